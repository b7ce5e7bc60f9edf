package com.tordanor.android.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/** Semantics block chosen by classId: 19 tags the cast dialog's close icon. */
class FireBaseRemoteConfigUtilLambda(val classId: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (classId) {
            19 -> receiver.testTag = "chromecast_close_button"
        }
    }
}
