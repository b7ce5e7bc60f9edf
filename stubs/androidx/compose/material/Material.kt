// Stand-in for Compose material (Text, Icon and the facades TextKt, IconKt, ProgressIndicatorKt):
// each emits one recorded leaf node with its text or drawable resource id.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

fun Text(text: String, modifier: Modifier = Modifier, color: Long = 0L) =
    TextKt.Text__4IGK_g(text, modifier, color, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, currentComposer, 0, 0)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 0L) =
    IconKt.Icon_ww6aTOc(imageVector, contentDescription, modifier, tint, currentComposer, 0)

object TextKt {
    // Only the text string is kept; color, font size, style and line limits are dropped, whereas
    // Compose's Text lays out and draws with them.
    @JvmStatic fun Text__4IGK_g(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).leaf("Text", modifier ?: Modifier).text = text
    }
}

object IconKt {
    @JvmStatic fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        val m = (modifier ?: Modifier).let { if (contentDescription == null) it else it.semantics { this.contentDescription = contentDescription } }
        (composer as ComposerImpl).leaf("Icon", m).resId = imageVector.resId
    }
}

object ProgressIndicatorKt {
    @JvmStatic fun CircularProgressIndicator_LxG7B9w(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).leaf("CircularProgressIndicator", modifier ?: Modifier)
    }
}
