/*
 * Font-color settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the string
 * resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$FontColor;

public final class CustomSettingsItem$FontColor extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$FontColor singleton with
     * R.string.font_color.
     */
    public static final CustomSettingsItem$FontColor INSTANCE = new CustomSettingsItem$FontColor(InnerCustomSubsState$FontColor.INSTANCE, R.string.font_color);

    /**
     * Passes both arguments unchanged to the superclass constructor.
     */
    public CustomSettingsItem$FontColor(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
