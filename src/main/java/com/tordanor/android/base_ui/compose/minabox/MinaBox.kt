package com.tordanor.android.base_ui.compose.minabox

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset

/** Offsets of the items registered in a MinaBox plane. */
interface MinaBoxPositionProvider {
    fun getOffset(index: Int, alignment: Alignment, paddingStart: Float = 0f, paddingTop: Float = 0f): Offset
}

/** Position and size of one item on the plane. */
data class MinaBoxItem(val x: Float, val y: Float, val width: Float, val height: Float)

/** An interval of registered items; layoutInfo gives an item's place by its index in the interval. */
class MinaBoxItemContent(val layoutInfo: (Int) -> MinaBoxItem)
