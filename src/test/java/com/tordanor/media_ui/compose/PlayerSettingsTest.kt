/*
 * Checks the player settings model. Each custom subtitle settings item carries its title resource
 * and opens the inner state with the same simple-name suffix. CastDialogCallbackLambda objects
 * move StbPLayerExtendedStateController between settings pages, feed digits and deletes into a
 * PinInputState, or report the collapsed VOD details state. Page changes only apply while the
 * extended state is Settings, so the panel is opened before the page callbacks run.
 */
package com.tordanor.media_ui.compose

import androidx.compose.ui.focus.FocusRequester
import com.greektv.android.R
import com.tordanor.android.vod_ui.presentation.stb.movies.compose.details.StbVodDetailsExpandedState
import com.tordanor.media_ui.cast.CastDialogCallbackLambda
import com.tordanor.media_ui.compose.entity.*
import com.tordanor.media_ui.compose.stb.PinInputState
import org.junit.Assert.*
import org.junit.Test

class PlayerSettingsTest {
    @Test
    fun settingsItemsAndCallbacksOpenTheirPages() {
        val titles = mapOf(
            `CustomSettingsItem$FontSize`.INSTANCE to R.string.font_size,
            `CustomSettingsItem$FontFamily`.INSTANCE to R.string.font_family,
            `CustomSettingsItem$FontColor`.INSTANCE to R.string.font_color,
            `CustomSettingsItem$FontOpacity`.INSTANCE to R.string.font_opacity,
            `CustomSettingsItem$BackgroundColor`.INSTANCE to R.string.background_color,
            `CustomSettingsItem$BackgroundOpacity`.INSTANCE to R.string.background_opacity,
            `CustomSettingsItem$WindowColor`.INSTANCE to R.string.window_color,
            `CustomSettingsItem$WindowOpacity`.INSTANCE to R.string.window_opacity,
            `CustomSettingsItem$CharacterEdgeStyle`.INSTANCE to R.string.character_edge_style,
        )
        titles.forEach { (item, title) ->
            assertEquals(title, item.title)
            // Each item opens the state of its own name.
            assertEquals(item.javaClass.simpleName.substringAfter('$'), item.innerState.javaClass.simpleName.substringAfter('$'))
        }
        val reset = `CustomSettingsItem$ResetSettings`.INSTANCE
        assertEquals(R.string.reset_setting, reset.title)
        // Reset opens the main page with no last selection.
        assertNull((reset.innerState as `InnerCustomSubsState$Main`).lastSelected)

        val controller = StbPLayerExtendedStateController()
        // Closed panel: a page change is dropped.
        CastDialogCallbackLambda(4, controller::updateSettingsState).invoke()
        assertEquals(PlayerExtendedState.Hidden, controller.extendedState)

        val requester = FocusRequester()
        // Opens the panel on the common page; every page change below must keep this requester.
        controller.updateExtendedState(PlayerExtendedState.Settings(requester, PlayerSettingsState.Common(null)))
        val pages = (3..7).map {
            CastDialogCallbackLambda(it, controller::updateSettingsState).invoke()
            val settings = controller.extendedState as PlayerExtendedState.Settings
            assertSame(requester, settings.settingsRequester)
            settings.playerSettingState
        }
        // In call order the pages are Subs(null), Audio and Video, then Subs on its list, then
        // Subs on its main page with no last selection.
        assertEquals(listOf(PlayerSettingsState.Subs(null), PlayerSettingsState.Audio, PlayerSettingsState.Video), pages.take(3))
        assertTrue((pages[3] as PlayerSettingsState.Subs).innerState is `InnerCustomSubsState$SubsList`)
        assertNull(((pages[4] as PlayerSettingsState.Subs).innerState as `InnerCustomSubsState$Main`).lastSelected)
    }

    @Test
    fun pinPadAddsDigitsUpToTheLengthAndDeletes() {
        val pin = PinInputState()
        val digit = CastDialogCallbackLambda(8, pin::onAction)
        repeat(5) { digit() }
        // Five digit presses leave four zeros, so the pin stops at four digits and drops the
        // fifth.
        assertEquals("0000", pin.pin)
        repeat(2) { CastDialogCallbackLambda(9, pin::onAction)() }
        // Each delete removes one digit: four minus two leaves "00".
        assertEquals("00", pin.pin)
    }

    @Test
    fun vodDetailsCallbackCollapsesToCommon() {
        var state: StbVodDetailsExpandedState? = null
        CastDialogCallbackLambda(1, { it: StbVodDetailsExpandedState -> state = it })()
        // The callback passes Common to its receiver.
        assertEquals(StbVodDetailsExpandedState.Common, state)
    }
}
