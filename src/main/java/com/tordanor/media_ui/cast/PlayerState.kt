package com.tordanor.media_ui.cast

/** State of the player on the cast device. */
enum class PlayerState { IDLE, READY }
