// Stand-in for Compose UI graphics: Color is an erased Long (ARGB), shapes, filters and brushes are
// plain values, graphicsLayer keeps its settings.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.el

fun Color(color: Long): Long = color
fun Color(color: Int): Long = color.toLong() and 0xFFFFFFFFL

interface Shape

@JvmField val RectangleShape: Shape = object : Shape { override fun toString() = "RectangleShape" }

open class ColorFilter
class BlendModeColorFilter(val color: Long, blendMode: Int) : ColorFilter()

class Brush(colors: List<Long>)

enum class CompositingStrategy { Auto, Offscreen }

class GraphicsLayerScope {
    var compositingStrategy = CompositingStrategy.Auto
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit) = el("graphicsLayer", GraphicsLayerScope().apply(block))
