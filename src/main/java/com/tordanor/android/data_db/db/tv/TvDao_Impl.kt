/*
 * Stores and reads TV categories, channels, channel-category links, EPG programmes and watch marks
 * through Room. Each DAO method wraps one or more lambda objects in performSuspending. Reads run
 * read-only without a transaction; writes run writable in one transaction, so multi-step
 * replacements commit or roll back together. The companion functions hold the SQL, and rows come
 * back through the file-level channel and epg readers, which map columns by index and so depend on
 * each table's column order. Programmes are tied to channels by the shared epgId text key, not by
 * channel id.
 */
package com.tordanor.android.data_db.db.tv

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.tordanor.android.data_db.db.ListInsertAdapter
import com.tordanor.android.data_db.db.boolOrNull
import com.tordanor.android.data_db.db.exec
import com.tordanor.android.data_db.db.intOrNull
import com.tordanor.android.data_db.db.marks
import com.tordanor.android.data_db.db.query
import com.tordanor.android.data_db.db.textOrNull
import com.tordanor.android.data_db.db.tv.entity.AssignedChannelsAndCategoriesIds
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.data_db.db.tv.entity.EpgProgrammeDb
import com.tordanor.android.data_db.db.tv.entity.TvCategoryDb

/**
 * Indices 0 to 19 follow the column order SELECT * returns for channels. Nullable fields use the
 * OrNull helpers; the rest are read as non-null values.
 */
private fun channel(s: SQLiteStatement) = BaseChannelDb(
   s.getLong(0), s.textOrNull(1), s.textOrNull(2), s.intOrNull(3), s.boolOrNull(4), s.textOrNull(5),
   s.boolOrNull(6), s.textOrNull(7), s.textOrNull(8), s.getLong(9), s.getLong(10), s.getBoolean(11), s.getText(12),
   s.getBoolean(13), s.getBoolean(14), s.textOrNull(15), s.textOrNull(16), s.getBoolean(17), s.textOrNull(18),
   s.getText(19)
)

/**
 * The same index rule holds for epgs. Index 15 is the programme id, narrowed with toInt, which
 * keeps only the low 32 bits of a larger value; indices 16 to 18 are epgId, startTime and endTime.
 */
private fun epg(s: SQLiteStatement) = EpgProgrammeDb(
   s.textOrNull(0), s.textOrNull(1), s.intOrNull(2), s.boolOrNull(3), s.textOrNull(4), s.boolOrNull(5), s.textOrNull(6),
   s.textOrNull(7), s.textOrNull(8), s.getBoolean(9), s.getBoolean(10), s.textOrNull(11), s.textOrNull(12),
   s.getBoolean(13), s.textOrNull(14), s.getLong(15).toInt(), s.textOrNull(16), s.getLong(17), s.getLong(18)
)

@Suppress("UNCHECKED_CAST")
class TvDao_Impl(private val __db: RoomDatabase) : TvDao {
   private val __insertAdapterOfTvCategoryDb = TvDaoImplCategoryInsertAdapter()
   private val __insertAdapterOfBaseChannelDb = TvDaoImplChannelInsertAdapter()
   private val __insertAdapterOfAssignedChannelsAndCategoriesIds = TvDaoImplJunctionInsertAdapter()

   override suspend fun addBaseChannels(categories: List<TvCategoryDb>, channels: List<BaseChannelDb>) {
      // The two deletes and both inserts share one transaction. Readers never see the tables
      // emptied without the new rows, and a failed insert restores the old ones.
      performSuspending<Unit>(__db, false, true) {
         TvDaoImplLambda0(27).invoke(it)
         TvDaoImplLambda0(26).invoke(it)
         TvDaoImplLambda1(this, categories, 1).invoke(it)
         TvDaoImplLambda1(this, channels, 2).invoke(it)
      }
   }

   override suspend fun addCategoryLinks(links: List<AssignedChannelsAndCategoriesIds>) {
      performSuspending<Unit>(__db, false, true) {
         TvDaoImplLambda1(this, links, 0).invoke(it)
         TvDaoImplLambda0(25).invoke(it)
      }
   }

   // This read runs read-only and outside a transaction, like the other single-query reads below.
   override suspend fun retrieveChannels(ids: List<Long>) =
      performSuspending(__db, true, false, TvDaoImplLambda1(this, ids, 4)) as List<BaseChannelDb>

   override suspend fun getCategoryChannelsPagingSourceById(categoryId: Long?, page: Int) =
      performSuspending(__db, true, false, TvDaoImplLambda20(categoryId, page, 0)) as List<BaseChannelDb>

   override suspend fun getUnLinkedChannelIds() =
      performSuspending(__db, true, false, TvDaoImplLambda12(this, 0)) as List<Long>

   override suspend fun getEpgIds() = performSuspending(__db, true, false, TvDaoImplLambda0(24)) as List<String>

   override suspend fun getUnUsedEpgIds() = performSuspending(__db, true, false, TvDaoImplLambda0(28)) as List<String>

   override suspend fun addCacheWatchMarksForImportedChannels(mark: String, value: Int) {
      performSuspending(__db, false, true, TvDaoImplLambda24(value, mark))
   }

   override suspend fun insertEpgsIfNotExist(
      catchupSmartRecord: String?, status: String?, categoryId: Int?, isRestricted: Boolean?, playbackUrl: String?,
      mediaContentNotReady: Boolean?, mediaContentStatus: String?, reservedTo: String?, reservedFrom: String?,
      hasTime: Boolean, isPremium: Boolean, title: String?, description: String?, isSystemSport: Boolean,
      sport: String?, selectionId: Int
   ) {
      performSuspending(
         __db, false, true,
         TvDaoImplLambda2(
            selectionId, catchupSmartRecord, status, categoryId, isRestricted, playbackUrl, mediaContentNotReady,
            mediaContentStatus, reservedTo, reservedFrom, hasTime, isPremium, title, description, isSystemSport, sport
         )
      )
   }

   override suspend fun saveChannelEpgs(epgId: String, programmes: List<EpgProgrammeDb>) {
      performSuspending(__db, false, true, TvDaoImplLambda19(epgId, 2, programmes))
   }

   override suspend fun saveAssignedEpgProgramsToChannel(epgId: String, programmeIds: List<Int>) {
      performSuspending(__db, false, true, TvDaoImplLambda19(epgId, 0, programmeIds))
   }

   override suspend fun getAllEpgsByIds(epgIds: List<String>) =
      performSuspending(__db, true, false, TvDaoImplLambda1(this, epgIds, 3)) as List<EpgProgrammeDb>

   override suspend fun loadSchedule(channelId: Long, startTimeMs: Int, endTimeMs: Long) =
      performSuspending(__db, true, false, TvDaoImplLambda7(startTimeMs, channelId, endTimeMs))
         as List<EpgProgrammeDb>

   override suspend fun retrieveEpg() = performSuspending(__db, true, false, TvDaoImplLambda0(29)) as List<EpgProgrammeDb>

   override suspend fun deleteAllEpgs() {
      performSuspending(__db, false, true, TvDaoImplLambda0(0))
   }

   companion object {
      /**
       * This is the row count per page for getCategoryChannelsPagingSourceById$lambda$4, so page n
       * starts at row n * 50.
       */
      const val PAGE_SIZE = 50
      /**
       * The statement names no columns, so the 19 values must follow the epgs table's column
       * order, the same order epg reads by index. marks(19) is sized to that count.
       */
      private fun epgAdapter(conflict: String) =
         ListInsertAdapter<EpgProgrammeDb>("INSERT OR $conflict INTO epgs VALUES (${marks(19)})") {
            listOf(
               it.catchupSmartRecord, it.status, it.categoryId, it.isRestricted, it.playbackUrl, it.mediaContentNotReady,
               it.mediaContentStatus, it.reservedTo, it.reservedFrom, it.hasTime, it.isPremium, it.title, it.description,
               it.isSystemSport, it.sport, it.id, it.epgId, it.startTime, it.endTime
            )
         }
      /**
       * Both adapters are built once in the companion and shared by every instance. REPLACE
       * overwrites a conflicting row; IGNORE keeps the stored row and skips the new one.
       */
      private val epgReplaceAdapter = epgAdapter("REPLACE")
      private val epgIgnoreAdapter = epgAdapter("IGNORE")

      /**
       * Reads column 0 of each row as text, for the epgId lists below.
       */
      private fun ids(connection: SQLiteConnection, sql: String) = connection.query(sql) { it.getText(0) }

      fun `deleteAllEpgs$lambda$31`(connection: SQLiteConnection) = connection.exec("DELETE FROM epgs")

      fun `getEpgIds_0$lambda$36`(connection: SQLiteConnection) =
         ids(connection, "SELECT DISTINCT epgId FROM channels WHERE epgId IS NOT NULL ORDER BY epgId")

      /**
       * The inner IS NOT NULL matters: under SQL rules, NOT IN against a set holding a NULL is
       * never true, so a single channel without an epgId would make this query return nothing.
       */
      fun `getUnUsedEpgIds$lambda$41`(connection: SQLiteConnection) = ids(
         connection,
         "SELECT DISTINCT epgId FROM epgs WHERE epgId IS NOT NULL AND epgId NOT IN " +
            "(SELECT epgId FROM channels WHERE epgId IS NOT NULL) ORDER BY epgId"
      )

      /**
       * Prunes links left behind when channels or categories are replaced, since deleting those
       * tables does not touch the junction. With links (category 1, channel 10) and (category 2,
       * channel 11), and only channel 10 and category 1 stored, just the first link survives.
       */
      fun `addCategoryLinks$lambda$20`(connection: SQLiteConnection) = connection.exec(
         "DELETE FROM channels_categories_junction WHERE channelId NOT IN (SELECT id FROM channels) " +
            "OR categoryId NOT IN (SELECT id FROM categories)"
      )

      /**
       * Clears channels only; junction rows that point at them stay until
       * addCategoryLinks$lambda$20 prunes them.
       */
      fun `addBaseChannels$lambda$38`(connection: SQLiteConnection) = connection.exec("DELETE FROM channels")

      fun `addBaseChannels$lambda$37`(connection: SQLiteConnection) = connection.exec("DELETE FROM categories")

      /**
       * Ties on startTime are broken by id, so the order is the same between calls.
       */
      fun `retrieveEpg$lambda$25`(connection: SQLiteConnection) =
         connection.query("SELECT * FROM epgs ORDER BY startTime, id", row = ::epg)

      /**
       * The cast to the element type is unchecked, so a list of another type fails only when the
       * adapter reads an element.
       */
      fun `linkChannelToProgrammesAndCategory$lambda$6`(dao: TvDao_Impl, list: List<*>, connection: SQLiteConnection) =
         dao.__insertAdapterOfAssignedChannelsAndCategoriesIds.insert(connection, list as List<AssignedChannelsAndCategoriesIds>)

      fun `addBaseChannels$lambda$33`(dao: TvDao_Impl, list: List<*>, connection: SQLiteConnection) =
         dao.__insertAdapterOfTvCategoryDb.insert(connection, list as List<TvCategoryDb>)

      fun `addBaseChannels$lambda$30`(dao: TvDao_Impl, list: List<*>, connection: SQLiteConnection) =
         dao.__insertAdapterOfBaseChannelDb.insert(connection, list as List<BaseChannelDb>)

      /**
       * marks is sized to the key count. Programmes of all requested channels come back in one
       * list, ordered by start time and then id.
       */
      fun `getAllEpgsByIds$lambda$28`(dao: TvDao_Impl, list: List<*>, connection: SQLiteConnection) = connection.query(
         "SELECT * FROM epgs WHERE epgId IN (${marks(list.size)}) ORDER BY startTime, id", list, ::epg
      )

      fun `retrieveChannels$lambda$26`(dao: TvDao_Impl, list: List<*>, connection: SQLiteConnection) = connection.query(
         "SELECT * FROM channels WHERE id IN (${marks(list.size)}) ORDER BY channelNumber, id", list, ::channel
      )

      /**
       * Returns channels with no row in the junction, such as those whose links were pruned, in id
       * order.
       */
      fun `getUnLinkedChannelIds$lambda$34`(dao: TvDao_Impl, connection: SQLiteConnection) = connection.query(
         "SELECT id FROM channels WHERE id NOT IN (SELECT channelId FROM channels_categories_junction) ORDER BY id"
      ) { it.getLong(0) }

      /**
       * ?1 is bound once and used twice, so a null category makes the first test true and every
       * channel qualifies. For example, page 2 binds LIMIT 50 OFFSET 100, giving rows 101 to 150
       * in channelNumber order. id breaks ties, so a tie cannot shift a row between pages.
       */
      fun `getCategoryChannelsPagingSourceById$lambda$4`(categoryId: Long?, page: Int, connection: SQLiteConnection) =
         connection.query(
            "SELECT * FROM channels WHERE ?1 IS NULL OR id IN (SELECT channelId FROM " +
               "channels_categories_junction WHERE categoryId = ?1) ORDER BY channelNumber, id LIMIT ?2 OFFSET ?3",
            listOf(categoryId, PAGE_SIZE, page * PAGE_SIZE), ::channel
         )

      /**
       * INSERT ... SELECT writes one row per channel with a non-null externalId in a single
       * statement. With 3 channels, of which 2 have an externalId, 2 rows are written, and an
       * existing conflicting mark is replaced.
       */
      fun `addCacheWatchMarksForImportedChannels$lambda$12`(mark: String, value: Int, connection: SQLiteConnection) =
         connection.exec(
            "INSERT OR REPLACE INTO watch_marks (channelId,mark,`value`) " +
               "SELECT id, ?, ? FROM channels WHERE externalId IS NOT NULL",
            mark, value
         )

      /**
       * The programme takes selectionId as its id, leaves epgId null and both times at 0, and goes
       * through the IGNORE adapter, so an existing conflicting row is kept unchanged.
       */
      fun `insertEpgsIfNotExist$lambda$43`(
         catchupSmartRecord: String?, status: String?, categoryId: Int?, isRestricted: Boolean?, playbackUrl: String?,
         mediaContentNotReady: Boolean?, mediaContentStatus: String?, reservedTo: String?, reservedFrom: String?,
         hasTime: Boolean, isPremium: Boolean, title: String?, description: String?, isSystemSport: Boolean,
         sport: String?, selectionId: Int, connection: SQLiteConnection
      ) = epgIgnoreAdapter.insert(
         connection,
         EpgProgrammeDb(
            catchupSmartRecord, status, categoryId, isRestricted, playbackUrl, mediaContentNotReady, mediaContentStatus,
            reservedTo, reservedFrom, hasTime, isPremium, title, description, isSystemSport, sport, selectionId
         )
      )

      /**
       * A programme overlaps the window when it ends after the window starts and begins before the
       * window ends. For window [1000, 2000), a programme from 900 to 1000 is excluded and one
       * from 1999 to 2100 is included. Programmes reach the channel through the shared epgId.
       */
      fun `loadSchedule_ZonTpc$lambda$5`(channelId: Long, endTimeMs: Long, startTimeMs: Int, connection: SQLiteConnection) =
         connection.query(
            "SELECT e.* FROM epgs e JOIN channels c ON c.epgId = e.epgId WHERE c.id = ? " +
               "AND e.endTime > ? AND e.startTime < ? ORDER BY e.startTime",
            listOf(channelId, startTimeMs, endTimeMs), ::epg
         )

      /**
       * Runs one UPDATE per id. An id with no programme changes nothing, and list elements are
       * bound as they are.
       */
      fun `saveAssignedEpgProgramsToChannel$lambda$4`(epgId: String, list: List<*>, connection: SQLiteConnection) =
         list.forEach { connection.exec("UPDATE epgs SET epgId = ? WHERE id = ?", epgId, it) }

      fun `saveChannelEpgs$lambda$18`(epgId: String, list: List<*>, connection: SQLiteConnection) {
         // Deleting by key first drops programmes missing from the new list. Each new programme
         // then has its epgId overwritten with the key, whatever value it carried.
         connection.exec("DELETE FROM epgs WHERE epgId = ?", epgId)
         epgReplaceAdapter.insert(connection, (list as List<EpgProgrammeDb>).map { it.copy(epgId = epgId) })
      }
   }
}
