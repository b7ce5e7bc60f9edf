// Stand-in for Compose foundation lazy layout internals: intervals and nested prefetch requests.
package androidx.compose.foundation.lazy.layout

interface IntervalList<out T> {
    class Interval<out T>(val startIndex: Int, val size: Int, val value: T)
}

class LazyLayoutPrefetchState {
    /** [nestedPrefetchItemCount] -1 means unset; scheduled indexes are kept in [requests]. */
    class NestedPrefetchScopeImpl(val nestedPrefetchItemCount: Int = -1) {
        val requests = ArrayList<Int>()
        fun schedulePrecomposition(index: Int) { requests += index }
    }
}
