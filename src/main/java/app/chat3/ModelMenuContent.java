/*
 * Compose body for a dropdown menu that lets the user choose where models come from and which
 * model to use. The constructor captures the model lists, flags, shared MutableStates and
 * callbacks. Each composition, apply emits an outer column whose inner column holds a title, a
 * local and a cloud source option, conditional hints, a divider and three menu items. Two animated
 * sections follow: a model list panel and a settings-style panel. The selectedSource and
 * menuExpanded states are shared by every remembered callback and drive which sections are
 * visible.
 */
package app.chat3;

import java.util.ArrayList;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdaKt;
import app.dsh.AnimationSpec;
import app.dsh.AnimationSpecs;
import app.inference.ReasoningMode;
import app.memory.ScreenContentLambda;
import app.agent.ui2.ChatStateReset;
import app.runtime3.StringFormatter;

import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import j2.c2_2;
import font.FontWeight;
import ui.Alignment;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import checks.Intrinsics;
import units.MathUtils;
import kotlin.Unit;
import graphics.TextColors;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.Padding;
import layout.SizeModifiers;
import transitions.Surface;
import transitions.SurfaceModifiers;
import transitions.SurfaceSpec;
import transitions.SurfaceSpec2;

/**
 * Plain values such as the lists and flags are fixed per instance, so changing them needs a new
 * instance. Changes made through the MutableState fields are picked up on recomposition.
 */
public final class ModelMenuContent implements TernaryFunction {
    public final boolean enabled;
    /**
     * Its size is shown on the local source option, and it is passed to the list panel. When it
     * and cloudModels are both empty, the empty hint is shown.
     */
    public final ArrayList localModels;
    /**
     * Read to decide whether the second animated section shows. It is also captured by every
     * remembered callback, so those callbacks can update it.
     */
    public final MutableState menuExpanded;
    /**
     * Holds a ComposeHost, compared against LOCAL and CLOUD to mark the chosen option. Any
     * non-null value makes the model list panel visible.
     */
    public final MutableState selectedSource;
    public final ArrayList cloudModels;
    /**
     * When true, a hint text is shown under the source options, and the flag is passed to the list
     * panel.
     */
    public final boolean generating;
    public final UnaryFunction onModelPicked;
    public final ValueSupplier onDismiss;
    public final MutableState filterState;
    public final ValueSupplier onAddModel;
    public final ReasoningMode currentModel;
    public final ReasoningMode settingsState;
    public final State loadingState;
    public final UnaryFunction onDelete;
    public final BinaryFunction onModelAction;
    public final UnaryFunction onRemove;

    public ModelMenuContent(boolean enabled, ArrayList localModels, MutableState menuExpanded, MutableState selectedSource, ArrayList cloudModels, boolean generating, UnaryFunction onModelPicked, ValueSupplier onDismiss, MutableState filterState, ValueSupplier onAddModel, ReasoningMode currentModel, ReasoningMode settingsState, State loadingState, UnaryFunction onDelete, BinaryFunction onModelAction, UnaryFunction onRemove) {
        this.enabled = enabled;
        this.localModels = localModels;
        this.menuExpanded = menuExpanded;
        this.selectedSource = selectedSource;
        this.cloudModels = cloudModels;
        this.generating = generating;
        this.onModelPicked = onModelPicked;
        this.onDismiss = onDismiss;
        this.filterState = filterState;
        this.onAddModel = onAddModel;
        this.currentModel = currentModel;
        this.settingsState = settingsState;
        this.loadingState = loadingState;
        this.onDelete = onDelete;
        this.onModelAction = onModelAction;
        this.onRemove = onRemove;
    }

    // Dropdown body: source pickers, hints and actions, followed by the animated model lists.
    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        CardScope scope = (CardScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkParameterNotNull("$this$DropdownMenu", scope);
        // Tests bits 0 and 4 of changed: the result is false only when bit 4 is set and bit 0 is
        // clear. For example, 16 gives false, while 17 and 0 give true. shouldExecute then chooses
        // between emitting the body and skipping the group.
        boolean skipping = (changed & 17) != 16;
        int defaultsFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        c2_2 applier = composerImpl.applier;
        if (composerImpl.shouldExecute(defaultsFlag, skipping)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer column node: it is created while the composer is inserting and reused
            // otherwise. Its measure policy, composition locals, key hash and modifier are then
            // set through the shared node setters.
            Modifier2 padded = LayoutHelpers.paddingDefault(modifierCompanion, 0, 0.0f, 2);
            Padding spacing = SizeModifiers.spacedBy(4);
            Alignment verticalAlignment = AlignmentSpec.start;
            ModifierChain measurePolicy = ModifierFactory.columnPolicy(spacing, verticalAlignment, composer, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap recomposeScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 resolved = LayoutBuilder.materialize(composer, padded);
            ComposeUiNodes.companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            codec2.Setter instance = NodeSetters.setMeasurePolicy;
            ComposerKt.setNodeValue(composer, instance, measurePolicy);
            codec2.Setter instance2 = NodeSetters.setLocalMap;
            ComposerKt.setNodeValue(composer, instance2, recomposeScope);
            Integer valueOf = keyHash;
            codec2.Setter instance3 = NodeSetters.setKeyHash;
            ComposerKt.setNodeValue(composer, instance3, valueOf);
            codec2.Updater instance4 = NodeSetters.keyHashUpdate;
            ComposerKt.applyNodeUpdate(composer, instance4);
            codec2.Setter instance5 = NodeSetters.setModifier;
            ComposerKt.setNodeValue(composer, instance5, resolved);
            // Inner full-width column holding everything up to the third menu item; it is closed
            // by the first end(true) below.
            Modifier2 sized = layout.FillModifiers.fillWidth(modifierCompanion, 1.0f);
            ModifierChain columnPolicy = ModifierFactory.columnPolicy(SizeModifiers.top, verticalAlignment, composer, 0);
            int keyHash1 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap recomposeScope1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 resolved1 = LayoutBuilder.materialize(composer, sized);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.setNodeValue(composer, instance, columnPolicy);
            ComposerKt.setNodeValue(composer, instance2, recomposeScope1);
            // Receives the same key-hash setter and updater used for the outer node, applied to
            // this inner node's own key hash.
            StringFormatter.updateKeyHash(keyHash1, composer, instance3, composer, instance4);
            ComposerKt.setNodeValue(composer, instance5, resolved1);
            // Horizontal 18 is shared by the title, both hints and the divider. Vertical 7 is used
            // by the title and the divider, while the hints use 6 and 5.
            float horizontal = 18;
            float vertical = 7;
            Modifier2 titlePadding = LayoutHelpers.padding(modifierCompanion, horizontal, vertical);
            ProvidableCompositionLocal typographyKey = LocalTypography.local;
            ComposerImpl composerImpl1 = (ComposerImpl) composer;
            u2.m0_2 labelStyle = u2.m0_2.copy(((AppColors) composerImpl1.consume(typographyKey)).labelText, 0L, MathUtils.spFromInt(12), null, null, 0L, 0L, null, 16777213);
            ProvidableCompositionLocal colorsKey = AppColorsLocal.local;
            TextComposables.text("\u63a8\u7406\u6765\u6e90", titlePadding, ((AppColors2) composerImpl1.consume(colorsKey)).secondaryText, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572918, 0, 131000);
            ComposeHost localMode = ComposeHost.LOCAL;
            boolean enabled = this.enabled;
            // The local option receives the negation of enabled and the cloud option receives
            // enabled itself, so exactly one of the two gets true for that argument.
            boolean notEnabled = !enabled;
            MutableState selectedSourceState = selectedSource;
            boolean isLocal = (ComposeHost) selectedSourceState.getValue() == localMode;
            ArrayList localModels = this.localModels;
            int localCount = localModels.size();
            MutableState menuExpandedState = menuExpanded;
            // The select callback is rebuilt only when either state object changed or the slot is
            // still empty on first composition; otherwise the remembered instance is reused. Tag 3
            // here and tag 4 for cloud distinguish the two callbacks.
            boolean needsNewLambda = composerImpl.changed(menuExpandedState) | composerImpl.changed(selectedSourceState);
            Object onLocalSelect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (needsNewLambda || onLocalSelect == empty) {
                onLocalSelect = new ChatStateReset(menuExpandedState, selectedSourceState, 3);
                composerImpl.updateRememberedValue(onLocalSelect);
            }
            ModelMenuItems.sourceOption(localMode, notEnabled, isLocal, localCount, (ValueSupplier) onLocalSelect, composer, 6);
            ComposeHost cloudMode = ComposeHost.CLOUD;
            boolean isCloud = (ComposeHost) selectedSourceState.getValue() == cloudMode;
            ArrayList cloud = cloudModels;
            int cloudCount = cloud.size();
            boolean needsNewCloud = composerImpl.changed(menuExpandedState) | composerImpl.changed(selectedSourceState);
            Object onCloudSelect = composerImpl.rememberedValue();
            if (needsNewCloud || onCloudSelect == empty) {
                onCloudSelect = new ChatStateReset(menuExpandedState, selectedSourceState, 4);
                composerImpl.updateRememberedValue(onCloudSelect);
            }
            ModelMenuItems.sourceOption(cloudMode, enabled, isCloud, cloudCount, (ValueSupplier) onCloudSelect, composer, 6);
            // Each branch opens a replace group with its own key and ends it, even when nothing is
            // emitted, so the group structure stays stable as the lists fill or empty.
            if (localModels.isEmpty() && cloud.isEmpty()) {
                composerImpl.startReplaceGroup(-1385950683);
                Modifier2 hintPadding = LayoutHelpers.padding(modifierCompanion, horizontal, 6);
                u2.m0_2 hintStyle = u2.m0_2.copy(((AppColors) composerImpl1.consume(typographyKey)).hintText, 0L, MathUtils.spFromDouble(10.5d), null, null, 0L, MathUtils.spFromInt(13), null, 16646141);
                TextComposables.text("\u6682\u65e0\u53ef\u7528\u63a8\u7406\u6a21\u578b", hintPadding, ((AppColors2) composerImpl1.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1385597438);
                composerImpl.end(false);
            }
            boolean generating = this.generating;
            // Shown only while generating, following the same paired replace-group pattern as the
            // empty-list hint.
            if (generating) {
                composerImpl.startReplaceGroup(-1385529889);
                Modifier2 hintPadding2 = LayoutHelpers.padding(modifierCompanion, horizontal, 5);
                u2.m0_2 hintStyle2 = u2.m0_2.copy(((AppColors) composerImpl1.consume(typographyKey)).hintText, 0L, MathUtils.spFromDouble(10.5d), null, null, 0L, MathUtils.spFromInt(13), null, 16646141);
                TextComposables.text("\u751f\u6210\u4e2d\u8bf7\u5148\u505c\u6b62\uff0c\u518d\u5207\u6362\u6a21\u578b\u3002", hintPadding2, ((AppColors2) composerImpl1.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle2, composer, 54, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1385170878);
                composerImpl.end(false);
            }
            // The divider uses the theme dividerBase color at alpha 0.58.
            ThemeProvider.divider(LayoutHelpers.padding(modifierCompanion, horizontal, vertical), 0.0f, TextColors.withAlpha(0.58f, ((AppColors2) composerImpl1.consume(colorsKey)).dividerBase), composer, 6, 2);
            ReasoningMode currentModel = this.currentModel;
            ComposableHolder headerContent = ComposableLambdaKt.rememberLambda(1804768933, new ComposableContent(currentModel, 2), composer);
            // Uses non-short-circuit | so that every changed() call runs on each composition. Each
            // call keeps its own remembered comparison slot in the same order. ActionCallback is
            // rebuilt if selectedSource, enabled, menuExpanded, onModelPicked or onDismiss
            // changed.
            boolean needsLambda = composerImpl.changed(selectedSourceState) | composerImpl.changedBoolean(enabled) | composerImpl.changed(menuExpandedState);
            UnaryFunction onModelPicked = this.onModelPicked;
            boolean needsLambda2 = needsLambda | composerImpl.changed(onModelPicked);
            ValueSupplier onDismiss = this.onDismiss;
            boolean pendingAction = needsLambda2 | composerImpl.changed(onDismiss);
            Object onDismissAction = composerImpl.rememberedValue();
            if (pendingAction || onDismissAction == empty) {
                ActionCallback actionCallback = new ActionCallback(enabled, onModelPicked, onDismiss, selectedSourceState, menuExpandedState);
                composerImpl.updateRememberedValue(actionCallback);
                onDismissAction = actionCallback;
            }
            ReasoningMode settingsState = this.settingsState;
            // First menu item: the header shows currentModel, and the trailing content combines
            // enabled, settingsState, currentModel and loadingState.
            ModelMenuItems.menuItem(headerContent, false, (ValueSupplier) onDismissAction, ComposableLambdaKt.rememberLambda(916640578, new com.ralbetro.mca.ComposeContentLambda3(enabled, settingsState, currentModel, this.loadingState, 12), composer), composer, 3078);
            ComposableHolder contentA = de.Adapt.composableHolder(DictionaryFiles.lambda194);
            // The second item's callback captures selectedSource, menuExpanded and filterState,
            // and is rebuilt when any of the three objects changes.
            boolean needsFilter = composerImpl.changed(selectedSourceState) | composerImpl.changed(menuExpandedState);
            MutableState filterState = this.filterState;
            boolean needsFilter2 = needsFilter | composerImpl.changed(filterState);
            Object filterActionRaw = composerImpl.rememberedValue();
            if (needsFilter2 || filterActionRaw == empty) {
                filterActionRaw = new ImageUploadAction((androidx.compose.runtime.e1_2) selectedSourceState, (androidx.compose.runtime.e1_2) menuExpandedState, (androidx.compose.runtime.e1_2) filterState, 1);
                composerImpl.updateRememberedValue(filterActionRaw);
            }
            ModelMenuItems.menuItem(contentA, false, (ValueSupplier) filterActionRaw, DictionaryFiles.lambda195, composer, 3078);
            ComposableHolder contentB = de.Adapt.composableHolder(DictionaryFiles.lambda196);
            ComposableHolder contentC = de.Adapt.composableHolder(DictionaryFiles.lambda197);
            ValueSupplier onAddModel = this.onAddModel;
            // The third item passes onAddModel straight through, with no remembered wrapper.
            ModelMenuItems.menuItem(contentB, false, onAddModel, contentC, composer, 3078);
            composerImpl.end(true);
            // The list panel is visible whenever any source is selected.
            boolean hasCurrent = (ComposeHost) selectedSourceState.getValue() != null;
            // Enter combines a fade with a slide whose offset lambda is remembered once with no
            // keys. Exit is a fade with a shorter tween.
            SurfaceSpec outerPadding = SurfaceModifiers.fadeIn(AnimationSpecs.tween(120, 6, null), 2);
            AnimationSpec animSpec = AnimationSpecs.tween(160, 6, null);
            Object chatLambda = composerImpl.rememberedValue();
            if (chatLambda == empty) {
                chatLambda = new ChatUiLambdas(16);
                composerImpl.updateRememberedValue(chatLambda);
            }
            SurfaceSpec outerPaddingNested = outerPadding.plus(SurfaceModifiers.slideIn((UnaryFunction) chatLambda, animSpec));
            SurfaceSpec2 innerPadding = SurfaceModifiers.fadeOut(AnimationSpecs.tween(100, 6, null), 2);
            // The panel content receives both lists, the generating flag, onDelete,
            // selectedSource, onModelAction and onAddModel.
            ComposableHolder contentD = ComposableLambdaKt.rememberLambda(-1084448258, new ConversationListPanel(cloud, localModels, generating, onDelete, (androidx.compose.runtime.e1_2) selectedSourceState, onModelAction, onAddModel), composer);
            CardScope cardScope = CardScope.INSTANCE;
            State menuExpandedRead = menuExpandedState;
            Surface.animatedVisibility(cardScope, hasCurrent, null, outerPaddingNested, innerPadding, null, contentD, composer, 1600518);
            // Visible only when the menu state is expanded and enabled is false. Reading the state
            // value here subscribes this composition to its changes.
            boolean menuOpenVisible = ((Boolean) menuExpandedRead.getValue()).booleanValue() && !enabled;
            SurfaceSpec outerPadding2 = SurfaceModifiers.fadeIn(AnimationSpecs.tween(120, 6, null), 2);
            AnimationSpec animSpec2 = AnimationSpecs.tween(160, 6, null);
            Object chatLambda2 = composerImpl.rememberedValue();
            if (chatLambda2 == empty) {
                chatLambda2 = new ChatUiLambdas(17);
                composerImpl.updateRememberedValue(chatLambda2);
            }
            // Uses the same enter and exit shape as the list panel, with its own remembered slide
            // lambda (tag 17). The content gets settingsState, onRemove and menuExpanded.
            Surface.animatedVisibility(cardScope, menuOpenVisible, null, outerPadding2.plus(SurfaceModifiers.slideIn((UnaryFunction) chatLambda2, animSpec2)), SurfaceModifiers.fadeOut(AnimationSpecs.tween(100, 6, null), 2), null, ComposableLambdaKt.rememberLambda(-1050782809, new ScreenContentLambda(settingsState, onRemove, menuExpandedRead, 7), composer), composer, 1600518);
            // Closes the outer column opened at the start of the body.
            composerImpl.end(true);
        } else {
            // When shouldExecute declines, the whole group is skipped and its previous output
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
