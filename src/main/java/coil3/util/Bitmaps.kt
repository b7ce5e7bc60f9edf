package coil3.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.ImageCoilComponent_5jETZwI
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.stb.coil.LogoUrlDto

/** The app's logo (app code, moved here by a shrinker). */
fun LogoImage(modifier: Modifier, composer: Composer, changed: Int) =
    ImageCoilComponent_5jETZwI(modifier, LogoUrlDto(R.drawable.app_logo), null, null, 0, composer, 0, 20)
