package com.tordanor.android.data_db.db.tv

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.sqlite.SQLiteConnection
import com.google.mlkit.vision.barcode.common.Barcode
import com.tordanor.android.ApplicationTordanor
import com.tordanor.android.base_core.domain.BaseIdEntity
import com.tordanor.android.base_core.domain.CommonAction
import com.tordanor.android.base_core.domain.CustomSourceType
import com.tordanor.android.base_core.domain.InternalErrorResult
import com.tordanor.android.base_core.domain.Profile
import com.tordanor.android.base_core.domain.SourceDataType
import com.tordanor.android.base_core.domain.bundles.BundleItem
import com.tordanor.android.base_core.domain.formDeepLinkFromIntent
import com.tordanor.android.base_core.domain.isConnectionError
import com.tordanor.android.base_core.domain.isNoSessionError
import com.tordanor.android.base_core.domain.main_frame.MainFrameAction
import com.tordanor.android.base_core.domain.media.BannersContentEntity
import com.tordanor.android.base_core.domain.tv_core.ChannelItem
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.domain.tv_core.epg.EpgItem
import com.tordanor.android.base_core.domain.tv_show.TvShow
import com.tordanor.android.base_core.paging.row_paging.RowsContent
import com.tordanor.android.base_ui.compose.minabox.MinaBoxPositionProvider
import com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row.MinaListPositionProviderImpl
import com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row.MinaListState
import com.tordanor.android.base_ui.compose.voice_input.ContinuousRecognitionListener
import com.tordanor.android.base_ui.global_search.compose.`StbGlobalSearchComponentsKt$StbHintsKeyboardContent$requestFocusNextFrame$1$1$1`
import com.tordanor.android.base_ui.global_search.mobile.MobileGlobalSearchViewModel
import com.tordanor.android.base_ui.global_search.mobile.`MobileVoiceSearchComponentsKt$MobileGlobalSearchVoiceInput$lambda$15$0$$inlined$onDispose$1`
import com.tordanor.android.base_ui.global_search.stb.StbGlobalSearchViewModel
import com.tordanor.android.base_ui.qa.CustomSemanticsProperties
import com.tordanor.android.epg_ui.presentation.stb.StbEpgController
import com.tordanor.android.login_ui.presentation.stb.StbLoginViewModel
import com.tordanor.android.mainscreen_core.MainScreenUseCase
import com.tordanor.android.mainscreen_core.`MainScreenUseCase$onErrorAction$1$1`
import com.tordanor.android.mainscreen_ui.presentation.MainScreenViewModel
import com.tordanor.android.mainscreen_ui.presentation.mobile.custom_module.MobileCustomModuleViewModel
import com.tordanor.android.settings_ui.presentation.mobile.compose.qrcode.BarcodeAnalyser
import com.tordanor.android.tv_ui.presentation.TvMainUiState.ContentGridType
import com.tordanor.android.tv_ui.presentation.TvMainUiState.ContentRowType
import com.tordanor.android.tv_ui.presentation.TvPlayerUiState.UiPlayer
import com.tordanor.android.tv_ui.presentation.mobile.MobileTvViewModel
import com.tordanor.android.tv_ui.presentation.stb.compose.list.page_indicator.PageIndicatorController
import com.tordanor.android.ui_mobile.MobileMainFrameViewModel
import com.tordanor.android.ui_stb.mainframe.StbMainFrameViewModel
import com.tordanor.android.ui_stb.mainframe.StbSingleActivity
import com.tordanor.android.vod_core.movies.MoviesUseCase
import com.tordanor.android.vod_core.movies.`MoviesUseCase$restoreSelectedItemLambda$1$1`
import com.tordanor.android.vod_core.tv_show.TvShowUseCase
import com.tordanor.android.vod_core.tv_show.`TvShowUseCase$selectTvShow$1`
import com.tordanor.media_ui.compose.`ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * captured holds the one outer value a branch needs, and its type differs per classId. A mismatch
 * throws at the cast.
 */
class TvDaoImplLambda12(private val captured: Any?, private val classId: Int) : Function1<Any?, Any?> {
   override fun invoke(input: Any?): Any? {
      // Ids above 28 run the TV show selection branch.
      return when (classId) {
         0 -> TvDao_Impl.`getUnLinkedChannelIds$lambda$34`(captured as TvDao_Impl, input as SQLiteConnection)
         1 -> {
            val state = captured as MinaListState
            // The provider uses the list's own dimensions and index mapper, so the offset is
            // measured in that list's coordinates.
            state.initialOffset.invoke(
               MinaListPositionProviderImpl(
                  input as MinaBoxPositionProvider,
                  state.dimensions,
                  state.indexMapper
               )
            )
         }
         2 -> `MobileVoiceSearchComponentsKt$MobileGlobalSearchVoiceInput$lambda$15$0$$inlined$onDispose$1`(
            captured as ContinuousRecognitionListener,
            1
         )
         // The focus request runs in a coroutine on the captured scope, so it happens after invoke
         // returns.
         3 -> {
            (captured as CoroutineScope).launch(
               block = `StbGlobalSearchComponentsKt$StbHintsKeyboardContent$requestFocusNextFrame$1$1$1`(
                  input as FocusRequester,
                  null
               )
            )
            Unit
         }
         // Ids 4, 5, 8, 11, 12 and 17 forward the same Long timestamp as
         // SetLastIncorrectPinCodeTime to different owners.
         4 -> {
            (captured as StbGlobalSearchViewModel)
               .useCase
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         5 -> {
            (captured as MobileGlobalSearchViewModel)
               .useCase
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         6 -> {
            val controller = captured as StbEpgController
            val focusState = input as FocusState
            // Focus on a descendant also counts, so moving inside the guide keeps the highlight.
            val isFocused = focusState.hasFocus || focusState.isFocused

            val holder = controller._globalEpgState
            val stateFlow = controller.globalEpgState
            // State is written only when visibility changes. Repeated events with the same focus
            // emit nothing.
            if (isFocused != stateFlow.value.isFocusVisible) {
               if (isFocused) {
                  // With no source, or a null item at focusedChannelIndex, nothing is written and
                  // the highlight stays off until the next event.
                  val epgItem = controller.source
                     ?.getDataList()
                     ?.get(stateFlow.value.focusedChannelIndex) as EpgItem?
                  if (epgItem != null) {
                     val program = controller.getProgram(controller.provideActiveStateHolderForEpg(epgItem.id))
                     if (program != null) {
                        // Gaining focus also sets currentTime to the program's timeForSort.
                        holder.value = stateFlow.value.copy(
                           isFocusVisible = isFocused,
                           currentTime = program.timeForSort
                        )
                     } else {
                        holder.value = stateFlow.value.copy(isFocusVisible = isFocused)
                     }
                  }
               } else {
                  // Losing focus hides the highlight without any lookup.
                  holder.value = stateFlow.value.copy(isFocusVisible = false)
               }
            }

            Unit
         }
         7 -> {
            (input as SemanticsPropertyReceiver).testTag = "event_category_" + (captured as SourceDataType).typeId
            Unit
         }
         8 -> {
            (captured as StbLoginViewModel)
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         9 -> {
            val useCase = captured as MainScreenUseCase
            // A null error is ignored here, and so is any error other than connection or
            // no-session.
            val errorResult = input as InternalErrorResult?
            if (errorResult != null
               && (errorResult.isConnectionError() || errorResult.isNoSessionError())
            ) {
               useCase.scope.launch(
                  block = `MainScreenUseCase$onErrorAction$1$1`(useCase, errorResult, null)
               )
            }

            Unit
         }
         10 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "MAIN_SCREEN_BANNER_ITEM"
            with(CustomSemanticsProperties) {
               // toString turns a null name into the text "null".
               receiver.testName = (captured as BannersContentEntity).name.toString()
            }
            Unit
         }
         11 -> {
            (captured as MainScreenViewModel)
               .mainScreenUseCase
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         12 -> {
            (captured as MobileCustomModuleViewModel)
               .useCase
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         13 -> {
            val searchType = captured as CustomSourceType.CustomSearchType
            val item = input as ChannelItem
            // The !! throws NullPointerException for a channel without a name, before the number
            // is checked.
            val name = item.channel.name!!
            val searchString = searchType.searchData.searchString
            // Name or number matches case-insensitively. A null search string becomes "", which
            // every channel contains, so every channel matches.
            name.contains(searchString ?: "", true)
               || item.channel.channelNumber.toString().contains(searchString ?: "", true)
         }
         14 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "profile_edit_pencil"
            with(CustomSemanticsProperties) {
               receiver.testName = (captured as Profile).name
            }
            Unit
         }
         15 -> {
            val analyser = captured as BarcodeAnalyser
            val barcodes = input as List<*>
            // An empty list does nothing, and only the first barcode is read.
            if (barcodes.size > 0) {
               try {
                  val rawValue = (barcodes[0] as Barcode).rawValue
                  // A raw value that is not JSON, or that lacks "identifier", throws. That is
                  // caught below and reported through errorCallback. A null raw value sends the
                  // text "null" to successCallback.
                  analyser.successCallback.invoke(
                     (if (rawValue != null) JSONObject(rawValue).get("identifier") else null).toString()
                  )
               } catch (e: Exception) {
                  analyser.errorCallback.invoke()
               }
            }

            Unit
         }
         16 -> `ComposePlayerViewKt$ComposeTordanorVideo$lambda$6$0$$inlined$onDispose$1`(
            captured as ProcessCameraProvider,
            2
         )
         17 -> {
            (captured as MobileTvViewModel)
               .onAction(CommonAction.SetLastIncorrectPinCodeTime(input as Long))
            Unit
         }
         18 -> {
            (captured as ContentGridType).pagingSourceChannels.loadPageIfNeed(input as Int)
            Unit
         }
         19 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "TV_BUNDLE_GRID_ITEM_CARD"
            with(CustomSemanticsProperties) {
               receiver.testName = (captured as BundleItem).name.toString()
            }
            Unit
         }
         20 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "TV_GRID_ITEM_CARD"
            with(CustomSemanticsProperties) {
               receiver.testName = (captured as ChannelItem).name.toString()
            }
            Unit
         }
         21 -> {
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "TV_PLAYER_PREVIEW_COMPONENT"
            val epgProgrammeState = (captured as UiPlayer).selectedChannel?.epgData?.epgProgrammeState

            with(CustomSemanticsProperties) {
               // Keeps the text before the first "(", e.g. "Name(a=1)" becomes "Name". With no "("
               // the whole string is kept, and a null state gives "null".
               receiver.testName = epgProgrammeState.toString().substringBefore("(")
            }
            Unit
         }
         22 -> {
            val programmeItem = captured as SmartCatchUpProgrammeItem
            val receiver = input as SemanticsPropertyReceiver
            receiver.testTag = "program_item"
            with(CustomSemanticsProperties) {
               receiver.testName = programmeItem.epgProgramme?.title.toString()
            }
            Unit
         }
         23 -> {
            val rowsContent =
               (captured as ContentRowType).pagingSourceCategory.dataProvider.data.value as RowsContent
            // The cast throws if the data value is null. An index outside the rows returns null
            // instead of throwing.
            rowsContent.content.getOrNull(input as Int)?.type
         }
         24 -> {
            (captured as PageIndicatorController).isFocused = (input as FocusState).hasFocus
            Unit
         }
         25 -> {
            (captured as MobileMainFrameViewModel)
               .onAction(MainFrameAction.DeepLinkAction(formDeepLinkFromIntent(input as String?)))
            Unit
         }
         26 -> {
            (captured as StbMainFrameViewModel)
               .onAction(MainFrameAction.DeepLinkAction(formDeepLinkFromIntent(input as String?)))
            Unit
         }
         27 -> {
            val activity = captured as StbSingleActivity
            val screenName = input as String
            (activity.application as ApplicationTordanor)
               .masterBrain
               .provideUseCase(screenName)
         }
         28 -> {
            val useCase = captured as MoviesUseCase
            // Launched on defaultScope, so invoke returns before the item is restored.
            useCase.defaultScope.launch(
               block = `MoviesUseCase$restoreSelectedItemLambda$1$1`(useCase, input as BaseIdEntity, null)
            )
            Unit
         }
         else -> {
            val useCase = captured as TvShowUseCase
            // Launched on the use case scope, so invoke returns before the selection finishes.
            useCase.scope.launch(
               block = `TvShowUseCase$selectTvShow$1`(useCase, input as TvShow, false, false, null)
            )
            Unit
         }
      }
   }
}
