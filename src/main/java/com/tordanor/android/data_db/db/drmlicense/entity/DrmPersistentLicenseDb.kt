package com.tordanor.android.data_db.db.drmlicense.entity

/** An offline DRM licence: its key set id and when it expires (epoch ms). */
data class DrmPersistentLicenseDb(val id: String, val keySetId: String, val expirationTime: Long)
