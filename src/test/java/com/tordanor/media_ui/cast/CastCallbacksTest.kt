/*
 * Exercises callback and composable lambda classes of the cast package directly.
 * CastSkeletonContent picks its content per id and flag, and CastDialogMixedAction is driven both
 * as a step of an insets animation and as restart lambdas for a box and a device row. A
 * VodDaoActionLambda draws a centred ellipsis, and CastDialogVoidAction runs or throws per
 * argument. Compositions are read back as UiNode trees, so assertions check structure, tags, texts
 * and handlers. The file-level suppression lets calls marked DEPRECATION_ERROR compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.tordanor.media_ui.cast

import android.graphics.Insets
import android.view.WindowInsetsAnimationController
import androidx.compose.foundation.layout.SideCalculator
import androidx.compose.foundation.layout.WindowInsetsNestedScrollConnection
import androidx.compose.material.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.mediarouter.media.MediaRouter
import com.greektv.android.R
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CastCallbacksTest {
    private fun compose(content: () -> Unit): UiNode = ComposerImpl.compose(content).root
    /**
     * Composes the skeleton lambda with the current composer and 0 and returns the root.
     */
    private fun skeleton(id: Int, flag: Boolean) = compose { CastSkeletonContent(0, id, flag).invoke(currentComposer, 0) }

    @Test
    fun skeletonContentPerId() {
        assertEquals("CircularProgressIndicator", skeleton(0, true).children.single().name)
        assertTrue(compose { CastSkeletonContent(false).invoke(currentComposer, 0) }.children.isEmpty())
        assertEquals(3, skeleton(1, true).children.single().children.size)
        assertEquals(5, skeleton(2, true).children.single().children.size)
        // Id 3 gives a node with five children, the first of which has two.
        assertEquals(listOf(5, 2), skeleton(3, true).children.single().let { listOf(it.children.size, it.children[0].children.size) })
        assertNotNull(skeleton(4, true).findByTag("pip_notification"))
        assertNotNull(skeleton(5, true).findByTag("stb_progress_line"))
        // With the flag false, ids 1 to 4 compose nothing; ids 0 and 5 are not tried with false.
        for (id in 1..4) assertTrue(skeleton(id, false).children.isEmpty())
    }

    @Test
    fun insetsAnimationFrame() {
        val applied = mutableListOf<Insets>()
        var finished: Boolean? = null
        // Fake controller that records every applied inset and reports itself finished once finish
        // has been called.
        val controller = object : WindowInsetsAnimationController {
            override fun getHiddenStateInsets() = Insets.NONE
            override fun getShownStateInsets() = Insets.NONE
            override fun getCurrentInsets() = Insets.NONE
            override fun getCurrentFraction() = 0f
            override fun getCurrentAlpha() = 1f
            override fun getTypes() = 0
            override fun setInsetsAndAlpha(insets: Insets?, alpha: Float, fraction: Float) { applied += insets!! }
            override fun finish(shown: Boolean) { finished = shown }
            override fun isFinished() = finished != null
            override fun isCancelled() = false
            override fun hasZeroInsetsIme() = false
        }
        // Puts the new value into the bottom inset and leaves the other sides at 0.
        val subject = WindowInsetsNestedScrollConnection(object : SideCalculator {
            override fun adjustInsets(oldInsets: Insets, newValue: Int) = Insets.of(0, 0, 0, newValue)
        })
        val job = Job() as JobSupport
        subject.animationController = controller
        subject.animationJob = job
        val consumed = Ref.FloatRef()
        val frame = CastDialogMixedAction(0, 300, subject, consumed, controller, true)
        // 149.5 is rounded to 150 and applied as the bottom inset, and the animation keeps
        // running.
        frame(149.5f, 7f)
        assertEquals(listOf(Insets.of(0, 0, 0, 150)), applied)
        assertNull(finished)
        // With 301, beyond the 0 to 300 given at construction, the frame stores -3 in consumed,
        // finishes shown, clears the connection's controller and cancels its job.
        frame(301f, -3f)
        assertEquals(-3f, consumed.element)
        assertEquals(true, finished)
        assertNull(subject.animationController)
        assertTrue(job.isCancelled)
    }

    @Test
    fun textEllipsisCentredOrSkipped() {
        val ellipsis = VodDaoActionLambda(28, TextMeasurer(), TextStyle())
        val canvas = DrawScope(Size(100f, 40f))
        ellipsis(canvas)
        val (text, at) = canvas.drawn.single() as Pair<*, *>
        // In this 100 by 40 canvas, (45, 10) is the centred spot for a 10 by 20 ellipsis: (100 -
        // 10) / 2 and (40 - 20) / 2.
        assertEquals("…" to Offset(45f, 10f), (text as TextLayoutResult).text to at)
        // A canvas of zero width draws nothing.
        val empty = DrawScope(Size(0f, 40f)).also { ellipsis(it) }
        assertTrue(empty.drawn.isEmpty())
    }

    @Test
    fun restartsAndVoidAction() {
        val content = ComposableLambdaImpl(7, { _: Any?, _: Any?, _: Any? -> Text("inside") }, true)
        // The box restart places the content lambda inside the tagged box.
        val box = compose { CastDialogMixedAction(Modifier.testTag("box"), Alignment.Center, false, content, 0, 0)(currentComposer, 0) }
        assertEquals("inside", box.findByTag("box")!!.children.single().text)

        var calls = 0
        val device = ChromeCastDevice("Hall", MediaRouter.RouteInfo("1", "Hall"))
        val row = compose {
            val icon = ComposableLambdaImpl(8, CastDeviceIconContent(device, 0), true)
            CastDialogMixedAction({ calls++ }, device, icon, true, 0, 0)(currentComposer, 0)
        }.findByTag("chromecast_device_item")!!
        // The only resource in the row is the icon's redesign_tv_ic_empty.
        assertEquals(listOf(R.drawable.redesign_tv_ic_empty), row.all().mapNotNull { it.resId })
        assertTrue(row.handlers("background").isNotEmpty() && row.click())

        CastDialogVoidAction(null, 0)()
        CastDialogVoidAction({ calls++ }, 0)()
        CastDialogVoidAction({ calls++ }, this::toString)()
        assertThrows(RuntimeException::class.java) { CastDialogVoidAction({ calls++ }, 3)() }
        assertThrows(NullPointerException::class.java) { CastDialogVoidAction(null, 5)() }
        // All of these share calls with the device row's click, so the total covers that click
        // too.
        assertEquals(4, calls)
    }
}
