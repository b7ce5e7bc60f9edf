package com.tordanor.media_ui.compose

/** A command for the playing media. */
sealed interface MediaAction {
    data object Stop : MediaAction
}
