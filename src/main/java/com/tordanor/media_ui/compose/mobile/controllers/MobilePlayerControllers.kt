package com.tordanor.media_ui.compose.mobile.controllers

import androidx.media3.common.Player
import com.tordanor.media_ui.compose.MediaAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Holds the Player the mobile screen plays in, once it exists. */
class PlayerHolder {
    val exo2PlayerFlow = MutableStateFlow<Player?>(null)
}

/** The mobile player's playback; isCastEnabledByPackage says whether the user's package allows casting. */
class MobilePlayerStateHandler(val isCastEnabledByPackage: Boolean) {
    val player = PlayerHolder()

    fun doMediaAction(action: MediaAction, value: Long?) {
        when (action) {
            MediaAction.Stop -> player.exo2PlayerFlow.value?.stop()
        }
    }
}

/** What covers the mobile player. */
sealed interface VisibilityState {
    /** The cast view shown over the player while it plays on a cast device. */
    data class ChromecastBlockView(val isVisible: Boolean, val deviceName: String?) : VisibilityState
}

/** The overlay state and the controls, which hide 5 s after the last restartTimer. */
class MobilePlayerVisibilityController {
    private val scope = MainScope()
    val state = MutableStateFlow<VisibilityState?>(null)
    val isControlsVisible = MutableStateFlow(false)
    private var hideJob: Job? = null

    fun updateState(newState: VisibilityState) {
        state.value = newState
    }

    fun restartTimer() {
        hideJob?.cancel()
        isControlsVisible.value = true
        hideJob = scope.launch {
            delay(5_000)
            isControlsVisible.value = false
        }
    }
}
