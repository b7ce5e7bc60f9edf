/*
 * Partner product models: an item, the screen state shown for it, and the action that sets both
 * together.
 */
package com.tordanor.android.base_core.domain.partners_product

import com.tordanor.android.base_core.domain.Action
import com.tordanor.android.base_core.domain.BaseNameEntity

data class PartnerProductItem(override val id: Int, override val name: String?) : BaseNameEntity

enum class PartnerContentType { SERIES }

/**
 * The state is either the list or a preview of one content type, and SERIES is the only type here.
 */
sealed interface PartnersProductState {
    data object List : PartnersProductState
    data class Preview(val type: PartnerContentType) : PartnersProductState
}

sealed interface PartnerProductAction : Action {
    data class UpdateModel(val state: PartnersProductState, val item: PartnerProductItem) : PartnerProductAction
}
