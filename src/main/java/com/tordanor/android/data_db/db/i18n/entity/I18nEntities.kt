package com.tordanor.android.data_db.db.i18n.entity

/** One available language; id is its position in the list. */
data class I18nLanguagesDb(val id: Int, val language: String)

data class I18nTranslationsDb(val key: String, val value: String)
