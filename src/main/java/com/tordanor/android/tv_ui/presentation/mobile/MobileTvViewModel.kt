/*
 * The mobile TV screen's view model: a wrong-PIN time goes to the TV repository, and every other
 * action is dropped.
 */
package com.tordanor.android.tv_ui.presentation.mobile

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.tv_core.TvRepository

class MobileTvViewModel(private val tvRepository: TvRepository) {
    fun onAction(action: Action) {
        if (action is CommonAction.SetLastIncorrectPinCodeTime) tvRepository.setLastIncorrectPinCodeTime(action.time)
    }
}
