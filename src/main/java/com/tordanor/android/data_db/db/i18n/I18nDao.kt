package com.tordanor.android.data_db.db.i18n

import com.tordanor.android.base_core.domain.localization.I18nBundle
import com.tordanor.android.data_db.db.i18n.entity.I18nLanguagesDb
import com.tordanor.android.data_db.db.i18n.entity.I18nTranslationsDb

interface I18nDao {
   /** Replaces the stored languages and translations with the bundle's. */
   suspend fun insert(bundle: I18nBundle)

   /** The stored bundle, or null when nothing is stored. */
   suspend fun getItem(): I18nBundle?

   suspend fun insertLanguages(language: String, id: Int)

   suspend fun insertLanguage(language: I18nLanguagesDb)

   suspend fun insertTranslation(translation: I18nTranslationsDb)
}
