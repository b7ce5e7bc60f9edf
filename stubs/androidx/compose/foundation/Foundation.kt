// Stand-in for Compose foundation modifiers (and the merged facades ImageKt, ClickableKt): click,
// background, focus group and scroll are recorded as modifier elements.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.el
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) =
    if (enabled) el("click", onClick) else this

fun Modifier.background(color: Long, shape: Shape = RectangleShape) = el("background", color)
fun Modifier.focusGroup() = el("focusGroup")

class ScrollState(var value: Int)

object ImageKt {
    @JvmStatic fun background_bw27NRU(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color, shape)
    @JvmStatic fun rememberScrollState(composer: Composer) = (composer as ComposerImpl).cache("ScrollState", null) { ScrollState(0) }
    @JvmStatic fun `scroll$default`(modifier: Modifier, state: ScrollState, enabled: Boolean, vertical: Boolean) =
        modifier.el("scroll", state)
}

object ClickableKt {
    /** Mask bit 0 means enabled was left at its default, true. */
    @JvmStatic fun `clickable_oSLSa3U$default`(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int) =
        modifier.clickable(enabled || mask and 1 != 0, onClick)
}
