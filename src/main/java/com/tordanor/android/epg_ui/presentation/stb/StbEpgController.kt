package com.tordanor.android.epg_ui.presentation.stb

import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.epg_ui.presentation.EpgCompositeUiProgram.Program
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Guide-wide state: whether the focus highlight shows, on which channel row, and the time in focus. */
data class StbGlobalEpgState(
    val isFocusVisible: Boolean = false,
    val focusedChannelIndex: Int = 0,
    val currentTime: Long = 0L,
)

/** State of the STB EPG guide: its channels' source and each channel's active programme. */
class StbEpgController {
    val _globalEpgState = MutableStateFlow(StbGlobalEpgState())
    val globalEpgState: StateFlow<StbGlobalEpgState> = _globalEpgState.asStateFlow()

    /** The guide's channels (EpgItem entries); null until the guide has data. */
    var source: PagingSource<*>? = null

    private val activeStates = HashMap<Int, MutableStateFlow<Program?>>()

    /** The holder of a channel's active programme, made on first use. */
    fun provideActiveStateHolderForEpg(epgId: Int): MutableStateFlow<Program?> =
        activeStates.getOrPut(epgId) { MutableStateFlow(null) }

    fun getProgram(holder: StateFlow<Program?>): Program? = holder.value
}
