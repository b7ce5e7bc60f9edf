/*
 * Checks the drawable PNGs, which are read by a path relative to the module root, so the test must
 * run from there.
 */
package com.tordanor.android

import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaceholderArtTest {
    private fun image(name: String) = ImageIO.read(File("src/main/res/drawable/$name.png"))

    @Test
    fun iconOnlyButtonsCarryAWordAndShownArtHasColoursOfItsOwn() {
        val buttons = listOf("stb_player_gear", "stb_player_subtitles", "ic_cast", "ic_redesign_close", "ic_redesign_refresh")
        // The word is drawn on the button's shape in other colours than its fill.
        for (name in buttons) image(name).run { assertTrue(name, (0 until width).any { getRGB(it, height / 2) != getRGB(0, 0) }) }
        // Each image's top-left pixel stands for its fill, so the seven images must give seven
        // different colours.
        val fills = (buttons + "app_logo" + "stb_vod_blocked_ic").map { image(it).getRGB(0, 0) }
        assertEquals(fills.size, fills.toSet().size)
    }
}
