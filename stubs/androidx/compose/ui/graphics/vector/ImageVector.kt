// Stand-in for Compose UI's ImageVector: only the drawable resource id it was loaded from.
package androidx.compose.ui.graphics.vector

class ImageVector(val resId: Int) {
    override fun toString() = "ImageVector($resId)"
}
