/*
 * Draws the uncoloured base line of the STB seek bar as an empty box that fills the bar's width.
 * It is tagged stb_progress_line so tests can find it.
 */
package com.tordanor.media_ui.compose.stb.player_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

object StbPlayerSeekBarKt {
    /** The seek bar's track in the plain surface colour; thicker while the bar is focused. */
    @JvmStatic
    fun StbProgressLineNotColoredStable(isFocused: Boolean, composer: Composer, changed: Int) {
        // A focused line is 4 dp high and an unfocused one 2 dp. The fill is the app's surface
        // colour at its light-10 opacity.
        Box(
            Modifier.testTag("stb_progress_line").fillMaxWidth().height(if (isFocused) 4.dp else 2.dp)
                .background(StbTypeKt.getAppColors(composer).surface.opacityLight10)
        ) {}
    }
}
