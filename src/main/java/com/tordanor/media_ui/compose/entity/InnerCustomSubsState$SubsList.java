package com.tordanor.media_ui.compose.entity;

/** The list of subtitle tracks to pick from. */
public final class InnerCustomSubsState$SubsList extends InnerCustomSubsState {
}
