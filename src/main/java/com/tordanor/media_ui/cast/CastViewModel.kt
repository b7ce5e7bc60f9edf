package com.tordanor.media_ui.cast

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.framework.CastSession
import com.tordanor.android.base_core.domain.PlayerItemNew
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler

/**
 * Cast devices and the connection to one of them. The search lists the media router's routes;
 * selecting a device's route connects it.
 */
class CastViewModel(context: Context) {
    val mediaRouter: MediaRouter = MediaRouter.getInstance(context)
    val devices = mutableStateListOf<ChromeCastDevice>()
    val deviceState = mutableStateOf<CastDeviceState?>(null)
    val playerState = mutableStateOf(PlayerState.IDLE)
    var currentDevice: ChromeCastDevice? = null

    // What the connect action hands over to play on the device.
    var playerItem: PlayerItemNew? = null
    var licenseUrl: Uri? = null
    var playerStateHandler: MobilePlayerStateHandler? = null
    var urlToPlay: String = ""

    // Playback position on the device as shown, and its duration in milliseconds.
    var currentTime: String? = null
    var duration: MutableIntState? = null

    private val selector = MediaRouteSelector.Builder().addControlCategory(CAST_CATEGORY).build()

    private val searchCallback = object : MediaRouter.Callback() {
        override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) = addDevice(route)
    }

    init {
        mediaRouter.addCallback(selector, object : MediaRouter.Callback() {
            override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                if (route == currentDevice?.route) {
                    CastManager.castSession = CastSession().apply {
                        addProgressListener { isReady, progressMs, durationMs ->
                            playerState.value = if (isReady) PlayerState.READY else PlayerState.IDLE
                            val seconds = progressMs / 1000
                            currentTime = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                            (duration ?: mutableIntStateOf(0).also { duration = it }).intValue = durationMs.toInt()
                        }
                        load(urlToPlay, licenseUrl?.toString(), playerItem)
                    }
                    setDeviceState(CastDeviceState.CONNECTED)
                }
            }
        }, 0)
    }

    fun setDeviceState(state: CastDeviceState) {
        deviceState.value = state
    }

    /** Lists the known routes and keeps listing new ones; with no device yet, the dialog shows the list. */
    fun startSearch() {
        if (deviceState.value == null) setDeviceState(CastDeviceState.SEARCHING)
        mediaRouter.routes.forEach(::addDevice)
        mediaRouter.addCallback(selector, searchCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN)
    }

    fun stopSearch() = mediaRouter.removeCallback(searchCallback)

    /** Searches anew and shows the device list. */
    fun refreshSearch() {
        stopSearch()
        devices.clear()
        setDeviceState(CastDeviceState.SEARCHING)
        startSearch()
    }

    private fun addDevice(route: MediaRouter.RouteInfo) {
        if (devices.none { it.route == route }) devices += ChromeCastDevice(route.name, route)
    }

    private companion object {
        const val CAST_CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST"
    }
}
