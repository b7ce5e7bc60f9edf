/*
 * Binds a VodDb entity to one row of the vods table. createQuery names twenty-two columns, and
 * bind fills placeholders 1 to 22 in that order, turning absent nullable fields into SQL NULL and
 * Booleans into 0 or 1. With INSERT OR REPLACE, a row that conflicts with a stored one is
 * overwritten as a whole, so every field, favorite state included, comes from the entity being
 * written.
 */
package com.tordanor.android.data_db.db.vod

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.tordanor.android.data_db.db.vod.entity.VodDb

public class VodDbInsertAdapter : EntityInsertAdapter<VodDb>() {
    /**
     * The update column must stay quoted because UPDATE is an SQL keyword; every other column is
     * quoted the same way.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `vods` (`id`,`name`,`orderType`,`year`,`directors`,`length`,`description`,`stars`,`resolution`,`watched`,`price`,`imageUrl`,`ageRatings`,`trailerPresent`,`latestPosition`,`videoDuration`,`update`,`watched_date`,`isFavorite`,`imageBackgroundUrl`,`imageHorisontalUrl`,`changeFavoriteStateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: VodDb) {
        // Unlike the show adapters, id and name come first here, so indexes 1 and 2 are bound
        // directly without null checks.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val orderType: String? = entity.orderType
        if (orderType == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, orderType)
        }
        val year: Int? = entity.year
        if (year == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, year.toLong())
        }
        val directors: String? = entity.directors
        if (directors == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, directors)
        }
        val length: String? = entity.length
        if (length == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, length)
        }
        val description: String? = entity.description
        if (description == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, description)
        }
        val stars: String? = entity.stars
        if (stars == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, stars)
        }
        val resolution: String? = entity.resolution
        if (resolution == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, resolution)
        }
        // watched and trailerPresent are plain Booleans, so columns 10 and 14 always hold 0 or 1
        // and never NULL.
        val watchedFlag: Int = if (entity.watched) 1 else 0
        statement.bindLong(10, watchedFlag.toLong())
        val price: Double? = entity.price
        if (price == null) {
            statement.bindNull(11)
        } else {
            // price is the only floating-point column and is bound with bindDouble; a missing
            // price is stored as NULL, not 0.0.
            statement.bindDouble(11, price)
        }
        val imageUrl: String? = entity.imageUrl
        if (imageUrl == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, imageUrl)
        }
        val ageRatings: String? = entity.ageRatings
        if (ageRatings == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, ageRatings)
        }
        val trailerPresentFlag: Int = if (entity.trailerPresent) 1 else 0
        statement.bindLong(14, trailerPresentFlag.toLong())
        // Position, duration, update and watched date are nullable Long values bound unchanged,
        // each stored as NULL when absent.
        val latestPosition: Long? = entity.latestPosition
        if (latestPosition == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, latestPosition)
        }
        val videoDuration: Long? = entity.videoDuration
        if (videoDuration == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, videoDuration)
        }
        val update: Long? = entity.update
        if (update == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, update)
        }
        val watchedDate: Long? = entity.watched_date
        if (watchedDate == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, watchedDate)
        }
        // isFavorite always binds 0 or 1 at index 19.
        val favoriteFlag: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(19, favoriteFlag.toLong())
        val imageBackgroundUrl: String? = entity.imageBackgroundUrl
        if (imageBackgroundUrl == null) {
            statement.bindNull(20)
        } else {
            statement.bindText(20, imageBackgroundUrl)
        }
        val imageHorisontalUrl: String? = entity.imageHorisontalUrl
        if (imageHorisontalUrl == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, imageHorisontalUrl)
        }
        // changeFavoriteStateDate is non-null and is the twenty-second and last value, matching
        // the final column in createQuery.
        statement.bindLong(22, entity.changeFavoriteStateDate)
    }
}
