/*
 * Font-size settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the string
 * resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$FontSize;

public final class CustomSettingsItem$FontSize extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$FontSize singleton with R.string.font_size.
     */
    public static final CustomSettingsItem$FontSize INSTANCE = new CustomSettingsItem$FontSize(InnerCustomSubsState$FontSize.INSTANCE, R.string.font_size);

    /**
     * Passes both arguments unchanged to the superclass constructor.
     */
    public CustomSettingsItem$FontSize(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
