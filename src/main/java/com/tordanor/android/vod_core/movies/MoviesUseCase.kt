/*
 * Keeps the selected movie in a state flow, which the restore handler sets back to a given item.
 */
package com.tordanor.android.vod_core.movies

import com.tordanor.android.base_core.domain.BaseIdEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class MoviesUseCase {
    /**
     * Main dispatcher with a SupervisorJob: work here runs on the main thread, and one failing
     * child does not cancel the rest.
     */
    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val selectedItem = MutableStateFlow<BaseIdEntity?>(null)
}

/** Restores the movie that was selected when the screen was left. */
class `MoviesUseCase$restoreSelectedItemLambda$1$1`(
    private val useCase: MoviesUseCase,
    private val item: BaseIdEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.selectedItem.value = item
    }
}
