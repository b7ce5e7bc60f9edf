package com.tordanor.android.epg_ui.presentation.program_guide

import androidx.compose.ui.geometry.Offset

/** Guide sizes in pixels: channel rows start below the timeline. */
data class ProgramGuideDimensions(val timelineHeight: Float)

/** State of the EPG guide; initialOffset places the guide when it is first laid out. */
class ProgramGuideStateEpg(
    val dimensions: ProgramGuideDimensions,
    val indexMapper: (Int) -> Int,
    val initialOffset: ProgramGuidePositionProviderImpl.() -> Offset,
)
