/*
 * Builds test tags for on-screen keyboard keys, for example keyboard_key_A.
 */
package com.tordanor.android.base_core.qa

object TestTags {
    @JvmStatic
    fun getKeyboardTestTag(key: String) = "keyboard_key_$key"
}
