package com.tordanor.media_ui.compose.entity;

import com.tordanor.media_ui.compose.CustomSettingsItem;

/** The main list of look settings; lastSelected is the row to focus again, or null for the first. */
public final class InnerCustomSubsState$Main extends InnerCustomSubsState {
    private final CustomSettingsItem lastSelected;

    public InnerCustomSubsState$Main(CustomSettingsItem lastSelected) {
        this.lastSelected = lastSelected;
    }

    public CustomSettingsItem getLastSelected() {
        return lastSelected;
    }
}
