package com.tordanor.android.base_ui.global_search.mobile

import androidx.compose.runtime.DisposableEffectResult
import com.tordanor.android.base_ui.compose.voice_input.ContinuousRecognitionListener

/** Ends voice search when the voice input leaves composition: classId 0 interrupts listening, others destroy the listener. */
open class MobileVoiceSearchDisposable(
    private val listener: ContinuousRecognitionListener,
    private val classId: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (classId == 0) listener.onInterruptListening() else listener.destroy()
    }
}

class `MobileVoiceSearchComponentsKt$MobileGlobalSearchVoiceInput$lambda$15$0$$inlined$onDispose$1`(
    listener: ContinuousRecognitionListener,
    classId: Int,
) : MobileVoiceSearchDisposable(listener, classId)
