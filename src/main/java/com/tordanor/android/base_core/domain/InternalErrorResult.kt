/*
 * An internal failure tagged by its kind, with checks for the connection and missing-session
 * kinds.
 */
package com.tordanor.android.base_core.domain

data class InternalErrorResult(val type: Type) {
    enum class Type { CONNECTION, NO_SESSION, SERVER }
}

fun InternalErrorResult.isConnectionError() = type == InternalErrorResult.Type.CONNECTION

fun InternalErrorResult.isNoSessionError() = type == InternalErrorResult.Type.NO_SESSION
