/*
 * Draws five agent screen pieces as Compose UI, each a static function that reads a UI-state
 * object and emits layout nodes and text through the given Composer: a tool package row, an
 * archived task's status block, a rounded section title bubble, one launch-check row, and a
 * workflow launch dialog. All five follow one call order: open a restart group, fold each
 * parameter's change flag into a mask, emit nodes only when U approves that mask, close the group,
 * then attach a lambda holding the same arguments to the returned group. No state is shared
 * between the functions beyond the Composer passed in and the theme values read from
 * LocalTypography and AppColorsLocal.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.StringResources;
import app.agent3.ComposableLambda;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentToolPackageUiItem;
import app.agent4.AgentWorkflowDraftUi;
import app.agent4.AgentWorkflowLaunchCheckUi;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.Surface2;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.McaControlsKt;
import app.inference.AppUtils;
import app.memory.SemanticsLabels;
import app.runtime3.StringFormatter;
import app.settings.TextStyle;
import checks.LayoutChecks;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import codec2.UnitSetter;
import codec2.ValueSetter;
import com.ralbetro.mca.ActionContentLambda;
import com.ralbetro.mca.ComposeContentLambda3;
import com.ralbetro.mca.ConditionalAction;
import com.ralbetro.mca.TextSlotLambda;
import font.FontWeight;
import input.PointerInputModifiers;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ModifierKt;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;
import nodes.NodeUpdates;
import shape.RoundedShapes;
import ui.AlignmentSpec;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Holds only stateless static composables; each depends on the Composer's group calls being
 * balanced, so any new branch must open and close its groups the same way the existing ones do.
 */
public abstract class AgentHomeComponents {

    /**
     * Emits a column tagged "toolPackages.item." plus packageId, holding a row (name, version and
     * side-effect texts, then a tool count) and a divider below it.
     */
    public static final void renderToolPackageItem(AgentToolPackageUiItem toolPackage, Composer composer, int $changed) {
        ComposerImpl current4 = (ComposerImpl) composer;
        current4.startRestartGroup(1223387925);
        // Folds toolPackage's change into the caller's mask: 4 when it differs, 2 when it does
        // not, so with $changed 0 an unchanged package gives it 2.
        int it = $changed | (current4.changed(toolPackage) ? 4 : 2);
        // U receives bit 0 of the mask and whether the low two bits differ from 2; the whole body
        // runs only when U returns true, otherwise the group is skipped.
        if (current4.U(it & 1, (it & 3) != 2)) {
            // String.concat throws NullPointerException on a null argument, so packageId must be
            // non-null here, and the same holds for sideEffectLabel further down.
            String tag = "toolPackages.item.".concat(toolPackage.packageId);
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 itemModifier = StringResources.testTag(modifierCompanion, tag);
            VerticalArrangement spaced = SizeModifiers.Spaced;
            HorizontalAlignment top = AlignmentSpec.Top;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaced, top, current4, 0);
            int compoundHash = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap = current4.m();
            Modifier2 materialized = LayoutBuilder.materialize(current4, itemModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            // When S is set a new node is created from nodeFactory, otherwise the existing node is
            // reused; the same three-step pattern repeats for every nested node below.
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            // The outer column node receives its measure policy, local map, hash, InitUnit and
            // materialized modifier in this order; nested nodes keep the order but apply hash and
            // InitUnit together through applyCompositeHash.
            ValueSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, columnPolicy);
            ValueSetter setScope = NodeSetters.SetScope;
            androidx.compose.runtime.s_2.P(current4, setScope, localMap);
            Integer hashValue = compoundHash;
            ValueSetter setHash = NodeSetters.SetHash;
            androidx.compose.runtime.s_2.P(current4, setHash, hashValue);
            UnitSetter initUnit = NodeSetters.InitUnit;
            androidx.compose.runtime.s_2.L(current4, initUnit);
            ValueSetter setModifier = NodeSetters.SetModifier;
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized);
            // The row spans full width with a heightIn bound of 56, then gets 8 of vertical
            // padding.
            Modifier2 rowModifier = ModifierKt.heightIn(ModifierKt.fillMaxWidth(modifierCompanion, 1.0F), 56, 0.0F, 2);
            // This single value also sets the gap before the tool count label, so changing it
            // moves both the row padding and that gap.
            float TOOL_PACKAGE_ROW_VERTICAL_PADDING = 8;
            Modifier2 paddedRow = PaddingKt.padding(rowModifier, 0.0F, TOOL_PACKAGE_ROW_VERTICAL_PADDING, 1);
            VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.Start, centerVertically, current4, 48);
            int compoundHash2 = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap2 = current4.m();
            Modifier2 materialized2 = LayoutBuilder.materialize(current4, paddedRow);
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current4, setScope, localMap2);
            NodeUpdates.applyCompositeHash(compoundHash2, current4, setHash, current4, initUnit);
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized2);
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with the fill flag lets the text column take the row width left over
            // after the spacer and the count label.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(spaced, top, current4, 0);
            int compoundHash3 = Long.hashCode(current4.T);
            androidx.compose.runtime.n1_2 localMap3 = current4.m();
            Modifier2 materialized3 = LayoutBuilder.materialize(current4, weight);
            current4.g0();
            if (current4.S) {
                current4.createNode(nodeFactory);
            } else {
                current4.useNode();
            }
            androidx.compose.runtime.s_2.P(current4, setMeasurePolicy, columnPolicy2);
            androidx.compose.runtime.s_2.P(current4, setScope, localMap3);
            NodeUpdates.applyCompositeHash(compoundHash3, current4, setHash, current4, initUnit);
            androidx.compose.runtime.s_2.P(current4, setModifier, materialized3);
            String displayName = toolPackage.displayName;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            TextStyle bodyText = ((AppColors) current4.consume(typographyLocal)).bodyText;
            FontWeight medium = FontWeight.Medium;
            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.current;
            // The display name uses bodyText in medium weight and textPrimary colour; the later
            // version and side-effect lines switch to textSecondary with caption and label styles.
            TextComposables.Text(displayName, null, ((AppColors2) current4.consume(colorsLocal)).textPrimary, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, bodyText, current4, 1572864,
                    24960, 110522);
            PaddingKt.Spacer(current4, ModifierKt.height(modifierCompanion, 2));
            // The version line is built by StringFormatter.format from packageId, "@" and
            // versionLabel.
            String versionText = StringFormatter.format(toolPackage.packageId, "@", toolPackage.versionLabel);
            TextStyle caption = ((AppColors) current4.consume(typographyLocal)).caption;
            TextComposables.Text(versionText, null, ((AppColors2) current4.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption, current4, 0, 24960,
                    110586);
            PaddingKt.Spacer(current4, ModifierKt.height(modifierCompanion, 4));
            // Prefixes the side-effect label with the Chinese text for "side effect:"; unlike the
            // two lines above, this text passes 2 rather than 1 in that argument slot.
            String sideEffectText = "副作用：".concat(toolPackage.sideEffectLabel);
            TextStyle label = ((AppColors) current4.consume(typographyLocal)).label;
            TextComposables.Text(sideEffectText, null, ((AppColors2) current4.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, label, current4, 0, 24960,
                    110586);
            current4.d0(-1888231172);
            current4.q(false);
            current4.q(true);
            PaddingKt.Spacer(current4, ModifierKt.width(modifierCompanion, TOOL_PACKAGE_ROW_VERTICAL_PADDING));
            // The tool count goes through StyledText after the spacer, sitting to the right of the
            // weighted column.
            StyledText(toolPackage.toolCountLabel, null, 0L, 0L, current4, 0, 14);
            current4.q(true);
            // The divider's colour is the theme border colour and it is emitted after the row,
            // below it inside the outer column.
            ThemeProvider.Divider(null, 0.0F, ((AppColors2) current4.consume(colorsLocal)).border, current4, 0, 3);
            current4.q(true);
        } else {
            current4.skipToGroupEnd();
        }
        // When endRestartGroup returns a group, it gets a ContentLambda built from $changed and
        // toolPackage, so the same item can be drawn again from those arguments.
        androidx.compose.runtime.t1_2 endRestartGroup = current4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentLambda($changed, 5, toolPackage);
        }
    }

    /**
     * Emits a padded full-width column for a task: a coloured status label, then optional detail
     * and run label lines, and a fixed read-only note when the task is archived.
     */
    public static final void renderArchiveTask(AgentTaskDetailUiState task, Composer composer, int $changed) {
        ComposerImpl current6 = (ComposerImpl) composer;
        current6.startRestartGroup(-1752427558);
        // Same mask rule as the other functions: 4 when task changed, 2 when not; the body runs
        // only if U returns true.
        int it = $changed | (current6.changed(task) ? 4 : 2);
        if (current6.U(it & 1, (it & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 fullWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The value 4 is reused as the column's vertical padding and as the extra padding on
            // the run label and the archive note.
            float spacing = 4;
            Modifier2 paddedModifier = PaddingKt.padding(fullWidth, 0.0F, spacing, 1);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SizeModifiers.Spaced, AlignmentSpec.Top, current6, 0);
            int compoundHash = Long.hashCode(current6.T);
            androidx.compose.runtime.n1_2 localMap = current6.m();
            Modifier2 materialized = LayoutBuilder.materialize(current6, paddedModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current6.g0();
            if (current6.S) {
                current6.createNode(nodeFactory);
            } else {
                current6.useNode();
            }
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current6, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current6, NodeSetters.SetModifier, materialized);
            String statusLabel = task.statusLabel;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            TextStyle title = ((AppColors) current6.consume(typographyLocal)).title;
            FontWeight medium = FontWeight.Medium;
            // Status colour comes from the ordinal of the tone returned by getTaskStatusTone:
            // ordinals 0 and 3 give textSecondary, 1 and 2 give primary, 4 gives warning, and any
            // other value throws through StringFormatter.invalidBranch.
            int ordinal = AppUtils.getTaskStatusTone(task.status).ordinal();
            long statusColor;
            // Ordinals 0 and 3 both use key 161856959 with d0, so they occupy the same group
            // shape; ordinal 2, for example, takes the primary branch.
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 2) {
                    current6.d0(161852118);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).primary;
                    current6.q(false);
                } else if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw StringFormatter.invalidBranch(current6, 161848901, false);
                    }
                    current6.d0(161854132);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).warning;
                    current6.q(false);
                } else {
                    current6.d0(161856959);
                    statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                    current6.q(false);
                }
            } else {
                current6.d0(161856959);
                statusColor = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                current6.q(false);
            }
            TextComposables.Text(statusLabel, null, statusColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, title, current6, 1572864, 0, 131002);
            String statusDetail = task.statusDetail;
            // A null statusDetail still runs d0 and q(false) with its own key, so the null and
            // non-null cases each leave a balanced pair.
            if (statusDetail == null) {
                current6.d0(-1443466358);
                current6.q(false);
            } else {
                current6.d0(-1443466357);
                TextStyle label = ((AppColors) current6.consume(typographyLocal)).label;
                TextComposables.Text(statusDetail, null, ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, current6,
                        0, 0, 131066);
                current6.q(false);
            }
            String runLabel = task.runLabel;
            // runLabel follows the same null rule, and when present it is drawn in caption style
            // with the shared spacing as extra padding.
            if (runLabel == null) {
                current6.d0(-1443229456);
                current6.q(false);
            } else {
                current6.d0(-1443229455);
                TextStyle caption = ((AppColors) current6.consume(typographyLocal)).caption;
                long textSecondary = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                TextComposables.Text(runLabel, PaddingKt.paddingAll(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption,
                        current6, 48, 0, 131064);
                current6.q(false);
            }
            // Archived tasks show a fixed Chinese note saying the task was imported, is read-only
            // and will not run further; non-archived tasks emit an empty keyed pair instead.
            if (task.archived) {
                current6.d0(-1442919579);
                TextStyle label = ((AppColors) current6.consume(typographyLocal)).label;
                long textSecondary = ((AppColors2) current6.consume(AppColorsLocal.current)).textSecondary;
                TextComposables.Text("已导入的归档任务；只读，不会继续执行。",
                        PaddingKt.paddingAll(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label,
                        current6, 54, 0, 131064);
                current6.q(false);
            } else {
                current6.d0(-1442670370);
                current6.q(false);
            }
            current6.q(true);
        } else {
            current6.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current6.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a RecordRenderer holding task and $changed.
            endRestartGroup.d = new RecordRenderer(task, $changed, 1);
        }
    }

    /**
     * Emits a full-width row that centres a rounded Surface at most 320 wide, with title placed
     * inside through a TextSlotLambda content slot.
     */
    public static final void renderSectionTitle(String title, Composer composer, int $changed) {
        ComposerImpl current2 = (ComposerImpl) composer;
        current2.startRestartGroup(697963105);
        // The mask gets 4 when title changed and 2 when it did not, then U decides whether the
        // body runs.
        int it = (current2.changed(title) ? 4 : 2) | $changed;
        if (current2.U(it & 1, (it & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.Default;
            Modifier2 sectionCardModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.Center, AlignmentSpec.VerticalTop, current2, 6);
            int compoundHash = Long.hashCode(current2.T);
            androidx.compose.runtime.n1_2 localMap = current2.m();
            Modifier2 materialized = LayoutBuilder.materialize(current2, sectionCardModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current2.g0();
            if (current2.S) {
                current2.createNode(nodeFactory);
            } else {
                current2.useNode();
            }
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current2, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetModifier, materialized);
            Modifier2 bubbleWidth = ModifierKt.widthIn(modifierCompanion, 0.0F, 320, 1);
            // A SemanticsLabels(25) handler is stored once when the slot holds l_2.a and reused
            // after that, since nothing here forces it to be rebuilt.
            Object rememberedValue = current2.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new SemanticsLabels(25);
                current2.updateRememberedValue(rememberedValue);
            }
            // The handler is attached through pointerInput with the key true, on the width-bounded
            // modifier, before the Surface is built.
            Modifier2 semanticsModifier = PointerInputModifiers.pointerInput(bubbleWidth, true, (UnaryFunction) rememberedValue);
            float cornerRadius = 20;
            // Three corners of the shape use cornerRadius 20 and one uses 6; the surface colour is
            // the theme background.
            Surface2.Surface(semanticsModifier, RoundedShapes.rounded(cornerRadius, cornerRadius, 6, cornerRadius), ((AppColors2) current2.consume(AppColorsLocal.current)).background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(1265390146, new TextSlotLambda(title, 11), current2), current2, 12582912, 120);
            current2.q(true);
        } else {
            current2.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current2.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a TextSlotLambda carrying title and $changed.
            endRestartGroup.d = new TextSlotLambda(title, $changed, 12);
        }
    }

    /**
     * Emits one launch-check row tagged "workflows.launch.check." plus i, with a weighted title
     * and a pass/fail label, followed by a warning-coloured detail line for failed checks.
     */
    public static final void renderLaunchCheck(int i, AgentWorkflowLaunchCheckUi check, Composer composer, int $changed) {
        ComposerImpl current2 = (ComposerImpl) composer;
        current2.startRestartGroup(1441708130);
        // Each parameter takes its own bits: i adds 4 or 2, check adds 32 or 16; with both
        // unchanged and $changed 0 the mask is 18.
        int it = $changed | (current2.changed(i) ? 4 : 2) | (current2.changed(check) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4; 18 & 0x13 is 18, so an unchanged call sends false,
        // while a changed check gives 2|32 = 34, and 34 & 0x13 is 2, which sends true.
        if (current2.U(it & 1, (it & 0x13) != 18)) {
            // The row is full width, has a heightIn bound of 40 and vertical padding of 2, and the
            // index is appended to the test tag.
            Modifier2 rowModifier = StringResources.testTag(PaddingKt.padding(ModifierKt.heightIn(ModifierKt.fillMaxWidth(ModifierCompanion.Default, 1.0F), 40, 0.0F, 2), 0.0F, 2, 1),
                    "workflows.launch.check." + i);
            VerticalAlignment centerVertically = AlignmentSpec.CenterVertically;
            RowMeasurePolicy rowPolicy = RowColumnImplKt.rowMeasurePolicy(SizeModifiers.End, centerVertically, current2, 54);
            int compoundHash = Long.hashCode(current2.T);
            androidx.compose.runtime.n1_2 localMap = current2.m();
            Modifier2 materialized = LayoutBuilder.materialize(current2, rowModifier);
            ComposeUiNodes.Holder.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            current2.g0();
            if (current2.S) {
                current2.createNode(nodeFactory);
            } else {
                current2.useNode();
            }
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetScope, localMap);
            Integer hashValue = compoundHash;
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetHash, hashValue);
            androidx.compose.runtime.s_2.L(current2, NodeSetters.InitUnit);
            androidx.compose.runtime.s_2.P(current2, NodeSetters.SetModifier, materialized);
            String title = check.title;
            boolean passed = check.passed;
            androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.current;
            TextStyle label = ((AppColors) current2.consume(typographyLocal)).label;
            androidx.compose.runtime.z2_2 colorsLocal = AppColorsLocal.current;
            long textPrimary = ((AppColors2) current2.consume(colorsLocal)).textPrimary;
            if (!(1.0F > 0.0)) {
                LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 lets the title take the width left over beside the status label,
            // which the End arrangement puts after it.
            TextComposables.Text(title, new WeightModifier(1.0F, true), textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, label, current2, 0, 24960,
                    110584);
            // The status label is the Chinese word for "passed" when check.passed is true and for
            // "not passed" otherwise.
            String statusText = passed ? "通过" : "未通过";
            TextStyle textStyle = ((AppColors) current2.consume(typographyLocal)).caption;
            long color;
            // Passed checks colour the status textSecondary and failed ones warning, each through
            // its own d0 key.
            if (passed) {
                current2.d0(-1970961070);
                color = ((AppColors2) current2.consume(colorsLocal)).textSecondary;
                current2.q(false);
            } else {
                current2.d0(-1970882051);
                color = ((AppColors2) current2.consume(colorsLocal)).warning;
                current2.q(false);
            }
            TextComposables.Text(statusText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, current2, 0, 0, 131066);
            current2.q(true);
            String str = check.detail;
            // The detail line appears only when the check failed and detail is non-null; a passed
            // check with a detail still takes the empty branch.
            if (!passed && str != null) {
                current2.d0(255011169);
                TextStyle caption = ((AppColors) current2.consume(typographyLocal)).caption;
                TextComposables.Text(str, null, ((AppColors2) current2.consume(colorsLocal)).warning, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, caption, current2, 0,
                        24960, 110586);
                current2.q(false);
            } else {
                current2.d0(255231424);
                current2.q(false);
            }
        } else {
            current2.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current2.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a ComposableLambda holding i, check and
            // $changed.
            endRestartGroup.d = new ComposableLambda(i, check, $changed, 1);
        }
    }

    /**
     * Shows a dialog tagged "workflows.dialog" for a workflow draft, wiring the edit, action,
     * dismiss and confirm callbacks into McaDialog's content slots.
     */
    public static final void renderWorkflowDialog(AgentWorkflowDraftUi draft, boolean canLaunch, boolean isLaunching, UnaryFunction onEdit, UnaryFunction onAction, ValueSupplier onDismiss,
            ValueSupplier onConfirm, Composer composer, int $changed) {
        ComposerImpl current = (ComposerImpl) composer;
        current.startRestartGroup(2064946204);
        // Seven parameters each take three bits: the unchanged flags are 2, 16, 128, 1024, 8192,
        // 65536 and 524288, and the changed flags are twice those values.
        int it3 = $changed | (current.changed(draft) ? 4 : 2) | (current.changed(canLaunch) ? 32 : 16) | (current.changed(isLaunching) ? 256 : 128) | (current.changedInstance(onEdit) ? 2048 : 1024)
                | (current.changedInstance(onAction) ? 16384 : 8192) | (current.changedInstance(onDismiss) ? 131072 : 65536) | (current.changedInstance(onConfirm) ? 1048576 : 524288);
        int unchanged = 0;
        // 0x92493 keeps bit 0 plus the low flag bit of every parameter; 599186 is the sum of the
        // seven unchanged flags, so U gets false only when every parameter reports unchanged and
        // bit 0 is clear.
        if (current.U(it3 & 1, (0x92493 & it3) != 599186)) {
            Modifier2 dialogModifier = StringResources.testTag(ModifierCompanion.Default, "workflows.dialog");
            // it6 is non-zero when the canLaunch bits equal 32 or the onConfirm bits equal
            // 1048576, meaning either one was flagged as changed.
            int it6 = ((it3 & 0x70) == 32 ? 1 : 0) | ((it3 & 0x380000) == 1048576 ? 1 : unchanged);
            Object rememberedValue = current.rememberedValue();
            // The ConditionalAction is rebuilt when canLaunch or onConfirm changed, or when the
            // slot holds l_2.a, so the stored action never keeps a stale canLaunch or onConfirm.
            if (it6 != 0 || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new ConditionalAction(canLaunch, onConfirm, 5);
                current.updateRememberedValue(rememberedValue);
            }
            // The remembered action goes in as McaDialog's first argument; the other slots are
            // built with fixed keys from onDismiss, isLaunching, canLaunch, onConfirm, the draft
            // and the edit and action callbacks.
            McaControlsKt.McaDialog((ValueSupplier) rememberedValue, ComposableLambdaKt.composableLambda(-706176253, new SubmitButtonContent(onDismiss, isLaunching, canLaunch), current), dialogModifier,
                    ComposableLambdaKt.composableLambda(1593488321, new ActionContentLambda(canLaunch, onConfirm, 10), current), AgentScreens.DialogIcon,
                    ComposableLambdaKt.composableLambda(748017886, new ComposeContentLambda3(draft, canLaunch, onEdit, onAction, 7), current), null, 0L, 0L, 0L, 0L, 0.0F, null, current,
                    1772976, 0, 16272);
        } else {
            current.skipToGroupEnd();
        }
        androidx.compose.runtime.t1_2 endRestartGroup = current.endRestartGroup();
        if (endRestartGroup != null) {
            // The returned group, when present, gets a ModelSettingsLambda holding all seven
            // arguments and $changed.
            endRestartGroup.d = new ModelSettingsLambda(draft, canLaunch, isLaunching, onEdit, onAction, onDismiss, onConfirm, $changed);
        }
    }
}
