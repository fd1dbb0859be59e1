/*
 * Draws the service switch settings for the local API. Kind 0 draws a full-width rounded card
 * filled with the card container color, and uses a remembered instance of this class with kind 1
 * as the card content. Any other kind draws that content: a bold heading, then two groups split by
 * a divider, each holding a label with a switch and a short description. The switches are bound to
 * apiEnabled and restEnabled and call the matching callbacks. A final hint line picks its text
 * from both flags. The class only reads SettingsUiState and passes the callbacks on; it changes no
 * state itself.
 */
package app.settings2;

import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;

public final class LocalApiSettingsContent implements functions.Func3 {
    /**
     * 0 draws the outer card, and any other value draws the card content.
     */
    public final int kind;
    public final SettingsUiState settings;
    /**
     * Passed unchanged to the switch that shows apiEnabled.
     */
    public final functions.Func1 onLocalChange;
    /**
     * Passed unchanged to the switch that shows restEnabled.
     */
    public final functions.Func1 onOpenPortChange;

    /**
     * The kind goes last, after the state and both callbacks; the outer card relies on this order
     * when it builds the inner instance.
     */
    public LocalApiSettingsContent(SettingsUiState settingsUiState, functions.Func1 onLocalChange,
            functions.Func1 onOpenPortChange, int kind) {
        this.kind = kind;
        this.settings = settingsUiState;
        this.onLocalChange = onLocalChange;
        this.onOpenPortChange = onOpenPortChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    lazy.ItemScope itemScope = (lazy.ItemScope) scopeArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int flags = (Integer) flagsArg;
                    checks.ParameterChecks.checkParameter("$this$item", itemScope);
                    // The change test is the same as in the other list items: it is false only
                    // when bit 0x10 is set and bit 0x01 is clear.
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(force, changed)) {
                        ui.UiModifier fillMaxWidth = layout.SizeModifiers.fillMaxWidth(ui.EmptyModifier.INSTANCE, 1.0F);
                        // The card color comes from the cardContainer of the AppColorsLocal
                        // composition local, so it follows the current app colors.
                        material.CardColorSpec colors = material.SettingsCardKt.cardColors(
                                ((app.animation.AppColors2) composerImpl.k(app.animation.AppColorsLocal.LOCAL)).cardContainer, composer);
                        material.CardElevationSpec elevation = material.SettingsCardKt.cardElevation(1, 62);
                        // The content slot is a new kind 1 instance built from the same settings
                        // and callbacks, remembered under a fixed key. Both kinds therefore depend
                        // on the same three fields.
                        material.SettingsCardKt.SettingsCard(fillMaxWidth, shapes.RoundedShapes.rounded(8), colors, elevation, null,
                                lambdas.ComposableLambdas.remember(480118243,
                                        new LocalApiSettingsContent(this.settings, onLocalChange, onOpenPortChange, 1), composer),
                                composer, 196614, 16);
                    } else {
                        composerImpl.X();
                    }
                    return core.UnitValue.INSTANCE;
                }
            default:
                {
                    // The content runs in the card's column scope and ignores it apart from the
                    // parameter check.
                    layout.ColumnContentScope cardScope = (layout.ColumnContentScope) scopeArg;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
                    int flags = (Integer) flagsArg;
                    checks.ParameterChecks.checkParameter("$this$Card", cardScope);
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(force, changed)) {
                        // 12 is used both as the inner padding of the card and as the gap between
                        // each label and its switch.
                        float spacing = 12;
                        ui.EmptyModifier root = ui.EmptyModifier.INSTANCE;
                        ui.UiModifier paddedModifier = layout.LayoutModifiers.padding(root, spacing);
                        // Children of the outer column are spaced 10 apart. This covers the
                        // heading, both groups, the divider and the hint.
                        layout.SpacedArrangement spacedArrangement = layout.Arrangements.spacedBy(10);
                        ui.HorizontalAlignment start = ui.Alignments.START;
                        layout.ColumnPolicy cardPolicy = layout.ColumnPolicies.columnPolicy(spacedArrangement, start, composer, 6);
                        // The outer column opened here stays open until the last q(true) of this
                        // branch, so every element below is its child.
                        int cardKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 cardLocals = composerImpl.m();
                        ui.UiModifier cardModifier = ui.Modifiers.materialize(composer, paddedModifier);
                        node.UiNode.Companion.getClass();
                        codec2.NodeConstructor constructor = codec2.NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        codec2.NodeSetter setMeasurePolicy = codec2.NodeSetters.SET_MEASURE_POLICY;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, cardPolicy);
                        codec2.NodeSetter setLocals = codec2.NodeSetters.SET_LOCALS;
                        androidx.compose.runtime.s_2.P(composer, setLocals, cardLocals);
                        Integer boxedKeyHash = cardKeyHash;
                        codec2.NodeSetter setKeyHash = codec2.NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, boxedKeyHash);
                        codec2.NodeAction applyCheck = codec2.NodeSetters.APPLY_CHECK;
                        androidx.compose.runtime.s_2.L(composer, applyCheck);
                        codec2.NodeSetter setModifier = codec2.NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P(composer, setModifier, cardModifier);
                        // The heading is bold and uses the default style, unlike the descriptions,
                        // which use bodySmall.
                        TextComposables.Text("\u670d\u52a1\u5f00\u5173", null, 0L, 0L, fonts.FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572870, 0, 262078);
                        // Both groups use the same top arrangement and start alignment, with no
                        // spacing between a row and its description.
                        layout.VerticalArrangement top = layout.Arrangements.TOP;
                        // This group is opened here. Its inner row is closed by the first q(true)
                        // after the switch, and the group by the q(true) after the description.
                        layout.ColumnPolicy localCallPolicy = layout.ColumnPolicies.columnPolicy(top, start, composer, 0);
                        int localCallKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localCallLocals = composerImpl.m();
                        ui.UiModifier localCallModifier = ui.Modifiers.materialize(composer, root);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, localCallPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, localCallLocals);
                        // Takes the same key hash setter and apply check that the outer node
                        // passed to P and L, then the modifier is set as before.
                        nodeutil.NodeUpdates.updateKeyHash(localCallKeyHash, composer, setKeyHash, composer, applyCheck);
                        androidx.compose.runtime.s_2.P(composer, setModifier, localCallModifier);
                        ui.UiModifier localCallRowWidth = layout.SizeModifiers.fillMaxWidth(root, 1.0F);
                        ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                        layout.HorizontalArrangement rowStart = layout.Arrangements.START;
                        // The row fills the width and centers the label and switch vertically.
                        layout.RowPolicy localCallRowPolicy = layout.RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                        int localCallRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localCallRowLocals = composerImpl.m();
                        ui.UiModifier localCallRowModifier = ui.Modifiers.materialize(composer, localCallRowWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, localCallRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, localCallRowLocals);
                        nodeutil.NodeUpdates.updateKeyHash(localCallRowKeyHash, composer, setKeyHash, composer, applyCheck);
                        androidx.compose.runtime.s_2.P(composer, setModifier, localCallRowModifier);
                        y2.k_2 medium = fonts.FontWeights.MEDIUM;
                        // weight(1) lets the label take the width left over, which pushes the
                        // spacer and switch to the row's end.
                        TextComposables.Text("\u672c\u673a\u8c03\u7528", layout.WeightModifiers.weight(1.0F), 0L, 0L, medium, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1572870, 0, 262076);
                        layout.LayoutModifiers.spacer(composer, layout.SizeModifiers.width(root, spacing));
                        SettingsUiState state = this.settings;
                        // The switch's state comes straight from apiEnabled on each pass, and the
                        // row's label text is passed to it again.
                        app.feedback.ui.McaControlsKt.Switch(state.apiEnabled, onLocalChange, null, false, null, "\u672c\u673a\u8c03\u7528", composer, 12582912, 124);
                        composerImpl.q(true);
                        z2_2 typographyLocal = LocalTypography.LOCAL;
                        androidx.compose.runtime.l0_2 typographyComposer = (androidx.compose.runtime.l0_2) composer;
                        // The description style is read as bodySmall from the LocalTypography
                        // composition local; the same lookup is reused for the later texts.
                        TextComposables.Text("\u4f9b\u540c\u4e00\u53f0\u8bbe\u5907\u4e0a\u7684\u5ba2\u6237\u7aef\u3001\u6d4f\u89c8\u5668\u6216\u672c\u673a\u7ec4\u4ef6\u8bbf\u95ee\u3002",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) typographyComposer.k(typographyLocal)).bodySmall, composer, 6,
                                0, 131070);
                        composerImpl.q(true);
                        // The divider uses its default arguments and sits between the two switch
                        // groups as a direct child of the outer column.
                        material.SettingsCardKt.Divider(null, 0.0F, 0L, composer, 0, 7);
                        // The open port group mirrors the local call group: column, row with
                        // weighted label, spacer and switch, then a description.
                        layout.ColumnPolicy openPortPolicy = layout.ColumnPolicies.columnPolicy(top, start, composer, 0);
                        int openPortKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 openPortLocals = composerImpl.m();
                        ui.UiModifier openPortModifier = ui.Modifiers.materialize(composer, root);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, openPortPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, openPortLocals);
                        nodeutil.NodeUpdates.updateKeyHash(openPortKeyHash, composer, setKeyHash, composer, applyCheck);
                        androidx.compose.runtime.s_2.P(composer, setModifier, openPortModifier);
                        ui.UiModifier openPortRowWidth = layout.SizeModifiers.fillMaxWidth(root, 1.0F);
                        layout.RowPolicy openPortRowPolicy = layout.RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                        int openPortRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 openPortRowLocals = composerImpl.m();
                        ui.UiModifier openPortRowModifier = ui.Modifiers.materialize(composer, openPortRowWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(constructor);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, openPortRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, openPortRowLocals);
                        nodeutil.NodeUpdates.updateKeyHash(openPortRowKeyHash, composer, setKeyHash, composer, applyCheck);
                        androidx.compose.runtime.s_2.P(composer, setModifier, openPortRowModifier);
                        TextComposables.Text("\u5f00\u653e\u7aef\u53e3", layout.WeightModifiers.weight(1.0F), 0L, 0L, medium, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 1572870, 0, 262076);
                        layout.LayoutModifiers.spacer(composer, layout.SizeModifiers.width(root, spacing));
                        // Bound to restEnabled and onOpenPortChange, and built the same way as the
                        // local call switch.
                        app.feedback.ui.McaControlsKt.Switch(state.restEnabled, onOpenPortChange, null, false, null, "\u5f00\u653e\u7aef\u53e3", composer, 12582912, 124);
                        composerImpl.q(true);
                        TextComposables.Text("\u5f00\u542f\u540e\u540c\u7f51\u6bb5\u8bbe\u5907\u53ef\u901a\u8fc7 HTTP \u8bbf\u95ee\u672c\u673a\u6a21\u578b\u670d\u52a1\u3002",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) typographyComposer.k(typographyLocal)).bodySmall, composer, 6,
                                0, 131070);
                        composerImpl.q(true);
                        // The hint follows the open port switch first, then the local call switch.
                        String hint = state.restEnabled
                                ? "\u5f00\u653e\u7aef\u53e3\u5df2\u5f00\u542f\uff0c\u8bf7\u53ea\u5728\u53ef\u4fe1\u7f51\u7edc\u4e2d\u4f7f\u7528\u3002"
                                : state.apiEnabled
                                ? "\u672c\u673a\u8c03\u7528\u5df2\u5f00\u542f\uff1b\u540c\u8bbe\u5907\u5ba2\u6237\u7aef\u4f18\u5148\u4f7f\u7528 127.0.0.1 \u5730\u5740\u3002"
                                : "\u672c\u5730 API \u672a\u5f00\u542f\u3002\u5148\u5f00\u542f\u201c\u672c\u673a\u8c03\u7528\u201d\uff1b\u9700\u8981\u7535\u8111\u8bbf\u95ee\u65f6\u518d\u5f00\u542f\u201c\u5f00\u653e\u7aef\u53e3\u201d\u3002";
                        // The hint uses bodySmall with the secondaryText color; the two
                        // descriptions keep the default color.
                        u2.m0_2 hintStyle = ((AppColors) typographyComposer.k(typographyLocal)).bodySmall;
                        TextComposables.Text(hint, null, ((app.animation.AppColors2) typographyComposer.k(app.animation.AppColorsLocal.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 0, 0, 131066);
                        // Closes the outer column opened for the card content.
                        composerImpl.q(true);
                    } else {
                        // Reached when U returns false; no text, switch or hint is built on this
                        // pass.
                        composerImpl.X();
                    }
                    return core.UnitValue.INSTANCE;
                }
        }
    }
}
