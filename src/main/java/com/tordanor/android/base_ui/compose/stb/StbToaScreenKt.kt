/*
 * Lays out the login announcement as a padded column: a close icon that calls onBack, the title
 * and text, and a localized yes label that calls onAccept with the same announcement. Colours come
 * from the shared app colours: primary for the icon, title and yes label, secondary for the body
 * text.
 */
package com.tordanor.android.base_ui.compose.stb

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.greektv.android.R
import com.tordanor.android.base_core.domain.login.entity.LoginAnnouncement
import com.tordanor.android.base_ui.compose.common.AppLocalizatorKt

/** The login announcement screen, called with the changed and default masks last. */
object StbToaScreenKt {
    /** Shows the announcement; "yes" accepts it (hidden while isLoading), the close icon goes back. */
    fun StbToaScreen(
        isLoading: Boolean,
        announcement: LoginAnnouncement,
        onAccept: (LoginAnnouncement) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val colors = StbTypeKt.getAppColors(composer)
        // The padding is the shared 40dp value, applied on every side.
        Column(Modifier.padding(getAppDimens().value40dp)) {
            Icon(ImageVector(R.drawable.ic_redesign_close), null, Modifier.clickable { onBack() }, colors.textAndIcons.primary)
            // A null title or text shows as an empty Text rather than being skipped, so the layout
            // keeps its shape.
            Text(announcement.title.orEmpty(), color = colors.textAndIcons.primary)
            Text(announcement.text.orEmpty(), color = colors.textAndIcons.secondary)
            // While isLoading, the yes label is not composed at all, so no accept click can happen
            // until loading ends.
            if (!isLoading) {
                // The label is looked up by resource id through the localizer read from
                // composition, not from Android resources directly.
                val yes = AppLocalizatorKt.LocalAppLocalizator.current.engine.translateById(R.string.yes)
                Text(yes, Modifier.clickable { onAccept(announcement) }, colors.textAndIcons.primary)
            }
        }
    }
}
