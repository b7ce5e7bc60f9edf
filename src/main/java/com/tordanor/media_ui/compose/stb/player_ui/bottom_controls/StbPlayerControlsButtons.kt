/*
 * Builds the bottom control rows of a set-top-box player screen: a main row holding subtitles,
 * caller-supplied extra buttons and settings, and a rewind row holding start-over and go-live
 * buttons. Each row registers its container FocusRequester with LocalFocusHelper once, when it
 * enters composition, under MainContainer or RewindButtons. The main row keeps a SettingsValues
 * snapshot in state. An effect rebuilds it from the player item's audio, video and text tracks
 * whenever the player state or the media object changes, and it decides whether settings and
 * subtitles are enabled. Button actions go to the extended-state controller, and every key event
 * that reaches a button's key modifier cancels controls auto-hide.
 */
package com.tordanor.media_ui.compose.stb.player_ui.bottom_controls

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.greektv.android.R
import com.tordanor.android.base_core.domain.StreamType
import com.tordanor.android.base_ui.compose.stb.getAppDimens
import com.tordanor.media_ui.compose.PlayerExtendedState
import com.tordanor.media_ui.compose.StbPLayerExtendedStateController
import com.tordanor.media_ui.compose.entity.PlayerSettingsState
import com.tordanor.media_ui.compose.stb.LocalFocusHelper
import com.tordanor.media_ui.compose.stb.StbFocusHelper
import com.tordanor.media_ui.compose.stb.StbPlayerStateHandler
import com.tordanor.media_ui.compose.stb.player_ui.StbPlayerAdditionalButtonsParams
import com.tordanor.media_ui.compose.stb.settings.SettingsValues
import com.tordanor.media_ui.compose.stb.settings.StbPlayerButton
import com.tordanor.media_ui.compose.stb.settings.StbPlayerSubtitlesButton

@Composable
fun StbPlayerControlsButtonsLiveNew(
    modifier: Modifier,
    playerStateHandler: StbPlayerStateHandler,
    extendedStateController: StbPLayerExtendedStateController,
) {
    // Keying on the current media object discards and rebuilds this content when the media
    // changes, so the remembered descriptionPart lambda starts fresh for each media object.
    key(playerStateHandler.getCurrentTordanorMediaObject()) {
        val playerState = playerStateHandler.playerState
        // The button appears only when both checks pass: the media can be live and its stream type
        // is Live.
        if (playerStateHandler.getCurrentTordanorMediaObject().isCanBeLive) {
            if (playerStateHandler.getCurrentTordanorMediaObject().streamType == StreamType.Live) {
                // Enabled only when playerItem exists and isRewind() returns true; a null
                // playerItem gives false, so the button is shown but disabled.
                StbPlayerButton(
                    modifier = modifier,
                    descriptionPart = remember { { playerStateHandler.playerState.isLive() } },
                    drawableId = R.drawable.stb_player_signal_stream,
                    action = extendedStateController::updateExtendedState,
                    playerStateHandler = playerStateHandler,
                    isEnabled = playerState.value.playerItem?.isRewind() == true,
                    descriptionId = R.string.go_live,
                    withText = true,
                )
            }
        }
    }
}

@Composable
fun StbPlayerControlsButtonsToStartNew(
    modifier: Modifier,
    playerStateHandler: StbPlayerStateHandler,
    extendedStateController: StbPLayerExtendedStateController,
) {
    // With no start-over support nothing is composed, so the rewind row holds at most the live
    // button.
    if (playerStateHandler.getCurrentTordanorMediaObject().isCanSeekToStart) {
        StbPlayerButton(
            modifier = modifier,
            descriptionPart = remember { { playerStateHandler.getCurrentTordanorMediaObject().isCanSeekToStart } },
            drawableId = R.drawable.stb_player_arrow_rotate_left,
            action = extendedStateController::updateExtendedState,
            playerStateHandler = playerStateHandler,
            descriptionId = R.string.start_over_button,
            withText = true,
        )
    }
}

@Composable
fun StbPlayerControlsMainButtonsContainer(
    modifier: Modifier,
    playerStateHandler: StbPlayerStateHandler,
    extendedStateController: StbPLayerExtendedStateController,
    backButtonKeyAction: (KeyEvent) -> Boolean,
    settingsRequester: FocusRequester,
    additionalButtons: @Composable (StbPlayerAdditionalButtonsParams) -> Unit,
    keyEventRequester: FocusRequester?,
    buttonsContainerRequester: FocusRequester,
    isButtonEnabled: Boolean = false,
    showSubtitles: Boolean,
) {

    // Remembered per controller, so every button gets the same function reference across
    // recompositions until the controller instance changes.
    val onAction = remember(extendedStateController) { extendedStateController::updateExtendedState }
    Row(
        modifier = modifier
            .focusRequester(buttonsContainerRequester)
            .focusGroup()
            .animateContentSize(), horizontalArrangement = Arrangement.spacedBy(getAppDimens().value40dp), verticalAlignment = Alignment.CenterVertically
    ) {
        // Starts with null sub, audio and video lists, so isButtonVisible below is false until the
        // effect has filled them.
        val lastSettingsState = remember { mutableStateOf(SettingsValues(null, null, null, playerStateHandler.getCurrentTordanorMediaObject().isCanBeLive)) }
        // Additional buttons are read from this state, which changes only inside the effect, so a
        // new additionalButtons lambda is used after the next player-state or media change rather
        // than on the next recomposition.
        val additionalButtonsUpdaterState = remember { mutableStateOf(additionalButtons) }

        // derivedStateOf re-evaluates only when snapshot state read inside it changes; it is
        // remembered without keys.
        val isSubTitlesVisible by remember { derivedStateOf { playerStateHandler.getCurrentTordanorMediaObject().isHasSubtitlesOrClosedCaption() } }
        val isSettingsAvailable by remember { derivedStateOf { playerStateHandler.getCurrentTordanorMediaObject().isHasAddition() } }

        val playerState = playerStateHandler.playerState.value
        val mediaObj = playerStateHandler.getCurrentTordanorMediaObject()
        // Restarts, cancelling any run still in progress, whenever the player state value or the
        // media object differs from the previous composition.
        LaunchedEffect(playerState, mediaObj) {
            val mediaObj = playerStateHandler.getCurrentTordanorMediaObject()
            val subtitles = mediaObj.getMetaContent().subTitles
            val mediaTrack = mediaObj.getMediaTrack()

            val playerItem = playerStateHandler.playerState.value.playerItem
            // A missing playerItem yields empty track lists, so the fill functions receive empty
            // input instead of null.
            val playerAudioTracks =
                playerItem?.audioTracks()?.toList() ?: ArrayList()
            val playerVideoTracks =
                playerItem?.videoTracks()?.toList() ?: ArrayList()
            val playerTextTracks =
                playerItem?.textTracks()?.toList() ?: ArrayList()
            lastSettingsState.value = SettingsValues(
                subList = fillSettingsSubListValues(playerTextTracks, subtitles),
                audio = fillSettingsAudioValues(playerAudioTracks, mediaTrack),
                videoList = fillSettingsVideoValues(playerVideoTracks),
                isCanBeLive = mediaObj.isCanBeLive
            )
            additionalButtonsUpdaterState.value = additionalButtons
        }

        // True if any one list has entries. For example, empty subtitles, two audio entries and
        // null video data give true; all null or all empty give false.
        val isButtonVisible = lastSettingsState.value.subList?.data?.isNotEmpty() == true ||
                lastSettingsState.value.audio?.data?.isNotEmpty() == true ||
                lastSettingsState.value.videoList?.data?.isNotEmpty() == true

        val focusManager = LocalFocusManager.current
        val controlsHelper = playerStateHandler.controlsHelper
        // Shared key handling for every button in the row
        val keyEventsMod = remember {
            Modifier.onKeyEvent { event ->
                when (event.key) {
                    // Consuming Up stops focus from leaving the row upward.
                    Key.DirectionUp -> true

                    // The result of backButtonKeyAction, not of the seek call, decides whether
                    // Down is consumed.
                    Key.DirectionDown -> {
                        stbKeySeekBackward(playerStateHandler, event, keyEventRequester, isButtonEnabled)
                        backButtonKeyAction(event)
                    }

                    Key.MoveEnd -> {
                        // Forced clear removes focus even from a focused child that would
                        // otherwise keep it, before the back action runs.
                        focusManager.clearFocus(true)
                        backButtonKeyAction(event)
                    }

                    else -> false
                }.also { controlsHelper.cancelAutoHide() }
            }
        }

        // Remembered once. The lambda opens the Settings extended state with the common settings
        // page and the settings requester.
        val sideButtonsSettings = remember { {
            extendedStateController.updateExtendedState(
                PlayerExtendedState.Settings(
                    settingsRequester = settingsRequester,
                    playerSettingState = PlayerSettingsState.Common(null)
                )
            )
        } }

        // The subtitles button is enabled only when the current sub list has entries.
        if (showSubtitles) {
            // Remembered inside the if, so the requester exists only while subtitles are shown and
            // a new one is made when they reappear.
            val subtitlesRequester = remember { FocusRequester() }
            StbPlayerSubtitlesButton(
                keyEventsMod.semantics { testTag = "stb_player_subtitles_button" },
                onAction, subtitlesRequester, playerStateHandler, lastSettingsState.value.subList?.data?.isNotEmpty() == true
            )
        }
        // Extra buttons receive the shared key modifier and the shared action, so they follow the
        // same Down, MoveEnd and auto-hide rules as the built-in buttons.
        additionalButtonsUpdaterState.value.invoke(
            StbPlayerAdditionalButtonsParams(
                isButtonVisible,
                onAction,
                keyEventsMod,
                isSubTitlesVisible,
                playerStateHandler,
                null,
                lastSettingsState.value.subList?.data?.isNotEmpty() == true
            ),
        )

        // Visibility comes from the media object's addition check; enabled state comes from
        // whether any track list has entries, so the button can be visible yet disabled.
        if (isSettingsAvailable) {
            StbPlayerButton(
                modifier = keyEventsMod.semantics { testTag = "stb_player_settings_button" },
                descriptionPart = sideButtonsSettings,
                drawableId = R.drawable.stb_player_gear,
                extendedState = PlayerExtendedState.Settings(
                    settingsRequester = settingsRequester,
                    playerSettingState = PlayerSettingsState.Common(null)
                ),
                action = onAction,
                focusRequester = settingsRequester,
                playerStateHandler = playerStateHandler,
                isEnabled = isButtonVisible,
                descriptionId = R.string.settings,
            )
        }

        val stbFocusHelper = LocalFocusHelper.current
        // Keyed on Unit, so the registration happens once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            stbFocusHelper.setFocusOnRequester(container = StbFocusHelper.FocusContainerType.MainContainer, requester = buttonsContainerRequester)
        }
    }
}

@Composable
fun StbPlayerControlsRewindButtonsContainerNew(
    modifier: Modifier = Modifier,
    playerStateHandler: StbPlayerStateHandler,
    extendedStateController: StbPLayerExtendedStateController,
    buttonsContainerRequester: FocusRequester,
) {
    val focusManager = LocalFocusManager.current
    val controlsHelper = playerStateHandler.controlsHelper
    // Only MoveEnd is handled here: it clears focus and cancels auto-hide. Other keys, including
    // D-pad ones, return false and are left to the default focus handling.
    val sideButtonsKeyAction = remember {
        Modifier.onKeyEvent { event ->
            when (event.key) {
                Key.MoveEnd -> {
                    focusManager.clearFocus(true)
                    controlsHelper.cancelAutoHide()
                    true
                }

                else -> false
            }
        }
    }

    Box(
        modifier = modifier
            .focusGroup()
            .focusRequester(buttonsContainerRequester), contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
            horizontalArrangement = Arrangement.spacedBy(getAppDimens().value32dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Order sets left-to-right placement: start-over comes before go-live.
            StbPlayerControlsButtonsToStartNew(sideButtonsKeyAction, playerStateHandler, extendedStateController)
            StbPlayerControlsButtonsLiveNew(sideButtonsKeyAction, playerStateHandler, extendedStateController)
            val stbFocusHelper = LocalFocusHelper.current
            // Runs once per entry into composition and registers the outer Box's requester under
            // RewindButtons.
            LaunchedEffect(Unit) {
                stbFocusHelper.setFocusOnRequester(container = StbFocusHelper.FocusContainerType.RewindButtons, requester = buttonsContainerRequester)
            }
        }
    }
}
