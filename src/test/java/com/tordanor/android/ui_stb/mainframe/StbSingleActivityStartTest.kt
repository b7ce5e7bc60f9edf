package com.tordanor.android.ui_stb.mainframe

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.composerOf
import com.tordanor.android.ApplicationTordanor
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.data_db.db.AppDatabase
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.data_db.db.tv.entity.BaseChannelDb
import com.tordanor.android.epg_core.EpgUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StbSingleActivityStartTest {
    @Test
    fun startOpensTheDeepLinkAndComposesThePlayerControls() {
        // Stored before the start: channel 950 is locked.
        val app = RuntimeEnvironment.getApplication()
        // Ids are 900 + index, so index 50 is id 950 and is the only locked row.
        val channels = List(51) { BaseChannelDb(900L + it, name = "c$it", channelNumber = it, locked = it == 50) }
        // Blocks until the rows are stored, before the activity exists.
        runBlocking { AppDatabase.open(app.getDatabasePath("tordanor.db").path).tvDao.addBaseChannels(emptyList(), channels) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tordanor://tv_player/950"))
        // The manifest must route this link to the activity, or the start below would test
        // nothing.
        assertEquals(StbSingleActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(StbSingleActivity::class.java, intent).setup().get()
        // Lets the posted start work finish before state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeepLink(NavigationItems.TV_PLAYER, "950"), activity.viewModel.deepLink.value)
        val brain = (activity.application as ApplicationTordanor).masterBrain
        assertEquals(NavigationItems.TV_PLAYER, brain.currentNavigation.value!!.to)
        assertFalse(brain.currentNavigation.value!!.isPinCodeConfirmed)
        // A movie id is not a channel.
        TvDaoImplLambda12(activity.viewModel, 26).invoke("tordanor://movies/950")
        // Only after this link is the PIN flag set.
        assertTrue(brain.currentNavigation.value!!.isPinCodeConfirmed)

        val root = composerOf(activity)!!.root
        // Prints the composed tree when the start.print system property is "true".
        if (System.getProperty("start.print") == "true") println(root.dump())
        assertNotNull(root.findByTag("stb_player_settings_button"))
        assertNotNull(root.findByTag("stb_player_subtitles_button"))
        assertTrue(activity.focusHelper.requesters.size == 2)

        // A screen's use case comes from the app, made once.
        val epg = activity.useCaseProvider("EPG")
        assertTrue(epg is EpgUseCase)
        assertSame(epg, activity.useCaseProvider("EPG"))
        // An unknown name gives null rather than a use case.
        assertNull(activity.useCaseProvider("LOGIN"))

        // The use cases read the stored channels, all pages of them.
        runBlocking { assertEquals(51, brain.tvRepository.getChannels().size) }
    }

    @Test
    fun startWithoutDataOpensNothing() {
        val activity = Robolectric.buildActivity(StbSingleActivity::class.java).setup().get()
        // Without intent data no deep link is set.
        assertNull(activity.viewModel.deepLink.value)
    }
}
