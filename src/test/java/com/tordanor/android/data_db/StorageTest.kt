/*
 * Robolectric tests that run the Room DAOs of AppDatabase and check the stored data, either
 * through DAO reads or through raw SQL via rows(). They cover channel and category bases with
 * their links, EPG programmes, shows, seasons, episodes and movies, catch-up programmes, DRM
 * licences, and translations. They also cover null versus zero columns and the REPLACE and IGNORE
 * conflict rules. Test bodies use runBlocking because the DAO calls suspend, and the database
 * opened for each test instance is closed after the test.
 */
package com.tordanor.android.data_db

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.tordanor.android.base_core.domain.localization.I18nBundle
import com.tordanor.android.data_db.db.AppDatabase
import com.tordanor.android.data_db.db.catchup.entity.CatchupProgrammeDb
import com.tordanor.android.data_db.db.drmlicense.entity.DrmPersistentLicenseDb
import com.tordanor.android.data_db.db.i18n.entity.I18nLanguagesDb
import com.tordanor.android.data_db.db.i18n.entity.I18nTranslationsDb
import com.tordanor.android.data_db.db.query
import com.tordanor.android.data_db.db.tv.entity.AssignedChannelsAndCategoriesIds as Link
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.data_db.db.tv.entity.EpgProgrammeDb
import com.tordanor.android.data_db.db.tv.entity.TvCategoryDb
import com.tordanor.android.data_db.db.vod.entity.TvShowDb
import com.tordanor.android.data_db.db.vod.entity.TvShowEpisodeDb
import com.tordanor.android.data_db.db.vod.entity.TvShowSeasonDb
import com.tordanor.android.data_db.db.vod.entity.VodDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {
   /**
    * Opened when each test instance is created, and closed by close().
    */
   private val db = AppDatabase.open()
   private val tv = db.tvDao
   private val vod = db.vodDao

   @After
   fun close() = db.close()

   /**
    * Runs raw SQL on a read-only connection outside a transaction and maps each result row with
    * row. This lets tests check tables and columns that no DAO read returns.
    */
   private fun <T> rows(sql: String, row: (SQLiteStatement) -> T) =
      runBlocking { performSuspending(db, true, false) { it.query(sql, row = row) } }

   /**
    * Only the fields these tests vary are set; the rest keep their BaseChannelDb defaults.
    */
   private fun ch(id: Long, number: Int? = null, epgId: String? = null, externalId: String? = null, name: String? = null) =
      BaseChannelDb(id, channelNumber = number, epgId = epgId, externalId = externalId, name = name)

   private fun epg(id: Int, start: Long, end: Long, title: String? = null) =
      EpgProgrammeDb(id = id, startTime = start, endTime = end, title = title)

   @Test
   fun channelsCategoriesAndLinks() = runBlocking<Unit> {
      // Channels 10 and 11 have EPG ids, only 10 has an external id, and 12 has neither.
      tv.addBaseChannels(
         listOf(TvCategoryDb(1, 1, "News"), TvCategoryDb(2)),
         listOf(ch(10, 2, "e10", "x10"), ch(11, 1, "e11"), ch(12))
      )
      // Category 3 and channel 99 are not stored, so those links are dropped.
      tv.addCategoryLinks(listOf(Link(1, 10), Link(1, 11), Link(3, 12), Link(2, 99)))
      // The expected order matches channel number: 11 has number 1 and 10 has number 2.
      assertEquals(listOf(11L, 10L), tv.getCategoryChannelsPagingSourceById(1, 0).map { it.id })
      // A null category lists every stored channel, with the null-numbered 12 first.
      assertEquals(listOf(12L, 11L, 10L), tv.getCategoryChannelsPagingSourceById(null, 0).map { it.id })
      assertEquals(emptyList<BaseChannelDb>(), tv.getCategoryChannelsPagingSourceById(null, 1))
      // Channel 12's only link pointed at category 3, which was dropped, so 12 counts as unlinked.
      assertEquals(listOf(12L), tv.getUnLinkedChannelIds())
      // The result comes back as 12 then 10, not in the order the ids were requested.
      assertEquals(listOf(12L, 10L), tv.retrieveChannels(listOf(10, 12)).map { it.id })
      // Only channels with an EPG id contribute; 12 has none.
      assertEquals(listOf("e10", "e11"), tv.getEpgIds())
      // Only the imported channel (one with an external id) gets a mark.
      tv.addCacheWatchMarksForImportedChannels("seen", 5)
      // The first three columns of a watch_marks row hold the channel id, the text and the number.
      assertEquals(listOf("10 seen 5"), rows("SELECT * FROM watch_marks") { "${it.getLong(0)} ${it.getText(1)} ${it.getLong(2)}" })
      // A new base replaces categories and channels; stored links stay.
      tv.addBaseChannels(listOf(TvCategoryDb(1)), listOf(ch(10)))
      // Only channel 10 remains after the new base.
      assertEquals(listOf(10L), tv.getCategoryChannelsPagingSourceById(null, 0).map { it.id })
      // The earlier link from category 1 to channel 10 still joins the new channel.
      assertEquals(listOf(10L), tv.getCategoryChannelsPagingSourceById(1, 0).map { it.id })
   }

   @Test
   fun epgProgrammes() = runBlocking<Unit> {
      // Programmes saved under e10 join to channel 10 through this EPG id.
      tv.addBaseChannels(emptyList(), listOf(ch(10, epgId = "e10")))
      // The programmes are given out of start order.
      tv.saveChannelEpgs("e10", listOf(epg(2, 200, 300), epg(1, 100, 200)))
      // Inserts programme 3, titled Match, with its catch-up and sport fields set.
      tv.insertEpgsIfNotExist("rec", "live", 4, null, null, false, null, null, null, true, false, "Match", null, true, "football", 3)
      // A repeated id is ignored: programme 1 keeps its title.
      tv.insertEpgsIfNotExist(null, null, null, null, null, null, null, null, null, false, false, "X", null, false, null, 1)
      // Assigns programme 3 to e10, which gives it that epgId.
      tv.saveAssignedEpgProgramsToChannel("e10", listOf(3))
      // The window 150..250 overlaps programme 1 (100..200) and programme 2 (200..300).
      assertEquals(listOf(1, 2), tv.loadSchedule(10, 150, 250L).map { it.id })
      // Programme 1 ends exactly at 200, so a window that starts at 200 does not include it.
      assertEquals(listOf(2), tv.loadSchedule(10, 200, 250L).map { it.id })
      val all = tv.getAllEpgsByIds(listOf("e10"))
      // Programme 3 comes first because its start time of 0 is the earliest.
      assertEquals(listOf(3, 1, 2), all.map { it.id })
      assertEquals(
         epg(3, 0, 0, "Match").copy(catchupSmartRecord = "rec", status = "live", categoryId = 4, mediaContentNotReady = false,
            hasTime = true, isSystemSport = true, sport = "football", epgId = "e10"),
         all[0]
      )
      assertNull(all[1].title)
      // Saving a channel's programmes replaces the earlier ones of that channel only.
      tv.saveChannelEpgs("gone", listOf(epg(9, 0, 1)))
      tv.saveChannelEpgs("e10", listOf(epg(5, 0, 1)))
      // The earlier programmes 1, 2 and 3 of e10 are gone; 9 under gone and the new 5 remain.
      assertEquals(listOf(5, 9), tv.retrieveEpg().map { it.id })
      // Programmes are stored under gone, but no channel uses that EPG id.
      assertEquals(listOf("gone"), tv.getUnUsedEpgIds())
      tv.deleteAllEpgs()
      assertEquals(0, tv.retrieveEpg().size)
   }

   @Test
   fun vodShowsSeasonsEpisodes() = runBlocking<Unit> {
      // Show 1 is a favourite and show 2 is not.
      vod.insertTvShow(TvShowDb(name = "B", id = 1, isFavorite = true, changeFavoriteStateDate = 5))
      vod.insertTvShow(TvShowDb(name = "A", id = 2))
      vod.insertSeason(TvShowSeasonDb(seasonName = "S2", seasonSortOrder = 2, id = 10, seasonParentShowId = 1))
      vod.insertSeason(TvShowSeasonDb(seasonName = "S1", seasonSortOrder = 1, id = 11, seasonParentShowId = 1))
      vod.insertSeason(TvShowSeasonDb(seasonName = "A1", id = 12, seasonParentShowId = 2))
      vod.insertEpisode(TvShowEpisodeDb(episodeId = 100, episodeParentTvShowId = 1, episodeParentSeasonId = 10))
      vod.insertEpisode(TvShowEpisodeDb(episodeId = 101, episodeParentTvShowId = 1, episodeParentSeasonId = 11))
      // Marks show 1 as having seasons, with a count of 2.
      vod.updateTvShowSeasons(1, true, 2)
      // Marks season 10 of show 1 as watched; episode 101 in season 11 is untouched.
      vod.setSeasonWatched(1, 10, true)
      val shows = vod.getTvShowsWithSeasons()
      // Shows come back by name (A before B), and seasons by sort order (S1 before S2).
      assertEquals(listOf(2L to listOf(12L), 1L to listOf(11L, 10L)), shows.map { it.show.id to it.seasons.map { s -> s.id } })
      assertEquals(true to 2, shows[1].show.isWithSeason to shows[1].show.seasonCount)
      assertEquals(listOf(1L), vod.getFavoriteTvShowsWithSeasons().map { it.show.id })
      // Watched is stored as 1, while the untouched episode stays NULL rather than 0.
      assertEquals(listOf("100 1", "101 null"), rows("SELECT episodeId || ' ' || IFNULL(episodeWatched, 'null') FROM tv_shows_episodes") { it.getText(0) })
      // Movies of one order type are replaced together.
      vod.insertVod(VodDb(1, "One", orderType = "new"))
      vod.saveVodMovieEpgs("top", listOf(VodDb(2, "Two"), VodDb(3, "Three", orderType = "new")))
      // Movie 3 is removed as well, although it was passed with orderType new. Movie 1 stays with
      // new.
      vod.saveVodMovieEpgs("top", listOf(VodDb(4, "Four")))
      assertEquals(listOf("1 new", "4 top"), rows("SELECT id || ' ' || orderType FROM vods ORDER BY id") { it.getText(0) })
      // Only the option saved with category 7 remains in the table.
      vod.saveVodOptionsWithCategory(3, null)
      vod.saveVodOptionsWithCategory(4, 7)
      assertEquals(listOf("4 7"), rows("SELECT optionIndex || ' ' || categoryId FROM vod_options") { it.getText(0) })
   }

   @Test
   fun catchupDrmAndTranslations() = runBlocking<Unit> {
      val catchup = db.catchupDao
      // A plain insert leaves smartRecord null.
      catchup.insert(CatchupProgrammeDb(1, 10, startTime = 1))
      catchup.saveSmartCatchUpProgrammesToChannels("sr", listOf(CatchupProgrammeDb(2, 11, startTime = 2), CatchupProgrammeDb(3, 12, startTime = 3)))
      assertEquals(listOf(null, "sr", "sr"), catchup.getAll().map { it.smartRecord })
      catchup.saveSmartCatchUpProgrammesToChannels("sr", listOf(CatchupProgrammeDb(4, 10, startTime = 4)))
      // Saving under sr again removes 2 and 3, and keeps 1, which has no smart record.
      assertEquals(listOf(1L, 4L), catchup.getAll().map { it.id })
      catchup.deleteAll()
      assertEquals(0, catchup.getAll().size)

      val drm = db.drmPersistentLicenseDao
      drm.insert(DrmPersistentLicenseDb("old", "k1", 1000))
      drm.insert(DrmPersistentLicenseDb("new", "k2", Long.MAX_VALUE / 2))
      // Removes the licence whose third value is 1000 and keeps the one at Long.MAX_VALUE / 2.
      drm.deleteLicense()
      assertEquals(listOf("new"), rows("SELECT id FROM drm_persistent_licenses") { it.getText(0) })
      drm.deleteAll()
      assertEquals(0, rows("SELECT id FROM drm_persistent_licenses") { it.getText(0) }.size)

      val i18n = db.i18nDao
      // Empty tables give a null bundle, not an empty one.
      assertNull(i18n.getItem())
      i18n.insert(I18nBundle(listOf("en", "el"), mapOf("hi" to "Hello")))
      // A language can be added from a code and a position, or as an entity. Both are read back
      // after en and el.
      i18n.insertLanguages("ru", 2)
      i18n.insertLanguage(I18nLanguagesDb(3, "de"))
      i18n.insertTranslation(I18nTranslationsDb("bye", "Bye"))
      // The bundle read back merges all stored languages in order, together with all translations.
      assertEquals(I18nBundle(listOf("en", "el", "ru", "de"), mapOf("bye" to "Bye", "hi" to "Hello")), i18n.getItem())
      // A new bundle replaces the whole stored one.
      i18n.insert(I18nBundle(listOf("fr"), mapOf("yes" to "Oui")))
      assertEquals(I18nBundle(listOf("fr"), mapOf("yes" to "Oui")), i18n.getItem())
   }

   @Test
   fun nullableColumnsKeepNullApartFromZero() = runBlocking<Unit> {
      // Channel 1 has a null liveRewind and channelNumber but a false locked, and channel 2 has
      // the opposite pattern.
      val stored = BaseChannelDb(1, liveRewind = null, locked = false, channelNumber = null)
      tv.addBaseChannels(emptyList(), listOf(stored, BaseChannelDb(2, liveRewind = false, locked = null, channelNumber = 0)))
      // Each IS NULL column reads 1 for NULL, so channel 1 gives 1 0 1 and channel 2 gives 0 1 0
      // after the id.
      assertEquals(listOf("1 1 0 1", "2 0 1 0"), rows("SELECT id, liveRewind IS NULL, locked IS NULL, channelNumber IS NULL FROM channels") {
         List(4) { i -> it.getLong(i) }.joinToString(" ")
      })
      // Read back, the nulls and the false value come through unchanged.
      assertEquals(stored, tv.retrieveChannels(listOf(1))[0])
      vod.insertTvShow(TvShowDb(name = "A", id = 1, isTrailerExists = null, year = 0))
      vod.insertVod(VodDb(1, "M", price = null, year = 0))
      assertNull(vod.getTvShowsWithSeasons()[0].show.isTrailerExists)
      // A null price stays NULL, and a year of 0 stays 0.
      assertEquals(listOf("1 0"), rows("SELECT price IS NULL, year FROM vods") { "${it.getLong(0)} ${it.getLong(1)}" })
   }

   @Test
   fun replaceIgnoreAndRepeatedLinks() = runBlocking<Unit> {
      // Categories are written OR REPLACE (the last wins), channels OR IGNORE (the first stays).
      tv.addBaseChannels(
         listOf(TvCategoryDb(1, name = "a"), TvCategoryDb(1, name = "b")),
         listOf(ch(5, name = "a"), ch(5, name = "b"))
      )
      // Category 1 ends with the later name, b.
      assertEquals(listOf("b"), rows("SELECT name FROM categories") { it.getText(0) })
      // Channel 5 keeps the first name, a.
      assertEquals("a", tv.retrieveChannels(listOf(5))[0].name)
      vod.insertTvShow(TvShowDb(name = "old", id = 1))
      vod.insertTvShow(TvShowDb(name = "new", id = 1))
      // Shows are replaced, so the later name wins.
      assertEquals(listOf("new"), vod.getTvShowsWithSeasons().map { it.show.name })
      // A repeated link is skipped without failing the batch.
      tv.addCategoryLinks(listOf(Link(1, 5), Link(1, 5)))
      // The same link sent again in a new batch still leaves a single row.
      tv.addCategoryLinks(listOf(Link(1, 5)))
      assertEquals(1, rows("SELECT * FROM channels_categories_junction") { 0 }.size)
   }
}
