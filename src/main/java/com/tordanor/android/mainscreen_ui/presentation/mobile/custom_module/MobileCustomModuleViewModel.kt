/*
 * Mobile custom module view model that only exposes a MainScreenUseCase.
 */
package com.tordanor.android.mainscreen_ui.presentation.mobile.custom_module

import com.tordanor.android.mainscreen_core.MainScreenUseCase

class MobileCustomModuleViewModel(val useCase: MainScreenUseCase)
