/*
 * Defines the EPG screen's model, actions and events. EpgModel holds the screen state, the channel
 * list and, through its ChannelModel, the selected channel. EpgAction values are what a screen
 * hands to a use case. EpgEvent values carry a channel list, the selected channel or a number that
 * matched no channel.
 */
package com.tordanor.android.epg_core.entity

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.Event
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem

enum class EpgType { ALL, FAVORITES }

sealed interface EpgState {
    data object Initial : EpgState
    /**
     * Main carries which list the guide shows, all channels or favourites.
     */
    data class Main(val type: EpgType) : EpgState
}

class ChannelModel {
    var selectedChannelItem: ChannelItem? = null
}

class EpgModel {
    val channelModel = ChannelModel()
    /**
     * Starts as Initial; only Main carries an EpgType.
     */
    var state: EpgState = EpgState.Initial
    var channels: List<ChannelItem> = emptyList()
}

sealed interface EpgAction : Action {
    data object InitialAction : EpgAction
    data class SelectChannel(val value: ChannelItem?) : EpgAction
    data class SelectType(val type: EpgType) : EpgAction
    /** value: the channel id to play live. */
    data class MoveToPlayerAction(val value: Int, val channelItem: ChannelItem?) : EpgAction
    data class MoveToCatchupPlayerAction(val value: SmartCatchUpProgrammeItem, val channelItem: ChannelItem) : EpgAction
}

sealed interface EpgEvent : Event {
    data class Start(val channels: List<ChannelItem>) : EpgEvent
    data class ContentUpdated(val channels: List<ChannelItem>) : EpgEvent
    data class RefreshSelectedChannel(val channelItem: ChannelItem?) : EpgEvent
    data class ChannelNotFound(val number: Int) : EpgEvent
}

/** An event with the model as it is when the event is read. */
data class EpgModelValue(val model: EpgModel, val event: Event)
