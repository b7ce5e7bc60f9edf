/*
 * Adapts a one-argument callback to a zero-argument action by calling it with a constant picked by
 * classId. Ids 0 and 2 pass false and id 1 passes the Common expanded state. Ids 3 to 7 pass a
 * PlayerSettingsState, id 8 passes PinInputAction.Add("0") and every other id passes
 * PinInputAction.Minus.
 */
package com.tordanor.media_ui.cast

import com.tordanor.android.vod_ui.presentation.stb.movies.compose.details.StbVodDetailsExpandedState
import com.tordanor.media_ui.compose.entity.InnerCustomSubsState
import com.tordanor.media_ui.compose.entity.`InnerCustomSubsState$Main`
import com.tordanor.media_ui.compose.entity.`InnerCustomSubsState$SubsList`
import com.tordanor.media_ui.compose.entity.PlayerSettingsState
import com.tordanor.media_ui.compose.stb.PinInputAction

class CastDialogCallbackLambda(
    val classId: Int,
    val callback: Function1<*, *>,
) : Function0<Unit> {
    override fun invoke() {
        when(classId){
            // The casts are unchecked, so a callback with the wrong parameter type fails only when
            // the value reaches it.
            0 -> (callback as Function1<Boolean, Unit>)(false)
            1 -> (callback as Function1<StbVodDetailsExpandedState, Unit>)(StbVodDetailsExpandedState.Common)
            // The cast dialog's close icon builds this id with onDeviceSelected, so closing
            // reports false.
            2 -> (callback as Function1<Boolean, Unit>)(false)
            3 -> (callback as Function1<PlayerSettingsState, Unit>)(PlayerSettingsState.Subs(null))
            4 -> (callback as Function1<PlayerSettingsState, Unit>)(PlayerSettingsState.Audio)
            5 -> (callback as Function1<PlayerSettingsState, Unit>)(PlayerSettingsState.Video)
            6 -> (callback as Function1<PlayerSettingsState, Unit>)(PlayerSettingsState.Subs(`InnerCustomSubsState$SubsList`()))
            7 -> (callback as Function1<PlayerSettingsState, Unit>)(PlayerSettingsState.Subs(`InnerCustomSubsState$Main`(null)))
            8 -> (callback as Function1<PinInputAction, Unit>)(PinInputAction.Add("0"))
            else ->(callback as Function1<PinInputAction, Unit>)(PinInputAction.Minus)
        }
    }
}
