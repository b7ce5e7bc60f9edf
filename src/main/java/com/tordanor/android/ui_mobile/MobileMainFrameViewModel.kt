/*
 * Mobile main frame view model: the shared MainFrameViewModel, built on the master brain.
 */
package com.tordanor.android.ui_mobile

import com.tordanor.android.base_core.domain.main_frame.MainFrameViewModel
import com.tordanor.android.base_core.domain.main_frame.MasterBrain

class MobileMainFrameViewModel(masterBrain: MasterBrain) : MainFrameViewModel(masterBrain)
