/*
 * Renders a loading or skeleton view selected by classId, passing flag through. Id 0 draws a
 * CircularProgressIndicator in the tertiary accent color only while flag is true, and skips when
 * the composer allows it. Ids 1 to 4 and any other id forward flag to a skeleton, notification or
 * progress composable, with fresh changed flags.
 */
package com.tordanor.media_ui.cast

import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import coil3.decode.DecodeUtils
import com.tordanor.android.base_ui.compose.mobile.components.skeletons.MobileChannelsSkeletonsKt
import com.tordanor.android.base_ui.compose.stb.StbTypeKt
import com.tordanor.media_ui.compose.mobile.MobilePipActivityKt
import com.tordanor.media_ui.compose.stb.player_ui.StbPlayerSeekBarKt

class CastSkeletonContent : Function2<Composer, Int, Unit> {
    val classId: Int
    val flag: Boolean

    /**
     * The first argument is not stored.
     */
    constructor(ignored: Int, classId: Int, flag: Boolean) {
        this.classId = classId
        this.flag = flag
    }

    /**
     * This constructor always builds id 0.
     */
    constructor(flag: Boolean) {
        this.classId = 0
        this.flag = flag
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        impl.startReplaceGroup(1920357427)
                        ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                            null,
                            StbTypeKt.getAppColors(impl).accent.tertiary.startColor, 0.0f, 0L, 0, impl, 0, 29
                        )
                    } else {
                        // A false flag still emits an empty group, so both branches leave balanced
                        // slots.
                        impl.startReplaceGroup(-614365060)
                    }
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // The next four ids, and any other id, pass the composer straight through without
            // calling shouldExecute; skipping is left to the called composable.
            1 -> MobileChannelsSkeletonsKt.MobileChannelsMainScreenSkeleton(
                flag, composer, Updater.updateChangedFlags(7)
            )
            2 -> MobileChannelsSkeletonsKt.MobileChannelsMainGridScreenSkeleton(
                flag, composer, Updater.updateChangedFlags(7)
            )
            3 -> DecodeUtils.MobileEpgSkeleton(flag, composer, Updater.updateChangedFlags(7))
            4 -> MobilePipActivityKt.PipNotification(flag, composer, Updater.updateChangedFlags(1))
            else -> StbPlayerSeekBarKt.StbProgressLineNotColoredStable(
                flag, composer, Updater.updateChangedFlags(1)
            )
        }
    }
}
