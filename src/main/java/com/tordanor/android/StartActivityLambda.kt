package com.tordanor.android

/**
 * An indexed item callback: invoked with (item, index), it hands content the index first.
 */
class StartActivityLambda(private val content: (Int, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, index: Any?): Any? = content(index as Int, item)
}
