package com.tordanor.android.base_ui.qa

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics that UI tests read besides the test tag. */
object CustomSemanticsProperties {
    val TestName = SemanticsPropertyKey<String>("TestName")
    var SemanticsPropertyReceiver.testName by TestName
}
