package com.tordanor.android.base_ui.compose.stb.coil

/** The image an image loader shows: here a drawable resource. */
data class LogoUrlDto(val placeholderRes: Int)
