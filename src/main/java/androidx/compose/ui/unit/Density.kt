package androidx.compose.ui.unit

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import com.tordanor.android.base_ui.compose.stb.coil.LogoUrlDto

/**
 * The app's image view (moved here by a shrinker): shows the logo's drawable, tinted by a blend
 * filter's colour; a url would load over it. contentDescription is defaults bit 2.
 */
fun ImageCoilComponent_5jETZwI(
    modifier: Modifier,
    logo: LogoUrlDto,
    contentDescription: String?,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Icon(
    ImageVector(logo.placeholderRes),
    if (defaults and 4 != 0) null else contentDescription,
    modifier,
    (colorFilter as? BlendModeColorFilter)?.color ?: 0L,
)
