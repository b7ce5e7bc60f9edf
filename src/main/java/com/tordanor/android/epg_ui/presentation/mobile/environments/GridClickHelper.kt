/*
 * Publishes guide clicks as a StateFlow that starts null; each updateClickedProgram call replaces
 * the value, so collectors see only the newest click.
 */
package com.tordanor.android.epg_ui.presentation.mobile.environments

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps the programme last clicked in the mobile guide. */
class GridClickHelper {
    private val _clickedProgram = MutableStateFlow<ClickedProgramDto?>(null)
    val clickedProgram: StateFlow<ClickedProgramDto?> = _clickedProgram.asStateFlow()

    fun updateClickedProgram(dto: ClickedProgramDto) {
        _clickedProgram.value = dto
    }
}
