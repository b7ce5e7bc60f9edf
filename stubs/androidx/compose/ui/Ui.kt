// Stand-in for Compose UI's Modifier and Alignment: a modifier is a plain list of named elements
// that a reader of the recorded tree can inspect.
package androidx.compose.ui

import androidx.compose.runtime.Composer

interface Modifier {
    val elements: List<ModifierElement> get() = emptyList()
    /**
     * then flattens both sides into one list of elements, where Compose nests a CombinedModifier.
     */
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else ModifierChain(elements + other.elements)

    companion object : Modifier {
        override fun then(other: Modifier) = other
        override fun toString() = "Modifier"
    }
}

class ModifierChain(override val elements: List<ModifierElement>) : Modifier {
    override fun toString() = elements.joinToString(".")
}

class ModifierElement(val name: String, val value: Any?) : Modifier {
    override val elements get() = listOf(this)
    override fun toString() = "$name($value)"
}

internal fun Modifier.el(name: String, value: Any? = null) = then(ModifierElement(name, value))

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object : AlignmentValues()
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical
}

/** Alignment's companion constants as fields, so Java reads them as `Alignment.Companion.Center`. */
open class AlignmentValues {
    @JvmField val TopStart = BiasAlignment(-1f, -1f)
    @JvmField val CenterStart = BiasAlignment(-1f, 0f)
    @JvmField val Center = BiasAlignment(0f, 0f)
    @JvmField val CenterEnd = BiasAlignment(1f, 0f)
    @JvmField val Top = BiasAlignment.Vertical(-1f)
    @JvmField val CenterVertically = BiasAlignment.Vertical(0f)
    @JvmField val Start = BiasAlignment.Horizontal(-1f)
    @JvmField val CenterHorizontally = BiasAlignment.Horizontal(0f)
}

object ZIndexModifierKt {
    /**
     * Returns the modifier unchanged and ignores the composer, while Compose expands composed
     * modifiers here.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) = modifier
}
