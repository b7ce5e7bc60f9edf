/*
 * Handles EPG screen actions by updating the shared EpgModel and publishing each change on
 * eventFlow as an EpgModelValue that pairs the model with an event. Each sendAction call launches
 * a coroutine that takes actionLock before dispatching, so handlers never overlap while they read
 * and write the model. Channel lists come from TvRepository, and the favorites filter is derived
 * from the current EpgState. Navigation and sign-in actions are forwarded to MasterBrain, and the
 * pin-code lock state decides the flag passed with player navigation.
 */
package com.tordanor.android.epg_core

import com.tordanor.android.base_core.PinCodeLockedUtils
import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.Event
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.main_frame.BrainAction
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import com.tordanor.android.base_core.domain.tv_core.TvAction
import com.tordanor.android.epg_core.entity.EpgAction
import com.tordanor.android.epg_core.entity.EpgEvent
import com.tordanor.android.epg_core.entity.EpgModel
import com.tordanor.android.epg_core.entity.EpgModelValue
import com.tordanor.android.epg_core.entity.EpgState
import com.tordanor.android.epg_core.entity.EpgType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EpgUseCase : UseCase {
    private val masterBrain: MasterBrain
    private val tvRepository: TvRepository
    private val scope: CoroutineScope
    val model = EpgModel()
    /**
     * The 64-slot extra buffer lets emit return without waiting for slow collectors; once it
     * fills, emit suspends while actionLock is still held. With no replay, values emitted before
     * anyone collects are lost.
     */
    private val _eventFlow = MutableSharedFlow<EpgModelValue>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<EpgModelValue> = _eventFlow
    private val actionLock = Mutex()

    /**
     * The SupervisorJob keeps one failing action coroutine from cancelling the scope for later
     * actions.
     */
    constructor(masterBrain: MasterBrain, scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)) {
        this.masterBrain = masterBrain
        this.tvRepository = masterBrain.tvRepository
        this.scope = scope
    }

    // Actions run one at a time, in the order sent.
    override fun sendAction(action: Action) {
        // The lock stays held across suspending repository loads and emits, so a slow load delays
        // every action queued behind it.
        scope.launch { actionLock.withLock { onAction(action) } }
    }

    private suspend fun onAction(action: Action) {
        when (action) {
            is EpgAction.SelectChannel -> {
                model.channelModel.selectedChannelItem = action.value
                refreshEvent(EpgEvent.RefreshSelectedChannel(model.channelModel.selectedChannelItem))
            }

            is TvAction.RequestChannelByNumber -> {
                getChannelByNumberFromStorage(action.number, action.isNeedDoOnlyInSelectedCategory)
            }

            is EpgAction.SelectType -> {
                // The selection is cleared before the type switch so a channel from the previous
                // list does not stay selected.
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
                // The last positional argument is true only when the channel is not pin-locked; a
                // null channelItem is checked with id -1.
                masterBrain.onAction(
                    BrainAction.NavigateAction(NavigationItems.EPG, NavigationItems.TV_PLAYER, NavigationItems.LIVE,
                            argument = action.value,
                            isNeedToClearHistory = false,
                            !PinCodeLockedUtils.isLockedChannelEnable(action.channelItem?.id ?: -1)
                    )
                )
            }

            is EpgAction.MoveToCatchupPlayerAction ->{
                // Unlike MoveToPlayerAction, this stores the channel in the model before
                // navigating.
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
        _eventFlow.emit(EpgModelValue(model, event))
    }

    /**
     * The safe cast yields null for any non-Main state, so Initial loads all channels.
     * Main(FAVORITES) passes true, and Main(ALL) passes false.
     */
    private suspend fun loadChannels() = tvRepository.getChannels((model.state as? EpgState.Main)?.type == EpgType.FAVORITES)

    private suspend fun formStartEvent() {
        // Only Initial is replaced, so a type already chosen through SelectType is kept.
        if (model.state == EpgState.Initial) model.state = EpgState.Main(EpgType.ALL)
        model.channels = loadChannels()
        refreshEvent(EpgEvent.Start(model.channels))
    }

    private suspend fun updateContent() {
        model.channels = loadChannels()
        refreshEvent(EpgEvent.ContentUpdated(model.channels))
    }

    // Looks among the channels shown now, or among every stored channel.
    private suspend fun getChannelByNumberFromStorage(number: Int, onlyInSelectedCategory: Boolean) {
        val channel = if (onlyInSelectedCategory) {
            // Only the currently loaded list is searched, and the first channel with a matching
            // channelNumber wins.
            model.channels.find { it.channel.channelNumber == number }
        } else {
            tvRepository.getChannelByNumber(number)
        }
        // On a miss, the previous selection is left unchanged and only the requested number is
        // reported.
        if (channel == null) {
            refreshEvent(EpgEvent.ChannelNotFound(number))
            return
        }
        model.channelModel.selectedChannelItem = channel
        refreshEvent(EpgEvent.RefreshSelectedChannel(channel))
    }
}
