package com.tordanor.android.base_ui.compose.stb

/**
 * A popup to show: texts (a string resource id when messageRes is not -1), an optional icon and buttons.
 * The trailing Int is the default mask the decompiled callers pass; it takes no part.
 */
class PopupDto(
    val title: String?,
    val description: String?,
    val isTwoButtons: Boolean,
    val iconRes: Int,
    val iconUrl: String?,
    val messageRes: Int,
    val message: String,
    val onConfirm: (() -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val confirmText: String?,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
)
