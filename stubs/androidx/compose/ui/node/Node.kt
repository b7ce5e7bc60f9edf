// Stand-in for Compose UI's layout nodes: UiNode is the recorded node that the start and tests read.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.node

import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: PersistentCompositionLocalMap?
    var compositeKeyHash: Int

    companion object : ComposeUiNodeValues()
}

/** ComposeUiNode's companion members as fields, so Java reads them as `ComposeUiNode.Companion.SetModifier`. */
open class ComposeUiNodeValues {
    @JvmField val Constructor = `LayoutNode$Companion$Constructor$1`()
    @JvmField val Constructor_2 = Constructor
    @JvmField val SetMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = { n, v -> n.measurePolicy = v }
    @JvmField val SetResolvedCompositionLocals: (ComposeUiNode, PersistentCompositionLocalMap) -> Unit =
        { n, v -> n.compositionLocalMap = v }
    @JvmField val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { n, v -> n.compositeKeyHash = v }
    @JvmField val ApplyOnDeactivatedNodeAssertion: (ComposeUiNode) -> Unit = {}
    @JvmField val SetModifier: (ComposeUiNode, Modifier) -> Unit = { n, v -> n.modifier = v }
}

class `LayoutNode$Companion$Constructor$1` : () -> UiNode {
    override fun invoke() = UiNode()
}

class UiNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: PersistentCompositionLocalMap? = null
    override var compositeKeyHash = 0
    var name = "Layout"
    var text: String? = null
    var resId: Int? = null
    var parent: UiNode? = null
    val children = ArrayList<UiNode>()

    /** Values of this node's modifier elements named [name] (click, key, size, padding...). */
    fun handlers(name: String) = modifier.elements.filter { it.name == name }.map { it.value }

    val semantics: Map<String, Any?>
        get() = SemanticsConfiguration().also { c ->
            handlers("semantics").forEach { (it as SemanticsPropertyReceiver.() -> Unit)(c) }
        }.props
    val testTag get() = semantics["TestTag"] as String?

    fun all(): List<UiNode> = listOf(this) + children.flatMap { it.all() }
    fun findByTag(tag: String) = all().firstOrNull { it.testTag == tag }
    fun findByText(text: String) = all().firstOrNull { it.text == text }

    /** Runs the innermost clickable of this node, or else of its nearest clickable ancestor. */
    fun click(): Boolean = handlers("click").lastOrNull()?.let { (it as () -> Unit)(); true } ?: parent?.click() ?: false

    /** Runs onKeyEvent handlers from this node up to the root until one consumes the event. */
    fun key(event: KeyEvent): Boolean =
        handlers("key").asReversed().any { (it as (KeyEvent) -> Boolean)(event) } || parent?.key(event) == true

    fun dump(indent: String = ""): String = buildString {
        append(indent).append(measurePolicy ?: name)
        testTag?.let { append(" tag=").append(it) }
        text?.let { append(" text=\"").append(it).append('"') }
        resId?.let { append(" res=").append(it) }
        if (handlers("click").isNotEmpty()) append(" clickable")
        append('\n')
        children.forEach { append(it.dump("$indent  ")) }
    }

    override fun toString() = dump()
}
