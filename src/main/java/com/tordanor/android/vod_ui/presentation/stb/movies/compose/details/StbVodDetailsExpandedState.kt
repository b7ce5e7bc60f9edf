package com.tordanor.android.vod_ui.presentation.stb.movies.compose.details

/** How much of the STB movie details is shown; Common is the plain (not expanded) view. */
sealed interface StbVodDetailsExpandedState {
    data object Common : StbVodDetailsExpandedState
}
