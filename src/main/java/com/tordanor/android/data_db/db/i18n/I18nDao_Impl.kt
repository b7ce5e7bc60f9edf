/*
 * Persists a localisation bundle, a language list plus a key-to-value translation map, in the
 * i18n_languages and i18n_translations tables. Writes run writable in a transaction. The bundle
 * read runs read-only inside one, so its two SELECTs see the same state. In the companion,
 * lambdaI18nBundle stores each language with its list index as id, and getItem$lambda$2 reads them
 * back ordered by id, so the list order round-trips. The companion functions hold the statements,
 * and the DAO methods reach them through lambda objects.
 */
package com.tordanor.android.data_db.db.i18n

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.tordanor.android.base_core.domain.localization.I18nBundle
import com.tordanor.android.data_db.db.ListInsertAdapter
import com.tordanor.android.data_db.db.exec
import com.tordanor.android.data_db.db.i18n.entity.I18nLanguagesDb
import com.tordanor.android.data_db.db.i18n.entity.I18nTranslationsDb
import com.tordanor.android.data_db.db.query
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda0
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda24
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda

@Suppress("UNCHECKED_CAST")
class I18nDao_Impl(private val __db: RoomDatabase) : I18nDao {
   /**
    * Both adapters use INSERT OR REPLACE, so a row that conflicts with a stored one overwrites it
    * instead of failing the transaction.
    */
   private val __insertAdapterOfI18nLanguagesDb = ListInsertAdapter<I18nLanguagesDb>(
      "INSERT OR REPLACE INTO i18n_languages (id,language) VALUES (?,?)"
   ) { listOf(it.id, it.language) }
   private val __insertAdapterOfI18nTranslationsDb = ListInsertAdapter<I18nTranslationsDb>(
      "INSERT OR REPLACE INTO i18n_translations (`key`,`value`) VALUES (?,?)"
   ) { listOf(it.key, it.value) }

   override suspend fun insert(bundle: I18nBundle) {
      // Both steps share one transaction, so an exception in the second rolls back the first and
      // the previous bundle stays stored.
      performSuspending<Unit>(__db, false, true) {
         TvDaoImplLambda0(23).invoke(it)
         VodDaoActionLambda(22, this, bundle).invoke(it)
      }
   }

   override suspend fun getItem() = performSuspending<I18nBundle?>(__db, true, true) {
      // These casts are unchecked, so a list of another element type fails only when its elements
      // are read below.
      val languages = TvDaoImplLambda0(21).invoke(it) as List<I18nLanguagesDb>
      val translations = TvDaoImplLambda0(22).invoke(it) as List<I18nTranslationsDb>
      // The result is null only when both tables are empty, so stored languages with no
      // translations still yield a bundle. associate keeps the last value when a key repeats.
      if (languages.isEmpty() && translations.isEmpty()) null
      else I18nBundle(languages.map { l -> l.language }, translations.associate { t -> t.key to t.value })
   }

   override suspend fun insertLanguages(language: String, id: Int) {
      performSuspending(__db, false, true, TvDaoImplLambda24(language, id, 1))
   }

   override suspend fun insertLanguage(language: I18nLanguagesDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(21, this, language))
   }

   override suspend fun insertTranslation(translation: I18nTranslationsDb) {
      performSuspending(__db, false, true, VodDaoActionLambda(23, this, translation))
   }

   companion object {
      fun lambdaI18nLanguages(dao: I18nDao_Impl, language: I18nLanguagesDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfI18nLanguagesDb.insert(connection, language)

      fun lambdaI18nTranslations(dao: I18nDao_Impl, translation: I18nTranslationsDb, connection: SQLiteConnection) =
         dao.__insertAdapterOfI18nTranslationsDb.insert(connection, translation)

      fun lambdaI18nBundle(dao: I18nDao_Impl, bundle: I18nBundle, connection: SQLiteConnection) {
         // mapIndexed numbers the languages from 0, so ["en", "de"] becomes rows (0, en) and (1,
         // de).
         dao.__insertAdapterOfI18nLanguagesDb.insert(connection, bundle.languages.mapIndexed { i, l -> I18nLanguagesDb(i, l) })
         dao.__insertAdapterOfI18nTranslationsDb.insert(connection, bundle.translations.map { I18nTranslationsDb(it.key, it.value) })
      }

      fun `getItem$lambda$2`(connection: SQLiteConnection) =
         connection.query("SELECT id,language FROM i18n_languages ORDER BY id") { I18nLanguagesDb(it.getLong(0).toInt(), it.getText(1)) }

      fun `getItem$lambda$3`(connection: SQLiteConnection) =
         connection.query("SELECT `key`,`value` FROM i18n_translations ORDER BY `key`") { I18nTranslationsDb(it.getText(0), it.getText(1)) }

      /** Clears the stored bundle before a new one is written. */
      fun `insert$lambda$1`(connection: SQLiteConnection) {
         // The inserts never remove rows. Without these deletes, languages at indices past the end
         // of a shorter new list, and translation keys the new bundle lacks, would remain.
         connection.exec("DELETE FROM i18n_languages")
         connection.exec("DELETE FROM i18n_translations")
      }

      /**
       * This is the same statement as the languages adapter, bound directly with id first to match
       * the column list.
       */
      fun `insertLanguages$lambda$4`(language: String, id: Int, connection: SQLiteConnection) =
         connection.exec("INSERT OR REPLACE INTO i18n_languages (id,language) VALUES (?,?)", id, language)
   }
}
