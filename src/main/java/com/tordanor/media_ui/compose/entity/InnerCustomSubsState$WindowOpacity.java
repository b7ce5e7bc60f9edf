/*
 * Window opacity page of the subtitle settings; the private constructor leaves INSTANCE its only
 * object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$WindowOpacity extends InnerCustomSubsState {
    public static final InnerCustomSubsState$WindowOpacity INSTANCE = new InnerCustomSubsState$WindowOpacity();

    private InnerCustomSubsState$WindowOpacity() {
    }
}
