/*
 * Keeps the selected TV show and can open the player on it. The select handler first stores the
 * show in selectedTvShow. Then, only when asked to play, it sends the master brain a navigation
 * action from the TV shows screen to the TV player, carrying the show and the clear-history flag.
 */
package com.tordanor.android.vod_core.tv_show

import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.main_frame.BrainAction
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.tv_show.TvShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

class TvShowUseCase(val masterBrain: MasterBrain) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val selectedTvShow = MutableStateFlow<TvShow?>(null)
}

/** Selects the show; with isNeedToPlay it also opens the player on it. */
class `TvShowUseCase$selectTvShow$1`(
    private val useCase: TvShowUseCase,
    private val tvShow: TvShow,
    private val isNeedToPlay: Boolean,
    private val isNeedToClearHistory: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The show is stored before navigating, so anything that reads selectedTvShow after the
        // navigation sees the new show.
        useCase.selectedTvShow.value = tvShow
        if (isNeedToPlay) {
            useCase.masterBrain.onAction(
                BrainAction.NavigateAction(
                    NavigationItems.TV_SHOWS, NavigationItems.TV_PLAYER, NavigationItems.TV_SHOWS, tvShow, isNeedToClearHistory,
                )
            )
        }
    }
}
