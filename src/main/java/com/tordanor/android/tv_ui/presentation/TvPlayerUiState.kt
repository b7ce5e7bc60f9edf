/*
 * Describes the TV player screen's state. UiPlayer holds the selected channel, a paging source of
 * channels and the catch-up items. PlayerChannel wraps a channel with optional guide data, whose
 * programmes are present in the Loaded state.
 */
package com.tordanor.android.tv_ui.presentation

import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgProgramme
import com.tordanor.android.base_core.paging.PagingSource

sealed interface TvPlayerUiState {
    /** The player's channel, the channels to switch to and the channel's catch-up programmes. */
    data class UiPlayer(
        val selectedChannel: PlayerChannel?,
        val pagingSourceChannels: PagingSource<BaseNameEntity?>,
        val smartCatchupData: List<SmartCatchUpProgrammeItem> = emptyList(),
    ) : TvPlayerUiState
}

/** A channel with its programme guide. */
data class PlayerChannel(val channel: ChannelItem, val epgData: EpgData? = null) {
    /**
     * Reads through to the wrapped channel, so two wrappers of one channel share an id.
     */
    val id: Int get() = channel.id
}

data class EpgData(val epgProgrammeState: EpgProgrammeState)

sealed interface EpgProgrammeState {
    data class Loaded(val programmes: List<EpgProgramme>) : EpgProgrammeState
}
