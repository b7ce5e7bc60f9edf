package com.tordanor.android.base_ui.global_search.compose

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlin.coroutines.Continuation

/** Requests focus on the next frame, once the hints keyboard is laid out. */
class `StbGlobalSearchComponentsKt$StbHintsKeyboardContent$requestFocusNextFrame$1$1$1`(
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        focusRequester.requestFocus()
    }
}

/** Tells the search screen whether the focused card row is past the first two (isScrolled), through a suspend callback. */
class StbSearchFocusedCardRowAction(
    private val isScrolled: Boolean,
    private val onFocusedRow: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onFocusedRow as suspend (Boolean) -> Unit)(isScrolled)
    }
}
