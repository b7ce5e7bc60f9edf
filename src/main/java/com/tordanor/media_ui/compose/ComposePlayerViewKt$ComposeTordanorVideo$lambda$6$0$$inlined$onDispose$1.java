package com.tordanor.media_ui.compose;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;

/** The onDispose of a camera preview: leaving the composition releases the camera (classId 2). */
public final class ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final ProcessCameraProvider cameraProvider;

    public ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1(ProcessCameraProvider cameraProvider, int classId) {
        this.cameraProvider = cameraProvider;
    }

    @Override
    public void dispose() {
        cameraProvider.unbindAll();
    }
}
