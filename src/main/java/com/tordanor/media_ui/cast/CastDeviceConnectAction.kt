/*
 * Handles a click on one cast device in the device list. It logs a "start_cast" click, then loads
 * the CastViewModel with the player item, the DRM license URI, the state handler, the playback URL
 * and the chosen device. Next it marks the state CONNECTING, stops discovery and selects the
 * device's media route. Only after that does it block the controls with the Chromecast view,
 * dismiss the dialog, stop local playback and report false through onDeviceSelected.
 */
package com.tordanor.media_ui.cast

import android.content.Context
import com.tordanor.android.base_core.domain.PlayerItemNew
import com.tordanor.android.base_ui.analytics.GtmAnalyticsUtils
import com.tordanor.media_ui.compose.MediaAction
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController
import com.tordanor.media_ui.compose.mobile.controllers.VisibilityState

class CastDeviceConnectAction(
    val context: Context,
    val model: CastViewModel?,
    val playerItem: PlayerItemNew?,
    val device: ChromeCastDevice,
    val handler: MobilePlayerStateHandler,
    val controller: MobilePlayerVisibilityController,
    val onDismiss: Function0<Unit>,
    val onDeviceSelected: Function1<Boolean, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        GtmAnalyticsUtils.`forceLogClick$default`(
            "start_cast",
            null,
            context,
            "mobile_chromecast_dialog",
            null,
            18
        )
        // model must be non-null, and playerItem must carry a playback URL. Otherwise a
        // NullPointerException is thrown after only the click has been logged and playerItem set.
        val viewModel = model!!
        viewModel.playerItem = playerItem
        val player = handler.player.exo2PlayerFlow.value
        // The license URI is null when no player exists yet or the current media item has no DRM
        // configuration, so clear content casts with a null licenseUrl.
        viewModel.licenseUrl = player?.currentMediaItem?.localConfiguration?.drmConfiguration?.licenseUri
        viewModel.playerStateHandler = handler
        viewModel.urlToPlay = playerItem?.mediaUrl?.playbackUrl!!
        viewModel.currentDevice = device
        // The state becomes CONNECTING before the route is selected, so observers of the device
        // state already see it when the route change starts.
        viewModel.setDeviceState(CastDeviceState.CONNECTING)
        viewModel.stopSearch()
        viewModel.mediaRouter.selectRoute(device.route)
        controller.updateState(VisibilityState.ChromecastBlockView(true, null))
        onDismiss()
        // Local playback stops only after the route has been handed to the cast device and the
        // dialog has closed.
        handler.doMediaAction(MediaAction.Stop, null)
        onDeviceSelected(false)
    }
}
