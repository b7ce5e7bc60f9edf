package com.tordanor.media_ui.compose.entity

/** The page the player settings panel shows. */
sealed interface PlayerSettingsState {
    /** The first page; lastSelected is the entry to focus again, or null for the first one. */
    data class Common(val lastSelected: PlayerSettingsState?) : PlayerSettingsState

    /** Subtitles; a null innerState is the subtitle page's own start. */
    data class Subs(val innerState: InnerCustomSubsState?) : PlayerSettingsState

    data object Audio : PlayerSettingsState

    data object Video : PlayerSettingsState
}
