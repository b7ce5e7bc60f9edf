/*
 * Runs the STB app in a single activity. onCreate builds the main frame view model on the
 * application's master brain. It then hands the intent's data string, possibly null, to a handler
 * built on that view model. Finally it shows the player's rewind and main button rows, which share
 * one player state handler and one extended state controller and get the activity's focus helper
 * through LocalFocusHelper.
 */
package com.tordanor.android.ui_stb.mainframe

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.Player
import com.tordanor.android.ApplicationTordanor
import com.tordanor.android.base_core.domain.StreamType
import com.tordanor.android.data_db.db.tv.TvDaoImplLambda12
import com.tordanor.media_ui.compose.StbPLayerExtendedStateController
import com.tordanor.media_ui.compose.stb.LocalFocusHelper
import com.tordanor.media_ui.compose.stb.StbFocusHelper
import com.tordanor.media_ui.compose.stb.StbPlayerStateHandler
import com.tordanor.media_ui.compose.stb.TordanorMediaObject
import com.tordanor.media_ui.compose.stb.player_ui.bottom_controls.StbPlayerControlsMainButtonsContainer
import com.tordanor.media_ui.compose.stb.player_ui.bottom_controls.StbPlayerControlsRewindButtonsContainerNew

class StbSingleActivity : Activity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StbMainFrameViewModel
        private set

    // Hands a screen its use case by screen name (a NavigationItems name).
    val useCaseProvider = TvDaoImplLambda12(this, 27)
    val focusHelper = StbFocusHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must be an ApplicationTordanor, or this cast throws ClassCastException.
        viewModel = StbMainFrameViewModel((application as ApplicationTordanor).masterBrain)
        // The intent or its data can be null; the handler then receives null.
        TvDaoImplLambda12(viewModel, 26).invoke(intent?.dataString)

        // A live channel that can start over and has a settings page.
        val playerStateHandler = StbPlayerStateHandler(
            Player(),
            TordanorMediaObject(StreamType.Live, isCanBeLive = true, isCanSeekToStart = true, hasAddition = true),
        )
        val extendedStateController = StbPLayerExtendedStateController()
        // Both button rows receive the same handler and controller instances.
        setContent {
            // The focus helper is created with the activity, so every composable under this
            // provider shares one helper across recompositions.
            CompositionLocalProvider(LocalFocusHelper provides focusHelper) {
                Column {
                    StbPlayerControlsRewindButtonsContainerNew(
                        playerStateHandler = playerStateHandler,
                        extendedStateController = extendedStateController,
                        buttonsContainerRequester = remember { FocusRequester() },
                    )
                    StbPlayerControlsMainButtonsContainer(
                        Modifier, playerStateHandler, extendedStateController, { false }, remember { FocusRequester() },
                        { }, null, remember { FocusRequester() }, showSubtitles = true,
                    )
                }
            }
        }
    }
}
