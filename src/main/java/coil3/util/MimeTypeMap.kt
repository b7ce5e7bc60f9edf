/*
 * Draws a modal confirmation dialog in Compose. A full-screen scrim box dismisses on tap, and a
 * rounded card on it stacks the title, an optional subtitle and a confirm label that calls
 * onConfirm. Colours come from the app palette, read through the current composer.
 */
package coil3.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.tordanor.android.base_ui.compose.common.LocalAppLocalizator
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

/** The app's own composables, moved here by a shrinker. */
object MimeTypeMap {
    /** A mobile confirmation popup over a dim scrim: tapping the scrim dismisses, the button confirms. */
    @Composable
    fun MobileBasePopup(onConfirm: () -> Unit, onDismiss: () -> Unit, title: String, subtitle: String?, confirmTextId: Int) {
        val colors = StbTypeKt.getAppColors(currentComposer)
        // 0x99000000 is black at alpha 0x99, about 60 percent. The scrim fills the screen, so taps
        // that no child consumes reach it and dismiss.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
            Column(
                Modifier.background(colors.surface.dark, RoundedCornerShape(16.dp)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, color = colors.textAndIcons.primary)
                // With a null subtitle the card holds only the title and the confirm label, spaced
                // 12dp apart.
                if (subtitle != null) Text(subtitle, color = colors.textAndIcons.secondary)
                // The confirm text is looked up by resource id in the current localizator. Only
                // this label is clickable inside the card.
                Text(
                    LocalAppLocalizator.current.engine.translateById(confirmTextId),
                    Modifier.clickable(onClick = onConfirm),
                    colors.accent.tertiary.startColor,
                )
            }
        }
    }
}
