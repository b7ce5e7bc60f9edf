package com.tordanor.android.data_db.db.vod

import androidx.sqlite.SQLiteConnection

class VodDaoFlagLambda(
    val showId: Long,
    val count: Int,
    val classId: Int,
    val flag: Boolean,
) : Function1<Any, Any> {
    /**
     * classId 0 updates the show's season flag and count, and any other value marks a season of the
     * show watched or not (count is then the season id). Both receive the same flag, showId and count.
     */
    override fun invoke(connection: Any): Any = when (classId) {
        0 -> VodDao_Impl
            .lambdaUpdateTvShowSeasons(flag, showId, count, connection as SQLiteConnection)
        else -> VodDao_Impl
            .lambdaSetSeasonWatched(flag, showId, count, connection as SQLiteConnection)
    }
}
