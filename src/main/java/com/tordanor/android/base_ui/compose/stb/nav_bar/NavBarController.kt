package com.tordanor.android.base_ui.compose.stb.nav_bar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Nav bar state: preExit is armed when a back press would leave the app, and cleared when the bar takes focus. */
class NavBarController {
    private val _isPreExit = MutableStateFlow(false)
    val isPreExit: StateFlow<Boolean> = _isPreExit

    fun preExit(value: Boolean) {
        _isPreExit.value = value
    }
}
