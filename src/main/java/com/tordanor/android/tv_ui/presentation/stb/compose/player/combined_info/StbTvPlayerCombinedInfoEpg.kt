package com.tordanor.android.tv_ui.presentation.stb.compose.player.combined_info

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

/** A grey block standing for text not loaded yet. */
fun SkeletonPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    Box(modifier.background(StbTypeKt.getAppColors(composer).surface.opacityLight10)) {}
}

/** The EPG info card while its programme loads: a title line and a shorter time line. */
fun StbTvPlayerInfoEpgSkeletonCard(modifier: Modifier, composer: Composer, changed: Int) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SkeletonPlaceholder(Modifier.fillMaxWidth().height(24.dp), composer, 0)
        SkeletonPlaceholder(Modifier.fillMaxWidth(0.4f).height(16.dp), composer, 0)
    }
}
