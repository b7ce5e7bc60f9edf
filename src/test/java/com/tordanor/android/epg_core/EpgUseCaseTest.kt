/*
 * Robolectric tests that drive EpgUseCase with actions and check both the events it emits and the
 * navigation it pushes into a shared MasterBrain. The brain's repository serves two channels:
 * News, number 5, and Kids, number 7, which is locked and a favourite. run() collects the event
 * flow on an unconfined coroutine, sends each action, and idles the main looper so queued work
 * finishes. It then cancels the collector and unwraps each EpgModelValue to its event.
 */
package com.tordanor.android.epg_core

import android.os.Looper
import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.main_frame.BrainAction
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.TvAction
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.epg_core.entity.EpgAction
import com.tordanor.android.epg_core.entity.EpgEvent
import com.tordanor.android.epg_core.entity.EpgModelValue
import com.tordanor.android.epg_core.entity.EpgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EpgUseCaseTest {
    private val news = ChannelItem(BaseChannel("n", 1, name = "News", channelNumber = 5))
    private val kids = ChannelItem(BaseChannel("k", 2, name = "Kids", channelNumber = 7, locked = true, isFavorite = true))
    /**
     * The repository lambda returns both channels, and the second lambda gives null for any input.
     */
    private val brain = MasterBrain(TvRepository { listOf(news, kids) }) { _, _ -> null }
    private val useCase = EpgUseCase(brain)

    private fun run(vararg actions: Action): List<Any> {
        val events = mutableListOf<Any>()
        // Unconfined runs the collector at once, up to its first suspension, so collection is
        // already active before the first action is sent.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { useCase.eventFlow.toList(events) }
        actions.forEach(useCase::sendAction)
        // Lets work the use case posted to the main looper finish before the collector is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        return events.map { (it as EpgModelValue).event }
    }

    @Test
    fun eachActionEmitsItsEvent() {
        val events = run(
            EpgAction.InitialAction,
            EpgAction.SelectChannel(news),
            EpgAction.SelectType(EpgType.FAVORITES),
            TvAction.RequestChannelByNumber(5, true),
            TvAction.RequestChannelByNumber(5, false),
        )
        // FAVORITES gives only Kids. Requesting number 5 with true reports it as not found, while
        // requesting it with false reselects News.
        assertEquals(
            listOf(
                EpgEvent.Start(listOf(news, kids)),
                EpgEvent.RefreshSelectedChannel(news),
                EpgEvent.ContentUpdated(listOf(kids)),
                EpgEvent.ChannelNotFound(5),
                EpgEvent.RefreshSelectedChannel(news),
            ),
            events,
        )
    }

    @Test
    fun navigationChecksTheChannelLockAndPinTimeIsStored() {
        // A catch-up programme with id 9 and no programme data.
        val programme = SmartCatchUpProgrammeItem(9, null)
        // Kids is locked, so the navigation is pushed with the PIN marked as unconfirmed.
        run(EpgAction.InitialAction, EpgAction.MoveToPlayerAction(2, kids))
        assertEquals(false, brain.currentNavigation.value!!.isPinCodeConfirmed)
        // A missing channel item is checked as id -1, which is never locked.
        run(EpgAction.MoveToPlayerAction(2, null))
        // Navigation goes from EPG to the TV player, carrying id 2, with the last two flags false
        // and true.
        assertEquals(BrainAction.NavigateAction(NavigationItems.EPG, NavigationItems.TV_PLAYER, NavigationItems.LIVE, 2, false, true), brain.currentNavigation.value)
        run(EpgAction.MoveToCatchupPlayerAction(programme, news))
        assertEquals(BrainAction.NavigateAction(NavigationItems.EPG, NavigationItems.CATCH_UP, NavigationItems.EPG, programme, false, true), brain.currentNavigation.value)
        // Moving to catch-up also selects the given channel in the model.
        assertSame(news, useCase.model.channelModel.selectedChannelItem)
        // SignRegAction navigates to login, and the PIN time action stores 42 in the repository.
        run(BrainAction.SignRegAction, CommonAction.SetLastIncorrectPinCodeTime(42L))
        assertEquals(NavigationItems.LOGIN, brain.currentNavigation.value!!.to)
        assertEquals(42L, brain.tvRepository.lastIncorrectPinCodeTime.value)
    }
}
