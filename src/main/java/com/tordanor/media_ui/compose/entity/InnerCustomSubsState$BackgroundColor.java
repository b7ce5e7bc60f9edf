/*
 * Background colour page of the subtitle settings; the private constructor leaves INSTANCE its
 * only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$BackgroundColor extends InnerCustomSubsState {
    public static final InnerCustomSubsState$BackgroundColor INSTANCE = new InnerCustomSubsState$BackgroundColor();

    private InnerCustomSubsState$BackgroundColor() {
    }
}
