package com.tordanor.android.data_db.db.vod

import com.tordanor.android.data_db.db.vod.entity.TvShowDb
import com.tordanor.android.data_db.db.vod.entity.TvShowEpisodeDb
import com.tordanor.android.data_db.db.vod.entity.TvShowSeasonDb
import com.tordanor.android.data_db.db.vod.entity.TvShowWithSeasons
import com.tordanor.android.data_db.db.vod.entity.VodDb

interface VodDao {
   suspend fun insertVod(vod: VodDb)

   suspend fun insertTvShow(show: TvShowDb)

   suspend fun insertSeason(season: TvShowSeasonDb)

   suspend fun insertEpisode(episode: TvShowEpisodeDb)

   /** Replaces the movies of one order type. */
   suspend fun saveVodMovieEpgs(orderType: String, movies: List<VodDb>)

   /** Stores the selected option index with its category (null: no category). */
   suspend fun saveVodOptionsWithCategory(optionIndex: Int, categoryId: Int?)

   /** Every show with its seasons (by sort order). */
   suspend fun getTvShowsWithSeasons(): List<TvShowWithSeasons>

   /** The favourite shows, latest marked first, with their seasons. */
   suspend fun getFavoriteTvShowsWithSeasons(): List<TvShowWithSeasons>

   suspend fun updateTvShowSeasons(showId: Long, isWithSeason: Boolean, seasonCount: Int)

   /** Marks every episode of one season of a show watched or not. */
   suspend fun setSeasonWatched(showId: Long, seasonId: Int, watched: Boolean)
}
