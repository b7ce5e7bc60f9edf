/*
 * Font size page of the subtitle settings; it carries no data, so INSTANCE is its only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$FontSize extends InnerCustomSubsState {
    public static final InnerCustomSubsState$FontSize INSTANCE = new InnerCustomSubsState$FontSize();

    private InnerCustomSubsState$FontSize() {
    }
}
