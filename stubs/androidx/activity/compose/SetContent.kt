// Stand-in for androidx.activity.compose: setContent composes into a recorder kept per activity.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.util.WeakHashMap

private val composers = WeakHashMap<Activity, ComposerImpl>()

fun Activity.setContent(content: () -> Unit) {
    composers.remove(this)?.dispose()
    composers[this] = ComposerImpl.compose { CompositionLocalProvider(LocalContext provides this) { content() } }
}

/** The recorder that setContent composed for [activity], if any. */
fun composerOf(activity: Activity): ComposerImpl? = composers[activity]
