package com.tordanor.android.base_ui.analytics

import android.content.Context

/** Analytics: click events are kept in memory (newest last) for whoever reads them. */
object GtmAnalyticsUtils {
    data class ClickEvent(val action: String, val label: String?, val screen: String, val value: String?)

    val events = mutableListOf<ClickEvent>()

    /** Logs a click; bits 1 and 4 of defaults leave label and value at their default, null. */
    fun `forceLogClick$default`(action: String, label: String?, context: Context, screen: String, value: String?, defaults: Int) {
        events += ClickEvent(action, label.takeIf { defaults and 2 == 0 }, screen, value.takeIf { defaults and 16 == 0 })
    }
}
