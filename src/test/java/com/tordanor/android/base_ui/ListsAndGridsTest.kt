/*
 * Robolectric tests for lazy grid and list helpers: span and prefetch callbacks, the interval
 * content builder, MinaBox item and offset lookups, row style lookup from paged rows, and focus
 * tracking. Each check builds a lambda around its captured state, invokes it on a hand-built
 * scope, list or interval, and asserts on the returned value or on the change it made. Grid item
 * content is composed through ComposerImpl.compose, so it runs outside a real layout.
 */
package com.tordanor.android.base_ui

import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.NestedPrefetchScopeImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import coil3.disk.`DiskLruCache$$ExternalSyntheticLambda0`
import com.tordanor.android.StartActivityLambda
import com.tordanor.android.base_core.domain.GridPlacementStyle.*
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_core.paging.row_paging.*
import com.tordanor.android.base_ui.compose.minabox.*
import com.tordanor.android.base_ui.compose.stb.grids.common_vertical_grid.*
import com.tordanor.android.base_ui.compose.stb.grids.lazy_layout_v3.LazyRowsState
import com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row.*
import com.tordanor.android.data_db.db.tv.*
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import com.tordanor.android.tv_ui.presentation.TvMainUiState.ContentRowType
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lists and grids. */
@RunWith(RobolectricTestRunner::class)
class ListsAndGridsTest {
    @Test
    fun gridSpansPrefetchAndItems() {
        // With four columns, the returned span covers the full line width.
        val spans = object : LazyGridItemSpanScope { override val maxLineSpan = 4 }
        assertEquals(GridItemSpan(4), TvDaoImplLambda0(6).invoke(spans)) // 7 shares the branch

        // Both scopes get requests starting at index 10: two items when the count is unset, and
        // three when it is 3.
        val scopes = listOf(NestedPrefetchScopeImpl(), NestedPrefetchScopeImpl(3)) // count unset, then 3
        scopes.forEach { TvDaoImplLambda20(LazyGridState(), 10, 1).invoke(it) }
        assertEquals(listOf(listOf(10, 11), listOf(10, 11, 12)), scopes.map { it.requests })

        val grid = LazyGridIntervalContent()
        val shown = mutableListOf<Any>()
        // Adds one interval of two items to the grid; each item passes its element to the
        // callback.
        VodDaoActionLambda(17, persistentListOf("a", "b"), { it: Any -> shown += it }).invoke(grid)
        assertEquals(2, grid.intervals.single().size)
        // Composes only item 1, so only b is shown.
        ComposerImpl.compose { grid.intervals[0].value(object : LazyGridItemScope {}, 1, currentComposer, 0) }
        assertEquals(listOf("b"), shown)
    }

    @Test
    fun intervalsOffsetsAndIndexedItems() {
        val list = mutableListOf<Any?>(1, 4)
        // Inserts 2 and 3 at index 1, between the existing 1 and 4.
        TvDaoImplLambda20(listOf(2, 3), 1, 2).invoke(list)
        assertEquals(listOf(1, 2, 3, 4), list)

        // The interval starts at 10 and has 5 items, so it covers 10..14. Its content places local
        // item i at x = i * 10.
        val interval = IntervalList.Interval(10, 5, MinaBoxItemContent { MinaBoxItem(it * 10f, 0f, 10f, 5f) })
        val found = Ref.ObjectRef<Any?>()
        // Index 12 is local index 12 - 10 = 2, so the item found sits at x = 20.
        TvDaoImplLambda20(found, 12, 3).invoke(interval)
        TvDaoImplLambda20(found, 15, 3).invoke(interval) // outside 10..14: kept
        assertEquals(MinaBoxItem(20f, 0f, 10f, 5f), found.element)

        val plane = object : MinaBoxPositionProvider {
            override fun getOffset(index: Int, alignment: Alignment, paddingStart: Float, paddingTop: Float) =
                Offset(index * 100f - paddingStart, 0f)
        }
        // getItemOffset(2) maps 2 to 3 through { it + 1 }. The plane then gives 3 * 100 - 16 =
        // 284, which matches 16 being passed as the start padding.
        val state = MinaListState(MinaListDimensions(16f), { it + 1 }) { getItemOffset(2) }
        assertEquals(Offset(284f, 0f), TvDaoImplLambda12(state, 1).invoke(plane))

        val row = MinaListItemContent { `MinaListItem$ListItem`(it * 100f, it * 100f + 90f) }
        // List item 2 spans 200 to 290 along x. With a cross size of 50, it becomes a box at (200,
        // 0) that is 90 wide and 50 high.
        assertEquals(MinaBoxItem(200f, 0f, 90f, 50f), VodDaoActionLambda(1, `DiskLruCache$$ExternalSyntheticLambda0`(50f), row).invoke(2))
        val items = listOf("a", "b")
        // Looks up the item at index 1 and hands both the index and the item to the formatter.
        assertEquals("1:b", VodDaoActionLambda(2, StartActivityLambda { i, item -> "$i:$item" }, items).invoke(1))
        // This variant passes only the item at index 0.
        assertEquals("got a", VodDaoActionLambda(3, { it: Any? -> "got $it" }, items).invoke(0))
    }

    @Test
    fun rowStyleTypeAndFocus() {
        val top = RowType(KinopoiskStyle)
        val rows = RowsContent(listOf(RowItem(top), RowItem(RowType(Default))))
        val state = LazyRowsState(mutableStateOf<Any?>(rows))
        // Index 0 is the KinopoiskStyle row and index 1 is the Default row. Index 5 lies past both
        // rows.
        assertEquals(listOf(true, false, false), listOf(0, 1, 5).map { TvDaoImplLambda20(state, it, 4).invoke(null) }) // 5: out of range, caught

        // Sets the source's data directly, so lookups read these two rows.
        val source = PagingSource<RowItem> { _, _ -> emptyList() }.apply { dataProvider.data.value = rows }
        // Index 0 returns the first row's type, and index 9, past the end, gives null.
        assertEquals(listOf(top, null), listOf(0, 9).map { TvDaoImplLambda12(ContentRowType(source), 23).invoke(it) })

        val helper = ListFocusHelper()
        // Focus within item 3 of 5 is recorded as the last focused item, with a true flag.
        TvDaoImplLambda20(helper, 3, 5).invoke(FocusState(isFocused = false, hasFocus = true))
        TvDaoImplLambda20(helper, 4, 5).invoke(FocusState(false)) // focus lost: last item kept
        assertEquals(FocusItemDataExtendedEpisodes(3, true), helper.lastFocusItemData)
    }
}
