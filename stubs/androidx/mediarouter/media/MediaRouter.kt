// Stand-in for androidx.mediarouter's MediaRouter: no discovery; the app or a test adds the routes
// (one per cast device), and a selected route is reported to the callbacks at once.
package androidx.mediarouter.media

import android.content.Context

class MediaRouter private constructor() {
    abstract class Callback {
        open fun onRouteAdded(router: MediaRouter, route: RouteInfo) {}
        open fun onRouteSelected(router: MediaRouter, route: RouteInfo, reason: Int) {}
    }

    class RouteInfo(val id: String, val name: String)

    private val callbacks = LinkedHashSet<Callback>()
    private val routeList = ArrayList<RouteInfo>()
    val routes: List<RouteInfo> get() = routeList
    var selectedRoute: RouteInfo? = null
        private set

    fun addCallback(selector: MediaRouteSelector, callback: Callback, flags: Int) {
        callbacks += callback
    }

    fun removeCallback(callback: Callback) {
        callbacks -= callback
    }

    /** Stands for a route provider publishing a device. */
    fun addRoute(route: RouteInfo) {
        routeList += route
        callbacks.toList().forEach { it.onRouteAdded(this, route) }
    }

    fun selectRoute(route: RouteInfo) {
        selectedRoute = route
        callbacks.toList().forEach { it.onRouteSelected(this, route, UNSELECT_REASON_ROUTE_CHANGED) }
    }

    companion object {
        const val CALLBACK_FLAG_PERFORM_ACTIVE_SCAN = 1
        const val UNSELECT_REASON_ROUTE_CHANGED = 3

        /** A router of its own per call, so no routes outlive their owner. */
        @JvmStatic
        fun getInstance(context: Context) = MediaRouter()
    }
}
