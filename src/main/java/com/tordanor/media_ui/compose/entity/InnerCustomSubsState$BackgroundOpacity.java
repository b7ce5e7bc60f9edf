/*
 * Background opacity page of the subtitle settings; the private constructor leaves INSTANCE its
 * only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$BackgroundOpacity extends InnerCustomSubsState {
    public static final InnerCustomSubsState$BackgroundOpacity INSTANCE = new InnerCustomSubsState$BackgroundOpacity();

    private InnerCustomSubsState$BackgroundOpacity() {
    }
}
