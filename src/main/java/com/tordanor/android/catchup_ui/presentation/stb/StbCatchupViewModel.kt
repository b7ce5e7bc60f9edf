/*
 * Holds only a settable uiUpdater hook; there is no catch-up state here.
 */
package com.tordanor.android.catchup_ui.presentation.stb

import com.tordanor.android.base_ui.compose.UiUpdater

class StbCatchupViewModel {
    var uiUpdater: UiUpdater? = null
}
