package coil3.decode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** The app's own composables, moved here by a shrinker. */
object DecodeUtils {
    /** Body text, 18sp, in color. Defaults mask bit 0 leaves modifier empty; weight, alignment and lines are not drawn here. */
    @JvmStatic
    fun TextBodyB1Size18_VE2p6Qo(
        modifier: Modifier?,
        text: String,
        color: Long,
        textAlign: Int,
        maxLines: Int,
        style: TextStyle?,
        fontWeight: FontWeight?,
        overflow: Int,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Text(text, if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color)

    /** Placeholder rows of the mobile EPG (a channel cell and a programme bar each), shown while isVisible. */
    @JvmStatic
    fun MobileEpgSkeleton(isVisible: Boolean, composer: Composer, changed: Int) {
        if (!isVisible) return
        val color = StbTypeKt.getAppColors(composer).surface.opacityLight10
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(5) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Box(Modifier.size(56.dp).background(color))
                    Box(Modifier.fillMaxWidth().height(56.dp).background(color))
                }
            }
        }
    }

    /** A surface of color in shape holding content; contentColor and elevation are not drawn here. */
    @JvmStatic
    fun Surface_F_jzlyU(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        elevation: Float,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Box(modifier.background(color, shape)) { content(composer, 0) }
}
