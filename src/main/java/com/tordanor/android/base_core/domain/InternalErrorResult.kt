package com.tordanor.android.base_core.domain

data class InternalErrorResult(val type: Type, val message: String? = null) {
    enum class Type { CONNECTION, NO_SESSION, SERVER, UNKNOWN }
}

fun InternalErrorResult.isConnectionError() = type == InternalErrorResult.Type.CONNECTION

fun InternalErrorResult.isNoSessionError() = type == InternalErrorResult.Type.NO_SESSION
