package com.tordanor.android.base_core.domain

import java.net.URI

/** A link such as "tordanor://tv_player/12": the host names the screen, the last path segment its argument. */
data class DeepLink(val screen: NavigationItems, val argument: String?)

fun formDeepLinkFromIntent(data: String?): DeepLink? {
    val uri = try {
        URI(data ?: return null)
    } catch (e: Exception) {
        return null
    }
    val screen = NavigationItems.entries.find { it.name.equals(uri.authority, true) } ?: return null
    return DeepLink(screen, uri.path?.split('/')?.lastOrNull { it.isNotEmpty() })
}
