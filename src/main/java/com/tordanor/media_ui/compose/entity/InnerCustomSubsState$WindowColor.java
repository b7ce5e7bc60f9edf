/*
 * Window colour page of the subtitle settings; it carries no data, so INSTANCE is its only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$WindowColor extends InnerCustomSubsState {
    public static final InnerCustomSubsState$WindowColor INSTANCE = new InnerCustomSubsState$WindowColor();

    private InnerCustomSubsState$WindowColor() {
    }
}
