/*
 * Draws a grid of 96dp placeholder squares in the surface opacityLight10 colour while channels
 * load. Both public functions feed one private builder with a row and column count. Nothing is
 * drawn when isVisible is false.
 */
package com.tordanor.android.base_ui.compose.mobile.components.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** Placeholder card rows shown (when isVisible) while the channels load. */
object MobileChannelsSkeletonsKt {
    /**
     * Three rows of four squares, 12 in all.
     */
    fun MobileChannelsMainScreenSkeleton(isVisible: Boolean, composer: Composer, changed: Int) =
        skeleton(isVisible, rows = 3, columns = 4, composer)

    /**
     * Five rows of three squares, 15 in all.
     */
    fun MobileChannelsMainGridScreenSkeleton(isVisible: Boolean, composer: Composer, changed: Int) =
        skeleton(isVisible, rows = 5, columns = 3, composer)

    private fun skeleton(isVisible: Boolean, rows: Int, columns: Int, composer: Composer) {
        // Returning early composes nothing, so the skeleton takes no space when hidden.
        if (!isVisible) return
        val color = StbTypeKt.getAppColors(composer).surface.opacityLight10
        // With 16dp padding and 8dp gaps, a four-square row is 4*96+3*8 = 408dp wide, or 440dp
        // with padding.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(rows) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(columns) { Box(Modifier.size(96.dp).background(color)) }
                }
            }
        }
    }
}
