/*
 * A row of catchup_programmes, with fields in column order; text fields default to null and times
 * to 0.
 */
package com.tordanor.android.data_db.db.catchup.entity

data class CatchupProgrammeDb(
   val id: Long,
   val channelId: Long,
   val smartRecord: String? = null,
   val title: String? = null,
   val startTime: Long = 0L,
   val endTime: Long = 0L
)
