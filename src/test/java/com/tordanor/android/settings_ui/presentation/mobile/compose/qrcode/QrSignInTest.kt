package com.tordanor.android.settings_ui.presentation.mobile.compose.qrcode

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import com.google.mlkit.vision.barcode.common.Barcode
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    @Test
    fun scannedCodeGivesIdentifierOrError() {
        val ids = mutableListOf<String>()
        var errors = 0
        val onBarcodes = TvDaoImplLambda12(BarcodeAnalyser({ ids += it }, { errors++ }), 15)
        onBarcodes(listOf(Barcode("""{"identifier":"tv-42"}"""), Barcode("""{"identifier":"other"}""")))
        onBarcodes(listOf(Barcode("""{"user":"x"}""")))
        onBarcodes(emptyList<Barcode>())
        assertEquals(listOf("tv-42"), ids)
        assertEquals(1, errors)
    }

    @Test
    fun cameraReleasedOnDispose() {
        val camera = ProcessCameraProvider()
        val composition = ComposerImpl.compose {
            DisposableEffect(camera) { TvDaoImplLambda12(camera, 16).invoke(null) as DisposableEffectResult }
        }
        assertFalse(camera.unbound)
        composition.dispose()
        assertTrue(camera.unbound)
    }
}
