/*
 * Font-opacity settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the string
 * resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$FontOpacity;

public final class CustomSettingsItem$FontOpacity extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$FontOpacity singleton with
     * R.string.font_opacity.
     */
    public static final CustomSettingsItem$FontOpacity INSTANCE = new CustomSettingsItem$FontOpacity(InnerCustomSubsState$FontOpacity.INSTANCE, R.string.font_opacity);

    /**
     * Public, so other instances can exist; arguments go straight to the superclass.
     */
    public CustomSettingsItem$FontOpacity(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
