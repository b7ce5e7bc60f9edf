package com.tordanor.android.base_ui.partners

import com.tordanor.android.base_core.domain.partners_product.PartnerContentType

/** What a partners product list shows. */
sealed interface PartnersUiStateList {
    data class Content(val type: PartnerContentType) : PartnersUiStateList
}
