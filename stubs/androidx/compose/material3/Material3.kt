// Stand-in for Compose material3 typography.
package androidx.compose.material3

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

class Typography {
    /**
     * A default TextStyle here; material3 gives bodySmall its own small font size and line height.
     */
    val bodySmall = TextStyle()
}

object TypographyKt {
    @JvmField val LocalTypography = staticCompositionLocalOf { Typography() }
}
