package com.tordanor.android.data_db.db.tv

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusState
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.base_core.domain.GridPlacementStyle
import com.tordanor.android.base_core.paging.row_paging.RowsContent
import com.tordanor.android.base_ui.compose.minabox.MinaBoxItemContent
import com.tordanor.android.base_ui.compose.minabox.MinaBoxPositionProvider
import com.tordanor.android.base_ui.compose.stb.grids.common_vertical_grid.FocusItemDataExtendedEpisodes
import com.tordanor.android.base_ui.compose.stb.grids.common_vertical_grid.ListFocusHelper
import com.tordanor.android.base_ui.compose.stb.grids.lazy_layout_v3.LazyRowsState
import com.tordanor.android.data_db.db.vod.VodDao_Impl
import com.tordanor.android.epg_ui.presentation.program_guide.ProgramGuidePositionProviderImpl
import com.tordanor.android.epg_ui.presentation.program_guide.ProgramGuideStateEpg
import kotlin.jvm.internal.Ref

class TvDaoImplLambda20(
   private val captured: Any?,
   private val index: Int,
   private val classId: Int
) : Function1<Any?, Any?> {

   /**
    * Takes index before captured. Both constructors build the same object.
    */
   constructor(index: Int, captured: Any?, classId: Int) : this(captured, index, classId)

   @Suppress("UNCHECKED_CAST")
   override fun invoke(input: Any?): Any? {
      return when (classId) {
         0 -> TvDao_Impl.`getCategoryChannelsPagingSourceById$lambda$4`(
            captured as Long?, index, input as SQLiteConnection
         )
         1 -> {
            val state = captured as LazyGridState
            val scope = input as LazyLayoutPrefetchState.NestedPrefetchScopeImpl
            val prefetchStrategy = Snapshot.withoutReadObservation { state.prefetchStrategy }
            // Precomposes the nested items that follow the given index
            var nestedPrefetchItemCount = scope.nestedPrefetchItemCount
            // -1 means the scope set no count, so the strategy's initial count is used. For
            // example, index 10 with count 2 precomposes items 10 and 11.
            if (nestedPrefetchItemCount == -1) {
               nestedPrefetchItemCount = prefetchStrategy.initialNestedPrefetchItemCount
            }
            for (i in 0 until nestedPrefetchItemCount) {
               scope.schedulePrecomposition(index + i)
            }
            Unit
         }
         // Inserts the captured items at position index and shifts later ones. index must be
         // within 0..size.
         2 -> (input as MutableList<Any?>).addAll(index, captured as Collection<Any?>)
         3 -> {
            val interval = input as IntervalList.Interval<*>
            val startIndex = interval.startIndex
            // The range is inclusive: startIndex 10 with size 5 covers 10..14. layoutInfo gets the
            // offset inside the interval, so index 12 becomes 2. Outside the range the Ref keeps
            // its old value.
            if (startIndex <= index && interval.size + startIndex - 1 >= index) {
               (captured as Ref.ObjectRef<Any?>).element = (interval.value as MinaBoxItemContent)
                  .layoutInfo
                  .invoke(index - startIndex)
            }
            Unit
         }
         4 -> {
            val rowsState = captured as LazyRowsState
            var isKinopoiskStyle = false
            // Any failure is swallowed and yields false, including an out-of-range index or data
            // that is null or not RowsContent.
            try {
               isKinopoiskStyle = (rowsState.data.value as RowsContent).content[index]
                  .type
                  .placementStyle == GridPlacementStyle.KinopoiskStyle
            } catch (e: Exception) {
            }
            isKinopoiskStyle
         }
         5 -> {
            val focusState = input as FocusState
            // Records only on gaining focus. Losing focus keeps the last recorded item.
            if (focusState.hasFocus || focusState.isFocused) {
               (captured as ListFocusHelper).lastFocusItemData = FocusItemDataExtendedEpisodes(index, true)
            }

            Unit
         }
         6 -> VodDao_Impl.`saveVodOptionsWithCategory$lambda$15`(
            index, captured as Int?, input as SQLiteConnection
         )
         else -> {
            val programGuideStateEpg = captured as ProgramGuideStateEpg
            val positionProvider = ProgramGuidePositionProviderImpl(
               input as MinaBoxPositionProvider,
               programGuideStateEpg.dimensions,
               programGuideStateEpg.indexMapper
            )
            // -1 returns the plain initial offset. For other indexes, x comes from the channel's
            // position and y from the initial offset, because copy replaces the centred y.
            if (index == -1) {
               programGuideStateEpg.initialOffset.invoke(positionProvider)
            } else {
               positionProvider
                  .getChannelPosition(index, Alignment.CenterVertically)
                  .copy(y = programGuideStateEpg.initialOffset.invoke(positionProvider).y)
            }
         }
      }
   }
}
