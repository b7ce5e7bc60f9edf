package com.tordanor.android.base_ui.compose.stb.keyboard

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.IntSize

/** A key press on the STB on-screen keyboard; toString names the key (its test tag is built from it). */
abstract class KeyboardAction

/** Base of the KeyboardActionNew actions. */
abstract class Shifted : KeyboardAction()

/** Where the key that opened the keyboard sits in the window, its size and its focus requester. */
data class CallerParams(val x: Float, val y: Float, val size: IntSize, val focusRequester: FocusRequester)
