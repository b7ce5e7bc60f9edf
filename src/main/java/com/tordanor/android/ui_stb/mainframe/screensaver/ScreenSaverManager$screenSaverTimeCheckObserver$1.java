package com.tordanor.android.ui_stb.mainframe.screensaver;

import androidx.media3.exoplayer.audio.DefaultAudioSink$Builder;

/**
 * Holds the screensaver manager given at construction; the final field never changes.
 */
public final class ScreenSaverManager$screenSaverTimeCheckObserver$1 {
    public final DefaultAudioSink$Builder manager;

    public ScreenSaverManager$screenSaverTimeCheckObserver$1(DefaultAudioSink$Builder manager) {
        this.manager = manager;
    }
}
