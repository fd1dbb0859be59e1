/*
 * Composable building blocks for the agent workspace home screen: a workflow launch input row, a
 * workflow recipe list item, the workflow schedule dialog, two banner stacks, and lazy-list
 * builders for task timelines and detail status. The composable functions share one pattern: fold
 * each argument's change state into a dirty bitmask, skip the body when nothing relevant changed,
 * emit layout nodes, and on exit hand a block holding the same arguments to the scope returned by
 * endRestartGroup. The list builders compose nothing themselves; they register keyed entries on
 * the lazy list scope in a fixed order. Text and flags come from the UI state objects, and user
 * actions are routed through AgentWorkspaceActions.
 */
package app.agent.ui2;

import agent.LoadState;
import app.adb.StringResources;
import app.agent3.ListItemAccessor;
import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentPackageOperationUi;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowRecipeUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceErrorUi;
import app.agent4.AgentWorkspaceUiState;
import app.animation.AppColors;
import app.animation.ColorLocals;
import app.animation.ColorRoleResolver;
import app.animation.InputField;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.animation.TypeScale;
import app.animation.TypographyLocals;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ComposeUtilsKt;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.localapi.Utils;
import app.util.ProxyFunction;
import app.work.dao.WorkSpecQuery;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetter;
import codec2.NodeSetters;
import codec2.NodeUpdater;
import com.ralbetro.mca.ComposeContentLambda3;
import app.ui.ContentLambda2;
import app.ui.ScreenLambda;
import errors.InlineChecks;
import gestures.ChipDispatch;
import graphics.ContentColor;
import java.util.List;
import layout.ButtonColorsHolder;
import layout.ColumnPolicyHolder;
import layout.LayoutHelpers;
import layout.ModifierChain;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowColumnPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import strings.HashUtils;
import tokens.ColorRoles;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Holds only static composables and list builders with no fields, so everything they show comes
 * from their arguments.
 */
public abstract class AgentHomeComponents {

    /**
     * Shows one launch input: an editable text field when target.editable is set, otherwise a
     * 48-high read-only row with the label on the left and the display value filling the rest. The
     * value, enabled flag and onValueChange are only used by the editable branch.
     */
    public static final void WorkflowLaunchInputRow(AgentWorkflowLaunchInput target, String value, boolean enabled, UnaryFunction onValueChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2100764629);
        // Each argument takes a three-bit slot above bit 0: 4, 32, 256 or 2048 mark target, value,
        // enabled or onValueChange as changed, and 2, 16, 128 or 1024 as unchanged. Example: only
        // value changed gives 2 + 32 + 128 + 1024 = 1186.
        int dirty = changed | (composerImpl.changed(target) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changed(enabled) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot, and 1170 is the all-unchanged pattern 2
        // + 16 + 128 + 1024. With the example 1186 the masked value is 1154, so the condition is
        // true and the row is rebuilt; with every slot unchanged it equals 1170 and the else
        // branch skips to the group end.
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean editable = target.editable;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (editable) {
                composerImpl.d0(-1910401127);
                // The flag words remap slots to the text field's own: (dirty >> 3) & 14 moves
                // value's slot into the first position, (dirty >> 6) & 112 moves onValueChange
                // into the second, (dirty << 3) & 7168 moves enabled into the fourth, and 1572864,
                // which is 3 << 19, marks the seventh argument, the label block, as static. The
                // tag string is "workflows.launch.input." plus target.key, so key "city" gives
                // "workflows.launch.input.city".
                InputField.TextField(value, onValueChange,
                        StringResources.resolve(LayoutHelpers.padding(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4, 1), "workflows.launch.input.".concat(target.key)), enabled,
                        false, null, e1.l_2.d(842727638, new ContentLambda(target, 7), composerImpl), null, null, null, null, false, null,
                        null, null, false, 4, 0, null, null, composerImpl,
                        (dirty >> 3) & 14 | 1572864 | (dirty >> 6) & 112 | ((dirty << 3) & 7168), 113246208, 7995312);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1909904662);
                // Read-only layout: full width, fixed 48 height and padding, holding a row whose
                // children are centered vertically.
                Modifier2 modifierPadding = LayoutHelpers.padding(ModifierKt.sized(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 48, 0.0F, 2), 0.0F, 4, 1);
                VerticalAlignment verticalAlignmentCenterVertically = AlignmentSpec.CenterVertically;
                w.s1_2 rowPolicy = RowColumnPolicy.create(SizeModifiers.Start, verticalAlignmentCenterVertically, composerImpl, 48);
                int hashCodeLong = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierPadding);
                ComposeUiNodes.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                composerImpl.startReusableNode();
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused, and the setters below then refresh its measure policy,
                // composition locals, key hash and modifier.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
                Integer keyHash = hashCodeLong;
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
                androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyCompositeKeyHash);
                androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, modifierMaterialize);
                String label = target.label;
                androidx.compose.runtime.z2_2 typeScaleLocal = TypographyLocals.localTypeScale;
                u2.m0_2 bodySmall = ((TypeScale) composerImpl.consume(typeScaleLocal)).bodySmall;
                androidx.compose.runtime.z2_2 colorsLocal = ColorLocals.localColors;
                TextComposables.Text(label, null, ((AppColors) composerImpl.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composerImpl, 0, 0,
                        131066);
                LayoutHelpers.spacer(composerImpl, ModifierKt.padded(modifierCompanion, 8));
                String displayValue = target.displayValue;
                // A missing display value is shown as an empty string, so the row keeps its layout
                // instead of dropping the value text.
                if (displayValue == null) {
                    displayValue = "";
                }
                u2.m0_2 labelSmall = ((TypeScale) composerImpl.consume(typeScaleLocal)).labelSmall;
                long secondaryColor = ((AppColors) composerImpl.consume(colorsLocal)).textSecondary;
                // Inlined weight argument check; never fails for the constant weight used here.
                if (!(1.0F > 0.0)) {
                    InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill set lets the value take all width left after the label and
                // the 8-unit spacer.
                TextComposables.Text(displayValue, new WeightModifier(1.0F, true), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelSmall, composerImpl, 0, 24960,
                        110584);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Reached on both the composed and the skipped path; a non-null scope gets a block
        // capturing the original arguments and the caller's changed flags, so a later restart
        // repeats the call with them.
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda3(target, value, enabled, onValueChange, changed);
        }
    }

    /**
     * Renders one recipe entry: the whole item responds to onSelect, a weighted left column shows
     * the title, a meta line and an optional description, and an end-aligned right column shows a
     * state label above a button wired to onPreview. A divider under the row closes each item.
     */
    public static final void WorkflowRecipeItem(AgentWorkflowRecipeUi recipe, boolean selected, ValueSupplier onSelect, ValueSupplier onPreview, Composer composer, int changed) {
        String description = recipe.description;
        String title = recipe.title;
        String recipeId = recipe.id;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1899855323);
        // Same slot layout as the launch input row: recipe, selected, onSelect and onPreview use
        // 4/2, 32/16, 256/128 and 2048/1024 for changed/unchanged.
        int dirty = changed | (composerImpl.changed(recipe) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changedInstance(onPreview) ? 2048 : 1024);
        if (composerImpl.U(dirty & 1, (dirty & 0x493) != 1170)) {
            String itemTag = "workflows.item." + recipeId;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // onSelect is attached to the outer column, so it covers the row and the divider; the
            // label passed alongside it is "选择 " ("Select ") followed by the title, and the tag is
            // "workflows.item." plus the recipe id.
            Modifier2 modifierChip = ChipDispatch.chip(StringResources.resolve(modifierCompanion, itemTag), false, "选择 ".concat(title), null, onSelect, 13);
            ColumnPolicyHolder columnPolicyHolder = SizeModifiers.Top;
            HorizontalAlignment alignmentStart = AlignmentSpec.Start;
            ModifierChain columnChainMeasure = ModifierFactory.measure(columnPolicyHolder, alignmentStart, composerImpl, 0);
            int hashCodeLong = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierChip);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure);
            NodeSetter setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap);
            Integer keyHash = hashCodeLong;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            androidx.compose.runtime.s_2.P(composerImpl, setCompositeKeyHash, keyHash);
            NodeUpdater applyCompositeKeyHash = NodeSetters.applyCompositeKeyHash;
            androidx.compose.runtime.s_2.L(composerImpl, applyCompositeKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize);
            // Inner row: full width, fixed 56 height, padded, with children centered vertically.
            Modifier2 modifierRow = LayoutHelpers.padding(ModifierKt.sized(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 56, 0.0F, 2), 0.0F, 8, 1);
            VerticalAlignment verticalAlignmentCenterVertically = AlignmentSpec.CenterVertically;
            w.s1_2 rowPolicy = RowColumnPolicy.create(SizeModifiers.Start, verticalAlignmentCenterVertically, composerImpl, 48);
            int hashCodeLong2 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap2 = composerImpl.m();
            Modifier2 modifierMaterialize2 = LayoutBuilder.materialize(composerImpl, modifierRow);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap2);
            // Nested nodes reuse the setter objects fetched for the outer column; the key hash is
            // set through the shared helper rather than the two separate calls used above.
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong2, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize2);
            // Inlined weight argument check; never fails for the constant weight used here.
            if (!(1.0F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column is weighted so it takes all width the trailing column leaves free.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ModifierChain columnChainMeasure2 = ModifierFactory.measure(columnPolicyHolder, alignmentStart, composerImpl, 0);
            int hashCodeLong3 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap3 = composerImpl.m();
            Modifier2 modifierMaterialize3 = LayoutBuilder.materialize(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure2);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap3);
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong3, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize3);
            u2.m0_2 titleStyle = ThemeProvider.typography(composerImpl).bodyMedium;
            y2.k_2 fontWeight = y2.k_2.Y;
            TextComposables.Text(title, null, ThemeProvider.colors(composerImpl).textPrimary, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960,
                    110522);
            float f = 2;
            LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, f));
            // The meta line joins primaryMeta and secondaryMeta with " · " and appends " · 更新 "
            // ("updated") and updatedAt only when updatedAt is non-null. Example: "3 steps",
            // "manual" and null give "3 steps · manual".
            StringBuilder sb = new StringBuilder();
            sb.append(recipe.primaryMeta);
            sb.append(" · ");
            sb.append(recipe.secondaryMeta);
            String updatedAt = recipe.updatedAt;
            if (updatedAt != null) {
                sb.append(" · 更新 ");
                sb.append(updatedAt);
            }
            String metaText = sb.toString();
            u2.m0_2 metaStyle = ThemeProvider.typography(composerImpl).labelSmall;
            TextComposables.Text(metaText, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composerImpl, 0, 0, 131066);
            // An empty description adds neither the 4-unit spacer nor the description text, so
            // items without one are shorter.
            if (description.length() > 0) {
                composerImpl.d0(-1242803304);
                LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, 4));
                u2.m0_2 descriptionStyle = ThemeProvider.typography(composerImpl).bodySmall;
                TextComposables.Text(description, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composerImpl, 0, 24960,
                        110586);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1242404489);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            // Trailing column aligned to the end, given only the bare companion modifier, so it
            // sizes to its label and button.
            ModifierChain columnChainMeasure3 = ModifierFactory.measure(columnPolicyHolder, AlignmentSpec.End, composerImpl, 48);
            int hashCodeLong4 = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap4 = composerImpl.m();
            Modifier2 modifierMaterialize4 = LayoutBuilder.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, columnChainMeasure3);
            androidx.compose.runtime.s_2.P(composerImpl, setCompositionLocalMap, localMap4);
            ComposeUtilsKt.updateCompositeKeyHash(hashCodeLong4, composerImpl, setCompositeKeyHash, composerImpl, applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modifierMaterialize4);
            // "已选择" ("Selected") when this recipe is the selected one, otherwise "预览" ("Preview").
            String previewLabel = selected ? "已选择" : "预览";
            u2.m0_2 previewStyle = ThemeProvider.typography(composerImpl).labelSmall;
            TextComposables.Text(previewLabel, null, ThemeProvider.colors(composerImpl).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, previewStyle, composerImpl, 0, 0, 131066);
            LayoutHelpers.spacer(composerImpl, ModifierKt.rowSpacing(modifierCompanion, f));
            ButtonVariant buttonVariant = ButtonVariant.Text;
            ButtonColorsHolder buttonColorsHolder = s0.y_2.a;
            ContentColor contentColor = ColorRoleResolver.resolve(ColorRoles.onSurface, composerImpl);
            // ((dirty >> 9) & 14) moves onPreview's slot from bits 10 to 12 into the button's
            // first slot, and 384 marks its third argument, the variant, as static. The tag is
            // built from "workflows.schedule.open." and the recipe id, with a fixed 44 size.
            McaControlsKt.ActionButton(onPreview, Utils.appendAndWrap("workflows.schedule.open.", recipeId, ModifierKt.sized(modifierCompanion, 44, 0.0F, 2)), buttonVariant, null, false, false, 0L,
                    0L, null, null, contentColor, false, false, null, null, null, 0L, AgentScreens.scheduleOpenButtonContent, composerImpl, ((dirty >> 9) & 14) | 384,
                    100663296, 261112);
            composerImpl.q(true);
            composerImpl.q(true);
            // Drawn after the row closes but inside the outer column, so it sits beneath each
            // item's content.
            ThemeProvider.divider(null, 0.0F, ThemeProvider.colors(composerImpl).divider, composerImpl, 0, 3);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ComposeContentLambda3(recipe, selected, onSelect, onPreview, changed, 8);
        }
    }

    /**
     * Shows the workflow schedule dialog only while state.visible is true and composes nothing
     * otherwise. The dialog receives a remembered dispatcher built from state and the settings
     * actions, plus content blocks that each capture state together with the settings or full
     * actions.
     */
    public static final void WorkflowScheduleDialog(AgentWorkflowScheduleUiState state, AgentWorkspaceActions actions, Composer composer, int changed) {
        ee.l_2.i("state", state);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2066456313);
        int dirty;
        // State's slot is only checked when the caller left bits 1 to 3 at 0; otherwise the
        // caller's bits are taken as they are. Actions follows the same rule in bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(actions) ? 32 : 16;
        }
        androidx.compose.runtime.t1_2 updateScope;
        // Mask 19 keeps bit 0 and the low bit of both slots; 18 is the both-unchanged pattern 2 +
        // 16, so the body is skipped only when neither argument changed.
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            // Hidden dialog: register the restart block and leave without emitting anything.
            if (!state.visible) {
                // The early return still ends the restart group and registers a restart block,
                // tagged 0, so a later restart can compose the dialog once visible becomes true.
                updateScope = composerImpl.endRestartGroup();
                if (updateScope != null) {
                    updateScope.d = new McpSettingsContent(state, actions, changed, 0);
                }
                return;
            }
            AgentSettingsActions agentSettingsActions = actions.settings;
            Modifier2 dialogModifier = StringResources.resolve(ModifierCompanion.INSTANCE, "workflows.schedule.dialog");
            // True only when state's slot holds exactly the changed value 4; a static or
            // undetermined slot does not count as changed here.
            boolean stateChanged = (dirty & 14) == 4;
            boolean zChanged = composerImpl.changed(agentSettingsActions) | stateChanged;
            Object objRememberedValue = composerImpl.rememberedValue();
            // The dispatcher is rebuilt when the settings actions or state changed, or when the
            // slot still holds the l_2.a sentinel; otherwise the stored instance is reused, so the
            // dialog keeps the same callback object across passes.
            if (zChanged || objRememberedValue == androidx.compose.runtime.l_2.a) {
                objRememberedValue = new ActionDispatcher(3, state, agentSettingsActions);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // 1772976 equals 3 << 4 + 3 << 7 + 3 << 10 + 3 << 16 + 3 << 19, so every argument from
            // the second to the seventh except the fifth carries the static value 3, while the
            // dispatcher and the fifth block carry no flags.
            McaControlsKt.DialogFrame((ValueSupplier) objRememberedValue, e1.l_2.d(-1022233792, new ScheduleDialogLambda(agentSettingsActions, state), composerImpl), dialogModifier,
                    e1.l_2.d(-1838281022, new ScheduleDialogLambda(state, agentSettingsActions), composerImpl), e1.l_2.d(1640639044, new ContentLambda(state, 8), composerImpl),
                    e1.l_2.d(1232615429, new ScreenLambda(state, actions, agentSettingsActions, 20), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                    1772976, 0, 16272);
        } else {
            composerImpl.skipToGroupEnd();
        }
        updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // The shown path registers its restart block tagged 1, unlike the hidden path's 0.
        updateScope.d = new McpSettingsContent(state, actions, changed, 1);
    }

    /**
     * Adds timeline entries in a fixed order: an activity label, then exactly one of a loading
     * entry, an empty entry or one entry per timeline element, then a truncated entry and an error
     * entry when those apply. Every key is str plus a suffix, so str "task" gives
     * "task.activity.label", "task.timeline.loading" and so on.
     */
    public static final void taskTimelineItems(y.e_2 lazyListScope, AgentTaskDetailUiState state, AgentWorkspaceActions actions, String str) {
        String labelKey = str.concat(".activity.label");
        ListItemContent labelContent = new ListItemContent(state, 5);
        y.e_2.j(lazyListScope, labelKey, new ComposableHolder(labelContent, true, 80675287), 2);
        boolean loading = state.loading;
        List list = state.timeline;
        // Loading wins over the list: while state.loading is true the timeline elements are not
        // added even if some exist, and the empty entry appears only once loading has ended with
        // an empty list.
        if (loading) {
            y.e_2.j(lazyListScope, str.concat(".timeline.loading"), AgentScreens.timelineLoadingItem, 2);
        } else if (list.isEmpty()) {
            y.e_2.j(lazyListScope, str.concat(".timeline.empty"), AgentScreens.timelineEmptyItem, 2);
        } else {
            // Keys, content types and item bodies all capture this same list, and size is read
            // once here, so the entry count matches the list as it is at this call.
            WorkSpecQuery keyFactory = new WorkSpecQuery(str, 11);
            int size = list.size();
            ProxyFunction itemKey = new ProxyFunction(18, keyFactory, list);
            ListItemAccessor contentType = new ListItemAccessor(list, 8);
            ItemContentLambda itemContent = new ItemContentLambda(list, actions, 0);
            lazyListScope.k(size, itemKey, contentType, new ComposableHolder(itemContent, true, 802480018));
        }
        // The truncated and error entries do not depend on loading, so either can follow a loading
        // or empty entry.
        if (state.truncated) {
            y.e_2.j(lazyListScope, str.concat(".timeline.truncated"), AgentScreens.timelineTruncatedItem, 2);
        }
        String str2 = state.timelineError;
        if (str2 != null) {
            String errorKey = str.concat(".timeline.error");
            LazyItemLambda errorContent = new LazyItemLambda(str2, actions, 3);
            y.e_2.j(lazyListScope, errorKey, new ComposableHolder(errorContent, true, -905797728), 2);
        }
    }

    /**
     * Adds up to three status entries with fixed keys, each only when its value is non-null, in
     * the order notice, workspace error, package operation status.
     */
    public static final void detailStatusItems(y.e_2 lazyListScope, AgentWorkspaceUiState state, AgentWorkspaceActions actions) {
        String str = state.notice;
        if (str != null) {
            LazyItemLambda noticeContent = new LazyItemLambda(str, actions, 4);
            y.e_2.j(lazyListScope, "detail.notice", new ComposableHolder(noticeContent, true, 399965732), 2);
        }
        AgentWorkspaceErrorUi agentWorkspaceErrorUi = state.error;
        if (agentWorkspaceErrorUi != null) {
            ContentLambda2 errorContent = new ContentLambda2(17, agentWorkspaceErrorUi, actions);
            y.e_2.j(lazyListScope, "detail.error", new ComposableHolder(errorContent, true, 968498150), 2);
        }
        AgentPackageOperationUi agentPackageOperationUi = state.packageState.operation;
        if (agentPackageOperationUi != null) {
            ContentLambda2 packageContent = new ContentLambda2(18, agentPackageOperationUi, actions);
            y.e_2.j(lazyListScope, "detail.package.status", new ComposableHolder(packageContent, true, -209250377), 2);
        }
    }

    /**
     * Turns a workspace error into a dismissible notice banner: the message is passed to
     * HashUtils.format with "（可处理后重试）" ("can be retried after handling") when the error is
     * retryable, or with an empty hint otherwise.
     */
    public static final void WorkspaceErrorBanner(AgentWorkspaceErrorUi error, ValueSupplier onDismiss, Modifier2 modifier2, Composer composer, int changed) {
        ee.l_2.i("error", error);
        ee.l_2.i("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1094905045);
        // The modifier's slot is forced to 384, which has bit 7 set, so under mask 147 it always
        // matches the 128 in 146; skipping therefore depends only on error and onDismiss.
        int iChanged = (composerImpl.changed(error) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | 384;
        Modifier2 modifier;
        if (composerImpl.U(iChanged & 1, (iChanged & 147) != 146)) {
            String retryHint = error.retryable ? "（可处理后重试）" : "";
            String text = HashUtils.format(error.message, retryHint);
            modifier = ModifierCompanion.INSTANCE;
            // 0x1b0 marks the banner's second and third arguments as static, and (iChanged << 6) &
            // 7168 moves onDismiss's slot from bits 4 to 6 into bits 10 to 12, the banner's fourth
            // argument.
            NoticeBanner(text, modifier, true, onDismiss, composerImpl, 0x1b0 | (iChanged << 6) & 7168, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart block below receives it
            // unchanged.
            modifier = modifier2;
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.d = new ScreenLambda(error, onDismiss, modifier, changed, 21);
        }
    }

    /**
     * Stacks the workspace banners in a full-width column padded by 20, each shown only when its
     * condition holds. The notice and the error banner both dismiss through actions.dismissNotice.
     */
    public static final void WorkspaceBanners(AgentWorkspaceUiState state, AgentWorkspaceActions actions, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1760282079);
        int iChanged = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changed(actions) ? 32 : 16);
        if (composerImpl.U(iChanged & 1, (iChanged & 19) != 18)) {
            AgentModelPickerUiState models = state.modelPicker;
            Modifier2 modifierPadding = LayoutHelpers.padding(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 20, 0.0F, 2);
            ModifierChain columnChainMeasure = ModifierFactory.measure(SizeModifiers.Top, AlignmentSpec.Start, composerImpl, 0);
            int hashCodeLong = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            Modifier2 modifierMaterialize = LayoutBuilder.materialize(composerImpl, modifierPadding);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setMeasurePolicy, columnChainMeasure);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            Integer keyHash = hashCodeLong;
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
            androidx.compose.runtime.s_2.L(composerImpl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, NodeSetters.setModifier, modifierMaterialize);
            String str = state.notice;
            if (str == null) {
                composerImpl.d0(-43846330);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43846329);
                NoticeBanner(str, null, false, actions.dismissNotice, composerImpl, 0, 6);
                composerImpl.q(false);
            }
            AgentWorkspaceErrorUi agentWorkspaceErrorUi = state.error;
            if (agentWorkspaceErrorUi == null) {
                composerImpl.d0(-43713619);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43713618);
                WorkspaceErrorBanner(agentWorkspaceErrorUi, actions.dismissNotice, null, composerImpl, 0);
                composerImpl.q(false);
            }
            // Package progress is always composed, even when the operation is null;
            // AgentScreens.packageProgress receives the null as it is.
            AgentScreens.packageProgress(state.packageState.operation, actions.packageStatusAction, null, composerImpl, 0);
            // All three model warnings need a selected model. Example: a selected model with
            // supportsTools false, loadState UNLOADED and networkAvailable false shows the tool
            // warning, the unloaded banner and the offline banner, in that order.
            AgentModelOption agentModelOption = models.selected;
            if (agentModelOption != null && !models.supportsTools) {
                composerImpl.d0(-43390040);
                // The text says the current model does not support the Agent tool protocol, so no
                // task can be started.
                NoticeBanner("当前模型不支持 Agent 工具协议，无法开始任务。",
                        null, true, null, composerImpl, 390, 10);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-43252617);
                composerImpl.q(false);
            }
            if (agentModelOption != null && agentModelOption.loadState == LoadState.UNLOADED) {
                composerImpl.d0(-43109149);
                AgentScreens.modelUnloadedBanner(agentModelOption.displayName, actions.loadModel, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42936169);
                composerImpl.q(false);
            }
            if (agentModelOption != null && !models.networkAvailable) {
                composerImpl.d0(-42866047);
                // The text says the app is in offline mode while the selected model needs network,
                // and asks the user to enable network access or pick an offline model.
                NoticeBanner("当前为离线模式，所选模型需要联网。开启“允许联网”或选择离线模型。",
                        null, false, null, composerImpl, 6, 14);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42752649);
                composerImpl.q(false);
            }
            // Unlike the warnings above, the status message does not need a selected model.
            String str3 = models.statusMessage;
            if (str3 == null) {
                composerImpl.d0(-42720069);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-42720068);
                NoticeBanner(str3, null, true, null, composerImpl, 384, 10);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Registers the restart block with the workspace state, actions and the caller's
            // changed flags, as the other functions here do.
            updateScope.d = new androidx.compose.foundation.lazy.layout.g0_2(state, actions, changed, 28);
        }
    }
}
