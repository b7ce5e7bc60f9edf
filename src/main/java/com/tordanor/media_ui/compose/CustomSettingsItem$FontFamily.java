/*
 * Font-family settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the string
 * resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$FontFamily;

public final class CustomSettingsItem$FontFamily extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$FontFamily singleton with
     * R.string.font_family.
     */
    public static final CustomSettingsItem$FontFamily INSTANCE = new CustomSettingsItem$FontFamily(InnerCustomSubsState$FontFamily.INSTANCE, R.string.font_family);

    /**
     * Passes both arguments unchanged to the superclass constructor.
     */
    public CustomSettingsItem$FontFamily(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
