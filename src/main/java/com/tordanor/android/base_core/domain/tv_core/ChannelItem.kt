/*
 * Wraps a stored channel as a named entity that takes its id and name from it, plus the
 * tune-by-number action.
 */
package com.tordanor.android.base_core.domain.tv_core

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel

data class ChannelItem(val baseChannel: BaseChannel) : BaseNameEntity {
    /**
     * channel returns the same object as baseChannel, under a second name.
     */
    val channel: BaseChannel get() = baseChannel
    override val id: Int get() = baseChannel.id
    override val name: String? get() = baseChannel.name
}

sealed interface TvAction : Action {
    data class RequestChannelByNumber(val number: Int, val isNeedDoOnlyInSelectedCategory: Boolean) : TvAction
}
