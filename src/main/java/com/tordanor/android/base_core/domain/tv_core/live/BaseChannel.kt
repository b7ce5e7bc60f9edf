/*
 * A live channel's stored fields; only the guide id and the id have no default.
 */
package com.tordanor.android.base_core.domain.tv_core.live

data class BaseChannel(
    val epgIdTv: String,
    val id: Int,
    val visible: Boolean = true,
    val name: String? = null,
    val channelNumber: Int? = null,
    val locked: Boolean = false,
    val isFavorite: Boolean = false,
)
