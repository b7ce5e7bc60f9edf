/*
 * The mobile variant adds nothing to the shared partners view model.
 */
package com.tordanor.android.base_ui.partners.mobile

import com.tordanor.android.base_ui.partners.PartnersProductViewModel

class MobilePartnersProductViewModel : PartnersProductViewModel()
