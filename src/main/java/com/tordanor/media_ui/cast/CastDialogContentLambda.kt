/*
 * Draws the cast device dialog, with classId choosing which layer to emit. Id 0 draws the sheet
 * surface and nests a new instance of this class with id 1 as its content, passing along the same
 * captured inputs. Id 1 draws a column containing a header with a localized title and a close
 * icon. Below the header is a body chosen by the ordinal of deviceState, and at the bottom is a
 * button that builds its action from viewModel. Every layout node is emitted by hand in the same
 * order: start the node, create or reuse it, set the policy, locals, key hash and modifier, then
 * close it. Click handlers are remembered and rebuilt only when their captured inputs change.
 */
package com.tordanor.media_ui.cast

import android.content.Context
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.IconKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.style.TextAlign
import androidx.core.viewtree.ViewTree
import coil3.decode.DecodeUtils
import coil3.decode.ImageSourceKt
import com.greektv.android.R
import com.moengage.core.MoEngage
import com.tordanor.android.base_core.domain.PlayerItemNew
import com.tordanor.android.base_core.qa.SPlog
import com.tordanor.android.base_ui.compose.common.AppLocalizator
import com.tordanor.android.base_ui.compose.common.AppLocalizatorKt
import com.tordanor.android.base_ui.compose.mobile.components.MobileButtonsKt
import com.tordanor.android.base_ui.compose.mobile.components.cards.MobileCardSizeHelperKt
import com.tordanor.android.base_ui.compose.stb.StbTypeKt
import com.tordanor.android.utils.FireBaseRemoteConfigUtilLambda
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerStateHandler
import com.tordanor.media_ui.compose.mobile.controllers.MobilePlayerVisibilityController
import okio.internal.`ResourceFileSystem$$ExternalSyntheticLambda0`

/**
 * Both ids share one constructor, so id 0 can forward every field unchanged to the id 1 instance
 * it nests.
 */
class CastDialogContentLambda(
    val viewModel: CastViewModel?,
    val onDeviceSelected: Function1<Boolean, Unit>,
    val deviceState: MutableState<CastDeviceState?>,
    val device: ChromeCastDevice?,
    val playerState: PlayerState,
    val devices: SnapshotStateList<ChromeCastDevice>?,
    val context: Context,
    val playerItem: PlayerItemNew?,
    val handler: MobilePlayerStateHandler,
    val controller: MobilePlayerVisibilityController,
    val onDismiss: Function0<Unit>,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Modifier.Companion is the empty modifier that every modifier chain below starts from.
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val shape: RoundedCornerShape
                    // Tablets get all four corners rounded at 16; phones get rounded top corners
                    // and square bottom ones.
                    if (MobileCardSizeHelperKt.isTablet(impl)) {
                        shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16f)
                    } else {
                        val radius = 16f
                        shape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(radius, radius, 0.0f, 0.0f, 12)
                    }
                    val dark = StbTypeKt.getAppColors(impl).surface.dark
                    DecodeUtils.Surface_F_jzlyU(
                        if (MobileCardSizeHelperKt.isTablet(impl)) {
                            SizeKt.fillMaxHeight(companion, 0.4f)
                        } else {
                            SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion, 0.85f), 1.0f)
                        },
                        shape,
                        dark,
                        0L,
                        0.0f,
                        Thread_jvmKt.rememberComposableLambda(
                            -441749419,
                            CastDialogContentLambda(
                                viewModel,
                                onDeviceSelected,
                                deviceState,
                                device,
                                playerState,
                                devices,
                                context,
                                playerItem,
                                handler,
                                controller,
                                onDismiss,
                                1
                            ),
                            impl
                        ),
                        impl,
                        1572864,
                        56
                    )
                } else {
                    // Skipping leaves the whole sheet as it was drawn last time.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Any id other than 0 draws the dialog content.
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val padding = 16f
                    // The value 16 is reused as the outer padding, the vertical padding of each
                    // body and the spacing of the progress column.
                    val rootModifier = OffsetKt.padding_3ABfNKs(companion, padding)
                    val top = Arrangement.Top
                    val start = Alignment.Companion.Start
                    val rootPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0)
                    val rootKeyHash = impl.compositeKeyHashCode.hashCode()
                    val rootLocals = impl.currentCompositionLocalScope()
                    val rootMaterialized = ZIndexModifierKt.materializeModifier(impl, rootModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Every layout below repeats this node protocol: startReusableNode, then
                    // createNode on first insertion or useNode on recomposition. It then applies
                    // the policy, locals, key hash and modifier through Updater and ends with
                    // end(true). If any of these steps is dropped or reordered, the node tree goes
                    // out of step with the slot table.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Updater.set_impl(impl, rootPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Updater.set_impl(impl, rootLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    // init_impl applies the composite key hash only when the node is being
                    // inserted, whereas the set_impl calls update their values on recomposition as
                    // well.
                    Updater.init_impl(impl, rootKeyHash, setCompositeKeyHash)
                    val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(impl, applyOnDeactivated)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Updater.set_impl(impl, rootMaterialized, setModifier)

                    // The header is a full-width Box, so the title can center in it while the
                    // close icon aligns to the end edge.
                    val headerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                    val headerKeyHash = impl.compositeKeyHashCode.hashCode()
                    val headerLocals = impl.currentCompositionLocalScope()
                    val headerMaterialized = ZIndexModifierKt.materializeModifier(impl, headerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set_impl(impl, headerPolicy, setMeasurePolicy)
                    Updater.set_impl(impl, headerLocals, setCompositionLocals)
                    Updater.init_impl(impl, headerKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(impl, applyOnDeactivated)
                    Updater.set_impl(impl, headerMaterialized, setModifier)
                    // The title is read from the localizer provided through LocalAppLocalizator
                    // rather than from Android resources directly.
                    val title = (impl.consume(AppLocalizatorKt.LocalAppLocalizator) as AppLocalizator).engine
                        .translateById(R.string.cast_to)
                    val primary = StbTypeKt.getAppColors(impl).textAndIcons.primary
                    val center = Alignment.Companion.Center
                    val boxScope = BoxScopeInstance
                    MobileButtonsKt.TextLabel1B18Bold_BpUwfb0(
                        0, 0, 0, 24, primary, impl,
                        boxScope.align(companion, center), TextAlign.Center, title
                    )
                    val closeIcon = ViewTree.vectorResource(R.drawable.ic_redesign_close, impl)
                    val closeTint = StbTypeKt.getAppColors(impl).textAndIcons.primary
                    val iconSize = 15f
                    // The close icon is 15 by 15.
                    val iconModifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, iconSize), iconSize)
                    // Besides the close icon, onDeviceSelected is also handed to every device's
                    // connect action further down.
                    val onDeviceSelectedChanged = impl.changed(onDeviceSelected)
                    // rememberedValue reads the next slot in call order, so the remember blocks in
                    // this method must run in the same order on every composition. The first read
                    // returns Composer.Empty.
                    var closeAction = impl.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (onDeviceSelectedChanged || closeAction === empty) {
                        // Id 2 of CastDialogCallbackLambda calls onDeviceSelected(false).
                        closeAction = CastDialogCallbackLambda(2, onDeviceSelected)
                        impl.updateRememberedValue(closeAction)
                    }
                    val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        iconModifier, false, null,
                        closeAction as Function0<Unit>, 15
                    )
                    // This block has no inputs, so it is built once, on the first composition, and
                    // reused afterwards.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === empty) {
                        semanticsBlock = FireBaseRemoteConfigUtilLambda(19)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    IconKt.Icon_ww6aTOc(
                        closeIcon, "",
                        boxScope.align(
                            SemanticsModifierKt.semantics(
                                clickableModifier, false,
                                semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                            ),
                            Alignment.Companion.CenterEnd
                        ),
                        closeTint, impl, 0
                    )
                    // Closes the header Box node.
                    impl.end(true)
                    // Logs the device state on every recomposition of this content.
                    SPlog.d("CHANGE_STATE", deviceState.value.toString())
                    val value = deviceState.value
                    val columnScope = ColumnScopeInstance
                    // branches by CastDeviceState ordinal
                    when (value?.ordinal) {
                        // Ordinal 2 shows the current device without a click action, followed by a
                        // row with the playback position, a loader while the player is not READY,
                        // and the duration.
                        2 -> {
                            impl.startReplaceGroup(-1889208405)
                            // weight(true) gives the body the remaining height of the column,
                            // which keeps the refresh button at the bottom. The body has 16
                            // vertical padding.
                            val deviceModifier = OffsetKt.`padding_VpY3zN4$default`(
                                columnScope.weight(companion, true),
                                0.0f, padding, 1
                            )
                            val devicePolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0)
                            val deviceKeyHash = impl.compositeKeyHashCode.hashCode()
                            val deviceLocals = impl.currentCompositionLocalScope()
                            val deviceMaterialized = ZIndexModifierKt.materializeModifier(impl, deviceModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, devicePolicy, setMeasurePolicy)
                            Updater.set_impl(impl, deviceLocals, setCompositionLocals)
                            Updater.init_impl(impl, deviceKeyHash, setCompositeKeyHash)
                            Updater.reconcile_impl(impl, applyOnDeactivated)
                            Updater.set_impl(impl, deviceMaterialized, setModifier)
                            // With no device this only emits an empty group, leaving the column
                            // empty.
                            if (device != null) {
                                impl.startReplaceGroup(-394771060)
                                ImageSourceKt.DeviceItem(
                                    null, device,
                                    Thread_jvmKt.rememberComposableLambda(
                                        1950557022,
                                        CastDeviceIconContent(device, 0), impl
                                    ),
                                    false, impl, 384, 9
                                )
                            } else {
                                impl.startReplaceGroup(-401002959)
                            }
                            // Closes the replace group, then the device column node.
                            impl.end(false)
                            impl.end(true)

                            // Sits in the root column below the device, with its children spaced
                            // 16 apart.
                            val progressModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                            val progressPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.spacedBy_0680j_4(padding),
                                start, impl, 6
                            )
                            val progressKeyHash = impl.compositeKeyHashCode.hashCode()
                            val progressLocals = impl.currentCompositionLocalScope()
                            val progressMaterialized = ZIndexModifierKt.materializeModifier(impl, progressModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, progressPolicy, setMeasurePolicy)
                            Updater.set_impl(impl, progressLocals, setCompositionLocals)
                            Updater.init_impl(impl, progressKeyHash, setCompositeKeyHash)
                            Updater.reconcile_impl(impl, applyOnDeactivated)
                            Updater.set_impl(impl, progressMaterialized, setModifier)
                            // With a null viewModel both values are null, and both labels render
                            // as empty strings.
                            val currentTime = viewModel?.currentTime
                            val duration = viewModel?.duration
                            val isReady = playerState == PlayerState.READY
                            val rowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                            val rowPolicy = RowKt.rowMeasurePolicy(
                                Arrangement.spacedBy_0680j_4(4f),
                                Alignment.Companion.CenterVertically, impl, 54
                            )
                            val rowKeyHash = impl.compositeKeyHashCode.hashCode()
                            val rowLocals = impl.currentCompositionLocalScope()
                            val rowMaterialized = ZIndexModifierKt.materializeModifier(impl, rowModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, rowPolicy, setMeasurePolicy)
                            Updater.set_impl(impl, rowLocals, setCompositionLocals)
                            Updater.init_impl(impl, rowKeyHash, setCompositeKeyHash)
                            Updater.reconcile_impl(impl, applyOnDeactivated)
                            Updater.set_impl(impl, rowMaterialized, setModifier)
                            // Until the player state is READY, both time labels are drawn at 50 %
                            // alpha.
                            val currentTimeModifier = if (!isReady) ClipKt.alpha(companion, 0.5f) else companion
                            // The position is printed with toString and is not formatted like the
                            // duration.
                            val currentTimeText = currentTime?.toString() ?: ""
                            val typography = TypographyKt.LocalTypography
                            val bodySmall = (impl.consume(typography) as Typography).bodySmall
                            TextKt.Text__4IGK_g(
                                currentTimeText, currentTimeModifier,
                                StbTypeKt.getAppColors(impl).textAndIcons.primary, 0L,
                                0L, null, 0L, 0, false, 0, 0, bodySmall, impl, 0, 65528
                            )
                            // While not READY, a filling Box with a centered
                            // CircularProgressIndicator sits between the two labels in the row.
                            if (!isReady) {
                                impl.startReplaceGroup(-1515193291)
                                val loaderModifier = SizeKt.fillMaxSize(companion, 1.0f)
                                val loaderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                                val loaderKeyHash = impl.compositeKeyHashCode.hashCode()
                                val loaderLocals = impl.currentCompositionLocalScope()
                                val loaderMaterialized = ZIndexModifierKt.materializeModifier(impl, loaderModifier)
                                impl.startReusableNode()
                                if (impl.inserting) {
                                    impl.createNode(constructor)
                                } else {
                                    impl.useNode()
                                }
                                Updater.set_impl(impl, loaderPolicy, setMeasurePolicy)
                                Updater.set_impl(impl, loaderLocals, setCompositionLocals)
                                Updater.init_impl(impl, loaderKeyHash, setCompositeKeyHash)
                                Updater.reconcile_impl(impl, applyOnDeactivated)
                                Updater.set_impl(impl, loaderMaterialized, setModifier)
                                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                                    null,
                                    StbTypeKt.getAppColors(impl).accent.tertiary.startColor, 0.0f, 0L, 0, impl, 0,
                                    29
                                )
                                impl.end(true)
                            } else {
                                impl.startReplaceGroup(-1523607156)
                            }
                            // Closes the loader replace group, or the empty group used when READY.
                            impl.end(false)
                            val durationModifier = if (!isReady) ClipKt.alpha(companion, 0.5f) else companion
                            val durationText: String
                            if (duration != null) {
                                // duration is in milliseconds
                                val totalSeconds = duration.intValue / 1000
                                // Integer division truncates the value. For example, 5,025,000 ms
                                // gives 5025 s, which is 1 h, 23 min and 45 s, so the label reads
                                // "01:23:45". Hours wrap at 24, so 90,000,000 ms (25 h) shows
                                // "01:00:00".
                                val hours = totalSeconds / 3600 % 24
                                val minutes = totalSeconds / 60 % 60
                                val seconds = totalSeconds % 60
                                durationText = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                            } else {
                                durationText = ""
                            }
                            TextKt.Text__4IGK_g(
                                durationText, durationModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                (impl.consume(typography) as Typography).bodySmall, impl, 0, 65532
                            )
                            // Closes the row node, then the progress column node, then the ordinal
                            // 2 replace group.
                            impl.end(true)
                            impl.end(true)
                            impl.end(false)
                        }
                        // Ordinal 1 shows the current device alone in a vertically scrollable
                        // column, passing true as the item flag.
                        1 -> {
                            impl.startReplaceGroup(-1885831575)
                            // rememberScrollState stores the scroll position in the slot table, so
                            // it survives recomposition.
                            val deviceModifier = ImageKt.`scroll$default`(
                                OffsetKt.`padding_VpY3zN4$default`(
                                    columnScope.weight(companion, true), 0.0f, padding, 1
                                ),
                                ImageKt.rememberScrollState(impl), true, true
                            )
                            val devicePolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0)
                            val deviceKeyHash = impl.compositeKeyHashCode.hashCode()
                            val deviceLocals = impl.currentCompositionLocalScope()
                            val deviceMaterialized = ZIndexModifierKt.materializeModifier(impl, deviceModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, devicePolicy, setMeasurePolicy)
                            Updater.set_impl(impl, deviceLocals, setCompositionLocals)
                            Updater.init_impl(impl, deviceKeyHash, setCompositeKeyHash)
                            Updater.reconcile_impl(impl, applyOnDeactivated)
                            Updater.set_impl(impl, deviceMaterialized, setModifier)
                            if (device != null) {
                                impl.startReplaceGroup(124498533)
                                ImageSourceKt.DeviceItem(
                                    null, device,
                                    Thread_jvmKt.rememberComposableLambda(
                                        796606933,
                                        CastDeviceIconContent(device, 3), impl
                                    ),
                                    true, impl, 3456, 1
                                )
                            } else {
                                impl.startReplaceGroup(114755450)
                            }
                            impl.end(false)
                            impl.end(true)
                            // Closes the ordinal 1 replace group after the device column node.
                            impl.end(false)
                        }
                        // Ordinal 0 shows every device found so far in a scrollable column.
                        0 -> {
                            impl.startReplaceGroup(-1884357339)
                            val listModifier = ImageKt.`scroll$default`(
                                OffsetKt.`padding_VpY3zN4$default`(
                                    columnScope.weight(companion, true), 0.0f, padding, 1
                                ),
                                ImageKt.rememberScrollState(impl), true, true
                            )
                            val listPolicy = ColumnKt.columnMeasurePolicy(top, start, impl, 0)
                            val listKeyHash = impl.compositeKeyHashCode.hashCode()
                            val listLocals = impl.currentCompositionLocalScope()
                            val listMaterialized = ZIndexModifierKt.materializeModifier(impl, listModifier)
                            impl.startReusableNode()
                            if (impl.inserting) {
                                impl.createNode(constructor)
                            } else {
                                impl.useNode()
                            }
                            Updater.set_impl(impl, listPolicy, setMeasurePolicy)
                            Updater.set_impl(impl, listLocals, setCompositionLocals)
                            Updater.init_impl(impl, listKeyHash, setCompositeKeyHash)
                            Updater.reconcile_impl(impl, applyOnDeactivated)
                            Updater.set_impl(impl, listMaterialized, setModifier)
                            // A null or empty list shows a full-size centered loader instead of
                            // the items.
                            if (devices != null && !devices.isEmpty()) {
                                impl.startReplaceGroup(-1329765275)
                                for (item in devices) {
                                    // The changed calls are combined with or, not ||, so every
                                    // call runs and consumes its slot on each composition;
                                    // short-circuiting would shift the slots read after it.
                                    val connectChanged = impl.changedInstance(context) or
                                        impl.changedInstance(viewModel) or
                                        impl.changedInstance(playerItem) or
                                        impl.changed(item) or
                                        impl.changed(handler) or
                                        impl.changed(controller) or
                                        impl.changed(onDismiss) or
                                        impl.changed(onDeviceSelected)
                                    // Each device gets one remembered connect action, taken in
                                    // list order. If the list reorders, changed(item) detects the
                                    // mismatch and the action is rebuilt for the new item.
                                    var connectAction = impl.rememberedValue()
                                    if (connectChanged || connectAction === empty) {
                                        connectAction = CastDeviceConnectAction(
                                            context, viewModel, playerItem, item, handler, controller,
                                            onDismiss, onDeviceSelected
                                        )
                                        impl.updateRememberedValue(connectAction)
                                    }
                                    // Each row uses icon variant 1 and has its connect action
                                    // attached as the click.
                                    ImageSourceKt.DeviceItem(
                                        connectAction as Function0<Unit>, item,
                                        Thread_jvmKt.rememberComposableLambda(
                                            -1858950703,
                                            CastDeviceIconContent(item, 1),
                                            impl
                                        ),
                                        false, impl, 384, 8
                                    )
                                }
                                impl.end(false)
                            } else {
                                // Shown until the device list gets its first entry.
                                impl.startReplaceGroup(-1327265466)
                                val loaderModifier = SizeKt.fillMaxSize(companion, 1.0f)
                                val loaderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                                val loaderKeyHash = impl.compositeKeyHashCode.hashCode()
                                val loaderLocals = impl.currentCompositionLocalScope()
                                val loaderMaterialized = ZIndexModifierKt.materializeModifier(impl, loaderModifier)
                                impl.startReusableNode()
                                if (impl.inserting) {
                                    impl.createNode(constructor)
                                } else {
                                    impl.useNode()
                                }
                                Updater.set_impl(impl, loaderPolicy, setMeasurePolicy)
                                Updater.set_impl(impl, loaderLocals, setCompositionLocals)
                                Updater.init_impl(impl, loaderKeyHash, setCompositeKeyHash)
                                Updater.reconcile_impl(impl, applyOnDeactivated)
                                Updater.set_impl(impl, loaderMaterialized, setModifier)
                                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                                    null,
                                    StbTypeKt.getAppColors(impl).accent.tertiary.startColor, 0.0f, 0L, 0,
                                    impl, 0, 29
                                )
                                impl.end(true)
                                impl.end(false)
                            }
                            // Closes the list column node and the ordinal 0 replace group.
                            impl.end(true)
                            impl.end(false)
                        }
                        else -> {
                            // A null state or an ordinal above 2 emits only an empty group, so the
                            // body is blank.
                            impl.startReplaceGroup(-1881008223)
                            impl.end(false)
                        }
                    }
                    // A gradient built from the same color twice fills the button with one flat
                    // tint.
                    val opacityLight10 = StbTypeKt.getAppColors(impl).surface.opacityLight10
                    val gradient = MoEngage.Companion.`horizontalGradient_8A_3gB4$default_2`(
                        listOf(opacityLight10, opacityLight10)
                    )
                    // The refresh button is 88 % wide, 48 high and centered, with a test tag for
                    // locating it.
                    val refreshModifier = TestTagKt.testTag(
                        SizeKt.height_3ABfNKs(
                            columnScope.align(
                                SizeKt.fillMaxWidth(companion, 0.88f),
                                Alignment.Companion.CenterHorizontally
                            ),
                            48f
                        ),
                        "chromecast_refresh_button"
                    )
                    val refreshText = (impl.consume(AppLocalizatorKt.LocalAppLocalizator) as AppLocalizator).engine
                        .translateById(R.string.search_for_other_devices)
                    val refreshIcon: Int? = R.drawable.ic_redesign_refresh
                    val modelChanged = impl.changedInstance(viewModel)
                    var refreshAction = impl.rememberedValue()
                    // The refresh action captures viewModel, so it is rebuilt only when a
                    // different viewModel instance arrives.
                    if (modelChanged || refreshAction === empty) {
                        refreshAction = `ResourceFileSystem$$ExternalSyntheticLambda0`(viewModel, 20)
                        impl.updateRememberedValue(refreshAction)
                    }
                    MobileButtonsKt.BaseMobileButton_nNUN8OU(
                        refreshModifier, refreshIcon, refreshText, refreshAction as Function0<Unit>, null, null,
                        null, gradient, null, false, null, null, false, false, impl, 0, 0, 65250
                    )
                    // Closes the root column node opened at the start of this content.
                    impl.end(true)
                } else {
                    // Skipping keeps the whole dialog content from the previous composition.
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
