package com.tordanor.android.tv_ui.presentation.mobile.compose.main.grid_component

import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.tv_core.ChannelItem

typealias PlayerItem = ChannelItem

/** A category of the TV grid. */
interface BaseGroupItem : BaseNameEntity

/** A grid item that is not a channel, such as a bundle. */
interface BaseContentItem : BaseNameEntity

/** One cell of a category's grid. */
sealed interface FullContentItems {
    data class Channel(val item: PlayerItem) : FullContentItems

    data class Content(val item: BaseContentItem) : FullContentItems
}
