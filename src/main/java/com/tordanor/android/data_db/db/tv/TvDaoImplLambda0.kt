package com.tordanor.android.data_db.db.tv

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteConnection
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.common.localizator
import com.tordanor.android.data_db.db.catchup.CatchupDao_Impl
import com.tordanor.android.data_db.db.drmlicense.DrmPersistentLicenseDao_Impl
import com.tordanor.android.data_db.db.i18n.I18nDao_Impl

/**
 * One function object whose behaviour is chosen by classId. Each branch casts input to its own
 * type, so a caller that passes the wrong type for the id gets a ClassCastException.
 */
class TvDaoImplLambda0(private val classId: Int) : Function1<Any?, Any?> {
   override fun invoke(input: Any?): Any? {
      // An id above 28 is not rejected. It falls to the last branch and runs retrieveEpg.
      return when (classId) {
         0 -> TvDao_Impl.`deleteAllEpgs$lambda$31`(input as SQLiteConnection)
         1, 2 -> {
            (input as SemanticsPropertyReceiver).testTag = "GLOBAL_SEARCH_MOBILE_HINT"
            Unit
         }
         3 -> {
            (input as SemanticsPropertyReceiver).testTag = "GLOBAL_SEARCH_INPUT_FIELD"
            Unit
         }
         // Ids 4, 9 and 10 do nothing and return Unit.
         4 -> Unit
         5 -> {
            (input as SemanticsPropertyReceiver).testTag = "VOD_LIST_GRID"
            Unit
         }
         // The item spans the full row, e.g. all 4 cells of a 4-column grid.
         6, 7 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
         8 -> {
            (input as SemanticsPropertyReceiver).testTag = "GLOBAL_SEARCH_MOBILE_VOICE_BUTTON"
            Unit
         }
         9 -> Unit
         10 -> Unit
         11 -> {
            val count = input as Int
            // Year and month pass the count twice, while day, hour and minute pass it once. Keep
            // each call shape as it is.
            localizator(R.plurals.year, count, count)
         }
         12 -> {
            val count = input as Int
            localizator(R.plurals.month, count, count)
         }
         13 -> localizator(R.plurals.day, input as Int)
         14 -> localizator(R.plurals.hour, input as Int)
         15 -> localizator(R.plurals.minute, input as Int)
         16 -> {
            (input as SemanticsPropertyReceiver).testTag = "stb_player_subtitles_button"
            Unit
         }
         17 -> CatchupDao_Impl.`getAll$lambda$40`(input as SQLiteConnection)
         18 -> CatchupDao_Impl.`deleteAll$lambda$39`(input as SQLiteConnection)
         19 -> DrmPersistentLicenseDao_Impl.`deleteLicense$lambda$10`(input as SQLiteConnection)
         20 -> DrmPersistentLicenseDao_Impl.`deleteAll$lambda$11`(input as SQLiteConnection)
         21 -> I18nDao_Impl.`getItem$lambda$2`(input as SQLiteConnection)
         22 -> I18nDao_Impl.`getItem$lambda$3`(input as SQLiteConnection)
         23 -> I18nDao_Impl.`insert$lambda$1`(input as SQLiteConnection)
         24 -> TvDao_Impl.`getEpgIds_0$lambda$36`(input as SQLiteConnection)
         25 -> TvDao_Impl.`addCategoryLinks$lambda$20`(input as SQLiteConnection)
         26 -> TvDao_Impl.`addBaseChannels$lambda$38`(input as SQLiteConnection)
         27 -> TvDao_Impl.`addBaseChannels$lambda$37`(input as SQLiteConnection)
         28 -> TvDao_Impl.`getUnUsedEpgIds$lambda$41`(input as SQLiteConnection)
         else -> TvDao_Impl.`retrieveEpg$lambda$25`(input as SQLiteConnection)
      }
   }
}
