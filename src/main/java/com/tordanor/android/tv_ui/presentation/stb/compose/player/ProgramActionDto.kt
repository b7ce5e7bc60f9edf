package com.tordanor.android.tv_ui.presentation.stb.compose.player

import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem

/** A programme the user picked to watch from the archive. */
data class ProgramActionDto(val programItem: SmartCatchUpProgrammeItem?)
