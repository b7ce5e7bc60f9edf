package com.tordanor.media_ui.compose.stb.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.common.LocalAppLocalizator
import com.tordanor.android.base_ui.compose.stb.StbTypeKt
import com.tordanor.media_ui.compose.PlayerExtendedState
import com.tordanor.media_ui.compose.entity.PlayerSettingsState
import com.tordanor.media_ui.compose.stb.StbPlayerStateHandler

data class SettingsOption(val title: String, val isSelected: Boolean)

data class SettingsList(val data: List<SettingsOption>)

/** The choices the settings panel offers; a null list is not known yet. */
data class SettingsValues(val subList: SettingsList?, val audio: SettingsList?, val videoList: SettingsList?, val isCanBeLive: Boolean)

/**
 * An icon button of the player controls (with its text when withText). Only while isEnabled
 * is true it is clickable: a click keeps the controls shown and hands extendedState to action.
 * The text is lit while descriptionPart answers true.
 */
@Composable
fun StbPlayerButton(
    modifier: Modifier,
    descriptionPart: () -> Any?,
    drawableId: Int,
    action: (PlayerExtendedState) -> Unit,
    playerStateHandler: StbPlayerStateHandler,
    isEnabled: Boolean = true,
    descriptionId: Int,
    withText: Boolean = false,
    extendedState: PlayerExtendedState = PlayerExtendedState.Hidden,
    focusRequester: FocusRequester? = null,
) {
    val colors = StbTypeKt.getAppColors(currentComposer)
    val description = LocalAppLocalizator.current.engine.translateById(descriptionId)
    var buttonModifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    if (isEnabled) {
        buttonModifier = buttonModifier.clickable {
            playerStateHandler.controlsHelper.cancelAutoHide()
            action(extendedState)
        }
    }
    Row(buttonModifier, verticalAlignment = Alignment.CenterVertically) {
        val iconTint = if (isEnabled) colors.textAndIcons.primary else colors.textAndIcons.secondary
        Icon(ImageVector(drawableId), description, tint = iconTint)
        if (withText) {
            Text(description, color = if (descriptionPart() == true) colors.accent.tertiary.startColor else colors.textAndIcons.secondary)
        }
    }
}

/** Opens the subtitle page of the settings panel; focus comes back to requester when it closes. */
@Composable
fun StbPlayerSubtitlesButton(
    modifier: Modifier,
    action: (PlayerExtendedState) -> Unit,
    requester: FocusRequester,
    playerStateHandler: StbPlayerStateHandler,
    isEnabled: Boolean,
) = StbPlayerButton(
    modifier = modifier,
    descriptionPart = { false },
    drawableId = R.drawable.stb_player_subtitles,
    action = action,
    playerStateHandler = playerStateHandler,
    isEnabled = isEnabled,
    descriptionId = R.string.subtitles,
    extendedState = PlayerExtendedState.Settings(requester, PlayerSettingsState.Subs(null)),
    focusRequester = requester,
)
