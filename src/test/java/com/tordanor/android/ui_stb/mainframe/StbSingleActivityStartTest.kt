package com.tordanor.android.ui_stb.mainframe

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.composerOf
import com.tordanor.android.ApplicationTordanor
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.data_db.db.AppDatabase
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.epg_core.EpgUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StbSingleActivityStartTest {
    @Test
    fun startOpensTheDeepLinkAndComposesThePlayerControls() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tordanor://epg/5"))
        val activity = Robolectric.buildActivity(StbSingleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeepLink(NavigationItems.EPG, "5"), activity.viewModel.deepLink.value)
        val brain = (activity.application as ApplicationTordanor).masterBrain
        assertEquals(NavigationItems.EPG, brain.currentNavigation.value!!.to)

        val root = composerOf(activity)!!.root
        if (System.getProperty("start.print") == "true") println(root.dump())
        assertNotNull(root.findByTag("stb_player_settings_button"))
        assertNotNull(root.findByTag("stb_player_subtitles_button"))
        assertTrue(activity.focusHelper.requesters.size == 2)

        // A screen's use case comes from the app, made once.
        val epg = activity.useCaseProvider("EPG")
        assertTrue(epg is EpgUseCase)
        assertSame(epg, activity.useCaseProvider("EPG"))
        assertNull(activity.useCaseProvider("LOGIN"))

        // The use cases read the stored channels, all pages of them.
        val channels = List(51) { BaseChannelDb(it.toLong(), name = "c$it", channelNumber = it) }
        runBlocking {
            AppDatabase.open(activity.getDatabasePath("tordanor.db").path).tvDao.addBaseChannels(emptyList(), channels)
            assertEquals(51, brain.tvRepository.getChannels().size)
        }
    }

    @Test
    fun startWithoutDataOpensNothing() {
        val activity = Robolectric.buildActivity(StbSingleActivity::class.java).setup().get()
        assertNull(activity.viewModel.deepLink.value)
    }
}
