package com.tordanor.media_ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import com.tordanor.media_ui.compose.entity.PlayerSettingsState

/** What the STB player shows over its controls. */
sealed interface PlayerExtendedState {
    data object Hidden : PlayerExtendedState

    /** The settings panel on playerSettingState; settingsRequester takes focus back when it closes. */
    data class Settings(val settingsRequester: FocusRequester, val playerSettingState: PlayerSettingsState) : PlayerExtendedState
}

class StbPLayerExtendedStateController {
    var extendedState by mutableStateOf<PlayerExtendedState>(PlayerExtendedState.Hidden)
        private set

    fun updateExtendedState(state: PlayerExtendedState) {
        extendedState = state
    }

    /** Moves an open settings panel to another page; does nothing while it is closed. */
    fun updateSettingsState(state: PlayerSettingsState) {
        (extendedState as? PlayerExtendedState.Settings)?.let { extendedState = it.copy(playerSettingState = state) }
    }
}
