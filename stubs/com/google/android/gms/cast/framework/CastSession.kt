// Stand-in for the Cast SDK's CastSession (a session with a cast device; no device is reached here):
// it keeps what it was asked to load, and hands its listeners the playback that its device reports.
package com.google.android.gms.cast.framework

class CastSession {
    var loadedUrl: String? = null
        private set
    var loadedLicenseUrl: String? = null
        private set
    var loadedItem: Any? = null
        private set
    private val progressListeners = ArrayList<(isReady: Boolean, progressMs: Long, durationMs: Long) -> Unit>()

    /** Asks the device to play url, with its DRM licence and the item it stands for. */
    fun load(url: String, licenseUrl: String?, item: Any?) {
        loadedUrl = url
        loadedLicenseUrl = licenseUrl
        loadedItem = item
    }

    fun addProgressListener(listener: (isReady: Boolean, progressMs: Long, durationMs: Long) -> Unit) {
        progressListeners += listener
    }

    /** Stands for the device reporting whether its media is ready to play, its position and the media's length. */
    fun onDeviceProgress(isReady: Boolean, progressMs: Long, durationMs: Long) =
        progressListeners.forEach { it(isReady, progressMs, durationMs) }
}
