package com.tordanor.android.vod_ui.presentation.stb.movies.compose.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** The VOD details card of content the user may not open: a dark card with a lock in its centre. */
fun StbVodDetailsCardBlocked(modifier: Modifier, composer: Composer, changed: Int) {
    val colors = StbTypeKt.getAppColors(composer)
    Box(modifier.background(colors.surface.dark), contentAlignment = Alignment.Center) {
        Icon(
            ImageVector(R.drawable.stb_vod_blocked_ic),
            null,
            Modifier.size(StbTypeKt.getAppDimens(composer).value40dp),
            colors.textAndIcons.secondary,
        )
    }
}
