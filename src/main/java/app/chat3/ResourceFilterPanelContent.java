/*
 * Composable body with two modes, fixed by whichever constructor ran. Variant 0 hands its stored
 * lists, string and callbacks straight to AssistantEditor.AssistantPicker. Variant 1 lays out a
 * filter and sort sheet inside an outer column. That column holds a header row with a title and a
 * close icon button, then a TabRow. Below them is a scrollable content column showing three filter
 * sections or one sort section, chosen by the tab's ordinal, and last a row with a secondary text
 * button and a weighted primary button. Both modes share the fields with different runtime types,
 * and invoke casts them back.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.Function0;
import app.callbacks.Function1;
import app.callbacks.Function2;
import app.composables.ComposableLambdaKt;
import app.dispatch2.ModifierHelpers;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.runtime3.StringFormatter;

import app.ui2.ComposeLambda;
import app.ui2.ComputeUnit;
import app.ui2.DownloadComposables;
import app.ui2.FilterSheetTab;
import app.ui2.FilterUpdateAction;
import app.ui2.ModelCountButton;
import app.ui2.ModelKind;
import app.ui2.RecommendationQuery;
import app.ui2.RecommendationSort;
import app.ui2.SelectionUpdater;
import checks.Preconditions;
import codec2.ComposeUiNodes;
import codec2.CompositionInfo;
import codec2.KeyHashUpdater;
import codec2.NodeFactory;
import codec2.NodeSetters;
import vd.EnumEntries;
import workflow4.ScheduleFilter;
import font.FontWeight;
import java.util.List;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicy;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.RowMeasurePolicy;
import layout.RowScopeWeight;
import layout.SizeModifiers;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class ResourceFilterPanelContent implements Function2 {
    // 0 recomposes the assistant picker, 1 renders the filter and sort sheet
    public final int variant;
    public final Function0 $onClose;
    public final Function0 $onSecondaryAction;
    /**
     * A Function0 in variant 1, used by the primary button. A Function1 in variant 0, passed on to
     * AssistantPicker.
     */
    public final Function $onConfirm;
    public final Function1 $onViewChange;
    public final Function1 $onQueryChange;
    /**
     * A RecommendationQuery in variant 1 and a String in variant 0. invoke casts it to the type
     * its own constructor stored.
     */
    public final Object $recommendation;
    /**
     * Variant 0's first list. In variant 1 it supplies the entries of the last filter section.
     */
    public final List $rows;
    /**
     * A FilterSheetTab in variant 1 and a List in variant 0.
     */
    public final Object $view;
    /**
     * Variant 0 ORs it with 1 before passing it through s_2.R. Variant 1 gives it to
     * ModelCountButton for the primary button's content.
     */
    public final int $$changed$inline;

    /**
     * Builds the sheet mode. variant is fixed at 1 here, which is what keeps the casts in invoke's
     * default branch valid.
     */
    public ResourceFilterPanelContent(FilterSheetTab filterSheetTab, Function0 onClose, Function1 onViewChange, RecommendationQuery recommendationQuery, Function1 onQueryChange, List list, Function0 onSecondaryAction, Function0 onConfirm, int i) {
        this.variant = 1;
        this.$view = filterSheetTab;
        this.$onClose = onClose;
        this.$onViewChange = onViewChange;
        this.$recommendation = recommendationQuery;
        this.$onQueryChange = onQueryChange;
        this.$rows = list;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onConfirm = onConfirm;
        this.$$changed$inline = i;
    }

    /**
     * Builds the picker mode and stores its parameters in fields named for the sheet mode. invoke
     * passes them back to AssistantPicker in this same order, so any reordering here must be
     * mirrored there.
     */
    public ResourceFilterPanelContent(List list, List list2, String str, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.$rows = list;
        this.$view = list2;
        this.$recommendation = str;
        this.$onViewChange = function1;
        this.$onQueryChange = function12;
        this.$onConfirm = function13;
        this.$onClose = function0;
        this.$onSecondaryAction = function02;
        this.$$changed$inline = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments go out in constructor order: $rows, $view, $recommendation,
                // $onViewChange, $onQueryChange, $onConfirm, $onClose, $onSecondaryAction. The
                // flags get bit 0 set first, so 6 becomes 7, before going through s_2.R.
                AssistantEditor.AssistantPicker(this.$rows, (List) this.$view, (String) this.$recommendation, this.$onViewChange, this.$onQueryChange, (Function1) this.$onConfirm, this.$onClose, this.$onSecondaryAction, composer, s_2.R(this.$$changed$inline | 1));
                return Unit.INSTANCE;
            default:
                FilterSheetTab tab = (FilterSheetTab) this.$view;
                RecommendationQuery query = (RecommendationQuery) this.$recommendation;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldRender is false only when the low two bits are exactly 2. For example,
                // changed 2 gives false with forceFlag 0, while changed 5 has low bits 1 and gives
                // true with forceFlag 1. When U returns false for these, the else branch calls X
                // and no part of the sheet is built.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                CompositionInfo compositionInfo = composerImpl.a;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    // Outer column spans the full width with 18 given as symmetric padding, and
                    // stacks its children from the top, aligned to the start.
                    Modifier2 sheetModifier = LayoutHelpers.paddingSymmetric(ModifierKt.fillWholeWidth, 18, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = ModifierFactory.columnMeasurePolicy(SizeModifiers.top, AlignmentSpec.start, composer2, 0);
                    // Each node here follows the same sequence. It reads the key hash from T, the
                    // local map from m and the materialized modifier, then calls g0. Next comes l
                    // with the node factory when S is true, or q0 otherwise. Last, the measure
                    // policy, local map, key hash and modifier are set. Every g0 in this method is
                    // matched by a later q(true), so keep them balanced when adding a node.
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 sheetMaterialized = LayoutBuilder.materialize(composer2, sheetModifier);
                    ComposeUiNodes.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.nodeFactory;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer2, NodeSetters.setMeasurePolicy, columnPolicy);
                    s_2.P(composer2, NodeSetters.setCompositionLocalMap, localMap);
                    s_2.P(composer2, NodeSetters.setCompositeKeyHash, keyHash);
                    KeyHashUpdater keyHashUpdater = NodeSetters.updateKeyHash;
                    // The outer node sets the key hash through s_2.P and s_2.L as two calls. The
                    // three inner nodes make the same pair of calls through
                    // StringFormatter.setKeyHash.
                    s_2.L(composer2, keyHashUpdater);
                    s_2.P(composer2, NodeSetters.setModifier, sheetMaterialized);
                    Modifier2 headerModifier = LayoutHelpers.padding(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12, 0.0f, 0.0f, 13);
                    // Header row lays out its children from the start and centers them vertically.
                    RowMeasurePolicy headerPolicy = BoxMeasurePolicies.rowMeasurePolicy(SizeModifiers.start, AlignmentSpec.centerVertically, composer2, 48);
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 headerLocalMap = composerImpl.m();
                    Modifier2 headerMaterialized = LayoutBuilder.materialize(composer2, headerModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer2, NodeSetters.setMeasurePolicy, headerPolicy);
                    s_2.P(composer2, NodeSetters.setCompositionLocalMap, headerLocalMap);
                    StringFormatter.setKeyHash(headerKeyHash, composer2, NodeSetters.setCompositeKeyHash, composer2, keyHashUpdater);
                    s_2.P(composer2, NodeSetters.setModifier, headerMaterialized);
                    // Only the title gets weight 1, so the close icon button after it keeps its
                    // own size at the row's end.
                    Modifier2 titleModifier = McaButtonScope.weight(1.0f);
                    u2.m0_2 textStyle = ((AppColors) composerImpl.k(LocalTypography.local)).titleStyle;
                    TextComposables.Text("筛选与排序", titleModifier, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 1572870, 0, 131004);
                    McaControlsKt.McaIconButton("关闭筛选与排序", this.$onClose, null, false, false, 0.0f, IconPlateSizes.iconXLargeSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, DownloadComposables.closeIconContent, composer2, 6, 1572864, 65468);
                    // Matches the header row's g0.
                    composerImpl.q(true);
                    // The selected tab index is 0 for FilterSheetTab.FILTER and 1 for any other
                    // tab. The tab lambda, built from tab and onViewChange, is remembered under a
                    // fixed key.
                    ThemeProvider.TabRow(tab == FilterSheetTab.FILTER ? 0 : 1, null, 0L, 0L, null, null, ComposableLambdaKt.rememberLambda(-1025286305, new ComposeLambda(0, tab, this.$onViewChange), composer2), composer2, 1572864);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Content column has weight 1 with fill true and scrolls vertically, using a
                    // scroll state remembered across recompositions. Long sections therefore
                    // scroll between the tabs and the button row.
                    Modifier2 contentModifier = LayoutHelpers.padding(ModifierHelpers.verticalScroll(ModifierKt.fillMaxWidth(new RowScopeWeight(1.0f, true), 1.0f), ModifierHelpers.rememberScrollState(composer2), false, 14), 0.0f, 16, 0.0f, 8, 5);
                    // Sections inside the content column are spaced 18 apart.
                    ColumnMeasurePolicy contentPolicy = ModifierFactory.columnMeasurePolicy(SizeModifiers.spacedBy(18), AlignmentSpec.start, composer2, 6);
                    int contentKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 contentLocalMap = composerImpl.m();
                    Modifier2 contentMaterialized = LayoutBuilder.materialize(composer2, contentModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer2, NodeSetters.setMeasurePolicy, contentPolicy);
                    s_2.P(composer2, NodeSetters.setCompositionLocalMap, contentLocalMap);
                    StringFormatter.setKeyHash(contentKeyHash, composer2, NodeSetters.setCompositeKeyHash, composer2, keyHashUpdater);
                    s_2.P(composer2, NodeSetters.setModifier, contentMaterialized);
                    // Content is chosen by ordinal. 0 shows the task, backend and RAM tier filter
                    // sections, 1 shows the sort section, and any other ordinal throws.
                    int ordinal = tab.ordinal();
                    Function1 onQueryChange = this.$onQueryChange;
                    // Sentinel compared with R's result. An object is built and passed to n0 only
                    // when R returns this sentinel or, for the toggle and clear callbacks, when a
                    // g check flags onQueryChange or query.
                    e_2 empty = l_2.a;
                    if (ordinal == 0) {
                        composerImpl.d0(609855956);
                        EnumEntries taskEntries = ModelKind.ENTRIES;
                        // Label functions have no g check, so each ScheduleFilter is built only
                        // when R yields the sentinel and is reused otherwise.
                        Object taskLabel = composerImpl.R();
                        if (taskLabel == empty) {
                            taskLabel = new ScheduleFilter(25);
                            composerImpl.n0(taskLabel);
                        }
                        Function1 taskLabelFunction = (Function1) taskLabel;
                        Set tasks = query.tasks;
                        // The single | makes both g checks run on every pass. With || the query
                        // check would be skipped whenever the first returned true, which would
                        // change the sequence of calls into the composer.
                        boolean taskToggleChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object taskToggle = composerImpl.R();
                        if (taskToggleChanged || taskToggle == empty) {
                            // The variant numbers go with the sections they are built for.
                            // SelectionUpdater uses 1 for tasks, 2 for backends, 3 for RAM tiers
                            // and 0 for sort. FilterUpdateAction uses 0, 1 and 2 for the three
                            // filter sections in the same order.
                            taskToggle = new SelectionUpdater(de.Adapt.unary(onQueryChange), query, 1);
                            composerImpl.n0(taskToggle);
                        }
                        Function1 taskToggleFunction = (Function1) taskToggle;
                        boolean taskClearChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object taskClear = composerImpl.R();
                        if (taskClearChanged || taskClear == empty) {
                            taskClear = new FilterUpdateAction(de.Adapt.unary(onQueryChange), query, 0);
                            composerImpl.n0(taskClear);
                        }
                        // Arguments are the title, the enum entries, the label function, the
                        // selected set from the query, the toggle, the clear action and a null
                        // note, followed by the composer and two flag ints.
                        DownloadComposables.FilterSection("任务", taskEntries, taskLabelFunction, tasks, taskToggleFunction, (Function0) taskClear, null, composer2, 3126, 128);
                        EnumEntries backendEntries = ComputeUnit.ENTRIES;
                        Object backendLabel = composerImpl.R();
                        if (backendLabel == empty) {
                            backendLabel = new ScheduleFilter(26);
                            composerImpl.n0(backendLabel);
                        }
                        Function1 backendLabelFunction = (Function1) backendLabel;
                        Set backends = query.backends;
                        boolean backendToggleChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object backendToggle = composerImpl.R();
                        if (backendToggleChanged || backendToggle == empty) {
                            backendToggle = new SelectionUpdater(de.Adapt.unary(onQueryChange), query, 2);
                            composerImpl.n0(backendToggle);
                        }
                        Function1 backendToggleFunction = (Function1) backendToggle;
                        boolean backendClearChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object backendClear = composerImpl.R();
                        if (backendClearChanged || backendClear == empty) {
                            backendClear = new FilterUpdateAction(de.Adapt.unary(onQueryChange), query, 1);
                            composerImpl.n0(backendClear);
                        }
                        DownloadComposables.FilterSection("运行路线", backendEntries, backendLabelFunction, backends, backendToggleFunction, (Function0) backendClear, null, composer2, 3126, 128);
                        Object ramTierLabel = composerImpl.R();
                        if (ramTierLabel == empty) {
                            ramTierLabel = new ScheduleFilter(27);
                            composerImpl.n0(ramTierLabel);
                        }
                        Function1 ramTierLabelFunction = (Function1) ramTierLabel;
                        Set ramTiers = query.ramTiers;
                        boolean ramTierToggleChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object ramTierToggle = composerImpl.R();
                        if (ramTierToggleChanged || ramTierToggle == empty) {
                            ramTierToggle = new SelectionUpdater(de.Adapt.unary(onQueryChange), query, 3);
                            composerImpl.n0(ramTierToggle);
                        }
                        Function1 ramTierToggleFunction = (Function1) ramTierToggle;
                        boolean ramTierClearChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object ramTierClear = composerImpl.R();
                        if (ramTierClearChanged || ramTierClear == empty) {
                            ramTierClear = new FilterUpdateAction(de.Adapt.unary(onQueryChange), query, 2);
                            composerImpl.n0(ramTierClear);
                        }
                        // Unlike the two sections above, this one takes its entries from the $rows
                        // list given to the constructor. It also passes a note string in place of
                        // null, and its trailing flag ints differ.
                        DownloadComposables.FilterSection("资源档", this.$rows, ramTierLabelFunction, ramTiers, ramTierToggleFunction, (Function0) ramTierClear, "“未标注”表示目录未提供建议内存。", composer2, 12586038, 0);
                        // Matches the d0 group opened for ordinal 0.
                        composerImpl.q(false);
                    } else if (ordinal != 1) {
                        // Throws whatever StringFormatter.invalidBranch returns for an ordinal
                        // outside 0 and 1.
                        throw StringFormatter.invalidBranch(composerImpl, 1405143738, false);
                    } else {
                        composerImpl.d0(1405255738);
                        // The sort section shows query.sort and gets a SelectionUpdater with
                        // variant 0, rebuilt under the same onQueryChange and query checks.
                        RecommendationSort recommendationSort = query.sort;
                        boolean sortChanged = composerImpl.g(onQueryChange) | composerImpl.g(query);
                        Object onSortChange = composerImpl.R();
                        if (sortChanged || onSortChange == empty) {
                            onSortChange = new SelectionUpdater(de.Adapt.unary(onQueryChange), query, 0);
                            composerImpl.n0(onSortChange);
                        }
                        DownloadComposables.SortSection(recommendationSort, (Function1) onSortChange, composer2, 0);
                        composerImpl.q(false);
                    }
                    // Matches the content column's g0.
                    composerImpl.q(true);
                    Modifier2 buttonRowModifier = LayoutHelpers.paddingSymmetric(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12, 1);
                    // Button row spaces its buttons 12 apart and centers them vertically.
                    RowMeasurePolicy buttonRowPolicy = BoxMeasurePolicies.rowMeasurePolicy(SizeModifiers.spacedBy(12), AlignmentSpec.centerVertically, composer2, 54);
                    int buttonRowKeyHash = Long.hashCode(composerImpl.T);
                    n1_2 buttonRowLocalMap = composerImpl.m();
                    Modifier2 buttonRowMaterialized = LayoutBuilder.materialize(composer2, buttonRowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer2, NodeSetters.setMeasurePolicy, buttonRowPolicy);
                    s_2.P(composer2, NodeSetters.setCompositionLocalMap, buttonRowLocalMap);
                    StringFormatter.setKeyHash(buttonRowKeyHash, composer2, NodeSetters.setCompositeKeyHash, composer2, keyHashUpdater);
                    s_2.P(composer2, NodeSetters.setModifier, buttonRowMaterialized);
                    // The secondary button uses the Text variant and keeps its own width.
                    McaControlsKt.McaButton(this.$onSecondaryAction, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.secondaryButtonContent, composer2, 384, 100663296, 262138);
                    // The primary button takes weight 1, filling the rest of the row. Its content
                    // is a ModelCountButton built from $$changed$inline and remembered under a
                    // fixed key. The cast to Function0 holds because only the variant 1
                    // constructor reaches this branch.
                    McaControlsKt.McaButton((Function0) this.$onConfirm, McaButtonScope.weight(1.0f), ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComposableLambdaKt.rememberLambda(-524896796, new ModelCountButton(this.$$changed$inline), composer2), composer2, 384, 100663296, 262136);
                    // These two q(true) calls match the button row's g0 and then the outer
                    // column's, in reverse order of opening.
                    composerImpl.q(true);
                    composerImpl.q(true);
                } else {
                    // Reached when U returns false, and nothing is laid out on this pass.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
        }
    }
}
