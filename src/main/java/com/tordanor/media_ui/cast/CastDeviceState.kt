package com.tordanor.media_ui.cast

/** The order is the cast dialog's branches: device list, connecting device, connected device. */
enum class CastDeviceState { SEARCHING, CONNECTING, CONNECTED }
