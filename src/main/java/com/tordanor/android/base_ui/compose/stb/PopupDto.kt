package com.tordanor.android.base_ui.compose.stb

/**
 * A popup to show: texts (a string resource id when messageRes is not -1), an optional icon and buttons.
 * The trailing Int is the default mask the callers pass; it takes no part.
 */
class PopupDto(
    title: String?,
    description: String?,
    isTwoButtons: Boolean,
    iconRes: Int,
    iconUrl: String?,
    val messageRes: Int,
    message: String,
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    confirmText: String?,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
)
