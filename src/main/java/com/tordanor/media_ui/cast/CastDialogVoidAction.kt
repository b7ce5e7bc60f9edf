/*
 * Wraps a callback as a zero-argument action, with classId setting the null handling. Id 0 ignores
 * a null callback and every other id requires one; ids 3, 8 and 11 throw
 * KotlinNothingValueException if the callback returns.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.tordanor.media_ui.cast

import kotlin.reflect.KFunction

class CastDialogVoidAction(val callback: Function0<*>?, val classId: Int) : Function0<Unit> {

    /**
     * The reference is ignored; this constructor fixes classId to 20, which takes the plain
     * non-null branch.
     */
    constructor(callback: Function0<*>?, reference: KFunction<*>) : this(callback, 20)

    override fun invoke() {
        when (classId) {
            0 -> callback?.invoke()
            // these callbacks never return normally
            3, 8, 11 -> {
                callback!!.invoke()
                throw KotlinNothingValueException()
            }
            else -> callback!!.invoke()
        }
    }
}
