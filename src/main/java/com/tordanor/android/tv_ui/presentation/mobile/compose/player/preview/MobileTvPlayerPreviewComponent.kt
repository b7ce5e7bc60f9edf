/*
 * Renders the mobile player preview: a paged, horizontally scrolling channel row above the program
 * list for the selected channel, with a confirmation popup before a catch-up program plays. The
 * outer composable keeps its own copy of the player state, which a callback registered through
 * OnChannelChangeRequest overwrites and each new uiState resets; a detach event is sent when it
 * leaves composition. The row restores scroll to the current channel and rescrolls whenever the
 * selected channel id changes.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.player.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.util.MimeTypeMap
import com.greektv.android.R
import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_ui.FullScreenController
import com.tordanor.android.base_ui.compose.common.LocalAppLocalizator
import com.tordanor.android.base_ui.compose.common.pagingListData
import com.tordanor.android.base_ui.compose.mobile.components.cards.getCardSizeForChannelTypePlayer
import com.tordanor.android.base_ui.compose.mobile.components.rows.MobileBaseHorizontalRow
import com.tordanor.android.base_ui.compose.stb.getAppDimens
import com.tordanor.android.tv_ui.presentation.TvPlayerUiState.UiPlayer
import com.tordanor.android.tv_ui.presentation.stb.compose.player.ProgramActionDto
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

//region << Components >>

@Composable
fun MobileTvPlayerPreviewChannelsRow(
    channelId: Int?,
    pagingSourceChannels: PagingSource<BaseNameEntity?>,
    onActionFunc: (StbTvEvents) -> Unit,
) {
    val cardSize = getCardSizeForChannelTypePlayer()

    // Tracks the last clicked channel, starting at channelId, so the effect below can return to it
    // after scrolling.
    val clickedChannelId = remember { mutableStateOf(channelId) }
    // Initial index for the list state is channelId's position in the current data, e.g. ids [5,
    // 9, 12] with channelId 9 give 1; a missing id or missing list gives 0, and it is computed
    // only once.
    val startPosition = remember {
        pagingSourceChannels.getDataList()?.let { entities ->
            entities.indexOfFirst { it?.id == channelId }.let { if (it == -1) 0 else it }
        } ?: 0
    }
    val itemContent = remember<@Composable (BaseNameEntity?, Boolean) -> Unit> {
        { item, isSelected -> MobileTvPlayerPreviewChannelItem(item, isSelected) }
    }
    // Records the click before sending OnChannelSelected, so a later rescroll targets this
    // channel.
    val onChannelClick = remember { { channel: PlayerItem -> clickedChannelId.value = channel.id; onActionFunc.invoke(StbTvEvents.OnChannelSelected(channel)) } }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startPosition) // it will give ability for navigation to memorize scroll

    // Runs on first composition and again whenever channelId changes, cancelling any run still in
    // progress.
    LaunchedEffect(channelId) {
        withContext(Dispatchers.Default) {
            pagingSourceChannels.getDataList()?.let { items ->
                val channelPosition = items.indexOfFirst { it?.id == channelId }.let { if (it == -1) return@withContext else it }
                // The target index is derived from the current first visible index and the
                // channel's position.
                val scrollPos = calculateScrolledPosition(listState.firstVisibleItemIndex, channelPosition, listState)
                listState.animateScrollToItem(index = scrollPos)

                // Looks up the clicked channel in a fresh list read, falling back to the first
                // entry when it is not found, and to none when the list has been emptied.
                val clickedItemId = pagingSourceChannels.getDataList()?.let { list ->
                    val clickedPosition = list.indexOfFirst { it?.id == clickedChannelId.value }.let { if (it == -1) 0 else it }
                    list.getOrNull(clickedPosition)?.id
                }

                withContext(Dispatchers.Main) {
                    // The position is looked up in the list read at the start of the effect; an id
                    // not found there lands on index 0.
                    val rebuiltItemPosition = items.indexOfFirst { it?.id == clickedItemId }.let { if (it == -1) 0 else it }
                    listState.scrollToItem(rebuiltItemPosition)
                }
            }
        }
    }

    // A remembered pass-through that lets the row ask the paging source to load more for a given
    // position.
    val loadMore = remember { { position: Int -> pagingSourceChannels.loadPageIfNeed(position) } }

    val pagingListData = pagingSourceChannels.pagingListData()
    // Remembered so that the same placeholder instance, with id -1 and not visible, is handed to
    // the row on every recomposition.
    val cardDefaultForEmulation = remember {
        ChannelItem(
            baseChannel = BaseChannel(
                epgIdTv = "",
                id = -1,
                visible = false,
            )
        )
    }

    MobileBaseHorizontalRow(
        Modifier
            .fillMaxWidth()
            .height(cardSize.height.dp),
        onChannelClick,
        listState,
        itemContent,
        pagingListData.value,
        cardSize.width,
        loadMore,
        cardDefaultForEmulation,
        channelId,
    )
}

/**
 * Owns the catch-up choice and a local copy of the player state, feeding both into the channel
 * row, the program list and the popup.
 */
@Composable
fun MobileTvPlayerPreviewComponent(
    modifier: Modifier,
    uiState: UiPlayer,
    onActionFunc: KFunction1<StbTvEvents, Unit>,
    mediaObjectStateFunc: KFunction2<MediaSelectedObjectState, StbTvEvents, StateFlow<MediaObject?>>,
) {
    // Non-null while a catch-up program awaits confirmation; that alone decides whether the popup
    // is shown.
    val chosenCatchupProgram = remember { mutableStateOf<ProgramActionDto?>(null) }
    val dismiss = remember { { chosenCatchupProgram.value = null } }

    // A local copy that the channel-change callback can update without a new uiState argument.
    val uiPlayerState = remember { mutableStateOf(uiState) }

    // Keyed on Unit, so the detach event is sent once, only when the component leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            onActionFunc.invoke(StbTvEvents.OnChannelChangeRequestDetach)
        }
    }

    // Each new uiState resets the copy and registers a fresh callback through
    // OnChannelChangeRequest.
    LaunchedEffect(uiState) {
        uiPlayerState.value = uiState
        val callback = object : ChannelDataCallback {
            override fun onChannelDataChanged(playerState: UiPlayer) {
                uiPlayerState.value = playerState
            }
        }
        onActionFunc.invoke(StbTvEvents.OnChannelChangeRequest(callback))
    }

    // Null when the context is not a FullScreenController, in which case the close call below is
    // skipped.
    val fullScreenController = LocalContext.current as? FullScreenController

    val catchupPlay = remember {
        {
            // Prefers the channel from the callback-updated state, falling back to the uiState
            // value.
            val channelId = uiPlayerState.value.selectedChannel?.id ?: uiState.selectedChannel?.id
            // Sends the channel with the chosen program's id, then closes full screen and clears
            // the choice, which hides the popup.
            onActionFunc.invoke(StbTvEvents.OnChannelSelected(channelId, chosenCatchupProgram.value?.programItem?.id))
            fullScreenController?.onCloseFunction?.invoke()
            chosenCatchupProgram.value = null
        }
    }

    // Tapping a program only stores the choice; playback waits for confirmation through
    // catchupPlay.
    val childClick = remember {
        { programActionDto: ProgramActionDto -> chosenCatchupProgram.value = programActionDto }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(getAppDimens().value16dp))
        MobileTvPlayerPreviewChannelsRow(
            uiPlayerState.value.selectedChannel?.id,
            uiPlayerState.value.pagingSourceChannels,
            onActionFunc,
        )
        Spacer(modifier = Modifier.height(getAppDimens().value16dp))

        MobileTvPlayerPreviewPrograms(
            uiPlayerState.value.selectedChannel,
            mediaObjectStateFunc,
            childClick,
            uiPlayerState.value.smartCatchupData,
        )
    }

    // The popup receives catchupPlay and dismiss as its actions, together with the translated
    // confirmation text and the yes label.
    if (chosenCatchupProgram.value != null) {
        MimeTypeMap.MobileBasePopup(
            catchupPlay,
            dismiss,
            LocalAppLocalizator.current.engine.translateById(R.string.play_catchup_confirmation),
            null,
            R.string.yes,
        )
    }
}

//endregion
