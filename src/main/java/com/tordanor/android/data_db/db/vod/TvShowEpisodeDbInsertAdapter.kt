/*
 * Turns a TvShowEpisodeDb into one tv_shows_episodes row. createQuery lists twenty columns, and
 * bind fills placeholders 1 to 20 in that same order, binding each absent nullable field as SQL
 * NULL. Because the statement is INSERT OR REPLACE, writing an episode that conflicts with a
 * stored row overwrites the whole row, including its watched state and playback position.
 */
package com.tordanor.android.data_db.db.vod

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.tordanor.android.data_db.db.vod.entity.TvShowEpisodeDb

public class TvShowEpisodeDbInsertAdapter : EntityInsertAdapter<TvShowEpisodeDb>() {
    /**
     * Every column here must line up with the bind index used for it below; for example, episodeId
     * is the ninth column and episodeParentTvShowId the fifteenth.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tv_shows_episodes` (`episodeDisplayNumber`,`episodeWatched`,`episodeReleaseTime`,`episodeDirectors`,`episodeSortOrder`,`episodeLength`,`episodeName`,`episodeDescription`,`episodeId`,`episodeStars`,`episodeResolution`,`episodeLandscapeImageUrl`,`episodePortraitImageUrl`,`episodeBackgroundImageUrl`,`episodeParentTvShowId`,`episodeParentSeasonId`,`episodeWatchedTime`,`episodeVideoDuration`,`episodeLatestPosition`,`episodeExternalId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: TvShowEpisodeDb) {
        val episodeDisplayNumber: String? = entity.episodeDisplayNumber
        if (episodeDisplayNumber == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, episodeDisplayNumber)
        }
        val episodeWatched: Boolean? = entity.episodeWatched
        // The nullable watched flag maps true to 1, false to 0 and null to NULL, so a missing
        // value is not read back as unwatched.
        val episodeWatchedFlag: Int? = episodeWatched?.let { if (it) 1 else 0 }
        if (episodeWatchedFlag == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, episodeWatchedFlag.toLong())
        }
        // Release time and sort order are Int in the entity and are widened to Long for bindLong;
        // a null keeps the column NULL rather than 0.
        val episodeReleaseTime: Int? = entity.episodeReleaseTime
        if (episodeReleaseTime == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, episodeReleaseTime.toLong())
        }
        val episodeDirectors: String? = entity.episodeDirectors
        if (episodeDirectors == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, episodeDirectors)
        }
        val episodeSortOrder: Int? = entity.episodeSortOrder
        if (episodeSortOrder == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, episodeSortOrder.toLong())
        }
        val episodeLength: String? = entity.episodeLength
        if (episodeLength == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, episodeLength)
        }
        // Name and description are both nullable here, unlike the name in the show adapter, so an
        // episode row can be stored without a title.
        val episodeName: String? = entity.episodeName
        if (episodeName == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, episodeName)
        }
        val episodeDescription: String? = entity.episodeDescription
        if (episodeDescription == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, episodeDescription)
        }
        // episodeId is non-null and bound directly, so every inserted row carries a concrete id.
        statement.bindLong(9, entity.episodeId)
        val episodeStars: String? = entity.episodeStars
        if (episodeStars == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, episodeStars)
        }
        val episodeResolution: String? = entity.episodeResolution
        if (episodeResolution == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, episodeResolution)
        }
        val episodeLandscapeImageUrl: String? = entity.episodeLandscapeImageUrl
        if (episodeLandscapeImageUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, episodeLandscapeImageUrl)
        }
        val episodePortraitImageUrl: String? = entity.episodePortraitImageUrl
        if (episodePortraitImageUrl == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, episodePortraitImageUrl)
        }
        val episodeBackgroundImageUrl: String? = entity.episodeBackgroundImageUrl
        if (episodeBackgroundImageUrl == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, episodeBackgroundImageUrl)
        }
        // The parent show id is always bound, so an episode row is always tied to a show, while
        // the parent season id at index 16 may be NULL.
        statement.bindLong(15, entity.episodeParentTvShowId)
        val episodeParentSeasonId: Int? = entity.episodeParentSeasonId
        if (episodeParentSeasonId == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, episodeParentSeasonId.toLong())
        }
        // Watched time, video duration and latest position are already Long and are bound without
        // conversion; a null leaves the column NULL.
        val episodeWatchedTime: Long? = entity.episodeWatchedTime
        if (episodeWatchedTime == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, episodeWatchedTime)
        }
        val episodeVideoDuration: Long? = entity.episodeVideoDuration
        if (episodeVideoDuration == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, episodeVideoDuration)
        }
        val episodeLatestPosition: Long? = entity.episodeLatestPosition
        if (episodeLatestPosition == null) {
            statement.bindNull(19)
        } else {
            statement.bindLong(19, episodeLatestPosition)
        }
        // The external id is text and the last placeholder, so the statement ends with exactly
        // twenty bound values.
        val episodeExternalId: String? = entity.episodeExternalId
        if (episodeExternalId == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, episodeExternalId)
        }
    }
}
