// Stand-in for Compose runtime internals: the composable lambda wrapper and its remember helper.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Invokes [block] with the same arguments, inside a group keyed by [key]. */
class ComposableLambdaImpl(val key: Int, var block: Any?, tracked: Boolean) :
    Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    private fun call(composer: Any?, f: () -> Any?) {
        if (composer is ComposerImpl) composer.group(key, f) else f()
    }

    override fun invoke(p1: Any?, p2: Any?) = call(p1) { (block as (Any?, Any?) -> Any?)(p1, p2) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = call(p2) { (block as (Any?, Any?, Any?) -> Any?)(p1, p2, p3) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        call(p3) { (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4) }
}

object Thread_jvmKt {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl =
        (composer as ComposerImpl).cache(key, null) { ComposableLambdaImpl(key, block, true) }.also { it.block = block }
}
