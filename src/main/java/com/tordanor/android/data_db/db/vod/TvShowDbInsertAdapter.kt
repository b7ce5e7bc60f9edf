/*
 * Maps a TvShowDb entity onto one row of the tvshows table for Room. createQuery supplies a
 * sixteen-placeholder INSERT OR REPLACE statement, and bind fills placeholders 1 to 16 in the same
 * order as the column list. Writing a show that conflicts with an existing row replaces that row
 * rather than failing.
 */
package com.tordanor.android.data_db.db.vod

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.tordanor.android.data_db.db.vod.entity.TvShowDb

public class TvShowDbInsertAdapter : EntityInsertAdapter<TvShowDb>() {
    /**
     * The column order here is the contract with bind, so adding or reordering a column means
     * renumbering every bind index after it.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tvshows` (`landscapeImageUrl`,`isTrailerExists`,`year`,`portraitImageUrl`,`directors`,`name`,`description`,`ageRatings`,`id`,`stars`,`isWithSeason`,`backgroundImageUrl`,`isFavorite`,`changeFavoriteStateDate`,`seasonCount`,`episodeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: TvShowDb) {
        val landscapeImageUrl: String? = entity.landscapeImageUrl
        if (landscapeImageUrl == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, landscapeImageUrl)
        }
        val trailerExists: Boolean? = entity.isTrailerExists
        // A nullable Boolean becomes 1, 0 or SQL NULL, so an unknown trailer state stays distinct
        // from false: true binds 1 and null binds NULL.
        val trailerExistsFlag: Int? = trailerExists?.let { if (it) 1 else 0 }
        if (trailerExistsFlag == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, trailerExistsFlag.toLong())
        }
        val year: Int? = entity.year
        if (year == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, year.toLong())
        }
        val portraitImageUrl: String? = entity.portraitImageUrl
        if (portraitImageUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, portraitImageUrl)
        }
        val directors: String? = entity.directors
        if (directors == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, directors)
        }
        // name, id, the favorite flag, the change date and both counts are non-null in the entity
        // and are bound without a null check.
        statement.bindText(6, entity.name)
        val description: String? = entity.description
        if (description == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, description)
        }
        val ageRatings: String? = entity.ageRatings
        if (ageRatings == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, ageRatings)
        }
        statement.bindLong(9, entity.id)
        val stars: String? = entity.stars
        if (stars == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, stars)
        }
        val withSeason: Boolean? = entity.isWithSeason
        val withSeasonFlag: Int? = withSeason?.let { if (it) 1 else 0 }
        if (withSeasonFlag == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, withSeasonFlag.toLong())
        }
        val backgroundImageUrl: String? = entity.backgroundImageUrl
        if (backgroundImageUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, backgroundImageUrl)
        }
        // isFavorite is a plain Boolean, so column 13 always gets 0 or 1 and never NULL.
        val favoriteFlag: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(13, favoriteFlag.toLong())
        statement.bindLong(14, entity.changeFavoriteStateDate)
        // Int counts are widened to Long because SQLiteStatement binds integers only through
        // bindLong.
        statement.bindLong(15, entity.seasonCount.toLong())
        statement.bindLong(16, entity.episodeCount.toLong())
    }
}
