package com.tordanor.android.data_db.db.vod

import androidx.sqlite.SQLiteConnection

class VodDaoConnectionLambda(
    val dao: VodDao_Impl,
    val classId: Int,
) : Function1<Any, Any> {
    /**
     * classId 0 runs the primary connection helper and any other value runs the alternate one. The
     * argument must be an SQLiteConnection or the cast throws.
     */
    override fun invoke(connection: Any): Any = when (classId) {
        0 -> VodDao_Impl.lambdaConnection(dao, connection as SQLiteConnection)
        else -> VodDao_Impl
            .lambdaConnectionAlt(dao, connection as SQLiteConnection)
    }
}
