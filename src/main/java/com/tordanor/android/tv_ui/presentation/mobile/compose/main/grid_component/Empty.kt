/*
 * Holds an id and a category id; equality compares both fields.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import com.bumptech.glide.RegistryFactory

internal data class Empty(val id: String, val categoryId: Int) : RegistryFactory()
