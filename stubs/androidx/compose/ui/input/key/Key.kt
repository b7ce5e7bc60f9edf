// Stand-in for Compose UI key input: a KeyEvent wraps an Android KeyEvent; handlers are recorded.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import androidx.compose.ui.el

data class Key(val nativeKeyCode: Int) {
    companion object {
        val DirectionUp = Key(19)
        val DirectionDown = Key(20)
        val DirectionLeft = Key(21)
        val MoveEnd = Key(123)
    }
}

class KeyEvent(val nativeKeyEvent: android.view.KeyEvent) {
    constructor(key: Key) : this(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key.nativeKeyCode))
}

val KeyEvent.key get() = Key(nativeKeyEvent.keyCode)

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean) = el("key", onKeyEvent)
