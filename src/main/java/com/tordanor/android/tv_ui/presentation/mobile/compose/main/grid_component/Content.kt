/*
 * Bundles a grid entry's id, nullable item list and LazyGridState with callbacks for paging by
 * category id and for channel and bundle clicks.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.bumptech.glide.RegistryFactory

internal data class Content(
    val id: String,
    val data: List<FullContentItems?>,
    val gridState: LazyGridState,
    val loadPageIfNeed: (categoryId: Int) -> Unit,
    val channelClick: (channelItem: PlayerItem, categoryId: Int, categoryItem: BaseGroupItem?) -> Unit,
    val bundleClick: (channelItem: BaseContentItem, baseItem: BaseGroupItem?) -> Unit,
) : RegistryFactory()
