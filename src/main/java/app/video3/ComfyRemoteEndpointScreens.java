/*
 * Jetpack Compose screens and helpers for a video-generation workspace: generation-mode chips,
 * confirm, import and media-library dialogs, media and model-asset rows, node sheets, the remote
 * ComfyUI endpoint panel, import diagnostics, run records, the player control and text formatters.
 * renderWorkspaceScreen is the hub. It reads the DalveBexViewModel's states, builds cached
 * callbacks and launchers, and fills a scaffold, then places AssetPickerSheet, VideoMediaDialog
 * and importDialog, which in turn call pickerSheet, confirmDialog and VideoPreviewDialog. Every
 * composable follows the same protocol: open a group, pack per-parameter change bits into a dirty
 * mask, compose the body or skip it, then attach a restart lambda that repeats the call with the
 * original arguments. The static holders set in the static block are shared by dialogs and the
 * label aliases near the end, so they must exist before those aliases are read.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import app.adb.StringResources;
import app.agent.ui2.ActionButtonLambda;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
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
import layout.FillModifiers;
import layout.PaddingModifiers;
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
import ui.LayoutBuilder;
import ui.ModifierCompanion;
import app.overlay.ActionButtonContent;
import app.ui2.ComposeLambda;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.ActionContentLambda;
import com.ralbetro.mca.ConditionalAction;
import java.util.List;
import window.metrics.WindowOptions;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z2_2;
import a11y.Semantic;
import async.TaskScope;
import blocks.DismissLambda;
import blocks.NodeUpdates;
import blocks.SelectionLambda;
import borders.Border;
import borders.Borders;
import callbacks.StateFactoryLambda;
import checks.Checks;
import com.ralbetro.mca.ConfirmActionLambda;
import common.EffectBlockLambda;
import common.LauncherResultLambda;
import composed.ComposableBlock;
import composed.ComposableBlocks;
import androidx.activity.result.contract.ActivityResultContracts;
import errors.Failures;
import fn.Action0;
import fn.Action1;
import fn.Action2;
import fonts.FontWeights;
import functions.Launchers;
import items.AssetsCardContent;
import java.util.ArrayList;
import java.util.Iterator;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Paddings;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Sizes;
import layout.WeightModifier;
import material.BottomSheets;
import material.ColorSchemes;
import material.Surfaces;
import app.animation.TextComposables;
import app.animation.AppColors;
import material.TypeScales;
import app.composables.ComposableDispatchLambda;
import model.MediaItem;
import video.model.VideoModelAssetComponentState;
import model.ModelAssetsState;
import ui.Modifiers;
import node.UiNode;
import platform.AndroidLocals;
import semantics.TestTags;
import refs.MethodReference;
import refs.SaveRequestLambda;
import results.ResultLauncher;
import saved.SavedState;
import shapes.CornerShape;
import strings.Joiner;
import text.TypeStyle;
import theme.AppBorders;
import theme.AppShapes;
import widgets.ContextActionLambda;
import widgets.StateResetLambda;
import widgets.StateUpdateLambda;
import android.graphics.Bitmap;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.q2_2;
import video.model.VideoMediaProjection;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.y2_2;
import app.bridge2.ImportSession;
import app.launch.LauncherCallbacks;
import app.ui.panels.WorkspaceTopBar;
import app.ui.screens.WorkspaceScreenRestarter;
import app.ui.state.StateInitializers;
import app.ui.widgets.IconButtonRestarter;
import app.ui.widgets.WorkspaceBottomBar;
import app.ui.workspace.WorkspaceCallbacks;
import video.model.ModelStatus;
import video.model.ResourceState;
import video.model.VideoNode;
import video.model.VideoWorkflowDocument;
import video.model.VideoWorkflowIssue;
import com.ralbetro.mca.DocumentContract;
import com.ralbetro.mca.SemanticsBlocks;
import java.util.Objects;
import s0.p7_2;
import w.w1_2;
import app.agent3.TrialRowsContent;
import androidx.media3.exoplayer.q0;
import app.chat3.ImageAssetContentLambda;
import app.task.CollectionUtils;
import app.importer.SharedHelpers;
import layout.LayoutHelpers;
import pd.MutableFileList;
import material.EngineSettingsRestart;
import app.animation.LocalTypography;
import strings.HashUtils;
import textutil.StringUtils;
import ui.AlignmentSpec;
import ui.Modifier2;
import app.runtime3.StringFormatter;
import video.model.PipelineStage;
import video.model.Severity;
import video.model.VideoEdge;
import video.model.VideoImportDiagnostic;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.s_2;
import app.agent.ui2.AgentModelPanel;
import checks.Preconditions;
import app.chat3.TranslationErrorLambda;
import common.ComposeHelpers;
import common.PickerRestartLambda;
import app.composables.ComposableContent;
import app.feedback.ui.McaControls;
import font.TextWeight;
import layout.ColumnPolicies;
import layout.LayoutWeight;
import layout.RowPolicies;
import layout.Sizing;
import material.ColorSchemeLocals;
import material.TypographyLocals;
import selection.Toggleables;
import semantics.SemanticsModifiers;
import semantics.SemanticsRole;
import text.TextStyling;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import app.settings2.ContentSectionLambda;
import app.agent.ui2.ComposableContent2;
import app.agent.ui2.TextContent2;
import app.animation.ChatIcon;
import app.animation.ProgressIndicator;
import app.border.BorderStrokes;
import app.chat3.DeleteNodeDialog;
import app.feedback.ui.AppIcons;
import app.feedback.ui.IconPlateSizes;
import app.tasks.Formatter;
import app.graphics.TextColors;
import layout.ColumnPolicy;
import w.ModifierFactory;
import w.ModifierKt;
import layout.ModifierChain;
import app.style.ButtonStyle;
import app.localapi.Utils;
import vector.VectorIcon;
import video.model.DownloadError;
import video.model.VideoRunProjection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import s0.c7_2;
import s0.d4_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;
import app.chat3.ComposeUtilsKt;
import app.chat4.DeferredAction;
import strings.StringBuilders;
import w.c1_2;
import w.r1_2;
import w.s1_2;
import app.agent3.ComposeContentLambda2;
import app.chat4.SystemValueProvider;
import app.feedback.ui.Icons;
import app.feedback.ui.SemanticsLabel;
import app.loader.AuthFailedOutcome;
import app.loader.FailedOutcome;
import app.loader.IdleOutcome;
import app.loader.ProbeState;
import app.loader.ProbingOutcome;
import app.loader.ReadyOutcome;
import app.settings2.StateSetterCallback;
import app.ui2.ApplyCloudConfig;
import com.ralbetro.mca.ComposeContentLambda3;
import nodes.NodeHelpers;
import s0.p6_2;
import app.metadata.MetadataUtils;
import video.model.NodeType;

/**
 * Abstract and made only of static members, so it is used purely through its static composables,
 * formatters and shared content holders, never through an instance.
 */
public abstract class ComfyRemoteEndpointScreens {
    /**
     * These holders, like the others in this group, are filled in by the static block below. Each
     * one wraps a content lambda (ExecutedResult, ActionButtonContent or ActiveProbeRequest,
     * picked by its case number) together with a constant int key and false. CloseIcon is the one
     * confirmDialog passes to McaDialog.
     */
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
        // Creates every holder declared above, one content lambda and key per field. The order
        // inside the block has no effect on the values. What matters is that the whole block sits
        // above the alias fields near the end of the class: Java runs static initializers in
        // textual order, so those aliases copy references that are already set.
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
     * Draws a full-width row holding two mode chips, text-to-video and image-to-video. The chip
     * that matches mode is drawn as selected, and each chip's click action comes from a
     * VideoModeAction cached per view model.
     */
    public static final void showGenerationModes(GenerationMode mode, DalveBexViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1197318551);
        // Each parameter owns three bits of dirty. Bit 4 or 2 marks mode as changed or unchanged,
        // using its ordinal, and bit 32 or 16 does the same for viewModel, while the caller's
        // changed adds its own bits. Worked case: both unchanged and changed = 0 gives 2|16 = 18,
        // and 18 & 0x13 = 18, so the second argument below is false.
        int dirty = (composerImpl.e(mode.ordinal()) ? 4 : 2) | changed | (composerImpl.i(viewModel) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            // Full width with a small padding. The chips sit 8 apart because of the spacedBy(8)
            // arrangement on the next line.
            ui.Modifier2 rowModifier = PaddingModifiers.padding(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2, 0.0F, 4, 5);
            w.s1_2 measurePolicy = layout.RowPolicies.rowMeasurePolicy(SizeModifiers.spacedBy(8), ui.AlignmentSpec.rowAlignment, composerImpl, 6);
            // Every layout node in this class is emitted with the same sequence: hash the
            // composer's T value, read the local map, materialize the modifier, then either create
            // a node from the factory or reuse the existing one, and set the measure policy,
            // locals, key hash and modifier in that order. Later methods repeat this sequence with
            // other policies.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            ui.Modifier2 materialized = LayoutBuilder.materialize(composerImpl, rowModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            composerImpl.g0();
            // S picks the branch. IndexedLabel shows the same branch spelled as createNode for a
            // new node and useNode for an existing one, so the factory is only used on the first
            // pass for this position.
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
            // Only the text-to-video chip is selected for TEXT_TO_VIDEO. Any other GenerationMode
            // value leaves this chip unselected, and the image chip below checks IMAGE_TO_VIDEO in
            // the same way.
            boolean textSelected = mode == GenerationMode.TEXT_TO_VIDEO;
            int viewModelBits = dirty & 0x70;
            // The cached text action is rebuilt when the view model's slot reported 32 (changed),
            // when the instance check on viewModel reports a change, or when the slot still holds
            // the empty marker l_2.a. Otherwise the previously built VideoModeAction is reused
            // across recompositions.
            boolean changedY1 = viewModelBits == 32 || composerImpl.i(viewModel);
            Object textAction = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (changedY1 || textAction == empty) {
                textAction = new VideoModeAction(viewModel, 1);
                composerImpl.n0(textAction);
            }
            // The label means text-to-video. The fixed flag 6 tells showModeChip that its text
            // slot is static, so it does not probe the string; see the worked mask in
            // showModeChip.
            showModeChip("文生视频", textSelected, (ValueSupplier) textAction, composerImpl, 6);
            boolean imageSelected = mode == GenerationMode.IMAGE_TO_VIDEO;
            boolean changedY2 = viewModelBits == 32 || composerImpl.i(viewModel);
            Object imageAction = composerImpl.R();
            if (changedY2 || imageAction == empty) {
                imageAction = new VideoModeAction(viewModel, 2);
                composerImpl.n0(imageAction);
            }
            // The label means image-to-video. The action case number 2 (against 1 above) is all
            // that separates the two VideoModeAction instances, so the case values must stay
            // distinct.
            showModeChip("图生视频", imageSelected, (ValueSupplier) imageAction, composerImpl, 6);
            // Closes the row node opened by the emission sequence above. Both chips have to be
            // composed before this call, because anything emitted after it would become a sibling
            // of the row instead of a child.
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // Restart registration: when recomposition reaches this scope again it calls ComposeLambda
        // case 24 with the same mode, view model and raw changed flags. The flags are not the
        // computed dirty mask, so each re-entry recomputes its change bits.
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambda(mode, viewModel, changed, 24);
        }
    }

    /**
     * Draws a full-width card surface around content: the surface colour from AppColorsLocal,
     * McaDimens.cardShape, and a border from half alpha with the container alpha colour.
     */
    public static final void surfaceBackground(ui.Modifier2 modifier, ComposableHolder content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1505605607);
        // Only modifier is probed. content contributes bits only through changed. With changed = 0
        // and an unchanged modifier, dirty = 2 and 2 & 0x13 = 2, which differs from 18, so the
        // body is composed on every pass unless the caller marks the content slot with bit 16.
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            long surfaceColor = ((AppColors2) composerImpl.k(AppColorsLocal.local)).surface;
            shape.CornerShape shape = McaDimens.cardShape;
            // The border colour comes from ContainerColors.containerAlphaColor with false.
            // renderEngineSettings builds the identical border, so the two cards match.
            BorderStroke border = BorderStrokeFactory.create(ContainerColors.halfAlpha, ContainerColors.containerAlphaColor(false, composerImpl, 1));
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
     * Confirmation dialog used by VideoMediaDialog's delete flow. Its parameters start with
     * changed and composer, unlike the others in this class, so a caller must pass them first.
     * busy is forwarded to both buttons and to the dismiss wrapper.
     */
    public static final void confirmDialog(int changed, Composer composer, ValueSupplier onConfirm, ValueSupplier onDismiss, String message, boolean busy) {
        ParamChecks.checkParam("onConfirm", onConfirm);
        ParamChecks.checkParam("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1873767670);
        int dirty = changed;
        // Slot layout: busy takes bits 4 or 2, message 32 or 16, onConfirm 256 or 128, and
        // onDismiss 2048 or 1024. The restart lambda below receives these parameters in a
        // different order (busy, message, onConfirm, onDismiss, changed).
        dirty |= composerImpl.h(busy) ? 4 : 2;
        dirty |= composerImpl.g(message) ? 32 : 16;
        dirty |= composerImpl.i(onConfirm) ? 256 : 128;
        dirty |= composerImpl.i(onDismiss) ? 2048 : 1024;
        // 0x493 selects bit 0 plus the low "unchanged" bit of each of the four slots, and 1170
        // (0x492) is the value when all four report unchanged. Any changed slot, or bit 0, leads
        // to the body being composed.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // The cached dismiss action depends on the busy flag and on onDismiss.
            boolean changedY0 = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object value = composerImpl.R();
            if (changedY0 || value == androidx.compose.runtime.l_2.a) {
                // The dismiss request is wrapped in ConditionalAction case 9 together with the
                // busy flag. importDialog builds the same wrapper, case 8, around its saving flag.
                value = new ConditionalAction(busy, de.Adapt.function0(onDismiss), 9);
                composerImpl.n0(value);
            }
            ValueSupplier cachedOnDismiss = (ValueSupplier) value;
            // Confirm and dismiss button contents are remembered under fixed keys. Each
            // ActionContentLambda holds busy and its callback, so both buttons see the same busy
            // state at the same time.
            ComposableHolder confirmButton = ComposableLambdas.rememberLambda(1644003697, new ActionContentLambda(busy, onConfirm, 13), composerImpl);
            ComposableHolder dismissButton = ComposableLambdas.rememberLambda(858005807, new ActionContentLambda(busy, onDismiss, 14), composerImpl);
            ComposableHolder text = ComposableLambdas.rememberLambda(-320991028, new ComposableTextLambda(message, 28), composerImpl);
            // Slot order for McaDialog as used here: dismiss request, confirm button, null
            // modifier, dismiss button, CloseIcon, message text, then defaults. importDialog puts
            // a tagged modifier and per-state content into the same positions.
            McaControlsKt.McaDialog(cachedOnDismiss, confirmButton, null, dismissButton, CloseIcon, text,
                    null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerImpl, 1772592, 0, 16276);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The restart receives the raw changed rather than dirty, so each recomposition probes
            // busy, message and the callbacks afresh.
            endRestartGroup.d = new ActionButtonLambda(busy, message, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Import dialog driven by the import state. ImportNone draws nothing; every other subtype
     * shows a dialog titled from its file name. PreviewResult also gets an extra action, and
     * SavingResult disables dismissal through the saving flag. An ImportRevision subtype not
     * listed here throws q0.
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
        if (composerImpl.U(dirty & 1, (dirty & 0x93) != 146)) {
            // ImportNone returns before any dialog content, after registering ImportDialogLambda
            // case 0 as the restart. The final registration at the end uses case 2, so both exits
            // keep the scope restartable.
            boolean isNone = state instanceof ImportNone;
            if (isNone) {
                // Nothing to show: only re-register the restart block.
                endRestartGroup = composerImpl.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ImportDialogLambda(state, onSave, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            ComposableHolder extraActions = null;
            // The name comes from the state's own field: ImportStaged exposes name, while the
            // preview, rejected, saving and saved states expose fileName. It is passed to the
            // title lambda as is, including null.
            String name;
            if (isNone) {
                name = null;
            } else if (state instanceof ImportStaged) {
                name = ((ImportStaged) state).name;
            } else if (state instanceof PreviewResult) {
                name = ((PreviewResult) state).fileName;
            } else if (state instanceof RejectedResult) {
                name = ((RejectedResult) state).fileName;
            } else if (state instanceof SavingResult) {
                name = ((SavingResult) state).fileName;
            } else {
                // The else branch accepts only SavedResult. Any further ImportRevision subtype
                // reaches the throw, so adding a state requires a new branch here.
                if (!(state instanceof SavedResult)) {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                name = ((SavedResult) state).fileName;
            }
            // True only while the revision is being saved. It feeds the dismiss wrapper below, the
            // same way busy does in confirmDialog.
            boolean saving = state instanceof SavingResult;
            // Only a preview gets the extra action, VideoScreenContent case 13 bound to onDismiss.
            // Both branches open and close their own keyed group, so the two outcomes keep
            // separate positions in the composition.
            if (state instanceof PreviewResult) {
                composerImpl.d0(1184112405);
                extraActions = ComposableLambdas.rememberLambda(-169200954, new VideoScreenContent(13, onDismiss), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1184522597);
                composerImpl.q(false);
            }
            // Test tag on the dialog's modifier, so UI tests can find this dialog by
            // "video.import_dialog".
            ui.Modifier2 tagged = StringResources.withTag(ModifierCompanion.INSTANCE, "video.import_dialog");
            // The dismiss wrapper is rebuilt when the saving flag changes or when onDismiss's slot
            // reported 256 (changed).
            boolean changedY0 = composerImpl.h(saving) | (dirty & 0x380) == 256;
            Object value = composerImpl.R();
            if (changedY0 || value == androidx.compose.runtime.l_2.a) {
                value = new ConditionalAction(saving, de.Adapt.function0(onDismiss), 8);
                composerImpl.n0(value);
            }
            // Confirm content is ImportDialogLambda(state, onSave, onDismiss), the icon slot is
            // ActionInvoker case 7 over the state, and the title is ComposeLambda case 14 with the
            // derived name and the state.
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
        // Final restart registration, case 2, reached both after composing the body and after
        // skipping it.
        endRestartGroup.d = new ImportDialogLambda(state, onSave, onDismiss, changed, 2);
    }

    /**
     * Generic picker sheet. It forwards the items, flags, texts and the five item callbacks to
     * MediaLibrarySheet case 0 and shows it through e_2.b with WindowOptions(3). Twelve parameters
     * need two change masks: dirty carries the first ten slots and dirty1 the last two.
     */
    public static final void pickerSheet(
            List items, boolean includeNone, String helperText, String title, String subtitle,
            boolean enabled, ValueSupplier onSelect, UnaryFunction itemLabel, UnaryFunction itemIcon,
            UnaryFunction itemSubtitle, UnaryFunction itemTrailing, ValueSupplier onDismiss,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-923230646);
        int dirty = changed;
        // Ten slots of three bits each, 4/2, 32/16 and so on up to 536870912/268435456 for
        // itemSubtitle, fill bits 1 to 30 of dirty. That is why itemTrailing and onDismiss move to
        // dirty1.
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
        // dirty1 probes itemTrailing and onDismiss only when changed1 left their bits clear. A
        // caller that already knows their state passes it in changed1 and skips the probe.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composerImpl.i(itemTrailing) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        // 306783379 (0x12492493) selects bit 0 and each slot's unchanged bit; 306783378 is the
        // all-unchanged value. Together with dirty1's 19 against 18, the body runs when any of the
        // twelve parameters changed.
        if (composerImpl.U(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            // The flags shift onDismiss's bits from dirty1's slot 1 (bits 4 to 6) down to slot 0.
            // Worked: a changed onDismiss sets 32, 32 >> 3 = 4, and 4 & 0xe = 4, which marks the
            // first argument of e_2.b as changed.
            org.mozilla.gecko.util.e_2.b(onDismiss, new WindowOptions(3),
                    ComposableLambdas.rememberLambda(-1512582559, new MediaLibrarySheet(onDismiss, includeNone, helperText, items, title, enabled, onSelect, subtitle, itemLabel, itemIcon, itemSubtitle, itemTrailing, 0), composerImpl),
                    composerImpl, ((dirty1 >> 3) & 0xe) | 0x1b0, 0);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // PickerSheetLambda repeats the call with both raw flag words, changed and changed1.
            endRestartGroup.d = new PickerSheetLambda(items, includeNone, helperText, title, subtitle, enabled, onSelect, itemLabel, itemIcon, itemSubtitle, itemTrailing, onDismiss, changed, changed1);
        }
    }


    /*
     * Video workspace composables: the media dialog, the media row, the model asset row and card,
     * the asset picker sheet and a small state helper.
     */
    // Never assigned or read anywhere: these came with a merged piece without their
    // initializer, so they are not final (a blank final must be assigned).
    public static ComposableBlock ContentSlot;
    public static ComposableBlock LeadingSlot;
    public static ComposableBlock TrailingSlot;
    public static ComposableBlock ActionSlot;
    public static ComposableBlock LabelSlot;
    public static ComposableBlock IconSlot;
    public static ComposableBlock FooterSlot;
    public static ComposableBlock PlaceholderSlot;
    public static ComposableBlock EmptyStateSlot;

    /**
     * Media library dialog. When visible, it collects the view model's media list, refresh flag
     * and message, and remembers its export and delete state. It looks up the previewed and
     * pending-delete items by id and shows pickerSheet with refresh, preview, share, save and
     * delete callbacks, plus a preview player and a delete confirmation when those items exist.
     */
    public static final void VideoMediaDialog(DalveBexViewModel viewModel, boolean visible, Action0 onDismiss,
            Composer composerParam, int changed) {
        Checks.checkParam("viewModel", viewModel);
        Checks.checkParam("onDismiss", onDismiss);
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(1016745731);
        int dirty;
        // Bit 8 of changed chooses which of the two change checks, g or i, is applied to the view
        // model. renderWorkspaceScreen passes 8 together with its own view-model bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        t1_2 scope;
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // When hidden, the method registers MediaDialogLambda case 0 and returns without
            // composing any of the states or dialogs below.
            if (!visible) {
                scope = composer.u();
                if (scope != null) {
                    scope.d = new MediaDialogLambda(viewModel, visible, onDismiss, changed, 0);
                }
                return;
            }
            // The three view-model states are read as Compose states, so a change to the list, the
            // refreshing flag or the message recomposes this dialog.
            State mediaItems = androidx.compose.runtime.s_2.n(viewModel.mediaItems, composer);
            State refreshing = androidx.compose.runtime.s_2.n(viewModel.mediaRefreshing, composer);
            State mediaMessage = androidx.compose.runtime.s_2.n(viewModel.mediaMessage, composer);
            Context context = (Context) composer.k(AndroidLocals.localContext);
            Object remembered = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The task scope is created once, on the first pass, and never rebuilt. The launcher
            // callback below captures it.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.p(composer);
                composer.n0(remembered);
            }
            TaskScope taskScope = (TaskScope) remembered;
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composer.n0(remembered);
            }
            MutableState exportMessage = (MutableState) remembered;
            // Both ids go through SavedState.rememberSaved with no inputs, so they persist through
            // that saved-state path. StateFactoryLambda cases 20 and 21 create their initial
            // states.
            Object[] previewInputs = new Object[0];
            remembered = composer.R();
            if (remembered == empty) {
                remembered = new StateFactoryLambda(20);
                composer.n0(remembered);
            }
            MutableState previewId = (MutableState) SavedState.rememberSaved(previewInputs, (Action0) remembered,
                    composer, 48);
            Object[] deleteInputs = new Object[0];
            remembered = composer.R();
            if (remembered == empty) {
                remembered = new StateFactoryLambda(21);
                composer.n0(remembered);
            }
            MutableState deleteId = (MutableState) SavedState.rememberSaved(deleteInputs, (Action0) remembered,
                    composer, 48);
            // deleting, deleteError, exportSource and pendingExport are plain remembered states
            // (false or null at first). They are shared between the launcher callback, the save
            // request and the delete confirm and cancel actions built below.
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composer.n0(remembered);
            }
            MutableState deleting = (MutableState) remembered;
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composer.n0(remembered);
            }
            MutableState deleteError = (MutableState) remembered;
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composer.n0(remembered);
            }
            MutableState exportSource = (MutableState) remembered;
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composer.n0(remembered);
            }
            MutableState pendingExport = (MutableState) remembered;
            // The CreateDocument contract is fixed to the video/mp4 MIME type, so the system
            // document picker offers to create an MP4 file.
            ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument("video/mp4");
            // The result callback is rebuilt when the task scope or the context changes. It
            // receives the scope, pendingExport, exportSource, exportMessage and context, which
            // are the same states SaveRequestLambda gets below.
            boolean launcherInputsChanged = composer.i(taskScope) | composer.i(context);
            remembered = composer.R();
            if (launcherInputsChanged || remembered == empty) {
                remembered = new LauncherResultLambda(taskScope, pendingExport, exportSource, exportMessage, context,
                        13);
                composer.n0(remembered);
            }
            ResultLauncher launcher = Launchers.rememberLauncher(contract, (Action1) remembered, composer, 0);

            // Item whose id matches the preview selection, if any.
            Iterator iterator = ((List) mediaItems.getValue()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Checks.isEqual(((MediaItem) found).id, (String) previewId.getValue()));
            MediaItem previewItem = (MediaItem) found;

            // Item whose id matches the pending delete, if any.
            Iterator deleteIterator = ((List) mediaItems.getValue()).iterator();
            // The same search for the pending-delete id. It runs as a separate pass over the same
            // list, so an item can be both the preview and the delete target at once.
            Object deleteFound;
            do {
                if (!deleteIterator.hasNext()) {
                    deleteFound = null;
                    break;
                }
                deleteFound = deleteIterator.next();
            } while (!Checks.isEqual(((MediaItem) deleteFound).id, (String) deleteId.getValue()));
            MediaItem deleteItem = (MediaItem) deleteFound;

            List items = (List) mediaItems.getValue();
            String previewValue = (String) previewId.getValue();
            String deleteValue = (String) deleteId.getValue();
            // The cached effect block is rebuilt when either id state or either resolved item
            // changes. EffectBlockLambda case 21 gets both items and both id states.
            boolean effectChanged = composer.g(previewId) | composer.i(previewItem) | composer.g(deleteId)
                    | composer.i(deleteItem);
            remembered = composer.R();
            if (effectChanged || remembered == empty) {
                remembered = new EffectBlockLambda(previewItem, deleteItem, previewId, deleteId, null, 21);
                composer.n0(remembered);
            }
            // The cached block is handed over together with the item list and both id values.
            androidx.compose.runtime.s_2.i(items, previewValue, deleteValue, (Action2) remembered, composer);

            List listValue = (List) mediaItems.getValue();
            boolean refreshingValue = (Boolean) refreshing.getValue();
            String messageValue = (String) mediaMessage.getValue();
            String exportMessageValue = (String) exportMessage.getValue();
            String exportSourceValue = (String) exportSource.getValue();
            // The sheet's enabled argument is true only when the view model has a media folder.
            boolean hasFolder = viewModel.mediaFolder != null;
            int viewModelBits = dirty & 0xe;
            // refreshChanged is 1 when the view model's bits equal 4, or when bit 8 is set and the
            // instance check reports a change. Worked: bits 4 give 1 at once, while bits 2 without
            // bit 8 give 0 and keep the cached reference.
            int refreshChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)) ? 0 : 1;
            remembered = composer.R();
            if (refreshChanged != 0 || remembered == empty) {
                // Bound reference to the view model's refreshMedia(), rebuilt only when the view
                // model changes, so the refresh callback always targets the current view model.
                MethodReference refresh = new MethodReference(0, viewModel, DalveBexViewModel.class,
                        "refreshMedia", "refreshMedia()V", 0, 0, 25);
                composer.n0(refresh);
                remembered = refresh;
            }
            Action0 onRefresh = (Action0) remembered;
            boolean previewChanged = composer.g(previewId);
            remembered = composer.R();
            if (previewChanged || remembered == empty) {
                // StateUpdateLambda case 8 over previewId. It is passed as the sheet's item
                // callback, and since a non-null previewId with a matching item opens
                // VideoPreviewDialog below, this is how a pick leads to a preview.
                remembered = new StateUpdateLambda(8, previewId);
                composer.n0(remembered);
            }
            Action1 onPreview = (Action1) remembered;
            boolean contextChanged = composer.i(context);
            remembered = composer.R();
            if (contextChanged || remembered == empty) {
                // The share action holds the context and exportMessage, and it is rebuilt when the
                // context changes.
                remembered = new ContextActionLambda(3, context, exportMessage);
                composer.n0(remembered);
            }
            Action1 onShare = (Action1) remembered;
            boolean launcherChanged = composer.i(launcher);
            remembered = composer.R();
            if (launcherChanged || remembered == empty) {
                // The save action holds the launcher and the three export states. It is rebuilt
                // when the launcher instance changes, so it always launches the current launcher.
                remembered = new SaveRequestLambda(launcher, exportSource, pendingExport, exportMessage, 11);
                composer.n0(remembered);
            }
            Action1 onSave = (Action1) remembered;
            boolean deleteChanged = composer.g(deleteId);
            remembered = composer.R();
            if (deleteChanged || remembered == empty) {
                // The delete action holds deleteId and deleteError. When deleteId matches an item,
                // the confirm branch below opens.
                remembered = new SelectionLambda(deleteId, deleteError, 11);
                composer.n0(remembered);
            }
            // The arguments fill pickerSheet's slots in order, with the five callbacks adapted to
            // its types. The last flag moves onDismiss's bits from this method's slot 2 to
            // dirty1's slot 1: 256 >> 3 = 32.
            pickerSheet(listValue, refreshingValue, messageValue, exportMessageValue, exportSourceValue, hasFolder,
                    de.Adapt.valueSupplier(onRefresh), de.Adapt.unary(onPreview), de.Adapt.unary(onShare), de.Adapt.unary(onSave), de.Adapt.unary(remembered), de.Adapt.valueSupplier(onDismiss), composer, 0,
                    dirty >> 3 & 0x70);
            // The preview opens only while previewId matches a listed item. If the item disappears
            // from the list, previewItem becomes null and the player is no longer composed.
            if (previewItem != null) {
                composer.d0(1765786819);
                boolean previewIdChanged = composer.g(previewId);
                Object onClose = composer.R();
                if (previewIdChanged || onClose == empty) {
                    onClose = new StateResetLambda(21, previewId);
                    composer.n0(onClose);
                }
                VideoPreviewDialog(previewItem, (Action0) onClose, composer, 0);
                composer.q(false);
            } else {
                composer.d0(1765905983);
                composer.q(false);
            }
            // The delete confirmation appears only while deleteId matches a listed item. deleting
            // and deleteError feed confirmDialog's busy flag and message.
            if (deleteItem != null) {
                composer.d0(1765978275);
                boolean deletingValue = (Boolean) deleting.getValue();
                String errorValue = (String) deleteError.getValue();
                // The confirm action is rebuilt when the view-model test used for refresh passes,
                // when the delete item changes, or when the deleteId state changes.
                boolean confirmChanged = !(viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)))
                        | composer.i(deleteItem) | composer.g(deleteId);
                Object cachedConfirm = composer.R();
                Object confirm;
                if (!confirmChanged && cachedConfirm != empty) {
                    confirm = cachedConfirm;
                } else {
                    // The delete reads the item's stored projection (its mediaId), as the listed entry keeps it.
                    confirm = new ConfirmActionLambda(viewModel, deleteItem.projection, deleting, deleteError, deleteId,
                            exportMessage, 9);
                    composer.n0(confirm);
                }
                Action0 onConfirm = (Action0) confirm;
                boolean deleteIdChanged = composer.g(deleteId);
                Object cancel = composer.R();
                if (deleteIdChanged || cancel == empty) {
                    // Cancel resets through DismissLambda case 3, which holds deleting, deleteId
                    // and deleteError.
                    cancel = new DismissLambda(deleting, deleteId, deleteError, 3);
                    composer.n0(cancel);
                }
                // The error text becomes the dialog message and the deleting flag becomes busy, so
                // a running delete shows both buttons in their busy form.
                confirmDialog(0, composer, de.Adapt.valueSupplier(onConfirm), de.Adapt.valueSupplier(cancel), errorValue, deletingValue);
                composer.q(false);
            } else {
                composer.d0(1767235263);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        // Normal-path restart, case 1 (case 0 is the hidden path), with the same three arguments
        // and raw flags.
        scope.d = new MediaDialogLambda(viewModel, visible, onDismiss, changed, 1);
    }

    /** VideoMediaRow over a stored media projection, as the media list (ItemList) and VideoMetaPanel pass it. */
    public static final void VideoMediaRow(VideoMediaProjection projection, boolean highlighted, boolean enabled, Action0 onOpen,
            Action0 onSave, Action0 onCopy, Action0 onDelete, Composer composerParam, int changed) {
        // Adapts a stored projection by wrapping it in a new MediaItem on every call, then draws
        // it with the MediaItem overload below.
        VideoMediaRow(new MediaItem(projection), highlighted, enabled, onOpen, onSave, onCopy, onDelete, composerParam, changed);
    }

    /**
     * Card row for one media item: a full-width surface tagged "video.media_row", with the card
     * background, card shape and a thin outline border. MediaRowLambda draws the contents with the
     * four actions and the enabled and highlighted flags.
     */
    public static final void VideoMediaRow(MediaItem item, boolean highlighted, boolean enabled, Action0 onOpen,
            Action0 onSave, Action0 onCopy, Action0 onDelete, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(-1406798110);
        // Seven slots: item 4/2, highlighted 32/16, enabled 256/128, onOpen 2048/1024, onSave,
        // onCopy and onDelete. 0x92493 against 599186 (0x92492) lets the body skip only when all
        // seven report unchanged and bit 0 is clear.
        int dirty = changed | (composer.i(item) ? 4 : 2) | (composer.h(highlighted) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onOpen) ? 2048 : 1024)
                | (composer.i(onSave) ? 16384 : 8192) | (composer.i(onCopy) ? 131072 : 65536)
                | (composer.i(onDelete) ? 1048576 : 524288);
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            long background = ((AppColors2) composer.k(ColorSchemes.localColors)).cardBackground;
            CornerShape shape = AppShapes.card;
            Border border = Borders.of(AppBorders.thin, AppBorders.outlineColor(false, composer, 1));
            // The content lambda takes its arguments as (item, highlighted, onOpen, onSave,
            // onCopy, onDelete, enabled). The restart below uses a different MediaRowLambda
            // constructor with enabled third and the raw changed last.
            Surfaces.surface(TestTags.testTag(Sizes.fillWidth(Modifiers.empty, 1.0F), "video.media_row"), shape,
                    background, 0L, 0.0F, 0.0F, border,
                    ComposableBlocks.remember(-1531543065,
                            new MediaRowLambda(item, highlighted, onOpen, onSave, onCopy, onDelete, enabled), composer),
                    composer, 12582918, 56);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            // Restart with the parameters in the method's own order plus changed.
            scope.d = new MediaRowLambda(item, highlighted, enabled, onOpen, onSave, onCopy, onDelete, changed);
        }
    }

    /**
     * Row for one model asset: a weighted column with the label in bold title style and a caption
     * of role and expected size, followed by a status text. The status colour is primary when
     * verified, muted when the file is present, and error otherwise.
     */
    public static final void ModelAssetRow(VideoModelAssetComponentState asset, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(735917088);
        int dirty = changed | (composer.i(asset) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // Full width with symmetric padding. The column below takes weight 1, so it takes the
            // row's remaining space and the status text sits at the end.
            ui.UiModifier rowModifier = Paddings.paddingSymmetric(Sizes.fillWidth(Modifiers.empty, 1.0F), 0.0F, 3, 1);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.horizontalStart, modifiers.Alignments.rowTop,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            ui.UiModifier rowMaterialized = modifiers.ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.factory.getClass();
            codec2.NodeConstructor constructor = NodeSetters.constructor;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            codec2.NodeSetter setLocalMap = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocals);
            Integer keyHash = rowKeyHash;
            codec2.NodeSetter setKeyHash = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
            codec2.NodeAction attach = NodeSetters.attach;
            androidx.compose.runtime.s_2.L(composer, attach);
            codec2.NodeSetter setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            // A column inside the row, emitted with the same sequence as the row. Its modifier is
            // only the weight, so its width is the row minus the status text.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalTop,
                    modifiers.Alignments.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            ui.UiModifier columnMaterialized = modifiers.ModifierMaterializer.materialize(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocals);
            // A single helper call here stands in for the separate key-hash set and L call used
            // for the row. The effect is the same and the order is kept: after the locals, before
            // the modifier.
            NodeUpdates.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, attach);
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            // label, verified, role, expectedBytes, detail and present are the only asset fields
            // this row reads.
            String name = asset.label;
            boolean verified = asset.verified;
            z2_2 typeScaleLocal = TypeScales.localTypeScale;
            TypeStyle titleStyle = ((AppColors) composer.k(typeScaleLocal)).titleStyle;
            TextComposables.text(name, null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006);
            // Caption: role name, a middle dot, then formatBytes of the expected size. Worked:
            // 1_610_612_736 bytes gives "1.5 GB", so the caption reads role + " · 1.5 GB".
            String details = Joiner.concat(asset.role.name(), " \u00b7 ", formatBytes(asset.expectedBytes));
            TypeStyle captionStyle = ((AppColors) composer.k(typeScaleLocal)).captionStyle;
            z2_2 colorsLocal = ColorSchemes.localColors;
            TextComposables.text(details, null, ((AppColors2) composer.k(colorsLocal)).mutedText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.q(true);
            // An explicit detail takes precedence. Without one, the status falls back to one of
            // two fixed texts depending on verified.
            String status = asset.detail;
            if (status == null) {
                if (verified) {
                    status = "\u5df2\u6821\u9a8c";
                } else {
                    status = "\u672a\u5c31\u7eea";
                }
            }
            TypeStyle statusStyle = ((AppColors) composer.k(typeScaleLocal)).captionStyle;
            long statusColor;
            // verified is checked before present, so a verified asset shows primary even if
            // present is false. Each branch keeps its own keyed group.
            if (verified) {
                composer.d0(-1734976605);
                statusColor = ((AppColors2) composer.k(colorsLocal)).primary;
                composer.q(false);
            } else if (asset.present) {
                composer.d0(-1734974324);
                statusColor = ((AppColors2) composer.k(colorsLocal)).mutedText;
                composer.q(false);
            } else {
                composer.d0(-1734972191);
                statusColor = ((AppColors2) composer.k(colorsLocal)).error;
                composer.q(false);
            }
            TextComposables.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 0, 0, 131066);
            // Closes the row. The column was already closed after the caption, so the status text
            // is a sibling of the column, not inside it.
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            // Restart through ActionInvoker case 8 with the raw flags and the asset.
            scope.d = new ActionInvoker(changed, 8, asset);
        }
    }

    /**
     * Model assets card: a padded full-width surface tagged "video.model_assets". Its semantics
     * are built from the current assets state, and its contents come from AssetsCardContent with
     * the folder flag, the state and the view model.
     */
    public static final void ModelAssetsCard(DalveBexViewModel viewModel, Composer composerParam, int changed) {
        Checks.checkParam("viewModel", viewModel);
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(-991104425);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // Read from the view model's modelFolder on each composition; it is not a Compose
            // state.
            boolean hasModelFolder = viewModel.modelFolder != null;
            ModelAssetsState state = (ModelAssetsState) androidx.compose.runtime.s_2
                    .n(viewModel.modelAssets, composer).getValue();
            long background = ((AppColors2) composer.k(ColorSchemes.localColors)).cardBackground;
            CornerShape shape = AppShapes.card;
            Border border = Borders.of(AppBorders.thin, AppBorders.outlineColor(false, composer, 1));
            ui.UiModifier modifier = TestTags.testTag(
                    Paddings.paddingEach(Sizes.fillWidth(Modifiers.empty, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13),
                    "video.model_assets");
            // The semantics lambda, ModelAssetsSemantics case 0, is rebuilt when the state
            // instance changes, so the accessibility description follows the latest assets state.
            boolean stateChanged = composer.i(state);
            Object semantics = composer.R();
            if (stateChanged || semantics == androidx.compose.runtime.l_2.a) {
                semantics = new ModelAssetsSemantics(state, 0);
                composer.n0(semantics);
            }
            // 12582912 marks the content slot as static for Surfaces.surface; 56 is its defaults
            // word.
            Surfaces.surface(Semantic.describe(modifier, false, (Action1) semantics), shape, background, 0L, 0.0F,
                    0.0F, border,
                    ComposableBlocks.remember(-819943844, new AssetsCardContent(hasModelFolder, state, viewModel, 22),
                            composer),
                    composer, 12582912, 56);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            // Restart through ViewModelRestartLambda case 1.
            scope.d = new ViewModelRestartLambda(viewModel, changed, 1);
        }
    }

    /**
     * Bottom sheet for a node group. renderWorkspaceScreen passes the selected node and its issues
     * as group and assets. A busy flag remembered here (false at first) is handed to
     * AgentPanelLambda with the group, assets, view model and the adapted onDismiss.
     */
    public static final void AssetPickerSheet(VideoNode group, ArrayList assets, DalveBexViewModel viewModel,
            de.a_2 onDismiss, Composer composerParam, int changed) {
        Checks.checkParam("viewModel", viewModel);
        Checks.checkParam("onDismiss", onDismiss);
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(-1816491608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(assets) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(viewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        // Four slots: group, assets, viewModel and onDismiss. Each is probed only when the caller
        // left its bits clear, which renderWorkspaceScreen relies on when it forwards its own
        // view-model bits.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // busy lives only in this sheet's composition. Leaving the sheet's position in the
            // composition drops it, and reopening starts at false.
            Object remembered = composer.R();
            if (remembered == androidx.compose.runtime.l_2.a) {
                remembered = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composer.n0(remembered);
            }
            MutableState busy = (MutableState) remembered;
            // modalSheet receives onDismiss first. dirty >> 9 & 0xe moves onDismiss's slot 3 bits
            // down to slot 0. Worked: 2048 >> 9 = 4, which marks it as changed.
            BottomSheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableBlocks.remember(-1309929338,
                            new com.ralbetro.mca.AgentPanelLambda(group, assets, viewModel, (e1_2) busy, de.Adapt.valueSupplier(onDismiss)), composer),
                    composer, dirty >> 9 & 0xe, 8190);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            // Restart through ComposableDispatchLambda case 15 with all four arguments and the raw
            // flags.
            scope.d = new ComposableDispatchLambda(group, assets, viewModel, onDismiss, changed, 15);
        }
    }

    /**
     * Writes the flag into the given state, boxed as a Boolean. Readers of that state recompose as
     * with any other write.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }



    public static e1.f_2 headerContent;
    public static e1.f_2 titleContent;
    public static e1.f_2 iconContent;
    public static e1.f_2 labelContent;
    public static e1.f_2 placeholderContent;
    public static e1.f_2 emptyContent;
    public static e1.f_2 actionContent;
    public static e1.f_2 dialogTitleContent;
    public static e1.f_2 footerContent;

    /**
     * File name for an exported video: the prefix, the local time as yyyyMMdd_HHmmss in the
     * device's default zone, and ".mp4". The US locale keeps the digits ASCII. Two calls within
     * the same second return the same name.
     */
    public static String createVideoFileName() {
        return "MCA_video_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(new java.util.Date()) + ".mp4";
    }

    /**
     * Byte sizes in binary units, formatted with the default locale, so the decimal separator
     * follows the device. A value of zero or below gives "0 B". At or above 1 GiB one decimal of
     * GB is shown, at or above 1 MiB whole MB, and anything smaller stays in bytes.
     */
    public static final String formatBytes(long aBytes) {
        if (aBytes <= 0) return "0 B";
        // Worked: 1_610_612_736 / 1_073_741_824 = 1.5, giving "1.5 GB". 5_242_880 gives "5 MB".
        // 512_000 is below 1 MiB and has no KB step, so it prints "512000 B".
        double g = (double) aBytes / 1_073_741_824.0;
        double m = (double) aBytes / 1_048_576.0;
        if (g >= 1) return String.format("%.1f GB", g);
        if (m >= 1) return String.format("%.0f MB", m);
        return aBytes + " B";
    }

    /**
     * Byte sizes stepped through KB, MB, GB and TB with Locale.US. Negative input is clamped to 0,
     * and values below 1024 print as whole bytes.
     */
    public static final String formatBytesAuto(long aBytes) {
        long value = aBytes < 0 ? 0 : aBytes;
        final String[] units = {"KB", "MB", "GB", "TB"};
        if (value < 1024) return value + " B";
        double size = value / 1024.0;
        int unitIndex = 0;
        // Divides by 1024 while the size is at least 1024, capped at TB. Worked: 1536 gives 1.5
        // KB. 1_048_576 gives 1024 KB, then 1.0 MB. 2^50 reaches TB with 1024 left over and prints
        // "1024 TB".
        while (size >= 1024 && unitIndex < units.length - 1) {
            size = size / 1024.0;
            unitIndex += 1;
        }
        // Sizes of 100 or more drop the decimal. Worked: 153_600 bytes is 150 KB, printed as "150
        // KB"; 1536 bytes prints "1.5 KB".
        String pattern = size >= 100 ? "%.0f %s" : "%.1f %s";
        return String.format(java.util.Locale.US, pattern, size, units[unitIndex]);
    }

    /**
     * Epoch milliseconds shown as yyyy-MM-dd HH:mm in the device's current zone, with US locale
     * digits.
     */
    public static String formatDateTime(long aMillis) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", java.util.Locale.US).withZone(zone).format(java.time.Instant.ofEpochMilli(aMillis));
    }

    // Takes microseconds; formats as h:mm:ss or mm:ss.
    public static final String formatDuration(long aMicros) {
        // Input is in microseconds and negative values are clamped to 0. Hours appear only when
        // nonzero; minutes and seconds are always two digits.
        if (aMicros < 0) aMicros = 0;
        // Worked: 3_723_000_000 µs is 3723 s, so h = 1, m = 2, sec = 3 and the result is
        // "1:02:03". 65_000_000 µs is 65 s and gives "01:05". Sub-second remainders are dropped by
        // the integer division.
        long s = aMicros / 1_000_000;
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        return h > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(java.util.Locale.US, "%02d:%02d", m, sec);
    }

    /**
     * Width and height joined by a multiplication sign, for example 1920 and 1080 give "1920 ×
     * 1080". No validation is done.
     */
    public static final String formatResolution(long aWidth, long aHeight) {
        return aWidth + " \u00D7 " + aHeight;
    }

    // Takes milliseconds.
    public static final String formatTimeRange(long aStartMs, long aEndMs) {
        // Takes milliseconds and multiplies by 1000 so formatDuration receives microseconds.
        // Worked: 90_000 and 3_600_000 give "01:30 / 1:00:00".
        return formatDuration(aStartMs * 1000) + " / " + formatDuration(aEndMs * 1000);
    }

    /**
     * Label for a ResourceState: in use, stopping, released, or release unconfirmed.
     */
    public static final String getStateLabel(ResourceState aState) {
        ResourceState state = aState;
        // Switches on the ordinal, so the labels depend on the declaration order of ResourceState.
        // Reordering or inserting constants changes which text appears, and a fifth constant
        // reaches the throw.
        switch (state.ordinal()) {
            case 0:
                return "资源占用中";
            case 1:
                return "正在停止";
            case 2:
                return "资源已释放";
            case 3:
                return "释放未确认";
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /**
     * Status text for the eight ModelStatus ordinals, from not checked through verifying, missing,
     * downloading, re-checking SHA-256, ready and failed to paused. Like getStateLabel, it depends
     * on the enum's declaration order and throws for any other ordinal.
     */
    public static final String getStatusText(ModelStatus status) {
        ModelStatus state = status;
        switch (state.ordinal()) {
            case 0:
                return "未检查";
            case 1:
                return "正在校验本地组件…";
            case 2:
                return "组件缺失或校验未通过";
            case 3:
                return "正在下载";
            case 4:
                return "正在复核 SHA-256…";
            case 5:
                return "模型组件已就绪";
            case 6:
                return "组件获取失败";
            case 7:
                return "下载已暂停";
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
    }

    /**
     * Clickable box with semantics. A SemanticsBlocks case 6 built from the description, tag,
     * enabled flag, test tag and onClick is attached to the modifier, and aContent is drawn
     * inside. aDefaults selects defaults: 4 for the modifier, 8 for a null tag, 0x10 for enabled
     * true, and 0x20 for a test tag equal to the description.
     */
    public static final void ClickableIcon(String aContentDescription, de.a_2 aOnClick, k1.q_2 aModifier, String aTag, boolean aEnabled, String aTestTag, e1.f_2 aContent, androidx.compose.runtime.m_2 aComposer, int aChanged, int aDefaults) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) aComposer;
        composer.e0(-1964846245);
        int dirty;
        // Slots: description 0, onClick 1, modifier 2, tag 3, enabled 4, testTag 5, an unused slot
        // 6 and content 7. Each slot is probed only when the caller left its bits clear in
        // aChanged.
        if ((aChanged & 6) == 0) {
            dirty = (composer.g(aContentDescription) ? 4 : 2) | aChanged;
        } else {
            dirty = aChanged;
        }
        if ((aChanged & 0x30) == 0) {
            dirty |= composer.i(aOnClick) ? 32 : 16;
        }
        // A defaulted parameter gets both of its low bits set (0x180, 0xc00, 0x6000), marking it
        // as static, so it is never probed.
        int modifierDefault = aDefaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((aChanged & 0x180) == 0) {
            dirty |= composer.g(aModifier) ? 256 : 128;
        }
        int tagDefault = aDefaults & 8;
        String tag = aTag;
        if (tagDefault != 0) {
            dirty |= 0xc00;
        } else if ((aChanged & 0xc00) == 0) {
            dirty |= composer.g(aTag) ? 2048 : 1024;
        }
        int enabledDefault = aDefaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((aChanged & 0x6000) == 0) {
            dirty |= composer.h(aEnabled) ? 16384 : 8192;
        }
        String testTag = aTestTag;
        // The test tag is probed only when it is not defaulted. Otherwise its slot gets 65536 and
        // is cleared later when the description becomes the tag.
        if ((aChanged & 0x30000) == 0) {
            dirty |= (aDefaults & 0x20) == 0 && composer.g(aTestTag) ? 131072 : 65536;
        }
        // Slot 6 has no parameter and is always marked 0x80000. It is cleared again through
        // ~0x380000 before the flags are used.
        if ((aChanged & 0x180000) == 0) {
            dirty |= 0x80000;
        }
        if ((aChanged & 0xc00000) == 0) {
            dirty |= composer.i(aContent) ? 8388608 : 4194304;
        }
        boolean enabled;
        k1.q_2 modifier;
        // 0x492493 covers bit 0 and the unchanged bit of all eight slots, and 4793490 (0x492492)
        // is the all-unchanged value.
        if (composer.U(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.Z();
            int flags;
            // The first branch keeps the arguments as passed and only clears the test-tag and
            // slot-6 bits. The second resolves each default chosen in aDefaults. Worked:
            // InputImagePicker passes 120 (8|16|32|64), so the tag becomes null, enabled becomes
            // true even though false was passed, and the test tag becomes the label.
            if ((aChanged & 1) != 0 && !composer.C()) {
                composer.X();
                flags = ((aDefaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & ~0x380000;
                modifier = aModifier;
            } else {
                // Applying defaults this way means a caller that sets bit 0x10 always gets an
                // enabled box, whatever it passes as aEnabled. renderConnections and
                // InputImagePicker both pass false with that bit set.
                modifier = modifierDefault != 0 ? k1.n_2.a : aModifier;
                tag = tagDefault != 0 ? null : tag;
                if (enabledDefault != 0) {
                    aEnabled = true;
                }
                // The test tag falls back to the content description.
                if ((aDefaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    testTag = aContentDescription;
                }
                flags = dirty & ~0x380000;
            }
            composer.r();
            // The semantics block is rebuilt when the description, tag, enabled, test tag or
            // onClick bits report changed, or when the test tag's slot needs a fresh probe.
            boolean invalid = (flags & 0xe) == 4 | composer.e(0) | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384
                    | ((0x70000 & flags ^ 0x30000) > 131072 && composer.g(testTag) || (flags & 0x30000) == 131072) | (flags & 0x70) == 32;
            Object semantics = composer.R();
            enabled = aEnabled;
            if (invalid || semantics == androidx.compose.runtime.l_2.a) {
                SemanticsBlocks block = new SemanticsBlocks(aContentDescription, tag, enabled, testTag, aOnClick, 6);
                composer.n0(block);
                semantics = block;
            }
            // The semantics block is attached to the resolved modifier, so the default modifier
            // still carries the click and the description.
            k1.q_2 semanticsModifier = r2.q_2.a(modifier, (de.k_2) semantics);
            h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            n1_2 localMap = composer.m();
            k1.q_2 materialized = k1.a_2.c(composer, semanticsModifier);
            j2.f_2 constructor = j2.g.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
            androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.s_2.L(composer, j2.g.h);
            androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
            // Moves content's slot 7 bits (bits 22 to 24) down to slot 0 for its own invoke.
            // Worked: 8388608 >> 21 = 4, which marks it as changed.
            aContent.invoke(composer, flags >> 21 & 0xe);
            composer.q(true);
        } else {
            composer.X();
            modifier = aModifier;
            enabled = aEnabled;
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restarter gets the resolved modifier and enabled flag but the raw aChanged and
            // aDefaults. On re-entry the defaults are therefore applied again.
            restartScope.d = new IconButtonRestarter(aContentDescription, aOnClick, modifier, tag, enabled, testTag, aContent, aChanged, aDefaults);
        }
    }

    /**
     * Shrinks a bitmap wider than 320 pixels to width 320 while keeping its aspect ratio, with the
     * height rounded down and at least 1. Narrower bitmaps are returned as they are.
     */
    public static final Bitmap scaleThumbnail(Bitmap bitmap) {
        if (bitmap.getWidth() > 320 && bitmap.getWidth() > 0) {
            float height = bitmap.getHeight();
            // Worked: for 1280×720, 320f / 1280 = 0.25 and 0.25 × 720 = 180, giving 320×180. For
            // 4000×5 the height would be 0, so it is raised to 1.
            int scaledHeight = (int) ((float) 320 / bitmap.getWidth() * height);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 320, scaledHeight < 1 ? 1 : scaledHeight, true);
            // When scaling produced a new bitmap the original is recycled, so callers must use
            // only the returned bitmap afterwards.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            return scaled;
        }
        return bitmap;
    }

    /**
     * Places WorkspaceSidePanel.Content for the view model, full width and with 520 passed through
     * w1_2.g.
     */
    public static final void renderSidePanel(DalveBexViewModel vm, androidx.compose.runtime.m_2 $composer, int $changed) {
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) $composer;
        composer.e0(-1628553812);
        int dirty = (composer.i(vm) ? 4 : 2) | $changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // Passes the view model's slot bits through and marks the modifier slot static with
            // 0x38.
            WorkspaceSidePanel.Content(vm, w1_2.g(w1_2.e(k1.n_2.a, 1.0F), 520), composer, dirty & 0xe | 0x38);
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ViewModelRestarters(vm, $changed, 7);
        }
    }

    /**
     * Workspace screen. It reads the view model's states and builds the target-pick callback, the
     * import launcher and the input-image launcher, then fills a scaffold with the top bar, the
     * bottom bar and the body. After that it shows the node sheet for the selected node, the media
     * dialog while the menu flag is set, and the import dialog for any import state other than
     * ImportNone.
     */
    public static final void renderWorkspaceScreen(DalveBexViewModel vm, de.a_2 onExit, k1.q_2 modifier, androidx.compose.runtime.m_2 $composer, int $changed) {
        ImportSession workflowState = vm.workflowState;
        androidx.compose.runtime.l0_2 composer = (androidx.compose.runtime.l0_2) $composer;
        composer.e0(-1761136183);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.g(vm) : composer.i(vm)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Slot 2 holds no parameter and is marked 0x180, while the modifier occupies slot 3
        // (0xc00). The skip mask 0x493 therefore covers vm, onExit and the modifier.
        dirty = (($changed & 0x30) == 0 ? dirty | (composer.i(onExit) ? 32 : 16) : dirty) | 0x180;
        if (($changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each view-model state is read as a Compose state, so a change in any of them
            // recomposes this whole screen, including the dialogs below.
            e1_2 workspaceState = androidx.compose.runtime.s_2.n(vm.workspaceState, composer);
            e1_2 sessionState = androidx.compose.runtime.s_2.n(vm.sessionState, composer);
            y2_2 selectedNodeId = androidx.compose.runtime.s_2.n(vm.selectedNodeId, composer);
            e1_2 runState = androidx.compose.runtime.s_2.n(vm.runState, composer);
            y2_2 importState = androidx.compose.runtime.s_2.n(vm.importState, composer);
            e1_2 queueState = androidx.compose.runtime.s_2.n(vm.queueState, composer);
            e1_2 outputState = androidx.compose.runtime.s_2.n(vm.outputState, composer);
            e1_2 previewState = androidx.compose.runtime.s_2.n(vm.previewState, composer);
            Object cachedAction = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (cachedAction == empty) {
                cachedAction = androidx.compose.runtime.s_2.F(null);
                composer.n0(cachedAction);
            }
            // pendingAction and pendingTarget start as null. The bottom bar receives pendingAction
            // and the body receives both, so the parts of the screen share them through these
            // states.
            e1_2 pendingAction = (e1_2) cachedAction;
            Object cachedTarget = composer.R();
            if (cachedTarget == empty) {
                cachedTarget = androidx.compose.runtime.s_2.F(null);
                composer.n0(cachedTarget);
            }
            e1_2 pendingTarget = (e1_2) cachedTarget;
            Object[] saveableInputs = new Object[0];
            Object cachedInit = composer.R();
            if (cachedInit == empty) {
                cachedInit = new StateInitializers(24);
                composer.n0(cachedInit);
            }
            // The menu flag goes through h1.k_2.d with StateInitializers case 24, the same call
            // shape as SavedState.rememberSaved in VideoMediaDialog. The top bar and the media
            // dialog both read it.
            e1_2 menuVisible = (e1_2) h1.k_2.d(saveableInputs, (de.a_2) cachedInit, composer, 48);
            VideoWorkflowDocument document = workflowState.document();
            Context context = (Context) composer.k(k2.h0_2.b);
            Object cachedScope = composer.R();
            if (cachedScope == empty) {
                cachedScope = androidx.compose.runtime.s_2.p(composer);
                composer.n0(cachedScope);
            }
            // The scope is created once and given to the import launcher callback. The cache check
            // below rebuilds that callback if the scope instance ever differs.
            dh.a0_2 scope = (dh.a0_2) cachedScope;
            int vmBits = dirty & 0xe;
            int targetInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0);
            Object cachedPick = composer.R();
            if (targetInvalid != 0 || cachedPick == empty) {
                // WorkspaceCallbacks case 5 holds the view model and pendingTarget, and it goes to
                // the body as onPickTarget.
                cachedPick = new WorkspaceCallbacks(5, vm, pendingTarget);
                composer.n0(cachedPick);
            }
            de.k_2 onPickTarget = (de.k_2) cachedPick;
            // Both launchers use a DocumentContract built with false. They differ only in their
            // result callbacks: LauncherCallbacks case 17 for import and WorkspaceCallbacks case 6
            // for the input image.
            DocumentContract importContract = new DocumentContract(false);
            boolean importInvalid = composer.i(scope) | composer.i(context) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm));
            Object cachedImport = composer.R();
            if (importInvalid || cachedImport == empty) {
                cachedImport = new LauncherCallbacks(scope, context, vm, 17);
                composer.n0(cachedImport);
            }
            // The import launcher is rebuilt only through its callback's cache, which is
            // invalidated by the scope, the context or the view model.
            e.k_2 importLauncher = ke.g0_2.U(importContract, (de.k_2) cachedImport, composer, 0);
            // The input image picker (WorkspaceCallbacks 6 hands the picked Uri to setInputImage).
            DocumentContract imageContract = new DocumentContract(false);
            boolean imageInvalid = composer.i(context) | (vmBits == 4 || (dirty & 8) != 0 && composer.i(vm));
            Object cachedImagePick = composer.R();
            if (imageInvalid || cachedImagePick == empty) {
                // The image-pick callback holds the view model and the context and is rebuilt when
                // either changes.
                cachedImagePick = new WorkspaceCallbacks(6, vm, context);
                composer.n0(cachedImagePick);
            }
            e.k_2 imagePickLauncher = ke.g0_2.U(imageContract, (de.k_2) cachedImagePick, composer, 0);
            // The body's fifth state is the input image it shows (DalveBexScaffoldContent's imageSource);
            // the view model's statusState is the probe state (queueState), so the read is the input image.
            e1_2 statusState = androidx.compose.runtime.s_2.n(vm.inputImage, composer);
            // The caller's modifier is extended with w1_2.c before the scaffold uses it.
            k1.q_2 screenModifier = modifier.e(w1_2.c);
            long background = ((s0.z0_2) composer.k(s0.a1_2.a)).n;
            // The scaffold gets the top bar (WorkspaceTopBar case 10 with onExit, the menu flag,
            // the view model and the session), the bottom bar (WorkspaceBottomBar case 28) and the
            // body. The body, WorkspaceBodyContent, receives both launchers, the callbacks and
            // nine states.
            p7_2.a(screenModifier,
                    e1.l_2.d(289495437, new WorkspaceTopBar(onExit, menuVisible, vm, sessionState, 10), composer),
                    e1.l_2.d(-1533691826, new WorkspaceBottomBar(vm, sessionState, pendingAction, 28), composer),
                    null, null, 0, background, 0L, null,
                    e1.l_2.d(-585432936,
                            new WorkspaceBodyContent(vm, onPickTarget, imagePickLauncher, importLauncher, workspaceState, outputState,
                                    previewState, pendingTarget, statusState, pendingAction, runState, sessionState, queueState),
                            composer),
                    composer, 805306800, 440);
            // Shows the issues of the selected node, if one is selected.
            String nodeId = (String) selectedNodeId.getValue();
            // A node sheet opens only when a selected id resolves to a node in the current
            // document. A stale id that no longer matches any node shows nothing.
            VideoNode node = nodeId != null ? document.findNode(nodeId) : null;
            if (node != null) {
                composer.d0(1325159397);
                List allIssues = (List) workflowState.issues.getValue();
                ArrayList nodeIssues = new ArrayList<>();
                // Keeps the workflow issues whose nodeId equals the node's id, in their original
                // order. Issues with a null nodeId can only match a node whose id is also null.
                for (Object issue : allIssues) {
                    if (Objects.equals(((VideoWorkflowIssue) issue).nodeId, node.nodeId)) {
                        nodeIssues.add(issue);
                    }
                }
                int closeInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedClose = composer.R();
                if (closeInvalid != 0 || cachedClose == empty) {
                    // ViewModelActions case 3 closes the sheet and is rebuilt when the view model
                    // changes.
                    cachedClose = new ViewModelActions(vm, 3);
                    composer.n0(cachedClose);
                }
                // dirty << 6 & 0x380 moves the view-model bits from slot 0 to AssetPickerSheet's
                // slot 2, and 0x200 sets that slot's top bit. Worked: bits 4 become 256, so the
                // sheet treats the view model as changed without probing it.
                AssetPickerSheet(node, nodeIssues, vm, (de.a_2) cachedClose, composer, 0x200 | dirty << 6 & 0x380);
                composer.q(false);
            } else {
                composer.d0(1325393881);
                composer.q(false);
            }
            // The same flag the top bar toggles decides the dialog's visibility. DialogActions
            // case 0 on the flag is its dismiss action.
            boolean menuOpen = (Boolean) menuVisible.getValue();
            boolean menuChanged = composer.g(menuVisible);
            Object cachedDismiss = composer.R();
            if (menuChanged || cachedDismiss == empty) {
                cachedDismiss = new DialogActions(0, menuVisible);
                composer.n0(cachedDismiss);
            }
            // Passes 8 with the view-model bits. VideoMediaDialog then skips its own view-model
            // probe whenever vmBits are nonzero.
            VideoMediaDialog(vm, menuOpen, de.Adapt.action0(cachedDismiss), composer, 8 | vmBits);
            // Any import state other than ImportNone shows the dialog. It is cast to
            // ImportRevision, so every non-None import state must be an ImportRevision.
            if (!(importState.getValue() instanceof ImportNone)) {
                composer.d0(1325580036);
                ImportRevision revision = (ImportRevision) importState.getValue();
                int saveInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedSave = composer.R();
                if (saveInvalid != 0 || cachedSave == empty) {
                    // Bound references to saveImportedRevision() and dismissImport(), each rebuilt
                    // only when the view model changes.
                    ViewModelReferences saveReference = new ViewModelReferences(0, vm, DalveBexViewModel.class, "saveImportedRevision", "saveImportedRevision()V", 0, 0, 6);
                    composer.n0(saveReference);
                    cachedSave = saveReference;
                }
                de.a_2 onSave = (de.a_2) cachedSave;
                int dismissInvalid = vmBits == 4 || (dirty & 8) != 0 && composer.i(vm) ? 1 : 0;
                Object cachedDismissImport = composer.R();
                if (dismissInvalid != 0 || cachedDismissImport == empty) {
                    cachedDismissImport = new ViewModelReferences(0, vm, DalveBexViewModel.class, "dismissImport", "dismissImport()V", 0, 0, 7);
                    composer.n0(cachedDismissImport);
                }
                // Passes 0 as flags, so importDialog probes all three of its parameters itself.
                importDialog(revision, de.Adapt.valueSupplier(onSave), de.Adapt.valueSupplier((de.a_2) cachedDismissImport), composer, 0);
                composer.q(false);
            } else {
                composer.d0(1325753977);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // Restart through WorkspaceScreenRestarter with the three arguments and the raw flags.
            restartScope.d = new WorkspaceScreenRestarter(vm, onExit, modifier, $changed);
        }
    }



    // Never assigned or read anywhere: these came with a merged piece without their
    // initializer, so they are not final (a blank final must be assigned).
    public static ComposableHolder contentAlpha;
    public static ComposableHolder contentBeta;
    public static ComposableHolder contentGamma;
    public static ComposableHolder contentDelta;
    public static ComposableHolder contentEpsilon;
    public static ComposableHolder contentZeta;
    public static ComposableHolder contentEta;
    public static ComposableHolder contentTheta;

    /**
     * Import entry: a full-width column with the "import ComfyUI (API format)" button. When the
     * remote endpoint is unavailable, the button is disabled, carries an availability hint as its
     * tag, and a note below explains that the import port is not connected.
     */
    public static final void renderImportScreen(
            final boolean remoteEndpointAvailable,
            final ValueSupplier onImportLocalFile,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(-285056816);
        // Slots: the availability flag 4/2 and the callback 32/16. The skip check uses 0x13
        // against 18 as in showGenerationModes.
        final int $dirty = (endpoints.h(remoteEndpointAvailable) ? 4 : 2) | changed | (endpoints.i(onImportLocalFile) ? 32 : 16);
        if (endpoints.U($dirty & 1, ($dirty & 0x13) != 18)) {
            final ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            final Modifier2 fillWidth = layout.ModifierKt.fillMaxWidth(companion, 1.0F);
            final layout.ModifierChain chain = layout.ModifierFactory.columnMeasurePolicy(layout.SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final Modifier2 modifier = ui.LayoutBuilder.materialize(endpoints, fillWidth);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            // The hint says the import port is not connected yet. It is null when the endpoint is
            // available, so ClickableIcon gets no tag in that case.
            final String hint = !remoteEndpointAvailable ? "导入端口尚未接入" : null;
            // Flag mapping: $dirty & 0x70 keeps the callback's bits for ClickableIcon's onClick
            // slot, and $dirty << 12 & 0xe000 moves the availability bits to its enabled slot (4
            // << 12 = 16384). Defaults 96 set only 0x20 and 0x40, so enabled is used as passed and
            // the test tag becomes the description.
            ClickableIcon("导入 ComfyUI（API 格式）", onImportLocalFile, layout.ModifierKt.fillMaxWidth(companion, 1.0F), hint,
                    remoteEndpointAvailable, null,
                    e1.l_2.d(962257924, new ActionContentLambda(onImportLocalFile, remoteEndpointAvailable, 18), endpoints),
                    endpoints, $dirty & 0x70 | 0xc00186 | $dirty << 12 & 0xe000, 96);
            // The explanatory note about preview and save needing the import port is shown only
            // when the endpoint is unavailable, in the body style and onSurfaceVariant colour.
            if (!remoteEndpointAvailable) {
                endpoints.d0(1666742763);
                final u2.m0_2 bodyMedium = ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium;
                final long onSurfaceVariant = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurfaceVariant;
                TextComposables.text("ComfyUI 导入尚未接入：预览与保存需要注入导入端口。",
                        LayoutHelpers.padding(companion, 0.0F, 4, 0.0F, 0.0F, 13), onSurfaceVariant, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, bodyMedium, endpoints, 54, 0, 131064);
                endpoints.q(false);
            } else {
                endpoints.d0(1666995816);
                endpoints.q(false);
            }
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        final t1_2 scope = endpoints.u();
        if (scope != null) {
            // Restart uses ActionContentLambda case 19, with the flag first. The button content
            // above uses case 18, with the callback first.
            scope.d = new ActionContentLambda(remoteEndpointAvailable, onImportLocalFile, changed, 19);
        }
    }

    /**
     * Label for a PipelineStage ordinal, from no stage through input preparation, model loading,
     * text encoding, sampling, decoding, encoding, validation and publishing to finishing.
     */
    public static final String stageLabel(final PipelineStage pipelineStage) {
        ee.l_2.i("stage", pipelineStage);
        // Ordinal-based like the other label methods, so the text depends on PipelineStage's
        // declaration order. Any ordinal past 9 throws.
        return switch (pipelineStage.ordinal()) {
            case 0 -> "无阶段";
            case 1 -> "准备输入";
            case 2 -> "加载模型";
            case 3 -> "文本编码";
            case 4 -> "采样";
            case 5 -> "解码";
            case 6 -> "编码";
            case 7 -> "校验";
            case 8 -> "发布";
            case 9 -> "收尾";
            default -> throw new q0(false);
        };
    }

    /**
     * Connection list for one node: a "connections" title, then one row per edge into or out of
     * the node, each with an "a.port → b.port" text and a disconnect button. A node without edges
     * draws nothing.
     */
    public static final void renderConnections(
            final VideoNode videoNode,
            final DalveBexViewModel dalveBexViewModel,
            final Composer composer,
            final int changed
    ) {
        final String id = videoNode.nodeId;
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(1773692498);
        final int $dirty = (endpoints.i(videoNode) ? 4 : 2) | changed | (endpoints.i(dalveBexViewModel) ? 32 : 16);
        if (endpoints.U($dirty & 1, ($dirty & 0x13) != 18)) {
            // Reads the workflow document's edges. Nothing here is a Compose state, so only
            // recomposition from elsewhere refreshes the list.
            final VideoWorkflowDocument workflow = dalveBexViewModel.workflowState.getValue();
            final Iterable<?> edges = (Iterable<?>) workflow.edges;
            final ArrayList<Object> incoming = new ArrayList<>();
            // Incoming edges are those whose toNodeId matches the node's id, and outgoing edges
            // those whose fromNodeId matches. An edge from the node to itself lands in both lists
            // and is shown twice.
            for (final Object edge : edges) {
                if (ee.l_2.e(((VideoEdge) edge).toNodeId, id)) {
                    incoming.add(edge);
                }
            }
            final Iterable<?> edges2 = (Iterable<?>) workflow.edges;
            final ArrayList<Object> outgoing = new ArrayList<>();
            for (final Object edge : edges2) {
                if (ee.l_2.e(((VideoEdge) edge).fromNodeId, id)) {
                    outgoing.add(edge);
                }
            }
            // With no edges, InfoTextComposable case 1 is registered and the method returns before
            // any node is emitted. The later registration uses case 2.
            if (incoming.isEmpty() && outgoing.isEmpty()) {
                final t1_2 scope = endpoints.u();
                if (scope != null) {
                    scope.d = new InfoTextComposable(videoNode, dalveBexViewModel, changed, 1);
                }
                return;
            }
            final layout.ModifierChain chain = layout.ModifierFactory.columnMeasurePolicy(layout.SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            final Modifier2 modifier = ui.LayoutBuilder.materialize(endpoints, companion);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            final u2.m0_2 titleSmall = ((AppColors) endpoints.k(LocalTypography.local)).titleSmall;
            // The title means "connections", in bold title-small style, followed by a spacer of 4.
            TextComposables.text("连线", null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, titleSmall,
                    endpoints, 1572870, 0, 131006);
            LayoutHelpers.spacer(endpoints, layout.ModifierKt.height(companion, 4));
            endpoints.d0(56596122);
            // Incoming edges come first, then outgoing. The keyed group around the loop holds one
            // row node per edge, and each row is closed with q(true) before the next one starts.
            for (final VideoEdge videoEdge3 : (List<VideoEdge>) CollectionUtils.plus(incoming, outgoing)) {
                final Modifier2 rowModifier = LayoutHelpers.paddingSymmetric(layout.ModifierKt.fillMaxWidth(companion, 1.0F), 0.0F, 2, 1);
                final k1.h_2 alignment = AlignmentSpec.CENTER_VERTICALLY;
                final w.s1_2 row = layout.RowPolicies.rowMeasurePolicy(layout.SizeModifiers.spaceBetween, alignment, endpoints, 54);
                final int hashCode2 = Long.hashCode(endpoints.T);
                final n1_2 localMap2 = endpoints.m();
                final Modifier2 modifier2 = ui.LayoutBuilder.materialize(endpoints, rowModifier);
                ComposeUiNodes.Companion.getClass();
                final NodeFactory b2 = NodeSetters.constructor;
                endpoints.g0();
                if (endpoints.S) {
                    endpoints.l(b2);
                } else {
                    endpoints.q0();
                }
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, row);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap2);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode2);
                androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
                androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier2);
                final String sourceNode = videoEdge3.fromNodeId;
                final String targetPort = videoEdge3.toPort;
                final String targetNode = videoEdge3.toNodeId;
                final String sourcePort = videoEdge3.fromPort;
                // Worked: an edge from "3"."out" to "5"."in" reads "3.out → 5.in". Node ids and
                // ports are shown verbatim.
                final String s = StringFormatter.concatPath(sourceNode, ".", sourcePort, " → ", targetNode) + "." + targetPort;
                TextComposables.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium, endpoints, 0, 0, 131070);
                // The button's description means "disconnect" followed by the same edge text. It
                // also becomes the test tag, through the 0x20 default.
                final String d2 = HashUtils.concat(
                        HashUtils.concatChain("断开连线 ", videoEdge3.fromNodeId, ".", sourcePort, " → "), targetNode, ".", targetPort);
                // ViewModelActionRunner case 0 holds the view model and the edge, and it is
                // rebuilt when either instance changes.
                final boolean changed2 = endpoints.i(dalveBexViewModel) | endpoints.i(videoEdge3);
                Object r = endpoints.R();
                if (changed2 || r == androidx.compose.runtime.l_2.a) {
                    r = new ViewModelActionRunner(dalveBexViewModel, videoEdge3, 0);
                    endpoints.n0(r);
                }
                // Defaults 124 apply every optional default: no modifier, no tag, enabled true
                // despite the false argument, and the test tag equal to the description.
                ClickableIcon(d2, (ValueSupplier) r, null, null, false, null,
                        e1.l_2.d(208544705, new ComposeLambda(18, dalveBexViewModel, videoEdge3), endpoints),
                        endpoints, 12582912, 124);
                endpoints.q(true);
            }
            // Closes the loop's keyed group, then the outer column.
            endpoints.q(false);
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        final t1_2 scope2 = endpoints.u();
        if (scope2 != null) {
            scope2.d = new InfoTextComposable(videoNode, dalveBexViewModel, changed, 2);
        }
    }

    /**
     * Diagnostics block: a summary line tagged "video.import_summary" counting errors, warnings
     * and infos, then either a no-diagnostics note or one coloured line per diagnostic carrying
     * its severity label, any node and path, and the message.
     */
    public static final void renderDiagnostics(
            final List<VideoImportDiagnostic> list,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl endpoints = (ComposerImpl) composer;
        endpoints.e0(-2033602664);
        final int $dirty;
        // The list is probed only when the caller left bits 6 clear. ImportSavedSection forwards
        // its own diagnostics bits here.
        if ((changed & 6) == 0) {
            $dirty = changed | (endpoints.i(list) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if (endpoints.U($dirty & 1, ($dirty & 3) != 2)) {
            final ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            final Modifier2 fillWidth = layout.ModifierKt.fillMaxWidth(companion, 1.0F);
            final layout.ModifierChain chain = layout.ModifierFactory.columnMeasurePolicy(layout.SizeModifiers.top, AlignmentSpec.START, endpoints, 0);
            final int hashCode = Long.hashCode(endpoints.T);
            final n1_2 localMap = endpoints.m();
            final Modifier2 modifier = ui.LayoutBuilder.materialize(endpoints, fillWidth);
            ComposeUiNodes.Companion.getClass();
            final NodeFactory b = NodeSetters.constructor;
            endpoints.g0();
            if (endpoints.S) {
                endpoints.l(b);
            } else {
                endpoints.q0();
            }
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setMeasurePolicy, chain);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setLocalMap, localMap);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setCompositeKeyHash, hashCode);
            androidx.compose.runtime.s_2.L(endpoints, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(endpoints, NodeSetters.setModifier, modifier);
            endpoints.d0(-1028210437);
            ee.l_2.i("diagnostics", list);
            String text;
            // An empty list gives the text "no diagnostics". Otherwise the total is followed by
            // the non-zero counts joined with "、". Worked: one error and two warnings give "3
            // 条诊断：1 个错误、2 个警告".
            if (list.isEmpty()) {
                text = "无诊断";
            } else {
                int errors = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        // Each count is incremented once per matching severity. A count that would
                        // pass Integer.MAX_VALUE goes negative and calls
                        // SharedHelpers.throwCountOverflow.
                        if (next.severity == Severity.ERROR && ++errors < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int warnings = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        if (next.severity == Severity.WARNING && ++warnings < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int infos = 0;
                if (!list.isEmpty()) {
                    for (final VideoImportDiagnostic next : list) {
                        if (next.severity == Severity.INFO && ++infos < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Zero counts are left out. Worked: with only infos, the part list has just "N
                // 个提示". The total in front still counts every diagnostic.
                final MutableFileList list2 = SharedHelpers.newListBuilder();
                if (errors > 0) {
                    list2.add(errors + " 个错误");
                }
                if (warnings > 0) {
                    list2.add(warnings + " 个警告");
                }
                if (infos > 0) {
                    list2.add(infos + " 个提示");
                }
                final MutableFileList l = SharedHelpers.buildList(list2);
                final int size = list.size();
                // Joins the parts with "、" and no prefix or postfix. The 62 appears to be the
                // defaults word for joinToString.
                final String t0 = CollectionUtils.joinToString(l, "、", null, null, null, 62);
                final StringBuilder sb = new StringBuilder();
                sb.append(size);
                sb.append(" 条诊断：");
                sb.append(t0);
                text = sb.toString();
            }
            final z2_2 typographyLocal = LocalTypography.local;
            final u2.m0_2 labelMedium = ((AppColors) endpoints.k(typographyLocal)).labelMedium;
            final z2_2 colorsLocal = AppColorsLocal.local;
            final long onSurfaceVariant = ((AppColors2) endpoints.k(colorsLocal)).onSurfaceVariant;
            // The summary uses labelMedium in onSurfaceVariant.
            TextComposables.text(text, StringResources.testTag(companion, "video.import_summary"), onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, labelMedium, endpoints, 48, 0, 131064);
            // An empty list adds a spacer and a note that nothing needs handling. The
            // per-diagnostic loop runs only in the other branch.
            if (list.isEmpty()) {
                endpoints.d0(-1027951309);
                LayoutHelpers.spacer(endpoints, layout.ModifierKt.height(companion, 4));
                final u2.m0_2 bodyMedium = ((AppColors) endpoints.k(typographyLocal)).bodyMedium;
                TextComposables.text("没有需要处理的诊断。", null, ((AppColors2) endpoints.k(colorsLocal)).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, endpoints, 6, 0, 131066);
                endpoints.q(false);
            } else {
                endpoints.d0(-1027692800);
                endpoints.q(false);
                endpoints.d0(-1418623482);
                // Each diagnostic is preceded by a spacer of 6, then becomes a single text line.
                for (final VideoImportDiagnostic videoImportDiagnostic : list) {
                    LayoutHelpers.spacer(endpoints, layout.ModifierKt.height(companion, 6));
                    ee.l_2.i("diagnostic", videoImportDiagnostic);
                    final Severity a = videoImportDiagnostic.severity;
                    final String d = videoImportDiagnostic.message;
                    final MutableFileList list3 = SharedHelpers.newListBuilder();
                    // A nodeId or path that is null or blank is dropped. The rest become "节点 <id>"
                    // and "路径 <path>" parts, joined with " · ".
                    String b2 = videoImportDiagnostic.nodeId;
                    if (b2 != null) {
                        if (StringUtils.isBlank(b2)) {
                            b2 = null;
                        }
                        if (b2 != null) {
                            list3.add("节点 " + b2);
                        }
                    }
                    String c = videoImportDiagnostic.path;
                    if (c != null) {
                        if (StringUtils.isBlank(c)) {
                            c = null;
                        }
                        if (c != null) {
                            list3.add("路径 " + c);
                        }
                    }
                    final MutableFileList l2 = SharedHelpers.buildList(list3);
                    final String s2;
                    // Severity ordinals map as 0 info, 1 warning, 2 error. The same order decides
                    // the colour below, so reordering Severity would change both.
                    switch (a.ordinal()) {
                        case 0: {
                            s2 = "提示";
                            break;
                        }
                        case 1: {
                            s2 = "警告";
                            break;
                        }
                        case 2: {
                            s2 = "错误";
                            break;
                        }
                        default: {
                            throw new q0(false);
                        }
                    }
                    // Worked: a warning with node "7", a blank path and message "m" gives "[警告] 节点
                    // 7：m". With neither node nor path it gives "[警告] m".
                    final String s3 = "[" + s2 + "]";
                    final String f;
                    if (l2.isEmpty()) {
                        f = s3 + " " + d;
                    } else {
                        final String t2 = CollectionUtils.joinToString(l2, " · ", null, null, null, 62);
                        final StringBuilder sb2 = new StringBuilder();
                        sb2.append(s3);
                        sb2.append(' ');
                        sb2.append(t2);
                        sb2.append("：");
                        sb2.append(d);
                        f = sb2.toString();
                    }
                    final u2.m0_2 bodyMedium2 = ((AppColors) endpoints.k(LocalTypography.local)).bodyMedium;
                    final long n5;
                    // Info uses onSurfaceVariant, warning onSurface and error the error colour,
                    // each inside its own keyed group.
                    switch (a.ordinal()) {
                        case 0: {
                            endpoints.d0(-660868382);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurfaceVariant;
                            endpoints.q(false);
                            break;
                        }
                        case 1: {
                            endpoints.d0(-660871077);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).onSurface;
                            endpoints.q(false);
                            break;
                        }
                        case 2: {
                            endpoints.d0(-660873737);
                            n5 = ((AppColors2) endpoints.k(AppColorsLocal.local)).error;
                            endpoints.q(false);
                            break;
                        }
                        default: {
                            throw StringFormatter.unexpectedGroup(endpoints, -660876765, false);
                        }
                    }
                    TextComposables.text(f, null, n5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium2, endpoints,
                            0, 0, 131066);
                }
                endpoints.q(false);
            }
            endpoints.q(false);
            endpoints.q(true);
        } else {
            endpoints.X();
        }
        final t1_2 scope = endpoints.u();
        if (scope != null) {
            // Restart through TrialRowsContent with the list and the raw flags.
            scope.d = new TrialRowsContent(list, changed);
        }
    }

    /**
     * Engine settings card: a full-width surface tagged "video.engine_settings", using the same
     * colour, shape and border as surfaceBackground. ImageAssetContentLambda draws it from both
     * flags and both change callbacks.
     */
    public static final void renderEngineSettings(
            final boolean mirrorOffload,
            final UnaryFunction onMirrorOffloadChange,
            final boolean selected,
            final UnaryFunction onSelectedRuntimeChange,
            final Modifier2 modifier,
            final Composer composer,
            final int changed
    ) {
        final ComposerImpl engine = (ComposerImpl) composer;
        engine.e0(1671898865);
        // modifier is not probed, so slot 4's bit 13 comes only from changed. Worked: all four
        // probes unchanged and changed = 0 give 2|16|128|1024 = 1170, and 1170 & 0x2493 = 1170
        // differs from 9362, so the body is composed each time.
        final int $dirty = changed | (engine.h(mirrorOffload) ? 4 : 2) | (engine.i(onMirrorOffloadChange) ? 32 : 16)
                | (engine.h(selected) ? 256 : 128) | (engine.i(onSelectedRuntimeChange) ? 2048 : 1024);
        if (engine.U($dirty & 1, ($dirty & 0x2493) != 9362)) {
            final long surfaceColor = ((AppColors2) engine.k(AppColorsLocal.local)).surface;
            final b0.d_2 shape = McaDimens.cardShape;
            final BorderStroke border = BorderStrokeFactory.create(ContainerColors.halfAlpha, ContainerColors.containerAlphaColor(false, engine, 1));
            // 12582912 marks the content slot static for Surface2.surface.
            Surface2.surface(StringResources.testTag(layout.ModifierKt.fillMaxWidth(modifier, 1.0F), "video.engine_settings"), shape,
                    surfaceColor, 0L, 0.0F, 0.0F, border,
                    e1.l_2.d(527966924, new ImageAssetContentLambda(mirrorOffload, onMirrorOffloadChange, selected, onSelectedRuntimeChange), engine),
                    engine, 12582912, 56);
        } else {
            engine.X();
        }
        final t1_2 scope = engine.u();
        if (scope != null) {
            scope.d = new EngineSettingsRestart(mirrorOffload, onMirrorOffloadChange, selected, onSelectedRuntimeChange, modifier, changed);
        }
    }


    /**
     * Holds Compose functions for the video settings: a numbered step row, two toggle rows and the
     * input-image picker. The static fields hold shared content lambdas.
     */
    // Never assigned or read anywhere: these came with a merged piece without their
    // initializer, so they are not final (a blank final must be assigned).
    public static ComposableContent subtitleSlot;
    public static ComposableContent inputImageSlot;
    public static ComposableContent headerSlot;
    public static ComposableContent indexedLabelSlot;
    public static ComposableContent fullVaeSlot;
    public static ComposableContent clearIconSlot;
    public static ComposableContent closeIconSlot;

    /**
     * Numbered guide step: a row with the index in the accent colour, 20 wide, then a weighted
     * column with the step title in medium weight and the description in the muted colour.
     */
    public static final void IndexedLabel(int index, GuideStep step, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-2065496655);
        // Slots: index 4/2 and step 32/16, with the usual 0x13 against 18 skip test.
        int $dirty = $changed | ($composer2.changed(index) ? 4 : 2) | ($composer2.changed(step) ? 32 : 16);
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ui.ModifierCompanion modifierCompanionA = ui.ModifierCompanion.INSTANCE;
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
            codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            codec2.NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            codec2.NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            codec2.NodeSetter reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            codec2.NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            String string = String.valueOf(index);
            z2_2 typographyLocal = TypographyLocals.TYPOGRAPHY;
            TextStyling labelStyle = ((AppColors) $composer2.consume(typographyLocal)).labelStyle;
            y2.k_2 medium = TextWeight.MEDIUM;
            z2_2 colorSchemeLocal = ColorSchemeLocals.COLOR_SCHEME;
            long accent = ((AppColors2) $composer2.consume(colorSchemeLocal)).accent;
            // Fixing the index to width 20 keeps the titles of consecutive steps aligned when the
            // index has one or two digits.
            TextComposables.text(string, Sizing.width(modifierCompanionA, 20), accent, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer2, 1572912, 0, 131000);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight lets the column fill the row after the index, so long descriptions wrap
            // inside that space.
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
            // Both texts come from GuideStep: the title in title style, medium weight, and the
            // description in body style with the muted colour.
            TextComposables.text(step.title, null, 0L, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) $composer2.consume(typographyLocal)).titleStyle, $composer2, 1572864, 0, 131006);
            String description = step.description;
            TextStyling bodyStyle = ((AppColors) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(description, null, ((AppColors2) $composer2.consume(colorSchemeLocal)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer2, 0, 0, 131066);
            $composer2.end(true);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Block the runtime calls to recompose this scope
            endRestartGroup.d = new app.agent3.ComposableLambda(index, step, $changed, 6);
        }
    }

    /**
     * Full-VAE decoding row. The whole row is toggleable with function1, tagged
     * "video.full_vae_toggle", and carries semantics built from checked. It shows a title, a
     * description that depends on the state, and a switch.
     */
    public static final void FullVaeToggle(boolean checked, UnaryFunction function1, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1582104161);
        int $dirty = ($composer2.changed(checked) ? 4 : 2) | $changed | ($composer2.changedInstance(function1) ? 32 : 16);
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ui.ModifierCompanion modifierCompanionA = ui.ModifierCompanion.INSTANCE;
            // The toggleable modifier with role SemanticsRole(2) makes the whole row the click
            // target and sends the toggle to function1.
            UiModifier modifierD = Toggleables.toggleable(Sizing.fillMaxWidth(modifierCompanionA, 1.0F), checked, false, new SemanticsRole(2), function1, 10);
            float f = 12;
            UiModifier modifierW = TestTags.testTag(LayoutHelpers.padding(modifierD, f, 6), "video.full_vae_toggle");
            int checkedBits = $dirty & 0xe;
            // The semantics lambda is rebuilt only when the checked slot reports 4. An unchanged
            // or static value keeps the cached one.
            int checkedChanged = checkedBits == 4 ? 1 : 0;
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
            codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            codec2.NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            codec2.NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            codec2.NodeSetter reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            codec2.NodeSetter setModifier = NodeSetters.setModifier;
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
            TextStyling textStyle = ((AppColors) $composer2.consume(typographyLocal)).titleStyle;
            TextComposables.text("完整 Wan VAE 解码", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer2, 1572870, 0, 131006);
            // checked shows the quality-first description with its longer 480p estimate; unchecked
            // shows the TAE decoding text with its shorter estimate.
            String str2 = checked ? "画质优先 · 480p 约 30–40 分钟" : "TAE 解码 · 约 6 分钟";
            TextStyling bodyStyle = ((AppColors) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(str2, null, ((AppColors2) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer2, 0, 24960, 110586);
            $composer2.end(true);
            LayoutHelpers.spacer($composer2, Sizing.width(modifierCompanionA, f));
            // The switch receives checked and null as its second argument. The toggle itself comes
            // from the row's toggleable modifier. checkedBits forwards the change bits for
            // checked.
            McaControls.ToggleSwitch(checked, null, TestTags.testTag(modifierCompanionA, "video.full_vae_switch"), false, null, null, $composer2, checkedBits | 0x1b0, 248);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart through ContentSectionLambda case 2; ExternalEngineToggle uses case 3.
            endRestartGroup.d = new ContentSectionLambda($changed, 2, function1, checked);
        }
    }

    /**
     * External engine row: the same layout and toggle mechanics as FullVaeToggle, with its own
     * test tags, semantics case 25 and texts.
     */
    public static final void ExternalEngineToggle(boolean checked, UnaryFunction function1, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1376856991);
        int $dirty = ($composer2.changed(checked) ? 4 : 2) | $changed | ($composer2.changedInstance(function1) ? 32 : 16);
        if ($composer2.U($dirty & 1, ($dirty & 0x13) != 18)) {
            ui.ModifierCompanion modifierCompanionA = ui.ModifierCompanion.INSTANCE;
            UiModifier modifierD = Toggleables.toggleable(Sizing.fillMaxWidth(modifierCompanionA, 1.0F), checked, false, new SemanticsRole(2), function1, 10);
            float f = 12;
            UiModifier modifierW = TestTags.testTag(LayoutHelpers.padding(modifierD, f, 6), "video.external_engine_toggle");
            int checkedBits = $dirty & 0xe;
            int checkedChanged = checkedBits == 4 ? 1 : 0;
            Object value$iv = $composer2.rememberedValue();
            if (checkedChanged != 0 || value$iv == l_2.a) {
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
            codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, rowMeasurePolicy);
            codec2.NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            codec2.NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            codec2.NodeSetter reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            codec2.NodeSetter setModifier = NodeSetters.setModifier;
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
            TextStyling textStyle = ((AppColors) $composer2.consume(typographyLocal)).titleStyle;
            TextComposables.text("高性能视频引擎", null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer2, 1572870, 0, 131006);
            // checked names the external engine; unchecked says the built-in MCA engine is used as
            // the fallback.
            String str2 = checked ? "sdcpp_external（stable-diffusion.cpp）" : "使用内置 MCA 引擎（回退）";
            TextStyling bodyStyle = ((AppColors) $composer2.consume(typographyLocal)).bodyStyle;
            TextComposables.text(str2, null, ((AppColors2) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer2, 0, 24960, 110586);
            $composer2.end(true);
            LayoutHelpers.spacer($composer2, Sizing.width(modifierCompanionA, f));
            McaControls.ToggleSwitch(checked, null, TestTags.testTag(modifierCompanionA, "video.external_engine_switch"), false, null, null, $composer2, checkedBits | 0x1b0, 248);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart case 3 with the same argument order as FullVaeToggle.
            endRestartGroup.d = new ContentSectionLambda($changed, 3, function1, checked);
        }
    }

    /**
     * Input image picker: a full-width column holding a row with a select/change button and, when
     * an image is chosen, a remove button, then a hint about the chosen image. str is the current
     * selection and decides both labels and the hint.
     */
    public static final void InputImagePicker(String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, Composer composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1777299979);
        // Slots: str 4/2, select callback 32/16 and remove callback 256/128. The skip test is 0x93
        // against 146.
        int $dirty = $changed | ($composer2.changed(str) ? 4 : 2) | ($composer2.changedInstance(valueSupplier) ? 32 : 16) | ($composer2.changedInstance(valueSupplier2) ? 256 : 128);
        if ($composer2.U($dirty & 1, ($dirty & 0x93) != 146)) {
            ui.ModifierCompanion modifierCompanionA = ui.ModifierCompanion.INSTANCE;
            UiModifier modifierE = Sizing.fillMaxWidth(modifierCompanionA, 1.0F);
            float f = 4;
            // Bottom padding of 4 under the whole picker. The hint below uses f again as top
            // padding.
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
            codec2.NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            s_2.P($composer2, setMeasurePolicy, colMeasurePolicy);
            codec2.NodeSetter setLocalMap = NodeSetters.setLocalMap;
            s_2.P($composer2, setLocalMap, currentCompositionLocalMap$iv);
            codec2.NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            s_2.P($composer2, setCompositeKeyHash, Integer.valueOf(compoundKeyHash$iv));
            codec2.NodeSetter reapply = NodeSetters.reapply;
            s_2.L($composer2, reapply);
            codec2.NodeSetter setModifier = NodeSetters.setModifier;
            s_2.P($composer2, setModifier, modifierC);
            UiModifier modifierE3 = Sizing.fillMaxWidth(modifierCompanionA, 1.0F);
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
            // A null str reads "select input image", and any non-null value, even an empty string,
            // reads "change input image".
            String labelValue = str == null ? "选择输入图片" : "更换输入图片";
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The LayoutWeight modifier lets the main button take the row's free width. $dirty &
            // 0x70 keeps the select callback's bits in ClickableIcon's onClick slot. Defaults 120
            // make enabled true.
            ClickableIcon(labelValue, valueSupplier, new LayoutWeight(1.0F, true), null, false, null, composables.ComposableLambdas.remember(-148523557, new AgentModelPanel(valueSupplier, str, 8), $composer2), $composer2, $dirty & 0x70 | 0xc00000, 120);
            // The remove button appears only with a selection. $dirty >> 3 & 0x70 moves the remove
            // callback from slot 2 to ClickableIcon's slot 1 (256 >> 3 = 32).
            if (str != null) {
                $composer2.d0(-904523354);
                ClickableIcon("移除已选输入图片", valueSupplier2, null, null, false, null, composables.ComposableLambdas.remember(-72019808, new VideoScreenContent(22, valueSupplier2), $composer2), $composer2, $dirty >> 3 & 0x70 | 0xc00006, 124);
                $composer2.end(false);
            } else {
                $composer2.d0(-904051503);
                $composer2.end(false);
            }
            $composer2.end(true);
            // Without a selection the hint says image-to-video needs a local image and that
            // submitting without one is rejected. With a selection it says the image is copied to
            // the task's private staging area on submit.
            String hint = str == null ? "图生视频需要一张本地图片；未选择时提交会被明确拒绝。" : "已选择输入图片（图片会在提交时复制到本任务私有暂存区）。";
            TextStyling labelStyle = ((AppColors) $composer2.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;
            long mutedText = ((AppColors2) $composer2.consume(ColorSchemeLocals.COLOR_SCHEME)).mutedText;
            TextComposables.text(hint, LayoutHelpers.paddingEdges(modifierCompanionA, 0.0F, f, 0.0F, 0.0F, 13), mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer2, 48, 0, 131064);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        t1_2 endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PickerRestartLambda(str, valueSupplier, valueSupplier2, $changed, 5);
        }
    }


    /**
     * Issue summary: at most five "· detail" lines in the error colour, then a muted line counting
     * the rest when there are more than five.
     */
    public static final void showIssues(final ArrayList arrayList, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1788106522);
        int dirty = (composerImpl.i(arrayList) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.top, ui.Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier = LayoutBuilder.materialize(composerImpl, ModifierCompanion.empty);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier);
            composerImpl.d0(-1386812198);
            // at most five issues are listed, the rest is summed up below
            Iterator it = CollectionUtils.take(arrayList, 5).iterator();
            while (it.hasNext()) {
                // Each line is a middle dot and a space in front of the issue's detail, in the
                // small body style.
                String concatTwo = Utils.concatTwo("\u00b7 ", ((VideoWorkflowIssue) it.next()).detail);
                AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
                long colorVar = ((AppColors2) composerImpl.k(AppColors2.local)).errorColor;
                TextComposables.text(concatTwo, null, colorVar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors.smallBodyStyle, composerImpl, 0, 0, 131066);
            }
            composerImpl.q(false);
            // Worked: eight issues list the first five, and Formatter.format gets 8 − 5 = 3 with
            // the "… 另有" prefix and " 个问题" suffix.
            if (arrayList.size() > 5) {
                composerImpl.d0(-41249860);
                String assistantStageKey = Formatter.format(arrayList.size() - 5, "… 另有 ", " 个问题");
                AppColors appColors2 = (AppColors) composerImpl.k(LocalTypography.local);
                long colorVar2 = ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor;
                TextComposables.text(assistantStageKey, null, colorVar2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors2.smallBodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-41053506);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // Restart through DeleteNodeDialog case 2 with the list and the raw flags.
            scopeUpdate.d = new DeleteNodeDialog(arrayList, changed, 2);
        }
    }

    /**
     * Empty-library placeholder, tagged "video.library_empty": a centred column with a 40-size
     * icon, a title saying no published videos yet, and a hint that a finished and published
     * generation appears here.
     */
    public static final void showEmptyVideoLibrary(final int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2145138860);
        // There is no parameter, so the skip decision depends only on changed: a nonzero value
        // makes the second argument true.
        if (composerImpl.U(changed & 1, changed != 0)) {
            ModifierChain modifier = StringResources.testTag(w.LayoutHelpers.padding(ModifierKt.fillWidth, 32), "video.library_empty");
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, ui.Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            // Spacing runs icon, 12, title, 6, hint. ButtonStyle(3) is passed only to the hint.
            ChatIcon.icon(AppIcons.videoLibrary, null, ModifierKt.size(ModifierCompanion.empty, 40), ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor, composerImpl, 432, 0);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            TextComposables.text("还没有已发布的视频", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle, composerImpl, 6, 0, 131070);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 6));
            AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
            long colorVar = ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor;
            TextComposables.text("完成一次视频生成并成功发布后，成片会出现在这里。", null, colorVar, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, appColors.smallBodyStyle, composerImpl, 6, 0, 130042);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new app.video3.ComposableContent(changed, 11);
        }
    }

    /**
     * Library error view, tagged "video.library_error": an error icon, a read-failure title,
     * message in the error colour, and either a retry button or a muted note that reading becomes
     * possible once the video port is connected.
     */
    public static final void showLibraryError(final String message, final boolean retryAvailable, final ValueSupplier valueSupplier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1497411800);
        int dirty = changed | (composerImpl.g(message) ? 4 : 2) | (composerImpl.h(retryAvailable) ? 32 : 16) | (composerImpl.i(valueSupplier) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            ModifierChain modifier = StringResources.testTag(w.LayoutHelpers.padding(ModifierKt.fillWidth, 32), "video.library_error");
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, ui.Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            ChatIcon.icon(AppIcons.errorOutline, null, ModifierKt.size(ModifierCompanion.empty, 32), ((AppColors2) composerImpl.k(AppColors2.local)).errorColor, composerImpl, 432, 0);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 10));
            TextComposables.text("作品读取失败", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle, composerImpl, 6, 0, 131070);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 6));
            // dirty & 14 forwards the message's slot bits to the text call.
            TextComposables.text(message, null, ((AppColors2) composerImpl.k(AppColors2.local)).errorColor, 0L, null, null, 0L, new ButtonStyle(3), 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).smallBodyStyle, composerImpl, dirty & 14, 0, 130042);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            // With retry available, the button calls valueSupplier. dirty >> 3 & 112 moves its
            // slot 2 bits to ClickableIcon's onClick slot, and defaults 124 make it enabled.
            if (retryAvailable) {
                composerImpl.d0(-96137570);
                ClickableIcon("重新读取作品库", valueSupplier, null, null, false, null, app.composables.ComposableLambdas.lambda(-1566229185, new VideoScreenContent(18, valueSupplier), composerImpl), composerImpl, (dirty >> 3 & 112) | 12582918, 124);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-95691201);
                TextComposables.text("接入视频端口后可重新读取。", null, ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(LocalTypography.local)).labelStyle, composerImpl, 6, 0, 131066);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TextContent2(message, retryAvailable, valueSupplier, changed, 1);
        }
    }

    /**
     * Loading view: a centred column with a 24-size progress indicator and a muted text saying
     * works are being read.
     */
    public static final void showLoading(final int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(765980957);
        if (composerImpl.U(changed & 1, changed != 0)) {
            ModifierChain modifier = w.LayoutHelpers.padding(ModifierKt.fillWidth, 32);
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.center, ui.Alignments.centered, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier1 = LayoutBuilder.materialize(composerImpl, modifier);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier1);
            ProgressIndicator.show(ModifierKt.size(ModifierCompanion.empty, 24), 0L, 2, 0L, 0, 0.0F, composerImpl, 390, 58);
            w.LayoutHelpers.spacer(composerImpl, ModifierKt.height(ModifierCompanion.empty, 12));
            AppColors appColors = (AppColors) composerImpl.k(LocalTypography.local);
            long colorVar = ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor;
            TextComposables.text("正在读取作品…", null, colorVar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, appColors.bodyStyle, composerImpl, 6, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new app.video3.ComposableContent(changed, 10);
        }
    }

    public static final void showOptionRow(final String title, final VectorIcon icon, final String summary, final String actionText, final ValueSupplier onAction,
            boolean enabled, long color, Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1935363323);
        // Slots: title 0 (probed only if the caller left bits 6 clear), icon 32/16, summary
        // 256/128, actionText 3 (no probe, bits only from changed), onAction 16384/8192, enabled 5
        // and color 6.
        final int dirty = ((changed & 6) == 0 ? changed | (composerImpl.g(title) ? 4 : 2) : changed) | (composerImpl.g(icon) ? 32 : 16)
                | (composerImpl.g(summary) ? 256 : 128) | (composerImpl.i(onAction) ? 16384 : 8192);
        // defaults: bit 32 leaves enabled at its default, bit 64 leaves color at its default
        final int enabledDefault = defaults & 32;
        // Defaults bit 32 marks enabled as static (196608). Otherwise its value is probed into
        // slot 5.
        final int dirty2 = enabledDefault != 0 ? dirty | 196608 : dirty | (composerImpl.h(enabled) ? 131072 : 65536);
        // Defaults bit 64 skips the colour probe and marks the slot unchanged (524288). The
        // default value is resolved below.
        int dirty3 = dirty2 | ((defaults & 64) == 0 && composerImpl.f(color) ? 1048576 : 524288);
        if (composerImpl.U(dirty3 & 1, (dirty3 & 599187) != 599186)) {
            composerImpl.Z();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.X();
                if ((defaults & 64) != 0) {
                    // -3670017 is ~0x380000, which clears all of slot 6's bits so a defaulted
                    // colour carries no change bit forward.
                    dirty3 &= -3670017;
                }
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 64) != 0) {
                    // The default colour is the muted colour, read from the theme at this
                    // composition.
                    color = ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor;
                    dirty3 &= -3670017;
                }
            }
            composerImpl.r();
            ColumnPolicy column = ModifierFactory.columnPolicy(SizeModifiers.top, ui.Alignments.centered, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 scope = composerImpl.m();
            ModifierChain modifier = LayoutBuilder.materialize(composerImpl, ModifierCompanion.empty);
            final NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.g0();
            if (composerImpl.S) composerImpl.l(nodeFactory);
            else composerImpl.q0();
            s_2.P(composerImpl, NodeSetters.setPolicy, column);
            s_2.P(composerImpl, NodeSetters.setLocals, scope);
            s_2.P(composerImpl, NodeSetters.setKeyHash, Integer.valueOf(keyHash));
            s_2.L(composerImpl, NodeSetters.keyHashUpdate);
            s_2.P(composerImpl, NodeSetters.setModifier, modifier);
            float iconSize = IconPlateSizes.defaultSize;
            final int shifted = dirty3 >> 6;
            // Flag mapping for actionButton: shifted & 14 takes summary's bits, dirty3 >> 9 & 112
            // onAction's, shifted & 7168 enabled's, and dirty3 << 3 & 29360128 color's. Worked:
            // onAction changed (16384) >> 9 = 32. actionText is used only as the button's test
            // tag.
            McaControlsKt.actionButton(summary, onAction, StringResources.testTag(ModifierCompanion.empty, actionText), enabled, false, 0.0f, iconSize, color, 0L, 0L, 0L, 0L, null, false, false, null,
                    app.composables.ComposableLambdas.lambda(-284016311, new ComposableContent2(icon, 2), composerImpl), composerImpl, (shifted & 7168) | (shifted & 14) | ((dirty3 >> 9) & 112) | (dirty3 << 3 & 29360128), 1572864, 65328);

            AppColors typography = (AppColors) composerImpl.k(LocalTypography.local);
            long textColor;
            // An enabled row draws the title in color. A disabled one uses the content colour at
            // alpha 0.38, whatever colour was passed.
            if (enabled) {
                composerImpl.d0(1046412511);
                composerImpl.q(false);
                textColor = color;
            } else {
                composerImpl.d0(1046413998);
                textColor = TextColors.withAlpha(0.38f, ((AppColors2) composerImpl.k(AppColors2.local)).contentColor);
                composerImpl.q(false);
            }
            TextComposables.text(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.labelStyle, composerImpl, dirty3 & 14, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DalveBexContentLambda(title, icon, summary, actionText, onAction, enabled, color, changed, defaults);
        }
    }

    /**
     * Mode chip: a surface tagged "video.mode_chip" whose container and content colours depend on
     * selected, with a 0.5 border in the outline colour at alpha 0.6. TextContent2 draws the text
     * and carries the click.
     */
    public static final void showModeChip(final String text, final boolean selected, final ValueSupplier valueSupplier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1078272089);
        // text is not probed; its slot bits come only from changed. Worked: showGenerationModes
        // passes 6, so with both probes unchanged dirty = 6|16|128 = 150, and 150 & 147 = 146,
        // which lets the chip skip.
        int dirty = changed | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(valueSupplier) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            long colorVar;
            long containerColor;
            // Selected chips use the selected container and content colours, and others use the
            // container and muted colours. The two decisions sit in separate keyed groups.
            if (selected) {
                composerImpl.d0(1132363659);
                containerColor = ((AppColors2) composerImpl.k(AppColors2.local)).selectedContainerColor;
            } else {
                composerImpl.d0(1132365248);
                containerColor = ((AppColors2) composerImpl.k(AppColors2.local)).containerColor;
            }
            composerImpl.q(false);
            if (selected) {
                composerImpl.d0(743631907);
                colorVar = ((AppColors2) composerImpl.k(AppColors2.local)).selectedContentColor;
                composerImpl.q(false);
            } else {
                composerImpl.d0(743707175);
                colorVar = ((AppColors2) composerImpl.k(AppColors2.local)).mutedColor;
                composerImpl.q(false);
            }
            s0.v7_2 surfaceColors = (s0.v7_2) composerImpl.k(s0.w7_2.a);
            // The shape comes from the theme-local s0.w7_2, so every chip follows that shape set.
            Surface2.surface(StringResources.testTag(ModifierCompanion.empty, "video.mode_chip"),
                    surfaceColors.b,
                    containerColor,
                    colorVar,
                    0.0f,
                    0.0f,
                    BorderStrokes.stroke(0.5f, TextColors.withAlpha(0.6f, ((AppColors2) composerImpl.k(AppColors2.local)).outlineColor)),
                    app.composables.ComposableLambdas.lambda(1850764724, new TextContent2(valueSupplier, selected, text), composerImpl), composerImpl,
                    12582918, 48);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // Restart through TextContent2 case 3. The content lambda above uses another
            // TextContent2 constructor, with the callback first.
            scopeUpdate.d = new TextContent2(text, selected, valueSupplier, changed, 3);
        }
    }



    public static e1.f_2 PANEL_STYLE;
    public static e1.f_2 CARD_STYLE;
    public static e1.f_2 ROW_STYLE;
    public static e1.f_2 CHIP_STYLE;
    public static e1.f_2 BADGE_STYLE;
    public static e1.f_2 FIELD_STYLE;
    public static e1.f_2 BUTTON_STYLE;
    public static e1.f_2 DIALOG_STYLE;

    /**
     * Parse-progress row: a 20-size progress indicator, a spacer of 10 and the text saying the API
     * format is being parsed and checked for executability.
     */
    public static final void ApiParsingProgress(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1991844595);
        if (composerImpl.U(changed & 1, changed != 0)) {
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, modifierCompanion);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, rowModifier);
            // The progress indicator gets size 20 and the flags 390 and 58.
            c7_2.a(w1_2.p(modifierCompanion, 20), 0L, 2, 0L, 0, 0.0F, composerImpl, 390, 58);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 10));
            xa_2.b("正在解析 API 格式并校验可执行性…", null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).k, composerImpl, 6, 0, 131070);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new app.video3.ComposableContent(changed, 9);
        }
    }

    /**
     * Prompt example row: the whole row is clickable with an accessible label of "fill prompt"
     * plus the title, and tagged "video.prompt_example". It shows the title and prompt in a
     * weighted column and a "fill" label at the end.
     */
    public static final void PromptInputSection(PromptExample promptExample, de.k_2 onFill, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-729389945);
        int dirty = changed | (composerImpl.g(promptExample) ? 4 : 2) | (composerImpl.i(onFill) ? 32 : 16);
        if (composerImpl.U(dirty & 1, (dirty & 0x13) != 18)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            // The click label is the fixed prefix followed by the example's title, so every
            // example gets a distinct accessible label.
            String label = "填入提示词 ".concat(promptExample.title);
            r2.k_2 role = new r2.k_2(0);
            // DeferredAction case 10 holds onFill and the example, and it is rebuilt when either
            // slot reports changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.R();
            if (invalid != 0 || onClick == androidx.compose.runtime.l_2.a) {
                onClick = new DeferredAction(10, onFill, promptExample);
                composerImpl.n0(onClick);
            }
            // The clickable modifier is built before the padding of 12 and 8, so the click area
            // includes the padding.
            k1.q_2 clickableModifier = q.n_2.m(fillWidth, false, label, role, (de.a_2) onClick, 9);
            float spacing = 8;
            k1.q_2 taggedModifier = k2.f0_2.w(w.c_2.B(clickableModifier, 12, spacing), "video.prompt_example");
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, taggedModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            c1_2 weight = new c1_2(1.0F, true);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            n1_2 columnLocalMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, weight);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, columnLocalMap);
            ComposeUtilsKt.applyCompoundKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnModifier);
            String title = promptExample.title;
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).k;
            // The title is in medium weight. The prompt is drawn in the muted colour with the
            // extra arguments 2, false and 2 and the flags 24960.
            xa_2.b(title, null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            String prompt = promptExample.prompt;
            u2.m0_2 promptStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
            z2_2 localColors = s0.a1_2.a;
            xa_2.b(prompt, null, ((s0.z0_2) composerImpl.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, promptStyle, composerImpl, 0, 24960,
                    110586);
            composerImpl.q(true);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, spacing));
            u2.m0_2 actionStyle = ((mb_2) composerImpl.k(localTypography)).n;
            // The trailing label reads "fill" in the theme's primary colour slot, after a spacer
            // of 8.
            xa_2.b("填入", null, ((s0.z0_2) composerImpl.k(localColors)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composerImpl,
                    6, 0, 131066);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ComposeLambda(promptExample, onFill, changed, 21);
        }
    }

    /**
     * Run record row: the run's state name in a colour chosen by the state's ordinal, then a
     * weighted summary line of time, stage, optional step progress, outcome and a shortened run
     * id.
     */
    public static final void TaskRecordRow(VideoRunProjection run, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-669186717);
        int dirty = changed | (composerImpl.i(run) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.q_2 fillWidth = w1_2.e(k1.n_2.a, 1.0F);
            s1_2 rowPolicy = r1_2.a(w.i_2.g(8), k1.b_2.t0, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, fillWidth);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, rowModifier);
            String stateName = run.state.name();
            z2_2 localTypography = nb_2.a;
            u2.m0_2 stateStyle = ((mb_2) composerImpl.k(localTypography)).n;
            // The state's ordinal picks the label colour: 8 has its own, 11 and 12 share one.
            int ordinal = run.state.ordinal();
            long stateColor;
            if (ordinal != 8) {
                if (ordinal != 11 && ordinal != 12) {
                    composerImpl.d0(1000648951);
                    stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(1000647148);
                    stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).w;
                    composerImpl.q(false);
                }
            } else {
                composerImpl.d0(1000643918);
                stateColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).a;
                composerImpl.q(false);
            }
            xa_2.b(stateName, null, stateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, stateStyle, composerImpl, 0, 0, 131066);
            PipelineStage stage = run.stage;
            // Creation time as HH:mm:ss in the device's default zone. The date is not shown.
            String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(run.createdAtMs));
            Number step = run.step;
            String progress;
            // Progress is "step/total" when both are known and the bare step without a total. It
            // is omitted when step is null. Worked: step 12 and total 30 give "12/30".
            if (step != null) {
                long stepValue = step.longValue();
                Number stepTotal = run.stepTotal;
                if (stepTotal != null) {
                    progress = stepValue + "/" + stepTotal.longValue();
                    if (progress == null) {
                        progress = String.valueOf(stepValue);
                    }
                } else {
                    progress = String.valueOf(stepValue);
                }
            } else {
                progress = null;
            }
            DownloadError errorCode = run.errorCode;
            // An error code's name takes precedence, then the produced-output text when an output
            // media id exists, and otherwise the stage name again.
            String outcome = errorCode != null ? errorCode.name() : run.outputMediaId != null ? "已出片" : stage.name();
            // Worked: " · " separators give "time · STAGE · 12/30 · outcome · id", where the id is
            // the first part of runId shortened by StringUtils.shorten with 8.
            StringBuilder builder = StringBuilders.builderOf(time, " · ");
            builder.append(stage.name());
            if (progress != null) {
                builder.append(" · ");
                builder.append(progress);
            }
            StringBuilder withOutcome = builder.append(" · ").append(outcome);
            String shortId = text.StringUtils.shorten(8, run.runId);
            String summary = withOutcome.append(" · ").append(shortId).toString();
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            c1_2 weight = new c1_2(1.0F, true);
            u2.m0_2 summaryStyle = ((mb_2) composerImpl.k(localTypography)).o;
            xa_2.b(summary, weight, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0,
                    131064);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ActionInvoker(changed, 9, run);
        }
    }

    /**
     * Rejected-import panel: an error icon and title row, an optional detail tagged
     * "video.import_error", then renderDiagnostics when the result has diagnostics.
     */
    public static final void ImportResultPanel(RejectedResult result, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-499736429);
        int dirty = changed | (composerImpl.g(result) ? 4 : 2);
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, fillWidth);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, columnModifier);
            k1.h_2 centerVertically = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            n1_2 rowLocalMap = composerImpl.m();
            k1.q_2 rowModifier = k1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, rowLocalMap);
            ComposeUtilsKt.applyCompoundKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowModifier);
            w1.f_2 errorIcon = app.feedback.ui.AppIcons.error;
            z2_2 localColors = s0.a1_2.a;
            long iconColor = ((s0.z0_2) composerImpl.k(localColors)).w;
            d4_2.b(errorIcon, null, w1_2.p(modifierCompanion, IconPlateSizes.iconSize), iconColor, composerImpl, 48, 0);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 8));
            DownloadError code = result.code;
            List diagnostics = result.diagnostics;
            String title;
            // A null code gives the fallback title about file read or parse failure. Otherwise the
            // title is the error-code prefix followed by the code's name.
            if (code == null || (title = Utils.concat("错误码：", code.name())) == null) {
                title = "文件读取/解析失败";
            }
            z2_2 localTypography = nb_2.a;
            u2.m0_2 titleStyle = ((mb_2) composerImpl.k(localTypography)).i;
            xa_2.b(title, null, ((s0.z0_2) composerImpl.k(localColors)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0,
                    131066);
            composerImpl.q(true);
            String detail = result.detail;
            // The detail text appears only when non-null, after a spacer of 6 and in the error
            // colour.
            if (detail == null) {
                composerImpl.d0(-1371673135);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1371673134);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 6));
                u2.m0_2 detailStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
                long detailColor = ((s0.z0_2) composerImpl.k(localColors)).w;
                xa_2.b(detail, k2.f0_2.w(modifierCompanion, "video.import_error"), detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                        composerImpl, 48, 0, 131064);
                composerImpl.q(false);
            }
            // Diagnostics follow a spacer of 10 and are rendered with flags 0, so
            // renderDiagnostics probes the list itself.
            if (!diagnostics.isEmpty()) {
                composerImpl.d0(-1371330367);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 10));
                renderDiagnostics(diagnostics, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1371234267);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ActionInvoker(changed, 6, result);
        }
    }


    /** Composables for the remote ComfyUI endpoint panel, the saved-import notice and the per-type node groups. */
    public static e1.f_2 RemoteEndpointLabel;
    /**
     * Both labels are handed to the text fields in RemoteEndpointSection as their label content,
     * RemoteEndpointLabel for the address and ApiKeyLabel for the key.
     */
    public static e1.f_2 ApiKeyLabel;
    public static e1.f_2 HeaderContent;
    public static e1.f_2 TitleContent;
    public static e1.f_2 SubtitleContent;
    public static e1.f_2 IconContent;
    public static e1.f_2 BadgeContent;
    public static e1.f_2 ActionContent;
    public static e1.f_2 TrailingContent;
    public static e1.f_2 LeadingContent;
    public static e1.f_2 FooterContent;

    /**
     * Remote ComfyUI panel. It holds an endpoint field, an API key field and a third remembered
     * state, and shows a probe button, a submit button and a status line for probeState. i enables
     * the fields and buttons. Probe and submit callbacks are wrapped in ApplyCloudConfig with all
     * three states.
     */
    public static final void RemoteEndpointSection(boolean i, ProbeState probeState, de.o_2 probeSnacks,
            de.o_2 probeEndpoint, androidx.compose.runtime.m_2 endpoint, int changed) {
        ee.l_2.i("state", probeState);
        ee.l_2.i("onProbe", probeSnacks);
        ee.l_2.i("onSubmit", probeEndpoint);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) endpoint;
        composerImpl.e0(-1052552494);
        // Slots: i 4/2, probeState 32/16, probe callback 256/128, submit callback 2048/1024. The
        // skip test is 1171 against 1170.
        int dirty = changed
                | (composerImpl.h(i) ? 4 : 2)
                | (composerImpl.g(probeState) ? 32 : 16)
                | (composerImpl.i(probeSnacks) ? 256 : 128)
                | (composerImpl.i(probeEndpoint) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1,
                (dirty & 1171) != 1170)) {
            Object[] objArr = new Object[0];
            Object remembered = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (remembered == empty) {
                remembered = new SystemValueProvider(18);
                composerImpl.n0(remembered);
            }
            // The endpoint text goes through h1.k_2.d with SystemValueProvider case 18, the
            // saved-state call shape used elsewhere in this class.
            e1_2 endpointState = (e1_2) h1.k_2.d(objArr, (de.a_2) remembered, composerImpl, 48);
            Object remembered2 = composerImpl.R();
            if (remembered2 == empty) {
                // The API key starts as an empty string and is created with s_2.F directly, not
                // through h1.k_2.d like the endpoint and the third state.
                remembered2 = androidx.compose.runtime.s_2.F("");
                composerImpl.n0(remembered2);
            }
            e1_2 mutableState = (e1_2) remembered2;
            Object[] objArr2 = new Object[0];
            Object remembered3 = composerImpl.R();
            if (remembered3 == empty) {
                remembered3 = new SystemValueProvider(19);
                composerImpl.n0(remembered3);
            }
            // The third state comes from SystemValueProvider case 19. It is read by both
            // ApplyCloudConfig actions and by the button contents.
            e1_2 mutableState2 = (e1_2) h1.k_2.d(objArr2, (de.a_2) remembered3, composerImpl, 48);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 fillWidth = w1_2.e(modifierCompanion, 1.0F);
            float v = 8;
            k1.q_2 modifier = w.c_2.C(fillWidth, 0.0F, v, 1);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 columnModifier = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, columnModifier);
            z2_2 objectStateHolder = nb_2.a;
            xa_2.b("远程 ComfyUI（显式选择）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(objectStateHolder)).i, composerImpl, 6, 0, 131070);
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(objectStateHolder)).l_3;
            z2_2 objectStateHolder2 = s0.a1_2.a;
            long j = ((s0.z0_2) composerImpl.k(objectStateHolder2)).s;
            float f5 = 6;
            k1.q_2 paddedModifier = w.c_2.E(modifierCompanion, 0.0F, 2, 0.0F, f5, 5);
            // The note says only imported ComfyUI API-format revisions are submitted, local
            // failures do not switch to the remote automatically, and the API key is not written
            // to the database, logs or shared files.
            xa_2.b("只提交已导入的 ComfyUI API-format 修订；本地失败不会自动切到远端。API Key 不写入数据库、日志或分享文件。", paddedModifier, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 54, 0, 131064);
            String str = (String) endpointState.getValue();
            k1.q_2 modifier2 = k2.f0_2.w(w1_2.e(modifierCompanion, 1.0F), "video.remote_endpoint");
            // The endpoint setter, StateSetterCallback case 5, is rebuilt when the endpoint state
            // object changes. The key setter below is created once.
            boolean enabled = composerImpl.g(endpointState);
            Object rememberedValue3 = composerImpl.R();
            if (enabled || rememberedValue3 == empty) {
                rememberedValue3 = new StateSetterCallback(5, endpointState);
                composerImpl.n0(rememberedValue3);
            }
            // (dirty << 9) & 7168 moves i's bits from slot 0 to the text field's slot 3, its
            // enabled argument. Worked: 4 << 9 = 2048, which marks it as changed.
            int i2 = (dirty << 9) & 7168;
            // Endpoint field, tagged "video.remote_endpoint", enabled by i and labelled with
            // RemoteEndpointLabel.
            p6_2.a(str, (de.k_2) rememberedValue3, modifier2, i, false, null, RemoteEndpointLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, i2 | 1573248, 12582912, 8257456);
            String str2 = (String) mutableState.getValue();
            // The API key field is masked.
            z2.p_2 style = new z2.p_2();
            k1.q_2 modifier3 = k2.f0_2.w(w.c_2.E(w1_2.e(modifierCompanion, 1.0F), 0.0F, f5, 0.0F, 0.0F, 13), "video.remote_api_key");
            Object rememberedValue4 = composerImpl.R();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateSetterCallback(6, mutableState);
                composerImpl.n0(rememberedValue4);
            }
            // Key field, tagged "video.remote_api_key", with padding of 6 above and the z2.p_2
            // style instance passed in its style slot.
            p6_2.a(str2, (de.k_2) rememberedValue4, modifier3, i, false, null, ApiKeyLabel, null, null, null, null, false, style, null, null, true, 0, 0, null, null, composerImpl, i2 | 1573296, 12582912, 8241072);
            // Status line text for the current probe state.
            boolean f = probeState.equals(IdleOutcome.instance);
            AuthFailedOutcome authFailedOutcome = AuthFailedOutcome.instance;
            String str3;
            // Idle shows "not connected" when i is true and "remote port not assembled" when
            // false. Probing shows a progress text.
            if (f) {
                str3 = i ? "未连接" : "远端端口未装配";
            } else {
                if (probeState.equals(ProbingOutcome.instance)) {
                    str3 = "正在探测…";
                } else if (probeState instanceof ReadyOutcome) {
                    // Ready reports whether targeted cancel is supported. If it is not, the text
                    // adds that only the local wait can be stopped.
                    str3 = "已连接；targeted cancel=".concat(((ReadyOutcome) probeState).capabilities.supportsTargetedCancel ? "可用"
                            : "不可用（仅能停止本机等待）");
                } else if (probeState.equals(authFailedOutcome)) {
                    str3 = "认证失败（401/403）";
                } else {
                    // After Idle, Probing, Ready and AuthFailed, only FailedOutcome is accepted.
                    // Its code and detail are appended after the failure prefix, and any other
                    // ProbeState throws q0.
                    if (!(probeState instanceof FailedOutcome)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    FailedOutcome failedOutcome = (FailedOutcome) probeState;
                    str3 = MetadataUtils.concatStrings("失败：", failedOutcome.code, " ", failedOutcome.detail);
                }
            }
            // Button row with spacing 8 and top padding 8. Both buttons take weight 1 and so share
            // the width equally.
            k1.q_2 configModifier = w.c_2.E(w1_2.e(modifierCompanion, 1.0F), 0.0F, v, 0.0F, 0.0F, 13);
            boolean editEndpointConfig = false;
            s1_2 rowPolicy = r1_2.a(w.i_2.g(v), k1.b_2.s0, composerImpl, 6);
            int compositeHash2 = Long.hashCode(composerImpl.T);
            n1_2 localMap2 = composerImpl.m();
            k1.q_2 configModifier2 = k1.a_2.c(composerImpl, configModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap2);
            NodeHelpers.applyCompositeHash(compositeHash2, composerImpl, nodeSlot3, composerImpl, nodeSetterAction);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, configModifier2);
            k1.q_2 endpointCheck = w.t1_2.a(1.0F);
            // The probe action is rebuilt when the probe callback's slot reported 256, or when the
            // endpoint or the third state object changes.
            boolean endpointEnabled = (dirty & 896) == 256 | composerImpl.g(endpointState) | composerImpl.g(mutableState2);
            Object rememberedValue5 = composerImpl.R();
            if (endpointEnabled || rememberedValue5 == empty) {
                // ApplyCloudConfig case 2 gets the probe callback and all three states; case 3
                // below gets the submit callback. The key state is not part of the invalidation
                // checks.
                rememberedValue5 = new ApplyCloudConfig(probeSnacks, endpointState, mutableState, mutableState2, 2);
                composerImpl.n0(rememberedValue5);
            }
            de.a_2 unaryFunction = (de.a_2) rememberedValue5;
            // (dirty << 12) & 57344 moves i's bits to ClickableIcon's slot 4, so enabled follows
            // i. Defaults 96 leave enabled as passed, and the status text goes in as the tag.
            int i4 = (dirty << 12) & 57344 | 12582918;
            // The probe button's content, VideoProbeContent case 0, gets the adapted callback, the
            // states and i. The submit button uses case 1.
            ClickableIcon("测试连接远端 ComfyUI", unaryFunction, endpointCheck, str3, i, null, e1.l_2.d(1593721506, new VideoProbeContent(de.Adapt.ternary(probeSnacks), endpointState, mutableState2, i, mutableState, 0), composerImpl), composerImpl, i4, 96);
            k1.q_2 videoProbeModifier = w.t1_2.a(1.0F);
            boolean c = (dirty & 7168) == 2048 | composerImpl.g(endpointState) | composerImpl.g(mutableState2);
            Object rememberedValue6 = composerImpl.R();
            if (c || rememberedValue6 == empty) {
                rememberedValue6 = new ApplyCloudConfig(probeEndpoint, endpointState, mutableState, mutableState2, 3);
                composerImpl.n0(rememberedValue6);
            }
            // The submit action is rebuilt when the submit callback's slot reported 2048, or when
            // the endpoint or the third state object changes.
            ClickableIcon("提交任务到远端 ComfyUI", (de.a_2) rememberedValue6, videoProbeModifier, str3, i, null, e1.l_2.d(650098635, new VideoProbeContent(de.Adapt.ternary(probeEndpoint), endpointState, mutableState2, i, mutableState, 1), composerImpl), composerImpl, i4, 96);
            composerImpl.q(true);
            u2.m0_2 textStyle2 = ((mb_2) composerImpl.k(objectStateHolder)).l_3;
            // Failed and auth-failed states show the status line in the error colour, and every
            // other state uses the muted slot.
            if (probeState instanceof FailedOutcome) {
                editEndpointConfig = true;
            } else if (probeState.equals(authFailedOutcome)) {
                editEndpointConfig = true;
            }
            long statusColor;
            if (!editEndpointConfig) {
                composerImpl.d0(459502780);
                statusColor = ((s0.z0_2) composerImpl.k(objectStateHolder2)).s;
            } else {
                composerImpl.d0(459433991);
                statusColor = ((s0.z0_2) composerImpl.k(objectStateHolder2)).w;
            }
            composerImpl.q(false);
            k1.q_2 statusModifier = w.c_2.E(modifierCompanion, 0.0F, f5, 0.0F, 0.0F, 13);
            // The status line repeats the text the buttons received as their tag, below the row
            // with top padding 6.
            xa_2.b(str3, statusModifier, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 48, 0, 131064);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeContentLambda3(
                    i,
                    probeState,
                    probeSnacks,
                    probeEndpoint,
                    changed,
                    19);
        }
    }

    /**
     * Saved-import notice: an icon and "saved as revision <str>" with semantics, a note that the
     * workflow is loaded into the editor and no node runs before submission, a warning when the
     * revision is not runnable (z false), and the diagnostics.
     */
    public static final void ImportSavedSection(String str, boolean z, List diagnostics, androidx.compose.runtime.m_2 composer, int i) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(700071547);
        int dirty = i | (composerImpl.g(str) ? 4 : 2) | (composerImpl.h(z) ? 32 : 16) | (composerImpl.i(diagnostics) ? 256 : 128);

        if (composerImpl.U(dirty & 1,
                (dirty & 147) != 146)) {
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 modifier = w1_2.e(modifierCompanion, 1.0F);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier2);
            k1.h_2 alignmentHolder = k1.b_2.t0;
            s1_2 rowPolicy = r1_2.a(w.i_2.a, alignmentHolder, composerImpl, 48);
            int compositeHash2 = Long.hashCode(composerImpl.T);
            n1_2 localMap2 = composerImpl.m();
            k1.q_2 modifier3 = k1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap2);
            NodeHelpers.applyCompositeHash(compositeHash2, composerImpl, nodeSlot3, composerImpl, nodeSetterAction);
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier3);
            w1.f_2 imageVector = Icons.displayIcon;
            z2_2 objectStateHolder = s0.a1_2.a;
            long j = ((s0.z0_2) composerImpl.k(objectStateHolder)).a;
            k1.q_2 modifier4 = w1_2.p(modifierCompanion, IconPlateSizes.iconLargeSize);
            d4_2.b(imageVector, null, modifier4, j, composerImpl, 48, 0);
            w.c_2.g(composerImpl, w1_2.t(modifierCompanion, 8));
            // The revision text is the fixed prefix concatenated with str, so str must not be null
            // here.
            String str2 = "已保存为修订 ".concat(str);
            z2_2 objectStateHolder2 = nb_2.a;
            u2.m0_2 textStyle = ((mb_2) composerImpl.k(objectStateHolder2)).k;
            y2.k_2 fontWeight = y2.k_2.Y;
            k1.q_2 modifier5 = k2.f0_2.w(modifierCompanion, "video.import_saved");
            // SemanticsLabel case 6 over str is rebuilt only when str's slot reports 4.
            int strChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedValue = composerImpl.R();
            if (strChanged != 0 || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new SemanticsLabel(str, 6);
                composerImpl.n0(rememberedValue);
            }
            k1.q_2 modifier6 = r2.q_2.b(modifier5, false, (de.k_2) rememberedValue);
            xa_2.b(str2, modifier6, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
            composerImpl.q(true);
            float f2 = 6;
            w.c_2.g(composerImpl, w1_2.g(modifierCompanion, f2));
            u2.m0_2 textStyle2 = ((mb_2) composerImpl.k(objectStateHolder2)).l_3;
            long hintColor = ((s0.z0_2) composerImpl.k(objectStateHolder)).s;
            // The note is always shown, in the muted slot, after a spacer of 6.
            xa_2.b("工作流已载入编辑器；在提交生成之前不会执行任何节点。", null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 6, 0, 131066);
            // z false adds the red note that this revision cannot run, is kept only as a record,
            // and will be rejected on submit.
            if (!z) {
                composerImpl.d0(1166580135);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, f2));
                u2.m0_2 textStyle3 = ((mb_2) composerImpl.k(objectStateHolder2)).l_3;
                long errorColor = ((s0.z0_2) composerImpl.k(objectStateHolder)).w;
                xa_2.b("此修订不可运行，仅作为记录保存；提交时会被拒绝。", null, errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 6, 0, 131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1166816541);
                composerImpl.q(false);
            }
            if (!diagnostics.isEmpty()) {
                composerImpl.d0(1166858143);
                w.c_2.g(composerImpl, w1_2.g(modifierCompanion, 10));
                // (dirty >> 6) & 14 moves the diagnostics bits from slot 2 to renderDiagnostics'
                // slot 0. Worked: 256 >> 6 = 4.
                ComfyRemoteEndpointScreens.renderDiagnostics(diagnostics, composerImpl,
                        (dirty >> 6) & 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1166948477);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // Restart through ComposeContentLambda2 case 21, taking the raw flags first.
            ComposeContentLambda2 restart = new ComposeContentLambda2(
                    i,
                    21,
                    str,
                    diagnostics,
                    z);
            scopeUpdate.d = restart;
        }
    }

    /**
     * Node list grouped by type: for each NodeType in declaration order, the document's nodes of
     * that type are drawn with renderChainRow, each with its own issues and a select action,
     * separated by spacers of 2.
     */
    public static final void ParameterGroupList(DalveBexViewModel viewModel, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-858455423);
        int dirty = (composerImpl.i(viewModel) ? 4 : 2) | changed;
        if (composerImpl.U(dirty & 1,
                (dirty & 3) != 2)) {
            // The document comes from a snapshot, while the issue list is read from the workflow
            // state's value state. Both are read once per composition.
            VideoWorkflowDocument videoWorkflowDocument = viewModel.workflowState.snapshot();
            Iterable workflow = (List) ((s2_2) (e1_2) viewModel.workflowState.valueState).getValue();
            float v = 2;
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 modifier = w.c_2.E(modifierCompanion, 0.0F, v, 0.0F, 0.0F, 13);
            w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.T);
            n1_2 localMap = composerImpl.m();
            k1.q_2 modifier2 = k1.a_2.c(composerImpl, modifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }
            j2.e_2 nodeSlot = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot, columnPolicy);
            j2.e_2 nodeSlot2 = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot2, localMap);
            Integer num = Integer.valueOf(compositeHash);
            j2.e_2 nodeSlot3 = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot3, num);
            j2.d_2 nodeSetterAction = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, nodeSetterAction);
            j2.e_2 nodeSlot4 = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, nodeSlot4, modifier2);
            composerImpl.d0(627409362);
            // One group per node type, each listing its nodes with their issues.
            Iterator it = NodeType.entries.iterator();
            while (it.hasNext()) {
                // Nodes whose typeId matches no NodeType entry are never listed. Order follows the
                // NodeType entries, then the nodes' document order.
                NodeType nodeType = (NodeType) it.next();
                composerImpl.d0(627411863);
                Iterable nodes = videoWorkflowDocument.nodes;
                ArrayList list = new ArrayList();
                // The filter keeps nodes whose typeId equals the type's typeId. The whole node
                // list is scanned once per type.
                for (Object element : nodes) {
                    VideoNode videoNode = (VideoNode) element;
                    if (ee.l_2.e(videoNode.typeId, nodeType.typeId)) {
                        list.add(element);
                    }
                }
                Iterator iterator5 = list.iterator();
                while (iterator5.hasNext()) {
                    VideoNode node = (VideoNode) iterator5.next();
                    ArrayList list2 = new ArrayList();
                    // Each node scans the full issue list, so the cost grows with nodes times
                    // issues on every composition.
                    Iterator iterator6 = workflow.iterator();
                    while (iterator6.hasNext()) {
                        Object element2 = iterator6.next();
                        VideoWorkflowIssue issue = (VideoWorkflowIssue) element2;
                        if (ee.l_2.e(issue.nodeId, node.nodeId)) {
                            list2.add(element2);
                        }
                    }
                    // OutputSelectAction case 3 holds the view model and the node, and it is
                    // rebuilt when either changes.
                    boolean flag = ((dirty & 0xE) == 4 || composerImpl.i(viewModel)) | composerImpl.i(node);
                    Object rememberedValue = composerImpl.R();
                    if (flag || rememberedValue == androidx.compose.runtime.l_2.a) {
                        rememberedValue = new OutputSelectAction(viewModel, node, 3);
                        composerImpl.n0(rememberedValue);
                    }
                    de.a_2 unaryFunction = (de.a_2) rememberedValue;
                    // The row gets the node, its issues and the cached action, with flags 0 so it
                    // handles its own change checks.
                    ComfyRemoteEndpointScreens.renderChainRow(node, list2, unaryFunction, composerImpl, 0);
                    w.c_2.g(composerImpl, w1_2.g(modifierCompanion, v));
                }
                composerImpl.q(false);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        t1_2 scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenContentComposable(viewModel, changed, 8);
        }
    }

    // ---- Members the callers use, each worked out from its callers: the fixed labels
    // from the text of ActionButtonContent's case each button shows (the holders above, under the
    // names their callers give them), the composables from the lambdas that restart them and the
    // screens that place them. They draw with the Compose stand-in's text and container nodes.

    public static final ComposableHolder canvasNodeListLabel = PlayIcon; // 节点列表
    public static final ComposableHolder textActionLabel = ClearIcon; // 测试连接
    public static final ComposableHolder secondaryTextActionLabel = connectionLambda; // 提交到远端
    public static final ComposableHolder nodeActionLabel = FullVaeSlot; // 参数
    public static final ComposableHolder importSaveLabel = InputImageSlot; // 保存修订
    public static final ComposableHolder dialogActionLabel = IndexedLabelSlot; // 取消
    public static final ComposableHolder confirmActionLabel = loadingContent; // 取消
    public static final ComposableHolder libraryRetryLabel = headerStyle; // 重试
    public static final ComposableHolder refreshAssetsLabel = emphasisStyle; // 重新检查
    public static final ComposableHolder buttonContent = buttonContent16; // 删除
    public static final ComposableHolder slot24 = buttonContent17; // 取消
    public static final ComposableHolder retryRunsLabel = buttonContent20; // 重试
    public static final ComposableHolder runCancelLabel = ImportIcon; // 取消任务
    public static final ComposableHolder importOpenLabel = buttonContent22; // 导入 ComfyUI（API 格式）
    public static final ComposableHolder inputImageClearLabel = buttonContent23; // 移除
    /** The icon slots; the stand-in draws an icon as its glyph. */
    public static final ComposableHolder closeIcon = app.ui2.DownloadComposables.label(0x56430001, "×");
    public static final ComposableHolder libraryCloseIcon = app.ui2.DownloadComposables.label(0x56430002, "×");
    public static final ComposableHolder importOpenIcon = app.ui2.DownloadComposables.label(0x56430003, "⇩");
    public static final ComposableHolder backToChatIcon = app.ui2.DownloadComposables.label(0x56430004, "←");
    /** The player's play / pause / retry buttons (ComposeContentLambda6 2, GalleryDialogLambda 17). */
    public static final ComposableHolder playerPlayIcon = app.ui2.DownloadComposables.label(0x56430006, "▶");
    public static final ComposableHolder playerPauseIcon = app.ui2.DownloadComposables.label(0x56430007, "⏸");
    public static final ComposableHolder playerRetryIcon = app.ui2.DownloadComposables.label(0x56430008, "⟳");
    /** A port's dot is its round surface alone: the content draws nothing. */
    public static final ComposableHolder portDot = new ComposableHolder(new NoContent(), false, 0x56430005);

    /**
     * Implements both the two- and three-argument function interfaces and returns Unit from each,
     * so the same instance serves as content whether it is invoked with or without a scope.
     */
    private static final class NoContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The value remembered at this point of the composition, made by init on the first pass. */
    private static Object remembered(androidx.compose.runtime.m_2 composer, java.util.function.Supplier<Object> init) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        // The slot is positional: callers must ask for remembered values in the same order on
        // every pass. VideoDialog relies on this for its nine states.
        Object value = c.R();
        if (value == androidx.compose.runtime.l_2.a) {
            value = init.get();
            c.n0(value);
        }
        return value;
    }

    /**
     * The play/pause control of the video player (SetupPlayerAction): with the video prepared and
     * no error it pauses a playing video, keeping where it stopped, or starts it, from the start
     * again once it has played to its end.
     */
    public static final void applyPlayerState(e1_2 player, e1_2 prepared, e1_2 errorMessage, q2_2 position,
            e1_2 playing, q2_2 duration) {
        // Does nothing without a player view, before prepared is true, or while an error message
        // is set.
        android.widget.VideoView view = (android.widget.VideoView) player.getValue();
        if (view == null || !Boolean.TRUE.equals(prepared.getValue()) || errorMessage.getValue() != null) {
            return;
        }
        if (Boolean.TRUE.equals(playing.getValue())) {
            view.pause();
            position.h(view.getCurrentPosition());
            playing.setValue(Boolean.FALSE);
            return;
        }
        // A video at or past its end rewinds to 0 before starting. Worked: duration 10_000 and
        // position 10_000 rewind. A duration of 0 never triggers the rewind.
        long end = duration.g();
        if (end > 0L && position.g() >= end) {
            view.seekTo(0);
            position.h(0L);
        }
        view.start();
        playing.setValue(Boolean.TRUE);
    }

    /**
     * The runs panel: each recent run the view model holds as a TaskRecordRow; with none loaded, a
     * note and the retry button that reloads them.
     */
    public static final void runsPanel(DalveBexViewModel viewModel, androidx.compose.runtime.m_2 composer, int changed) {
        // Runs are read once and captured by the column lambda. An empty list shows a hint that
        // there are no task records yet, plus ScreenContentComposable case 5.
        List runs = (List) androidx.compose.runtime.s_2.n(viewModel.runsState, composer).getValue();
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.title(composer, null, "最近任务");
            if (runs.isEmpty()) {
                app.ui2.DownloadComposables.hint(composer, "还没有任务记录。");
                // The retry content is composed only when there are no runs. When runs exist, only
                // the rows are drawn.
                androidx.compose.foundation.Widgets.content(new ScreenContentComposable(viewModel, 0, 5), composer);
            }
            for (Object run : runs) {
                TaskRecordRow((VideoRunProjection) run, (Composer) composer, 0);
            }
        });
    }

    /** The generation screen's recent runs: the runs panel. */
    public static final void recentRuns(DalveBexViewModel viewModel, androidx.compose.runtime.m_2 composer, int changed) {
        // Delegates with the same flags, so the generation screen and the runs panel draw the same
        // content.
        runsPanel(viewModel, composer, changed);
    }

    /**
     * The advanced panel: the node graph (renderSidePanel: the canvas and the connection list), then the
     * ComfyUI import's progress by the view model's import state: the preview's (or the saving
     * preview's) runnable status with its diagnostics, or the rejection.
     */
    public static final void ProgressContent(DalveBexViewModel viewModel, androidx.compose.runtime.m_2 composer, int changed) {
        // The side panel always comes first. Staged, saved and ImportNone states add nothing below
        // it.
        renderSidePanel(viewModel, composer, 0);
        // Saving reuses the preview's runnable flag and diagnostics, so the status stays visible
        // while the revision is being saved.
        Object state = androidx.compose.runtime.s_2.n(viewModel.importResultState, composer).getValue();
        if (state instanceof PreviewResult) {
            renderRunnableStatus(((PreviewResult) state).runnable, ((PreviewResult) state).diagnostics, (Composer) composer, 0);
        } else if (state instanceof SavingResult) {
            renderRunnableStatus(((SavingResult) state).runnable, ((SavingResult) state).diagnostics, (Composer) composer, 0);
        } else if (state instanceof RejectedResult) {
            ImportResultPanel((RejectedResult) state, (Composer) composer, 0);
        }
    }

    /** Whether an imported workflow can run, then its import diagnostics (renderDiagnostics) when it has any. */
    public static final void renderRunnableStatus(boolean runnable, List diagnostics, Composer composer, int changed) {
        // A null or empty list skips the diagnostics, so only the runnable line is shown.
        app.ui2.DownloadComposables.column(composer, null, () -> {
            app.ui2.DownloadComposables.bold(composer, runnable ? "可以运行" : "暂不能运行");
            if (diagnostics != null && !diagnostics.isEmpty()) {
                renderDiagnostics(diagnostics, composer, 0);
            }
        });
    }

    /** A video's thumbnail in the given size: the stand-in shows a play mark and the duration. */
    public static final void videoItem(VideoMediaProjection media, k1.q_2 modifier, androidx.compose.runtime.m_2 composer,
            int changed) {
        // The card shows a play mark and the duration, from durationUs through formatDuration,
        // which takes microseconds.
        app.ui2.DownloadComposables.card(composer, modifier, null, () -> {
            app.ui2.DownloadComposables.text(composer, "▶");
            app.ui2.DownloadComposables.hint(composer, formatDuration(media.durationUs));
        });
    }

    /**
     * The player for one video: PlayerContentLambda draws it (title, close, the video, the seek
     * bar, play/pause and retry) over the player states remembered here; onDismiss closes it.
     */
    /** The media library's preview of one item (VideoMediaDialog): the player dialog over its stored projection. */
    public static final void VideoPreviewDialog(MediaItem item, Action0 onClose, Composer composer, int changed) {
        // Closing the preview calls onClose, adapted to a ValueSupplier. VideoMediaDialog's close
        // resets the preview id.
        VideoDialog(item.projection, de.Adapt.valueSupplier(onClose), composer, changed);
    }

    /**
     * Remembers nine player states in a fixed order (error, position, duration, prepared, playing,
     * reload key, drag position, player, dragging) and passes them with the video, the parsed URI
     * and onDismiss to PlayerContentLambda case 0.
     */
    public static final void VideoDialog(VideoMediaProjection video, ValueSupplier onDismiss, Composer composer, int changed) {
        e1_2 errorMessage = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(null));
        q2_2 position = (q2_2) remembered(composer, () -> new androidx.compose.runtime.ParcelableSnapshotMutableLongState(0L));
        q2_2 duration = (q2_2) remembered(composer, () -> new androidx.compose.runtime.ParcelableSnapshotMutableLongState(0L));
        e1_2 prepared = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(Boolean.FALSE));
        e1_2 playing = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(Boolean.FALSE));
        e1_2 reloadKey = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(0));
        androidx.compose.runtime.m2 dragPosition = (androidx.compose.runtime.m2) remembered(composer,
                () -> androidx.compose.runtime.s_2.A(0.0F));
        e1_2 player = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(null));
        e1_2 dragging = (e1_2) remembered(composer, () -> androidx.compose.runtime.s_2.F(Boolean.FALSE));
        // The reference string is parsed as a URI on every composition, without being remembered.
        android.net.Uri uri = android.net.Uri.parse(video.reference);
        // The same player state objects are the ones applyPlayerState takes, so its play and pause
        // change what this dialog shows.
        androidx.compose.foundation.Widgets.content(new PlayerContentLambda(errorMessage, position, duration, video, onDismiss,
                true, prepared, playing, uri, reloadKey, dragPosition, player, dragging, 0), composer);
    }

    /** A row of a title and a detail line with one action button (its label the third text). */
    public static final void EndpointRow(String title, String detail, String actionLabel, ValueSupplier onClick,
            Composer composer, int changed) {
        // The detail line appears only when non-null and non-empty. The button is always enabled
        // and calls onClick.
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.column(composer, null, () -> {
                app.ui2.DownloadComposables.bold(composer, title);
                if (detail != null && !detail.isEmpty()) {
                    app.ui2.DownloadComposables.hint(composer, detail);
                }
            });
            app.ui2.DownloadComposables.button(composer, actionLabel, onClick, true);
        });
    }

    /** One node of the generation chain: its label and its issues; a click selects the node. */
    public static final void renderChainRow(VideoNode node, ArrayList issues, de.a_2 onSelect,
            androidx.compose.runtime.m_2 composer, int changed) {
        // The card's click runs onSelect. The label comes from NodeLabels.labelForNode and each
        // issue's detail follows a middle dot.
        app.ui2.DownloadComposables.card(composer, null, onSelect, () -> {
            app.ui2.DownloadComposables.bold(composer, NodeLabels.labelForNode(node));
            for (Object issue : issues) {
                app.ui2.DownloadComposables.hint(composer, "· " + ((VideoWorkflowIssue) issue).detail);
            }
        });
    }

    /**
     * The usage guide card (VideoGuides.steps): app.ui2.VideoScreenContent's case 8 draws it, its
     * header folding and unfolding it through the remembered expanded flag, folded at first.
     */
    public static final void usageGuide(k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        // The expanded flag starts false and is remembered at this position, so the guide stays
        // folded until its header is used and resets when the card leaves the composition.
        MutableState expanded = (MutableState) remembered(composer, () -> androidx.compose.runtime.s_2.F(Boolean.FALSE));
        app.ui2.DownloadComposables.card(composer, modifier, null,
                () -> androidx.compose.foundation.Widgets.content(new app.ui2.VideoScreenContent(8, expanded), composer));
    }

    /**
     * The prompt examples card (VideoGuides.styleCards): PromptExamplesContent's panel draws it,
     * folded at first; a picked example's prompt goes to onFill.
     */
    public static final void promptExamples(int changed, androidx.compose.runtime.m_2 composer, de.k_2 onFill, k1.q_2 modifier) {
        // Same folding as usageGuide. PromptExamplesContent case 2 receives onFill and the flag,
        // and its parameters start with changed and composer.
        MutableState expanded = (MutableState) remembered(composer, () -> androidx.compose.runtime.s_2.F(Boolean.FALSE));
        app.ui2.DownloadComposables.card(composer, modifier, null, () -> androidx.compose.foundation.Widgets.content(
                new app.chat3.PromptExamplesContent(2, onFill, expanded), composer));
    }
}
