package com.tordanor.android.data_db.db.vod

import androidx.sqlite.SQLiteConnection

class VodDaoFlagLambda(
    val number: Long,
    val count: Int,
    val classId: Int,
    val flag: Boolean,
) : Function1<Any, Any> {
    /**
     * classId 0 picks the primary helper and any other value picks the alternate one. Both receive
     * the same flag, number and count.
     */
    override fun invoke(connection: Any): Any = when (classId) {
        0 -> VodDao_Impl
            .lambdaFlagLongInt(flag, number, count, connection as SQLiteConnection)
        else -> VodDao_Impl
            .lambdaFlagLongIntAlt(flag, number, count, connection as SQLiteConnection)
    }
}
