/*
 * A bundle as a grid content item, known by id and an optional name.
 */
package com.tordanor.android.base_core.domain.bundles

import com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component.BaseContentItem

data class BundleItem(override val id: Int, override val name: String?) : BaseContentItem
