// Stand-in for Compose foundation layouts (Box, Row, Column, Spacer, BoxWithConstraints and the
// merged facades BoxKt, RowKt, ColumnKt, SizeKt, OffsetKt): each layout emits one recorded node
// with a labelled measure policy; size and padding modifiers are recorded, nothing is measured.
@file:Suppress("DEPRECATION_ERROR")

package androidx.compose.foundation.layout

import android.graphics.Insets
import android.view.WindowInsetsAnimationController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.cur
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.el
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.JobSupport

/** A measure policy reduced to what it lays out: kind ("Box", "Row"...), arrangement, alignment. */
class LayoutPolicy(val kind: String, val arrangement: Any?, val alignment: Any?) : MeasurePolicy {
    override fun toString() = kind
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Arr(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Top: Vertical = Arr("Top")
    val Start: Horizontal = Arr("Start")
    fun spacedBy(space: Float): HorizontalOrVertical = Arr("spacedBy($space)")
    @JvmStatic fun spacedBy_0680j_4(space: Float) = spacedBy(space)
}

/**
 * Only Max exists here; Compose's IntrinsicSize also has Min.
 */
enum class IntrinsicSize { Max }

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = el("align", alignment)
}

interface RowScope

interface ColumnScope

interface BoxWithConstraintsScope : BoxScope

object BoxScopeInstance : BoxScope {
    fun align(modifier: Modifier, alignment: BiasAlignment) = modifier.el("align", alignment)
}

object ColumnScopeInstance : ColumnScope {
    /**
     * Records every weight as 1f. Compose's weight takes the caller's weight value and uses it to
     * share the column's free space among weighted children.
     */
    fun weight(modifier: Modifier, fill: Boolean) = modifier.el("weight", 1f)
    fun align(modifier: Modifier, alignment: BiasAlignment.Horizontal) = modifier.el("align", alignment)
}

private object RowScopeInstance : RowScope

private object UnboundedScope : BoxWithConstraintsScope

object BoxKt {
    /**
     * propagateMinConstraints is dropped here; in Compose it makes the Box pass its minimum
     * constraints on to its child.
     */
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutPolicy("Box", null, alignment)
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicy("Row", arrangement, alignment)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicy("Column", arrangement, alignment)
}

object SizeKt {
    @JvmStatic fun size_3ABfNKs(modifier: Modifier, size: Float) = modifier.el("size", size)
    @JvmStatic fun width_3ABfNKs(modifier: Modifier, width: Float) = modifier.el("width", width)
    @JvmStatic fun height_3ABfNKs(modifier: Modifier, height: Float) = modifier.el("height", height)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.el("fillMaxWidth", fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float) = modifier.el("fillMaxHeight", fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float) = modifier.el("fillMaxSize", fraction)
}

object OffsetKt {
    @JvmStatic fun width(modifier: Modifier, intrinsicSize: IntrinsicSize) = modifier.el("width", intrinsicSize)
    @JvmStatic fun height(modifier: Modifier) = modifier.el("height", IntrinsicSize.Max)
    @JvmStatic fun padding_3ABfNKs(modifier: Modifier, all: Float) = modifier.padding(all, all, all, all)

    /** Mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic fun `padding_VpY3zN4$default`(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** Defaults mask bits 0-2: modifier, contentAlignment, propagateMinConstraints. */
    @JvmStatic fun BoxWithConstraints(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean,
        content: ComposableLambdaImpl, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val a = if (defaults and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart
        // Content runs at once in a scope with no constraints. Compose's BoxWithConstraints
        // composes its content during measurement and exposes the incoming min and max sizes to
        // it.
        val policy = BoxKt.maybeCachedBoxMeasurePolicy(a, propagateMinConstraints && defaults and 4 == 0)
        (composer as ComposerImpl).emit(content.key, m, policy) { content(UnboundedScope, composer, 0) }
    }
}

fun Modifier.size(size: Float) = SizeKt.size_3ABfNKs(this, size)
fun Modifier.width(width: Float) = SizeKt.width_3ABfNKs(this, width)
fun Modifier.height(height: Float) = SizeKt.height_3ABfNKs(this, height)
fun Modifier.fillMaxWidth(fraction: Float = 1f) = SizeKt.fillMaxWidth(this, fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f) = SizeKt.fillMaxSize(this, fraction)
fun Modifier.padding(all: Float) = OffsetKt.padding_3ABfNKs(this, all)
fun Modifier.padding(horizontal: Float, vertical: Float) = padding(horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Float, top: Float, end: Float, bottom: Float) =
    el("padding", listOf(start, top, end, bottom))

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: BoxScope.() -> Unit = {},
) {
    cur.emit(content.javaClass, modifier, BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false)) {
        BoxScopeInstance.content()
    }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    cur.emit(content.javaClass, modifier, RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, cur, 0)) {
        RowScopeInstance.content()
    }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    cur.emit(content.javaClass, modifier, ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, cur, 0)) {
        ColumnScopeInstance.content()
    }
}

fun Spacer(modifier: Modifier) {
    cur.leaf("Spacer", modifier)
}

interface SideCalculator {
    fun adjustInsets(oldInsets: Insets, newValue: Int): Insets
}

/** Only what the merged insets animation callback reads and writes. */
class WindowInsetsNestedScrollConnection(val sideCalculator: SideCalculator) {
    var animationController: WindowInsetsAnimationController? = null
    var animationJob: JobSupport? = null
}
