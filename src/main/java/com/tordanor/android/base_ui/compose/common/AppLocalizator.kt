package com.tordanor.android.base_ui.compose.common

import android.app.ActivityThread
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf

/** Texts of the app in the current language, from its resources. */
class LocalizationEngine(private val resources: Resources) {
    fun translateById(id: Int): String = resources.getString(id)

    /** A plural for count; with no format args the count itself fills the text. */
    fun plural(id: Int, count: Int, vararg args: Any): String =
        resources.getQuantityString(id, count, *if (args.isEmpty()) arrayOf(count) else args)
}

class AppLocalizator(val engine: LocalizationEngine)

/** The facade the callers read the local through. */
object AppLocalizatorKt {
    internal val appLocalizator by lazy { AppLocalizator(LocalizationEngine(ActivityThread.currentApplication().resources)) }

    @JvmField
    val LocalAppLocalizator = staticCompositionLocalOf { appLocalizator }
}
