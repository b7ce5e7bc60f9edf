package com.tordanor.android.data_db.db.tv

import androidx.sqlite.SQLiteConnection

/**
 * The constructor order is start, channel, end, but the call passes channel, end, start.
 * startTimeMs is an Int, endTimeMs a Long.
 */
class TvDaoImplLambda7(private val startTimeMs: Int, private val channelId: Long, private val endTimeMs: Long) :
   Function1<SQLiteConnection, Any?> {
   override fun invoke(connection: SQLiteConnection): Any? {
      return TvDao_Impl.`loadSchedule_ZonTpc$lambda$5`(channelId, endTimeMs, startTimeMs, connection)
   }
}
