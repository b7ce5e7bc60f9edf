/*
 * A thin view model that passes every search action straight to the shared GlobalSearchUseCase. It
 * keeps no search state; uiUpdater is only a settable hook.
 */
package com.tordanor.android.base_ui.global_search.mobile

import com.tordanor.android.base_core.domain.global_search.GlobalSearchAction
import com.tordanor.android.base_core.domain.global_search.GlobalSearchUseCase
import com.tordanor.android.base_ui.compose.UiUpdater

class MobileGlobalSearchViewModel(val useCase: GlobalSearchUseCase) {
    var uiUpdater: UiUpdater? = null

    fun onAction(action: GlobalSearchAction) = useCase.onAction(action)
}
