package com.tordanor.media_ui.compose.stb.player_ui.bottom_controls

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.media3.common.Tracks
import com.tordanor.media_ui.compose.stb.StbPlayerStateHandler
import com.tordanor.media_ui.compose.stb.settings.SettingsList
import com.tordanor.media_ui.compose.stb.settings.SettingsOption

private fun Tracks.Group.title() = getTrackFormat(0).let { it.label ?: it.language.orEmpty() }

/** The player's text tracks, then the media's own subtitle files. */
fun fillSettingsSubListValues(textTracks: List<Tracks.Group>, subtitles: List<String>) =
    SettingsList(textTracks.map { SettingsOption(it.title(), it.isSelected) } + subtitles.map { SettingsOption(it, false) })

/** The audio tracks; the one in the media's language is marked, or the player's pick when it names none. */
fun fillSettingsAudioValues(audioTracks: List<Tracks.Group>, mediaTrack: String?) = SettingsList(
    audioTracks.map { SettingsOption(it.title(), if (mediaTrack == null) it.isSelected else it.getTrackFormat(0).language == mediaTrack) }
)

fun fillSettingsVideoValues(videoTracks: List<Tracks.Group>) = SettingsList(videoTracks.map { SettingsOption(it.title(), it.isSelected) })

/** Down from the buttons row hands focus back to the seek bar's requester, unless the buttons keep it. */
fun stbKeySeekBackward(handler: StbPlayerStateHandler, event: KeyEvent, keyEventRequester: FocusRequester?, isButtonEnabled: Boolean) {
    if (!isButtonEnabled) keyEventRequester?.requestFocus()
}
