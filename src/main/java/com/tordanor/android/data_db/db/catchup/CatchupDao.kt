package com.tordanor.android.data_db.db.catchup

import com.tordanor.android.data_db.db.catchup.entity.CatchupProgrammeDb

interface CatchupDao {
   suspend fun insert(programme: CatchupProgrammeDb)

   /** Replaces the programmes of one smart record; each keeps its own channel. */
   suspend fun saveSmartCatchUpProgrammesToChannels(smartRecord: String, programmes: List<CatchupProgrammeDb>)

   suspend fun getAll(): List<CatchupProgrammeDb>

   suspend fun deleteAll()
}
