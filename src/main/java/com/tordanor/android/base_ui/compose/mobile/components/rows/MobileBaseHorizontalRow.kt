package com.tordanor.android.base_ui.compose.mobile.components.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_core.domain.BaseNameEntity

/**
 * A row of cards cardWidth dp wide. An empty list shows the emulation card in place of the items.
 * Showing an item asks for the next page (loadMore with its position); clicking it hands it to onItemClick.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> MobileBaseHorizontalRow(
    modifier: Modifier,
    onItemClick: (T) -> Unit,
    state: LazyListState,
    itemContent: @Composable (BaseNameEntity?, Boolean) -> Unit,
    items: List<BaseNameEntity?>,
    cardWidth: Int,
    loadMore: (Int) -> Unit,
    emulationCard: BaseNameEntity,
    selectedId: Int?,
) {
    val shown = items.ifEmpty { listOf(emulationCard) }
    LazyRow(modifier, state) {
        items(shown.indices.toList()) { position ->
            val item = shown[position]
            if (items.isNotEmpty()) loadMore(position)
            Box(Modifier.width(cardWidth.dp).clickable { if (item != null && items.isNotEmpty()) onItemClick(item as T) }) {
                itemContent(item, item?.id == selectedId)
            }
        }
    }
}
