/*
 * The STB variant adds nothing to the shared partners view model.
 */
package com.tordanor.android.base_ui.partners.stb

import com.tordanor.android.base_ui.partners.PartnersProductViewModel

class StbPartnersProductViewModel : PartnersProductViewModel()
