// Stand-in for Compose foundation lazy lists: LazyRow composes every item (nothing is measured, so
// all items count as shown); the state keeps the first visible index that scrolling sets.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.LayoutPolicy
import androidx.compose.runtime.cur
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0) =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

interface LazyItemScope

private object ItemScope : LazyItemScope

class LazyListScope {
    internal val content = ArrayList<Pair<Any?, LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, content: LazyItemScope.() -> Unit) {
        this.content += key to content
    }

    fun <T> items(items: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) {
        items.forEach { item ->
            val c: LazyItemScope.() -> Unit = { itemContent(item) }
            content += key?.invoke(item) to c
        }
    }
}

fun LazyRow(modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(), content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    cur.emit(content.javaClass, modifier.then(ModifierElement("state", state)), LayoutPolicy("LazyRow", null, null)) {
        scope.content.forEachIndexed { i, (key, item) -> cur.group(key ?: i) { ItemScope.item() } }
    }
}
