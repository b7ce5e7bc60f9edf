/*
 * A single-instance RegistryFactory subtype with no fields, whose data object form gives it a
 * readable toString.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import com.bumptech.glide.RegistryFactory

internal data object Ignore : RegistryFactory()
