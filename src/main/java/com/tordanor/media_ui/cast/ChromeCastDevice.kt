package com.tordanor.media_ui.cast

import androidx.mediarouter.media.MediaRouter

/** A cast device found by the search, with the media route that connects to it. */
data class ChromeCastDevice(val name: String?, val route: MediaRouter.RouteInfo)
