/*
 * Compose content lambdas that render text about one ChatModelChoice, with variant choosing what
 * is shown. Each variant first checks the composer's U result for the incoming int flags, and if
 * that is false it calls X instead of emitting anything. Variant 0 builds a layout node holding
 * the model's display name in semibold plus a details line. Variant 1 shows a tile-size label or a
 * fixed fallback range, and every other variant shows the min and max step counts.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;

import app.task.CollectionUtils;
import app.task.SetFactory;
import app.tasks.Formatter;
import ah.StringUtils;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import k1.AlignmentSpec;
import k1.LayoutBuilder;
import k1.Modifier2;
import k1.ModifierCompanion;
import kotlin.Unit;
import w.ModifierChain;
import w.ModifierFactory;
import w.SizeModifiers;

/**
 * $info may be null only for variant 1, which checks it; variant 0 and the default branch read its
 * fields directly.
 */
public final class ImagePreviewContent3 implements BinaryFunction {
    public final int variant;
    public final ChatModelChoice $info;

    public ImagePreviewContent3(ChatModelChoice chatModelChoice, int i) {
        this.variant = i;
        this.$info = chatModelChoice;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only bit 0 and the low two bits of the flags are used: a value of 2 passes false
                // as the second argument to U, while 0, 1 or 3 pass true.
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only compose when the composer does not allow skipping
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ModifierChain chain = ModifierFactory.a(SizeModifiers.c, AlignmentSpec.v0, composer, 0);
                    Integer keyHash = Integer.valueOf(Long.hashCode(composerImpl.T));
                    n1_2 localMap = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.c(composer, ModifierCompanion.a);
                    ComposeUiNodes.W.getClass();
                    NodeFactory nodeFactory = NodeSetters.b;
                    // The g0 call, the S branch and the NodeSetters writes run in this order
                    // before any child text, and the q(true) call closes the sequence only after
                    // both text lines are emitted.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // Each P call hands one value (the layout chain, the local map, the key hash,
                    // the modifier) to its NodeSetters slot; slot h goes through L with no value.
                    s_2.P(composer, NodeSetters.f, chain);
                    s_2.P(composer, NodeSetters.e, localMap);
                    s_2.P(composer, NodeSetters.g, keyHash);
                    s_2.L(composer, NodeSetters.h);
                    s_2.P(composer, NodeSetters.d, modifier);
                    ChatModelChoice chatModelChoice = this.$info;
                    TextComposables.b(chatModelChoice.displayName, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241598);
                    // Quant and subtitle joined by a dot; a blank subtitle is left out
                    String[] parts = new String[2];
                    parts[0] = chatModelChoice.quant;
                    String subtitle = chatModelChoice.subtitle;
                    parts[1] = StringUtils.J0(subtitle) ? null : subtitle;
                    // For quant "Q4" and subtitle "7B" this yields "Q4 · 7B".
                    String details = CollectionUtils.T0(SetFactory.P0(parts), " · ", null, null, null, 62);
                    // Unlike the name line, the details line takes its text style and its color
                    // from composition locals.
                    u2.m0_2 style = ((AppColors) composerImpl.k(LocalTypography.a)).o;
                    TextComposables.b(details, null, ((AppColors2) composerImpl.k(AppColorsLocal.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110586);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // label stays null unless $info is present and its required tile size is
                    // positive; in that case Formatter.d combines the size with the prefix
                    // literal.
                    String label = null;
                    if (this.$info != null) {
                        int i = this.$info.imageUltraFixRequiredTileSize;
                        if (i > 0) {
                            label = Formatter.d(i, "图固定：");
                        }
                    }
                    // A null $info, or a tile size of 0 or less, falls back to the fixed range
                    // text.
                    if (label == null) {
                        label = "128-2048 / 8";
                    }
                    TextComposables.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 reaches here.
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Plain string concatenation, so imageMinSteps 20 and imageMaxSteps 50 display
                    // "20-50".
                    TextComposables.b(this.$info.imageMinSteps + "-" + this.$info.imageMaxSteps, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
