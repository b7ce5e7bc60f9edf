package com.tordanor.android.data_db.db.tv

import com.tordanor.android.data_db.db.tv.entity.AssignedChannelsAndCategoriesIds
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.data_db.db.tv.entity.EpgProgrammeDb
import com.tordanor.android.data_db.db.tv.entity.TvCategoryDb

interface TvDao {
   /** Replaces the stored categories and channels; links stay. */
   suspend fun addBaseChannels(categories: List<TvCategoryDb>, channels: List<BaseChannelDb>)

   /** Adds links, then drops every link whose channel or category is not stored. */
   suspend fun addCategoryLinks(links: List<AssignedChannelsAndCategoriesIds>)

   suspend fun retrieveChannels(ids: List<Long>): List<BaseChannelDb>

   /** One page (PAGE_SIZE rows, by channel number) of a category's channels; null = all channels. */
   suspend fun getCategoryChannelsPagingSourceById(categoryId: Long?, page: Int): List<BaseChannelDb>

   suspend fun getUnLinkedChannelIds(): List<Long>

   suspend fun getEpgIds(): List<String>

   /** EPG keys that have programmes but no channel. */
   suspend fun getUnUsedEpgIds(): List<String>

   /** Writes one watch mark for every imported channel (one with an external id). */
   suspend fun addCacheWatchMarksForImportedChannels(mark: String, value: Int)

   suspend fun insertEpgsIfNotExist(
      catchupSmartRecord: String?, status: String?, categoryId: Int?, isRestricted: Boolean?, playbackUrl: String?,
      mediaContentNotReady: Boolean?, mediaContentStatus: String?, reservedTo: String?, reservedFrom: String?,
      hasTime: Boolean, isPremium: Boolean, title: String?, description: String?, isSystemSport: Boolean,
      sport: String?, selectionId: Int
   )

   /** Replaces the programmes of the channel keyed [epgId]. */
   suspend fun saveChannelEpgs(epgId: String, programmes: List<EpgProgrammeDb>)

   /** Moves the programmes with the given ids to the channel keyed [epgId]. */
   suspend fun saveAssignedEpgProgramsToChannel(epgId: String, programmeIds: List<Int>)

   suspend fun getAllEpgsByIds(epgIds: List<String>): List<EpgProgrammeDb>

   /** The channel's programmes that overlap [startTimeMs, endTimeMs), by start. */
   suspend fun loadSchedule(channelId: Long, startTimeMs: Int, endTimeMs: Long): List<EpgProgrammeDb>

   suspend fun retrieveEpg(): List<EpgProgrammeDb>

   suspend fun deleteAllEpgs()
}
