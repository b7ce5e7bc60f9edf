/*
 * Font opacity page of the subtitle settings; it carries no data, so INSTANCE is its only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$FontOpacity extends InnerCustomSubsState {
    public static final InnerCustomSubsState$FontOpacity INSTANCE = new InnerCustomSubsState$FontOpacity();

    private InnerCustomSubsState$FontOpacity() {
    }
}
