// Stand-in for Compose UI layout types: a measure policy is a plain label, coordinates an interface.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface MeasurePolicy

interface LayoutCoordinates {
    val size: IntSize
    fun localToWindow(relativeToLocal: Offset): Offset
}
