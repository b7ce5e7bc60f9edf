/*
 * Carries only a category id, so two instances are equal exactly when their ids match.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import com.bumptech.glide.RegistryFactory

internal data class Loading(val categoryId: Int) : RegistryFactory()
