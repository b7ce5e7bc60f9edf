package com.tordanor.android.data_db.db.vod

import androidx.sqlite.SQLiteConnection

class VodDaoConnectionLambda(
    val dao: VodDao_Impl,
    val classId: Int,
) : Function1<Any, Any> {
    /**
     * classId 0 reads every show with its seasons and any other value only the favourite ones. The
     * argument must be an SQLiteConnection or the cast throws.
     */
    override fun invoke(connection: Any): Any = when (classId) {
        0 -> VodDao_Impl.lambdaTvShowsWithSeasons(dao, connection as SQLiteConnection)
        else -> VodDao_Impl
            .lambdaFavoriteTvShowsWithSeasons(dao, connection as SQLiteConnection)
    }
}
