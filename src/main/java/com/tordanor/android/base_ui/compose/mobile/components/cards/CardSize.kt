package com.tordanor.android.base_ui.compose.mobile.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/** A card's size in dp. */
data class CardSize(val width: Int, val height: Int)

object MobileCardSizeHelperKt {
    /** A device whose smallest width is 600dp or more. */
    @JvmStatic
    fun isTablet(composer: Composer): Boolean = LocalContext.current.resources.configuration.smallestScreenWidthDp >= 600
}

/** Channel cards in the player's channel row. */
@Composable
fun getCardSizeForChannelTypePlayer(): CardSize =
    if (MobileCardSizeHelperKt.isTablet(currentComposer)) CardSize(160, 90) else CardSize(112, 64)
