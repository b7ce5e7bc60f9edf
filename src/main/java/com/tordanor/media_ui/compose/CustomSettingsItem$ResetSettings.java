/*
 * Reset-settings item: a CustomSettingsItem whose state is an InnerCustomSubsState$Main rather
 * than a per-setting state.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$Main;

public final class CustomSettingsItem$ResetSettings extends CustomSettingsItem {
    /**
     * Unlike its siblings, builds a fresh InnerCustomSubsState$Main with a null argument instead
     * of reusing a singleton, titled R.string.reset_setting.
     */
    public static final CustomSettingsItem$ResetSettings INSTANCE = new CustomSettingsItem$ResetSettings(new InnerCustomSubsState$Main(null), R.string.reset_setting);

    /**
     * Forwards both arguments unchanged to the superclass.
     */
    public CustomSettingsItem$ResetSettings(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
