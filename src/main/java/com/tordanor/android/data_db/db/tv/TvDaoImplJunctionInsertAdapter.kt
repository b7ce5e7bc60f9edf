package com.tordanor.android.data_db.db.tv

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.tordanor.android.data_db.db.tv.entity.AssignedChannelsAndCategoriesIds

class TvDaoImplJunctionInsertAdapter : EntityInsertAdapter<AssignedChannelsAndCategoriesIds>() {
   override fun bind(statement: SQLiteStatement, entity: AssignedChannelsAndCategoriesIds) {
      // categoryId is widened to Long for binding.
      statement.bindLong(1, entity.categoryId.toLong())
      statement.bindLong(2, entity.channelId)
   }

   protected override fun createQuery(): String {
      // OR IGNORE skips a link that breaks a table constraint, so repeating an insert does not
      // fail the batch.
      return "INSERT OR IGNORE INTO `channels_categories_junction` (`categoryId`,`channelId`) VALUES (?,?)"
   }
}
