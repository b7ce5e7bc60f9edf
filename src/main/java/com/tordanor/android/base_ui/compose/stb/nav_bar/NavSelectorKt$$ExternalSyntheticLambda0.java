/*
 * Dispatches one Compose content callback by classId: invoke receives the current Composer and an
 * Integer of changed flags, then either calls one of eight outside composables with the stored
 * modifier or, for classId 3 and any value outside 0 to 8, builds a placeholder box itself. The
 * outside calls rebuild their changed flags from a fixed constant instead of passing the incoming
 * value on, while placeholderBox reads the incoming flags to decide whether it may skip. Instances
 * hold only the modifier and classId, set once at construction.
 */
package com.tordanor.android.base_ui.compose.stb.nav_bar;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode$Companion$Constructor$1;
import androidx.compose.ui.unit.DensityKt;
import androidx.core.viewtree.ViewTree;
import com.tordanor.android.vod_ui.presentation.stb.movies.compose.details.StbVodDetailsCardKt;

import coil3.util.BitmapsKt;

import com.tordanor.android.base_ui.compose.mobile.components.MobileItemPreviewBgKt;
import com.tordanor.android.base_ui.compose.stb.StbTypeKt;
import com.tordanor.android.base_ui.compose.stb.coil.LogoUrlDto;
import com.tordanor.android.catchup_ui.presentation.stb.compose.main.StbCatchupSkeletonKt;
import com.tordanor.android.tv_ui.presentation.stb.compose.player.combined_info.StbTvPlayerCombinedInfoEpgKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One composable callback shared by several call sites: classId picks which composable runs,
 * and each receives the stored modifier.
 */
public final class NavSelectorKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 2 and 4 to 8 call a composable, while 3 and every other
     * value draw placeholderBox.
     */
    public final int classId;
    /**
     * Passed to every branch; in placeholderBox it is chained after the size and background
     * modifiers.
     */
    public final Modifier modifier;

    public NavSelectorKt$$ExternalSyntheticLambda0(Modifier modifier, int classId) {
        this.classId = classId;
        this.modifier = modifier;
    }

    /**
     * The middle int is ignored; this constructor stores the same two fields as the one above.
     */
    public NavSelectorKt$$ExternalSyntheticLambda0(Modifier modifier, int unused, int classId) {
        this.classId = classId;
        this.modifier = modifier;
    }

    /**
     * Both arguments are cast unchecked, so a non-Composer or non-Integer throws
     * ClassCastException; a null changed passes the cast and only fails when placeholderBox
     * unboxes it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0: {
                // The callee's flags come from the constant 1, and the incoming changed value is
                // dropped on this path.
                int updateChangedFlags = Updater.updateChangedFlags(1);
                ViewTree.StbBarSelectorStable(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike the other composable branches, this one derives its flags from 7.
                int updateChangedFlags = Updater.updateChangedFlags(7);
                MobileItemPreviewBgKt.MobileCommonPreviewBgOverlay(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                MobileItemPreviewBgKt.MobilePlayerPreviewOverlay(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3:
                return placeholderBox(composer, changed);
            case 4: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                StbCatchupSkeletonKt.StbCatchupSkeleton(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                BitmapsKt.LogoImage(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                StbTvPlayerCombinedInfoEpgKt.SkeletonPlaceholder(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                StbTvPlayerCombinedInfoEpgKt.StbTvPlayerInfoEpgSkeletonCard(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = Updater.updateChangedFlags(1);
                StbVodDetailsCardKt.StbVodDetailsCardBlocked(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default:
                return placeholderBox(composer, changed);
        }
    }

    // Dark box with a centered VOD placeholder icon, sized to its intrinsic max width and height.
    private Object placeholderBox(Composer composer, Integer changed) {
        // Unboxing throws NullPointerException when changed is null.
        int changedValue = changed;
        // Only the low two bits count: changed = 2 gives false, while 0, 1 or 3 give true; when
        // shouldExecute then returns false the body is skipped.
        boolean shouldRecompose = (changedValue & 3) != 2;
        // Low bit of changed, handed to shouldExecute together with the flag above.
        int forceFlag = changedValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(forceFlag, shouldRecompose)) {
            // Width and height both take the intrinsic maximum, so the box sizes to its content's
            // largest intrinsic measurements.
            IntrinsicSize size = IntrinsicSize.Max;
            Modifier.Companion companion = Modifier.Companion;
            // The stored modifier is chained after the size and background, so the dark background
            // also covers any padding it adds.
            Modifier boxModifier = ImageKt.background_bw27NRU(OffsetKt.height(OffsetKt.width(companion, size)),
                    StbTypeKt.getAppColors(impl).surface.dark, ColorKt.RectangleShape).then(this.modifier);
            // Children start at the top-left unless they align themselves, as the icon does below;
            // false leaves min constraints unpropagated.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            // Key hash of the current composite position, stored on the node below.
            int hashCode = Long.hashCode(impl.compositeKeyHashCode);
            PersistentCompositionLocalMap map = impl.currentCompositionLocalScope();
            // Resolves composed modifier elements against this composer before the node receives
            // them.
            Modifier materializedModifier = ZIndexModifierKt.materializeModifier(impl, boxModifier);
            LayoutNode$Companion$Constructor$1 nodeConstructor = ComposeUiNode.Companion.Constructor_2;
            // Opens a node group that impl.end(true) closes; the two must stay paired or the
            // composer's group structure breaks.
            impl.startReusableNode();
            // On first composition a new layout node is built; on recomposition the existing node
            // at this slot is reused.
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            // Node setup order: measure policy, composition locals, key hash, deactivation check,
            // then the modifier, all applied to the node just created or reused.
            Updater.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            Updater.init_impl(impl, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
            Updater.reconcile_impl(impl, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
            Updater.set_impl(impl, materializedModifier, ComposeUiNode.Companion.SetModifier);
            // The icon is a square of the theme's 80dp dimension, centered in the box despite the
            // TopStart policy.
            Modifier iconSize = SizeKt.size_3ABfNKs(companion, StbTypeKt.getAppDimens(impl).value80dp);
            BiasAlignment alignment = Alignment.Companion.Center;
            Modifier iconModifier = BoxScopeInstance.INSTANCE.align(iconSize, alignment);
            // Image source wraps a local drawable resource id rather than a URL.
            LogoUrlDto dto = new LogoUrlDto(com.greektv.android.R.drawable.stb_redesign_vod_placeholder_ic);
            long secondary = StbTypeKt.getAppColors(impl).textAndIcons.secondary;
            // Tinted with the theme's secondary text-and-icon color through a blend-mode color
            // filter.
            DensityKt.ImageCoilComponent_5jETZwI(iconModifier, dto, null,
                    new BlendModeColorFilter(secondary, 5), 0, impl, 0, 52);
            // Closes the node group opened by startReusableNode.
            impl.end(true);
        } else {
            // A skipped pass leaves the previously emitted box unchanged.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
