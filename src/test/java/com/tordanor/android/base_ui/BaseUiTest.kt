/*
 * Robolectric tests that build UI lambdas and helpers directly and check their effects: semantics
 * tags and descriptions, focus and layout callbacks that write into refs and states, coroutine
 * work queued on the main dispatcher, and voice recognition driven through the shadowed
 * SpeechRecognizer. Many checks construct a lambda from a leading int and its captured arguments,
 * invoke it with a fake input, and then assert on what it wrote. Work posted to the main looper
 * runs only once idle() advances it, so assertions on queued work come after that call.
 */
package com.tordanor.android.base_ui

import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.SpeechRecognizer.RESULTS_RECOGNITION
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.IntSize
import com.greektv.android.R
import com.tordanor.android.base_core.domain.*
import com.tordanor.android.base_core.domain.bundles.BundleItem
import com.tordanor.android.base_core.domain.global_search.GlobalSearchAction.SearchAction
import com.tordanor.android.base_core.domain.global_search.GlobalSearchUseCase
import com.tordanor.android.base_core.domain.media.BannersContentEntity
import com.tordanor.android.base_core.domain.tv_core.*
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgProgramme
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_ui.compose.TabIconUtilsKt.provideStubIconByOrder
import com.tordanor.android.base_ui.compose.UiUpdater
import com.tordanor.android.base_ui.compose.stb.keyboard.*
import com.tordanor.android.base_ui.compose.stb.nav_bar.NavBarController
import com.tordanor.android.base_ui.compose.voice_input.ContinuousRecognitionListener
import com.tordanor.android.base_ui.global_search.mobile.MobileGlobalSearchViewModel
import com.tordanor.android.base_ui.global_search.stb.StbGlobalSearchViewModel
import com.tordanor.android.data_db.db.tv.*
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import com.tordanor.android.tv_ui.presentation.*
import com.tordanor.android.tv_ui.presentation.TvPlayerUiState.UiPlayer
import java.time.Duration
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Tab icons, the STB keyboard, nav bar focus, search and voice input, time spans and test tags. */
@RunWith(RobolectricTestRunner::class)
class BaseUiTest {
    /**
     * Runs the given semantics block against a fresh SemanticsConfiguration and returns its props
     * map. A test can then compare the keys the block set, such as TestTag, TestName or
     * ContentDescription, against a plain map; a key the block did not set reads back as null.
     */
    private fun props(f: (SemanticsConfiguration) -> Any?) = SemanticsConfiguration().also { f(it) }.props
    /**
     * Coroutines launched here stay queued on the Robolectric main looper until idle() lets them
     * run.
     */
    private val main = CoroutineScope(Dispatchers.Main)
    /**
     * Advances the main looper's clock by 100 ms and runs everything that became due within that
     * window, including delayed posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun tabIconsCycleThroughFive() {
        // Order 7 maps to the section 3 icon, and the boolean selects the filled variant.
        assertEquals(R.drawable.ic_section_3, provideStubIconByOrder(7, false))
        assertEquals(R.drawable.ic_section_3_filled, provideStubIconByOrder(7, true))
        // A negative order is not wrapped into range; it throws instead.
        assertThrows(IndexOutOfBoundsException::class.java) { provideStubIconByOrder(-1, true) }
    }

    @Test
    fun keyboardKeysAreTaggedDescribedAndPlaced() {
        val key: Shifted = `KeyboardActionNew$Confirm`.INSTANCE
        // The tag is keyboard_key_ followed by the key's name, and the number 7 becomes the
        // content description as text.
        assertEquals(mapOf("TestTag" to "keyboard_key_Confirm", "ContentDescription" to "7"), props(VodDaoActionLambda(4, key, 7)))

        // The callback stores its computed placement here, so the test can read it after invoke.
        val ref = Ref.ObjectRef<Any>()
        val requester = FocusRequester()
        // The fake coordinates shift every local point by (30, 200). The window position of the
        // local origin is therefore (30, 200), which is what CallerParams is expected to hold.
        VodDaoActionLambda(5, ref, requester).invoke(object : LayoutCoordinates {
            override val size = IntSize(120, 48)
            override fun localToWindow(relativeToLocal: Offset) = Offset(relativeToLocal.x + 30f, relativeToLocal.y + 200f)
        })
        assertEquals(CallerParams(30f, 200f, IntSize(120, 48), requester), ref.element)
    }

    @Test
    fun navBarFocusClearsPreExit() {
        // Pre-exit starts out set so that the test can observe it being cleared.
        val controller = NavBarController().apply { preExit(true) }
        val hasFocus = mutableStateOf(false)
        // isFocused is false while hasFocus is true: focus sits in a child, which still counts as
        // having focus.
        VodDaoActionLambda(6, controller, hasFocus).invoke(FocusState(isFocused = false, hasFocus = true))
        // A focused-within event clears pre-exit and copies hasFocus into the state.
        assertEquals(false to true, controller.isPreExit.value to hasFocus.value)
        controller.preExit(true)
        VodDaoActionLambda(6, controller, hasFocus).invoke(FocusState(false)) // focus lost: controller left alone
        // On focus loss, hasFocus is mirrored as false but pre-exit stays true.
        assertEquals(true to false, controller.isPreExit.value to hasFocus.value)
    }

    @Test
    fun pluralsForOneAndFive() {
        // Ids 11 to 15 each format one unit of time. Each id is run with 1 and then 5 to cover the
        // singular and the plural, giving ten strings in id order.
        assertEquals(
            listOf("1 year", "5 years", "1 month", "5 months", "1 day", "5 days", "1 hour", "5 hours", "1 minute", "5 minutes"),
            (11..15).flatMap { id -> listOf(1, 5).map { TvDaoImplLambda0(id).invoke(it) } },
        )
    }

    @Test
    fun testTagsAndNames() {
        // The channel's name One is expected as the TestName of the grid card.
        val channel = ChannelItem(BaseChannel("", 1, name = "One"))
        // The preview's TestName follows the selected channel's EPG state: Loaded here, and the
        // text null once selectedChannel is null.
        val player = UiPlayer(PlayerChannel(channel, EpgData(EpgProgrammeState.Loaded(emptyList()))), PagingSource { _, _ -> emptyList() })
        // Each entry pairs a built lambda with its expected TestTag and TestName. A null means the
        // key is absent from props, while the text "null" means the key was set to that string.
        mapOf(
            TvDaoImplLambda0(1) to ("GLOBAL_SEARCH_MOBILE_HINT" to null),
            TvDaoImplLambda0(3) to ("GLOBAL_SEARCH_INPUT_FIELD" to null),
            TvDaoImplLambda0(5) to ("VOD_LIST_GRID" to null),
            TvDaoImplLambda0(8) to ("GLOBAL_SEARCH_MOBILE_VOICE_BUTTON" to null),
            TvDaoImplLambda0(16) to ("stb_player_subtitles_button" to null),
            TvDaoImplLambda12(SourceDataType(3), 7) to ("event_category_3" to null),
            TvDaoImplLambda12(BannersContentEntity(1, null), 10) to ("MAIN_SCREEN_BANNER_ITEM" to "null"),
            TvDaoImplLambda12(Profile(1, "Kid"), 14) to ("profile_edit_pencil" to "Kid"),
            TvDaoImplLambda12(BundleItem(2, "Sport"), 19) to ("TV_BUNDLE_GRID_ITEM_CARD" to "Sport"),
            TvDaoImplLambda12(channel, 20) to ("TV_GRID_ITEM_CARD" to "One"),
            TvDaoImplLambda12(player, 21) to ("TV_PLAYER_PREVIEW_COMPONENT" to "Loaded"),
            TvDaoImplLambda12(player.copy(selectedChannel = null), 21) to ("TV_PLAYER_PREVIEW_COMPONENT" to "null"),
            TvDaoImplLambda12(SmartCatchUpProgrammeItem(4, EpgProgramme("News", 0)), 22) to ("program_item" to "News"),
            TvDaoImplLambda24("row", 3, 2) to ("row_3" to null),
        ).forEach { (lambda, tag) -> assertEquals(tag, props(lambda).let { it["TestTag"] to it["TestName"] }) }
    }

    @Test
    fun focusNextFrameSubmitFocusedRowAndUpdater() {
        val requester = FocusRequester()
        // Focus is requested through the main scope rather than at once, so nothing is requested
        // until the looper is idled.
        TvDaoImplLambda12(main, 3).invoke(requester)
        assertFalse(requester.focusRequested)
        val rows = mutableListOf<Boolean>()
        // Records each Boolean passed to the suspend callback, in order.
        val onRow: suspend (Boolean) -> Unit = { rows += it }
        // Indices 1 and 2 are sent, and the expected flags false then true show which value each
        // index produces.
        listOf(1, 2).forEach { VodDaoActionLambda(8, main, onRow).invoke(it) }
        // Runs the queued focus request and both row callbacks.
        idle()
        assertTrue(requester.focusRequested)
        assertEquals(listOf(false, true), rows)

        var hidden = false
        // A fake keyboard that only notes that hide() was called.
        val keyboard = object : SoftwareKeyboardController { override fun hide() { hidden = true } }
        val sent = mutableListOf<Any>()
        // Submitting hides the keyboard and sends a SearchAction that carries the query text.
        VodDaoActionLambda(9, keyboard, { it: Any -> sent += it }).invoke("news")
        VodDaoActionLambda(9, null, { it: Any -> sent += it }).invoke("sport") // no keyboard: still sent
        assertTrue(hidden)
        assertEquals(listOf(SearchAction("news"), SearchAction("sport")), sent)

        // Both view models share one use case, backed by a repository with no channels.
        val (stb, mobile) = GlobalSearchUseCase(TvRepository { emptyList() }).let { StbGlobalSearchViewModel(it) to MobileGlobalSearchViewModel(it) }
        // Only the identity of this updater is checked.
        val updater = object : UiUpdater {}
        // Running each effect attaches the updater to its view model and returns the handle that
        // detaches it.
        val handles = listOf(VodDaoActionLambda(7, stb, updater), VodDaoActionLambda(10, mobile, updater)).map { it.invoke(Unit) as DisposableEffectResult }
        assertEquals(updater to updater, stb.uiUpdater to mobile.uiUpdater)
        // Disposing the handles detaches the updater, which leaves uiUpdater null on both view
        // models.
        handles.forEach { it.dispose() }
        assertEquals(null to null, stb.uiUpdater to mobile.uiUpdater)
    }

    @Test
    fun voiceInputListensUntilInterruptedAndIsDisposed() {
        val heard = mutableListOf<String>()
        // Collects each phrase the listener reports.
        val listener = ContinuousRecognitionListener(RuntimeEnvironment.getApplication()) { heard += it }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val locale = mutableStateOf(Locale.FRANCE)
        // Invoking with false starts listening in the state's locale.
        VodDaoActionLambda(11, listener, locale).invoke(false)
        idle()
        // The language extra is the locale's language tag, which is fr-FR for Locale.FRANCE.
        assertEquals("fr-FR", recognizer.lastRecognizerIntent.getStringExtra(EXTRA_LANGUAGE))
        // Injects one phrase as the RESULTS_RECOGNITION list.
        recognizer.triggerOnResults(Bundle().apply { putStringArrayList(RESULTS_RECOGNITION, arrayListOf("news")) })
        assertEquals(listOf("news"), heard)
        // Listening continues after a result arrives.
        assertTrue(listener.isListening)
        // Invoking with true stops listening.
        VodDaoActionLambda(11, listener, locale).invoke(true)
        assertFalse(listener.isListening)

        var listening: Boolean? = null
        // Listening is restarted so that the effect has something to stop.
        listener.startListening(Locale.US)
        // Running the effect reports false to the callback right away.
        val stop = VodDaoActionLambda(12, { it: Boolean -> listening = it }, listener).invoke(DisposableEffectScope())
        assertEquals(false, listening)
        (stop as DisposableEffectResult).dispose()
        // Disposing stops listening but does not destroy the recognizer.
        assertFalse(listener.isListening || recognizer.isDestroyed)
        (TvDaoImplLambda12(listener, 2).invoke(DisposableEffectScope()) as DisposableEffectResult).dispose()
        assertTrue(recognizer.isDestroyed)
    }
}
