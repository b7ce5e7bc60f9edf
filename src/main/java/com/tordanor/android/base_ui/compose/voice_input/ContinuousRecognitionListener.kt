/*
 * Wraps an Android SpeechRecognizer so that recognition restarts itself. startListening stores the
 * locale, sets isListening and starts a session. Each result or error then starts a fresh session
 * while the flag stays set. onInterruptListening and destroy clear the flag first; the first
 * cancels, the second releases the recognizer.
 */
package com.tordanor.android.base_ui.compose.voice_input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.util.Locale

/** Speech recognition that starts again after each result or error until it is interrupted. */
class ContinuousRecognitionListener(context: Context, private val onResult: (String) -> Unit) : RecognitionListener {
    private val recognizer = SpeechRecognizer.createSpeechRecognizer(context).also { it.setRecognitionListener(this) }
    /**
     * Kept so that each restart in listen reuses the language from the last startListening call.
     */
    private var locale: Locale = Locale.getDefault()
    var isListening = false
        private set

    fun startListening(locale: Locale) {
        this.locale = locale
        // The flag is set before listen, so even an immediate error callback restarts the session.
        isListening = true
        listen()
    }

    fun onInterruptListening() {
        // The flag is cleared before cancel, so any later result or error callback does not
        // restart.
        isListening = false
        recognizer.cancel()
    }

    fun destroy() {
        isListening = false
        recognizer.destroy()
    }

    private fun listen() = recognizer.startListening(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
    )

    override fun onResults(results: Bundle?) {
        // Only the first hypothesis reaches onResult. A null bundle or an empty list delivers
        // nothing but still restarts.
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let(onResult)
        if (isListening) listen()
    }

    override fun onError(error: Int) {
        // Every error code restarts while listening; the code itself is not inspected.
        if (isListening) listen()
    }

    override fun onReadyForSpeech(params: Bundle?) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}
    override fun onPartialResults(partialResults: Bundle?) {}
    override fun onEvent(eventType: Int, params: Bundle?) {}
}
