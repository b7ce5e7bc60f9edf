package com.tordanor.android.base_core.domain.localization

/** The stored localisation: the available languages in order and the translations by key. */
data class I18nBundle(val languages: List<String>, val translations: Map<String, String>)
