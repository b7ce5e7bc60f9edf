package com.tordanor.android.base_core.domain.main_frame

import com.tordanor.android.base_core.PinCodeLockedUtils
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds where the app navigated last and hands each screen its use case, made once by useCaseFactory. */
class MasterBrain(
    val tvRepository: TvRepository,
    private val useCaseFactory: (screenName: String, brain: MasterBrain) -> Any?,
) {
    private val useCases = HashMap<String, Any>()
    val currentNavigation = MutableStateFlow<BrainAction.NavigateAction?>(null)

    fun provideUseCase(screenName: String): Any? = synchronized(useCases) {
        useCases[screenName] ?: useCaseFactory(screenName, this)?.also { useCases[screenName] = it }
    }

    fun onAction(action: BrainAction) {
        currentNavigation.value = when (action) {
            is BrainAction.NavigateAction -> action
            BrainAction.SignRegAction -> BrainAction.NavigateAction(
                currentNavigation.value?.to ?: NavigationItems.MAIN, NavigationItems.LOGIN, NavigationItems.LOGIN,
                isNeedToClearHistory = true,
            )
        }
    }
}

/** Opens the link's screen as a fresh start; a locked channel in the argument still asks for the PIN. */
fun MasterBrain.openDeepLink(deepLink: DeepLink) = onAction(
    BrainAction.NavigateAction(
        NavigationItems.MAIN, deepLink.screen, deepLink.screen, deepLink.argument, isNeedToClearHistory = true,
        !PinCodeLockedUtils.isLockedChannelEnable(deepLink.argument?.toIntOrNull() ?: -1),
    )
)
