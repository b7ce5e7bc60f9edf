package com.tordanor.android.data_db.db.drmlicense

import com.tordanor.android.data_db.db.drmlicense.entity.DrmPersistentLicenseDb

interface DrmPersistentLicenseDao {
   suspend fun insert(license: DrmPersistentLicenseDb)

   /** Deletes the licences that have expired (by the database clock). */
   suspend fun deleteLicense()

   suspend fun deleteAll()
}
