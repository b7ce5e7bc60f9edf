/*
 * Character-edge-style settings item: a CustomSettingsItem that ties an InnerCustomSubsState to
 * the string resource used as its title.
 */
package com.tordanor.media_ui.compose;

import com.greektv.android.R;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState$CharacterEdgeStyle;

public final class CustomSettingsItem$CharacterEdgeStyle extends CustomSettingsItem {
    /**
     * Shared instance; pairs the InnerCustomSubsState$CharacterEdgeStyle singleton with
     * R.string.character_edge_style.
     */
    public static final CustomSettingsItem$CharacterEdgeStyle INSTANCE = new CustomSettingsItem$CharacterEdgeStyle(InnerCustomSubsState$CharacterEdgeStyle.INSTANCE, R.string.character_edge_style);

    /**
     * Hands the state and title id, unchanged, to the CustomSettingsItem constructor.
     */
    public CustomSettingsItem$CharacterEdgeStyle(InnerCustomSubsState innerState, int title) {
        super(innerState, title);
    }
}
