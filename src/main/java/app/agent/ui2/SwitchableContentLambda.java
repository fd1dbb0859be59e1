/*
 * Renders one stored integer in different ways, chosen by kind, as a composable that takes a
 * Composer and changed flags. Kinds 0 and 4 hand the value to composables from other screens.
 * Kinds 1, 2 and 3 draw it as text: padded with badge styling, with an "x" suffix, or wrapped
 * between a fixed prefix and ")". Any other kind emits a filling box layout node holding the value
 * in body text. The text kinds and the box kind skip drawing when U allows it, and the box kind
 * must open and close its node in a fixed order.
 */
package app.agent.ui2;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.tasks.Formatter;
import app.ui2.DownloadComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import graphics.TextColors;
import layout.BoxPolicies;
import layout.LayoutHelpers;
import layout.ModifierKt;
import measure.BoxMeasurePolicy;
import modifier.AlignmentSpec;
import modifier.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import util.HashUtils;

public final class SwitchableContentLambda implements BinaryFunction {
    public final int kind;
    /**
     * The only data every kind renders; it is either converted with String.valueOf or passed on
     * unchanged.
     */
    public final int value;

    public SwitchableContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AgentScreens.taskCountHeader(this.value, androidx.compose.runtime.s_2.R(1), composer);
                return nd.a0_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // (flags & 3) != 2 is false only when bit 1 is set and bit 0 is clear, as with
                // flags 2, which lets X() skip. Flags 0 or 3 ask to compose.
                if (((ComposerImpl) composer2).U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.text(String.valueOf(this.value), LayoutHelpers.padding(ModifierCompanion.INSTANCE, 8, 4), TextColors.BADGE_TEXT, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer2).k(LocalTypography.provider)).badgeTextStyle, composer2, 1573296, 0, 131000);
                } else {
                    ((ComposerImpl) composer2).X();
                }
                return nd.a0_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (((ComposerImpl) composer3).U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // HashUtils.withSuffix joins the value with "x"; every other text argument is
                    // left null or zero.
                    TextComposables.text(HashUtils.withSuffix(this.value, "x"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).X();
                }
                return nd.a0_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (((ComposerImpl) composer4).U(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposables.text(Formatter.wrap(this.value, "\u6e05\u9664\u7b5b\u9009 (", ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).X();
                }
                return nd.a0_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                DownloadComposables.countLabel(this.value, androidx.compose.runtime.s_2.R(1), composer5);
                return nd.a0_2.a;
            default:
                Composer composer6 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (((ComposerImpl) composer6).U(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer6;
                    BoxMeasurePolicy measurePolicy = BoxPolicies.forAlignment(AlignmentSpec.CONTENT_ALIGNMENT, false);
                    // The composer's T field is hashed to an int that tags the node being emitted.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    Modifier2 modifier = LayoutBuilder.materialize(composer6, ModifierKt.FILL);
                    ComposeUiNodes.COMPANION.getClass();
                    NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                    // Emit a layout node wrapping the value text
                    composerImpl.g0();
                    // When S is set, a new node is created from nodeFactory; otherwise q0() is
                    // called to carry on with the existing node. Either way, the node started by
                    // g0() must be closed by q(true) after the text.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    // The measure policy, locals, key hash and modifier are applied in this order
                    // to the current node before its child text is composed.
                    androidx.compose.runtime.s_2.P(composer6, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer6, NodeSetters.SET_LOCALS, localMap);
                    androidx.compose.runtime.s_2.P(composer6, NodeSetters.SET_KEY_HASH, Integer.valueOf(keyHash));
                    androidx.compose.runtime.s_2.L(composer6, NodeSetters.KEY_HASH_BLOCK);
                    androidx.compose.runtime.s_2.P(composer6, NodeSetters.SET_MODIFIER, modifier);
                    TextComposables.text(String.valueOf(this.value), null, ((AppColors2) composerImpl.k(AppColorsLocal.provider)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.provider)).bodyTextStyle, composer6, 0, 0, 131066);
                    composerImpl.q(true);
                } else {
                    ((ComposerImpl) composer6).X();
                }
                return nd.a0_2.a;
        }
    }

    /**
     * The middle argument is discarded, so this constructor behaves exactly like the two-argument
     * one.
     */
    public SwitchableContentLambda(int value, int ignored, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
