package app.video3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z2_2;

import a11y.Semantic;
import async.TaskScope;
import blocks.DismissLambda;
import blocks.NodeUpdates;
import blocks.SelectionLambda;
import borders.Border;
import borders.Borders;
import callbacks.RestartLambda;
import callbacks.StateFactoryLambda;
import checks.Checks;
import com.ralbetro.mca.ConfirmActionLambda;
import com.ralbetro.mca.SheetContentLambda;
import common.EffectBlockLambda;
import common.LauncherResultLambda;
import composed.ComposableBlock;
import composed.ComposableBlocks;
import composed.RestartBlock;
import contracts.CreateFileContract;
import errors.Failures;
import fn.Action0;
import fn.Action1;
import fn.Action2;
import fonts.FontWeights;
import functions.Launchers;
import items.AssetsCardContent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.Paddings;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Sizes;
import layout.WeightModifier;
import material.BottomSheets;
import material.ColorPalette;
import material.ColorSchemes;
import material.Surfaces;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import model.AssetGroup;
import model.MediaItem;
import model.ModelAsset;
import model.ModelAssetsState;
import modifiers.Alignments;
import modifiers.ModifierMaterializer;
import modifiers.Modifiers;
import modifiers.UiModifier;
import node.NodeAction;
import node.NodeConstructor;
import node.NodeSetter;
import codec2.NodeSetters;
import node.UiNode;
import platform.AndroidLocals;
import platform.TestTags;
import refs.MethodReference;
import refs.SaveRequestLambda;
import results.ResultLauncher;
import saved.SavedState;
import shapes.CornerShape;
import strings.Joiner;
import text.TypeStyle;
import theme.AppBorders;
import theme.AppShapes;
import app.loader.DalveBexViewModel;
import widgets.ContextActionLambda;
import widgets.StateResetLambda;
import widgets.StateUpdateLambda;

/*
 * Video workspace composables: the media dialog, the media row, the model asset row and card,
 * the asset picker sheet and a small state helper.
 */
public abstract class ComfyRemoteEndpointScreens {
    public static final ComposableBlock ContentSlot;
    public static final ComposableBlock ClearIcon;
    public static final ComposableBlock IndexedLabelSlot;
    public static final ComposableBlock RetryIcon;
    public static final ComposableBlock PlayIcon;
    public static final ComposableBlock LeadingSlot;
    public static final ComposableBlock DismissIcon;
    public static final ComposableBlock TrailingSlot;
    public static final ComposableBlock SubtitleSlot;
    public static final ComposableBlock HeaderSlot;
    public static final ComposableBlock ActionSlot;
    public static final ComposableBlock LabelSlot;
    public static final ComposableBlock SaveIcon;
    public static final ComposableBlock CloseIcon;
    public static final ComposableBlock IconSlot;
    public static final ComposableBlock FooterSlot;
    public static final ComposableBlock PlaceholderSlot;
    public static final ComposableBlock EmptyStateSlot;

    /**
     * Media dialog. It lists media items with refresh, preview, share, save and delete actions.
     * When a selection matches an item, it adds a preview dialog or a delete confirmation on top.
     */
    public static final void VideoMediaDialog(DalveBexViewModel viewModel, boolean visible, Action0 onDismiss,
            Composer composerParam, int changed) {
        Checks.checkParam("viewModel", viewModel);
        Checks.checkParam("onDismiss", onDismiss);
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(1016745731);
        int dirty;
        // Each parameter owns a bit pair in changed: viewModel 0x6, visible 0x30, onDismiss 0x180.
        // A pair the caller left at zero is filled here from a fresh comparison. A non-zero pair
        // is used as given.
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which of the two comparisons is used for viewModel. The
            // result is 4 for changed and 2 for same.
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
        // The second argument is false only when bit 0 is clear and all three parameters report
        // their "same" bit: 2 | 16 | 128 = 146 under mask 0x93. Any parameter reporting a change
        // (4, 32 or 256) makes the body run.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // While hidden nothing is composed, but the restart block is still installed, with
            // variant 0, before the early return. The trailing install with variant 1 is not
            // reached on this path.
            if (!visible) {
                scope = composer.u();
                if (scope != null) {
                    scope.d = new MediaDialogLambda(viewModel, visible, onDismiss, changed, 0);
                }
                return;
            }
            State mediaItems = androidx.compose.runtime.s_2.n(viewModel.mediaItems, composer);
            State refreshing = androidx.compose.runtime.s_2.n(viewModel.mediaRefreshing, composer);
            State mediaMessage = androidx.compose.runtime.s_2.n(viewModel.mediaMessage, composer);
            Context context = (Context) composer.k(AndroidLocals.localContext);
            Object remembered = composer.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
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
            State exportMessage = (MutableState) remembered;
            // The key array is empty, so no key change resets the saved selection. Only writes to
            // the state change it.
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
            State exportSource = (MutableState) remembered;
            remembered = composer.R();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.s_2.F(null);
                composer.n0(remembered);
            }
            MutableState pendingExport = (MutableState) remembered;
            // Exports are requested as MP4 files.
            CreateFileContract contract = new CreateFileContract("video/mp4");
            // The result handler captures taskScope and context, so it is rebuilt when either of
            // them changes.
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
            // The effect block captures both matched items, so the cached block is replaced when
            // either id state or either matched item changes.
            boolean effectChanged = composer.g(previewId) | composer.i(previewItem) | composer.g(deleteId)
                    | composer.i(deleteItem);
            remembered = composer.R();
            if (effectChanged || remembered == empty) {
                remembered = new EffectBlockLambda(previewItem, deleteItem, previewId, deleteId, null, 21);
                composer.n0(remembered);
            }
            // The current list and both selected ids are passed with the block.
            androidx.compose.runtime.s_2.i(items, previewValue, deleteValue, (Action2) remembered, composer);

            List listValue = (List) mediaItems.getValue();
            boolean refreshingValue = (Boolean) refreshing.getValue();
            String messageValue = (String) mediaMessage.getValue();
            String exportMessageValue = (String) exportMessage.getValue();
            String exportSourceValue = (String) exportSource.getValue();
            boolean hasFolder = viewModel.mediaFolder != null;
            int viewModelBits = dirty & 0xe;
            // viewModelBits is 4 only when the viewModel pair reported a change. With bit 8 set, a
            // fresh comparison can still flag it. The same test is repeated for confirmChanged,
            // and the two must stay in step.
            int refreshChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)) ? 0 : 1;
            remembered = composer.R();
            if (refreshChanged != 0 || remembered == empty) {
                MethodReference refresh = new MethodReference(0, viewModel, DalveBexViewModel.class,
                        "refreshMedia", "refreshMedia()V", 0, 0, 25);
                composer.n0(refresh);
                remembered = refresh;
            }
            Action0 onRefresh = (Action0) remembered;
            boolean previewChanged = composer.g(previewId);
            remembered = composer.R();
            if (previewChanged || remembered == empty) {
                remembered = new StateUpdateLambda(8, previewId);
                composer.n0(remembered);
            }
            Action1 onPreview = (Action1) remembered;
            boolean contextChanged = composer.i(context);
            remembered = composer.R();
            if (contextChanged || remembered == empty) {
                remembered = new ContextActionLambda(3, context, exportMessage);
                composer.n0(remembered);
            }
            Action1 onShare = (Action1) remembered;
            // The save handler captures the launcher and is rebuilt when a different launcher is
            // returned.
            boolean launcherChanged = composer.i(launcher);
            remembered = composer.R();
            if (launcherChanged || remembered == empty) {
                remembered = new SaveRequestLambda(launcher, exportSource, pendingExport, exportMessage, 11);
                composer.n0(remembered);
            }
            Action1 onSave = (Action1) remembered;
            boolean deleteChanged = composer.g(deleteId);
            remembered = composer.R();
            if (deleteChanged || remembered == empty) {
                remembered = new SelectionLambda(deleteId, deleteError, 11);
                composer.n0(remembered);
            }
            VideoMediaList(listValue, refreshingValue, messageValue, exportMessageValue, exportSourceValue, hasFolder,
                    onRefresh, onPreview, onShare, onSave, (Action1) remembered, onDismiss, composer, 0,
                    dirty >> 3 & 0x70);
            // Both branches call d0 with their own key and then q(false), even the empty branch.
            // Keep each pair balanced when editing a branch.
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
            if (deleteItem != null) {
                composer.d0(1765978275);
                boolean deletingValue = (Boolean) deleting.getValue();
                String errorValue = (String) deleteError.getValue();
                // Same viewModel test as refreshChanged, combined with the matched item and
                // deleteId, so the cached confirm action is rebuilt whenever the model or the item
                // changes.
                boolean confirmChanged = !(viewModelBits != 4 && ((dirty & 8) == 0 || !composer.i(viewModel)))
                        | composer.i(deleteItem) | composer.g(deleteId);
                Object cachedConfirm = composer.R();
                Object confirm;
                if (!confirmChanged && cachedConfirm != empty) {
                    confirm = cachedConfirm;
                } else {
                    confirm = new ConfirmActionLambda(viewModel, deleteItem, deleting, deleteError, deleteId,
                            exportMessage, 9);
                    composer.n0(confirm);
                }
                Action0 onConfirm = (Action0) confirm;
                boolean deleteIdChanged = composer.g(deleteId);
                Object cancel = composer.R();
                if (deleteIdChanged || cancel == empty) {
                    cancel = new DismissLambda(deleting, deleteId, deleteError, 3);
                    composer.n0(cancel);
                }
                // Argument order here is: flags and composer first, then confirm, cancel, error
                // text and the busy flag.
                ConfirmDeleteDialog(0, composer, onConfirm, (Action0) cancel, errorValue, deletingValue);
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
        scope.d = new MediaDialogLambda(viewModel, visible, onDismiss, changed, 1);
    }

    /**
     * Card row for one media item. All seven parameters feed a single content block.
     */
    public static final void VideoMediaRow(MediaItem item, boolean highlighted, boolean enabled, Action0 onOpen,
            Action0 onSave, Action0 onCopy, Action0 onDelete, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(-1406798110);
        // Every parameter is compared afresh here, whatever changed already carries, and the fresh
        // bits are ORed over it.
        int dirty = changed | (composer.i(item) ? 4 : 2) | (composer.h(highlighted) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128) | (composer.i(onOpen) ? 2048 : 1024)
                | (composer.i(onSave) ? 16384 : 8192) | (composer.i(onCopy) ? 131072 : 65536)
                | (composer.i(onDelete) ? 1048576 : 524288);
        // When unchanged, the seven parameters set 2, 16, 128, 1024, 8192, 65536 and 524288. Their
        // sum, 599186 under mask 0x92493 with bit 0 clear, is the only value that skips the body.
        if (composer.U(dirty & 1, (0x92493 & dirty) != 599186)) {
            long background = ((ColorPalette) composer.k(ColorSchemes.localColors)).cardBackground;
            CornerShape shape = AppShapes.card;
            Border border = Borders.of(AppBorders.thin, AppBorders.outlineColor(false, composer, 1));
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
            scope.d = new MediaRowLambda(item, highlighted, enabled, onOpen, onSave, onCopy, onDelete, changed);
        }
    }

    /**
     * One line per model asset: name plus kind and size on the left, status on the right.
     */
    public static final void ModelAssetRow(ModelAsset asset, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(735917088);
        int dirty = changed | (composer.i(asset) ? 4 : 2);
        // False only when asset reported unchanged (2) and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            UiModifier rowModifier = Paddings.paddingSymmetric(Sizes.fillWidth(Modifiers.empty, 1.0F), 0.0F, 3, 1);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.horizontalStart, Alignments.rowTop,
                    composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            n1_2 rowLocals = composer.m();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.factory.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            androidx.compose.runtime.s_2.P(composer, setLocalMap, rowLocals);
            Integer keyHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
            NodeAction attach = NodeSetters.attach;
            androidx.compose.runtime.s_2.L(composer, attach);
            NodeSetter setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                Failures.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the text column take all the width left after the
            // status label, which keeps its natural size.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalTop,
                    Alignments.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            n1_2 columnLocals = composer.m();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocalMap, columnLocals);
            NodeUpdates.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, attach);
            androidx.compose.runtime.s_2.P(composer, setModifier, columnMaterialized);
            String name = asset.name;
            boolean verified = asset.verified;
            z2_2 typeScaleLocal = TypeScales.localTypeScale;
            TypeStyle titleStyle = ((TypeScale) composer.k(typeScaleLocal)).titleStyle;
            Texts.text(name, null, 0L, 0L, FontWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572864, 0, 131006);
            // Kind and formatted size, joined by a middle dot.
            String details = Joiner.concat(asset.kind, " \u00b7 ", formatBytes(asset.sizeBytes));
            TypeStyle captionStyle = ((TypeScale) composer.k(typeScaleLocal)).captionStyle;
            z2_2 colorsLocal = ColorSchemes.localColors;
            Texts.text(details, null, ((ColorPalette) composer.k(colorsLocal)).mutedText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Closes the text column. The status text below is placed in the row beside it.
            composer.q(true);
            String status = asset.statusText;
            // A non-null statusText is shown as it is. Otherwise one of two fixed labels is chosen
            // by verified alone.
            if (status == null) {
                if (verified) {
                    status = "\u5df2\u6821\u9a8c";
                } else {
                    status = "\u672a\u5c31\u7eea";
                }
            }
            TypeStyle statusStyle = ((TypeScale) composer.k(typeScaleLocal)).captionStyle;
            long statusColor;
            // The colour ignores statusText. verified uses primary, present but unverified uses
            // mutedText, and an absent asset uses error. Each branch has its own d0 key.
            if (verified) {
                composer.d0(-1734976605);
                statusColor = ((ColorPalette) composer.k(colorsLocal)).primary;
                composer.q(false);
            } else if (asset.present) {
                composer.d0(-1734974324);
                statusColor = ((ColorPalette) composer.k(colorsLocal)).mutedText;
                composer.q(false);
            } else {
                composer.d0(-1734972191);
                statusColor = ((ColorPalette) composer.k(colorsLocal)).error;
                composer.q(false);
            }
            Texts.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                    composer, 0, 0, 131066);
            // Closes the row.
            composer.q(true);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 8, asset);
        }
    }

    /**
     * Card summarising model assets. Its content depends on whether a model folder is set.
     */
    public static final void ModelAssetsCard(DalveBexViewModel viewModel, Composer composerParam, int changed) {
        Checks.checkParam("viewModel", viewModel);
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.e0(-991104425);
        int dirty = (composer.i(viewModel) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            boolean hasModelFolder = viewModel.modelFolder != null;
            ModelAssetsState state = (ModelAssetsState) androidx.compose.runtime.s_2
                    .n(viewModel.modelAssets, composer).getValue();
            long background = ((ColorPalette) composer.k(ColorSchemes.localColors)).cardBackground;
            CornerShape shape = AppShapes.card;
            Border border = Borders.of(AppBorders.thin, AppBorders.outlineColor(false, composer, 1));
            UiModifier modifier = TestTags.testTag(
                    Paddings.paddingEach(Sizes.fillWidth(Modifiers.empty, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13),
                    "video.model_assets");
            // The semantics description is built from state and rebuilt only when state changes.
            boolean stateChanged = composer.i(state);
            Object semantics = composer.R();
            if (stateChanged || semantics == androidx.compose.runtime.l_2.a) {
                semantics = new ModelAssetsSemantics(state, 0);
                composer.n0(semantics);
            }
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
            scope.d = new ViewModelRestartLambda(viewModel, changed, 1);
        }
    }

    /**
     * Bottom sheet for picking assets of one group. onDismiss is passed both to the sheet and to
     * its content.
     */
    public static final void AssetPickerSheet(AssetGroup group, ArrayList assets, DalveBexViewModel viewModel,
            Action0 onDismiss, Composer composerParam, int changed) {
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
        // 2 | 16 | 128 | 1024 = 1170: the body is skipped only when all four parameters are
        // unchanged and bit 0 is clear.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            // busy is created as false on the first pass and reused after that. The sheet content
            // receives it.
            Object remembered = composer.R();
            if (remembered == androidx.compose.runtime.l_2.a) {
                remembered = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                composer.n0(remembered);
            }
            MutableState busy = (MutableState) remembered;
            BottomSheets.modalSheet(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableBlocks.remember(-1309929338,
                            new SheetContentLambda(group, assets, viewModel, busy, onDismiss), composer),
                    composer, dirty >> 9 & 0xe, 8190);
        } else {
            composer.X();
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RestartBlock(group, assets, viewModel, onDismiss, changed, 15);
        }
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }
}
