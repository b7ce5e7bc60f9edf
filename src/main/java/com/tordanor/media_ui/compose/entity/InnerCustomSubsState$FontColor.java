/*
 * Font colour page of the subtitle settings; it carries no data, so INSTANCE is its only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$FontColor extends InnerCustomSubsState {
    public static final InnerCustomSubsState$FontColor INSTANCE = new InnerCustomSubsState$FontColor();

    private InnerCustomSubsState$FontColor() {
    }
}
