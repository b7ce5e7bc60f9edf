// Stand-in for the Compose runtime: a plain recorder of groups, remembered slots and nodes. Nothing
// is measured or drawn; recompose() re-runs the root content, matching groups by key in order.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.UiNode
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface Composer {
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    fun startReplaceGroup(key: Int)
    fun skipToGroupEnd()
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = object : Any() { override fun toString() = "Empty" }
    }
}

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** One recorded group: its key, its remembered slots and its child groups. */
class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val kids = ArrayList<Group>()
}

class ComposerImpl(private val content: () -> Unit) : Composer {
    private class Frame(val g: Group, val old: Group?, val hash: Long, var node: UiNode? = null) {
        val pending = old?.kids?.toMutableList()
    }

    @JvmField var inserting = true
    @JvmField var compositeKeyHashCode = 0L
    val root = UiNode().apply { name = "Root" }
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var tree: Group? = null
    private val frames = ArrayList<Frame>()
    private var locals = PersistentCompositionLocalMap()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()

    /** The node the last createNode/useNode opened, which Updater writes to. */
    val node: UiNode? get() = frames.last().node

    fun recompose() {
        val prev = current
        current = this
        root.children.clear()
        frames.clear()
        frames += Frame(Group(0), tree, 0L, root)
        inserting = tree == null
        try { content() } finally { current = prev }
        val f = frames[0]
        frames.clear()
        close(f)
        tree = f.g
        applyObservers()
    }

    fun dispose() {
        tree?.let(::drop)
        tree = null
        root.children.clear()
        applyObservers()
        scope.cancel()
    }

    private fun applyObservers() {
        val f = forgotten.toList().asReversed()
        forgotten.clear()
        f.forEach { it.onForgotten() }
        val r = remembered.toList()
        remembered.clear()
        r.forEach { it.onRemembered() }
    }

    private fun forget(v: Any?) { if (v is RememberObserver) forgotten += v }
    private fun drop(g: Group) { g.slots.forEach(::forget); g.kids.forEach(::drop) }
    private fun close(f: Frame) {
        f.old?.let { o -> o.slots.drop(f.g.slots.size).forEach(::forget); f.pending!!.forEach(::drop) }
    }

    fun start(key: Any?) {
        val p = frames.last()
        val i = p.pending?.indexOfFirst { it.key == key } ?: -1
        val old = if (i < 0) null else p.pending!!.removeAt(i)
        frames += Frame(Group(key).also { p.g.kids += it }, old, compositeKeyHashCode)
        compositeKeyHashCode = (compositeKeyHashCode shl 3) xor key.hashCode().toLong()
        inserting = old == null
    }

    fun end(isNode: Boolean) {
        val f = frames.removeAt(frames.lastIndex)
        close(f)
        compositeKeyHashCode = f.hash
        inserting = frames.last().old == null
    }

    override fun startReplaceGroup(key: Int) = start(key)
    /**
     * Does nothing here; in Compose it skips the rest of the current group when a restartable body
     * is skipped.
     */
    override fun skipToGroupEnd() {}

    /** The recorder re-runs every body, so nothing is skipped. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean) = true

    fun startReusableNode() = start(125)

    fun createNode(factory: () -> Any?) {
        val n = factory() as UiNode
        val parent = frames.subList(0, frames.lastIndex).last { it.node != null }.node!!
        n.parent = parent
        parent.children += n
        frames.last().node = n
    }

    /**
     * Calls the factory for a new node each time. Compose's useNode reuses the node already
     * recorded for this position on recomposition, while this recorder rebuilds every node on each
     * recompose().
     */
    fun useNode() = createNode(ComposeUiNode.Constructor)

    fun currentCompositionLocalScope() = locals

    override fun rememberedValue(): Any? {
        val f = frames.last()
        val o = f.old?.slots
        val v = if (o != null && f.g.slots.size < o.size) o[f.g.slots.size] else Composer.Empty
        f.g.slots += v
        return v
    }

    override fun updateRememberedValue(value: Any?) {
        val s = frames.last().g.slots
        if (s.last() !== value) forget(s.last())
        s[s.lastIndex] = value
        if (value is RememberObserver) remembered += value
    }

    override fun changed(value: Any?) = rememberedValue().let { it != value }.also { if (it) set(value) }
    override fun changedInstance(value: Any?) = (rememberedValue() !== value).also { if (it) set(value) }
    private fun set(value: Any?) { frames.last().g.slots.let { it[it.lastIndex] = value } }

    override fun <T> consume(key: CompositionLocal<T>): T =
        (if (locals.values.containsKey(key)) locals.values[key] else key.defaultValue) as T

    internal fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val prev = locals
        locals = PersistentCompositionLocalMap(prev.values + values.map { it.local to it.value })
        try { content() } finally { locals = prev }
    }

    internal fun <T> group(key: Any?, block: () -> T): T {
        start(key)
        return block().also { end(false) }
    }

    internal fun <T> cache(site: Any?, keys: Any?, calc: () -> T): T = group(site) {
        val keysChanged = changed(keys)
        var v = rememberedValue()
        if (keysChanged || v === Composer.Empty) {
            v = calc()
            updateRememberedValue(v)
        }
        v as T
    }

    /** Emits one node (key, modifier, policy) whose children are what [content] emits. */
    internal fun emit(key: Any?, modifier: Modifier, policy: MeasurePolicy?, content: () -> Unit = {}): UiNode {
        start(key)
        createNode(ComposeUiNode.Constructor)
        val n = node!!
        n.modifier = modifier
        n.measurePolicy = policy
        content()
        end(true)
        return n
    }

    internal fun leaf(name: String, modifier: Modifier) = emit(name, modifier, null).also { it.name = name }

    companion object {
        var current: ComposerImpl? = null
            internal set

        /** Composes [content] into a new recorder. */
        fun compose(content: () -> Unit) = ComposerImpl(content).apply { recompose() }
    }
}

internal val cur: ComposerImpl get() = ComposerImpl.current ?: error("Not inside a composition")
val currentComposer: Composer get() = cur

object Updater {
    @JvmStatic fun updateChangedFlags(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and (low or high).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /**
     * Runs block whenever a node is open, with no check. In Compose, Updater.set applies only
     * while inserting or when the value differs from the remembered one, and Updater.init (here
     * the same as set) applies only on insert.
     */
    @JvmStatic fun <T> set_impl(composer: Composer, value: T, block: (ComposeUiNode, T) -> Unit) {
        (composer as ComposerImpl).node?.let { block(it, value) }
    }

    @JvmStatic fun <T> init_impl(composer: Composer, value: T, block: (ComposeUiNode, T) -> Unit) = set_impl(composer, value, block)

    @JvmStatic fun reconcile_impl(composer: Composer, block: (ComposeUiNode) -> Unit) {
        (composer as ComposerImpl).node?.let(block)
    }
}

// Remembered values live in a group keyed by the calculation's lambda class, so a conditional
// remember does not shift the slots of the ones after it.
fun <T> remember(calculation: () -> T): T = cur.cache(calculation.javaClass, null, calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = cur.cache(calculation.javaClass, key1, calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    cur.cache(calculation.javaClass, listOf(key1, key2), calculation)

fun <T> key(vararg keys: Any?, block: () -> T): T = cur.group(keys.toList(), block)

private class StateHolder<T>(private var v: T) : MutableState<T> {
    override fun getValue() = v
    override fun setValue(value: T) { v = value }
    override fun toString() = "MutableState(value=$v)"
}

/**
 * Writes only store the value and invalidate nothing, unlike Compose's snapshot state, whose
 * writes schedule recomposition of the readers; call recompose() to see a change.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)
interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState {
    override var intValue = value
    override fun getValue() = intValue
    override fun setValue(value: Int) { intValue = value }
}
/**
 * calculation runs again on every read with no caching, whereas Compose's derivedStateOf keeps the
 * result until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> { override fun getValue() = calculation() }
fun <T> mutableStateListOf(vararg elements: T) =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().apply { addAll(elements) }
operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }

private class LaunchedEffectImpl(val scope: CoroutineScope, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() { job = scope.launch(block = block) }
    override fun onForgotten() { job?.cancel() }
}

private fun launched(block: suspend CoroutineScope.() -> Unit, keys: Any?) {
    cur.cache(block.javaClass, keys) { LaunchedEffectImpl(cur.scope, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launched(block, key1)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launched(block, listOf(key1, key2))

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() = onDisposeEffect() }
}

private class DisposableEffectImpl(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    cur.cache(effect.javaClass, key1) { DisposableEffectImpl(effect) }
}

abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    internal val defaultValue by lazy(defaultFactory)
    val current: T get() = cur.consume(this)
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)
class PersistentCompositionLocalMap(val values: Map<CompositionLocal<*>, Any?> = emptyMap())

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) = cur.provide(values, content)
