package com.tordanor.android.epg_ui.presentation.mobile.environments

import androidx.compose.ui.geometry.Offset
import com.tordanor.android.base_core.domain.tv_core.epg.EpgItem
import com.tordanor.android.epg_ui.presentation.EpgCompositeUiProgram.Program

/** A programme clicked in the mobile guide, its channel's EPG item and where it was clicked, if known. */
data class ClickedProgramDto(
    val program: Program,
    val epgItem: EpgItem,
    val position: Offset?,
)
