/*
 * Shows the player's cast button and its device dialog. A click runs CastDeviceConnectAlertAction
 * with the visibility controller, the state handler, the view model's device state, a callback
 * that opens the dialog, the popup holder and the block flag. That action can open the dialog or
 * set a popup. The dialog draws its content from the view model's device state, devices and player
 * state.
 */
package com.tordanor.media_ui.cast

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil3.util.MimeTypeMap
import com.greektv.android.R
import com.tordanor.android.base_core.domain.PlayerItemNew
import com.tordanor.android.base_ui.compose.common.LocalAppLocalizator
import com.tordanor.android.base_ui.compose.stb.PopupDto
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController

/**
 * The player's cast button: opens the device dialog, or, connected, the dialog on the connected
 * device; shows a popup when the package does not allow casting. Does nothing while castBlocked.
 */
@Composable
fun MobileCastButton(
    handler: MobilePlayerStateHandler,
    controller: MobilePlayerVisibilityController,
    playerItem: PlayerItemNew?,
    castBlocked: State<Boolean>,
    viewModel: CastViewModel,
) {
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    val popup = remember { mutableStateOf<PopupDto?>(null) }
    // Keyed on handler and controller only: a new viewModel or castBlocked instance keeps the
    // action built with the old one.
    val onClick = remember(handler, controller) {
        // Connected, the dialog opens on the connected device, with no new click event.
        CastDeviceConnectAlertAction(
            controller, handler, viewModel.deviceState, { showDialog.value = true },
            context, showDialog, popup, castBlocked,
        )
    }
    Icon(ImageVector(R.drawable.ic_cast), null, Modifier.testTag("chromecast_button").clickable(onClick = onClick))
    // The dialog is composed only while showDialog is true; its onShowChange writes back to that
    // flag.
    if (showDialog.value) {
        MobileCastDialog(viewModel, playerItem, handler, controller) { showDialog.value = it }
    }
    popup.value?.let {
        // The same close lambda is passed twice, and each call clears the popup.
        val close = { popup.value = null }
        MimeTypeMap.MobileBasePopup(close, close, LocalAppLocalizator.current.engine.translateById(it.messageRes), null, R.string.ok)
    }
}

/** The device dialog; searches for devices while shown. onShowChange(false) closes it. */
@Composable
fun MobileCastDialog(
    viewModel: CastViewModel,
    playerItem: PlayerItemNew?,
    handler: MobilePlayerStateHandler,
    controller: MobilePlayerVisibilityController,
    onShowChange: (Boolean) -> Unit,
) {
    // Keyed on the view model, so the search runs once per shown dialog and stops when the dialog
    // leaves composition.
    DisposableEffect(viewModel) {
        viewModel.startSearch()
        onDispose { viewModel.stopSearch() }
    }
    val onDismiss = remember(onShowChange) { CastDialogCallbackLambda(0, onShowChange) }
    CastDialogContentLambda(
        viewModel, onShowChange, viewModel.deviceState, viewModel.currentDevice, viewModel.playerState.value,
        viewModel.devices, LocalContext.current, playerItem, handler, controller, onDismiss, 0,
    ).invoke(currentComposer, 0)
}
