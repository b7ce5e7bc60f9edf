// Stand-in for androidx.mediarouter's MediaRouteSelector: matches nothing itself.
package androidx.mediarouter.media

class MediaRouteSelector private constructor() {
    class Builder {
        fun addControlCategory(category: String) = this
        fun build() = MediaRouteSelector()
    }
}
