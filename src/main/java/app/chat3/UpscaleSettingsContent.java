/*
 * Composable content for the upscale settings panel. Kind 0 emits a scrolling column with
 * captions, one button per upscaler model, an import and start button row, a row of scale-factor
 * buttons, a size preview or limit notice, a status message and a progress bar. Kind 1 forwards
 * every captured value to ComposeAiScreenContent.showUpscaleSettings. The two constructors fill
 * the same Object fields with different types, so invoke casts each field back according to kind.
 * Click callbacks are cached in the composer slots and rebuilt only when their inputs change.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import composables.ComposableLambdas;
import app.feedback.ui.ButtonVariant;
import controls.Buttons;
import format.Formats;
import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.SwitchableContentLambda;
import lang.UnitValue;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import app.animation.AppColors2;
import material.PaletteLocals;
import material.ProgressIndicators;
import app.animation.TextComposables;
import app.animation.AppColors;
import material.TypographyLocals;
import app.memory.ModelActionContent;
import node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeSetters;
import scroll.Scrolling;
import app.chat.ui.StateValueProvider;
import text.TextAppearance;
import text.TextChecks;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.Helpers;

/**
 * Kind 0 renders the upscale settings column; kind 1 re-invokes the settings composable on recomposition.
 */
public final class UpscaleSettingsContent implements BinaryFunction {
    /**
     * Chooses the branch in invoke. The constructor at 539 sets 0 and the one at 266 sets 1, and
     * any value other than 0 takes the default branch.
     */
    public final int kind;
    public final String $status;
    /**
     * Holds a Pair of target sizes for kind 0 and a SourceImage for kind 1.
     */
    public final Object $sizeInfo;
    public final ImageAssetUiItem $sourceDimensions;
    /**
     * Holds an ImageUpscaleUiJob for kind 0 and an ArrayList of items for kind 1.
     */
    public final Object $activeTask;
    public final List $models;
    public final boolean $importing;
    public final String $selectedUpscalerModelId;
    /**
     * Holds an ImageUpscaleUiJob for kind 0, read as the running task, and a String task id for
     * kind 1.
     */
    public final Object $task;
    public final boolean $otherTaskRunning;
    public final ValueSupplier $onRequestImport;
    public final UnaryFunction $onSelectUpscaler;
    /**
     * For kind 0 this holds an UpscalerItem and the next two fields hold e1_2 state objects. For
     * kind 1 they hold the two ValueSuppliers and the UnaryFunction callback.
     */
    public final Object $selectedUpscaler;
    public final Object $startRequest;
    public final Object $upscaleScaleFactorX2;

    /**
     * Kind-1 constructor. Its arguments land in fields named for kind 0, and the default branch of
     * invoke casts them back to these parameter types.
     */
    public UpscaleSettingsContent(String status, SourceImage source, ImageAssetUiItem sourceDimensions, ArrayList items,
            List models, boolean importing, String selectedUpscalerModelId, String activeTaskId,
            boolean otherTaskRunning, ValueSupplier onRequestImport, UnaryFunction onSelectUpscaler,
            ValueSupplier primaryAction, ValueSupplier secondaryAction, UnaryFunction valueCallback, int flags) {
        kind = 1;
        this.$status = status;
        this.$sizeInfo = source;
        $sourceDimensions = sourceDimensions;
        this.$activeTask = items;
        $models = models;
        $importing = importing;
        this.$selectedUpscalerModelId = selectedUpscalerModelId;
        this.$task = activeTaskId;
        this.$otherTaskRunning = otherTaskRunning;
        this.$onRequestImport = onRequestImport;
        this.$onSelectUpscaler = onSelectUpscaler;
        this.$selectedUpscaler = primaryAction;
        this.$startRequest = secondaryAction;
        this.$upscaleScaleFactorX2 = valueCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    // These casts are valid only for objects built by the kind-0 constructor. A
                    // kind-0 field filled by the kind-1 constructor would throw ClassCastException
                    // here.
                    Pair sizeInfo = (Pair) this.$sizeInfo;
                    ImageAssetUiItem source = $sourceDimensions;
                    int height = source.height;
                    int width = source.width;
                    ImageUpscaleUiJob activeTask = (ImageUpscaleUiJob) this.$activeTask;
                    ImageUpscaleUiJob runningTask = (ImageUpscaleUiJob) this.$task;
                    UpscalerItem selectedUpscaler = (UpscalerItem) this.$selectedUpscaler;
                    androidx.compose.runtime.e1_2 startRequest = (androidx.compose.runtime.e1_2) this.$startRequest;
                    androidx.compose.runtime.e1_2 scaleFactor = (androidx.compose.runtime.e1_2) this.$upscaleScaleFactorX2;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                    int changed = (Integer) changedObj;
                    // shouldRun is false only when the low two bits are exactly 2. For example,
                    // changed 2 gives false, while 0 and 3 give true. U receives that result and
                    // bit 0; when it returns false, only X runs and nothing below is emitted.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    NodeApplier applier = composerImpl.a;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The column uses heightIn with 0 and 520, wrapped in verticalScroll with
                        // a state from rememberScrollState.
                        UiModifier columnModifier = Scrolling.verticalScroll(SizeModifiers.heightIn(modifier, 0.0F, 520, 1),
                                Scrolling.rememberScrollState(composer), false, 14);
                        // Children are spaced 12 apart and aligned to START.
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(12),
                                Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        UiModifier materializedColumn = Modifiers.materialize(composer, columnModifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // Node emission sequence: g0, then l(factory) when S is set or q0
                        // otherwise, then the measure policy, local map, key hash and modifier
                        // setters. The two rows below repeat this order. Each node is closed by
                        // q(true), at 415, 452 and 515.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, NodeSetters.APPLY_KEY_HASH);
                        androidx.compose.runtime.s_2.P(composer, NodeSetters.SET_MODIFIER, materializedColumn);
                        androidx.compose.runtime.z2_2 typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        androidx.compose.runtime.l0_2 localsComposer = (androidx.compose.runtime.l0_2) composer;
                        // Text styles and colors come from k lookups of the typography local and
                        // the palette local, cast to AppColors and AppColors2.
                        TextAppearance captionStyle = ((AppColors) localsComposer.k(typographyLocal)).caption;
                        // Fixed caption drawn in the palette's subtle color, above the model list
                        // heading.
                        TextComposables.text("\u9009\u62e9\u672c\u5730 ESRGAN \u6a21\u578b\u548c\u76ee\u6807\u500d\u7387\u3002\u4efb\u52a1\u4f1a\u4fdd\u7559\u5f53\u524d\u6e90\u56fe\u4e0e\u6a21\u578b\u5feb\u7167\uff0c\u7ed3\u679c\u5b8c\u6210\u540e\u81ea\u52a8\u8fdb\u5165\u56fe\u7247\u5e93\u3002",
                                null, ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).subtle, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        TextComposables.text("\u653e\u5927\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) localsComposer.k(typographyLocal)).title, composer, 6, 0, 131070);
                        List models = $models;
                        boolean empty = models.isEmpty();
                        boolean importing = $importing;
                        androidx.compose.runtime.e_2 emptySlot = androidx.compose.runtime.l_2.a;
                        // Each branch opens its own d0 group with a distinct key and closes it
                        // with q(false). The empty and non-empty lists are therefore kept apart in
                        // the composition.
                        if (empty) {
                            composerImpl.d0(-1376744061);
                            // With no models, the message depends only on whether an import is in
                            // progress.
                            String emptyText = importing ? "\u6b63\u5728\u5bfc\u5165\u653e\u5927\u6a21\u578b\u2026"
                                    : "\u5c1a\u672a\u5bfc\u5165\u653e\u5927\u6a21\u578b\u3002";
                            TextComposables.text(emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppColors) localsComposer.k(typographyLocal)).body, composer, 0, 0, 131070);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1376485335);
                            // Unchecked cast: every element of $models must be an UpscalerItem, or
                            // iteration throws ClassCastException.
                            for (UpscalerItem upscalerItem : (List<UpscalerItem>) models) {
                                // Selection compares ids with String.equals, so a null selected id
                                // leaves no button selected.
                                boolean isSelected = upscalerItem.id.equals($selectedUpscalerModelId);
                                // A model button is disabled while the running task reports
                                // running, or while that model is being deleted.
                                boolean itemEnabled = (runningTask == null || !runningTask.running) && !upscalerItem.deleting;
                                UnaryFunction onSelect = this.$onSelectUpscaler;
                                // The non-short-circuit | makes both g calls run on every pass,
                                // even when the first one reports a change.
                                boolean changedInputs = composerImpl.g(onSelect) | composerImpl.g(upscalerItem);
                                Object onClick = composerImpl.R();
                                // The cached slot value is reused unless an input changed or R
                                // returned the empty slot marker. In either of those cases a new
                                // ActionDispatcher with code 16 is built and stored with n0.
                                if (changedInputs || onClick == emptySlot) {
                                    onClick = new ActionDispatcher(16, onSelect, upscalerItem);
                                    composerImpl.n0(onClick);
                                }
                                // The button label is a composable lambda wrapping
                                // ModelDeleteConfirm for this item.
                                Buttons.labelButton(isSelected, (ValueSupplier) onClick,
                                        ComposableLambdas.composableLambda(413466299, new ModelDeleteConfirm(upscalerItem, 1),
                                                composer),
                                        null, itemEnabled, null, null, null, false, false, composer, 384, 8168);
                            }
                            composerImpl.q(false);
                        }
                        // The same spacing of 8 is used for both the action row and the
                        // scale-factor row.
                        float spacing = 8;
                        SpacedArrangement rowSpacing = Arrangements.spacedBy(spacing);
                        VerticalAlignment top = Alignments.TOP;
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, top, composer, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 rowLocalMap = composerImpl.m();
                        UiModifier rowModifier = Modifiers.materialize(composer, modifier);
                        NodeFactory rowFactory = NodeSetters.CONSTRUCTOR;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        codec2.NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        codec2.NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        codec2.NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, rowKeyHashValue);
                        codec2.NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                        androidx.compose.runtime.s_2.L(composer, applyKeyHash);
                        codec2.NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
                        // The import and start buttons both use the Text variant.
                        ButtonVariant variant = ButtonVariant.Text;
                        boolean importEnabled;
                        // Import is allowed only when no import is under way and the running task
                        // is absent or not running.
                        if (!importing && (runningTask == null || !runningTask.running)) {
                            importEnabled = true;
                        } else {
                            importEnabled = false;
                        }
                        // The import label is built from ModelActionContent with the importing
                        // flag, so it changes while an import runs.
                        ComposableHolder importLabel = ComposableLambdas.composableLambda(1794748056,
                                new ModelActionContent(importing, 6), composer);
                        Buttons.button($onRequestImport, null, variant, null, importEnabled, false, 0L, 0L, null, null, null,
                                false, false, null, null, null, 0L, importLabel, composer, 384, 100663296, 262122);
                        // Start needs a selected upscaler that is neither deleted nor being
                        // deleted, and no running task. For example, a valid selection with
                        // runningTask.running true still disables the button.
                        boolean startEnabled = selectedUpscaler != null && !selectedUpscaler.deleted
                                && !selectedUpscaler.deleting && (runningTask == null || !runningTask.running);
                        long emphasisColor = ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).emphasis;
                        boolean changedStart = composerImpl.g(selectedUpscaler) | composerImpl.g(startRequest);
                        Object onStart = composerImpl.R();
                        if (changedStart || onStart == emptySlot) {
                            // ActionDispatcher code 17 captures the selected upscaler and the
                            // startRequest state. It is cached under the same reuse rule as the
                            // model buttons.
                            onStart = new ActionDispatcher(17, selectedUpscaler, startRequest);
                            composerImpl.n0(onStart);
                        }
                        // Only the start button gets the palette emphasis color. Its label is the
                        // shared UpscaleSingletons.startButtonContent.
                        Buttons.button((ValueSupplier) onStart, null, variant, null, startEnabled, false, emphasisColor, 0L,
                                null, null, null, false, false, null, null, null, 0L, UpscaleSingletons.startButtonContent,
                                composer, 384, 100663296, 262058);
                        // Closes the action row before the scale-factor heading is emitted inside
                        // the column.
                        composerImpl.q(true);
                        TextComposables.text("\u76ee\u6807\u500d\u7387", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppColors) localsComposer.k(TypographyLocals.LOCAL_TYPOGRAPHY)).title, composer, 6, 0,
                                131070);
                        RowPolicy scaleRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacing), top, composer,
                                6);
                        int scaleKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 scaleLocalMap = composerImpl.m();
                        UiModifier scaleRowModifier = Modifiers.materialize(composer, modifier);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, scaleRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, scaleLocalMap);
                        // Helpers.applyKeyHash receives the key hash and both key-hash node
                        // operations. The rows above make the same two calls directly.
                        Helpers.applyKeyHash(scaleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        androidx.compose.runtime.s_2.P(composer, setModifier, scaleRowModifier);
                        composerImpl.d0(-397524606);
                        // One button per entry of UpscaleOptions.scaleFactors. A button is
                        // selected when the scaleFactor state's current value equals its factor.
                        // For example, with state 4 and factors 2 and 4, only the 4 button is
                        // selected.
                        Iterator iterator = UpscaleOptions.scaleFactors.iterator();
                        while (iterator.hasNext()) {
                            int factor = ((Number) iterator.next()).intValue();
                            boolean factorSelected = ((Number) scaleFactor.getValue()).intValue() == factor;
                            // Scale buttons are disabled only by a running task. Unlike the model
                            // buttons, deleting plays no part here.
                            boolean factorEnabled = !(runningTask != null && runningTask.running);
                            // e is called with the int factor, and g with the state. As above, |
                            // keeps both calls running on every pass.
                            boolean changedScale = composerImpl.g(scaleFactor) | composerImpl.e(factor);
                            Object onFactorClick = composerImpl.R();
                            if (changedScale || onFactorClick == emptySlot) {
                                // The click callback pairs this factor with the scaleFactor state.
                                onFactorClick = new StateValueProvider(factor, scaleFactor);
                                composerImpl.n0(onFactorClick);
                            }
                            // The label lambda is a SwitchableContentLambda for this factor.
                            Buttons.labelButton(factorSelected, (ValueSupplier) onFactorClick,
                                    ComposableLambdas.composableLambda(65386714, new SwitchableContentLambda(factor, 2),
                                            composer),
                                    null, factorEnabled, null, null, null, false, false, composer, 384, 8168);
                        }
                        // q(false) closes the scale-factor loop group and q(true) closes the scale
                        // row node.
                        composerImpl.q(false);
                        composerImpl.q(true);
                        // Without sizeInfo only an empty group is emitted. With it, the first pair
                        // value is read as the target width.
                        if (sizeInfo == null) {
                            composerImpl.d0(-1373825412);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1373825411);
                            int targetWidth = ((Number) sizeInfo.getFirst()).intValue();
                            // The text starts with the source width, "x", the height, an arrow and
                            // the target width. Formats.appendInt then adds to it, given the
                            // pair's second value and "x".
                            String sizeText = Formats.appendInt(((Number) sizeInfo.getSecond()).intValue(), "x",
                                    new StringBuilder().append(width).append("x").append(height).append(" \u2192 ")
                                    .append(targetWidth));
                            TextAppearance sizeStyle = ((AppColors) localsComposer.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                            TextComposables.text(sizeText, null, ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).subtle, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        }
                        // The limit notice appears only when the source dimensions are positive
                        // and no size pair was supplied. A source of unknown (zero) size with no
                        // pair shows neither line.
                        if (width > 0 && height > 0 && sizeInfo == null) {
                            composerImpl.d0(-1373381770);
                            TextAppearance limitStyle = ((AppColors) localsComposer.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                            TextComposables.text("\u5f53\u524d\u5c3a\u5bf8\u4e0e\u500d\u7387\u8d85\u51fa\u672c\u5730\u653e\u5927\u4e0a\u9650\uff08\u8f93\u5165 2048/4MP\uff0c\u8f93\u51fa 4096/16MP\uff09\u3002",
                                    null, ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).emphasis, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, limitStyle, composer, 6, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1373124501);
                            composerImpl.q(false);
                        }
                        String message;
                        // An active task supplies its own message, or its statusLabel when that
                        // message is blank. Without one, the fixed busy text is shown if another
                        // task is running, otherwise $status. Message and progress read
                        // $activeTask, while the enabled checks read the separate $task.
                        if (activeTask != null) {
                            String taskMessage = activeTask.message;
                            message = TextChecks.isBlank(taskMessage) ? activeTask.statusLabel : taskMessage;
                        } else {
                            message = $otherTaskRunning ? "\u53e6\u4e00\u5f20\u56fe\u7247\u6b63\u5728\u653e\u5927\uff0c\u8bf7\u7b49\u5f85\u5b8c\u6210\u6216\u5148\u505c\u6b62\u8be5\u4efb\u52a1\u3002"
                                    : $status;
                        }
                        // When TextChecks.isBlank reports the message blank, only an empty group
                        // is emitted.
                        if (!TextChecks.isBlank(message)) {
                            composerImpl.d0(-1372692857);
                            TextAppearance messageStyle = ((AppColors) localsComposer.k(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
                            long messageColor;
                            // A failed active task colors the message with emphasis, otherwise
                            // subtle. Each color choice sits in its own group.
                            if (activeTask != null && activeTask.failed) {
                                composerImpl.d0(-1372517428);
                                messageColor = ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).emphasis;
                                composerImpl.q(false);
                            } else {
                                composerImpl.d0(-1372416895);
                                messageColor = ((AppColors2) localsComposer.k(PaletteLocals.LOCAL_PALETTE)).subtle;
                                composerImpl.q(false);
                            }
                            TextComposables.text(message, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    messageStyle, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1372267413);
                            composerImpl.q(false);
                        }
                        // A full-width linear progress bar is shown only while the active task is
                        // running.
                        if (activeTask != null && activeTask.running) {
                            composerImpl.d0(-1372205568);
                            ProgressIndicators.linearProgress(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F,
                                    composer, 6, 30);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1372102741);
                            composerImpl.q(false);
                        }
                        // Closes the outer column node opened at 317.
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Kind-1 branch. These casts match the parameter types of the constructor at
                    // 266, and changedObj is not read.
                    SourceImage source = (SourceImage) this.$sizeInfo;
                    ArrayList items = (ArrayList) this.$activeTask;
                    String activeTaskId = (String) this.$task;
                    ValueSupplier primaryAction = (ValueSupplier) this.$selectedUpscaler;
                    ValueSupplier secondaryAction = (ValueSupplier) this.$startRequest;
                    UnaryFunction valueCallback = (UnaryFunction) this.$upscaleScaleFactorX2;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObj;
                    // s_2.R is given a plain 1 rather than any flags captured at construction.
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    // Arguments are passed in the kind-1 constructor's order.
                    ComposeAiScreenContent.showUpscaleSettings($status, source, $sourceDimensions, items, $models,
                            $importing, $selectedUpscalerModelId, activeTaskId, $otherTaskRunning, $onRequestImport,
                            this.$onSelectUpscaler, primaryAction, secondaryAction, valueCallback, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Kind-0 constructor. startRequest and upscaleScaleFactor are e1_2 state holders, and the
     * scale state's value is read as a Number in invoke.
     */
    public UpscaleSettingsContent(List models, boolean importing, Pair sizeInfo, ImageAssetUiItem sourceDimensions,
            ImageUpscaleUiJob activeTask, boolean otherTaskRunning, String status, String selectedUpscalerModelId,
            ImageUpscaleUiJob task, UnaryFunction onSelectUpscaler, ValueSupplier onRequestImport,
            UpscalerItem selectedUpscaler, androidx.compose.runtime.e1_2 startRequest,
            androidx.compose.runtime.e1_2 upscaleScaleFactor) {
        kind = 0;
        $models = models;
        $importing = importing;
        this.$sizeInfo = sizeInfo;
        $sourceDimensions = sourceDimensions;
        this.$activeTask = activeTask;
        this.$otherTaskRunning = otherTaskRunning;
        this.$status = status;
        this.$selectedUpscalerModelId = selectedUpscalerModelId;
        this.$task = task;
        this.$onSelectUpscaler = onSelectUpscaler;
        this.$onRequestImport = onRequestImport;
        this.$selectedUpscaler = selectedUpscaler;
        this.$startRequest = startRequest;
        this.$upscaleScaleFactorX2 = upscaleScaleFactor;
    }
}
