package com.tordanor.android.epg_core

import com.tordanor.android.base_core.domain.Action

/** A screen's use case: screens hand it their actions through sendAction. */
interface UseCase {
    fun sendAction(action: Action)
}
