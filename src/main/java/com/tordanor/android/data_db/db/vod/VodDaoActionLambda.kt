/*
 * Packs many small callbacks into one Function1. classId picks a branch, first and second carry
 * the values that branch captured, and p1 is the value supplied at call time. Database branches
 * forward to the DAO helpers with a connection, and the other branches handle Compose semantics,
 * focus, drawing, search, voice input and view-model setup. Each branch casts its inputs, so a
 * classId that does not match its captured values fails with a cast exception only when invoke
 * runs.
 */
package com.tordanor.android.data_db.db.vod

import androidx.collection.LongSparseArray
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`
import androidx.sqlite.SQLiteConnection

import coil3.disk.`DiskLruCache$$ExternalSyntheticLambda0`

import com.tordanor.android.StartActivityLambda
import com.tordanor.android.base_core.domain.global_search.GlobalSearchAction
import com.tordanor.android.base_core.domain.localization.I18nBundle
import com.tordanor.android.base_core.domain.partners_product.PartnerProductAction
import com.tordanor.android.base_core.domain.partners_product.PartnerProductItem
import com.tordanor.android.base_core.domain.partners_product.PartnersProductState
import com.tordanor.android.base_core.domain.tv_core.catchup.SmartCatchUpProgrammeItem
import com.tordanor.android.base_core.qa.TestTags
import com.tordanor.android.base_ui.compose.UiUpdater
import com.tordanor.android.base_ui.compose.stb.horizontal_row.minabox_row.MinaListItemContent
import com.tordanor.android.base_ui.compose.stb.keyboard.CallerParams
import com.tordanor.android.base_ui.compose.stb.keyboard.KeyboardAction
import com.tordanor.android.base_ui.compose.stb.nav_bar.NavBarController
import com.tordanor.android.base_ui.compose.voice_input.ContinuousRecognitionListener
import com.tordanor.android.base_ui.global_search.compose.StbSearchFocusedCardRowAction
import com.tordanor.android.base_ui.global_search.mobile.MobileGlobalSearchViewModel
import com.tordanor.android.base_ui.global_search.mobile.MobileVoiceSearchDisposable
import com.tordanor.android.base_ui.global_search.stb.StbGlobalSearchViewModel
import com.tordanor.android.base_ui.partners.PartnersUiStateList.Content
import com.tordanor.android.base_ui.partners.mobile.MobilePartnersProductViewModel
import com.tordanor.android.base_ui.partners.stb.StbPartnersProductViewModel
import com.tordanor.android.catchup_ui.presentation.mobile.MobileCatchupViewModel
import com.tordanor.android.catchup_ui.presentation.stb.StbCatchupViewModel
import com.tordanor.android.data_db.db.catchup.CatchupDao_Impl
import com.tordanor.android.data_db.db.catchup.entity.CatchupProgrammeDb
import com.tordanor.android.data_db.db.drmlicense.DrmPersistentLicenseDao_Impl
import com.tordanor.android.data_db.db.drmlicense.entity.DrmPersistentLicenseDb
import com.tordanor.android.data_db.db.i18n.I18nDao_Impl
import com.tordanor.android.data_db.db.i18n.entity.I18nLanguagesDb
import com.tordanor.android.data_db.db.i18n.entity.I18nTranslationsDb
import com.tordanor.android.data_db.db.vod.entity.TvShowDb
import com.tordanor.android.data_db.db.vod.entity.TvShowEpisodeDb
import com.tordanor.android.data_db.db.vod.entity.TvShowSeasonDb
import com.tordanor.android.data_db.db.vod.entity.VodDb
import com.tordanor.android.epg_ui.presentation.EpgCompositeUiProgram.Program
import com.tordanor.android.epg_ui.presentation.mobile.environments.ClickedProgramDto
import com.tordanor.android.epg_ui.presentation.mobile.environments.GridClickHelper
import com.tordanor.android.ui_mobile.compose.MobileMainAppScreenLambda

import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("IncompatibleTypes")
class VodDaoActionLambda(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any, Any?> {
    /**
     * The result depends on the branch. Any classId outside 0 to 28 falls through to the
     * grid-click branch instead of failing.
     */
    override fun invoke(p1: Any) = when (classId) {
        // Database branches 0, 19 to 25 and 27 pass the DAO, the entity and the connection, in
        // that order.
        0 -> VodDao_Impl.lambdaTvShow(first as VodDao_Impl, second as TvShowDb, p1 as SQLiteConnection)
        // p1 is an index: the layout info for that index is fetched first, and its result is
        // handed to first.
        1 -> (first as `DiskLruCache$$ExternalSyntheticLambda0`)
            .invoke(
                (second as MinaListItemContent).layoutInfo
                    .invoke(p1 as Int),
            )
        // The list element at index p1 goes to first together with the index itself; an index
        // outside the list throws before first is called.
        2 -> (first as StartActivityLambda)
            .invoke((second as List<*>)[p1 as Int], p1)
        3 -> (first as Function1<Any?, *>)
            .invoke((second as List<*>)[p1 as Int])
        // Sets the test tag from the keyboard action's string form and the content description
        // from the Int in second, so 5 becomes "5".
        4 -> (p1 as SemanticsPropertyReceiver).run {
            testTag = TestTags.getKeyboardTestTag((first as KeyboardAction).toString())
            contentDescription = (second as Int).toString()
        }
        // Stores a new CallerParams in the shared reference for its holder to read later; x and y
        // come from mapping the local origin to window coordinates.
        5 -> (first as Ref.ObjectRef<Any>).run {
            element = (p1 as LayoutCoordinates).let {
                CallerParams(
                    it.localToWindow(Offset.Zero).x,
                    it.localToWindow(Offset.Zero).y,
                    it.size,
                    second as FocusRequester,
                )
            }
        }
        // Treats the node as focused when it or a child holds focus. On focus it calls
        // preExit(false), and it writes the state only when the value changes.
        6 -> {
            (p1 as FocusState).let { it.hasFocus || it.isFocused }.let { hasFocus ->
                if (hasFocus) (first as NavBarController).preExit(false)
                (second as MutableState<Boolean>).apply { if (hasFocus != value) value = hasFocus }
                Unit
            }
        }
        // Each view-model branch (7, 10, 14, 15, 16 and 18) first stores the UiUpdater on the view
        // model, then returns a new object built from that view model and a per-branch integer.
        7 -> (first as StbGlobalSearchViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 14)
        }
        // Launches the row action in the captured scope with a flag that is true when p1 is 2 or
        // more: p1 = 1 gives false and p1 = 3 gives true.
        8 -> {
            (first as CoroutineScope)
                .launch(
                    block = StbSearchFocusedCardRowAction(
                        p1 as Int >= 2,
                        second as (Any?, Any?) -> Any?,
                        null,
                    ),
                )
            Unit
        }
        // hide runs only when a keyboard controller is present, but the search action with the
        // query text in p1 is sent in either case.
        9 -> (first as SoftwareKeyboardController?)?.hide()
            .run {
                (second as (GlobalSearchAction) -> Unit)
                    .invoke(GlobalSearchAction.SearchAction(p1 as String))
            }
        10 -> (first as MobileGlobalSearchViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 15)
        }
        // Listening starts with the locale currently in the state, and only after that is
        // onInterruptListening called when p1 is true.
        11 -> (first as ContinuousRecognitionListener).run {
            startListening((second as MutableState<Locale>).value)
            if (p1 as Boolean) onInterruptListening()
        }
        // Calls the callback with false, then returns a MobileVoiceSearchDisposable built around
        // the listener in second.
        12 -> (first as (Boolean) -> Unit)
            .invoke(false).run {
                MobileVoiceSearchDisposable(second as ContinuousRecognitionListener, 0)
            }
        // An item whose id is -1 is ignored; any other item sends an UpdateModel carrying a
        // Preview of the content's type together with the item.
        13 -> (p1 as PartnerProductItem)
            .let {
                if (it.id != -1) {
                    (first as ((PartnerProductAction) -> Unit)).invoke(
                        PartnerProductAction.UpdateModel(
                            PartnersProductState.Preview(
                                (second as Content).type,
                            ),
                            it,
                        ),
                    )
                }
            }
        14 -> (first as MobilePartnersProductViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 16)
        }
        15 -> (first as StbPartnersProductViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 17)
        }
        16 -> (first as MobileCatchupViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 18)
        }
        // Registers one grid item per list element, so count equals the list size when p1 is
        // called; each item's content uses the list and the callback in second.
        17 -> (first as PersistentList<*>).run {
            (p1 as LazyGridIntervalContent).items(
                count = size,
                itemContent = ComposableLambdaImpl(
                    479634661,
                    MobileMainAppScreenLambda(this, second as (Any) -> Any?, 1),
                    true,
                ),
            )
        }
        18 -> (first as StbCatchupViewModel).run {
            uiUpdater = second as UiUpdater
            `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(this, 19)
        }
        19 -> CatchupDao_Impl
            .lambdaCatchupProgramme(
                first as CatchupDao_Impl,
                second as CatchupProgrammeDb,
                p1 as SQLiteConnection,
            )
        20 -> DrmPersistentLicenseDao_Impl
            .lambdaDrmLicense(
                first as DrmPersistentLicenseDao_Impl,
                second as DrmPersistentLicenseDb,
                p1 as SQLiteConnection,
            )
        21 -> I18nDao_Impl.lambdaI18nLanguages(
            first as I18nDao_Impl,
            second as I18nLanguagesDb,
            p1 as SQLiteConnection,
        )
        22 -> I18nDao_Impl
            .lambdaI18nBundle(
                first as I18nDao_Impl,
                second as I18nBundle,
                p1 as SQLiteConnection,
            )
        23 -> I18nDao_Impl.lambdaI18nTranslations(
            first as I18nDao_Impl,
            second as I18nTranslationsDb,
            p1 as SQLiteConnection,
        )
        24 -> VodDao_Impl.lambdaVod(
            first as VodDao_Impl,
            second as VodDb,
            p1 as SQLiteConnection,
        )
        25 -> VodDao_Impl.lambdaTvShowSeason(
            first as VodDao_Impl,
            second as TvShowSeasonDb,
            p1 as SQLiteConnection,
        )
        // Unlike the other DAO branches, second is the connection and p1 is the LongSparseArray,
        // and they are passed in that order.
        26 -> VodDao_Impl.lambdaSeasonsOfShows(
            first as VodDao_Impl,
            second as SQLiteConnection,
            p1 as LongSparseArray<*>,
        )
        27 -> VodDao_Impl.lambdaTvShowEpisode(
            first as VodDao_Impl,
            second as TvShowEpisodeDb,
            p1 as SQLiteConnection,
        )
        // Draws a single-line ellipsis centred in the draw area, and draws nothing when the width
        // is zero or less.
        28 -> (p1 as DrawScope)
            .run {
                if (this.size.width > 0f) {
                    (first as TextMeasurer).measure(
                        text = "…",
                        style = (second as TextStyle),
                        maxLines = 1,
                    ).let {
                        // The area width is a Float but the text width is an Int, so the text
                        // width is halved by integer division: for an area 100 wide and text 21
                        // wide, x = 50 - 10 = 40.
                        this.drawText(
                            textLayoutResult = it,
                            topLeft = Offset(
                                x = this.size.width / 2 - it.size.width / 2,
                                y = this.size.height / 2 - it.size.height / 2,
                            ),
                        )
                    }
                }
            }
        else -> (first as GridClickHelper)
            .updateClickedProgram(
                (second as ClickedProgramDto).let {
                    // Builds a new ClickedProgramDto around the catch-up item in p1. It reuses the
                    // epgItem from second and that item's id, sets both Program coordinates to 0
                    // and sets the last field to null.
                    ClickedProgramDto(
                        Program(0f, 0f, p1 as SmartCatchUpProgrammeItem, it.epgItem.id),
                        it.epgItem,
                        null,
                    )
                },
            )
    }
}
