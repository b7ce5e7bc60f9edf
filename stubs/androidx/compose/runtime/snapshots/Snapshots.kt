// Stand-in for Compose runtime snapshots: no read observation, a state list is a plain list.
package androidx.compose.runtime.snapshots

object Snapshot {
    fun <T> withoutReadObservation(block: () -> T): T = block()
}

class SnapshotStateList<T> : MutableList<T> by ArrayList() {
    override fun toString() = joinToString(prefix = "[", postfix = "]")
}
