/*
 * Character edge style page of the subtitle settings; the private constructor leaves INSTANCE its
 * only object.
 */
package com.tordanor.media_ui.compose.entity;

public final class InnerCustomSubsState$CharacterEdgeStyle extends InnerCustomSubsState {
    public static final InnerCustomSubsState$CharacterEdgeStyle INSTANCE = new InnerCustomSubsState$CharacterEdgeStyle();

    private InnerCustomSubsState$CharacterEdgeStyle() {
    }
}
