/*
 * Stores offline DRM licences in the drm_persistent_licenses table through Room. Each DAO method
 * hands performSuspending a lambda object and runs it writable inside a transaction. The companion
 * functions hold the connection-level bodies: an insert adapter for one licence, a delete of
 * expired rows and a delete of every row.
 */
package com.tordanor.android.data_db.db.drmlicense

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.data_db.db.ListInsertAdapter
import com.tordanor.android.data_db.db.drmlicense.entity.DrmPersistentLicenseDb
import com.tordanor.android.data_db.db.exec
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda0
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda

class DrmPersistentLicenseDao_Impl(private val __db: RoomDatabase) : DrmPersistentLicenseDao {
   /**
    * The values are listed in the column order of the statement, and OR REPLACE makes a licence
    * that conflicts with a stored row overwrite it.
    */
   private val __insertAdapterOfDrmPersistentLicenseDb = ListInsertAdapter<DrmPersistentLicenseDb>(
      "INSERT OR REPLACE INTO drm_persistent_licenses (id,keySetId,expirationTime) VALUES (?,?,?)"
   ) { listOf(it.id, it.keySetId, it.expirationTime) }

   override suspend fun insert(license: DrmPersistentLicenseDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(20, this, license))
   }

   override suspend fun deleteLicense() {
      performSuspending(__db, false, true, TvDaoImplLambda0(19))
   }

   override suspend fun deleteAll() {
      performSuspending(__db, false, true, TvDaoImplLambda0(20))
   }

   companion object {
      fun lambdaDrmLicense(dao: DrmPersistentLicenseDao_Impl, license: DrmPersistentLicenseDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfDrmPersistentLicenseDb.insert(connection, license)

      /**
       * strftime gives Unix seconds, and times 1000 matches the epoch-ms expirationTime. At now =
       * 100 s the cutoff is 100000, so a licence at 100000 is deleted and one at 100001 is kept.
       */
      fun `deleteLicense$lambda$10`(connection: SQLiteConnection) = connection.exec(
         "DELETE FROM drm_persistent_licenses WHERE expirationTime <= CAST(strftime('%s','now') AS INTEGER) * 1000"
      )

      fun `deleteAll$lambda$11`(connection: SQLiteConnection) = connection.exec("DELETE FROM drm_persistent_licenses")
   }
}
