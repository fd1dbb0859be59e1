/*
 * Draws one of two composable screens, chosen by switching_field. Variant 0 is the main screen: it
 * shows a start screen when obj is null, and otherwise the full app content wired to file import
 * and export callbacks. Any other value draws a generation parameter editor, with field rows, a
 * collapsible advanced section, reasoning mode chips, a preset import button and a sync button.
 * The constructor stores fifteen captured values plus the variant selector in loosely typed
 * fields, and apply casts them to different types for each variant. apply reads each callback back
 * from the composer with R and replaces it through n0 only when an input check returns true or R
 * returns the sentinel.
 */
package com.ralbetro.mca;

import actions.StateAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ComposableContent;
import app.chat3.MimeTypePickerLauncher;
import app.chat3.ModeLabel;
import app.chat3.ModeSelectAction;
import app.chat3.ModelPresetSyncAction;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.importer.StateSetter;
import app.inference.AppUtils;
import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import app.runtime3.StringFormatter;

import app.ui.ModelActionDispatcher;
import app.util2.FileSaver;
import app.work.CursorUtil;
import codec2.ComposeUiNodes;
import codec2.NodeAction;
import codec2.NodeFactory;
import codec2.NodeSetter;
import kotlin.Unit;
import labels.StateLabel;
import layout.Arrangements;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowWeight;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import layout.Spacers;
import nodes.CompositeKeyHash;
import picker.DocumentPicker;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

/* Composable content: variant 0 is the main screen, any other variant the generation parameter editor. */
public final class MainContentLambda implements TernaryFunction {
    /**
     * Each captured field is cast to a different type depending on switching_field. In variant 0,
     * $activity becomes MainActivity, $mainViewModel becomes MainActivityCallback and the
     * exporter-named fields become FileSaver. In the other variant the same fields become
     * MutableState holders, GenerationParams and a DocumentPicker. A mismatched argument therefore
     * throws ClassCastException only once apply runs.
     */
    public final Object $activity;
    public final Object $audioImportLauncher;
    public final Object $backupExporter;
    public final Object $backupImporter;
    public final Object $chatImporter;
    public final Object $docCreator;
    public final State $docOpener;
    /**
     * Typed as State. Variant 0 reads its value as a SessionState on the start screen path, while
     * the editor casts it to MutableState and reads a nullable status String from it.
     */
    public final Object $imageExporter;
    public final Object $imageImportLauncher;
    public final Object $mainViewModel;
    public final Object $modelExporter;
    public final Object $modelImporter;
    public final Object $presetExporter;
    public final Object $settingsFileExporter;
    public final Object $textFileExporter;
    /**
     * Value 0 selects the main screen branch in apply; every other value, not only 1, falls to the
     * default branch that draws the parameter editor.
     */
    public final int switching_field;

    /**
     * Stores each argument as given, with no null or type checks; storing switchingField first has
     * no effect on any result.
     */
    public MainContentLambda(Object activity, Object mainViewModel, Object backupExporter, Object imageExporter, Object backupImporter, Object modelExporter, Object modelImporter, Object imageImportLauncher, Object audioImportLauncher, Object textFileExporter, Object settingsFileExporter, Object presetExporter, Object chatImporter, Object docCreator, State docOpener, int switchingField) {
        this.switching_field = switchingField;
        this.$activity = activity;
        this.$mainViewModel = mainViewModel;
        this.$backupExporter = backupExporter;
        this.$imageExporter = imageExporter;
        this.$backupImporter = backupImporter;
        this.$modelExporter = modelExporter;
        this.$modelImporter = modelImporter;
        this.$imageImportLauncher = imageImportLauncher;
        this.$audioImportLauncher = audioImportLauncher;
        this.$textFileExporter = textFileExporter;
        this.$settingsFileExporter = settingsFileExporter;
        this.$presetExporter = presetExporter;
        this.$chatImporter = chatImporter;
        this.$docCreator = docCreator;
        this.$docOpener = docOpener;
    }

    /**
     * obj is the view model and is read only by variant 0; obj2 is the Composer; obj3 is a boxed
     * int flag word. Unboxing obj3 means a null there throws NullPointerException. Both branches
     * return Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Every cached-object read below compares the value returned by R against this l_2.a
        // value, so a new object is built even when no input check returns true.
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        switch (this.switching_field) {
            case 0: {
                // All fourteen casts run before the flag test, so a wrong type in any captured
                // field throws even on a pass that ends in X.
                MainActivity mainActivity = (MainActivity) this.$activity;
                // In this variant the field named $mainViewModel holds a MainActivityCallback; the
                // view model itself arrives through obj.
                MainActivityCallback updateCallback = (MainActivityCallback) this.$mainViewModel;
                FileSaver backupExporter = (FileSaver) this.$backupExporter;
                FileSaver imageExporter = (FileSaver) this.$imageExporter;
                FileSaver backupImporter = (FileSaver) this.$backupImporter;
                FileSaver modelExporter = (FileSaver) this.$modelExporter;
                FileSaver modelImporter = (FileSaver) this.$modelImporter;
                FileSaver imageImportLauncher = (FileSaver) this.$imageImportLauncher;
                FileSaver audioImportLauncher = (FileSaver) this.$audioImportLauncher;
                FileSaver textFileExporter = (FileSaver) this.$textFileExporter;
                FileSaver settingsFileExporter = (FileSaver) this.$settingsFileExporter;
                FileSaver presetExporter = (FileSaver) this.$presetExporter;
                FileSaver chatImporter = (FileSaver) this.$chatImporter;
                FileSaver docCreator = (FileSaver) this.$docCreator;
                MainViewModel mainViewModel = (MainViewModel) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                int noFlags = MainActivity.NO_FLAGS;
                // When the bits in mask 6 are both clear, they are derived from a check on the
                // view model. Bit value 8 chooses g or i for that check, and the result sets 4 for
                // true or 2 for false. For example, flags 0 with a false check becomes 2.
                if ((flags & 6) == 0) {
                    boolean viewModelArgChanged;
                    if ((flags & 8) == 0) {
                        viewModelArgChanged = ((ComposerImpl) composer).g(mainViewModel);
                    } else {
                        viewModelArgChanged = ((ComposerImpl) composer).i(mainViewModel);
                    }
                    flags |= viewModelArgChanged ? 4 : 2;
                }
                // shouldRun is false only when the bits in mask 0x13 equal exactly 18. Flags 18
                // gives 18 & 0x13 = 18, so false; flags 19 gives 19 and flags 2 gives 2, so both
                // are true.
                boolean shouldRun = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives the low bit and shouldRun; when it returns false, the screen content
                // is skipped and X runs instead.
                if (composerImpl.U(flags & 1, shouldRun)) {
                    // A null view model selects the start screen and a non-null one the full
                    // content. Each arm opens with d0 and its own constant and ends with q(false),
                    // which keeps the open and close counts equal.
                    if (mainViewModel == null) {
                        composerImpl.d0(-1792753202);
                        // The session is read from $docOpener on this pass; this is the only place
                        // variant 0 uses that field.
                        SessionState sessionState = (SessionState) this.$docOpener.getValue();
                        // Both start screen actions depend only on mainActivity. Each is rebuilt
                        // when the check on mainActivity returns true or R returns the sentinel,
                        // and is then stored with n0, primary before secondary.
                        boolean activityChanged = composerImpl.i(mainActivity);
                        Object primaryAction = composerImpl.R();
                        if (activityChanged || primaryAction == empty) {
                            primaryAction = new StartScreenAction(mainActivity, 1);
                            composerImpl.n0(primaryAction);
                        }
                        ValueSupplier primarySupplier = (ValueSupplier) primaryAction;
                        boolean activityChanged2 = composerImpl.i(mainActivity);
                        Object secondaryAction = composerImpl.R();
                        if (activityChanged2 || secondaryAction == empty) {
                            secondaryAction = new StartScreenAction(mainActivity, 2);
                            composerImpl.n0(secondaryAction);
                        }
                        // The primary action wraps mainActivity with selector 1 and the secondary
                        // with selector 2; FileCopier.content receives both along with the session
                        // and the constant 8.
                        FileCopier.content(sessionState, primarySupplier, (ValueSupplier) secondaryAction, composer, 8);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1792508953);
                        // The view model's uiState is collected through AppUtils.collectState, and
                        // its current value is read once for this pass into uiState.
                        State uiStateHolder = AppUtils.collectState(mainViewModel.uiState, composer);
                        // Settings store updates are bound to updateCallback, the
                        // MainActivityCallback from $mainViewModel, before any callback below is
                        // built.
                        SettingsSerializer.bindUpdates(mainViewModel.dependencies.settingsStore.updates, updateCallback, composer, 8);
                        MainUiState uiState = (MainUiState) uiStateHolder.getValue();
                        // The tab selector binds to the session returned by getActiveSession(),
                        // not to the obj argument, so the two may differ. The dispatcher is
                        // rebuilt when the check on that session returns true.
                        MainViewModel viewModel = mainActivity.getActiveSession();
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object selectTabAction = composerImpl.R();
                        if (viewModelChanged || selectTabAction == empty) {
                            // The dispatcher carries SettingsSerializer.class, the name selectTab
                            // and a JVM descriptor for a method that takes a MainViewModel and an
                            // AppTab and returns void.
                            selectTabAction = new ModelActionDispatcher(1, viewModel, SettingsSerializer.class, "selectTab", "selectTab(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/AppTab;)V", 1, 0, 15);
                            composerImpl.n0(selectTabAction);
                        }
                        UnaryFunction selectTab = (UnaryFunction) selectTabAction;
                        // Callbacks that need the activity join two checks with the
                        // non-short-circuit |, so both checks run every pass even when the first
                        // returns true. For the preset exporter the order is reversed, with the
                        // saver checked first.
                        boolean backupExporterChanged = composerImpl.i(mainActivity) | composerImpl.i(backupExporter);
                        Object backupExportAction = composerImpl.R();
                        if (backupExporterChanged || backupExportAction == empty) {
                            // MainActivityCallback gets one selector per saver: 0 with docCreator,
                            // 1 with backupExporter, 2 with imageExporter, 3 with
                            // imageImportLauncher, 4 with audioImportLauncher and 5 with
                            // textFileExporter.
                            backupExportAction = new MainActivityCallback(mainActivity, backupExporter, 1);
                            composerImpl.n0(backupExportAction);
                        }
                        UnaryFunction backupExport = (UnaryFunction) backupExportAction;
                        boolean imageExporterChanged = composerImpl.i(mainActivity) | composerImpl.i(imageExporter);
                        Object imageExportAction = composerImpl.R();
                        if (imageExporterChanged || imageExportAction == empty) {
                            imageExportAction = new MainActivityCallback(mainActivity, imageExporter, 2);
                            composerImpl.n0(imageExportAction);
                        }
                        UnaryFunction imageExport = (UnaryFunction) imageExportAction;
                        // ExportPickerAction takes only a saver and a selector: 0 with
                        // settingsFileExporter, 1 with chatImporter, 2 with backupImporter and 3
                        // with modelExporter. Only that saver is checked.
                        boolean backupImporterChanged = composerImpl.i(backupImporter);
                        Object backupImportAction = composerImpl.R();
                        if (backupImporterChanged || backupImportAction == empty) {
                            backupImportAction = new ExportPickerAction(backupImporter, 2);
                            composerImpl.n0(backupImportAction);
                        }
                        ValueSupplier backupImport = (ValueSupplier) backupImportAction;
                        boolean modelExporterChanged = composerImpl.i(modelExporter);
                        Object modelExportAction = composerImpl.R();
                        if (modelExporterChanged || modelExportAction == empty) {
                            modelExportAction = new ExportPickerAction(modelExporter, 3);
                            composerImpl.n0(modelExportAction);
                        }
                        ValueSupplier modelExport = (ValueSupplier) modelExportAction;
                        boolean modelImporterChanged = composerImpl.i(mainActivity) | composerImpl.i(modelImporter);
                        Object modelImportAction = composerImpl.R();
                        if (modelImporterChanged || modelImportAction == empty) {
                            // BackupExportAction is built with the activity first for
                            // modelImporter and with the saver first for presetExporter; argument
                            // order is the only difference between the two calls.
                            modelImportAction = new BackupExportAction(mainActivity, modelImporter);
                            composerImpl.n0(modelImportAction);
                        }
                        ValueSupplier modelImport = (ValueSupplier) modelImportAction;
                        boolean imageImportChanged = composerImpl.i(mainActivity) | composerImpl.i(imageImportLauncher);
                        Object imageImportAction = composerImpl.R();
                        if (imageImportChanged || imageImportAction == empty) {
                            imageImportAction = new MainActivityCallback(mainActivity, imageImportLauncher, 3);
                            composerImpl.n0(imageImportAction);
                        }
                        UnaryFunction imageImport = (UnaryFunction) imageImportAction;
                        boolean audioImportChanged = composerImpl.i(mainActivity) | composerImpl.i(audioImportLauncher);
                        Object audioImportAction = composerImpl.R();
                        if (audioImportChanged || audioImportAction == empty) {
                            audioImportAction = new MainActivityCallback(mainActivity, audioImportLauncher, 4);
                            composerImpl.n0(audioImportAction);
                        }
                        UnaryFunction audioImport = (UnaryFunction) audioImportAction;
                        boolean textFileExporterChanged = composerImpl.i(mainActivity) | composerImpl.i(textFileExporter);
                        Object textFileExportAction = composerImpl.R();
                        if (textFileExporterChanged || textFileExportAction == empty) {
                            textFileExportAction = new MainActivityCallback(mainActivity, textFileExporter, 5);
                            composerImpl.n0(textFileExportAction);
                        }
                        UnaryFunction textFileExport = (UnaryFunction) textFileExportAction;
                        boolean settingsFileExporterChanged = composerImpl.i(settingsFileExporter);
                        Object settingsFileExportAction = composerImpl.R();
                        if (settingsFileExporterChanged || settingsFileExportAction == empty) {
                            settingsFileExportAction = new ExportPickerAction(settingsFileExporter, 0);
                            composerImpl.n0(settingsFileExportAction);
                        }
                        ValueSupplier settingsFileExport = (ValueSupplier) settingsFileExportAction;
                        boolean presetExporterChanged = composerImpl.i(presetExporter) | composerImpl.i(mainActivity);
                        Object presetExportAction = composerImpl.R();
                        if (presetExporterChanged || presetExportAction == empty) {
                            presetExportAction = new BackupExportAction(presetExporter, mainActivity);
                            composerImpl.n0(presetExportAction);
                        }
                        ValueSupplier presetExport = (ValueSupplier) presetExportAction;
                        boolean chatImporterChanged = composerImpl.i(chatImporter);
                        Object chatImportAction = composerImpl.R();
                        if (chatImporterChanged || chatImportAction == empty) {
                            chatImportAction = new ExportPickerAction(chatImporter, 1);
                            composerImpl.n0(chatImportAction);
                        }
                        ValueSupplier chatImport = (ValueSupplier) chatImportAction;
                        boolean docCreatorChanged = composerImpl.i(mainActivity) | composerImpl.i(docCreator);
                        Object docCreateAction = composerImpl.R();
                        if (docCreatorChanged || docCreateAction == empty) {
                            docCreateAction = new MainActivityCallback(mainActivity, docCreator, 0);
                            composerImpl.n0(docCreateAction);
                        }
                        // Thirteen callbacks go to AppUpdateViewModel.content in a fixed order,
                        // together with uiState and mainActivity.getViewModel(). Several share the
                        // ValueSupplier or UnaryFunction type, so swapping two of them would still
                        // compile.
                        AppUpdateViewModel.content(uiState, selectTab, backupExport, imageExport, backupImport, modelExport, modelImport, imageImport, audioImport, textFileExport, settingsFileExport, presetExport, chatImport, (UnaryFunction) docCreateAction, mainActivity.getViewModel(), composer, 0);
                        composerImpl.q(false);
                    }
                } else {
                    // Reached when U returns false; no content call is made for the main screen on
                    // this pass.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The editor reads the same fields under other types. $activity and eight other
                // fields hold MutableState text values, $mainViewModel holds GenerationParams,
                // $settingsFileExporter holds the chosen ReasoningMode, $presetExporter the
                // expanded flag, $chatImporter the DocumentPicker and $docCreator the importing
                // flag.
                MutableState firstRowStartText = (MutableState) this.$activity;
                GenerationParams generationParams = (GenerationParams) this.$mainViewModel;
                MutableState firstRowEndText = (MutableState) this.$backupExporter;
                MutableState advancedTopStartText = (MutableState) this.$imageExporter;
                MutableState advancedTopEndText = (MutableState) this.$backupImporter;
                MutableState advancedMiddleStartText = (MutableState) this.$modelExporter;
                MutableState advancedMiddleEndText = (MutableState) this.$modelImporter;
                MutableState advancedBottomStartText = (MutableState) this.$imageImportLauncher;
                MutableState wideFieldText = (MutableState) this.$audioImportLauncher;
                MutableState multilineText = (MutableState) this.$textFileExporter;
                MutableState reasoningMode = (MutableState) this.$settingsFileExporter;
                MutableState advancedExpanded = (MutableState) this.$presetExporter;
                DocumentPicker presetLauncher = (DocumentPicker) this.$chatImporter;
                MutableState importing = (MutableState) this.$docCreator;
                // Cast to MutableState but only read, as the status line's nullable String.
                State statusMessage = (MutableState) this.$docOpener;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // shouldRun is false only when the bits in mask 0x11 equal 16. Flags 16 skips,
                // while 17 or 0 draw. This variant never reads obj, so it derives no change bits
                // for it.
                boolean shouldRun = (flags & 0x11) != 16;
                int skipFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipFlag, shouldRun)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Header row: title and preset import button
                    UiModifier headerWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    // Each row takes its key hash from Long.hashCode of T and its local map from
                    // m, both read before g0 opens the node.
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 headerLocals = composerImpl.m();
                    UiModifier headerModifier = ModifierMaterializer.materialize(composer, headerWidth);
                    // This factory and the four setters fetched below for the header row are
                    // reused by every later row.
                    NodeFactory nodeFactory = ComposeUiNodes.factory;
                    // Each row opens with g0, then builds its node through l with the shared
                    // factory when S is true, or calls q0 otherwise. The measure policy, local
                    // map, key hash and modifier are then applied in that order. The row's
                    // children go between this setup and the q(true) that closes it.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, headerPolicy);
                    NodeSetter setLocalMap = ComposeUiNodes.setLocalMap;
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, headerLocals);
                    Integer keyHash = headerKeyHash;
                    NodeSetter setKeyHash = ComposeUiNodes.setKeyHash;
                    androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHash);
                    NodeAction keyHashAction = ComposeUiNodes.keyHashAction;
                    // The header applies the key hash with separate P and L calls; later rows pass
                    // the same setter and action to CompositeKeyHash.update instead.
                    androidx.compose.runtime.s_2.L(composer, keyHashAction);
                    NodeSetter setModifier = ComposeUiNodes.setModifier;
                    androidx.compose.runtime.s_2.P(composer, setModifier, headerModifier);
                    u2.m0_2 titleStyle = ThemeProvider.typography(composer).title;
                    long secondaryTextColor = ThemeProvider.colors(composer).secondaryText;
                    // The title is the only weighted child of the header row, with weight 1.0F,
                    // and is drawn in the title style with the secondary text color.
                    TextComposables.text("\u751f\u6210\u53c2\u6570", RowWeight.weight(1.0F), secondaryTextColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 6, 0, 131064);
                    ButtonVariant outlined = ButtonVariant.Outlined;
                    // The import button receives the negation of importing's value; unboxing means
                    // a null in importing throws NullPointerException.
                    boolean notImporting = !(Boolean) importing.getValue();
                    // heightIn with 40 as its first value is applied to the import button.
                    UiModifier buttonModifier = SizeModifiers.heightIn(emptyModifier, 40, 0.0F, 2);
                    // The import action depends only on presetLauncher. It is rebuilt when that
                    // check returns true or R returns the sentinel.
                    boolean launcherChanged = composerImpl.i(presetLauncher);
                    Object importAction = composerImpl.R();
                    if (launcherChanged || importAction == empty) {
                        importAction = new MimeTypePickerLauncher(presetLauncher, 0);
                        composerImpl.n0(importAction);
                    }
                    // The button label is a composable lambda with a fixed key, built from
                    // StateLabel over the importing state.
                    McaControlsKt.button((ValueSupplier) importAction, buttonModifier, outlined, null, notImporting, false, 0L, 0L, null, null, null, false, false, null,
                            null, null, 0L, ComposableLambdaKt.create(-549995989, new StateLabel(5, importing), composer), composer, 432, 100663296,
                            262120);
                    // Closes the header row, so the hint text below is a sibling of the row and
                    // not one of its children.
                    composerImpl.q(true);
                    u2.m0_2 hintStyle = ThemeProvider.typography(composer).caption;
                    // The hint is static text, drawn on every pass in caption style and secondary
                    // color.
                    TextComposables.text("\u672a\u4fee\u6539\u7684\u5b57\u6bb5\u8ddf\u968f\u5f53\u524d\u6a21\u578b\u9884\u8bbe\uff1b\u4fee\u6539\u7684\u5b57\u6bb5\u4f1a\u4f5c\u4e3a\u89d2\u8272\u5361\u8986\u76d6\u3002",
                            null, ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                            131066);
                    ButtonVariant textVariant = ButtonVariant.Text;
                    // All eleven inputs of the sync action are checked with the non-short-circuit
                    // |, so each check runs every pass. advancedExpanded, importing,
                    // presetLauncher and the status are not among them, so a change to only those
                    // keeps the cached action.
                    boolean statesChanged = composerImpl.g(firstRowStartText) | composerImpl.g(generationParams) | composerImpl.g(firstRowEndText) | composerImpl.g(advancedTopStartText) | composerImpl.g(advancedTopEndText) | composerImpl.g(advancedMiddleStartText)
                            | composerImpl.g(advancedMiddleEndText) | composerImpl.g(advancedBottomStartText) | composerImpl.g(wideFieldText) | composerImpl.g(multilineText) | composerImpl.g(reasoningMode);
                    Object syncAction = composerImpl.R();
                    if (statesChanged || syncAction == empty) {
                        // The action gets GenerationParams and the same ten states that are
                        // checked above. Adding a state to the action needs a matching check, or
                        // the cached action keeps its earlier reference.
                        syncAction = new ModelPresetSyncAction(generationParams, firstRowStartText, firstRowEndText, advancedTopStartText, advancedTopEndText, advancedMiddleStartText, advancedMiddleEndText, advancedBottomStartText, wideFieldText, multilineText, reasoningMode);
                        composerImpl.n0(syncAction);
                    }
                    McaControlsKt.button((ValueSupplier) syncAction, null, textVariant, null, false, false, 0L, 0L, null, null, null, false,
                            false, null, null, null, 0L, ComposableContent.syncButtonLabel, composer, 384, 100663296, 262138);
                    // A null status gives an empty group and no text; a non-null status is drawn
                    // in caption style.
                    String status = (String) statusMessage.getValue();
                    if (status == null) {
                        composerImpl.d0(-1479709154);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1479709153);
                        u2.m0_2 statusStyle = ThemeProvider.typography(composer).caption;
                        long statusColor;
                        // The status takes the error color when StringFormatter.contains, called
                        // with false as its third argument, finds the fixed marker substring in
                        // it; otherwise it takes the primary color. Each color choice opens and
                        // closes its own group.
                        if (StringFormatter.contains(status, "\u5931\u8d25", false)) {
                            composerImpl.d0(1814719085);
                            statusColor = ThemeProvider.colors(composer).error;
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1814721295);
                            statusColor = ThemeProvider.colors(composer).primary;
                            composerImpl.q(false);
                        }
                        TextComposables.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0,
                                131066);
                        composerImpl.q(false);
                    }
                    u2.m0_2 supportStyle = ThemeProvider.typography(composer).caption;
                    // The note on supported fields is static text in caption style, drawn on every
                    // pass.
                    TextComposables.text("\u652f\u6301 temperature\u3001top_p/top_k\u3001min_p\u3001rep_pen\u3001penalties\u3001max_length/max_tokens \u548c stop\uff1b\u6a21\u578b\u6a21\u677f\u3001prompt_order\u3001\u5b8f\u53ca\u5176\u4ed6\u672a\u652f\u6301\u5b57\u6bb5\u4f1a\u5ffd\u7565\u3002",
                            null, ThemeProvider.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, supportStyle, composer, 6, 0,
                            131066);
                    // A spacing of 8 sets the gap inside every field row and the height of both
                    // spacers between sections.
                    float spacing = 8;
                    // First row of fields
                    SpacedArrangement firstRowArrangement = Arrangements.spacedBy(spacing);
                    UiModifier firstRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    VerticalAlignment top = Alignments.top;
                    RowMeasurePolicy firstRowPolicy = RowPolicies.rowMeasurePolicy(firstRowArrangement, top, composer, 6);
                    int firstRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 firstRowLocals = composerImpl.m();
                    UiModifier firstRowModifier = ModifierMaterializer.materialize(composer, firstRowWidth);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, firstRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, firstRowLocals);
                    // CompositeKeyHash.update receives the hash read before g0, plus the setter
                    // and action fetched for the header row.
                    CompositeKeyHash.update(firstRowKeyHash, composer, setKeyHash, composer, keyHashAction);
                    androidx.compose.runtime.s_2.P(composer, setModifier, firstRowModifier);
                    String firstRowStartValue = (String) firstRowStartText.getValue();
                    UiModifier firstRowStartWeight = RowWeight.weight(1.0F);
                    // Each field's setter is rebuilt when the check on its own state returns true.
                    // It wraps that state in a StateSetter with a distinct selector; the cast to
                    // e1_2 throws if the state is another MutableState type.
                    boolean firstRowStartChanged = composerImpl.g(firstRowStartText);
                    Object firstRowStartSetter = composerImpl.R();
                    if (firstRowStartChanged || firstRowStartSetter == empty) {
                        firstRowStartSetter = new StateSetter(24, (androidx.compose.runtime.e1_2) firstRowStartText);
                        composerImpl.n0(firstRowStartSetter);
                    }
                    // Every single-line field passes the same trailing options. The multi-line
                    // field differs: it passes false where these pass true, and 4, 2 where these
                    // pass 0, 0.
                    InputField.render(firstRowStartValue, (UnaryFunction) firstRowStartSetter, firstRowStartWeight, false, false, null, ComposableContent.firstRowStartLabel, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                    String firstRowEndValue = (String) firstRowEndText.getValue();
                    UiModifier firstRowEndWeight = RowWeight.weight(1.0F);
                    boolean firstRowEndChanged = composerImpl.g(firstRowEndText);
                    Object firstRowEndSetter = composerImpl.R();
                    if (firstRowEndChanged || firstRowEndSetter == empty) {
                        firstRowEndSetter = new StateSetter(25, (androidx.compose.runtime.e1_2) firstRowEndText);
                        composerImpl.n0(firstRowEndSetter);
                    }
                    InputField.render(firstRowEndValue, (UnaryFunction) firstRowEndSetter, firstRowEndWeight, false, false, null, ComposableContent.firstRowEndLabel, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                    composerImpl.q(true);
                    // A spacer of height spacing separates the first row from the wide field.
                    Spacers.spacer(composer, SizeModifiers.height(emptyModifier, spacing));
                    String wideFieldValue = (String) wideFieldText.getValue();
                    UiModifier wideFieldWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    boolean wideFieldChanged = composerImpl.g(wideFieldText);
                    Object wideFieldSetter = composerImpl.R();
                    if (wideFieldChanged || wideFieldSetter == empty) {
                        wideFieldSetter = new StateSetter(26, (androidx.compose.runtime.e1_2) wideFieldText);
                        composerImpl.n0(wideFieldSetter);
                    }
                    // The wide field spans the full width instead of taking a row weight, and its
                    // first flag word differs from the row fields' value.
                    InputField.render(wideFieldValue, (UnaryFunction) wideFieldSetter, wideFieldWidth, false, false, null, ComposableContent.wideFieldLabel, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    // The toggle wraps advancedExpanded in a StateAction, and its label is a
                    // StateLabel over the same state. Both use that state as their only input.
                    boolean expandedChanged = composerImpl.g(advancedExpanded);
                    Object toggleAction = composerImpl.R();
                    if (expandedChanged || toggleAction == empty) {
                        toggleAction = new StateAction(27, advancedExpanded);
                        composerImpl.n0(toggleAction);
                    }
                    McaControlsKt.button((ValueSupplier) toggleAction, null, textVariant, null, false, false, 0L, 0L, null, null, null, false, false,
                            null, null, null, 0L, ComposableLambdaKt.create(-969528776, new StateLabel(6, advancedExpanded), composer), composer, 384,
                            100663296, 262138);
                    // The advanced section appears only while advancedExpanded holds true; a null
                    // there throws on unboxing. When shown, it adds three rows in order: a top
                    // pair, a middle pair, and a bottom row holding one single-line field and the
                    // multi-line field.
                    if ((Boolean) advancedExpanded.getValue()) {
                        // The shown and hidden cases use different d0 constants. The hidden case
                        // opens and closes an empty group, so both cases balance.
                        composerImpl.d0(-1477448168);
                        SpacedArrangement topRowArrangement = Arrangements.spacedBy(spacing);
                        UiModifier topRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RowMeasurePolicy topRowPolicy = RowPolicies.rowMeasurePolicy(topRowArrangement, top, composer, 6);
                        int topRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 topRowLocals = composerImpl.m();
                        UiModifier topRowModifier = ModifierMaterializer.materialize(composer, topRowWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, topRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, topRowLocals);
                        CompositeKeyHash.update(topRowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        androidx.compose.runtime.s_2.P(composer, setModifier, topRowModifier);
                        String advancedTopStartValue = (String) advancedTopStartText.getValue();
                        UiModifier advancedTopStartWeight = RowWeight.weight(1.0F);
                        boolean advancedTopStartChanged = composerImpl.g(advancedTopStartText);
                        Object advancedTopStartSetter = composerImpl.R();
                        if (advancedTopStartChanged || advancedTopStartSetter == empty) {
                            advancedTopStartSetter = new StateSetter(27, (androidx.compose.runtime.e1_2) advancedTopStartText);
                            composerImpl.n0(advancedTopStartSetter);
                        }
                        InputField.render(advancedTopStartValue, (UnaryFunction) advancedTopStartSetter, advancedTopStartWeight, false, false, null, ComposableContent.advancedTopStartLabel, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                        String advancedTopEndValue = (String) advancedTopEndText.getValue();
                        UiModifier advancedTopEndWeight = RowWeight.weight(1.0F);
                        boolean advancedTopEndChanged = composerImpl.g(advancedTopEndText);
                        Object advancedTopEndSetter = composerImpl.R();
                        if (advancedTopEndChanged || advancedTopEndSetter == empty) {
                            advancedTopEndSetter = new StateSetter(28, (androidx.compose.runtime.e1_2) advancedTopEndText);
                            composerImpl.n0(advancedTopEndSetter);
                        }
                        InputField.render(advancedTopEndValue, (UnaryFunction) advancedTopEndSetter, advancedTopEndWeight, false, false, null, ComposableContent.advancedTopEndLabel, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                        // Closes the top row before the middle row opens, so the rows stack
                        // instead of nesting.
                        composerImpl.q(true);
                        SpacedArrangement middleRowArrangement = Arrangements.spacedBy(spacing);
                        UiModifier middleRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RowMeasurePolicy middleRowPolicy = RowPolicies.rowMeasurePolicy(middleRowArrangement, top, composer, 6);
                        int middleRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 middleRowLocals = composerImpl.m();
                        UiModifier middleRowModifier = ModifierMaterializer.materialize(composer, middleRowWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, middleRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, middleRowLocals);
                        CompositeKeyHash.update(middleRowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        androidx.compose.runtime.s_2.P(composer, setModifier, middleRowModifier);
                        String advancedMiddleStartValue = (String) advancedMiddleStartText.getValue();
                        UiModifier advancedMiddleStartWeight = RowWeight.weight(1.0F);
                        boolean advancedMiddleStartChanged = composerImpl.g(advancedMiddleStartText);
                        Object advancedMiddleStartSetter = composerImpl.R();
                        if (advancedMiddleStartChanged || advancedMiddleStartSetter == empty) {
                            advancedMiddleStartSetter = new StateSetter(29, (androidx.compose.runtime.e1_2) advancedMiddleStartText);
                            composerImpl.n0(advancedMiddleStartSetter);
                        }
                        InputField.render(advancedMiddleStartValue, (UnaryFunction) advancedMiddleStartSetter, advancedMiddleStartWeight, false, false, null, ComposableContent.advancedMiddleStartLabel, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
                        String advancedMiddleEndValue = (String) advancedMiddleEndText.getValue();
                        UiModifier advancedMiddleEndWeight = RowWeight.weight(1.0F);
                        boolean advancedMiddleEndChanged = composerImpl.g(advancedMiddleEndText);
                        Object advancedMiddleEndSetter = composerImpl.R();
                        if (advancedMiddleEndChanged || advancedMiddleEndSetter == empty) {
                            advancedMiddleEndSetter = new StateSetter(21, (androidx.compose.runtime.e1_2) advancedMiddleEndText);
                            composerImpl.n0(advancedMiddleEndSetter);
                        }
                        InputField.render(advancedMiddleEndValue, (UnaryFunction) advancedMiddleEndSetter, advancedMiddleEndWeight, false, false, null, ComposableContent.advancedMiddleEndLabel, null, null, null,
                                null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912,
                                8257464);
                        // Closes the middle row before the bottom row is set up.
                        composerImpl.q(true);
                        SpacedArrangement bottomRowArrangement = Arrangements.spacedBy(spacing);
                        UiModifier bottomRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        RowMeasurePolicy bottomRowPolicy = RowPolicies.rowMeasurePolicy(bottomRowArrangement, top, composer, 6);
                        int bottomRowKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 bottomRowLocals = composerImpl.m();
                        UiModifier bottomRowModifier = ModifierMaterializer.materialize(composer, bottomRowWidth);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, bottomRowPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocalMap, bottomRowLocals);
                        CompositeKeyHash.update(bottomRowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        androidx.compose.runtime.s_2.P(composer, setModifier, bottomRowModifier);
                        String advancedBottomStartValue = (String) advancedBottomStartText.getValue();
                        UiModifier advancedBottomStartWeight = RowWeight.weight(1.0F);
                        boolean advancedBottomStartChanged = composerImpl.g(advancedBottomStartText);
                        Object advancedBottomStartSetter = composerImpl.R();
                        if (advancedBottomStartChanged || advancedBottomStartSetter == empty) {
                            advancedBottomStartSetter = new StateSetter(22, (androidx.compose.runtime.e1_2) advancedBottomStartText);
                            composerImpl.n0(advancedBottomStartSetter);
                        }
                        InputField.render(advancedBottomStartValue, (UnaryFunction) advancedBottomStartSetter, advancedBottomStartWeight, false, false, null, ComposableContent.advancedBottomStartLabel, null, null, null,
                                null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912,
                                8257464);
                        String multilineValue = (String) multilineText.getValue();
                        UiModifier multilineWeight = RowWeight.weight(1.0F);
                        boolean multilineChanged = composerImpl.g(multilineText);
                        Object multilineSetter = composerImpl.R();
                        if (multilineChanged || multilineSetter == empty) {
                            multilineSetter = new StateSetter(23, (androidx.compose.runtime.e1_2) multilineText);
                            composerImpl.n0(multilineSetter);
                        }
                        // Multi-line field: 2 to 4 lines
                        InputField.render(multilineValue, (UnaryFunction) multilineSetter, multilineWeight, false, false, null, ComposableContent.multilineLabel, ComposableContent.multilinePlaceholder, null,
                                null, null, false, null, null, null, false, 4, 2, null, null, composer, 14155776,
                                905969664, 7601976);
                        // The q(true) closes the bottom row, and the q(false) after it closes the
                        // group opened for the expanded case.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-1474680488);
                        composerImpl.q(false);
                    }
                    // Separates the fields above from the reasoning mode row by the same spacing.
                    Spacers.spacer(composer, SizeModifiers.height(emptyModifier, spacing));
                    // Reasoning mode chips
                    SpacedArrangement modeRowArrangement = Arrangements.spacedBy(spacing);
                    UiModifier modeRowWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    RowMeasurePolicy modeRowPolicy = RowPolicies.rowMeasurePolicy(modeRowArrangement, top, composer, 6);
                    int modeRowKeyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 modeRowLocals = composerImpl.m();
                    UiModifier modeRowModifier = ModifierMaterializer.materialize(composer, modeRowWidth);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, modeRowPolicy);
                    androidx.compose.runtime.s_2.P(composer, setLocalMap, modeRowLocals);
                    CompositeKeyHash.update(modeRowKeyHash, composer, setKeyHash, composer, keyHashAction);
                    androidx.compose.runtime.s_2.P(composer, setModifier, modeRowModifier);
                    // The loop sits in its own group, opened here and closed by q(false) after the
                    // loop, before q(true) closes the row.
                    composerImpl.d0(275504479);
                    // Draws one chip per ReasoningMode entry, in entry order. A chip is selected
                    // when the stored mode is the same instance as the entry, so a null in
                    // reasoningMode selects none.
                    for (ReasoningMode mode : (Iterable<ReasoningMode>) ReasoningMode.entries) {
                        boolean selected = (ReasoningMode) reasoningMode.getValue() == mode;
                        // The check combines the state check with e on the ordinal, so each chip's
                        // ModeSelectAction is tied to its own mode. Each iteration does its own R
                        // read and n0 store.
                        boolean modeChanged = composerImpl.g(reasoningMode) | composerImpl.e(mode.ordinal());
                        Object selectAction = composerImpl.R();
                        if (modeChanged || selectAction == empty) {
                            selectAction = new ModeSelectAction(mode, reasoningMode, 0);
                            composerImpl.n0(selectAction);
                        }
                        // The chip label is a composable lambda with a fixed key, built from
                        // ModeLabel for this mode.
                        McaControlsKt.chip(selected, (ValueSupplier) selectAction, ComposableLambdaKt.create(-2023128230, new ModeLabel(mode, 0), composer), null, false, null,
                                null, null, false, false, composer, 384, 8184);
                    }
                    // The q(false) closes the loop's group, then the q(true) after it closes the
                    // mode row.
                    composerImpl.q(false);
                    composerImpl.q(true);
                    // The footer reads its style through k with LocalTypography.local, cast to
                    // AppColors, and its color through k with AppColorsLocal.local. The earlier
                    // texts go through ThemeProvider instead.
                    u2.m0_2 footerStyle = ((AppColors) composerImpl.k(LocalTypography.local)).caption;
                    TextComposables.text("\u52a9\u624b\u53ea\u4fdd\u5b58\u751f\u6210\u53c2\u6570\uff1b\u4e0a\u4e0b\u6587\u3001\u7ebf\u7a0b\u548c native \u52a0\u8f7d\u53c2\u6570\u5c5e\u4e8e\u5f53\u524d\u6a21\u578b\u914d\u7f6e\u3002",
                            null, ((AppColors) composerImpl.k(AppColorsLocal.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            footerStyle, composer, 6, 0, 131066);
                } else {
                    // Reached when U returns false; no editor content is drawn and X runs instead.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
