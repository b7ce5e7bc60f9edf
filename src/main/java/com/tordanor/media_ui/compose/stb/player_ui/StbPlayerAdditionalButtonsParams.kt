package com.tordanor.media_ui.compose.stb.player_ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.tordanor.media_ui.compose.PlayerExtendedState
import com.tordanor.media_ui.compose.stb.StbPlayerStateHandler

/** What the main controls row hands to the extra buttons a screen adds to it. */
data class StbPlayerAdditionalButtonsParams(
    val isButtonVisible: Boolean,
    val onAction: (PlayerExtendedState) -> Unit,
    val keyEventsModifier: Modifier,
    val isSubTitlesVisible: Boolean,
    val playerStateHandler: StbPlayerStateHandler,
    val focusRequester: FocusRequester?,
    val hasSubtitles: Boolean,
)
