/*
 * Tests the mobile cast flow in a fake composition. MobileCastButton logs an analytics event and
 * opens the device dialog only when casting is allowed and not blocked. The dialog's content
 * follows CastDeviceState. A device row starts a cast through CastViewModel, which selects the
 * route, leaves a session in CastManager and switches the visibility controller to the Chromecast
 * block view. The view model, controller and handler are fields of the test instance, while the
 * analytics log and cast session are static, so reset clears them before every test. settle must
 * follow each state change before the tree is read.
 */
package com.tordanor.media_ui.cast

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.UiNode
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.mediarouter.media.MediaRouter
import com.tordanor.android.base_core.domain.MediaUrl
import com.tordanor.android.base_core.domain.PlayerItemNew
import com.tordanor.android.base_ui.analytics.GtmAnalyticsUtils
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController
import com.tordanor.media_ui.compose.mobile.controllers.VisibilityState
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CastDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    private val vm = CastViewModel(context)
    private val controller = MobilePlayerVisibilityController()
    private val handler = MobilePlayerStateHandler(isCastEnabledByPackage = true)
    private val tv = MediaRouter.RouteInfo("1", "Living room")
    private val tv2 = MediaRouter.RouteInfo("2", "Bedroom")

    @Before
    fun reset() {
        GtmAnalyticsUtils.events.clear()
        CastManager.castSession = null
    }

    /**
     * Idles the main looper, then recomposes, so posted work and state changes show in the
     * returned root.
     */
    private fun ComposerImpl.settle(): UiNode {
        shadowOf(Looper.getMainLooper()).idle()
        recompose()
        return root
    }

    private fun UiNode.rows() = all().filter { it.testTag == "chromecast_device_item" }
    /**
     * A row's name is the first text found in it.
     */
    private fun UiNode.names() = rows().map { row -> row.all().firstNotNullOf { it.text } }
    /**
     * Composes the button with the given blocked flag, clicks it at once and returns the composer.
     */
    private fun button(handler: MobilePlayerStateHandler, blocked: Boolean = false) =
        ComposerImpl.compose { MobileCastButton(handler, controller, null, mutableStateOf(blocked), vm) }
            .also { it.root.findByTag("chromecast_button")!!.click() }

    @Test
    fun castButtonOpensDeviceList() {
        // The route is added before the click, so the search started by the dialog finds it.
        vm.mediaRouter.addRoute(tv)
        // The dialog starts the search once shown; the list shows on the next recomposition.
        val root = button(handler).apply { settle() }.settle()
        assertEquals("chromecast", GtmAnalyticsUtils.events.single().action)
        assertEquals(CastDeviceState.SEARCHING, vm.deviceState.value)
        assertEquals(listOf("Living room"), root.names())
        assertTrue(controller.isControlsVisible.value)
    }

    @Test
    fun castingNotAllowedOrBlocked() {
        // A package that disallows casting shows a message instead of the list.
        val notAllowed = button(MobilePlayerStateHandler(isCastEnabledByPackage = false)).settle()
        assertNotNull(notAllowed.findByText("Casting is not allowed"))
        val blocked = button(handler, blocked = true).settle()
        // Neither a disallowed nor a blocked button shows the refresh button or logs an event.
        for (root in listOf(notAllowed, blocked)) assertNull(root.findByTag("chromecast_refresh_button"))
        assertTrue(GtmAnalyticsUtils.events.isEmpty())
    }

    @Test
    fun dialogContentPerDeviceState() {
        val state = mutableStateOf<CastDeviceState?>(null)
        val devices = mutableStateListOf<ChromeCastDevice>()
        var current: ChromeCastDevice? = null
        val composer = ComposerImpl.compose {
            CastDialogContentLambda(
                vm, {}, state, current, PlayerState.READY, devices, context, null, handler, controller, {}, 0,
            ).invoke(currentComposer, 0)
        }
        val root = composer.root
        assertNotNull(root.findByText("Cast to"))
        // With no device state, only the title shows and there are no rows.
        assertTrue(root.rows().isEmpty())
        state.value = CastDeviceState.SEARCHING
        assertTrue(composer.settle().all().any { it.name == "CircularProgressIndicator" })
        devices += listOf(ChromeCastDevice("Living room", tv), ChromeCastDevice(null, tv2))
        // A device without a name is listed as "Unknown".
        assertEquals(listOf("Living room", "Unknown"), composer.settle().names())
        assertTrue(root.rows().all { it.handlers("click").isNotEmpty() })
        // current is not snapshot state; the new value is only read in the recomposition that the
        // next state change causes.
        current = devices[1]
        state.value = CastDeviceState.CONNECTING
        val connecting = composer.settle().rows().single()
        // While connecting, the row loses its click handler but keeps its background.
        assertTrue(connecting.handlers("click").isEmpty() && connecting.handlers("background").isNotEmpty())
        state.value = CastDeviceState.CONNECTED
        // Once connected, only the current device is listed and the progress indicator is gone.
        assertEquals(listOf("Unknown"), composer.settle().names())
        assertFalse(root.all().any { it.name == "CircularProgressIndicator" })
    }

    @Test
    fun deviceRowConnectsAndRefreshAndCloseWork() {
        vm.mediaRouter.addRoute(tv)
        val shown = mutableListOf<Boolean>()
        val playerItem = PlayerItemNew(MediaUrl("https://cdn/live.m3u8"))
        val drm = MediaItem.LocalConfiguration(MediaItem.DrmConfiguration(Uri.parse("https://drm/licence")))
        // The current media item carries a DRM configuration, so the cast can pass its licence URL
        // along.
        handler.player.exo2PlayerFlow.value = Player().apply { currentMediaItem = MediaItem(drm) }
        val composer = ComposerImpl.compose { MobileCastDialog(vm, playerItem, handler, controller) { shown += it } }
        val root = composer.settle()
        assertTrue(root.findByTag("chromecast_close_button")!!.click())
        // The close button reports false to the callback.
        assertEquals(listOf(false), shown)
        vm.mediaRouter.addRoute(tv2)
        vm.setDeviceState(CastDeviceState.CONNECTING)
        // Refresh moves the state from CONNECTING back to SEARCHING.
        assertTrue(root.findByTag("chromecast_refresh_button")!!.click())
        assertEquals(CastDeviceState.SEARCHING, vm.deviceState.value)
        // Rows are in route order, so rows[1] is Bedroom.
        assertTrue(composer.settle().rows()[1].click())
        assertEquals("start_cast", GtmAnalyticsUtils.events.single().action)
        assertEquals("https://cdn/live.m3u8", vm.urlToPlay)
        assertSame(playerItem, vm.playerItem)
        assertSame(tv2, vm.mediaRouter.selectedRoute)
        assertEquals(CastDeviceState.CONNECTED, vm.deviceState.value)
        assertEquals(VisibilityState.ChromecastBlockView(true, null), controller.state.value)
        // Every visibility report so far is false.
        assertEquals(listOf(false, false, false), shown)
        vm.mediaRouter.addRoute(MediaRouter.RouteInfo("3", "Kitchen"))
        // A route added after the connection does not join the list, which stays at two devices.
        assertEquals(2, vm.devices.size)
        // The session to the device loads what the action handed over; the dialog shows what it reports.
        val session = CastManager.castSession!!
        assertEquals(listOf("https://cdn/live.m3u8", "https://drm/licence", playerItem), listOf(session.loadedUrl, session.loadedLicenseUrl, session.loadedItem))
        // Texts of the nodes that carry an alpha handler in a freshly opened dialog.
        val dimmed = { button(handler).settle().all().filter { it.handlers("alpha").isNotEmpty() }.map { it.text } }
        assertEquals(listOf("", ""), dimmed())
        // 10,000 ms reads 00:00:10. 90,000,000 + 3,725,000 = 93,725,000 ms, which is 26 h 2 min 5
        // s and reads 02:02:05.
        session.onDeviceProgress(true, 10_000, 90_000_000 + 3_725_000)
        val times = button(handler).settle().findByText("00:00:10")!!.parent!!.children
        assertEquals(listOf("00:00:10", "02:02:05"), times.mapNotNull { it.text })
        // After the first progress report, nothing is dimmed.
        assertTrue(dimmed().isEmpty())
    }
}
