package com.tordanor.android.tv_ui.presentation

import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_core.paging.row_paging.RowItem

/** How the TV main screen lays out its content: one grid of channels, or rows of categories. */
sealed interface TvMainUiState {
    data class ContentGridType(val pagingSourceChannels: PagingSource<BaseNameEntity?>) : TvMainUiState

    /** Its source holds a RowsContent. */
    data class ContentRowType(val pagingSourceCategory: PagingSource<RowItem>) : TvMainUiState
}
