// Stand-in for Compose UI platform pieces: test tags, context and focus manager locals, and the
// keyboard controller.
package androidx.compose.ui.platform

import android.app.ActivityThread
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

fun Modifier.testTag(tag: String) = semantics { testTag = tag }

object TestTagKt {
    @JvmStatic fun testTag(modifier: Modifier, tag: String) = modifier.testTag(tag)
}

/** Defaults to the running application when nothing provides it. */
val LocalContext = staticCompositionLocalOf<Context> { ActivityThread.currentApplication() }

interface FocusManager {
    fun clearFocus(force: Boolean)
}

val LocalFocusManager = staticCompositionLocalOf<FocusManager> { object : FocusManager { override fun clearFocus(force: Boolean) {} } }

interface SoftwareKeyboardController {
    fun hide()
}
