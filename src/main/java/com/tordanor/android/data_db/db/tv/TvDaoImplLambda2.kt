package com.tordanor.android.data_db.db.tv

import androidx.sqlite.SQLiteConnection

/**
 * selectionId comes first here but is passed last before the connection. Many fields share String?
 * or Boolean? types, so a swapped argument would still compile. Keep the call order in step with
 * insertEpgsIfNotExist.
 */
class TvDaoImplLambda2(
   private val selectionId: Int,
   private val catchupSmartRecord: String?,
   private val status: String?,
   private val categoryId: Int?,
   private val isRestricted: Boolean?,
   private val playbackUrl: String?,
   private val mediaContentNotReady: Boolean?,
   private val mediaContentStatus: String?,
   private val reservedTo: String?,
   private val reservedFrom: String?,
   private val hasTime: Boolean,
   private val isPremium: Boolean,
   private val title: String?,
   private val description: String?,
   private val isSystemSport: Boolean,
   private val sport: String?
) : Function1<SQLiteConnection, Any?> {
   override fun invoke(connection: SQLiteConnection): Any? {
      return TvDao_Impl.`insertEpgsIfNotExist$lambda$43`(
         catchupSmartRecord,
         status,
         categoryId,
         isRestricted,
         playbackUrl,
         mediaContentNotReady,
         mediaContentStatus,
         reservedTo,
         reservedFrom,
         hasTime,
         isPremium,
         title,
         description,
         isSystemSport,
         sport,
         selectionId,
         connection
      )
   }
}
