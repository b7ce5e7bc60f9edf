/*
 * Row content: each row carries a type whose placement style lays it out.
 */
package com.tordanor.android.base_core.paging.row_paging

import com.tordanor.android.base_core.domain.GridPlacementStyle

data class RowType(val placementStyle: GridPlacementStyle)

data class RowItem(val type: RowType)

data class RowsContent(val content: List<RowItem>)
