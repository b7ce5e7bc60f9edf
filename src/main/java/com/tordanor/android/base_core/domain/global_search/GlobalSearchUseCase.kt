/*
 * Runs global channel search. onAction either records a wrong PIN time in the repository or, for a
 * search, loads every channel and publishes the matches in foundChannels for the screen to
 * observe.
 */
package com.tordanor.android.base_core.domain.global_search

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.CustomSourceType
import com.tordanor.android.base_core.domain.SearchData
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GlobalSearchUseCase(private val tvRepository: TvRepository) {
    /**
     * SupervisorJob keeps one failed search from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val foundChannels = MutableStateFlow<List<ChannelItem>>(emptyList())

    fun onAction(action: Action) {
        when (action) {
            is CommonAction.SetLastIncorrectPinCodeTime -> tvRepository.setLastIncorrectPinCodeTime(action.time)
            is GlobalSearchAction.SearchAction -> {
                // Channels whose name or number holds the query.
                val filter = TvDaoImplLambda12(CustomSourceType.CustomSearchType(SearchData(action.query)), 13)
                // Each query starts its own coroutine and does not cancel the previous one, so
                // whichever finishes last sets foundChannels. A channel is kept only when the
                // filter returns exactly true; a null result drops it.
                scope.launch { foundChannels.value = tvRepository.getChannels().filter { filter(it) == true } }
            }
        }
    }
}
