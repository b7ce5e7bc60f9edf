package com.tordanor.android.epg_ui.presentation

import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem

sealed interface EpgCompositeUiProgram {
    /** A programme cell: its start and end offsets in the guide, its catch-up item and its channel's id. */
    data class Program(
        val start: Float,
        val end: Float,
        val item: SmartCatchUpProgrammeItem,
        val channelId: Int,
    ) : EpgCompositeUiProgram {
        /** The programme's start time; 0 without a programme. */
        val timeForSort: Long get() = item.epgProgramme?.startTime ?: 0L
    }
}
