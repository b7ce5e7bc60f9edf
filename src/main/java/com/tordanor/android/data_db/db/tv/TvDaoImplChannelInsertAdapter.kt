package com.tordanor.android.data_db.db.tv

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb

/**
 * Binds one BaseChannelDb to the 20 placeholders of createQuery. Indexes are 1-based and must
 * follow the column list order.
 */
class TvDaoImplChannelInsertAdapter : EntityInsertAdapter<BaseChannelDb>() {
   override fun bind(statement: SQLiteStatement, entity: BaseChannelDb) {
      statement.bindLong(1, entity.id)
      val orderType = entity.orderType
      if (orderType == null) {
         statement.bindNull(2)
      } else {
         statement.bindText(2, orderType)
      }

      val epgId = entity.epgId
      if (epgId == null) {
         statement.bindNull(3)
      } else {
         statement.bindText(3, epgId)
      }

      val channelNumber = entity.channelNumber
      if (channelNumber == null) {
         statement.bindNull(4)
      } else {
         statement.bindLong(4, channelNumber.toLong())
      }

      // Nullable booleans are stored as 1, 0 or NULL, so null stays distinct from false.
      val liveRewind: Int? = entity.liveRewind?.let { if (it) 1 else 0 }
      if (liveRewind == null) {
         statement.bindNull(5)
      } else {
         statement.bindLong(5, liveRewind.toLong())
      }

      val name = entity.name
      if (name == null) {
         statement.bindNull(6)
      } else {
         statement.bindText(6, name)
      }

      val locked: Int? = entity.locked?.let { if (it) 1 else 0 }
      if (locked == null) {
         statement.bindNull(7)
      } else {
         statement.bindLong(7, locked.toLong())
      }

      val resolution = entity.resolution
      if (resolution == null) {
         statement.bindNull(8)
      } else {
         statement.bindText(8, resolution)
      }

      val logoUrl = entity.logoUrl
      if (logoUrl == null) {
         statement.bindNull(9)
      } else {
         statement.bindText(9, logoUrl)
      }

      // These fields are non-null and are bound directly, with no NULL branch.
      statement.bindLong(10, entity.watchEnd)
      statement.bindLong(11, entity.watchAllTime)
      statement.bindLong(12, if (entity.isChatAllowed) 1L else 0L)
      statement.bindText(13, entity.lastUpdatedTime)
      statement.bindLong(14, if (entity.isBlockedByAcl) 1L else 0L)
      statement.bindLong(15, if (entity.free) 1L else 0L)
      val priceSettings = entity.priceSettings
      if (priceSettings == null) {
         statement.bindNull(16)
      } else {
         statement.bindText(16, priceSettings)
      }

      val purchaseInfo = entity.purchaseInfo
      if (purchaseInfo == null) {
         statement.bindNull(17)
      } else {
         statement.bindText(17, purchaseInfo)
      }

      statement.bindLong(18, if (entity.isFavorite) 1L else 0L)
      val externalId = entity.externalId
      if (externalId == null) {
         statement.bindNull(19)
      } else {
         statement.bindText(19, externalId)
      }

      statement.bindText(20, entity.lastUpdatedTimeString)
   }

   protected override fun createQuery(): String {
      // OR IGNORE skips a row that breaks a primary key or unique constraint without error, so an
      // existing channel keeps its stored values.
      return "INSERT OR IGNORE INTO `channels` (`id`,`orderType`,`epgId`,`channelNumber`,`liveRewind`,`name`,`locked`,`resolution`,`logoUrl`,`watchEnd`,`watchAllTime`,`isChatAllowed`,`lastUpdatedTime`,`isBlockedByAcl`,`free`,`priceSettings`,`purchaseInfo`,`isFavorite`,`externalId`,`lastUpdatedTimeString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
   }
}
