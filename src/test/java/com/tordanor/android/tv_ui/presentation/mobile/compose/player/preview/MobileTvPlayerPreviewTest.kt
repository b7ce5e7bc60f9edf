/*
 * Drives the mobile TV player preview in a fake composition. The preview shows the selected
 * channel and sends selection and change-request events through onEvent. Its channel row scrolls
 * to the channel the change-request callback reports, and a catch-up programme plays after a
 * confirmation dialog, which also closes full screen. A second test runs the row against data that
 * empties during the scroll. Events collect in order in one list, so first() is the callback
 * request made on composition and last() is the latest action; the main looper must be idled
 * before posted work shows in the tree.
 */
package com.tordanor.android.tv_ui.presentation.mobile.compose.player.preview

import android.content.ContextWrapper
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.greektv.android.R
import com.tordanor.android.base_core.domain.BaseNameEntity
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgProgramme
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_core.paging.PagingSource
import com.tordanor.android.base_ui.FullScreenController
import com.tordanor.android.tv_ui.presentation.PlayerChannel
import com.tordanor.android.tv_ui.presentation.TvPlayerUiState.UiPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MobileTvPlayerPreviewTest {
    private val events = mutableListOf<StbTvEvents>()

    private fun onEvent(event: StbTvEvents) = events.plusAssign(event)

    /**
     * Ignores both arguments and always returns a flow holding MediaObject(7).
     */
    private fun mediaObject(state: MediaSelectedObjectState, event: StbTvEvents): StateFlow<MediaObject?> = MutableStateFlow(MediaObject(7))

    @Test
    fun previewFollowsTheChannelAndPlaysACatchupOnConfirmation() {
        // Ids run 1 to 10 with names Ch1 to Ch10, so channels[5] is Ch6 with id 6 and channels[8]
        // is Ch9 with id 9.
        val channels = (1..10).map { ChannelItem(BaseChannel("", it, name = "Ch$it")) }
        val source = PagingSource<BaseNameEntity?> { offset, limit -> channels.drop(offset).take(limit) }.apply { loadPageIfNeed(0) }
        val news = SmartCatchUpProgrammeItem(7, EpgProgramme("News", 0))
        val app = RuntimeEnvironment.getApplication()
        var fullScreenClosed = false
        // A context that is also a FullScreenController, so the preview's close call can be seen
        // through fullScreenClosed.
        val host = object : ContextWrapper(app), FullScreenController {
            override val onCloseFunction = { fullScreenClosed = true }
        }
        val composer = ComposerImpl.compose {
            CompositionLocalProvider(LocalContext provides host) {
                MobileTvPlayerPreviewComponent(Modifier, UiPlayer(PlayerChannel(channels[5]), source, listOf(news)), ::onEvent, ::mediaObject)
            }
        }
        // Runs posted work and effects before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = composer.root
        assertEquals("Ch6", root.findByTag("preview_channel_selected")!!.all().firstNotNullOf { it.text })

        // A channel clicked, then its player state through the callback: the row scrolls to it.
        root.findByText("Ch9")!!.click()
        assertEquals(StbTvEvents.OnChannelSelected(9), events.last())
        // The change request is the first event, sent on composition, and carries the callback
        // that reports new player states.
        val callback = (events.first() as StbTvEvents.OnChannelChangeRequest).callback
        callback.onChannelDataChanged(UiPlayer(PlayerChannel(channels[8]), source, listOf(news)))
        composer.recompose()
        val listState = composer.root.all().flatMap { it.handlers("state") }.single() as LazyListState
        // The scroll runs on Dispatchers.Default, then snaps on Main: a bounded wait.
        val end = System.nanoTime() + 10_000_000_000
        while (listState.firstVisibleItemIndex != 8 && System.nanoTime() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // Index 8 is Ch9's place in the row, since ids start at 1.
        assertEquals(8, listState.firstVisibleItemIndex)
        assertEquals("Ch9", composer.root.findByTag("preview_channel_selected")!!.all().firstNotNullOf { it.text })

        // A programme asks for confirmation; yes plays it from the archive.
        composer.root.findByTag("program_item")!!.click()
        composer.recompose()
        composer.root.findByText(app.getString(R.string.play_catchup_confirmation))!!
        composer.root.findByText(app.getString(R.string.yes))!!.click()
        // The 7 added to the selection matches the first argument of news, so the confirmed
        // programme travels with the channel id.
        assertEquals(StbTvEvents.OnChannelSelected(9, 7), events.last())
        assertTrue(fullScreenClosed)

        // Disposing the composition sends the detach event as the last one.
        composer.dispose()
        assertEquals(StbTvEvents.OnChannelChangeRequestDetach, events.last())
    }

    /**
     * Set inside the list's size getter, which the scroll may read on another thread while this
     * test polls it.
     */
    @Volatile private var cleared = false

    @Test
    fun channelsClearedWhileTheRowScrollsLeaveItAtTheStart() {
        val channels = (1..10).map { ChannelItem(BaseChannel("", it, name = "Ch$it")) }
        var listState: LazyListState? = null
        // The loaded channels, cleared for good once the row has scrolled.
        val channelsClearedOnScroll = object : AbstractList<BaseNameEntity?>() {
            // Latched: once the first visible index is non-zero, size reports 0 for the rest of
            // the test.
            override val size: Int get() {
                if ((listState?.firstVisibleItemIndex ?: 0) != 0) cleared = true
                return if (cleared) 0 else channels.size
            }
            // Reads through the current size, so after clearing no channel can be fetched.
            override fun get(index: Int) = channels.take(size)[index]
        }
        // The loader returns nothing; the list is set directly as the provider's data.
        val source = PagingSource<BaseNameEntity?> { _, _ -> emptyList() }.apply { dataProvider.data.value = channelsClearedOnScroll }
        val channelId = mutableStateOf<Int?>(null)
        val composer = ComposerImpl.compose { MobileTvPlayerPreviewChannelsRow(channelId.value, source, ::onEvent) }
        listState = composer.root.all().flatMap { it.handlers("state") }.single() as LazyListState
        // Selecting id 9 makes the row scroll, and that scroll clears the data partway.
        channelId.value = 9
        composer.recompose()
        val end = System.nanoTime() + 10_000_000_000
        // Waits until the clearing has happened and the row is back at index 0, giving up after 10
        // seconds.
        while (!(cleared && listState.firstVisibleItemIndex == 0) && System.nanoTime() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(cleared)
        assertEquals(0, listState.firstVisibleItemIndex)
    }
}
