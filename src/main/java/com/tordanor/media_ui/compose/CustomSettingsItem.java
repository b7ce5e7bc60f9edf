/*
 * Base of the sealed set of look-setting rows. Each row pairs the settings page it opens with a
 * title id. Both are fixed at construction and read through final getters, so no subclass can
 * change them.
 */
package com.tordanor.media_ui.compose;

import com.tordanor.media_ui.compose.entity.InnerCustomSubsState;

/** A row of the subtitle look settings: the inner state it opens and its title string id. */
public abstract sealed class CustomSettingsItem permits CustomSettingsItem$BackgroundColor, CustomSettingsItem$BackgroundOpacity,
        CustomSettingsItem$CharacterEdgeStyle, CustomSettingsItem$FontColor, CustomSettingsItem$FontFamily, CustomSettingsItem$FontOpacity,
        CustomSettingsItem$FontSize, CustomSettingsItem$ResetSettings, CustomSettingsItem$WindowColor, CustomSettingsItem$WindowOpacity {
    private final InnerCustomSubsState innerState;
    private final int title;

    /**
     * Protected, so only the permitted row subclasses build one.
     */
    protected CustomSettingsItem(InnerCustomSubsState innerState, int title) {
        this.innerState = innerState;
        this.title = title;
    }

    public final InnerCustomSubsState getInnerState() {
        return innerState;
    }

    public final int getTitle() {
        return title;
    }
}
