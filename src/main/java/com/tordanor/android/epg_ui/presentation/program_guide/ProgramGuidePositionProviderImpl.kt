package com.tordanor.android.epg_ui.presentation.program_guide

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.geometry.Offset
import com.tordanor.android.base_ui.compose.minabox.MinaBoxPositionProvider

/** Positions of guide items; indexMapper turns a channel's index into the plane's index. */
class ProgramGuidePositionProviderImpl(
    private val positionProvider: MinaBoxPositionProvider,
    private val dimensions: ProgramGuideDimensions,
    private val indexMapper: (Int) -> Int,
) : MinaBoxPositionProvider by positionProvider {
    /** A channel cell's offset, aligned vertically as asked, at the start, below the timeline. */
    fun getChannelPosition(index: Int, alignment: Alignment.Vertical): Offset = getOffset(
        indexMapper(index),
        BiasAlignment(-1f, (alignment as BiasAlignment.Vertical).bias),
        paddingTop = dimensions.timelineHeight,
    )
}
