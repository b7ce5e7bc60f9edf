package com.tordanor.android.base_core.domain.main_frame

import com.tordanor.android.base_core.domain.DeepLink
import kotlinx.coroutines.flow.MutableStateFlow

/** The main frame's view model, shared by the mobile and STB frames. */
open class MainFrameViewModel(private val masterBrain: MasterBrain) {
    // The last deep link opened, null when the start had none.
    val deepLink = MutableStateFlow<DeepLink?>(null)

    fun onAction(action: MainFrameAction) {
        if (action is MainFrameAction.DeepLinkAction && action.deepLink != null) {
            deepLink.value = action.deepLink
            masterBrain.openDeepLink(action.deepLink)
        }
    }
}
