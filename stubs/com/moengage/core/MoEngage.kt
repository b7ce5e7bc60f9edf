// Stand-in for the analytics SDK's MoEngage class: only the gradient factory a shrinker merged into
// its companion.
package com.moengage.core

import androidx.compose.ui.graphics.Brush

class MoEngage {
    companion object {
        fun `horizontalGradient_8A_3gB4$default_2`(colors: List<Long>) = Brush(colors)
    }
}
