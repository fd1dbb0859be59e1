package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.AgentModelPanel;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import checks.Preconditions;
import app.chat3.TranslationErrorLambda;
import common.ComposeHelpers;
import common.PickerRestartLambda;
import composables.ComposableContent;
import composables.ComposableLambdas;
import app.feedback.ui.McaControls;
import font.TextWeight;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.LayoutHelpers;
import layout.LayoutWeight;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizing;
import app.maintenance.VideoScreenContent;
import material.AppColorScheme;
import material.AppTypography;
import material.ColorSchemeLocals;
import app.animation.TextComposables;
import material.TypographyLocals;
import codec2.NodeFactory;
import node.NodeReapplier;
import node.NodeSetter;
import codec2.NodeSetters;
import node.UiNode;
import platform.TestTags;
import selection.Toggleables;
import semantics.SemanticsModifiers;
import semantics.SemanticsRole;
import steps.StepRowLambda;
import text.TextStyling;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.settings2.ContentSectionLambda;

/**
 * Holds Compose functions for the video settings: a numbered step row, two toggle rows and the
 * input-image picker. The static fields hold shared content lambdas.
 */
public abstract class ComfyRemoteEndpointScreens {
    public static final ComposableContent subtitleSlot;
    public static final ComposableContent inputImageSlot;
    public static final ComposableContent headerSlot;
    public static final ComposableContent indexedLabelSlot;
    public static final ComposableContent fullVaeSlot;
    public static final ComposableContent clearIconSlot;
    public static final ComposableContent closeIconSlot;

    /**
     * Builds a row with a step number and its text. The number sits in a fixed 20-wide cell in the
     * accent color. A weighted column holds the step title and its description in muted text.
     */
    public static final void IndexedLabel(int index, StepItem step, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-2065496655);
        // Each parameter owns a three-bit slot above bit 0: index at bits 1–3, step at bits 4–6.
        // The check ORs 4 into a slot when the value changed and 2 when it did not, on top of
        // whatever the caller already passed in $changed.
        int $dirty = $changed | ($composer2.changed(index) ? 4 : 2) | ($composer2.changed(step) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the "unchanged" bit of both slots. The expression is false
        // only for 18 (2 | 16), which means both parameters were reported unchanged and bit 0 is
        // clear; the else branch below calls skipToGroupEnd.
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanionA = ModifierCompanion.INSTANCE;
            UiModifier modifierE = Sizing.fillMaxWidth(modifierCompanionA, 1.0F);
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, $composer2, 0);
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC = ModifierMaterializer.materialize($composer2, modifierE);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory$iv = NodeSetters.factory;
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            NodeReapplier reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            // index is shown as plain decimal with no offset, so the caller decides whether
            // numbering starts at 0 or 1.
            String string = String.valueOf(index);
            z2_2 typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyling labelStyle = ((AppTypography) $composer2.consume(typographyLocal)).labelStyle;
            TextWeight medium = TextWeight.MEDIUM;
            z2_2 colorSchemeLocal = ColorSchemeLocals.COLOR_SCHEME;
            long accent = ((AppColorScheme) $composer2.consume(colorSchemeLocal)).accent;
            TextComposables.text(string, Sizing.width(modifierCompanionA, 20), accent, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer2, 1572912, 0, 131000);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets this column take the width the row has left after the
            // index cell.
            LayoutWeight weightModifier = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer2, 0);
            int compoundKeyHash$iv2 = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC2 = ModifierMaterializer.materialize($composer2, weightModifier);
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            s_2.P($composer2, setMeasurePolicy, columnMeasurePolicy);
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv2);
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash$iv2, $composer2, setCompositeKeyHash, $composer2, reapply);
            s_2.P($composer2, setModifier, modifierC2);
            TextComposables.text(step.title, null, 0L, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) $composer2.consume(typographyLocal)).titleStyle, $composer2, 1572864, 0, 131006);
            String description = step.description;
            TextStyling bodyStyle = ((AppTypography) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(description, null, ((AppColorScheme) $composer2.consume(colorSchemeLocal)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer2, 0, 0, 131066);
            // The first end closes the title/description column and the second closes the row.
            // Their order must match the two nodes opened above.
            $composer2.end(true);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Block the runtime calls to recompose this scope
            endRestartGroup.d = new StepRowLambda(index, step, $changed, 6);
        }
    }

    /**
     * Builds a settings row where the whole row is the toggle target and calls function1. It shows
     * a title, a subtitle chosen by checked, and a switch at the end.
     */
    public static final void FullVaeToggle(boolean checked, UnaryFunction function1, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1582104161);
        // Same slot layout as IndexedLabel: checked uses bits 1–3 and function1 uses bits 4–6.
        // function1 is compared by instance, so a new lambda object counts as a change even if it
        // behaves the same.
        int $dirty = ($composer2.changed(checked) ? 4 : 2) | $changed | ($composer2.changedInstance(function1) ? 32 : 16);
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanionA = ModifierCompanion.INSTANCE;
            UiModifier modifierD = Toggleables.toggleable(Sizing.fillMaxWidth(modifierCompanionA, 1.0F), checked, false, new SemanticsRole(2), function1, 10);
            // f (12) is also the spacer width before the switch. Changing it moves both the
            // padding and that gap.
            float f = 12;
            UiModifier modifierW = TestTags.testTag(LayoutHelpers.padding(modifierD, f, 6), "video.full_vae_toggle");
            // This keeps only checked's slot. checkedChanged is 1 only when the slot is exactly 4,
            // meaning the value was reported changed on this pass.
            int checkedBits = $dirty & 0xe;
            int checkedChanged = checkedBits == 4 ? 1 : 0;
            // The semantics lambda is rebuilt only when checked changed or when nothing has been
            // stored yet (l_2.a). A change to function1 alone keeps the stored lambda, since that
            // lambda captures checked and a constant only.
            Object value$iv = $composer2.rememberedValue();
            if (checkedChanged != 0 || value$iv == l_2.a) {
                value$iv = new TranslationErrorLambda(checked, 24);
                $composer2.updateRememberedValue(value$iv);
            }
            UiModifier modifierB = SemanticsModifiers.semantics(modifierW, false, (UnaryFunction) value$iv);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, $composer2, 48);
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC = ModifierMaterializer.materialize($composer2, modifierB);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory$iv = NodeSetters.factory;
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            NodeReapplier reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight weightModifier = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer2, 0);
            int compoundKeyHash$iv2 = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC2 = ModifierMaterializer.materialize($composer2, weightModifier);
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            s_2.P($composer2, setMeasurePolicy, columnMeasurePolicy);
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv2);
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash$iv2, $composer2, setCompositeKeyHash, $composer2, reapply);
            s_2.P($composer2, setModifier, modifierC2);
            z2_2 typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyling textStyle = ((AppTypography) $composer2.consume(typographyLocal)).titleStyle;
            TextComposables.text("完整 Wan VAE 解码", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer2, 1572870, 0, 131006);
            // The subtitle follows checked directly and is recomputed on every pass that runs the
            // body.
            String str2 = checked ? "画质优先 · 480p 约 30–40 分钟" : "TAE 解码 · 约 6 分钟";
            TextStyling bodyStyle = ((AppTypography) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(str2, null, ((AppColorScheme) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer2, 0, 24960, 110586);
            $composer2.end(true);
            LayoutHelpers.spacer($composer2, Sizing.width(modifierCompanionA, f));
            // checked is also the switch's first parameter, so its slot bits are passed through
            // unchanged. 0x1b0 writes the value 3 into slots 1 and 2 (bits 4–5 and 7–8).
            McaControls.ToggleSwitch(checked, null, TestTags.testTag(modifierCompanionA, "video.full_vae_switch"), false, null, null, $composer2, checkedBits | 0x1b0, 248);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored lambda gets the incoming $changed rather than $dirty, together with the
            // same function1 and checked. A rerun therefore recomputes its own change bits.
            endRestartGroup.d = new ContentSectionLambda($changed, 2, function1, checked);
        }
    }

    /**
     * Has the same structure, masks and spacing as FullVaeToggle, with its own test tags, texts
     * and semantics constant. A change to one row's layout usually belongs in both.
     */
    public static final void ExternalEngineToggle(boolean checked, UnaryFunction function1, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1376856991);
        int $dirty = ($composer2.changed(checked) ? 4 : 2) | $changed | ($composer2.changedInstance(function1) ? 32 : 16);
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanionA = ModifierCompanion.INSTANCE;
            UiModifier modifierD = Toggleables.toggleable(Sizing.fillMaxWidth(modifierCompanionA, 1.0F), checked, false, new SemanticsRole(2), function1, 10);
            float f = 12;
            UiModifier modifierW = TestTags.testTag(LayoutHelpers.padding(modifierD, f, 6), "video.external_engine_toggle");
            int checkedBits = $dirty & 0xe;
            int checkedChanged = checkedBits == 4 ? 1 : 0;
            Object value$iv = $composer2.rememberedValue();
            if (checkedChanged != 0 || value$iv == l_2.a) {
                // The constant here is 25, where FullVaeToggle passes 24 to the same lambda class.
                // Keep each row's constant with its own row.
                value$iv = new TranslationErrorLambda(checked, 25);
                $composer2.updateRememberedValue(value$iv);
            }
            UiModifier modifierB = SemanticsModifiers.semantics(modifierW, false, (UnaryFunction) value$iv);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, $composer2, 48);
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC = ModifierMaterializer.materialize($composer2, modifierB);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory$iv = NodeSetters.factory;
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            NodeReapplier reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight weightModifier = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer2, 0);
            int compoundKeyHash$iv2 = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC2 = ModifierMaterializer.materialize($composer2, weightModifier);
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            s_2.P($composer2, setMeasurePolicy, columnMeasurePolicy);
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv2);
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash$iv2, $composer2, setCompositeKeyHash, $composer2, reapply);
            s_2.P($composer2, setModifier, modifierC2);
            z2_2 typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyling textStyle = ((AppTypography) $composer2.consume(typographyLocal)).titleStyle;
            TextComposables.text("高性能视频引擎", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer2, 1572870, 0, 131006);
            String str2 = checked ? "sdcpp_external（stable-diffusion.cpp）" : "使用内置 MCA 引擎（回退）";
            TextStyling bodyStyle = ((AppTypography) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(str2, null, ((AppColorScheme) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer2, 0, 24960, 110586);
            $composer2.end(true);
            LayoutHelpers.spacer($composer2, Sizing.width(modifierCompanionA, f));
            McaControls.ToggleSwitch(checked, null, TestTags.testTag(modifierCompanionA, "video.external_engine_switch"), false, null, null, $composer2, checkedBits | 0x1b0, 248);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentSectionLambda($changed, 3, function1, checked);
        }
    }

    /**
     * A null str selects the "choose" label and the first hint, and leaves out the remove button.
     * Any non-null str selects the "change" label, the second hint and the remove button.
     */
    public static final void InputImagePicker(String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1777299979);
        // There are three slots: str at bits 1–3, valueSupplier at 4–6 and valueSupplier2 at 7–9.
        // Both suppliers are compared by instance, so a new supplier object from the parent counts
        // as a change.
        int $dirty = $changed | ($composer2.changed(str) ? 4 : 2) | ($composer2.changedInstance(valueSupplier) ? 32 : 16) | ($composer2.changedInstance(valueSupplier2) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the "unchanged" bit of all three slots. 146 is 2 | 16 |
        // 128, which means all three parameters were reported unchanged.
        if ($composer2.U($dirty & 1, ($dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanionA = ModifierCompanion.INSTANCE;
            UiModifier modifierE = Sizing.fillMaxWidth(modifierCompanionA, 1.0F);
            // f (4) is used both for one edge of the outer column's padding and for one edge of
            // the hint text's padding.
            float f = 4;
            UiModifier modifierE2 = LayoutHelpers.paddingEdges(modifierE, 0.0F, 0.0F, 0.0F, f, 7);
            ColumnMeasurePolicy colMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, $composer2, 0);
            int compoundKeyHash$iv = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC = ModifierMaterializer.materialize($composer2, modifierE2);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory$iv = NodeSetters.factory;
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, colMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            NodeReapplier reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            UiModifier modifierE3 = Sizing.fillMaxWidth(modifierCompanionA, 1.0F);
            // The 54 passed here differs from the 0 and 48 used for the other row and column
            // policies. Keep it with the spacedBy(8) and centered arguments.
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8), Alignments.CENTER_VERTICALLY, $composer2, 54);
            int compoundKeyHash$iv2 = Long.hashCode($composer2.T);
            n1_2 currentCompositionLocalMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            UiModifier modifierC2 = ModifierMaterializer.materialize($composer2, modifierE3);
            $composer2.startReusableNode();
            if ($composer2.S) {
                $composer2.createNode(nodeFactory$iv);
            } else {
                $composer2.useNode();
            }
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv2);
            ComposeHelpers.updateCompositeKeyHash(compoundKeyHash$iv2, $composer2, setCompositeKeyHash, $composer2, reapply);
            s_2.P($composer2, setModifier, modifierC2);
            String labelValue = str == null ? "选择输入图片" : "更换输入图片";
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // $dirty & 0x70 passes valueSupplier's slot straight through, because valueSupplier is
            // also ClickableIcon's second parameter. If the argument order changes, the mask and
            // shift must follow it.
            ClickableIcon(labelValue, valueSupplier, new LayoutWeight(1.0F, true), null, false, null, ComposableLambdas.remember(-148523557, new AgentModelPanel(valueSupplier, str, 8), $composer2), $composer2, $dirty & 0x70 | 0xc00000, 120);
            // Each branch carries its own key number. The empty else branch still pairs its call
            // with end(false), so the end calls balance the same way whether or not str is null.
            if (str != null) {
                $composer2.d0(-904523354);
                // valueSupplier2 sits in slot 2 (0x380). Shifting right by 3 moves it into slot 1
                // (0x70), the slot of ClickableIcon's second parameter, which receives the same
                // object. For example, a changed valueSupplier2 sets 256, and 256 >> 3 is 32.
                ClickableIcon("移除已选输入图片", valueSupplier2, null, null, false, null, ComposableLambdas.remember(-72019808, new VideoScreenContent(22, valueSupplier2), $composer2), $composer2, $dirty >> 3 & 0x70 | 0xc00006, 124);
                $composer2.end(false);
            } else {
                $composer2.d0(-904051503);
                $composer2.end(false);
            }
            // This closes the button row. The hint text that follows sits in the outer column,
            // below the buttons.
            $composer2.end(true);
            String hint = str == null ? "图生视频需要一张本地图片；未选择时提交会被明确拒绝。" : "已选择输入图片（图片会在提交时复制到本任务私有暂存区）。";
            TextStyling labelStyle = ((AppTypography) $composer2.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
            long mutedText = ((AppColorScheme) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText;
            TextComposables.text(hint, LayoutHelpers.paddingEdges(modifierCompanionA, 0.0F, f, 0.0F, 0.0F, 13), mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer2, 48, 0, 131064);
            // This closes the outer column opened at the top of the function.
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PickerRestartLambda(str, valueSupplier, valueSupplier2, $changed, 5);
        }
    }
}
