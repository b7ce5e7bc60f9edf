/*
 * Tests the STB EPG grid through its callback objects. Focus changes update the controller's
 * global EPG state, a position lambda turns a channel index into an initial offset, a click
 * callback replaces the programme held by a GridClickHelper, and a focus callback sets the page
 * indicator's focus flag. Each test builds its own controller or helper, so no state crosses
 * tests. Inside focusHighlight the order of calls matters, because the resulting state depends on
 * whether a paging source and an active programme were set first.
 */
package com.tordanor.android.epg_ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgProgramme
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_ui.compose.minabox.MinaBoxPositionProvider
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda20
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import com.tordanor.android.epg_ui.presentation.EpgCompositeUiProgram.Program
import com.tordanor.android.epg_ui.presentation.mobile.environments.ClickedProgramDto
import com.tordanor.android.epg_ui.presentation.mobile.environments.GridClickHelper
import com.tordanor.android.epg_ui.presentation.program_guide.ProgramGuideDimensions
import com.tordanor.android.epg_ui.presentation.program_guide.ProgramGuideStateEpg
import com.tordanor.android.epg_ui.presentation.stb.StbEpgController
import com.tordanor.android.epg_ui.presentation.stb.StbGlobalEpgState
import com.tordanor.android.tv_ui.presentation.stb.compose.list.page_indicator.PageIndicatorController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpgGuideTest {
    /**
     * Its 5000L is what later appears as the third field of StbGlobalEpgState, once this item is
     * the active programme of channel 7.
     */
    private val news = SmartCatchUpProgrammeItem(1, EpgProgramme("News", 5000L))

    @Test
    fun focusHighlight() {
        val controller = StbEpgController()
        val onFocus = TvDaoImplLambda12(controller, 6)
        // With no paging source set yet, even a focused state leaves isFocusVisible off.
        onFocus(FocusState(true))
        assertFalse(controller.globalEpgState.value.isFocusVisible)
        // One loaded page holding a single item with id 7. From here a hasFocus state turns the
        // flag on with 0 and 0L, because no programme is active yet.
        controller.source = PagingSource(loadPage = { _, _ -> listOf(EpgItem(7)) }).apply { loadPageIfNeed(0) }
        onFocus(FocusState(false, hasFocus = true))
        assertEquals(StbGlobalEpgState(true, 0, 0L), controller.globalEpgState.value)
        onFocus(FocusState(false))
        // Making news the active programme of channel 7 moves the third field to 5000L. Losing
        // focus afterwards clears only the flag and keeps the index and the time.
        controller.provideActiveStateHolderForEpg(7).value = Program(0f, 1f, news, 7)
        onFocus(FocusState(true))
        assertEquals(StbGlobalEpgState(true, 0, 5000L), controller.globalEpgState.value)
        onFocus(FocusState(false))
        assertEquals(StbGlobalEpgState(false, 0, 5000L), controller.globalEpgState.value)
    }

    @Test
    fun initialOffsets() {
        // Fake plane: x is index * 10 + paddingStart and y is verticalBias * 100 + paddingTop.
        val plane = object : MinaBoxPositionProvider {
            override fun getOffset(index: Int, alignment: Alignment, paddingStart: Float, paddingTop: Float) =
                Offset(index * 10f + paddingStart, (alignment as BiasAlignment).verticalBias * 100f + paddingTop)
        }
        val state = ProgramGuideStateEpg(ProgramGuideDimensions(40f), { it + 100 }) { getChannelPosition(0, Alignment.Top) }
        // Alignment.Top has vertical bias -1, so y = -100 + paddingTop = -60 means a top padding
        // of 40, the dimension given. Index 3 gives 30 + 1000, so the start padding is 1000. Index
        // -1 gives the x that index 0 would.
        assertEquals(Offset(1000f, -60f), TvDaoImplLambda20(state, -1, 7).invoke(plane))
        assertEquals(Offset(1030f, -60f), TvDaoImplLambda20(state, 3, 7).invoke(plane))
    }

    @Test
    fun clickedProgramme() {
        val helper = GridClickHelper()
        val shown = ClickedProgramDto(Program(2f, 3f, news, 7), EpgItem(7), Offset(5f, 5f))
        val archived = SmartCatchUpProgrammeItem(2, null)
        // Invoked with an archived item, the callback stores a new DTO: the programme is replaced,
        // its two floats drop to 0f, the EpgItem is kept and the offset becomes null.
        VodDaoActionLambda(29, helper, shown).invoke(archived)
        assertEquals(ClickedProgramDto(Program(0f, 0f, archived, 7), EpgItem(7), null), helper.clickedProgram.value)
    }

    @Test
    fun pageIndicatorFocus() {
        val indicator = PageIndicatorController()
        val onFocus = TvDaoImplLambda12(indicator, 24)
        // The indicator follows hasFocus, not isFocused: hasFocus alone sets it, and isFocused
        // without hasFocus clears it.
        onFocus(FocusState(false, hasFocus = true))
        assertTrue(indicator.isFocused)
        onFocus(FocusState(true, hasFocus = false))
        assertFalse(indicator.isFocused)
    }
}
