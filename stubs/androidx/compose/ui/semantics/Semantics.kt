// Stand-in for Compose UI semantics: a semantics block writes named properties into a plain map.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.el
import kotlin.reflect.KProperty

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** Collects what semantics blocks set, by property name ("TestTag", "ContentDescription"...). */
class SemanticsConfiguration : SemanticsPropertyReceiver {
    val props = LinkedHashMap<String, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key.name] = value }
}

class SemanticsPropertyKey<T>(val name: String) {
    /**
     * Reads the value back from the map, where Compose throws on any semantics property read.
     */
    operator fun getValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>) =
        (thisRef as SemanticsConfiguration).props[name] as T
    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>, value: T) { thisRef[this] = value }
}

object SemanticsProperties {
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")
}

var SemanticsPropertyReceiver.testTag by SemanticsProperties.TestTag
var SemanticsPropertyReceiver.contentDescription by SemanticsProperties.ContentDescription

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit) =
    el("semantics", properties)

object SemanticsModifierKt {
    // Ignores mergeDescendants, which in Compose merges child semantics.
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit) =
        modifier.semantics(properties)
}
