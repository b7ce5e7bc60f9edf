package com.tordanor.media_ui.compose;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose of a camera preview: leaving the composition releases the camera (classId 2). */
public final class ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final Object f$0;

    public ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1(Object captured, int classId) {
        this.f$0 = captured;
    }

    @Override
    public void dispose() {
        ((ProcessCameraProvider) f$0).unbindAll();
    }
}
