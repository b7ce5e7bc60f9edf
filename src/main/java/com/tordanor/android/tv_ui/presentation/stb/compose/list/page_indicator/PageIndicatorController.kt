package com.tordanor.android.tv_ui.presentation.stb.compose.list.page_indicator

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The page indicator of an STB list is highlighted while the list holds focus. */
class PageIndicatorController {
    var isFocused by mutableStateOf(false)
}
