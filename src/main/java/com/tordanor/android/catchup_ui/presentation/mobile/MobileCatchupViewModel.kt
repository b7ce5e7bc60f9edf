/*
 * Holds only a settable uiUpdater hook; there is no catch-up state here.
 */
package com.tordanor.android.catchup_ui.presentation.mobile

import com.tordanor.android.base_ui.compose.UiUpdater

class MobileCatchupViewModel {
    var uiUpdater: UiUpdater? = null
}
