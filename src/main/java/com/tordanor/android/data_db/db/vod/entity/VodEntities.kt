/*
 * Data classes for the VOD tables: movies, shows, seasons and episodes. TvShowDb and
 * TvShowSeasonDb are built by column index in VodDao_Impl, so their parameter order follows the
 * columns read there. Seasons point to their show through seasonParentShowId, and episodes point
 * to both their show and their season.
 */
package com.tordanor.android.data_db.db.vod.entity

// Rows of `vods`, `tvshows`, `tv_shows_seasons` and `tv_shows_episodes`, field for column.

data class VodDb(
   val id: Long,
   val name: String,
   val orderType: String? = null,
   val year: Int? = null,
   val directors: String? = null,
   val length: String? = null,
   val description: String? = null,
   val stars: String? = null,
   val resolution: String? = null,
   val watched: Boolean = false,
   val price: Double? = null,
   val imageUrl: String? = null,
   val ageRatings: String? = null,
   val trailerPresent: Boolean = false,
   val latestPosition: Long? = null,
   val videoDuration: Long? = null,
   val update: Long? = null,
   val watched_date: Long? = null,
   val isFavorite: Boolean = false,
   val imageBackgroundUrl: String? = null,
   val imageHorisontalUrl: String? = null,
   val changeFavoriteStateDate: Long = 0L
)

/**
 * Built by showsWithSeasons from indices 0 to 15. seasonCount and episodeCount are read as Long
 * and narrowed to Int. isFavorite and changeFavoriteStateDate select and order the favourites
 * read.
 */
data class TvShowDb(
   val landscapeImageUrl: String? = null,
   val isTrailerExists: Boolean? = null,
   val year: Int? = null,
   val portraitImageUrl: String? = null,
   val directors: String? = null,
   val name: String,
   val description: String? = null,
   val ageRatings: String? = null,
   val id: Long,
   val stars: String? = null,
   val isWithSeason: Boolean? = null,
   val backgroundImageUrl: String? = null,
   val isFavorite: Boolean = false,
   val changeFavoriteStateDate: Long = 0L,
   val seasonCount: Int = 0,
   val episodeCount: Int = 0
)

/**
 * Built by lambdaSeasonsOfShows from indices 0 to 8. seasonParentShowId decides which show's list
 * the season joins, and seasonSortOrder then id set its place in that list.
 */
data class TvShowSeasonDb(
   val seasonDisplayNumber: String? = null,
   val seasonYear: Int? = null,
   val seasonDirectors: String? = null,
   val seasonSortOrder: Int? = null,
   val seasonName: String,
   val seasonDescription: String? = null,
   val id: Long,
   val seasonStars: String? = null,
   val seasonParentShowId: Long
)

/**
 * lambdaSetSeasonWatched matches episodes on episodeParentTvShowId and episodeParentSeasonId, so
 * an episode with a null season id is never reached by it.
 */
data class TvShowEpisodeDb(
   val episodeDisplayNumber: String? = null,
   val episodeWatched: Boolean? = null,
   val episodeReleaseTime: Int? = null,
   val episodeDirectors: String? = null,
   val episodeSortOrder: Int? = null,
   val episodeLength: String? = null,
   val episodeName: String? = null,
   val episodeDescription: String? = null,
   val episodeId: Long,
   val episodeStars: String? = null,
   val episodeResolution: String? = null,
   val episodeLandscapeImageUrl: String? = null,
   val episodePortraitImageUrl: String? = null,
   val episodeBackgroundImageUrl: String? = null,
   val episodeParentTvShowId: Long,
   val episodeParentSeasonId: Int? = null,
   val episodeWatchedTime: Long? = null,
   val episodeVideoDuration: Long? = null,
   val episodeLatestPosition: Long? = null,
   val episodeExternalId: String? = null
)

/** A show with its seasons, as the relation query reads them. */
data class TvShowWithSeasons(val show: TvShowDb, val seasons: List<TvShowSeasonDb>)
