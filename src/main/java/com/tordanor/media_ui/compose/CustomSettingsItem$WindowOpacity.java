/*
 * Window-opacity settings item: a CustomSettingsItem that ties an InnerCustomSubsState to the
 * string resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$WindowOpacity;

public final class CustomSettingsItem$WindowOpacity extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$WindowOpacity singleton with
     * R.string.window_opacity.
     */
    public static final CustomSettingsItem$WindowOpacity INSTANCE = new CustomSettingsItem$WindowOpacity(InnerCustomSubsState$WindowOpacity.INSTANCE, R.string.window_opacity);

    /**
     * Hands the state and title id, unchanged, to the CustomSettingsItem constructor.
     */
    public CustomSettingsItem$WindowOpacity(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
