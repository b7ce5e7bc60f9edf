package com.tordanor.android.base_ui.compose.mobile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign

/** Mobile buttons and labels in the argument order their callers use (changed/default masks included). */
object MobileButtonsKt {
    /** A bold 18sp label. */
    fun TextLabel1B18Bold_BpUwfb0(
        overflow: Int, maxLines: Int, changed: Int, defaults: Int, color: Long,
        composer: Composer, modifier: Modifier, textAlign: TextAlign, text: String,
    ) = Text(text, modifier, color)

    /** A clickable button with an optional leading icon and its text; the other looks keep their defaults here. */
    fun BaseMobileButton_nNUN8OU(
        modifier: Modifier, iconRes: Int?, text: String, onClick: () -> Unit,
        textColor: Any?, iconTint: Any?, background: Any?, gradient: Any?, shape: Any?,
        isSelected: Boolean, textStyle: Any?, contentPadding: Any?, isLoading: Boolean, isSmall: Boolean,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Row(modifier.clickable { onClick() }) {
        if (iconRes != null) Icon(ImageVector(iconRes), null)
        Text(text)
    }
}
