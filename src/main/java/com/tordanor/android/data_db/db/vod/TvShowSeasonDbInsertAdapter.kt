/*
 * Writes a TvShowSeasonDb as one tv_shows_seasons row through a nine-column INSERT OR REPLACE
 * statement. bind fills placeholders 1 to 9 in column order, binding absent nullable fields as
 * NULL. A season that conflicts with a stored row replaces that row.
 */
package com.tordanor.android.data_db.db.vod

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.tordanor.android.data_db.db.vod.entity.TvShowSeasonDb

public class TvShowSeasonDbInsertAdapter : EntityInsertAdapter<TvShowSeasonDb>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tv_shows_seasons` (`seasonDisplayNumber`,`seasonYear`,`seasonDirectors`,`seasonSortOrder`,`seasonName`,`seasonDescription`,`id`,`seasonStars`,`seasonParentShowId`) VALUES (?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: TvShowSeasonDb) {
        val seasonDisplayNumber: String? = entity.seasonDisplayNumber
        if (seasonDisplayNumber == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, seasonDisplayNumber)
        }
        // Year and sort order are nullable Int values widened to Long; a null binds NULL rather
        // than zero.
        val seasonYear: Int? = entity.seasonYear
        if (seasonYear == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, seasonYear.toLong())
        }
        val seasonDirectors: String? = entity.seasonDirectors
        if (seasonDirectors == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, seasonDirectors)
        }
        val seasonSortOrder: Int? = entity.seasonSortOrder
        if (seasonSortOrder == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, seasonSortOrder.toLong())
        }
        // seasonName, id and seasonParentShowId are non-null and bound without checks, so each row
        // has a name and belongs to a show.
        statement.bindText(5, entity.seasonName)
        val seasonDescription: String? = entity.seasonDescription
        if (seasonDescription == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, seasonDescription)
        }
        statement.bindLong(7, entity.id)
        val seasonStars: String? = entity.seasonStars
        if (seasonStars == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, seasonStars)
        }
        // seasonParentShowId closes the list as the ninth value, matching the last column in
        // createQuery.
        statement.bindLong(9, entity.seasonParentShowId)
    }
}
