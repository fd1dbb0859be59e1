/*
 * Draws one of two icon slots as a composable lambda, picking the branch by kind and decoding the
 * boxed change flags it is called with. Kind 1 chooses among a check icon, a cloud icon and a
 * small indicator from the enabled flag and the host. Kind 0 emits a box node, draws a sparkle
 * icon in it and may overlay a dot. The amount field is used as a color in both kinds.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.callbacks.BinaryFunction;
import app.core.Done;
import app.feedback.ui.AppIcons;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.StatusIconSizes;
import app.foundation.Background;
import app.inference.ReasoningMode;
import layout.BoxLayouts;
import layout.BoxScopes;
import app.layout.LayoutHelpers;
import app.layout.PaddingHelpers;
import layout.LayoutPolicy;
import app.shape.RoundedShapes;
import ui.AlignmentSpec;
import ui.BoxAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;

/**
 * Icon slot content. Kind 0 draws the reasoning icon inside a box and adds a dot
 * for {@link ReasoningMode#ADVANCED}; kind 1 draws the status icon of a host.
 */
public final class ThemedComposable implements BinaryFunction {
    /**
     * 1 for the host constructor and 0 for the reasoning-mode one; invoke sends every value other
     * than 1 to the reasoning branch.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * A packed color value: the cloud icon's tint in kind 1, and in kind 0 the sparkle tint when
     * enabled and always the dot's fill.
     */
    public final long amount;
    /**
     * A ReasoningMode in kind 0 or a ComposeHost in kind 1, cast back by kind.
     */
    public final Enum payload;

    public ThemedComposable(boolean enabled, long amount, ReasoningMode reasoningMode) {
        this.kind = 0;
        this.enabled = enabled;
        this.amount = amount;
        this.payload = reasoningMode;
    }

    public ThemedComposable(boolean enabled, ComposeHost composeHost, long amount) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = composeHost;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1: {
                ComposeHost composeHost = (ComposeHost) this.payload;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Decoded from the low two bits: flags 2 give changed false and force 0, while 3
                // gives changed true and force 1.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // runs the body unless the group can be skipped
                if (composerImpl.U(force, changed)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Enabled takes priority: an enabled slot shows the check icon in the theme's
                    // muted color whatever the host; a disabled CLOUD host shows the cloud icon
                    // tinted with amount, and any other disabled host shows the small indicator.
                    if (this.enabled) {
                        composerImpl.d0(1022680185);
                        w1.f_2 icon = AppIcons.CHECK;
                        long muted = ((AppColors2) composerImpl.k(AppColorsLocal.KEY)).muted;
                        ChatIcon.draw(icon, null, LayoutHelpers.size(modifier, StatusIconSizes.SIZE), muted, composer, 48, 0);
                        composerImpl.q(false);
                    } else if (composeHost == ComposeHost.CLOUD) {
                        composerImpl.d0(1022895945);
                        ChatIcon.draw(AppIcons.CLOUD, null, LayoutHelpers.size(modifier, StatusIconSizes.SIZE), this.amount, composer, 48, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(1023040250);
                        ComponentFactory.smallIndicator(22, 7, null, composer, 54, 4);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return Done.INSTANCE;
            }
            default: {
                ReasoningMode reasoningMode = (ReasoningMode) this.payload;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Same flag decoding as the host branch.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // runs the body unless the group can be skipped
                if (composerImpl.U(force, changed)) {
                    // The box uses a top-start policy, so the sparkle icon sits in that corner and
                    // the dot aligned to top-end can overlay it.
                    LayoutPolicy policy = BoxLayouts.measurePolicy(AlignmentSpec.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 resolved = LayoutBuilder.resolve(composer, modifier);
                    ComposeUiNodes.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // The measure policy, local map, key hash and resolved modifier are each
                    // paired with their NodeSetters key for the box node.
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.MEASURE_POLICY, policy);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.KEY_HASH, keyHash);
                    androidx.compose.runtime.s_2.L(composer, NodeSetters.KEY_HASH_APPLIER);
                    androidx.compose.runtime.s_2.P(composer, NodeSetters.MODIFIER, resolved);
                    w1.f_2 icon = AppIcons.SPARKLE;
                    boolean enabled = this.enabled;
                    long amount = this.amount;
                    long color;
                    // Enabled draws the sparkle in amount; disabled takes the theme's primary
                    // color from AppColorsLocal.
                    if (enabled) {
                        composerImpl.d0(788812619);
                        composerImpl.q(false);
                        color = amount;
                    } else {
                        composerImpl.d0(788814062);
                        androidx.compose.runtime.z2_2 colorsKey = AppColorsLocal.KEY;
                        color = ((AppColors2) ((ComposerImpl) composer).k(colorsKey)).primary;
                        composerImpl.q(false);
                    }
                    ChatIcon.draw(icon, null, LayoutHelpers.size(modifier, IconPlateSizes.SIZE), color, composer, 48, 0);
                    // Only ADVANCED adds the dot: a box at the top-end corner, padded 5 from the
                    // top and end, sized 5, and filled with amount in a rounded shape whether or
                    // not the slot is enabled.
                    if (reasoningMode == ReasoningMode.ADVANCED) {
                        composerImpl.d0(-1316424136);
                        BoxAlignment alignment = AlignmentSpec.TOP_END;
                        Modifier2 aligned = BoxScopes.INSTANCE.align(modifier, alignment);
                        float end;
                        float top = end = 5;
                        BoxLayouts.box(Background.background(LayoutHelpers.size(PaddingHelpers.padding(aligned, 0.0F, top, end, 0.0F, 9), top), amount, RoundedShapes.INSTANCE), composer, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1316135836);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Done.INSTANCE;
            }
        }
    }
}
