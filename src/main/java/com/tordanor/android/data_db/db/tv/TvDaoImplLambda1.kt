package com.tordanor.android.data_db.db.tv

import androidx.sqlite.SQLiteConnection

/**
 * Pairs a DAO with a list for one TvDao_Impl connection block. Ids above 3 run retrieveChannels.
 */
class TvDaoImplLambda1(private val dao: TvDao_Impl, private val list: List<*>, private val classId: Int) : Function1<Any?, Any?> {
   override fun invoke(input: Any?): Any? {
      return when (classId) {
         0 -> TvDao_Impl.`linkChannelToProgrammesAndCategory$lambda$6`(dao, list, input as SQLiteConnection)
         1 -> TvDao_Impl.`addBaseChannels$lambda$33`(dao, list, input as SQLiteConnection)
         2 -> TvDao_Impl.`addBaseChannels$lambda$30`(dao, list, input as SQLiteConnection)
         3 -> TvDao_Impl.`getAllEpgsByIds$lambda$28`(dao, list, input as SQLiteConnection)
         else -> TvDao_Impl.`retrieveChannels$lambda$26`(dao, list, input as SQLiteConnection)
      }
   }
}
