package com.tordanor.android.base_ui.compose.stb.grids.common_vertical_grid

/** The item that last held focus in a grid of extended episodes, restored when focus comes back. */
data class FocusItemDataExtendedEpisodes(val index: Int, val needRestoreFocus: Boolean)

class ListFocusHelper {
    var lastFocusItemData: FocusItemDataExtendedEpisodes? = null
}
