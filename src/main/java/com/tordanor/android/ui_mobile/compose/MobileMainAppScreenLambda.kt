package com.tordanor.android.ui_mobile.compose

/**
 * A grid item's content (scope, index, composer, changed): hands the list's entry at index to
 * onItem. Callers use classId 1 only.
 */
class MobileMainAppScreenLambda(
    private val list: List<*>,
    private val onItem: (Any) -> Any?,
    classId: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        onItem(list[index as Int]!!)
    }
}
