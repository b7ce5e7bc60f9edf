// Stand-in for androidx.activity.compose: setContent composes into a recorder kept per activity,
// disposed when the activity is destroyed.
package androidx.activity.compose

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.util.WeakHashMap

private val composers = WeakHashMap<Activity, ComposerImpl>()

/**
 * Sets no content view, unlike the real setContent on ComponentActivity, which attaches a
 * ComposeView; here the content is only recorded.
 */
fun Activity.setContent(content: () -> Unit) {
    composers.remove(this)?.dispose() ?: registerActivityLifecycleCallbacks(DisposeOnDestroy)
    composers[this] = ComposerImpl.compose { CompositionLocalProvider(LocalContext provides this) { content() } }
}

/** The recorder that setContent composed for [activity], if any. */
fun composerOf(activity: Activity): ComposerImpl? = composers[activity]

private object DisposeOnDestroy : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(activity: Activity) {
        composers.remove(activity)?.dispose()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
