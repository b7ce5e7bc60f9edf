package com.tordanor.android.settings_ui.presentation.mobile.compose.qrcode

/**
 * Receives the QR sign-in result: the code's "identifier", or an error for an unreadable code.
 */
class BarcodeAnalyser(
    val successCallback: (String) -> Unit,
    val errorCallback: () -> Unit,
)
