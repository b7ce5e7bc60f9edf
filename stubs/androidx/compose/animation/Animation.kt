// Stand-in for Compose animation: nothing is animated, the modifier is kept as it is.
package androidx.compose.animation

import androidx.compose.ui.Modifier

fun Modifier.animateContentSize(): Modifier = this
