package com.tordanor.media_ui.compose.stb

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusRequester

/** Knows the focus requester of each part of the STB player controls. */
class StbFocusHelper {
    enum class FocusContainerType { MainContainer, RewindButtons }

    val requesters = mutableMapOf<FocusContainerType, FocusRequester>()

    fun setFocusOnRequester(container: FocusContainerType, requester: FocusRequester) {
        requesters[container] = requester
    }
}

val LocalFocusHelper = staticCompositionLocalOf { StbFocusHelper() }
