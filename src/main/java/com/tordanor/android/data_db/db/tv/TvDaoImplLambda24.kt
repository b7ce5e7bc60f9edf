package com.tordanor.android.data_db.db.tv

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.data_db.db.i18n.I18nDao_Impl

class TvDaoImplLambda24(
   private val value: String,
   private val number: Int,
   private val classId: Int
) : Function1<Any?, Any?> {

   /**
    * Fixes classId to 0, the watch-marks insert.
    */
   constructor(number: Int, value: String) : this(value, number, 0)

   override fun invoke(input: Any?): Any? {
      return when (classId) {
         0 -> TvDao_Impl.`addCacheWatchMarksForImportedChannels$lambda$12`(
            value, number, input as SQLiteConnection
         )
         1 -> I18nDao_Impl.`insertLanguages$lambda$4`(value, number, input as SQLiteConnection)
         else -> {
            (input as SemanticsPropertyReceiver).testTag = value + "_" + number
            Unit
         }
      }
   }
}
