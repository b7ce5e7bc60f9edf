/*
 * Forwards debug messages straight to Android's Log.d under the given tag.
 */
package com.tordanor.android.base_core.qa

import android.util.Log

object SPlog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
