/*
 * Marker types for actions and events, plus the screens that navigation can target.
 */
package com.tordanor.android.base_core.domain

interface Action

interface Event

sealed interface CommonAction : Action {
    data class SetLastIncorrectPinCodeTime(val time: Long) : CommonAction
}

enum class NavigationItems { MAIN, LIVE, TV_PLAYER, EPG, CATCH_UP, MOVIES, TV_SHOWS, SEARCH, LOGIN }
