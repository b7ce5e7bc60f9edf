/*
 * Robolectric test that composes the placeholder lambda for each id from 0 to 9. It checks that
 * the tagged modifier reaches the drawn tree and that the expected drawable, or none, appears.
 */
package androidx.core.viewtree

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.stb.nav_bar.`NavSelectorKt$$ExternalSyntheticLambda0`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholdersTest {
    private fun compose(id: Int) =
        ComposerImpl.compose { `NavSelectorKt$$ExternalSyntheticLambda0`(Modifier.testTag("slot"), id).invoke(currentComposer, 0) }.root

    @Test
    fun eachIdDrawsItsPlaceholderWithTheModifier() {
        // Ids missing from this map get null, so they must draw no drawable at all; ids 3 and 9
        // share one icon.
        val icons = mapOf(
            3 to R.drawable.stb_redesign_vod_placeholder_ic,
            5 to R.drawable.app_logo,
            8 to R.drawable.stb_vod_blocked_ic,
            9 to R.drawable.stb_redesign_vod_placeholder_ic,
        )
        for (id in 0..9) {
            val root = compose(id)
            assertNotNull("id $id", root.findByTag("slot"))
            // Takes the first resource id found anywhere in the tree, so id 5 must give app_logo
            // and id 4 must give none.
            assertEquals("id $id", icons[id], root.all().firstNotNullOfOrNull { it.resId })
        }
        // Id 4 draws no icon, but it must put three children inside the tagged slot.
        assertEquals(3, compose(4).findByTag("slot")!!.children.size)
    }
}
