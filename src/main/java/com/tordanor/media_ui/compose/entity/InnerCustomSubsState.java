package com.tordanor.media_ui.compose.entity;

/** Which page of the subtitle settings is open: the main list, the track list or one look setting. */
public abstract sealed class InnerCustomSubsState permits InnerCustomSubsState$Main, InnerCustomSubsState$SubsList,
        InnerCustomSubsState$BackgroundColor, InnerCustomSubsState$BackgroundOpacity, InnerCustomSubsState$CharacterEdgeStyle,
        InnerCustomSubsState$FontColor, InnerCustomSubsState$FontFamily, InnerCustomSubsState$FontOpacity,
        InnerCustomSubsState$FontSize, InnerCustomSubsState$WindowColor, InnerCustomSubsState$WindowOpacity {
}
