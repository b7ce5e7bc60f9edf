package com.tordanor.android.base_core.domain.main_frame

import com.tordanor.android.base_core.PinCodeLockedUtils
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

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
fun MasterBrain.openDeepLink(deepLink: DeepLink) {
    // Only the live player takes a channel; reading the channels fills the locked ids, also at a cold start.
    val channelId = deepLink.argument?.toIntOrNull()?.takeIf { deepLink.screen == NavigationItems.TV_PLAYER }
    if (channelId != null) runBlocking { tvRepository.getChannels() }
    onAction(
        BrainAction.NavigateAction(
            NavigationItems.MAIN, deepLink.screen, deepLink.screen, deepLink.argument, isNeedToClearHistory = true,
            !PinCodeLockedUtils.isLockedChannelEnable(channelId ?: -1),
        )
    )
}
