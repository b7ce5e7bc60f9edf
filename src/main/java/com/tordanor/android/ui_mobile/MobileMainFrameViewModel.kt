package com.tordanor.android.ui_mobile

import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.main_frame.MainFrameAction
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.main_frame.openDeepLink
import kotlinx.coroutines.flow.MutableStateFlow

class MobileMainFrameViewModel(private val masterBrain: MasterBrain) {
    // The last deep link opened, null when the start had none.
    val deepLink = MutableStateFlow<DeepLink?>(null)

    fun onAction(action: MainFrameAction) {
        if (action is MainFrameAction.DeepLinkAction && action.deepLink != null) {
            deepLink.value = action.deepLink
            masterBrain.openDeepLink(action.deepLink)
        }
    }
}
