// Stand-in for Compose UI units: Dp is an erased Float, TextUnit (sp) an erased Long of float bits.
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
val Double.dp: Float get() = toFloat()

data class IntSize(val width: Int, val height: Int)
