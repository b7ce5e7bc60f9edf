/*
 * Plain domain records: the id and name contracts shared by listed items, a profile, search input
 * and the pieces of a playback address.
 */
package com.tordanor.android.base_core.domain

interface BaseIdEntity {
    val id: Int
}

interface BaseNameEntity : BaseIdEntity {
    val name: String?
}

data class Profile(override val id: Int, override val name: String) : BaseNameEntity

data class SourceDataType(val typeId: Int)

data class SearchData(val searchString: String?)

/**
 * Search is the only custom source kind here.
 */
sealed interface CustomSourceType {
    data class CustomSearchType(val searchData: SearchData) : CustomSourceType
}

enum class GridPlacementStyle { Default, KinopoiskStyle }

enum class StreamType { Live }

data class MediaUrl(val playbackUrl: String?)

data class PlayerItemNew(val mediaUrl: MediaUrl?)
