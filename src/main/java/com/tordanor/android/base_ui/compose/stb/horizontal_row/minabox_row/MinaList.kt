package com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import com.tordanor.android.base_ui.compose.minabox.MinaBoxPositionProvider

/** An interval of row items; layoutInfo gives an item's horizontal extent by its index in the interval. */
class MinaListItemContent(val layoutInfo: (Int) -> `MinaListItem$ListItem`)

/** Row padding in pixels. */
data class MinaListDimensions(val paddingStart: Float)

/** State of a MinaBox-based row; initialOffset places the row when it is first laid out. */
class MinaListState(
    val dimensions: MinaListDimensions,
    val indexMapper: (Int) -> Int,
    val initialOffset: MinaListPositionProviderImpl.() -> Offset,
)

/** Positions of row items, given by their index in the row (indexMapper turns it into the plane's index). */
class MinaListPositionProviderImpl(
    private val positionProvider: MinaBoxPositionProvider,
    private val dimensions: MinaListDimensions,
    private val indexMapper: (Int) -> Int,
) : MinaBoxPositionProvider by positionProvider {
    fun getItemOffset(index: Int): Offset =
        getOffset(indexMapper(index), Alignment.CenterStart, paddingStart = dimensions.paddingStart)
}
