// Stand-in for Compose UI text: styles are plain values; the measurer gives a fixed-width estimate
// (nothing is laid out) and drawText records onto the DrawScope.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

class TextStyle

class TextLayoutResult(val text: String, val size: IntSize)

class TextMeasurer {
    fun measure(text: String, style: TextStyle, maxLines: Int) =
        TextLayoutResult(text, IntSize(text.length * 10, 20))
}

fun DrawScope.drawText(textLayoutResult: TextLayoutResult, topLeft: Offset) {
    drawn += textLayoutResult to topLeft
}
