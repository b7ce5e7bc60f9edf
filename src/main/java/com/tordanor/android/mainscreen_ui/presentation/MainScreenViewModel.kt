/*
 * Main screen view model that only exposes its MainScreenUseCase.
 */
package com.tordanor.android.mainscreen_ui.presentation

import com.tordanor.android.mainscreen_core.MainScreenUseCase

class MainScreenViewModel(val mainScreenUseCase: MainScreenUseCase)
