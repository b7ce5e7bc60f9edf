// Stand-in for Compose UI draw modifiers (merged facade): alpha is recorded.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.el

object ClipKt {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float) = modifier.el("alpha", alpha)
}
