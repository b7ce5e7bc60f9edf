package androidx.media3.exoplayer.audio;

/**
 * The app's screensaver manager (a shrinker moved it here); its time-check observer holds it.
 */
public final class DefaultAudioSink$Builder {
}
