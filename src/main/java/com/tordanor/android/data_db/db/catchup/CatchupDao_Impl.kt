/*
 * Implements CatchupDao by handing each operation to Room's performSuspending. Reads run read-only
 * outside a transaction; writes run in a writable transaction. The companion holds SQL bodies over
 * a raw connection: insert-or-replace by id, a full ordered read, a full delete and a replace
 * scoped to one smart record.
 */
package com.tordanor.android.data_db.db.catchup

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.data_db.db.ListInsertAdapter
import com.tordanor.android.data_db.db.catchup.entity.CatchupProgrammeDb
import com.tordanor.android.data_db.db.exec
import com.tordanor.android.data_db.db.query
import com.tordanor.android.data_db.db.textOrNull
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda0
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda19
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda

@Suppress("UNCHECKED_CAST")
class CatchupDao_Impl(private val __db: RoomDatabase) : CatchupDao {
   /**
    * This instance adapter and the companion's programmeAdapter hold the same SQL; single inserts
    * go through this one.
    */
   private val __insertAdapterOfCatchupProgrammeDb = adapter()

   override suspend fun insert(programme: CatchupProgrammeDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(19, this, programme))
   }

   override suspend fun saveSmartCatchUpProgrammesToChannels(smartRecord: String, programmes: List<CatchupProgrammeDb>) {
      performSuspending(__db, false, true, TvDaoImplLambda19(smartRecord, 1, programmes))
   }

   /**
    * The list is cast unchecked from the result of the read-only call.
    */
   override suspend fun getAll() = performSuspending(__db, true, false, TvDaoImplLambda0(17)) as List<CatchupProgrammeDb>

   override suspend fun deleteAll() {
      performSuspending(__db, false, true, TvDaoImplLambda0(18))
   }

   companion object {
      private val programmeAdapter = adapter()

      /**
       * INSERT OR REPLACE overwrites any row with the same id, whatever smart record it had.
       */
      private fun adapter() = ListInsertAdapter<CatchupProgrammeDb>(
         "INSERT OR REPLACE INTO catchup_programmes (id,channelId,smartRecord,title,startTime,endTime) " +
            "VALUES (?,?,?,?,?,?)"
      ) { listOf(it.id, it.channelId, it.smartRecord, it.title, it.startTime, it.endTime) }

      fun lambdaCatchupProgramme(dao: CatchupDao_Impl, programme: CatchupProgrammeDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfCatchupProgrammeDb.insert(connection, programme)

      /**
       * Columns are read by position, following the table's declared order; startTime ties are
       * ordered by id.
       */
      fun `getAll$lambda$40`(connection: SQLiteConnection) =
         connection.query("SELECT * FROM catchup_programmes ORDER BY startTime, id") { s ->
            CatchupProgrammeDb(s.getLong(0), s.getLong(1), s.textOrNull(2), s.textOrNull(3), s.getLong(4), s.getLong(5))
         }

      fun `deleteAll$lambda$39`(connection: SQLiteConnection) = connection.exec("DELETE FROM catchup_programmes")

      fun `saveSmartCatchUpProgrammesToChannels$lambda$62`(smartRecord: String, list: List<*>, connection: SQLiteConnection) {
         // Rows with a null smartRecord never match "= ?", so they survive this delete.
         connection.exec("DELETE FROM catchup_programmes WHERE smartRecord = ?", smartRecord)
         // Each row is stamped with smartRecord before insert, so the next save for that record
         // removes it. For example, saving two programmes under "A" replaces every earlier "A"
         // row.
         programmeAdapter.insert(connection, (list as List<CatchupProgrammeDb>).map { it.copy(smartRecord = smartRecord) })
      }
   }
}
