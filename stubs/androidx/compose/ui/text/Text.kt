// Stand-in for Compose UI text: styles are plain values; the measurer gives a fixed-width estimate
// (nothing is laid out) and drawText records onto the DrawScope.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize

data class TextStyle(
    val color: Long = 0L,
    val fontSize: Long = 0L,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: Long = 0L,
)

class TextLayoutResult(val text: String, val style: TextStyle, val size: IntSize)

class TextMeasurer(val charWidth: Int = 10, val lineHeight: Int = 20) {
    fun measure(text: String, style: TextStyle = TextStyle(), maxLines: Int = Int.MAX_VALUE) =
        TextLayoutResult(text, style, IntSize(text.length * charWidth, lineHeight))
}

fun DrawScope.drawText(textLayoutResult: TextLayoutResult, topLeft: Offset = Offset.Zero) {
    drawn += textLayoutResult to topLeft
}
