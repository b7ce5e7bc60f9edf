/*
 * Releases a screen's hold on its view model when the screen leaves composition. dispose casts the
 * stored view model by classId and clears its uiUpdater, so the view model stops calling back into
 * a UI that is gone.
 */
package androidx.compose.ui.window

import androidx.compose.runtime.DisposableEffectResult
import com.tordanor.android.base_ui.global_search.mobile.MobileGlobalSearchViewModel
import com.tordanor.android.base_ui.global_search.stb.StbGlobalSearchViewModel
import com.tordanor.android.base_ui.partners.mobile.MobilePartnersProductViewModel
import com.tordanor.android.base_ui.partners.stb.StbPartnersProductViewModel
import com.tordanor.android.catchup_ui.presentation.mobile.MobileCatchupViewModel
import com.tordanor.android.catchup_ui.presentation.stb.StbCatchupViewModel

/** A screen's onDispose (app code): detaches the UI updater from its view model; classId names the view model's type. */
class `AndroidPopup_androidKt$Popup$2$1$invoke$$inlined$onDispose$1`(
    private val viewModel: Any,
    private val classId: Int,
) : DisposableEffectResult {
    override fun dispose() {
        // Ids 14 to 18 each pick one view model type, and any other id falls to the STB catch-up
        // one. A view model of a different type than its id names throws ClassCastException.
        when (classId) {
            14 -> (viewModel as StbGlobalSearchViewModel).uiUpdater = null
            15 -> (viewModel as MobileGlobalSearchViewModel).uiUpdater = null
            16 -> (viewModel as MobilePartnersProductViewModel).uiUpdater = null
            17 -> (viewModel as StbPartnersProductViewModel).uiUpdater = null
            18 -> (viewModel as MobileCatchupViewModel).uiUpdater = null
            else -> (viewModel as StbCatchupViewModel).uiUpdater = null
        }
    }
}
