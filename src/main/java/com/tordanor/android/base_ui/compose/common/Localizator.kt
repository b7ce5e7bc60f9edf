package com.tordanor.android.base_ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.tordanor.android.base_core.paging.PagingSource

val LocalAppLocalizator get() = AppLocalizatorKt.LocalAppLocalizator

/** The plural string id for count in the app's language, e.g. "5 days". */
fun localizator(id: Int, count: Int, vararg args: Any): String = AppLocalizatorKt.appLocalizator.engine.plural(id, count, *args)

/** The loaded items of this source, updated as pages arrive. */
@Composable
fun <T> PagingSource<T>.pagingListData(): State<List<T>> {
    val state = remember(this) { mutableStateOf(getDataList().orEmpty()) }
    LaunchedEffect(this) { dataProvider.data.collect { state.value = getDataList().orEmpty() } }
    return state
}
