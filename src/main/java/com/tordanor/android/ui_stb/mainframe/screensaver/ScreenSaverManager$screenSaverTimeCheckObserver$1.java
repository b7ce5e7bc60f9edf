package com.tordanor.android.ui_stb.mainframe.screensaver;

import androidx.media3.exoplayer.audio.DefaultAudioSink$Builder;

/**
 * Holds the builder given at construction; the final field never changes.
 */
public final class ScreenSaverManager$screenSaverTimeCheckObserver$1 {
    public final DefaultAudioSink$Builder this$0;

    public ScreenSaverManager$screenSaverTimeCheckObserver$1(DefaultAudioSink$Builder builder) {
        this$0 = builder;
    }
}
