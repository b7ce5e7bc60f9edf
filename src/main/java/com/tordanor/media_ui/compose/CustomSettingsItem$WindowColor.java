/*
 * Window-color settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the string
 * resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$WindowColor;

public final class CustomSettingsItem$WindowColor extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$WindowColor singleton with
     * R.string.window_color.
     */
    public static final CustomSettingsItem$WindowColor INSTANCE = new CustomSettingsItem$WindowColor(InnerCustomSubsState$WindowColor.INSTANCE, R.string.window_color);

    /**
     * Public, so instances besides INSTANCE can be built; arguments go to the superclass.
     */
    public CustomSettingsItem$WindowColor(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
