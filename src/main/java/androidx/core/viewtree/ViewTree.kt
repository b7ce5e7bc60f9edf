package androidx.core.viewtree

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** The app's own composables, moved here by a shrinker. */
object ViewTree {
    /** The STB nav bar's selection highlight behind the selected item. */
    @JvmStatic
    fun StbBarSelectorStable(modifier: Modifier, composer: Composer, changed: Int) =
        Box(modifier.background(StbTypeKt.getAppColors(composer).accent.tertiary.startColor, RoundedCornerShape(8f)))

    @JvmStatic
    fun vectorResource(id: Int, composer: Composer) = ImageVector(id)
}
