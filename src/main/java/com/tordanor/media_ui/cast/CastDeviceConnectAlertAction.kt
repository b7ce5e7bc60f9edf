package com.tordanor.media_ui.cast

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.cast.framework.CastSession
import com.greektv.android.R
import com.tordanor.android.base_ui.analytics.GtmAnalyticsUtils
import com.tordanor.android.base_ui.compose.stb.PopupDto
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController

/**
 * Handler for the cast button. It always restarts the controls timer first. Casting disabled for
 * the package shows a "not allowed" popup. Otherwise, while state3 is false, an existing
 * connection runs function, and anything else logs the click and sets state1 to true.
 */
class CastDeviceConnectAlertAction(
    val controller: MobilePlayerVisibilityController,
    val handler: MobilePlayerStateHandler,
    val state: MutableState<CastDeviceState?>,
    val function: Function0<Unit>,
    val context: Context,
    val state1: MutableState<Boolean>,
    val state2: MutableState<PopupDto?>,
    val state3: State<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        controller.restartTimer()
        // The package check comes first, so the popup shows regardless of state3 or the connection
        // state.
        if (!handler.isCastEnabledByPackage) {
            state2.setValue(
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
        } else if (!state3.value) {
            // Only CONNECTED skips the analytics event and state1. Every other state, including
            // null, takes the else branch.
            if (state.value == CastDeviceState.CONNECTED) {
                function()
            } else {
                GtmAnalyticsUtils.`forceLogClick$default`(
                    "chromecast",
                    null,
                    context,
                    "mobile_player_controls",
                    null,
                    18
                )
                val castSession: CastSession? = CastManager.castSession
                state1.setValue(true)
            }
        }
    }
}
