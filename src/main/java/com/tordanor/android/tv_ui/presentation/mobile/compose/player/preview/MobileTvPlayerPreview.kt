/*
 * Builds the mobile player's preview: a channel row that is highlighted when selected, and a list
 * of the channel's catch-up programmes with the playing one lit. The programme list calls
 * mediaObjectStateFunc with the selected channel id and an OnMediaObjectRequest event to get a
 * flow of the current media object. It keeps that object's programme id in state and compares it
 * with each item's id to pick the colour. A click wraps the item in a ProgramActionDto for
 * childClick. StbTvEvents also defines the channel-selection and channel-change events, with the
 * callback that receives UiPlayer values.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.player.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.Event
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_ui.compose.stb.StbTypeKt
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.tv_ui.presentation.PlayerChannel
import com.tordanor.android.tv_ui.presentation.TvPlayerUiState.UiPlayer
import com.tordanor.android.tv_ui.presentation.stb.compose.player.ProgramActionDto
import kotlin.reflect.KFunction2
import kotlinx.coroutines.flow.StateFlow

typealias PlayerItem = ChannelItem

/** Told when the player's channel data changes. */
interface ChannelDataCallback {
    fun onChannelDataChanged(playerState: UiPlayer)
}

sealed interface StbTvEvents : Event {
    /** Play channelId, from the archive when programId is given. */
    data class OnChannelSelected(val channelId: Int?, val programId: Int? = null) : StbTvEvents {
        /**
         * Builds a live selection from a player item, leaving programId null.
         */
        constructor(channel: PlayerItem) : this(channel.id)
    }

    data class OnChannelChangeRequest(val callback: ChannelDataCallback) : StbTvEvents

    data object OnChannelChangeRequestDetach : StbTvEvents

    data object OnMediaObjectRequest : StbTvEvents
}

/** The selection whose media object is asked for. */
data class MediaSelectedObjectState(val channelId: Int?)

/** What plays on a channel: its catch-up programme, or null for live. */
data class MediaObject(val programmeId: Int?)

/** The index to scroll to so that position shows with one card before it, unless it is already first. */
fun calculateScrolledPosition(firstVisibleIndex: Int, position: Int, state: LazyListState): Int =
    if (position == firstVisibleIndex) position else (position - 1).coerceAtLeast(0)

@Composable
fun MobileTvPlayerPreviewChannelItem(item: BaseNameEntity?, isSelected: Boolean) {
    val colors = StbTypeKt.getAppColors(currentComposer)
    /**
     * The test tag follows the selection, so tests can tell the selected channel apart.
     */
    Box(
        Modifier.fillMaxWidth()
            .background(if (isSelected) colors.accent.tertiary.startColor else colors.surface.dark)
            .semantics { testTag = if (isSelected) "preview_channel_selected" else "preview_channel" }
    ) {
        // A null item or a null name shows as empty text.
        Text(item?.name.orEmpty(), color = colors.textAndIcons.primary)
    }
}

/** The channel's catch-up programmes; clicking one hands it to childClick. The playing one is lit. */
@Composable
fun MobileTvPlayerPreviewPrograms(
    selectedChannel: PlayerChannel?,
    mediaObjectStateFunc: KFunction2<MediaSelectedObjectState, StbTvEvents, StateFlow<MediaObject?>>,
    childClick: (ProgramActionDto) -> Unit,
    smartCatchupData: List<SmartCatchUpProgrammeItem>,
) {
    val colors = StbTypeKt.getAppColors(currentComposer)
    // Keyed on the channel id: a new channel asks for a new flow, while recomposition with the
    // same id reuses the flow it already has.
    val mediaObject = remember(selectedChannel?.id) {
        mediaObjectStateFunc(MediaSelectedObjectState(selectedChannel?.id), StbTvEvents.OnMediaObjectRequest)
    }
    // Seeded from the flow's current value, so the first frame already lights the playing item
    // before the collector runs.
    val playingId = remember { mutableStateOf(mediaObject.value?.programmeId) }
    // Restarts collection whenever a new flow is remembered, so the highlight follows the current
    // channel's media object.
    LaunchedEffect(mediaObject) { mediaObject.collect { playingId.value = it?.programmeId } }
    Column(Modifier.fillMaxWidth()) {
        // Every item gets a row, even one with no programme; that row's title is then empty.
        smartCatchupData.forEach { item ->
            Text(
                item.epgProgramme?.title.orEmpty(),
                Modifier.semantics { TvDaoImplLambda12(item, 22).invoke(this) }.clickable { childClick(ProgramActionDto(item)) },
                color = if (item.id == playingId.value) colors.accent.tertiary.startColor else colors.textAndIcons.primary,
            )
        }
    }
}
