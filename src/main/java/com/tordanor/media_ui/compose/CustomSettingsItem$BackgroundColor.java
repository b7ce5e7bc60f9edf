/*
 * Background-color settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the
 * string resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$BackgroundColor;

public final class CustomSettingsItem$BackgroundColor extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$BackgroundColor singleton with
     * R.string.background_color.
     */
    public static final CustomSettingsItem$BackgroundColor INSTANCE = new CustomSettingsItem$BackgroundColor(InnerCustomSubsState$BackgroundColor.INSTANCE, R.string.background_color);

    /**
     * Passes both arguments unchanged to the CustomSettingsItem constructor.
     */
    public CustomSettingsItem$BackgroundColor(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
