// Stand-in for media3 common (Player, MediaItem, Tracks, Format, C): a player is a renderer, so
// this one decodes and draws nothing. It holds what the app reads.
package androidx.media3.common

import android.net.Uri

open class Player {
    var currentMediaItem: MediaItem? = null
    var currentTracks = Tracks(emptyList())
    var isCurrentMediaItemLive = false

    /** Milliseconds behind the live edge, or C.TIME_UNSET. */
    var currentLiveOffset = C.TIME_UNSET

    fun stop() {}
}

class MediaItem(val localConfiguration: LocalConfiguration?) {
    class LocalConfiguration(val drmConfiguration: DrmConfiguration?)
    class DrmConfiguration(val licenseUri: Uri?)
}

class Format(val label: String?, val language: String?)

class Tracks(val groups: List<Group>) {
    class Group(val type: Int, private val format: Format, val isSelected: Boolean) {
        fun getTrackFormat(trackIndex: Int): Format = format
    }
}

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val TRACK_TYPE_AUDIO = 1
    const val TRACK_TYPE_VIDEO = 2
    const val TRACK_TYPE_TEXT = 3
}
