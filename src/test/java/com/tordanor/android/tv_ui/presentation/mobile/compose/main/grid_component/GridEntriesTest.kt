/*
 * Checks that a Content grid entry forwards page loading to the paging source of its category and
 * that its cells can mix channels with a bundle. Loading goes through a loader lambda built on
 * ContentGridType, and the source grows in pages of four as later indices are requested.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.bundles.BundleItem
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.tv_ui.presentation.TvMainUiState.ContentGridType
import org.junit.Assert.assertEquals
import org.junit.Test

class GridEntriesTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun contentEntryLoadsItsCategoryPages() {
        // Every page holds limit channels whose ids run from offset upward, so the second page has
        // ids 4 to 7.
        val source = PagingSource<BaseNameEntity?>(pageSize = 4) { offset, limit ->
            List(limit) { ChannelItem(BaseChannel("", offset + it)) }
        }
        val loadPage = TvDaoImplLambda12(ContentGridType(source), 18) as (Int) -> Unit
        val content = Content("7", emptyList(), LazyGridState(), loadPage, { _, _, _ -> }, { _, _ -> })
        content.loadPageIfNeed(0)
        assertEquals(4, source.getDataList()!!.size)
        // Index 1 loads nothing more while index 2 adds a second page of four, so with four items
        // loaded the next page is only fetched from index 2 on.
        content.loadPageIfNeed(1)
        assertEquals(4, source.getDataList()!!.size)
        content.loadPageIfNeed(2)
        assertEquals(8, source.getDataList()!!.size)

        // The loaded channels and a bundle as the entry's cells.
        val cells = source.getDataList()!!.map { FullContentItems.Channel(it as ChannelItem) } + FullContentItems.Content(BundleItem(3, "Sports"))
        // copy keeps the key, grid state and callbacks and swaps in the nine cells.
        val filled = content.copy(data = cells)
        assertEquals(8, filled.data.filterIsInstance<FullContentItems.Channel>().size)
        assertEquals(BundleItem(3, "Sports"), (filled.data.last() as FullContentItems.Content).item)
    }
}
