// Stand-in for Compose UI's FontWeight.
package androidx.compose.ui.text.font

data class FontWeight(val weight: Int) {
    companion object {
        val Normal = FontWeight(400)
    }
}
