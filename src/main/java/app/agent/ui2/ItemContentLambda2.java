/*
 * Renders one row of a lazy list for eleven kinds of content from a single Function4, so a list
 * can pass one object as its per-index content. The constructor stores a list, two loosely typed
 * arguments and a kind. invoke receives the item scope, index, composer and dirty bits, casts
 * extra and context to the types that kind expects, and reads items.get(index). Every branch
 * computes the same change flags, opens a replace group under its own key, calls the item
 * composable and closes the group; branches that build click callbacks remember them across
 * recompositions. Kinds 4 and 7 and the default branch also emit their own layout nodes, which
 * they close before the group.
 */
package app.agent.ui2;

import codec2.NodeSetterBlock;
import codec2.NodeSetter;
import java.util.ArrayList;
import java.util.List;

import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentMemoryUiState;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkspaceActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import composable.ComposableLambdas;
import app.importer.UiContentAction;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.feedback.ui.McaControlsKt;
import app.imageengine.DownloadRequest;
import draw.ClipModifier;
import font.FontWeight;
import foundation.BorderStroke;
import foundation.FoundationModifiers;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function4;
import graphics.Colors;
import interaction.MutableInteractionSource;
import internal.Preconditions;
import jvm.Intrinsics;
import lambdas.ActionLambda;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import app.vscreen.LazyItemScope;
import material.ColorSchemes;
import app.animation.AppColors2;
import material.RippleIndication;
import material.Ripples;
import material.Surfaces;
import app.animation.TextComposables;
import material.ThemeAccess;
import measure.BoxMeasurePolicy;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import codec2.ComposeUiNodes;
import node.NodeApplier;
import codec2.NodeFactory;
import codec2.NodeSetters;
import app.chat3.AppComponents;
import app.chat3.AssistantSettingsKt;
import app.chat3.ComposeUtilsKt;
import app.chat3.ConditionalAction;
import app.chat3.ContextSummaryContent;
import app.chat3.GenerationComposable;
import app.chat3.GenerationMode;
import app.chat3.ThemeColors;
import app.chat3.WorldBookUiItem;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import app.inference.ChatSourceReference;
import app.runtime3.StringFormatter;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import workflow2.FunctionDispatcher;
import workflow2.WorkflowRunActions;
import workflow2.WorkflowRunDefinitionUi;
import workflow2.WorkflowRunScreensKt;
import workflow2.WorkflowRunState;

/**
 * Kinds 0 through 9 select the matching case in invoke, and any other value, negatives included,
 * falls to the download-request branch. extra and context change meaning with the kind, so the
 * caller must pair them correctly or the unchecked casts in invoke throw ClassCastException.
 */
public class ItemContentLambda2 implements Function4 {
    public final int kind;
    /**
     * Indexed directly by the index argument of invoke; the element type depends on the kind, and
     * an index outside the list makes get throw IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Per-kind state: MCP, memory, skills or workflow-launch UI state for kinds 0 to 3, an e1_2
     * holder for tasks, WorkflowRunState for kind 5, a haptic helper for sources, the entry-update
     * Function2 for world books, the selected schedule string, the selected GenerationMode, or
     * ModelHubUiState for downloads.
     */
    public final Object extra;
    /**
     * Per-kind callbacks: AgentWorkspaceActions for kinds 0 to 4, WorkflowRunActions for kind 5,
     * an e1_2 holding the selected URL for kind 6, and a Function1 handler for kind 7, kinds 8 and
     * 9 and the default branch.
     */
    public final Object context;

    /**
     * Parameter order differs from field order: items, extra, context, then kind last; callers
     * that swap extra and context get casts that fail only when invoke runs.
     */
    public ItemContentLambda2(List items, Object extra, Object context, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Returns Unit.INSTANCE for every kind. scopeObj must be a LazyItemScope, indexObj and
     * dirtyObj Numbers, and composerObj a ComposerImpl, because each branch casts them without
     * checks.
     */
    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object dirtyObj) {
        switch (kind) {
            case 0: {
                // MCP server items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                // Dirty bits under mask 6 describe the scope argument and bits under 0x30 the
                // index. When the caller left them clear, the composer is asked, and 4 or 32
                // record a change while 2 or 16 record none. For dirty 0 with both unchanged,
                // flags becomes 2 | 16 = 18.
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                // 0x93 keeps bits 1, 2, 16 and 128, and the second argument is false only when
                // they equal 146 (128 + 16 + 2): bit 128 arrived through dirty, scope and index
                // are reported unchanged, and bit 1 is clear. With flags 18 the masked value is
                // 18, so the argument is true.
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    AgentMcpUiItem server = (AgentMcpUiItem) items.get(index);
                    // The group opened here must be matched by end(false) before returning; each
                    // branch uses a distinct key so the composer does not mix slots between kinds.
                    composerImpl.startReplaceGroup(-1756193854);
                    AgentScreens.McpServerItem(server, (AgentMcpUiState) extra, (AgentWorkspaceActions) context, composer, 0);
                    composerImpl.end(false);
                } else {
                    // When U returns false, no item content is emitted and the composer skips to
                    // the end of the current group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Memory items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    AgentMemorySpaceUiItem space = (AgentMemorySpaceUiItem) items.get(index);
                    composerImpl.startReplaceGroup(477495025);
                    // Same pattern as kind 0 but with the memory space card; extra must be an
                    // AgentMemoryUiState and context the workspace actions.
                    AgentScreens.MemoryItemCard(space, (AgentMemoryUiState) extra, (AgentWorkspaceActions) context, composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Skills items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    AgentSkillUiItem skill = (AgentSkillUiItem) items.get(index);
                    composerImpl.startReplaceGroup(1943688818);
                    // Skill rows forward the skill, the skills state and the workspace actions
                    // unchanged to SkillItem.
                    AgentHomeComponents.SkillItem(skill, (AgentSkillsUiState) extra, (AgentWorkspaceActions) context, composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Workflow recipe items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                AgentWorkspaceActions actions = (AgentWorkspaceActions) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    AgentWorkflowRecipeUi recipe = (AgentWorkflowRecipeUi) items.get(index);
                    composerImpl.startReplaceGroup(1673980807);
                    AgentWorkflowLaunchUiState launch = (AgentWorkflowLaunchUiState) extra;
                    // Selection is equality of the launch state's selected id with this recipe's
                    // id; Intrinsics.areEqual treats two nulls as equal, so a recipe with a null
                    // id is selected when no id is selected.
                    boolean selected = Intrinsics.areEqual(launch.selectedRecipeId, recipe.recipeId);
                    // Each callback is rebuilt only when actions or recipe changed or its slot
                    // holds l_2.a; otherwise the earlier ScopeFactory is reused, so recipeItem
                    // receives the same callback object across recompositions. The two
                    // rememberedValue reads take consecutive slots, so their order must stay
                    // fixed.
                    boolean changedSelect = composerImpl.changed(actions) | composerImpl.changed(recipe);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    e_2 empty = l_2.a;
                    if (changedSelect || rememberedSelect == empty) {
                        // ScopeFactory variant 0 becomes onSelect and variant 1 becomes onCreate,
                        // both built over the same actions and recipe.
                        rememberedSelect = new ScopeFactory(actions, recipe, 0);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    de.a_2 onSelect = (de.a_2) rememberedSelect;
                    boolean changedCreate = composerImpl.changed(actions) | composerImpl.changed(recipe);
                    Object rememberedCreate = composerImpl.rememberedValue();
                    if (changedCreate || rememberedCreate == empty) {
                        rememberedCreate = new ScopeFactory(actions, recipe, 1);
                        composerImpl.updateRememberedValue(rememberedCreate);
                    }
                    de.a_2 onCreate = (de.a_2) rememberedCreate;
                    AgentHomeComponents.recipeItem(recipe, selected, onSelect, onCreate, composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Task list items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                AgentWorkspaceActions actions = (AgentWorkspaceActions) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    AgentTaskListItem task = (AgentTaskListItem) items.get(index);
                    composerImpl.startReplaceGroup(-1499876423);
                    e1_2 animated = (e1_2) extra;
                    // Animation applies only to indices 0 through 8 and only while the e1_2
                    // holder's value is true; a task at index 9 or later is never animated.
                    boolean shouldAnimate = ((Boolean) animated.getValue()).booleanValue() && index <= 8;
                    // The first and third specs passed to animateItem both use createSpring(160)
                    // and the middle one smoothOffsetSpring. flags & 0x70 forwards the
                    // index-related flag bits and 0xC00 is ORed onto them.
                    Modifier animModifier = McaControlsKt.withAnimatedScale(
                            item.animateItem(
                                    IconPlateSprings.createSpring(160),
                                    IconPlateSprings.smoothOffsetSpring,
                                    IconPlateSprings.createSpring(160)),
                            index, shouldAnimate, 8, composer, flags & 0x70 | 0xC00, 0);
                    // The task is wrapped in a box node carrying the animated modifier; the node
                    // is created while the composer is inserting and reused otherwise, and it must
                    // be closed with end(true) before the group's end(false).
                    BoxMeasurePolicy boxMeasure = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                    // The long T is folded to an int with Long.hashCode, which is (int)(T ^ (T >>>
                    // 32)), before being stored as the node's composite key hash.
                    int compositeKey = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    // Box node wrapping the task item
                    Modifier effectiveModifier = ComposedModifiers.materialize(composer, animModifier);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) composerImpl.createNode(constructor);
                    else composerImpl.useNode();
                    // Setters are applied in a fixed sequence: measure policy, local map,
                    // composite key hash, the reset block, then the materialized modifier.
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, boxMeasure);
                    s_2.P(composer, NodeSetters.SetUpdateScope, localMap);
                    s_2.P(composer, NodeSetters.SetCompositeKeyHash, Integer.valueOf(compositeKey));
                    s_2.L(composer, NodeSetters.Reset);
                    s_2.P(composer, NodeSetters.SetModifier, effectiveModifier);
                    boolean changedClick = composerImpl.changed(actions) | composerImpl.changed(task);
                    Object rememberedClick = composerImpl.rememberedValue();
                    // The click callback is keyed on actions and task, so a different task moving
                    // into this index gets a fresh TaskClickLambda instead of the old one.
                    if (changedClick || rememberedClick == l_2.a) {
                        rememberedClick = new TaskClickLambda(actions, task, 0);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    AgentHomeComponents.TaskListItem(task, (Function0) rememberedClick, composer, 0);
                    // end(true) closes the box node and end(false) the replace group; swapping or
                    // dropping either unbalances the composer's group stack.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Workflow run definition items
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                WorkflowRunActions actions = (WorkflowRunActions) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    WorkflowRunDefinitionUi definition = (WorkflowRunDefinitionUi) items.get(index);
                    composerImpl.startReplaceGroup(1506628115);
                    WorkflowRunState runState = (WorkflowRunState) extra;
                    // A definition is selected when the run state's selected definition id equals
                    // its id, with null matching null.
                    boolean selected = Intrinsics.areEqual(runState.selectedDefinitionId, definition.definitionId);
                    boolean changedClick = composerImpl.changed(actions) | composerImpl.changed(definition);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (changedClick || rememberedClick == l_2.a) {
                        // ActionLambda with tag 8 wraps the actions and definition; RunSummary
                        // receives it through de.Adapt.valueSupplier rather than as the raw
                        // Function0.
                        rememberedClick = new ActionLambda(actions, definition, false, 8);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    WorkflowRunScreensKt.RunSummary(definition, selected, de.Adapt.valueSupplier((Function0) rememberedClick), composer, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Context source chips
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                HapticFeedbackHelper haptic = (HapticFeedbackHelper) extra;
                e1_2 selectedLabel = (e1_2) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    ChatSourceReference source = (ChatSourceReference) items.get(index);
                    composerImpl.startReplaceGroup(1446127041);
                    // Tag and display name are derived from the source, while the raw URL drives
                    // both selection and the interaction-source key.
                    String tag = AssistantSettingsKt.classifySource(source);
                    String siteLabel = source.url;
                    String displayName = AssistantSettingsKt.resolveSiteName(source);
                    // Selected when the URL equals the string held in the e1_2; a null URL counts
                    // as selected while the held value is null.
                    boolean selected = Intrinsics.areEqual(siteLabel, (String) selectedLabel.getValue());
                    boolean changed = composerImpl.changed(siteLabel);
                    Object rememberedSource = composerImpl.rememberedValue();
                    e_2 empty = l_2.a;
                    // A new interaction source comes from rememberNewHolder when the URL changed
                    // or the slot holds l_2.a; otherwise the remembered one is reused, so the
                    // press effect and the clickable below share one source.
                    MutableInteractionSource interactionSource = (MutableInteractionSource) (changed || rememberedSource == empty
                            ? ComposeUtilsKt.rememberNewHolder(composerImpl)
                            : rememberedSource);
                    // The chip has a fixed 188 by 256 size, is wrapped by pressEffect, then
                    // clipped to an 18 radius rounded shape that matches the surface shape below.
                    Modifier chip = McaControlsKt.pressEffect(
                            SizeModifiers.size(ModifierCompanion.INSTANCE, 188, 256),
                            interactionSource, false, composer, 6, 2);
                    float cornerRadius = 18;
                    Modifier clippedChip = ClipModifier.clip(chip, RoundedCornerShapes.rounded(cornerRadius));
                    RippleIndication ripple = Ripples.ripple(0.0f, 6, 0L, true);
                    // The click action depends on haptic, the selection holder, the current
                    // selected flag and the source, so it is rebuilt whenever selection toggles;
                    // ConditionalAction receives all four values.
                    boolean changedClick = composerImpl.changed(haptic) | composerImpl.changed(selectedLabel)
                            | composerImpl.changed(selected) | composerImpl.changed(source);
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (changedClick || rememberedClick == empty) {
                        rememberedClick = new ConditionalAction(haptic, selected, source, selectedLabel);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // The clickable shares the interaction source with pressEffect and shows the
                    // bounded ripple with radius 6 from above; the literal 28 is passed through as
                    // the call's flag argument.
                    Modifier clickable = FoundationModifiers.clickable(
                            clippedChip,
                            interactionSource,
                            ripple,
                            false, null, null,
                            (Function0) rememberedClick,
                            28);
                    z2_2 localColors = ColorSchemes.LOCAL;
                    // The container is the theme surfaceVariant read from ColorSchemes.LOCAL, at
                    // 62 percent alpha.
                    long containerColor = Colors.withAlpha(0.62f, ((AppColors2) composerImpl.consume(localColors)).surfaceVariant);
                    RoundedCornerShape shape = RoundedCornerShapes.rounded(cornerRadius);
                    BorderStroke stroke;
                    // Selected chips get a 1 wide border of the primary color at 46 percent alpha,
                    // others a 0.5 wide outlineVariant border at 45 percent alpha; each case sits
                    // under its own group key so flipping selection swaps groups rather than
                    // reusing slots.
                    if (selected) {
                        composerImpl.startReplaceGroup(1447001953);
                        composerImpl.end(false);
                        stroke = FoundationModifiers.borderStroke(1, Colors.withAlpha(0.46f, ThemeColors.Primary));
                    } else {
                        composerImpl.startReplaceGroup(1447109957);
                        stroke = FoundationModifiers.borderStroke((float) 0.5,
                                Colors.withAlpha(0.45f, ((AppColors2) composerImpl.consume(localColors)).outlineVariant));
                        composerImpl.end(false);
                    }
                    // The surface content is a remembered ContextSummaryContent built from source,
                    // display name and tag, keyed -1884179274, with the shared 18 radius shape and
                    // the chosen border.
                    Surfaces.surface(
                            clickable,
                            shape,
                            containerColor,
                            0L,
                            0.0f,
                            0.0f,
                            stroke,
                            ComposableLambdas.rememberLambda(
                                    -1884179274,
                                    new ContextSummaryContent(source, displayName, tag, 0),
                                    composer),
                            composer,
                            12582912,
                            56);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // World book item: a row with the text column (weight 1) and the controls.
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                // Here context is the Function1 given to the delete button and extra is the
                // Function2 given to the enable switch.
                Function1 onWorldUpdate = (Function1) context;
                Function2 onEntryUpdate = (Function2) extra;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                NodeApplier applier = composerImpl.applier;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    WorldBookUiItem world = (WorldBookUiItem) items.get(index);
                    composerImpl.startReplaceGroup(1237195155);
                    // The row fills the width with vertical padding 4, lays children out from the
                    // start and centers them vertically.
                    Modifier rowModifier = PaddingModifiers.symmetricPadding(
                            SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 4, 1);
                    VerticalAlignment centerVertically = Alignments.CenterVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                            Arrangements.Start, centerVertically, composer, 48);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier effectiveModifier = ComposedModifiers.materialize(composer, rowModifier);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    // Opens the row node; it stays open across the text column, the switch and the
                    // delete button, and the end(true) after the button closes it.
                    composerImpl.startNode();
                    if (composerImpl.inserting) composerImpl.createNode(constructor);
                    else composerImpl.useNode();
                    codec2.NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    s_2.P(composer, setMeasurePolicy, rowPolicy);
                    codec2.NodeSetter setUpdateScope = NodeSetters.SetUpdateScope;
                    s_2.P(composer, setUpdateScope, localMap);
                    codec2.NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                    s_2.P(composer, setCompositeKeyHash, Integer.valueOf(compositeKey));
                    codec2.NodeSetterBlock reset = NodeSetters.Reset;
                    s_2.L(composer, reset);
                    codec2.NodeSetter setModifier = NodeSetters.SetModifier;
                    s_2.P(composer, setModifier, effectiveModifier);
                    // Text column: weight(1, true) takes the remaining width.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text column is a child node of the row with weight 1 and fill true, so
                    // it takes the width left after the switch and button are measured.
                    WeightModifier textWeight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                            Arrangements.Top, Alignments.Start, composer, 0);
                    int compositeKey2 = Long.hashCode(composerImpl.T);
                    n1_2 localMap2 = composerImpl.m();
                    Modifier effectiveModifier2 = ComposedModifiers.materialize(composer, textWeight);
                    composerImpl.startNode();
                    if (composerImpl.inserting) composerImpl.createNode(constructor);
                    else composerImpl.useNode();
                    s_2.P(composer, setMeasurePolicy, columnPolicy);
                    s_2.P(composer, setUpdateScope, localMap2);
                    // The column's composite key hash and the reset block go through
                    // StringFormatter.updateNode instead of the two separate calls used for the
                    // row, before the modifier is applied.
                    StringFormatter.updateNode(compositeKey2, composer, setCompositeKeyHash, composer, reset);
                    s_2.P(composer, setModifier, effectiveModifier2);
                    // World book name
                    String name = world.name;
                    int keywordCount = world.keywordEntryCount;
                    int constantCount = world.constantEntryCount;
                    boolean enabled = world.enabled;
                    u2.m0_2 titleStyle = ThemeAccess.typography(composer).bodyLarge;
                    FontWeight titleWeight = FontWeight.Z;
                    long titleColor;
                    // Disabled world books draw their name in onSurfaceVariant instead of
                    // onSurface; each branch uses its own group key.
                    if (enabled) {
                        composerImpl.startReplaceGroup(-1367347962);
                        titleColor = ThemeAccess.colorScheme(composer).onSurface;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1367235649);
                        titleColor = ThemeAccess.colorScheme(composer).onSurfaceVariant;
                        composerImpl.end(false);
                    }
                    TextComposables.text(name, null, titleColor, 0L, titleWeight, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // Summary line
                    StringBuilder summaryBuilder = new StringBuilder();
                    summaryBuilder.append(world.scopeLabel);
                    summaryBuilder.append(" · ");
                    summaryBuilder.append(world.entryCount);
                    summaryBuilder.append(" 条");
                    // The constant and keyword segments appear only for counts above zero, so zero
                    // or negative counts leave them out. The keyword count is read from
                    // world.keywordEntryCount.
                    if (constantCount > 0) {
                        summaryBuilder.append(" · 常驻 ");
                        summaryBuilder.append(constantCount);
                    }
                    if (keywordCount > 0) {
                        summaryBuilder.append(" · 关键词触发 ");
                        summaryBuilder.append(keywordCount);
                    }
                    if (!enabled) summaryBuilder.append(" · 已停用");
                    String summaryLineText = summaryBuilder.toString();
                    u2.m0_2 summaryStyle = ThemeAccess.typography(composer).bodySmall;
                    TextComposables.text(summaryLineText, null, ThemeAccess.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    // Hint line
                    String hintText = !enabled
                            ? "已停用，不会注入任何条目。"
                            : constantCount > 0
                            ? "常驻条目每轮注入；其余条目需要消息命中关键词。"
                            : "本轮消息命中关键词后才会注入。";
                    u2.m0_2 hintStyle = ThemeAccess.typography(composer).labelSmall;
                    TextComposables.text(hintText, null, ThemeAccess.colorScheme(composer).onSurfaceVariant, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                    // Closes the text column, so the switch and the button that follow are
                    // siblings of the column inside the row.
                    composerImpl.end(true);
                    // Enable switch
                    boolean switchChecked = world.enabled;
                    boolean changedSwitch = composerImpl.changed(onEntryUpdate) | composerImpl.changed(world);
                    Object switchCallback = composerImpl.rememberedValue();
                    e_2 empty = l_2.a;
                    if (changedSwitch || switchCallback == empty) {
                        // FunctionDispatcher with tag 8 wraps onEntryUpdate and the world book,
                        // rebuilt when either changes.
                        switchCallback = new FunctionDispatcher(8, onEntryUpdate, world);
                        composerImpl.updateRememberedValue(switchCallback);
                    }
                    // The label text picks one of two prefixes by enabled state and appends the
                    // world book name, so it stays in sync with the checked state.
                    McaControlsKt.McaSwitch(switchChecked, (Function1) switchCallback, null, false, null,
                            (enabled ? "停用世界书：" : "启用世界书：").concat(name), composer, 0, 124);
                    // Delete button
                    boolean changedDelete = composerImpl.changed(onWorldUpdate) | composerImpl.changed(world);
                    Object deleteCallback = composerImpl.rememberedValue();
                    if (changedDelete || deleteCallback == empty) {
                        // The delete callback is ActionLambda tag 12 over onWorldUpdate and the
                        // world book; its rememberedValue read follows the switch's, and that slot
                        // order must not change.
                        deleteCallback = new ActionLambda(onWorldUpdate, world, false, 12);
                        composerImpl.updateRememberedValue(deleteCallback);
                    }
                    McaControlsKt.McaButton("删除世界书", (Function0) deleteCallback, null, false, false, 0.0f,
                            IconPlateSizes.iconXLargeSize, 0L, 0L, 0L, 0L, 0L, null, false, false,
                            null, AppComponents.deleteVisual, composer, 0x06, 1572864, 65468);
                    // Closes the row node; the divider after it is placed under the row but still
                    // inside the replace group.
                    composerImpl.end(true);
                    // Divider
                    ThemeAccess.divider(null, 0.0f, Colors.withAlpha(0.55f, ThemeAccess.colorScheme(composer).outlineVariant), composer, 0, 3);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Schedule mode chips
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                Function1 onScheduleModeSelected = (Function1) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    // items holds mode strings here; a mode is selected when it equals extra, with
                    // null matching null.
                    String scheduleModeValue = (String) items.get(index);
                    composerImpl.startReplaceGroup(-294330155);
                    String selectedMode = (String) extra;
                    boolean selected = Intrinsics.areEqual(scheduleModeValue, selectedMode);
                    boolean changed = composerImpl.changed(onScheduleModeSelected) | composerImpl.changed(scheduleModeValue);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == l_2.a) {
                        // ActionLambda tag 14 over the handler and the mode string, rebuilt when
                        // either changes; the chip label is a remembered GenerationComposable of
                        // the same string.
                        rememberedValue = new ActionLambda(onScheduleModeSelected, scheduleModeValue, false, 14);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    McaControlsKt.McaChip(selected, (Function0) rememberedValue,
                            ComposableLambdas.rememberLambda(-1454953052,
                                    new GenerationComposable(scheduleModeValue, 0),
                                    composer),
                            null, false, null, null, null, false, false, composer, 384, 8184);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Generation mode chips
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                Function1 onDeploymentModeSelected = (Function1) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    // items must be an ArrayList for this kind, or the cast throws
                    // ClassCastException.
                    GenerationMode deployMode = (GenerationMode) ((ArrayList) items).get(index);
                    composerImpl.startReplaceGroup(-1298661634);
                    GenerationMode selectedMode = (GenerationMode) extra;
                    // Enum constants are compared by identity, and the remembered callback is
                    // keyed on the ordinal rather than the constant object.
                    boolean selected = (deployMode == selectedMode);
                    boolean changed = composerImpl.changed(onDeploymentModeSelected) | composerImpl.changed(deployMode.ordinal());
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == l_2.a) {
                        // ActionLambda tag 15 over the handler and the mode; the label is a
                        // remembered UiContentAction variant 2 of the mode.
                        rememberedValue = new ActionLambda(onDeploymentModeSelected, deployMode, false, 15);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    McaControlsKt.McaChip(selected, (Function0) rememberedValue,
                            ComposableLambdas.rememberLambda(
                                    -71574891,
                                    new UiContentAction(deployMode, 2),
                                    composer),
                            null, false, null, null, null, false, false, composer, 384, 8184);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 9 is handled here, so an unrecognised kind renders download
            // cards instead of failing.
            default: {
                // Download request cards
                LazyItemScope item = (LazyItemScope) scopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int dirty = ((Number) dirtyObj).intValue();
                Function1 onRequestSelected = (Function1) context;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = dirty;
                if ((dirty & 6) == 0) flags = (composerImpl.changed(item) ? 4 : 2) | dirty;
                if ((dirty & 0x30) == 0) flags |= composerImpl.changed(index) ? 32 : 16;
                if (composerImpl.U(flags & 1, (flags & 0x93) != 146)) {
                    DownloadRequest request = (DownloadRequest) items.get(index);
                    composerImpl.startReplaceGroup(-1007721140);
                    // Same 160 and smoothOffsetSpring specs as task rows, but applied at every
                    // index with no cutoff and no extra scale wrapper.
                    Modifier entryAnimation = item.animateItem(
                            IconPlateSprings.createSpring(160),
                            IconPlateSprings.smoothOffsetSpring,
                            IconPlateSprings.createSpring(160));
                    // Box node wrapping the request card
                    BoxMeasurePolicy boxMeasure = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier effectiveModifier = ComposedModifiers.materialize(composer, entryAnimation);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory constructor = NodeSetters.Constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) composerImpl.createNode(constructor);
                    else composerImpl.useNode();
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, boxMeasure);
                    s_2.P(composer, NodeSetters.SetUpdateScope, localMap);
                    s_2.P(composer, NodeSetters.SetCompositeKeyHash, Integer.valueOf(compositeKey));
                    s_2.L(composer, NodeSetters.Reset);
                    s_2.P(composer, NodeSetters.SetModifier, effectiveModifier);
                    ModelHubUiState uiState = (ModelHubUiState) extra;
                    // The card is disabled while the hub state reports busy and enabled otherwise.
                    boolean enabled = !uiState.isBusy;
                    boolean changed = composerImpl.changed(onRequestSelected) | composerImpl.changed(request);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == l_2.a) {
                        // ActionLambda tag 26 over the selection handler and the request, rebuilt
                        // when either changes.
                        rememberedValue = new ActionLambda(onRequestSelected, request, false, 26);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onSelect = (Function0) rememberedValue;
                    DownloadComposables.DownloadRequestCard(request, enabled, onSelect, composer, 0);
                    // Closes the box node first, then the replace group, matching the order in
                    // which they were opened.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
