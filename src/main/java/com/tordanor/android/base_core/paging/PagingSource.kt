package com.tordanor.android.base_core.paging

import kotlinx.coroutines.flow.MutableStateFlow

class DataProvider {
    // A List for list sources, a RowsContent for row sources; null until the first page.
    val data = MutableStateFlow<Any?>(null)
}

/** Loads pages of pageSize items through loadPage(offset, limit) and keeps what it has in dataProvider. */
open class PagingSource<T>(
    private val pageSize: Int = 50,
    private val loadPage: (offset: Int, limit: Int) -> List<T>,
) {
    val dataProvider = DataProvider()
    private var isEndReached = false

    @Suppress("UNCHECKED_CAST")
    fun getDataList(): List<T>? = dataProvider.data.value as? List<T>

    // Loads the next page once position comes within half a page of the loaded end.
    fun loadPageIfNeed(position: Int) {
        val list = getDataList().orEmpty()
        if (isEndReached || position < list.size - pageSize / 2) return
        val page = loadPage(list.size, pageSize)
        if (page.size < pageSize) isEndReached = true
        dataProvider.data.value = list + page
    }
}
