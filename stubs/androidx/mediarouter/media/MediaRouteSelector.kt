// Stand-in for androidx.mediarouter's MediaRouteSelector: keeps its categories, matches nothing itself.
package androidx.mediarouter.media

class MediaRouteSelector private constructor(val controlCategories: List<String>) {
    class Builder {
        private val categories = ArrayList<String>()
        fun addControlCategory(category: String) = apply { categories += category }
        fun build() = MediaRouteSelector(categories)
    }
}
