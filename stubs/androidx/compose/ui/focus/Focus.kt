// Stand-in for Compose UI focus: requesters are recorded, not run by a focus system.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.el

class FocusRequester {
    var focusRequested = false

    fun requestFocus() { focusRequested = true }
}

data class FocusState(val isFocused: Boolean, val hasFocus: Boolean = isFocused)

fun Modifier.focusRequester(focusRequester: FocusRequester) = el("focusRequester", focusRequester)
