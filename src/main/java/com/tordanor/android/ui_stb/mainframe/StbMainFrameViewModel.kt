/*
 * STB main frame view model, adding nothing to MainFrameViewModel over the master brain.
 */
package com.tordanor.android.ui_stb.mainframe

import com.tordanor.android.base_core.domain.main_frame.MainFrameViewModel
import com.tordanor.android.base_core.domain.main_frame.MasterBrain

class StbMainFrameViewModel(masterBrain: MasterBrain) : MainFrameViewModel(masterBrain)
