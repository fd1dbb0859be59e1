/*
 * Supplies a two-argument composable body whose branch is fixed by `kind`, and `kind` is set by
 * which constructor is used. Kind 0 emits one row node, padded and at least 48 tall, wrapped in an
 * answer button bound to `enabled` and `onClick`. The row holds weighted text and, when
 * `highlighted`, a spacer and a check icon. Any other kind forwards the four fields to
 * `AgentScreens.ActionChip`. The composer and the changed bitmask arrive as the two arguments, and
 * every group or node started in the row branch must be closed in the same order.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.dispatch2.AnswerButton;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;

import checks.Preconditions;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import kotlin.Unit;
import layout.BoxLayout;
import layout.LayoutHelpers;
import layout.LayoutWeight;
import layout.MeasurePolicy;
import layout.ModifierKt;
import layout.SizeModifiers;
import ui.Alignment;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Composable body with two kinds: kind 0 draws a clickable answer row (the answer text, plus a check
 * icon when highlighted); kind 1 renders {@link AgentScreens#ActionChip}.
 */
public final class SelectAnswerLambda implements BinaryFunction {
    /**
     * Picks the branch in `invoke`: 0 draws the answer row, and any other value delegates to
     * `ActionChip`.
     */
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final boolean highlighted;
    public final ValueSupplier onClick;

    // The trailing int is not used; this constructor always builds kind 1.
    public SelectAnswerLambda(String text, boolean enabled, boolean highlighted, ValueSupplier onClick, int flags) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // `U` gets bit 0 of the changed mask and whether the low two bits differ from 2.
                // When it returns false, the else branch calls `X` to skip the row instead of
                // emitting it.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Modifiers are applied inside out: full width first, then the button with
                    // `enabled` and `onClick`, then a minimum height of 48, then padding of 12 and
                    // 10.
                    Modifier modifier = LayoutHelpers.padding(ModifierKt.heightIn(AnswerButton.create(ModifierKt.fillWidth(companion, 1.0f), this.enabled, "选择这个回答", null, this.onClick, 12), 48, 0.0f, 2), 12, 10);
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    // Children are laid out from the start edge and centred vertically, so the
                    // text and icon share one baseline row.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(SizeModifiers.start, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier materialized = LayoutBuilder.materialize(composer, modifier);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // `g0` opens the node. On insertion (`S` true) a new node is built from the
                    // factory; otherwise `q0` reuses the existing one. After that, the setters
                    // push the measure policy, local map, key hash and modifier.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    s_2.P(composer, NodeSetters.setLocalMap, localMap);
                    s_2.P(composer, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
                    s_2.L(composer, NodeSetters.initNode);
                    s_2.P(composer, NodeSetters.setModifier, materialized);
                    u2.m0_2 textStyle = ((AppColors) ((ComposerImpl) composer).k(LocalTypography.local)).bodyStyle;
                    long textColor;
                    // Each side of this choice opens its own group with a distinct key and closes
                    // it with `q(false)`. This keeps the slot table consistent when `highlighted`
                    // flips between recompositions.
                    if (this.highlighted) {
                        composerImpl.d0(-1859704971);
                        textColor = ((AppColors2) ((ComposerImpl) composer).k(AppColorsLocal.local)).selectedTextColor;
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1859615970);
                        textColor = ((AppColors2) ((ComposerImpl) composer).k(AppColorsLocal.local)).textColor;
                        composerImpl.q(false);
                    }
                    // Weight check; the weight here is a constant 1.0.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill true gives the text all remaining width, which
                    // pushes the optional check icon to the end of the row.
                    TextComposables.text(this.text, new LayoutWeight(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                    // The spacer and icon are emitted only when highlighted. The other branch
                    // still opens and closes an empty group, so both paths keep the same group
                    // structure.
                    if (this.highlighted) {
                        composerImpl.d0(-1859445718);
                        LayoutHelpers.spacer(composer, ModifierKt.width(companion, 8));
                        ChatIcon.icon(Icons.check, null, ModifierKt.size(companion, IconPlateSizes.iconMediumSize), ((AppColors2) ((ComposerImpl) composer).k(AppColorsLocal.local)).iconTint, composer, 48, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1859139159);
                        composerImpl.q(false);
                    }
                    // `q(true)` closes the node opened by `g0`, and it must come after all
                    // children are emitted.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // `ActionChip` receives `s_2.R(1)` as its flags rather than the incoming changed
                // mask.
                AgentScreens.ActionChip(this.text, this.enabled, this.highlighted, this.onClick, composer2, s_2.R(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0, the answer row.
     */
    public SelectAnswerLambda(boolean enabled, ValueSupplier onClick, boolean highlighted, String text) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.text = text;
    }
}
