/*
 * Drives the numbered lambda wrappers against real owner objects and reads back what each owner
 * exposes. Every owner is built on one shared repository and brain, so a write made through any
 * wrapper shows up in those shared flows. Each test builds a wrapper from an owner and a numeric
 * id, invokes it, and asserts on the owner's state. Work the owners post to the main looper is
 * checked only after idle has run it.
 */
package com.tordanor.android.base_core

import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import com.tordanor.android.base_core.domain.BaseIdEntity
import com.tordanor.android.base_core.domain.CustomSourceType
import com.tordanor.android.base_core.domain.DeepLink
import com.tordanor.android.base_core.domain.InternalErrorResult
import com.tordanor.android.base_core.domain.InternalErrorResult.Type
import com.tordanor.android.base_core.domain.NavigationItems
import com.tordanor.android.base_core.domain.SearchData
import com.tordanor.android.base_core.domain.global_search.GlobalSearchAction
import com.tordanor.android.base_core.domain.global_search.GlobalSearchUseCase
import com.tordanor.android.base_core.domain.main_frame.MasterBrain
import com.tordanor.android.base_core.domain.partners_product.PartnerContentType
import com.tordanor.android.base_core.domain.partners_product.PartnerProductItem
import com.tordanor.android.base_core.domain.partners_product.PartnersProductState
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.TvRepository
import com.tordanor.android.base_core.domain.tv_core.live.BaseChannel
import com.tordanor.android.base_core.domain.tv_show.TvShow
import com.tordanor.android.base_ui.compose.UiUpdater
import com.tordanor.android.base_ui.global_search.mobile.MobileGlobalSearchViewModel
import com.tordanor.android.base_ui.global_search.stb.StbGlobalSearchViewModel
import com.tordanor.android.base_ui.partners.PartnersUiStateList
import com.tordanor.android.base_ui.partners.mobile.MobilePartnersProductViewModel
import com.tordanor.android.base_ui.partners.stb.StbPartnersProductViewModel
import com.tordanor.android.catchup_ui.presentation.mobile.MobileCatchupViewModel
import com.tordanor.android.catchup_ui.presentation.stb.StbCatchupViewModel
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.android.data_db.db.vod.VodDaoActionLambda
import com.tordanor.android.login_ui.presentation.stb.StbLoginViewModel
import com.tordanor.android.mainscreen_core.MainScreenUseCase
import com.tordanor.android.mainscreen_ui.presentation.MainScreenViewModel
import com.tordanor.android.mainscreen_ui.presentation.mobile.custom_module.MobileCustomModuleViewModel
import com.tordanor.android.tv_ui.presentation.mobile.MobileTvViewModel
import com.tordanor.android.ui_mobile.MobileMainFrameViewModel
import com.tordanor.android.vod_core.movies.MoviesUseCase
import com.tordanor.android.vod_core.tv_show.TvShowUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lambdas' owners as the app joins them: wrong PIN time, errors and deep links, channel search, partners, movies and shows. */
@RunWith(RobolectricTestRunner::class)
class LambdaOwnersTest {
    /**
     * The two channels differ in name and number, so a search can match only one of them: 15
     * contains no 7, and Kids has no news in its name.
     */
    private val news = ChannelItem(BaseChannel("n", 1, name = "World News", channelNumber = 15))
    private val kids = ChannelItem(BaseChannel("k", 2, name = "Kids", channelNumber = 7))
    /**
     * The one repository every owner below is built on, so a pin time written through any owner is
     * read back here.
     */
    private val repository = TvRepository { listOf(news, kids) }
    /**
     * The brain's navigation starts out null, which lets the tests show that only some errors and
     * links navigate.
     */
    private val brain = MasterBrain(repository) { _, _ -> null }

    /**
     * Runs the tasks posted to the main looper; any value the owners post stays unset until this
     * is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachOwnerStoresTheWrongPinTime() {
        val search = GlobalSearchUseCase(repository)
        val mainScreen = MainScreenUseCase(brain)
        mapOf(
            4 to StbGlobalSearchViewModel(search), 5 to MobileGlobalSearchViewModel(search), 8 to StbLoginViewModel(repository),
            11 to MainScreenViewModel(mainScreen), 12 to MobileCustomModuleViewModel(mainScreen), 17 to MobileTvViewModel(repository),
        ).forEach { (id, owner) ->
            TvDaoImplLambda12(owner, id).invoke(1000L + id)
            assertEquals("owner $id", 1000L + id, repository.lastIncorrectPinCodeTime.value)
        }
    }

    @Test
    fun errorsAndMobileDeepLink() {
        val useCase = MainScreenUseCase(brain)
        val onError = TvDaoImplLambda12(useCase, 9)
        // Null and server errors come first, so the checks below also show that none of the first
        // three errors navigates anywhere.
        onError(null)
        onError(InternalErrorResult(Type.SERVER))
        val connection = InternalErrorResult(Type.CONNECTION)
        onError(connection)
        // The connection error is posted rather than set at once, so it is still null before idle.
        assertNull(useCase.connectionError.value)
        idle()
        assertEquals(connection, useCase.connectionError.value)
        assertNull(brain.currentNavigation.value)
        onError(InternalErrorResult(Type.NO_SESSION))
        idle()
        // A missing session sends navigation to the login screen once the posted work has run.
        assertEquals(NavigationItems.LOGIN, brain.currentNavigation.value!!.to)

        val viewModel = MobileMainFrameViewModel(brain)
        val deepLink = TvDaoImplLambda12(viewModel, 25)
        // Null, and a string that is not a link, must both leave the deep link unset.
        deepLink(null)
        deepLink("not a link")
        assertNull(viewModel.deepLink.value)
        deepLink("tordanor://movies/12")
        // The movies link is parsed at once, with no idle, into the movies item with id 12, and
        // that id also becomes the brain's navigation argument.
        assertEquals(DeepLink(NavigationItems.MOVIES, "12"), viewModel.deepLink.value)
        assertEquals("12", brain.currentNavigation.value!!.argument)
    }

    @Test
    fun searchFiltersChannelsByNameOrNumber() {
        val useCase = StbGlobalSearchViewModel(GlobalSearchUseCase(repository))
        // The query is upper case and the channel name is not, so matching is expected to ignore
        // case.
        useCase.onAction(GlobalSearchAction.SearchAction("NEWS"))
        idle()
        assertEquals(listOf(news), useCase.useCase.foundChannels.value)
        useCase.onAction(GlobalSearchAction.SearchAction("7"))
        idle()
        assertEquals(listOf(kids), useCase.useCase.foundChannels.value)
        // Id 13 wraps a search type whose data is null. It must accept a named channel, but
        // channel 3, which is built with no name, must throw.
        val all = TvDaoImplLambda12(CustomSourceType.CustomSearchType(SearchData(null)), 13)
        assertEquals(true, all(kids))
        assertThrows(NullPointerException::class.java) { all(ChannelItem(BaseChannel("x", 3, channelNumber = 3))) }
    }

    @Test
    fun partnersPreviewAndUpdaterAttachDetach() {
        val mobile = MobilePartnersProductViewModel()
        val click = VodDaoActionLambda(13, mobile::onAction, PartnersUiStateList.Content(PartnerContentType.SERIES))
        // A negative item id is expected to be ignored and leave the list shown.
        click(PartnerProductItem(-1, "ignored"))
        assertEquals(PartnersProductState.List, mobile.state.value)
        click(PartnerProductItem(5, "Show"))
        assertEquals(PartnersProductState.Preview(PartnerContentType.SERIES), mobile.state.value)
        assertEquals(5, mobile.selectedItem!!.id)

        val updater = object : UiUpdater {}
        val stb = StbPartnersProductViewModel()
        val mobileCatchup = MobileCatchupViewModel()
        val stbCatchup = StbCatchupViewModel()
        // Each triple pairs a lambda id with its view model and a reader for that model's current
        // updater.
        listOf<Triple<Int, Any, () -> UiUpdater?>>(
            Triple(14, mobile, { mobile.uiUpdater }), Triple(15, stb, { stb.uiUpdater }),
            Triple(16, mobileCatchup, { mobileCatchup.uiUpdater }), Triple(18, stbCatchup, { stbCatchup.uiUpdater }),
        ).forEach { (id, viewModel, attached) ->
            val handle = VodDaoActionLambda(id, viewModel, updater).invoke(Unit) as DisposableEffectResult
            assertSame(updater, attached())
            handle.dispose()
            assertNull(attached())
        }
    }

    @Test
    fun movieRestoredAndShowSelectedAfterInvokeReturns() {
        val movies = MoviesUseCase()
        val shows = TvShowUseCase(brain)
        val movie = object : BaseIdEntity {
            override val id = 3
        }
        // Both selections are posted, so the movie appears only after idle, as the very same
        // object, and choosing the show must not navigate.
        TvDaoImplLambda12(movies, 28).invoke(movie)
        TvDaoImplLambda12(shows, 29).invoke(TvShow(4, "Show"))
        assertNull(movies.selectedItem.value)
        idle()
        assertSame(movie, movies.selectedItem.value)
        assertEquals(TvShow(4, "Show"), shows.selectedTvShow.value)
        assertNull(brain.currentNavigation.value)
    }
}
