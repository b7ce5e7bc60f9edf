package com.tordanor.android.base_ui

/** Implemented by a host (activity) that can show content full screen; onCloseFunction leaves it. */
interface FullScreenController {
    val onCloseFunction: (() -> Unit)?
}
