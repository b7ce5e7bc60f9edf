/*
 * Supplies the icon slot for a cast device row, with classId choosing the variant. Ids 0, 1 and
 * any other value draw the empty-TV vector icon in the primary tint when device is non-null, and
 * emit an empty replace group when it is null. Id 2 instead renders the device name in the 18 sp
 * body style, using "Unknown" for a null name. Every variant skips its body when the composer
 * allows it.
 */
package com.tordanor.media_ui.cast

import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.core.viewtree.ViewTree
import coil3.decode.DecodeUtils
import com.greektv.android.R
import com.tordanor.android.base_ui.compose.stb.StbTypeKt

class CastDeviceIconContent(
    val device: ChromeCastDevice?,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        when (classId) {
            0 -> {
                // shouldExecute receives bit 0 of changed and whether the low two bits differ from
                // 2. For example, changed = 2 gives false, which allows skipToGroupEnd, while
                // changed = 3 or 0 gives true.
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (device != null) {
                        // The two branches use different replace-group keys, so a device switching
                        // between null and non-null replaces the group instead of reusing the
                        // wrong slots.
                        impl.startReplaceGroup(1879561378)
                        IconKt.Icon_ww6aTOc(
                            ViewTree.vectorResource(R.drawable.redesign_tv_ic_empty, impl),
                            null, null, StbTypeKt.getAppColors(impl).textAndIcons.primary, impl, 4
                        )
                        impl.end(false)
                    } else {
                        // An empty group keeps the slot structure balanced when there is no device
                        // to draw.
                        impl.startReplaceGroup(-1869549852)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (device != null) {
                        impl.startReplaceGroup(254774037)
                        IconKt.Icon_ww6aTOc(
                            ViewTree.vectorResource(R.drawable.redesign_tv_ic_empty, impl),
                            null, null, StbTypeKt.getAppColors(impl).textAndIcons.primary, impl, 4
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-704728431)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // This variant requires a non-null device; with a null device it throws
                    // NullPointerException before anything is emitted.
                    val deviceName = device!!.name
                    DecodeUtils.TextBodyB1Size18_VE2p6Qo(
                        null, deviceName ?: "Unknown",
                        StbTypeKt.getAppColors(impl).textAndIcons.primary, 0, 0, null, FontWeight.Normal, 0,
                        null, impl, 1572864, 441
                    )
                } else {
                    // Skipping keeps the text emitted by the previous composition.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (device != null) {
                        impl.startReplaceGroup(1035088217)
                        IconKt.Icon_ww6aTOc(
                            ViewTree.vectorResource(R.drawable.redesign_tv_ic_empty, impl),
                            null, null, StbTypeKt.getAppColors(impl).textAndIcons.primary, impl, 4
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(2013042541)
                        impl.end(false)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
