/*
 * Draws the STB catch-up loading placeholder: three full-width translucent bars on the dark
 * surface colour from the shared app colours.
 */
package com.tordanor.android.catchup_ui.presentation.stb.compose.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** Placeholder rows of the STB catch-up screen while it loads. */
fun StbCatchupSkeleton(modifier: Modifier, composer: Composer, changed: Int) {
    val colors = StbTypeKt.getAppColors(composer)
    Column(modifier.background(colors.surface.dark), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // With 16dp gaps, the column is 3*120+2*16 = 392dp tall, unless the caller's modifier
        // constrains it.
        repeat(3) { Box(Modifier.fillMaxWidth().height(120.dp).background(colors.surface.opacityLight10)) }
    }
}
