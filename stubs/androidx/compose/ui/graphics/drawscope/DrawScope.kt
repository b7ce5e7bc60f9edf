// Stand-in for Compose UI's DrawScope: a canvas of a given size that records what is drawn on it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size

open class DrawScope(val size: Size) {
    val drawn = ArrayList<Any>()
}
