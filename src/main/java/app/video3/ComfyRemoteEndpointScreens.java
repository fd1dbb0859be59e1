package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;

import app.adb.StringResources;
import app.agent.ui2.ActionButtonLambda;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatSessionEntity;
import app.animation.Surface2;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.SurfaceBackgroundLambda;
import app.chat3.ComposableTextLambda;
import app.chat4.ActionInvoker;
import app.chat4.ExecutedResult;
import app.checks.ParamChecks;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdas;
import app.dispatch2.BorderStroke;
import app.dispatch2.BorderStrokeFactory;
import app.feedback.ui.ContainerColors;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaDimens;
import app.layout.ExecutionResult;
import app.layout.FillModifiers;
import app.layout.LayoutHelpers;
import app.layout.PaddingModifiers;
import app.layout.SizeModifiers;
import app.loader.GenerationMode;
import app.loader.ImportNone;
import app.loader.ImportRevision;
import app.loader.ImportStaged;
import app.loader.PreviewResult;
import app.loader.RejectedResult;
import app.loader.SavedResult;
import app.loader.SavingResult;
import app.loader.DalveBexViewModel;
import app.maintenance.VideoScreenContent;
import app.modifier.AlignmentSpec;
import app.modifier.LayoutBuilder;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.overlay.ActionButtonContent;
import app.shape.CornerShape;
import app.ui2.ComposeLambda;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.ActionContentLambda;
import com.ralbetro.mca.ConditionalAction;
import java.util.List;
import window.metrics.WindowOptions;

/**
 * Field names do not follow the wrapped content, so go by the tag. For example, ErrorIcon wraps
 * ExecutedResult(24), SaveIcon wraps ActiveProbeRequest(8) and DismissIcon wraps
 * ActiveProbeRequest(4).
 */
public abstract class ComfyRemoteEndpointScreens {
    public static final ComposableHolder CloseIcon;
    public static final ComposableHolder ClearIcon;

    public static final ComposableHolder ErrorIcon;
    public static final ComposableHolder DismissIcon;
    public static final ComposableHolder ImportIcon;
    public static final ComposableHolder SaveIcon;
    public static final ComposableHolder RetryIcon;
    public static final ComposableHolder PlayIcon;
    public static final ComposableHolder engineSettingsLambda;
    public static final ComposableHolder connectionLambda;
    public static final ComposableHolder InputImageSlot;
    public static final ComposableHolder buttonContent16;
    public static final ComposableHolder IndexedLabelSlot;
    public static final ComposableHolder mediumShape;
    public static final ComposableHolder chipContent;
    public static final ComposableHolder loadingContent;
    public static final ComposableHolder listContent;
    public static final ComposableHolder FullVaeSlot;
    public static final ComposableHolder buttonShape;
    public static final ComposableHolder probeContent0;
    public static final ComposableHolder HeaderSlot;
    public static final ComposableHolder SubtitleSlot;
    public static final ComposableHolder helperSlot;

    public static final ComposableHolder buttonContent17;
    public static final ComposableHolder probeContent1;
    public static final ComposableHolder probeContent2;
    public static final ComposableHolder resultContent23;
    public static final ComposableHolder buttonContent20;
    public static final ComposableHolder headerStyle;
    public static final ComposableHolder emphasisStyle;
    public static final ComposableHolder monoStyle;
    public static final ComposableHolder probeContent3;
    public static final ComposableHolder resultContent25;
    public static final ComposableHolder probeContent5;
    public static final ComposableHolder probeContent6;
    public static final ComposableHolder probeContent7;
    public static final ComposableHolder buttonContent22;
    public static final ComposableHolder buttonContent23;

    static {
        // Every holder pairs a content object and its integer tag with false and a fixed int.
        // Changing a tag changes what the holder wraps even though the field name stays the same.
        ExecutedResult result23 = new ExecutedResult(23);
        resultContent23 = new ComposableHolder(result23, false, -394060222);
        ExecutedResult result24 = new ExecutedResult(24);
        ErrorIcon = new ComposableHolder(result24, false, -604806101);
        ActionButtonContent button2 = new ActionButtonContent(2);
        ClearIcon = new ComposableHolder(button2, false, -2115656985);
        ActionButtonContent button3 = new ActionButtonContent(3);
        connectionLambda = new ComposableHolder(button3, false, 760224464);
        ActionButtonContent button4 = new ActionButtonContent(4);
        PlayIcon = new ComposableHolder(button4, false, 749237827);
        ActionButtonContent button5 = new ActionButtonContent(5);
        engineSettingsLambda = new ComposableHolder(button5, false, 577525690);
        ExecutedResult result25 = new ExecutedResult(25);
        resultContent25 = new ComposableHolder(result25, false, -266093871);
        ActionButtonContent button6 = new ActionButtonContent(6);
        FullVaeSlot = new ComposableHolder(button6, false, -1857932347);
        ActionButtonContent button7 = new ActionButtonContent(7);
        IndexedLabelSlot = new ComposableHolder(button7, false, -1786794571);
        ActionButtonContent button8 = new ActionButtonContent(8);
        InputImageSlot = new ComposableHolder(button8, false, 750189131);
        ActionButtonContent button9 = new ActionButtonContent(9);
        listContent = new ComposableHolder(button9, false, -1830025740);
        ExecutedResult result26 = new ExecutedResult(26);
        SubtitleSlot = new ComposableHolder(result26, false, -756828647);
        ActionButtonContent button10 = new ActionButtonContent(10);
        mediumShape = new ComposableHolder(button10, false, -1593855917);
        ActionButtonContent button11 = new ActionButtonContent(11);
        loadingContent = new ComposableHolder(button11, false, -1357686094);
        ExecutedResult result27 = new ExecutedResult(27);
        HeaderSlot = new ComposableHolder(result27, false, -912049151);
        ActionButtonContent button12 = new ActionButtonContent(12);
        chipContent = new ComposableHolder(button12, false, 707226846);
        ExecutedResult result28 = new ExecutedResult(28);
        CloseIcon = new ComposableHolder(result28, false, 72007917);
        ExecutedResult result29 = new ExecutedResult(29);
        helperSlot = new ComposableHolder(result29, false, -69216260);
        ActiveProbeRequest probe0 = new ActiveProbeRequest(0);
        probeContent0 = new ComposableHolder(probe0, false, -179482036);
        ActionButtonContent button13 = new ActionButtonContent(13);
        headerStyle = new ComposableHolder(button13, false, -526006310);
        ActionButtonContent button14 = new ActionButtonContent(14);
        emphasisStyle = new ComposableHolder(button14, false, -255359887);
        ActionButtonContent button15 = new ActionButtonContent(15);
        monoStyle = new ComposableHolder(button15, false, -375927297);
        ActionButtonContent button16 = new ActionButtonContent(16);
        buttonContent16 = new ComposableHolder(button16, false, 162599257);
        ActionButtonContent button17 = new ActionButtonContent(17);
        buttonContent17 = new ComposableHolder(button17, false, 573348443);
        ActiveProbeRequest probe1 = new ActiveProbeRequest(1);
        probeContent1 = new ComposableHolder(probe1, false, -1286660982);
        ActionButtonContent button18 = new ActionButtonContent(18);
        RetryIcon = new ComposableHolder(button18, false, 1466221604);
        ActiveProbeRequest probe2 = new ActiveProbeRequest(2);
        probeContent2 = new ComposableHolder(probe2, false, 1533039235);
        ActionButtonContent button19 = new ActionButtonContent(19);
        buttonShape = new ComposableHolder(button19, false, 1966818542);
        ActionButtonContent button20 = new ActionButtonContent(20);
        buttonContent20 = new ComposableHolder(button20, false, 2072677105);
        ActionButtonContent button21 = new ActionButtonContent(21);
        ImportIcon = new ComposableHolder(button21, false, 450371547);
        ActiveProbeRequest probe3 = new ActiveProbeRequest(3);
        probeContent3 = new ComposableHolder(probe3, false, -1410788279);
        ActiveProbeRequest probe4 = new ActiveProbeRequest(4);
        DismissIcon = new ComposableHolder(probe4, false, -1462377479);
        ActiveProbeRequest probe5 = new ActiveProbeRequest(5);
        probeContent5 = new ComposableHolder(probe5, false, -1306894516);
        ActiveProbeRequest probe6 = new ActiveProbeRequest(6);
        probeContent6 = new ComposableHolder(probe6, false, -1119803247);
        ActiveProbeRequest probe7 = new ActiveProbeRequest(7);
        probeContent7 = new ComposableHolder(probe7, false, -254582584);
        ActiveProbeRequest probe8 = new ActiveProbeRequest(8);
        SaveIcon = new ComposableHolder(probe8, false, -114522001);
        ActionButtonContent button22 = new ActionButtonContent(22);
        buttonContent22 = new ComposableHolder(button22, false, -1948122807);
        ActionButtonContent button23 = new ActionButtonContent(23);
        buttonContent23 = new ComposableHolder(button23, false, 997164517);
    }

    /**
     * Shows two mode chips in one full-width row. Each chip's action is built once per cache slot
     * and rebuilt when the view-model bits call for it.
     */
    public static final void showGenerationModes(GenerationMode mode, DalveBexViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1197318551);
        // The mode is checked by its ordinal, not by identity, and fills bits 1–3 (4 or 2). The
        // view model fills bits 4–6 (32 or 16).
        int dirty = (composerImpl.e(mode.ordinal()) ? 4 : 2) | changed | (composerImpl.i(viewModel) ? 32 : 16);
        // 0x13 covers bit 0 and the low bit of each slot. The value equals 18 only when both slots
        // hold their lower values, 2 and 16, and bit 0 is clear. In every other case the row is
        // built.
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 rowModifier = PaddingModifiers.padding(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2, 0.0F, 4, 5);
            LayoutHelpers measurePolicy = ExecutionResult.rowMeasurePolicy(SizeModifiers.spacedBy(8), AlignmentSpec.rowAlignment, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            Modifier2 materialized = LayoutBuilder.materialize(composerImpl, rowModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.measurePolicy, measurePolicy);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.localMap, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.keyHash, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.modifier, materialized);
            boolean textSelected = mode == GenerationMode.TEXT_TO_VIDEO;
            int viewModelBits = dirty & 0x70;
            // A slot value of 32 short-circuits this test. The second check on viewModel runs only
            // when the slot is not 32.
            boolean changedY1 = viewModelBits == 32 || composerImpl.i(viewModel);
            Object textAction = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (changedY1 || textAction == empty) {
                // The tag 1 here and the tag 2 below are what tell the text and image chips'
                // actions apart. Both actions are keyed on the same view-model bits.
                textAction = new VideoModeAction(viewModel, 1);
                composerImpl.n0(textAction);
            }
            showModeChip("文生视频", textSelected, (ValueSupplier) textAction, composerImpl, 6);
            boolean imageSelected = mode == GenerationMode.IMAGE_TO_VIDEO;
            // This check is evaluated again instead of reusing changedY1, so each chip's cached
            // action is tested on its own.
            boolean changedY2 = viewModelBits == 32 || composerImpl.i(viewModel);
            Object imageAction = composerImpl.R();
            if (changedY2 || imageAction == empty) {
                imageAction = new VideoModeAction(viewModel, 2);
                composerImpl.n0(imageAction);
            }
            showModeChip("图生视频", imageSelected, (ValueSupplier) imageAction, composerImpl, 6);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The stored lambda gets the caller's changed value, not dirty. The same applies to
            // every restart lambda below.
            endRestartGroup.d = new ComposeLambda(mode, viewModel, changed, 24);
        }
    }

    /**
     * Only the modifier is checked here (4 or 2). The content slot's bits come only from the
     * caller's changed value, so a new content object alone does not set them.
     */
    public static final void surfaceBackground(Modifier2 modifier, ComposableHolder content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1505605607);
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            long surfaceColor = ((AppColors2) composerImpl.k(AppColorsLocal.local)).surface;
            CornerShape shape = McaDimens.cardShape;
            BorderStroke border = BorderStrokeFactory.create(ContainerColors.INSTANCE, ContainerColors.outlineColor(false, composerImpl, 1));
            // The caller's modifier is always stretched to full width, so passing a width modifier
            // has no narrowing effect.
            Surface2.surface(FillModifiers.fillMaxWidth(modifier, 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, border, content, composerImpl, 12582912, 56);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SurfaceBackgroundLambda(modifier, content, changed, 2);
        }
    }

    /**
     * Both callbacks are null-checked before any composer work. The parameter order differs from
     * the other methods, with changed and composer first, so callers must match it.
     */
    public static final void confirmDialog(int changed, Composer composer, ValueSupplier onConfirm, ValueSupplier onDismiss, String message, boolean busy) {
        ParamChecks.checkParam("onConfirm", onConfirm);
        ParamChecks.checkParam("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1873767670);
        int dirty = changed;
        // Slots: busy in bits 1–3, message in bits 4–6, onConfirm in bits 7–9, onDismiss in bits
        // 10–12.
        dirty |= composerImpl.h(busy) ? 4 : 2;
        dirty |= composerImpl.g(message) ? 32 : 16;
        dirty |= composerImpl.i(onConfirm) ? 256 : 128;
        dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        // 0x493 is 1171 and 1170 is 2+16+128+1024: the dialog is skipped only when all four slots
        // report their lower value and bit 0 is clear.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // The cached dismiss action depends on the busy flag and on onDismiss.
            boolean changedY0 = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object value = composerImpl.R();
            if (changedY0 || value == androidx.compose.runtime.l_2.a) {
                value = new ConditionalAction(busy, onDismiss, 9);
                composerImpl.n0(value);
            }
            ValueSupplier cachedOnDismiss = (ValueSupplier) value;
            // The confirm and dismiss buttons both capture busy, so they are rebuilt alongside the
            // cached dismiss action whenever busy changes.
            ComposableHolder confirmButton = ComposableLambdas.rememberLambda(1644003697, new ActionContentLambda(busy, onConfirm, 13), composerImpl);
            ComposableHolder dismissButton = ComposableLambdas.rememberLambda(858005807, new ActionContentLambda(busy, onDismiss, 14), composerImpl);
            ComposableHolder text = ComposableLambdas.rememberLambda(-320991028, new ComposableTextLambda(message, 28), composerImpl);
            // CloseIcon is the shared static holder, so every confirm dialog uses the same
            // instance in this slot.
            McaControlsKt.McaDialog(cachedOnDismiss, confirmButton, null, dismissButton, CloseIcon, text,
                    null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImpl, 1772592, 0, 16276);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionButtonLambda(busy, message, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Renders nothing for ImportNone. Every other ImportRevision subtype gets a dialog whose title
     * comes from its name field.
     */
    public static final void importDialog(ImportRevision state, ValueSupplier onSave, ValueSupplier onDismiss, Composer composer, int changed) {
        ParamChecks.checkParam("state", state);
        ParamChecks.checkParam("onSave", onSave);
        ParamChecks.checkParam("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1619277271);
        int dirty = changed;
        dirty |= composerImpl.g(state) ? 4 : 2;
        dirty |= composerImpl.i(onSave) ? 32 : 16;
        dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        t1_2 endRestartGroup;
        // 0x93 is 147 and 146 is 2+16+128: the three parameter slots at their lower values with
        // bit 0 clear.
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isNone = state instanceof ImportNone;
            if (isNone) {
                // Nothing to show: only re-register the restart block.
                endRestartGroup = composerImpl.u();
                if (endRestartGroup != null) {
                    // The restart lambda is tagged 0 on the ImportNone path and 2 on the normal
                    // path. The two paths must keep distinct tags.
                    endRestartGroup.d = new ImportDialogLambda(state, onSave, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            ComposableHolder extraActions = null;
            String name;
            if (isNone) {
                name = null;
            } else if (state instanceof ImportStaged) {
                name = ((ImportStaged) state).name;
            } else if (state instanceof PreviewResult) {
                name = ((PreviewResult) state).name;
            } else if (state instanceof RejectedResult) {
                name = ((RejectedResult) state).name;
            } else if (state instanceof SavingResult) {
                name = ((SavingResult) state).name;
            } else {
                // An ImportRevision subtype not listed here throws. Adding a new state means
                // adding a branch here.
                if (!(state instanceof SavedResult)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                name = ((SavedResult) state).name;
            }
            boolean saving = state instanceof SavingResult;
            // Only PreviewResult sets extraActions. Each branch passes its own key and then
            // q(false), so both paths make the same number of calls.
            if (state instanceof PreviewResult) {
                composerImpl.d0(1184112405);
                extraActions = ComposableLambdas.rememberLambda(-169200954, new VideoScreenContent(13, onDismiss), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1184522597);
                composerImpl.q(false);
            }
            Modifier2 tagged = StringResources.withTag(ModifierCompanion.INSTANCE, "video.import_dialog");
            // Saving is checked directly, while onDismiss comes from its slot (mask 0x380, value
            // 256). The cached dismiss action is rebuilt when either one reports a change.
            boolean changedY0 = composerImpl.h(saving) | (dirty & 0x380) == 256;
            Object value = composerImpl.R();
            if (changedY0 || value == androidx.compose.runtime.l_2.a) {
                // The dismiss action captures saving, so the one stored here depends on whether
                // the state was a SavingResult when it was built.
                value = new ConditionalAction(saving, onDismiss, 8);
                composerImpl.n0(value);
            }
            McaControlsKt.McaDialog((ValueSupplier) value, ComposableLambdas.rememberLambda(-1459060638, new ImportDialogLambda(state, onSave, onDismiss), composerImpl), tagged, extraActions,
                    ComposableLambdas.rememberLambda(-1891776666, new ActionInvoker(state, 7), composerImpl), ComposableLambdas.rememberLambda(-926213849, new ComposeLambda(14, name, state), composerImpl),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1769904, 0, 16272);
        } else {
            composerImpl.X();
        }
        endRestartGroup = composerImpl.u();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new ImportDialogLambda(state, onSave, onDismiss, changed, 2);
    }

    /**
     * A sheet that needs two change words. The first ten parameters fill changed and dirty, 3 bits
     * each. itemTrailing and onDismiss go in changed1.
     */
    public static final void pickerSheet(
            List items, boolean includeNone, String helperText, String title, String subtitle,
            boolean enabled, ValueSupplier onSelect, UnaryFunction itemLabel, UnaryFunction itemIcon,
            UnaryFunction itemSubtitle, UnaryFunction itemTrailing, ValueSupplier onDismiss,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-923230646);
        int dirty = changed;
        dirty |= (composerImpl.i(items)) ? 4 : 2;
        dirty |= (composerImpl.h(includeNone)) ? 32 : 16;
        dirty |= (composerImpl.g(helperText)) ? 256 : 128;
        dirty |= (composerImpl.g(title)) ? 2048 : 1024;
        dirty |= (composerImpl.g(subtitle)) ? 16384 : 8192;
        dirty |= (composerImpl.h(enabled)) ? 131072 : 65536;
        dirty |= (composerImpl.i(onSelect)) ? 1048576 : 524288;
        dirty |= (composerImpl.i(itemLabel)) ? 8388608 : 4194304;
        dirty |= (composerImpl.i(itemIcon)) ? 67108864 : 33554432;
        dirty |= (composerImpl.i(itemSubtitle)) ? 536870912 : 268435456;
        int dirty1 = changed1;
        // These slots are filled only when the caller left them at 0. A nonzero caller value for
        // itemTrailing (mask 6) or onDismiss (mask 48) is kept as it is.
        if ((changed1 & 6) == 0) {
            dirty1 |= composerImpl.i(itemTrailing) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        // 306783378 is the sum of the ten lower slot values, 2 through 268435456, and dirty1's 18
        // is 2+16. The sheet is skipped only when every slot in both words is at its lower value
        // and bit 0 is clear.
        if (composerImpl.U(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            org.mozilla.gecko.util.e_2.b(onDismiss, new WindowOptions(3),
                    ComposableLambdas.rememberLambda(-1512582559, new ArtifactCommitRow2(onDismiss, includeNone, helperText, items, title, enabled, onSelect, subtitle, itemLabel, itemIcon, itemSubtitle, itemTrailing, 0), composerImpl),
                    composerImpl, ((dirty1 >> 3) & 0xe) | 0x1b0, 0);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart entity gets both original change words, changed and changed1, not the
            // computed dirty values.
            endRestartGroup.d = new ChatSessionEntity(items, includeNone, helperText, title, subtitle, enabled, onSelect, itemLabel, itemIcon, itemSubtitle, itemTrailing, onDismiss, changed, changed1);
        }
    }

}
