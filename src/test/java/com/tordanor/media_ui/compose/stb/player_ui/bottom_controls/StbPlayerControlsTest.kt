/*
 * Robolectric tests that compose the STB player's rewind-button row and main-button row into a
 * ComposerImpl recorder, find buttons in the resulting UiNode tree by test tag or by an icon
 * child's drawable, and drive them through click() and key(). Both rows share one
 * StbPLayerExtendedStateController, so each click is checked through the overlay state it leaves
 * in controller.extendedState. The focus helper reaches the rows through LocalFocusHelper, and the
 * tests check which FocusRequester each container registers in it. JUnit builds a new instance per
 * test, so these fields start fresh each time.
 */
package com.tordanor.media_ui.compose.stb.player_ui.bottom_controls

import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.testTag
import androidx.media3.common.*
import com.greektv.android.R
import com.tordanor.android.base_core.domain.StreamType
import com.tordanor.media_ui.compose.PlayerExtendedState
import com.tordanor.media_ui.compose.StbPLayerExtendedStateController
import com.tordanor.media_ui.compose.entity.PlayerSettingsState
import com.tordanor.media_ui.compose.stb.*
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StbPlayerControlsTest {
    private val controller = StbPLayerExtendedStateController()
    private val focusHelper = StbFocusHelper()
    private val mainRequester = FocusRequester()
    private val rewindRequester = FocusRequester()
    private val settingsRequester = FocusRequester()
    private val seekBarRequester = FocusRequester()
    /**
     * Collects every KeyEvent that the main container passes to the handler lambda given in
     * compose(). That lambda answers true, so each such event counts as handled.
     */
    private val backKeys = mutableListOf<KeyEvent>()

    /**
     * Composes both rows under one LocalFocusHelper value and one shared controller, so clicks in
     * either row show up in controller.extendedState.
     */
    private fun compose(handler: StbPlayerStateHandler): UiNode {
        val composer = ComposerImpl.compose {
            CompositionLocalProvider(LocalFocusHelper provides focusHelper) {
                StbPlayerControlsRewindButtonsContainerNew(Modifier.testTag("rewind_buttons"), handler, controller, rewindRequester)
                StbPlayerControlsMainButtonsContainer(
                    Modifier, handler, controller, { backKeys += it; true }, settingsRequester, {}, seekBarRequester, mainRequester, showSubtitles = true,
                )
            }
        }
        // Runs the work posted to the main looper during the first pass. recompose() then rebuilds
        // the recorded tree, so the returned root reflects what that work changed.
        shadowOf(Looper.getMainLooper()).idle()
        composer.recompose()
        return composer.root
    }

    /**
     * Finds an icon button by its image: the first node from all() that has a direct child whose
     * resId equals drawableId, or null when none matches.
     */
    private fun UiNode.button(drawableId: Int) = all().firstOrNull { node -> node.children.any { it.resId == drawableId } }

    @Test
    fun rewoundLiveMediaShowsEveryButton() {
        // A live item with a nonzero live offset, 60_000, and two audio groups in which the player
        // has English selected.
        val player = Player().apply {
            isCurrentMediaItemLive = true
            currentLiveOffset = 60_000
            currentTracks = Tracks(listOf(Tracks.Group(C.TRACK_TYPE_AUDIO, Format("English", "en"), true), Tracks.Group(C.TRACK_TYPE_AUDIO, Format("Ελληνικά", "el"), false)))
        }
        // The media may go live and seek to start, has one subtitle file and asks for the Greek
        // track, el.
        val media = TordanorMediaObject(
            StreamType.Live, isCanBeLive = true, isCanSeekToStart = true, metaContent = MetaContent(listOf("en.vtt")), hasAddition = true, mediaTrack = "el",
        )
        // The media's own language is the one marked in the audio list.
        val audio = fillSettingsAudioValues(TordanorPlayerItem(player).audioTracks(), media.getMediaTrack())
        // The order follows the player's groups: English is unmarked and Greek is marked, even
        // though the player's own flag selects English.
        assertEquals(listOf(false, true), audio.data.map { it.isSelected })
        val handler = StbPlayerStateHandler(player, media)
        val root = compose(handler)

        // The settings button opens the Settings state, tied to settingsRequester, on the Common
        // page.
        assertTrue(root.findByTag("stb_player_settings_button")!!.click())
        assertEquals(PlayerExtendedState.Settings(settingsRequester, PlayerSettingsState.Common(null)), controller.extendedState)
        // Clicking the signal-stream button while settings are open returns the controller to
        // Hidden.
        assertTrue(root.button(R.drawable.stb_player_signal_stream)!!.click())
        assertEquals(PlayerExtendedState.Hidden, controller.extendedState)
        assertNotNull(root.button(R.drawable.stb_player_arrow_rotate_left))
        // The caller's modifier reaches the rewind buttons' container.
        assertNotNull(root.findByTag("rewind_buttons")!!.button(R.drawable.stb_player_signal_stream))
        // The subtitles button opens Settings again, this time on the Subs page.
        assertTrue(root.findByTag("stb_player_subtitles_button")!!.click())
        assertEquals(PlayerSettingsState.Subs(null), (controller.extendedState as PlayerExtendedState.Settings).playerSettingState)

        val settings = root.findByTag("stb_player_settings_button")!!
        // Puts a live Job into autoHideJob so that the Up key's effect on it can be checked.
        val autoHide = Job().also { handler.controlsHelper.autoHideJob = it }
        // Up on the settings button is handled and cancels the auto-hide job.
        assertTrue(settings.key(KeyEvent(Key.DirectionUp)))
        assertTrue(autoHide.isCancelled)
        // Down is handled, requests focus for the seek bar and passes exactly one event to the
        // handler lambda.
        assertTrue(settings.key(KeyEvent(Key.DirectionDown)))
        assertTrue(seekBarRequester.focusRequested)
        assertEquals(1, backKeys.size)
        // The settings button does not handle Left.
        assertFalse(settings.key(KeyEvent(Key.DirectionLeft)))

        // Each container registers its own requester in the shared focus helper under its
        // container type.
        assertSame(mainRequester, focusHelper.requesters[StbFocusHelper.FocusContainerType.MainContainer])
        assertSame(rewindRequester, focusHelper.requesters[StbFocusHelper.FocusContainerType.RewindButtons])
    }

    @Test
    fun mediaThatCannotGoLiveWithoutTracks() {
        // Media built with only the stream type and hasAddition, and a Player with nothing set.
        val root = compose(StbPlayerStateHandler(Player(), TordanorMediaObject(StreamType.Live, hasAddition = true)))

        // Neither the signal-stream button nor the rotate-left button is emitted for this media.
        assertNull(root.button(R.drawable.stb_player_signal_stream))
        assertNull(root.button(R.drawable.stb_player_arrow_rotate_left))
        // No tracks: the settings and subtitles buttons show but do nothing.
        assertFalse(root.findByTag("stb_player_settings_button")!!.click())
        assertFalse(root.findByTag("stb_player_subtitles_button")!!.click())
        // The failed clicks leave the overlay state untouched.
        assertEquals(PlayerExtendedState.Hidden, controller.extendedState)
    }
}
