// Stand-in for Compose foundation lazy lists: LazyRow composes every item (nothing is measured, so
// all items count as shown); the state keeps the first visible index that scrolling sets.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.LayoutPolicy
import androidx.compose.runtime.cur
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

class LazyListState(firstVisibleItemIndex: Int) {
    var firstVisibleItemIndex = firstVisibleItemIndex
        private set

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }

    /**
     * Jumps straight to the index with no animation, unlike Compose, which animates the scroll
     * over several frames.
     */
    suspend fun animateScrollToItem(index: Int) = scrollToItem(index)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int) = remember { LazyListState(initialFirstVisibleItemIndex) }

interface LazyItemScope

private object ItemScope : LazyItemScope

class LazyListScope {
    internal val content = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()

    fun <T> items(items: List<T>, itemContent: LazyItemScope.(T) -> Unit) {
        items.forEach { item ->
            val c: LazyItemScope.() -> Unit = { itemContent(item) }
            content += null to c
        }
    }
}

fun LazyRow(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    cur.emit(content.javaClass, modifier.then(ModifierElement("state", state)), LayoutPolicy("LazyRow", null, null)) {
        scope.content.forEachIndexed { i, (key, item) -> cur.group(key ?: i) { ItemScope.item() } }
    }
}
