/*
 * Builds the Compose UI for running workflows. WorkflowRunScreen reads the view model's uiState,
 * keeps one WorkflowRunActions bundle and one RefreshJob across passes, and hands the state and
 * actions to WorkflowRunContent, which draws a top bar with back and refresh. RunSummary,
 * HistoryItem and Receipt draw a selectable definition row, one run-history row and a run receipt.
 * Each of the five composables ORs a 3-bit group per argument into flags, uses those bits to
 * decide whether to rebuild stored callbacks, and ends by giving the update scope a lambda that
 * captures its arguments and the unmodified changed value.
 */
package workflow2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.AgentScreens;
import app.agent.ui2.ContentLambda;
import app.agent.ui2.MappingLambda;
import app.agent.ui2.SlotContent;
import app.agent.ui2.SwitchLambda;

import app.agent4.WorkflowActionFunction;
import app.adb.StringResources;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.DispatchFunction;
import app.chat3.ComposeUtilsKt;
import app.composables.ComposableHolder;
import app.lambdas.RestartLambda;
import app.localapi.Utils;
import app.task.CollectionUtils;
import app.task.SetFactory;
import app.ui.node.ToggleModifiers;
import app.animation.ThemeProvider;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.MessageRole;
import app.animation.TextComposables;
import app.inference.AppUtils;

import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeInitializer;
import codec2.NodeSetter;
import codec2.NodeSetters;

import dh.a0_2;

import u2.m0_2;

import ui.AlignmentSpec;
import ui.ColumnAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.RowAlignment;

import app.dispatch2.ClickableModifiers;
import modifiers.ConstantLambda;

import ui.BoxAlignment;
import layout.BoxHelper;
import ui.HorizontalAlignment;
import layout.LayoutHelpers;
import layout.MeasurePolicy;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import layout.WeightModifier;

import checks.Preconditions;

import strings.HashUtils;

/**
 * Holds the shared composable slots and the screen composables as static members, so nothing here
 * is instantiated.
 */
public abstract class WorkflowRunScreensKt {
    /**
     * The five holders below each wrap a SlotContent with its own index from 12 to 16, plus a
     * fixed int that is passed through unchanged. They are created once, in the static block, when
     * the class loads.
     */
    public static final ComposableHolder runSummaryContent;
    public static final ComposableHolder historyItemContent;
    public static final ComposableHolder receiptContent;
    public static final ComposableHolder screenContent;
    public static final ComposableHolder runContent;

    static {
        SlotContent slot12 = new SlotContent(12);
        runSummaryContent = new ComposableHolder(slot12, false, -1692571815);
        SlotContent slot13 = new SlotContent(13);
        historyItemContent = new ComposableHolder(slot13, false, -129255856);
        SlotContent slot14 = new SlotContent(14);
        receiptContent = new ComposableHolder(slot14, false, 87894198);
        SlotContent slot15 = new SlotContent(15);
        screenContent = new ComposableHolder(slot15, false, 1651210157);
        SlotContent slot16 = new SlotContent(16);
        runContent = new ComposableHolder(slot16, false, -2015673775);
    }

    /**
     * Draws one workflow definition row: a toggleable, clickable box with a selection indicator,
     * then a weighted column with the name, a version/updated line and an optional goal preview,
     * and finally a divider. run.goalPreview must be non-null, because its length() is read later.
     */
    public static final void RunSummary(WorkflowRunDefinitionUi run, boolean selected, ValueSupplier onClick, Composer composer, int changed) {
        String goalPreview = run.goalPreview;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1495312);
        // Each argument gets its own bit group. run adds 4 or 2 at bits 1–2, selected adds 32 or
        // 16 at bits 4–5, and onClick adds 256 or 128 at bits 7–8. The choice depends on whether
        // the matching g/h/i check returns true.
        int flags = changed | (impl.g(run) ? 4 : 2) | (impl.h(selected) ? 32 : 16) | (impl.i(onClick) ? 256 : 128);
        // 0x93 masks bit 0 and the low bits 2, 16 and 128. When all three checks return false and
        // changed adds nothing there, flags & 0x93 is 146, so U gets false and the else branch
        // runs X().
        if (impl.U(flags & 1, (flags & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.Default;
            Modifier2 fillWidth = ModifierKt.fillFraction(companion, 1.0F);
            HorizontalAlignment horizontal = SizeModifiers.horizontal;
            ColumnAlignment startAlignment = AlignmentSpec.startAlignment;
            // The outer column fills the width and stacks the definition row above the divider.
            ModifierChain column = ModifierFactory.rowOrColumn(horizontal, startAlignment, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            n1_2 scope = impl.m();
            Modifier2 fillMod = LayoutBuilder.buildLayout(impl, fillWidth);
            ComposeUiNodes.Instance.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // The same node sequence repeats for every nested layout below. If impl.S is set, the
            // node is built with nodeFactory; otherwise q0 runs. Then the setters apply the
            // measure policy, local map, key hash, initializer and layout modifier, in that order.
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            NodeSetter setModifier = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(impl, setModifier, column);
            NodeSetter setScope = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(impl, setScope, scope);
            Integer keyHashBoxed = keyHash;
            NodeSetter setHash = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(impl, setHash, keyHashBoxed);
            NodeInitializer initializer = NodeSetters.nodeInitializer;
            androidx.compose.runtime.s_2.L(impl, initializer);
            NodeSetter setLayout = NodeSetters.setLayoutModifier;
            androidx.compose.runtime.s_2.P(impl, setLayout, fillMod);
            // 56 is passed to sizeWith on the full-width modifier. Its test key is formed by
            // appending definitionId to "workflow.run.definition.".
            Modifier2 fillWidthPadded = ModifierKt.sizeWith(ModifierKt.fillFraction(companion, 1.0F), 56, 0.0F, 2);
            Modifier2 toggled = ToggleModifiers.toggleableSimple(Utils.appendAndWrap("workflow.run.definition.", run.definitionId, fillWidthPadded), selected, new ConstantLambda(3), onClick);
            // flags2 is 1 only when the run group is exactly 4, meaning changed had no bits there
            // and g(run) returned true. For example, changed = 0 with g true gives 4, so 1; but
            // changed = 2 gives 2 | 4 = 6, so 0.
            int flags2 = (flags & 0xe) == 4 ? 1 : 0;
            // The DispatchFunction built around run is stored with n0 and reused. It is rebuilt
            // only when flags2 is 1 or the stored value is the l_2.a marker.
            Object callback = impl.R();
            if (flags2 != 0 || callback == androidx.compose.runtime.l_2.a) {
                callback = new DispatchFunction(run, 18);
                impl.n0(callback);
            }
            Modifier2 clickedMod = ClickableModifiers.clickable(toggled, true, (UnaryFunction) callback);
            RowAlignment centerAlignment = AlignmentSpec.centerAlignment;
            BoxAlignment boxAlignment = SizeModifiers.boxAlignment;
            // A box with centre alignment holds the selection indicator.
            MeasurePolicy boxPolicy = BoxHelper.boxed(boxAlignment, centerAlignment, impl, 48);
            int keyHash1 = Long.hashCode(impl.T);
            n1_2 scope1 = impl.m();
            Modifier2 clickedLayout = LayoutBuilder.buildLayout(impl, clickedMod);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setModifier, boxPolicy);
            androidx.compose.runtime.s_2.P(impl, setScope, scope1);
            ComposeUtilsKt.setupPair(keyHash1, impl, setHash, impl, initializer);
            androidx.compose.runtime.s_2.P(impl, setLayout, clickedLayout);
            // Shifting flags right by 3 moves selected's bits 4–6 to 1–3 and onClick's bits 7–9 to
            // 4–6. The 0x7e mask keeps only those six bits. For example, 32 | 256 becomes 4 | 32 =
            // 36.
            MessageRole.render(selected, onClick, null, false, null, impl, flags >> 3 & 0x7e, 60);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 lets the text column take the width left over after the indicator.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            float padStart = 4;
            float padBottom;
            // padTop and padBottom are both 8. padBottom is reused later as the 8-unit gap before
            // the updated label, and padStart (4) as the spacer height above the goal preview.
            float padTop = padBottom = 8;
            Modifier2 paddedWeighted = LayoutHelpers.paddingWeighted(weightModifier, padStart, padTop, 0.0F, padBottom, 4);
            ModifierChain column1 = ModifierFactory.rowOrColumn(horizontal, startAlignment, impl, 0);
            int keyHash2 = Long.hashCode(impl.T);
            n1_2 scope2 = impl.m();
            Modifier2 paddedLayout = LayoutBuilder.buildLayout(impl, paddedWeighted);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setModifier, column1);
            androidx.compose.runtime.s_2.P(impl, setScope, scope2);
            ComposeUtilsKt.setupPair(keyHash2, impl, setHash, impl, initializer);
            androidx.compose.runtime.s_2.P(impl, setLayout, paddedLayout);
            String displayName = run.displayName;
            z2_2 colorsKey = LocalTypography.key;
            m0_2 bodyStyle = ((AppColors) impl.k(colorsKey)).bodyStyle;
            // The name's font weight switches between the two k_2 constants on selected, so only
            // the selected row uses Y.
            y2.k_2 weight = selected ? y2.k_2.Y : y2.k_2.X;
            z2_2 appColorsKey = AppColorsLocal.key;
            TextComposables.text(displayName, null, ((AppColors2) impl.k(appColorsKey)).primaryText, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, impl, 0, 24960, 110522);
            LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, 2));
            // The version label and the optional updated label sit side by side in a centred box.
            MeasurePolicy boxPolicy1 = BoxHelper.boxed(boxAlignment, centerAlignment, impl, 48);
            int keyHash3 = Long.hashCode(impl.T);
            n1_2 scope3 = impl.m();
            Modifier2 versionMod = LayoutBuilder.buildLayout(impl, companion);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setModifier, boxPolicy1);
            androidx.compose.runtime.s_2.P(impl, setScope, scope3);
            ComposeUtilsKt.setupPair(keyHash3, impl, setHash, impl, initializer);
            androidx.compose.runtime.s_2.P(impl, setLayout, versionMod);
            // Shows "版本 " followed by versionLabel as a styled chip tagged "workflow.run.version".
            AgentHomeComponents.StyledText(Utils.concatTwo("版本 ", run.versionLabel), StringResources.testTag(companion, "workflow.run.version"), 0L, 0L, impl, 48, 12);
            String updatedLabel = run.updatedLabel;
            // A null updatedLabel adds nothing. Both branches pair a d0 call, each with a
            // different key, with q(false), so the call sequence has the same shape either way.
            if (updatedLabel == null) {
                impl.d0(-1112215772);
                impl.q(false);
            } else {
                impl.d0(-1112215771);
                LayoutHelpers.spacer(impl, ModifierKt.widthOf(companion, padBottom));
                // Text such as "更新 " + "3m" is drawn in caption colour with metaStyle, after an
                // 8-unit spacer.
                String updatedText = "更新 ".concat(updatedLabel);
                m0_2 metaStyle = ((AppColors) impl.k(colorsKey)).metaStyle;
                TextComposables.text(updatedText, null, ((AppColors2) impl.k(appColorsKey)).captionText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, metaStyle, impl, 0, 24960, 110586);
                impl.q(false);
            }
            // The q(true) calls from here on close the nested layouts in reverse order: the
            // version box, then the weighted column, then the clickable box, then the outer column
            // at the end.
            impl.q(true);
            // An empty goalPreview draws no spacer and no text. A non-empty one gets a 4-unit
            // spacer and caption text in smallStyle.
            if (goalPreview.length() > 0) {
                impl.d0(-212373913);
                LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, padStart));
                m0_2 smallStyle = ((AppColors) impl.k(colorsKey)).smallStyle;
                TextComposables.text(goalPreview, null, ((AppColors2) impl.k(appColorsKey)).captionText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, smallStyle, impl, 0, 24960, 110586);
                impl.q(false);
            } else {
                impl.d0(-211978942);
                impl.q(false);
            }
            impl.q(true);
            impl.q(true);
            // The divider sits outside the clickable box, so clicks on it don't toggle the row.
            ThemeProvider.divider(null, 0.0F, ((AppColors2) impl.k(appColorsKey)).dividerThickness, impl, 0, 3);
            impl.q(true);
        } else {
            impl.X();
        }
        // The lambda captures the original changed value and not flags, so another pass recomputes
        // the bit groups from scratch.
        t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new RestartLambda(changed, 6, run, onClick, selected);
        }
    }

    /**
     * Draws one history entry: a clickable column tagged with the run id. It holds a row with the
     * run id and a status chip, a meta line, an optional error code, a spacer and a divider.
     */
    public static final void HistoryItem(WorkflowRunHistoryRowUi item, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-388646198);
        // Only item contributes a group: 4 when g(item) is true, otherwise 2.
        int flags = changed | (impl.g(item) ? 4 : 2);
        // The mask 3 takes bit 0 and the low item bit. The body is skipped only when bit 0 is
        // clear and the item group is 2.
        if (impl.U(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.Default;
            Modifier2 padded = ModifierKt.sizeWith(ModifierKt.fillFraction(companion, 1.0F), 48, 0.0F, 2);
            float gap8 = 8;
            Modifier2 paddedXY = LayoutHelpers.paddingXY(padded, 0.0F, gap8, 1);
            // The test key is "workflow.run.history.item." followed by runId, so each row in a
            // list gets a distinct tag when run ids differ.
            Modifier2 runKeyed = Utils.appendAndWrap("workflow.run.history.item.", item.runId, paddedXY);
            // As in RunSummary, the stored DispatchFunction around item is rebuilt only when the
            // item group equals 4 or the slot still holds the marker.
            int flags2 = (flags & 0xe) == 4 ? 1 : 0;
            Object callback = impl.R();
            if (flags2 != 0 || callback == androidx.compose.runtime.l_2.a) {
                callback = new DispatchFunction(item, 19);
                impl.n0(callback);
            }
            Modifier2 clickedMod = ClickableModifiers.clickable(runKeyed, true, (UnaryFunction) callback);
            ModifierChain column = ModifierFactory.rowOrColumn(SizeModifiers.horizontal, AlignmentSpec.startAlignment, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            n1_2 scope = impl.m();
            Modifier2 clickedLayout = LayoutBuilder.buildLayout(impl, clickedMod);
            ComposeUiNodes.Instance.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            NodeSetter setModifier = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(impl, setModifier, column);
            NodeSetter setScope = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(impl, setScope, scope);
            Integer keyHashBoxed = keyHash;
            NodeSetter setHash = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(impl, setHash, keyHashBoxed);
            NodeInitializer initializer = NodeSetters.nodeInitializer;
            androidx.compose.runtime.s_2.L(impl, initializer);
            NodeSetter setLayout = NodeSetters.setLayoutModifier;
            androidx.compose.runtime.s_2.P(impl, setLayout, clickedLayout);
            RowAlignment centerAlignment = AlignmentSpec.centerAlignment;
            // The inner box puts the run id and the status chip in one centre-aligned line.
            MeasurePolicy rowPolicy = BoxHelper.boxed(SizeModifiers.boxAlignment, centerAlignment, impl, 48);
            int keyHash1 = Long.hashCode(impl.T);
            n1_2 scope1 = impl.m();
            Modifier2 rowLayout = LayoutBuilder.buildLayout(impl, companion);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setModifier, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, setScope, scope1);
            ComposeUtilsKt.setupPair(keyHash1, impl, setHash, impl, initializer);
            androidx.compose.runtime.s_2.P(impl, setLayout, rowLayout);
            String runId = item.runId;
            z2_2 textKey = LocalTypography.key;
            m0_2 smallStyle = ((AppColors) impl.k(textKey)).smallStyle;
            z2_2 appColorsKey = AppColorsLocal.key;
            long primary = ((AppColors2) impl.k(appColorsKey)).primaryText;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 on the run id pushes the status chip to the end of the line. Long
            // ids are laid out within the remaining width.
            TextComposables.text(runId, new WeightModifier(1.0F, true), primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, impl, 0, 24960, 110584);
            LayoutHelpers.spacer(impl, ModifierKt.widthOf(companion, gap8));
            AgentHomeComponents.StyledText(item.statusLabel, StringResources.testTag(companion, "workflow.run.history.status"), 0L, 0L, impl, 48, 12);
            impl.q(true);
            float gap2 = 2;
            LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, gap2));
            // The three labels are joined with " · ". For example, time "10:02", trigger "manual"
            // and detail "ok" give "10:02 · manual · ok".
            String meta = HashUtils.join(item.timeLabel, " · ", item.triggerLabel, " · ", item.detailLabel);
            m0_2 metaStyle = ((AppColors) impl.k(textKey)).metaStyle;
            TextComposables.text(meta, null, ((AppColors2) impl.k(appColorsKey)).captionText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, metaStyle, impl, 0, 24960, 110586);
            String errorCode = item.errorCode;
            // The error line appears only when errorCode is non-null. It uses errorText colour and
            // follows a 2-unit spacer, the same gap as above the meta line.
            if (errorCode == null) {
                impl.d0(2001557278);
                impl.q(false);
            } else {
                impl.d0(2001557279);
                LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, gap2));
                m0_2 errStyle = ((AppColors) impl.k(textKey)).metaStyle;
                TextComposables.text(errorCode, null, ((AppColors2) impl.k(appColorsKey)).errorText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, errStyle, impl, 0, 24960, 110586);
                impl.q(false);
            }
            // A 6-unit gap comes before the divider, then q(true) closes the outer column.
            LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, 6));
            ThemeProvider.divider(null, 0.0F, ((AppColors2) impl.k(appColorsKey)).dividerThickness, impl, 0, 3);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ContentLambda(changed, 9, item);
        }
    }

    /**
     * Draws the receipt for a finished run. It is a padded, clickable column tagged
     * "workflow.run.receipt" with a status/finished line, an optional run-id line and an optional
     * error line.
     */
    public static final void Receipt(WorkflowRunReceiptUi receipt, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-148213618);
        int flags = changed | (impl.g(receipt) ? 4 : 2);
        if (impl.U(flags & 1, (flags & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.Default;
            // The padding is applied to the full-width modifier before the test tag and the click
            // handler are added.
            Modifier2 receiptMod = StringResources.testTag(LayoutHelpers.paddingWeighted(ModifierKt.fillFraction(companion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13), "workflow.run.receipt");
            int flags2 = (flags & 0xe) == 4 ? 1 : 0;
            Object callback = impl.R();
            // marker is kept in a local because two stored values below are checked against it.
            androidx.compose.runtime.e_2 marker = androidx.compose.runtime.l_2.a;
            if (flags2 != 0 || callback == marker) {
                callback = new DispatchFunction(receipt, 21);
                impl.n0(callback);
            }
            Modifier2 clickedMod = ClickableModifiers.clickable(receiptMod, true, (UnaryFunction) callback);
            ModifierChain column = ModifierFactory.rowOrColumn(SizeModifiers.horizontal, AlignmentSpec.startAlignment, impl, 0);
            int keyHash = Long.hashCode(impl.T);
            n1_2 scope = impl.m();
            Modifier2 clickedLayout = LayoutBuilder.buildLayout(impl, clickedMod);
            ComposeUiNodes.Instance.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            NodeSetter setModifier = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(impl, setModifier, column);
            NodeSetter setScope = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(impl, setScope, scope);
            Integer keyHashBoxed = keyHash;
            NodeSetter setHash = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(impl, setHash, keyHashBoxed);
            NodeInitializer initializer = NodeSetters.nodeInitializer;
            androidx.compose.runtime.s_2.L(impl, initializer);
            NodeSetter setLayout = NodeSetters.setLayoutModifier;
            androidx.compose.runtime.s_2.P(impl, setLayout, clickedLayout);
            RowAlignment centerAlignment = AlignmentSpec.centerAlignment;
            MeasurePolicy boxPolicy = BoxHelper.boxed(SizeModifiers.boxAlignment, centerAlignment, impl, 48);
            int keyHash1 = Long.hashCode(impl.T);
            n1_2 scope1 = impl.m();
            Modifier2 boxLayout = LayoutBuilder.buildLayout(impl, companion);
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, setModifier, boxPolicy);
            androidx.compose.runtime.s_2.P(impl, setScope, scope1);
            ComposeUtilsKt.setupPair(keyHash1, impl, setHash, impl, initializer);
            androidx.compose.runtime.s_2.P(impl, setLayout, boxLayout);
            String statusText = receipt.statusLabel;
            String safeMessage = receipt.safeMessage;
            String errorCode = receipt.errorCode;
            Modifier2 statusMod = StringResources.testTag(companion, "workflow.run.receipt.status");
            // This MappingLambda has no input key, so it is built once on the first pass and then
            // reused for as long as the slot lives.
            Object statusCallback = impl.R();
            if (statusCallback == marker) {
                statusCallback = new MappingLambda(9);
                impl.n0(statusCallback);
            }
            // The status chip's clickable modifier is created with false as its second argument,
            // unlike the outer receipt column, which passes true.
            AgentHomeComponents.StyledText(statusText, ClickableModifiers.clickable(statusMod, false, (UnaryFunction) statusCallback), 0L, 0L, impl, 0, 12);
            LayoutHelpers.spacer(impl, ModifierKt.widthOf(companion, 8));
            String finishedLabel = receipt.finishedLabel;
            m0_2 metaStyle = ThemeProvider.appColors(impl).metaStyle;
            // The finished label follows an 8-unit gap and uses the theme's meta style and caption
            // colour. Here ThemeProvider supplies the colours instead of the composition locals
            // used by the other rows.
            TextComposables.text(finishedLabel, null, ThemeProvider.extendedColors(impl).captionText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, impl, 0, 0, 131066);
            impl.q(true);
            String runId = receipt.runId;
            // A null runId skips the line. Otherwise "运行编号 " plus the id is shown after a 4-unit
            // spacer and tagged "workflow.run.receipt.runId".
            if (runId == null) {
                impl.d0(-1482174724);
                impl.q(false);
            } else {
                impl.d0(-1482174723);
                LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, 4));
                String runText = "运行编号 ".concat(runId);
                Modifier2 runIdMod = StringResources.testTag(companion, "workflow.run.receipt.runId");
                m0_2 smallStyle = ThemeProvider.appColors(impl).smallStyle;
                TextComposables.text(runText, runIdMod, ThemeProvider.extendedColors(impl).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, impl, 48, 0, 131064);
                impl.q(false);
            }
            // The ternary is non-null whenever either errorCode or safeMessage is non-null. For
            // example, errorCode null and safeMessage "timeout" still shows the error line.
            if ((errorCode == null ? safeMessage : errorCode) != null) {
                impl.d0(-1481764717);
                LayoutHelpers.spacer(impl, ModifierKt.heightOf(companion, 4));
                // Both values are put through SetFactory.setOf and joined with " · " for one error
                // line tagged "workflow.run.receipt.error".
                String errorText = CollectionUtils.joinToString(SetFactory.setOf(new String[]{errorCode, safeMessage}), " · ", null, null, null, 62);
                Modifier2 errorMod = StringResources.testTag(companion, "workflow.run.receipt.error");
                m0_2 smallStyle = ThemeProvider.appColors(impl).smallStyle;
                TextComposables.text(errorText, errorMod, ThemeProvider.extendedColors(impl).errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, impl, 48, 0, 131064);
                impl.q(false);
            } else {
                impl.d0(-1481415874);
                impl.q(false);
            }
            impl.d0(-1481050818);
            impl.q(false);
            impl.q(true);
        } else {
            impl.X();
        }
        t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ContentLambda(changed, 10, receipt);
        }
    }

    /**
     * The screen-level entry point. It turns the view model into a state value and an actions
     * bundle, starts the refresh job keyed on the view model, and delegates drawing to
     * WorkflowRunContent.
     */
    public static final void WorkflowRunScreen(WorkflowViewModel viewModel, ValueSupplier onBack, Modifier2 modifier, Composer composer, int changed) {
        ee.l_2.i("holder", viewModel);
        ee.l_2.i("onBack", onBack);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(1100978280);
        int flags;
        // A bit group is filled from the i/g checks only when changed has no bits for it.
        // Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            flags = (impl.i(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.i(onBack) ? 32 : 16;
        }
        // modifier takes bits 7–8 in the same way. 0xc00 is always ORed in, which sets the fourth
        // group.
        int flags2 = ((changed & 0x180) == 0 ? flags | (impl.g(modifier) ? 256 : 128) : flags) | 0xc00;
        boolean trueFlag = true;
        // With 0xc00 always present, bit 10 of the 0x493 mask always matches 1170. The outcome
        // therefore depends on bit 0 and the three argument groups.
        if (impl.U(flags2 & 1, (flags2 & 0x493) != 1170)) {
            // uiState is read at the end with getValue() and cast to WorkflowRunState, so
            // viewModel.uiState must produce that type.
            y2_2 uiState = AppUtils.rememberLifecycleState(viewModel.uiState, impl);
            // The a0_2 from s_2.p is created the first time the slot holds the marker and is
            // reused after that. The actions' RunAction and SwitchLambda values capture it.
            Object scopeSlot = impl.R();
            androidx.compose.runtime.e_2 marker = androidx.compose.runtime.l_2.a;
            if (scopeSlot == marker) {
                scopeSlot = androidx.compose.runtime.s_2.p(impl);
                impl.n0(scopeSlot);
            }
            a0_2 scope = (a0_2) scopeSlot;
            // Single | rather than || means g(viewModel) and g(scope) are called on every pass,
            // even when the onBack group already equals 32.
            boolean keyChanged = (flags2 & 0x70) == 32 | impl.g(viewModel) | impl.g(scope);
            Object actionsSlot = impl.R();
            if (keyChanged || actionsSlot == marker) {
                // The argument order must match the WorkflowRunActions constructor. The two
                // RunAction values differ only in their last number, so swapping them compiles
                // but changes behaviour.
                WorkflowRunActions actions = new WorkflowRunActions(onBack, new RunAction(scope, viewModel, 0), new SwitchLambda(2, scope, viewModel), new RunAction(scope, viewModel, 1), new WorkflowActionFunction(0, viewModel, WorkflowViewModel.class, "dismissDefinitionsError", "dismissDefinitionsError()V", 0, 0, 16), new WorkflowActionFunction(0, viewModel, WorkflowViewModel.class, "dismissHistoryError", "dismissHistoryError()V", 0, 0, 17), new WorkflowActionFunction(0, viewModel, WorkflowViewModel.class, "dismissActionError", "dismissActionError()V", 0, 0, 18), new WorkflowActionFunction(0, viewModel, WorkflowViewModel.class, "dismissNotice", "dismissNotice()V", 0, 0, 19));
                // The new bundle is stored and also assigned to actionsSlot, so the cast below
                // sees the fresh instance in the same pass.
                impl.n0(actions);
                actionsSlot = actions;
            }
            WorkflowRunActions actions = (WorkflowRunActions) actionsSlot;
            // The new RefreshJob is stored when i(viewModel) returns true or the slot is empty. It
            // is then passed to s_2.h with viewModel as the first argument.
            boolean actionsChanged = impl.i(viewModel) | ((flags2 & 0x1c00) != 2048 ? false : trueFlag);
            Object lambda = impl.R();
            if (actionsChanged || lambda == marker) {
                lambda = new RefreshJob(viewModel, null, 0);
                impl.n0(lambda);
            }
            androidx.compose.runtime.s_2.h(viewModel, null, (BinaryFunction) lambda, impl);
            // Only the modifier group (mask 0x380) is forwarded. The state and actions groups go
            // in as zero, so WorkflowRunContent runs its own g checks for them.
            WorkflowRunContent((WorkflowRunState) uiState.getValue(), actions, modifier, impl, flags2 & 0x380);
        } else {
            impl.X();
        }
        t1_2 updateScope = impl.u();
        if (updateScope != null) {
            // The lambda captures viewModel, onBack, modifier and the original changed value. 16
            // selects its variant.
            updateScope.d = new androidx.compose.foundation.lazy.layout.l0_2(viewModel, onBack, modifier, changed, 16);
        }
    }

    /**
     * Draws the workflow-run top bar from a state snapshot. It wires back and refresh from the
     * actions bundle and enables refresh only when nothing is loading or running.
     */
    public static final void WorkflowRunContent(WorkflowRunState state, WorkflowRunActions actions, Modifier2 modifier, Composer composer, int changed) {
        ee.l_2.i("state", state);
        ee.l_2.i("actions", actions);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(451264851);
        int flags;
        // This uses the same conditional packing as WorkflowRunScreen: state at bits 1–2, actions
        // at 4–5 and modifier at 7–8. Each is filled only when changed left that group empty.
        if ((changed & 6) == 0) {
            flags = (impl.g(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= impl.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= impl.g(modifier) ? 256 : 128;
        }
        // flags2 stays 0 and only serves as the false value in the flags3 expression.
        int flags2 = 0;
        if (impl.U(flags & 1, (flags & 0x93) != 146)) {
            ValueSupplier onBack = de.Adapt.valueSupplier(actions.onBack);
            RunAction onRefresh = actions.onRefresh;
            // Refresh is disabled if any of the three state flags is set. For example,
            // loadingHistory true with the others false gives enabled = false.
            boolean enabled = !state.loadingDefinitions && !state.loadingHistory && !state.running;
            // flags3 is 1 when the state group equals 4 or the actions group equals 32. Then the
            // stored SwitchLambda around state and actions is rebuilt.
            int flags3 = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : flags2);
            Object callback = impl.R();
            if (flags3 != 0 || callback == androidx.compose.runtime.l_2.a) {
                callback = new SwitchLambda(1, state, actions);
                impl.n0(callback);
            }
            // flags << 12 moves modifier's bits 7–9 to 19–21 (256 becomes 0x100000), kept by
            // 0x380000. 0x1b6 sets the value 6 in each of the first three groups, for the title
            // "工作流运行", the tag "workflow.run" and the back label "返回工作流".
            AgentScreens.TopBarWithRefresh("工作流运行", "workflow.run", "返回工作流", onBack, onRefresh, enabled, modifier, (UnaryFunction) callback, impl, flags << 12 & 0x380000 | 0x1b6);
        } else {
            impl.X();
        }
        t1_2 updateScope = impl.u();
        if (updateScope != null) {
            // The same l0_2 type as in WorkflowRunScreen is used, created with 15 instead of 16
            // and capturing state, actions, modifier and the original changed value.
            updateScope.d = new androidx.compose.foundation.lazy.layout.l0_2(state, actions, modifier, changed, 15);
        }
    }
}
