// Stand-in for Compose foundation lazy grids: state with its prefetch strategy, spans, and the
// interval content that items() fills.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.Composer

class LazyGridPrefetchStrategy {
    val initialNestedPrefetchItemCount = 2
}

class LazyGridState {
    val prefetchStrategy = LazyGridPrefetchStrategy()
}

data class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

interface LazyGridItemScope

class LazyGridIntervalContent {
    val intervals = ArrayList<IntervalList.Interval<(LazyGridItemScope, Int, Composer, Int) -> Unit>>()

    fun items(count: Int, itemContent: (LazyGridItemScope, Int, Composer, Int) -> Unit) {
        intervals += IntervalList.Interval(intervals.sumOf { it.size }, count, itemContent)
    }
}
