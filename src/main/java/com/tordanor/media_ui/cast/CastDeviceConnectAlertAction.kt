package com.tordanor.media_ui.cast

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.greektv.android.R
import com.tordanor.android.base_ui.analytics.GtmAnalyticsUtils
import com.tordanor.android.base_ui.compose.stb.PopupDto
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController

/**
 * Handler for the cast button. It always restarts the controls timer first. Casting disabled for
 * the package shows a "not allowed" popup. Otherwise, while castBlocked is false, an existing
 * connection runs onConnected, and anything else logs the click and shows the device dialog.
 */
class CastDeviceConnectAlertAction(
    val controller: MobilePlayerVisibilityController,
    val handler: MobilePlayerStateHandler,
    val deviceState: MutableState<CastDeviceState?>,
    val onConnected: Function0<Unit>,
    val context: Context,
    val showDialog: MutableState<Boolean>,
    val popup: MutableState<PopupDto?>,
    val castBlocked: State<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        controller.restartTimer()
        // The package check comes first, so the popup shows regardless of castBlocked or the
        // connection state.
        if (!handler.isCastEnabledByPackage) {
            popup.setValue(
                PopupDto(
                    null,
                    null,
                    false,
                    -1,
                    null,
                    R.string.casting_not_allowed,
                    "",
                    null,
                    null,
                    null,
                    13551
                )
            )
        } else if (!castBlocked.value) {
            // Only CONNECTED skips the analytics event and the dialog. Every other state, including
            // null, takes the else branch.
            if (deviceState.value == CastDeviceState.CONNECTED) {
                onConnected()
            } else {
                GtmAnalyticsUtils.`forceLogClick$default`(
                    "chromecast",
                    null,
                    context,
                    "mobile_player_controls",
                    null,
                    18
                )
                showDialog.setValue(true)
            }
        }
    }
}
