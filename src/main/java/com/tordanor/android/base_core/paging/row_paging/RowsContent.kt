package com.tordanor.android.base_core.paging.row_paging

import com.tordanor.android.base_core.domain.GridPlacementStyle

data class RowType(val title: String?, val placementStyle: GridPlacementStyle)

data class RowItem(val type: RowType, val items: List<Any?>)

data class RowsContent(val content: List<RowItem>)
