/*
 * Tests QR sign-in scanning. The barcode callback built on BarcodeAnalyser passes on the
 * identifier field of the first scanned JSON code or counts an error. A disposable effect keyed on
 * a ProcessCameraProvider unbinds the camera once the hosting activity is destroyed.
 */
package com.tordanor.android.settings_ui.presentation.mobile.compose.qrcode

import androidx.activity.compose.setContent
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import com.google.mlkit.vision.barcode.common.Barcode
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.ui_stb.mainframe.StbSingleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrSignInTest {
    @Test
    fun scannedCodeGivesIdentifierOrError() {
        val ids = mutableListOf<String>()
        var errors = 0
        val onBarcodes = TvDaoImplLambda12(BarcodeAnalyser({ ids += it }, { errors++ }), 15)
        // Only the first code of a batch is read, so "other" never reaches ids.
        onBarcodes(listOf(Barcode("""{"identifier":"tv-42"}"""), Barcode("""{"identifier":"other"}""")))
        // A code without an identifier field counts one error, while the empty batch on the next
        // line counts neither an id nor an error.
        onBarcodes(listOf(Barcode("""{"user":"x"}""")))
        onBarcodes(emptyList<Barcode>())
        assertEquals(listOf("tv-42"), ids)
        assertEquals(1, errors)
    }

    @Test
    fun cameraReleasedWhenTheActivityIsDestroyed() {
        val camera = ProcessCameraProvider()
        val activity = Robolectric.buildActivity(StbSingleActivity::class.java).setup()
        activity.get().setContent {
            // The lambda's result is the effect's disposal, so the camera stays bound until
            // destroying the activity disposes the composition.
            DisposableEffect(camera) { TvDaoImplLambda12(camera, 16).invoke(null) as DisposableEffectResult }
        }
        assertFalse(camera.unbound)
        activity.destroy()
        assertTrue(camera.unbound)
    }
}
