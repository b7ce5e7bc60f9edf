package com.tordanor.media_ui.compose.stb

import androidx.media3.common.C
import androidx.media3.common.Player
import com.tordanor.android.base_core.domain.StreamType
import kotlinx.coroutines.Job

/** Extra content of a media object; subTitles are its own subtitle files. */
data class MetaContent(val subTitles: List<String> = emptyList())

/** What the STB player plays and what the media allows (live, start over, subtitles, settings). */
class TordanorMediaObject(
    val streamType: StreamType,
    val isCanBeLive: Boolean = false,
    val isCanSeekToStart: Boolean = false,
    private val metaContent: MetaContent = MetaContent(),
    private val hasAddition: Boolean = false,
    private val mediaTrack: String? = null,
) {
    fun getMetaContent() = metaContent

    /** The media's own audio language; null leaves the player's choice. */
    fun getMediaTrack() = mediaTrack

    fun isHasSubtitlesOrClosedCaption() = metaContent.subTitles.isNotEmpty()

    /** Whether the media has a settings page (tracks to choose). */
    fun isHasAddition() = hasAddition
}

/** The Player's tracks and live position. */
class TordanorPlayerItem(val player: Player) {
    fun audioTracks() = tracks(C.TRACK_TYPE_AUDIO)

    fun videoTracks() = tracks(C.TRACK_TYPE_VIDEO)

    fun textTracks() = tracks(C.TRACK_TYPE_TEXT)

    /** Playing a live stream more than LIVE_EDGE_MS behind its live edge. */
    fun isRewind() = player.isCurrentMediaItemLive && player.currentLiveOffset > LIVE_EDGE_MS

    private fun tracks(type: Int) = player.currentTracks.groups.filter { it.type == type }

    private companion object {
        const val LIVE_EDGE_MS = 10_000L
    }
}

data class TordanorPlayerState(val playerItem: TordanorPlayerItem?)

class TordanorPlayerStateHolder(val value: TordanorPlayerState) {

    /** Playing a live stream at its live edge. */
    fun isLive() = value.playerItem?.let { it.player.isCurrentMediaItemLive && !it.isRewind() } == true
}

/** The controls hide when autoHideJob ends; any key cancels that. */
class StbControlsHelper {
    var autoHideJob: Job? = null

    fun cancelAutoHide() {
        autoHideJob?.cancel()
        autoHideJob = null
    }
}

class StbPlayerStateHandler(player: Player, private val mediaObject: TordanorMediaObject) {
    val playerState = TordanorPlayerStateHolder(TordanorPlayerState(TordanorPlayerItem(player)))
    val controlsHelper = StbControlsHelper()

    fun getCurrentTordanorMediaObject() = mediaObject
}
