// Stand-in for Compose foundation shapes: corners as plain dp floats, not kept.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

class RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) : Shape

fun RoundedCornerShape(size: Float) = RoundedCornerShape(size, size, size, size)

object RoundedCornerShapeKt {
    @JvmStatic fun RoundedCornerShape_0680j_4(size: Float) = RoundedCornerShape(size)

    /** Mask bits 0-3 leave the matching corner at its default, 0. */
    @JvmStatic fun `RoundedCornerShape_a9UjIt4$default`(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int) =
        RoundedCornerShape(
            if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd,
            if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart,
        )
}
