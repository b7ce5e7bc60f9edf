/*
 * Stores movies, TV shows, seasons and episodes, and reads shows together with their seasons
 * through Room. Inserts and updates run writable in a transaction via lambda objects. The two show
 * reads run read-only inside a transaction, so the show query and the season query see the same
 * state. showsWithSeasons reads the selected shows, builds a LongSparseArray keyed by show id that
 * holds an empty list per show, and hands it to the season fetch. lambdaSeasonsOfShows fills such
 * a map by appending each season to its parent's list.
 */
package com.tordanor.android.data_db.db.vod

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.data_db.db.boolOrNull
import com.tordanor.android.data_db.db.exec
import com.tordanor.android.data_db.db.intOrNull
import com.tordanor.android.data_db.db.marks
import com.tordanor.android.data_db.db.query
import com.tordanor.android.data_db.db.textOrNull
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda19
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda20
import com.tordanor.android.data_db.db.vod.entity.TvShowDb
import com.tordanor.android.data_db.db.vod.entity.TvShowEpisodeDb
import com.tordanor.android.data_db.db.vod.entity.TvShowSeasonDb
import com.tordanor.android.data_db.db.vod.entity.TvShowWithSeasons
import com.tordanor.android.data_db.db.vod.entity.VodDb

@Suppress("UNCHECKED_CAST")
class VodDao_Impl(private val __db: RoomDatabase) : VodDao {
   private val __insertAdapterOfVodDb = VodDbInsertAdapter()
   private val __insertAdapterOfTvShowDb = TvShowDbInsertAdapter()
   private val __insertAdapterOfTvShowSeasonDb = TvShowSeasonDbInsertAdapter()
   private val __insertAdapterOfTvShowEpisodeDb = TvShowEpisodeDbInsertAdapter()

   override suspend fun insertVod(vod: VodDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(24, this, vod))
   }

   override suspend fun insertTvShow(show: TvShowDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(0, this, show))
   }

   override suspend fun insertSeason(season: TvShowSeasonDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(25, this, season))
   }

   override suspend fun insertEpisode(episode: TvShowEpisodeDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(27, this, episode))
   }

   override suspend fun saveVodMovieEpgs(orderType: String, movies: List<VodDb>) {
      performSuspending(__db, false, true, TvDaoImplLambda19(orderType, 3, movies))
   }

   override suspend fun saveVodOptionsWithCategory(optionIndex: Int, categoryId: Int?) {
      performSuspending(__db, false, true, TvDaoImplLambda20(categoryId, optionIndex, 6))
   }

   override suspend fun getTvShowsWithSeasons() =
      performSuspending(__db, true, true, VodDaoConnectionLambda(this, 0)) as List<TvShowWithSeasons>

   override suspend fun getFavoriteTvShowsWithSeasons() =
      performSuspending(__db, true, true, VodDaoConnectionLambda(this, 1)) as List<TvShowWithSeasons>

   override suspend fun updateTvShowSeasons(showId: Long, isWithSeason: Boolean, seasonCount: Int) {
      performSuspending(__db, false, true, VodDaoFlagLambda(showId, seasonCount, 0, isWithSeason))
   }

   override suspend fun setSeasonWatched(showId: Long, seasonId: Int, watched: Boolean) {
      performSuspending(__db, false, true, VodDaoFlagLambda(showId, seasonId, 1, watched))
   }

   /** Reads the shows [where] selects and fills their seasons through the relation body. */
   private fun showsWithSeasons(connection: SQLiteConnection, where: String): List<TvShowWithSeasons> {
      // $where is pasted into the SQL text, and both callers in the companion pass fixed clauses.
      // Columns are read by index in TvShowDb's constructor order.
      val shows = connection.query("SELECT * FROM tvshows $where") { s ->
         TvShowDb(
            s.textOrNull(0), s.boolOrNull(1), s.intOrNull(2), s.textOrNull(3), s.textOrNull(4), s.getText(5),
            s.textOrNull(6), s.textOrNull(7), s.getLong(8), s.textOrNull(9), s.boolOrNull(10), s.textOrNull(11),
            s.getBoolean(12), s.getLong(13), s.getLong(14).toInt(), s.getLong(15).toInt()
         )
      }
      // Seeding an empty list for every show means a show with no seasons still has a list rather
      // than a missing key.
      val seasons = LongSparseArray<ArrayList<TvShowSeasonDb>>()
      shows.forEach { seasons.put(it.id, ArrayList()) }
      // The fetch is skipped when no show was read, since the map would then have no keys.
      if (shows.isNotEmpty()) VodDaoActionLambda(26, this, connection).invoke(seasons)
      // get returns null for a missing key, and orEmpty turns that into an empty list.
      return shows.map { TvShowWithSeasons(it, seasons.get(it.id).orEmpty()) }
   }

   companion object {
      /**
       * A companion-level adapter shared by all instances, used for the bulk movie replace.
       */
      private val movieAdapter = VodDbInsertAdapter()

      fun lambdaVod(dao: VodDao_Impl, vod: VodDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfVodDb.insert(connection, vod)

      fun lambdaTvShow(dao: VodDao_Impl, show: TvShowDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfTvShowDb.insert(connection, show)

      fun lambdaTvShowSeason(dao: VodDao_Impl, season: TvShowSeasonDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfTvShowSeasonDb.insert(connection, season)

      fun lambdaTvShowEpisode(dao: VodDao_Impl, episode: TvShowEpisodeDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfTvShowEpisodeDb.insert(connection, episode)

      /** Relation fetch: adds to each show id's list in [map] the seasons whose parent it is. */
      fun lambdaSeasonsOfShows(dao: VodDao_Impl, connection: SQLiteConnection, map: LongSparseArray<*>) {
         // The map's keys become the IN list, so shows 5 and 9 give two placeholders bound to 5
         // and 9.
         val ids = List(map.size()) { map.keyAt(it) }
         // Rows are ordered by seasonSortOrder, with NULLs first as SQLite sorts them, then by id.
         // Each season is appended in that order, so every show's list keeps it. A season whose
         // parent is not a key finds null and is dropped.
         connection.query(
            "SELECT * FROM tv_shows_seasons WHERE seasonParentShowId IN (${marks(ids.size)}) " +
               "ORDER BY seasonSortOrder, id", ids
         ) { s ->
            TvShowSeasonDb(
               s.textOrNull(0), s.intOrNull(1), s.textOrNull(2), s.intOrNull(3), s.getText(4), s.textOrNull(5),
               s.getLong(6), s.textOrNull(7), s.getLong(8)
            )
         }.forEach { (map.get(it.seasonParentShowId) as MutableList<TvShowSeasonDb>?)?.add(it) }
      }

      fun lambdaTvShowsWithSeasons(dao: VodDao_Impl, connection: SQLiteConnection) =
         dao.showsWithSeasons(connection, "ORDER BY name, id")

      /**
       * Selects only rows with isFavorite = 1, the most recently changed first, with id breaking
       * ties.
       */
      fun lambdaFavoriteTvShowsWithSeasons(dao: VodDao_Impl, connection: SQLiteConnection) =
         dao.showsWithSeasons(connection, "WHERE isFavorite = 1 ORDER BY changeFavoriteStateDate DESC, id")

      /**
       * Sets both columns of one show in a single UPDATE; an unknown showId changes nothing.
       */
      fun lambdaUpdateTvShowSeasons(flag: Boolean, showId: Long, seasonCount: Int, connection: SQLiteConnection) =
         connection.exec("UPDATE tvshows SET isWithSeason = ?, seasonCount = ? WHERE id = ?", flag, seasonCount, showId)

      /**
       * Episodes with a NULL episodeParentSeasonId never match the = test and are left unchanged.
       */
      fun lambdaSetSeasonWatched(flag: Boolean, showId: Long, seasonId: Int, connection: SQLiteConnection) = connection.exec(
         "UPDATE tv_shows_episodes SET episodeWatched = ? WHERE episodeParentTvShowId = ? AND episodeParentSeasonId = ?",
         flag, showId, seasonId
      )

      fun `saveVodMovieEpgs$lambda$6`(orderType: String, list: List<*>, connection: SQLiteConnection) {
         // Deletes the movies of this orderType, then inserts the new list with orderType
         // overwritten. Other order types are kept, and movies missing from the list are dropped.
         // For example, saving two movies under A removes the three stored under A and leaves
         // those under B untouched.
         connection.exec("DELETE FROM vods WHERE orderType = ?", orderType)
         movieAdapter.insert(connection, (list as List<VodDb>).map { it.copy(orderType = orderType) })
      }

      /**
       * The fixed id 0 with OR REPLACE keeps a single options row, so each call overwrites the
       * previous index and category.
       */
      fun `saveVodOptionsWithCategory$lambda$15`(optionIndex: Int, categoryId: Int?, connection: SQLiteConnection) =
         connection.exec(
            "INSERT OR REPLACE INTO vod_options (id,optionIndex,categoryId) VALUES (0, ?, ?)", optionIndex, categoryId
         )
   }
}
