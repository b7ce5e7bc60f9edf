package com.tordanor.android.data_db.db.tv

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.tordanor.android.data_db.db.tv.entity.TvCategoryDb

class TvDaoImplCategoryInsertAdapter : EntityInsertAdapter<TvCategoryDb>() {
   override fun bind(statement: SQLiteStatement, entity: TvCategoryDb) {
      statement.bindLong(1, entity.id)
      // A null sortOrder is stored as NULL rather than 0.
      val sortOrder = entity.sortOrder
      if (sortOrder == null) {
         statement.bindNull(2)
      } else {
         statement.bindLong(2, sortOrder.toLong())
      }

      val name = entity.name
      if (name == null) {
         statement.bindNull(3)
      } else {
         statement.bindText(3, name)
      }
   }

   protected override fun createQuery(): String {
      // OR REPLACE removes a conflicting row and writes the new one, so the latest insert wins for
      // sortOrder and name.
      return "INSERT OR REPLACE INTO `categories` (`id`,`sortOrder`,`name`) VALUES (?,?,?)"
   }
}
