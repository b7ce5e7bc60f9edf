/*
 * Keeps the partners product screen's state flow, which starts at List, and the selected item.
 * Only UpdateModel actions change them; every other action is ignored.
 */
package com.tordanor.android.base_ui.partners

import com.tordanor.android.base_core.domain.partners_product.PartnerProductAction
import com.tordanor.android.base_core.domain.partners_product.PartnerProductItem
import com.tordanor.android.base_core.domain.partners_product.PartnersProductState
import com.tordanor.android.base_ui.compose.UiUpdater
import kotlinx.coroutines.flow.MutableStateFlow

/** The partners product screen's view model, shared by the mobile and STB screens. */
open class PartnersProductViewModel {
    var uiUpdater: UiUpdater? = null
    val state = MutableStateFlow<PartnersProductState>(PartnersProductState.List)
    var selectedItem: PartnerProductItem? = null

    fun onAction(action: PartnerProductAction) {
        if (action is PartnerProductAction.UpdateModel) {
            // The item is set before the state, so collectors reacting to the new state read the
            // matching selectedItem.
            selectedItem = action.item
            state.value = action.state
        }
    }
}
