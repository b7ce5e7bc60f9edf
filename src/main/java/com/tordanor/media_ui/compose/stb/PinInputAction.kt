package com.tordanor.media_ui.compose.stb

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A key of the PIN pad: a digit, or delete the last one. */
sealed interface PinInputAction {
    data class Add(val digit: String) : PinInputAction

    data object Minus : PinInputAction
}

/** The PIN typed so far; digits past four are ignored. */
class PinInputState {
    var pin by mutableStateOf("")
        private set

    fun onAction(action: PinInputAction) {
        pin = when (action) {
            is PinInputAction.Add -> if (pin.length < 4) pin + action.digit else pin
            PinInputAction.Minus -> pin.dropLast(1)
        }
    }
}
