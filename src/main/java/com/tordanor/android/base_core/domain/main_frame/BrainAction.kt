package com.tordanor.android.base_core.domain.main_frame

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.NavigationItems

sealed interface BrainAction : Action {
    /** Opens sign-in / registration. */
    data object SignRegAction : BrainAction

    /** isPinCodeConfirmed is false when the target still needs the PIN (a locked channel). */
    data class NavigateAction(
        val from: NavigationItems,
        val to: NavigationItems,
        val section: NavigationItems,
        val argument: Any? = null,
        val isNeedToClearHistory: Boolean = false,
        val isPinCodeConfirmed: Boolean = true,
    ) : BrainAction
}

sealed interface MainFrameAction : Action {
    data class DeepLinkAction(val deepLink: DeepLink?) : MainFrameAction
}
