/*
 * Holds one fixed set of app colours and dimensions, created once at file level. StbTypeKt hands
 * out these same instances on every call, whatever composer is passed. The composable getAppDimens
 * forwards the current composer to it.
 */
package com.tordanor.android.base_ui.compose.stb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** App colours (Color as Long). */
class AppColors(
    @JvmField val surface: Surface,
    @JvmField val textAndIcons: TextAndIcons,
    @JvmField val accent: Accent,
) {
    class Surface(@JvmField val dark: Long, @JvmField val opacityLight10: Long)
    class TextAndIcons(@JvmField val primary: Long, @JvmField val secondary: Long)
    class Accent(@JvmField val tertiary: Gradient)
    class Gradient(@JvmField val startColor: Long)
}

/** App dimensions in dp. */
class AppDimens {
    @JvmField val value16dp = 16f
    @JvmField val value32dp = 32f
    @JvmField val value40dp = 40f
    @JvmField val value80dp = 80f
}

/**
 * This single shared instance feeds the skeletons and the announcement screen alike, so a change
 * here recolours all of them.
 */
private val appColors = AppColors(
    AppColors.Surface(dark = Color(0xFF121318), opacityLight10 = Color(0x1AFFFFFF)),
    AppColors.TextAndIcons(primary = Color(0xFFFFFFFF), secondary = Color(0xFF9A9BA3)),
    AppColors.Accent(AppColors.Gradient(startColor = Color(0xFF3D7BFF))),
)
private val appDimens = AppDimens()

/** The facade the callers use, passing their composer. */
object StbTypeKt {
    // The composer is not read; every call returns the same object.
    @JvmStatic
    fun getAppColors(composer: Composer): AppColors = appColors

    @JvmStatic
    fun getAppDimens(composer: Composer): AppDimens = appDimens
}

/**
 * Lets composable code fetch the dimensions without passing a composer by hand.
 */
@Composable
fun getAppDimens(): AppDimens = StbTypeKt.getAppDimens(currentComposer)
