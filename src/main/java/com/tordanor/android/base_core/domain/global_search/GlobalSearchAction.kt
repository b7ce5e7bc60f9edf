/*
 * The single search request action, carrying the user's query text.
 */
package com.tordanor.android.base_core.domain.global_search

import com.tordanor.android.base_core.domain.Action

sealed interface GlobalSearchAction : Action {
    data class SearchAction(val query: String) : GlobalSearchAction
}
