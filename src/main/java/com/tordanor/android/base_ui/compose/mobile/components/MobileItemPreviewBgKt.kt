/*
 * Fills the given modifier's whole area with translucent black over a preview background. The two
 * overlays differ only in alpha: the common one (0x99) is more opaque than the player one (0x66).
 */
package com.tordanor.android.base_ui.compose.mobile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Dimming overlays drawn over preview backgrounds. */
object MobileItemPreviewBgKt {
    /**
     * The caller's modifier is applied first, so its padding or size limits the fill area.
     */
    @JvmStatic
    fun MobileCommonPreviewBgOverlay(modifier: Modifier, composer: Composer, changed: Int) =
        Box(modifier.fillMaxSize().background(Color(0x99000000)))

    @JvmStatic
    fun MobilePlayerPreviewOverlay(modifier: Modifier, composer: Composer, changed: Int) =
        Box(modifier.fillMaxSize().background(Color(0x66000000)))
}
