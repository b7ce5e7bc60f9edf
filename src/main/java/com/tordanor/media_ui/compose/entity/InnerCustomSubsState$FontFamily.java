/*
 * Font family page of the subtitle settings; it carries no data, so INSTANCE is its only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$FontFamily extends InnerCustomSubsState {
    public static final InnerCustomSubsState$FontFamily INSTANCE = new InnerCustomSubsState$FontFamily();

    private InnerCustomSubsState$FontFamily() {
    }
}
