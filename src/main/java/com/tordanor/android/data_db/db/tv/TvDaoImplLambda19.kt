package com.tordanor.android.data_db.db.tv

import androidx.sqlite.SQLiteConnection
import com.tordanor.android.data_db.db.catchup.CatchupDao_Impl
import com.tordanor.android.data_db.db.vod.VodDao_Impl

/**
 * Carries a string and a list into one of four save blocks, always passing value before list. Ids
 * above 2 run VodDao_Impl.saveVodMovieEpgs.
 */
class TvDaoImplLambda19(private val value: String, private val classId: Int, private val list: List<*>) :
   Function1<Any?, Any?> {
   override fun invoke(input: Any?): Any? {
      return when (classId) {
         0 -> TvDao_Impl.`saveAssignedEpgProgramsToChannel$lambda$4`(value, list, input as SQLiteConnection)
         1 -> CatchupDao_Impl.`saveSmartCatchUpProgrammesToChannels$lambda$62`(value, list, input as SQLiteConnection)
         2 -> TvDao_Impl.`saveChannelEpgs$lambda$18`(value, list, input as SQLiteConnection)
         else -> VodDao_Impl.`saveVodMovieEpgs$lambda$6`(value, list, input as SQLiteConnection)
      }
   }
}
