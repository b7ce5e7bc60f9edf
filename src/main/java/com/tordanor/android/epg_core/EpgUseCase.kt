package com.tordanor.android.epg_core

import com.tordanor.android.base_core.PinCodeLockedUtils
import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.Event
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.main_frame.BrainAction
import com.tordanor.android.base_core.domain.tv_core.TvAction
import com.tordanor.android.epg_core.entity.EpgAction
import com.tordanor.android.epg_core.entity.EpgEvent
import com.tordanor.android.epg_core.entity.EpgModelValue
import com.tordanor.android.epg_core.entity.EpgState

class EpgUseCase : UseCase {

    private suspend fun onAction(action: Action) {
        // Any action not listed here falls to else and is ignored.
        when (action) {
            is EpgAction.SelectChannel -> {
                model.channelModel.selectedChannelItem = action.value
                refreshEvent(EpgEvent.RefreshSelectedChannel(model.channelModel.selectedChannelItem))
            }

            is TvAction.RequestChannelByNumber -> {
                val needDoOnlyInSelectedCategory = action.isNeedDoOnlyInSelectedCategory
                getChannelByNumberFromStorage(action.number, needDoOnlyInSelectedCategory)
            }

            is EpgAction.SelectType -> {
                // The old selection is cleared before the state changes, so updateContent runs
                // with no channel selected.
                model.channelModel.selectedChannelItem = null
                model.state = EpgState.Main(action.type)
                updateContent()
            }

            is EpgAction.InitialAction -> {
                formStartEvent()
            }
            is BrainAction.SignRegAction -> {
                masterBrain.onAction(action)
            }

            is EpgAction.MoveToPlayerAction -> {
                // The last argument is true only when the pin-lock check for this channel fails. A
                // missing channelItem is checked with id -1 instead.
                masterBrain.onAction(
                    BrainAction.NavigateAction(NavigationItems.EPG, NavigationItems.TV_PLAYER, NavigationItems.LIVE,
                            argument = action.value,
                            isNeedToClearHistory = false,
                            !PinCodeLockedUtils.isLockedChannelEnable(action.channelItem?.id ?: -1)
                    )
                )
            }

            is EpgAction.MoveToCatchupPlayerAction ->{
                // Unlike the live player branch, the catch-up branch records the channel as
                // selected before navigating.
                model.channelModel.selectedChannelItem = action.channelItem
                masterBrain.onAction(
                    BrainAction.NavigateAction(NavigationItems.EPG, NavigationItems.CATCH_UP, NavigationItems.EPG,
                    argument = action.value,
                    isNeedToClearHistory = false,
                    !PinCodeLockedUtils.isLockedChannelEnable(action.channelItem.id)
                ))
            }

            is CommonAction.SetLastIncorrectPinCodeTime -> {
                tvRepository.setLastIncorrectPinCodeTime(action.time)
            }

            else -> Unit
        }
    }

    private suspend fun refreshEvent(event: Event) {
        // Every event is emitted together with the current model.
        _eventFlow.emit(EpgModelValue(model, event))
    }
}
