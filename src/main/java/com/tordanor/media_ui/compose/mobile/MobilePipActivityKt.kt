/*
 * Draws a centred notice for picture-in-picture, tagged pip_notification so UI tests can find it.
 */
package com.tordanor.media_ui.compose.mobile

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.common.LocalAppLocalizator

object MobilePipActivityKt {
    /** While the player is in picture-in-picture, tells that playback goes on there. */
    @JvmStatic
    fun PipNotification(isInPip: Boolean, composer: Composer, changed: Int) {
        // Outside picture-in-picture nothing is composed, so the notice takes no space at all.
        if (!isInPip) return
        Box(Modifier.testTag("pip_notification"), contentAlignment = Alignment.Center) {
            // The text is translated by id through the localizer taken from the composition.
            Text(LocalAppLocalizator.current.engine.translateById(R.string.pip_notification))
        }
    }
}
