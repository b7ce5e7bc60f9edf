/*
 * Background-opacity settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the
 * string resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$BackgroundOpacity;

public final class CustomSettingsItem$BackgroundOpacity extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$BackgroundOpacity singleton with
     * R.string.background_opacity.
     */
    public static final CustomSettingsItem$BackgroundOpacity INSTANCE = new CustomSettingsItem$BackgroundOpacity(InnerCustomSubsState$BackgroundOpacity.INSTANCE, R.string.background_opacity);

    /**
     * Public, so instances besides INSTANCE can be built; arguments go straight to the superclass.
     */
    public CustomSettingsItem$BackgroundOpacity(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
