/*
 * Data classes for the TV tables, read and written by TvDao_Impl. The constructor parameter order
 * of BaseChannelDb and EpgProgrammeDb matches the column indices used by the channel and epg
 * readers and the value order of the epgs insert. Reordering fields therefore means changing those
 * readers and that insert too.
 */
package com.tordanor.android.data_db.db.tv.entity

// Rows of `categories`, `channels`, `channels_categories_junction` and `epgs`, field for column.

data class TvCategoryDb(val id: Long, val sortOrder: Int? = null, val name: String? = null)

/**
 * One channel-category link. addCategoryLinks$lambda$20 deletes rows whose channelId or categoryId
 * is not stored.
 */
data class AssignedChannelsAndCategoriesIds(val categoryId: Int, val channelId: Long)

/**
 * Every field except id that has no non-null default is nullable. channelNumber orders channel
 * pages and lookups, and epgId is the key that programmes are matched on.
 */
data class BaseChannelDb(
   val id: Long,
   val orderType: String? = null,
   val epgId: String? = null,
   val channelNumber: Int? = null,
   val liveRewind: Boolean? = null,
   val name: String? = null,
   val locked: Boolean? = null,
   val resolution: String? = null,
   val logoUrl: String? = null,
   val watchEnd: Long = 0L,
   val watchAllTime: Long = 0L,
   val isChatAllowed: Boolean = false,
   val lastUpdatedTime: String = "",
   val isBlockedByAcl: Boolean = false,
   val free: Boolean = false,
   val priceSettings: String? = null,
   val purchaseInfo: String? = null,
   val isFavorite: Boolean = false,
   val externalId: String? = null,
   val lastUpdatedTimeString: String = ""
)

/** An EPG programme; epgId is the key of the channel it belongs to. */
data class EpgProgrammeDb(
   val catchupSmartRecord: String? = null,
   val status: String? = null,
   val categoryId: Int? = null,
   val isRestricted: Boolean? = null,
   val playbackUrl: String? = null,
   val mediaContentNotReady: Boolean? = null,
   val mediaContentStatus: String? = null,
   val reservedTo: String? = null,
   val reservedFrom: String? = null,
   val hasTime: Boolean = false,
   val isPremium: Boolean = false,
   val title: String? = null,
   val description: String? = null,
   val isSystemSport: Boolean = false,
   val sport: String? = null,
   val id: Int,
   val epgId: String? = null,
   val startTime: Long = 0L,
   val endTime: Long = 0L
)
