/*
 * Renders one of three Jetpack Compose UI bodies from a single three-argument function object,
 * picked by the branch field each time apply() runs. Branch 0 draws a lazy-list item as a
 * full-width card and passes a second SearchPanel, built with branch 1, as the card's content,
 * handing on every state holder and callback unchanged. Branch 1 fills the card with a column
 * holding heading text, a status line, a query text field, a primary button, a row of two more
 * buttons and an expandable ActionRow whose content is a SessionState lambda. The second
 * constructor always sets branch 2, which draws a title and a row of copy and select buttons for
 * an AssistantUiItem. Each body runs only when the composer's U call returns true and otherwise
 * calls X. Each click handler is rebuilt only when g reports a change in one of its inputs or R
 * yields the l_2.a sentinel.
 */
package app.settings2;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.FieldColors;
import app.animation.FieldShape;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.ThemeProvider;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AssistantComposables;
import app.chat3.AssistantCopyAction;
import app.chat3.AssistantUiItem;
import app.chat3.ChatButtonsLambda;
import app.chat3.SelectItemAction;
import app.composables.ComposableLambdaKt;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.inference.GenerationParams;

import app.task.CollectionUtils;
import app.ui2.ValueSetter;
import app.vscreen.LazyItemScope;
import checks.Intrinsics;
import j2.c2_2;
import codec2.NodeBlock;
import codec2.NodeFactory;
import codec2.NodeSetters;
import codec2.NodeUpdate;
import core.FunctionBase;
import kotlin.Unit;
import font.FontWeight;
import layout.CardScope;
import layout.ColumnPolicy;
import layout.ColumnPolicyFactory;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierKt;
import layout.RowPolicy;
import layout.RowPolicyFactory;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import nodeutil.UiNodeHelpers;
import shapes.Spacing;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

/**
 * Used as a TernaryFunction: apply receives the receiver scope, the composer and the changed-flags
 * integer, in that order, and always returns Unit.INSTANCE.
 */
public final class SearchPanel implements TernaryFunction {
    // Selects which composable body apply() renders.
    public final int branch;
    /**
     * Holds a WebSearchSettingsUiState for branches 0 and 1 and an AssistantUiItem for branch 2,
     * so apply casts it according to branch.
     */
    public final Object host;
    public final e1_2 queryState;
    public final e1_2 resultState;
    public final UnaryFunction onSearch;
    public final ValueSupplier onDismiss;
    public final e1_2 selectedTab;
    /**
     * Typed as Object because its content depends on the branch. For branches 0 and 1 it is an
     * e1_2 whose Boolean value drives the ActionRow's expanded flag. For branch 2 it is a
     * GenerationParams passed to the copy action.
     */
    public final Object pinnedState;
    public final e1_2 sortOrder;
    public final e1_2 filterState;
    public final e1_2 pageIndex;
    public final e1_2 loadingState;
    public final e1_2 errorState;
    public final e1_2 itemsState;
    public final e1_2 cursorState;
    public final e1_2 countState;
    public final e1_2 detailState;
    /**
     * Holds a BinaryFunction for branches 0 and 1, which becomes the second button's
     * SearchBarAction. For branch 2 it holds a GenerationParams, the second one handed to
     * AssistantCopyAction.
     */
    public final Object loaderState;
    public final e1_2 highlightState;
    public final e1_2 scrollState;
    public final e1_2 expandState;
    public final e1_2 checkedState;
    public final e1_2 sheetState;
    public final e1_2 dialogState;
    public final e1_2 toastState;
    public final e1_2 menuState;
    public final e1_2 tooltipState;
    /**
     * Holds a TernaryFunction for branches 0 and 1, used by the third button and by SessionState.
     * For branch 2 it holds a UnaryFunction that SelectItemAction receives.
     */
    public final FunctionBase onClick;

    /**
     * Takes the branch as its last argument. Only 0 and 1 fit the types it stores, because the
     * default case would cast host to AssistantUiItem and throw ClassCastException. Its parameter
     * order differs from the field order: onSearch comes before resultState, and pinnedState,
     * loaderState and onClick come near the end.
     */
    public SearchPanel(WebSearchSettingsUiState host, e1_2 queryState, UnaryFunction onSearch, e1_2 resultState,
            e1_2 selectedTab, e1_2 sortOrder, e1_2 filterState, e1_2 pageIndex, e1_2 loadingState,
            e1_2 errorState, e1_2 itemsState, e1_2 cursorState, e1_2 countState, e1_2 detailState,
            e1_2 highlightState, e1_2 scrollState, e1_2 expandState, e1_2 checkedState, e1_2 sheetState,
            e1_2 dialogState, e1_2 toastState, e1_2 menuState, e1_2 tooltipState, e1_2 pinnedState,
            BinaryFunction loaderState, TernaryFunction onClick, ValueSupplier onDismiss, int i) {
        this.branch = i;
        this.host = host;
        this.queryState = queryState;
        this.onSearch = onSearch;
        this.resultState = resultState;
        this.selectedTab = selectedTab;
        this.sortOrder = sortOrder;
        this.filterState = filterState;
        this.pageIndex = pageIndex;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.cursorState = cursorState;
        this.countState = countState;
        this.detailState = detailState;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.expandState = expandState;
        this.checkedState = checkedState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.toastState = toastState;
        this.menuState = menuState;
        this.tooltipState = tooltipState;
        this.pinnedState = pinnedState;
        this.loaderState = loaderState;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Needs no branch argument, since branch 2 is the only body that reads an AssistantUiItem and
     * GenerationParams values from these fields.
     */
    public SearchPanel(AssistantUiItem host, e1_2 queryState, e1_2 resultState, UnaryFunction onSearch,
            ValueSupplier onDismiss, e1_2 selectedTab, GenerationParams pinnedState, e1_2 sortOrder,
            e1_2 filterState, e1_2 pageIndex, e1_2 loadingState, e1_2 errorState, e1_2 itemsState,
            e1_2 cursorState, e1_2 countState, e1_2 detailState, GenerationParams loaderState,
            e1_2 highlightState, e1_2 scrollState, e1_2 expandState, e1_2 checkedState, e1_2 sheetState,
            e1_2 dialogState, e1_2 toastState, e1_2 menuState, e1_2 tooltipState, UnaryFunction onClick) {
        this.branch = 2;
        this.host = host;
        this.queryState = queryState;
        this.resultState = resultState;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.selectedTab = selectedTab;
        this.pinnedState = pinnedState;
        this.sortOrder = sortOrder;
        this.filterState = filterState;
        this.pageIndex = pageIndex;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.cursorState = cursorState;
        this.countState = countState;
        this.detailState = detailState;
        this.loaderState = loaderState;
        this.highlightState = highlightState;
        this.scrollState = scrollState;
        this.expandState = expandState;
        this.checkedState = checkedState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.toastState = toastState;
        this.menuState = menuState;
        this.tooltipState = tooltipState;
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object param) {
        // Case 0 creates a new SearchPanel with branch 1, so one render of branch 0 leads into
        // case 1 with a CardScope as obj. Every value other than 0 and 1 falls through to the
        // assistant body.
        switch (this.branch) {
            case 0: {
                // Wraps the test section in a card.
                WebSearchSettingsUiState state = (WebSearchSettingsUiState) host;
                e1_2 pinned = (e1_2) pinnedState;
                BinaryFunction loader = (BinaryFunction) loaderState;
                TernaryFunction click = (TernaryFunction) onClick;
                // In this case obj must be a LazyItemScope and param an Integer, or the casts
                // throw.
                LazyItemScope itemScope = (LazyItemScope) obj;
                m_2 composer = (m_2) obj2;
                int changed = (Integer) param;
                Intrinsics.checkNotNullParameter("$this$item", itemScope);
                // Example: changed = 16 gives 16 & 0x11 = 16, so shouldRun is false. changed = 0
                // or 17 gives a result other than 16, so shouldRun is true. flags keeps only bit
                // 0, which is 1 for changed = 17.
                boolean shouldRun = (changed & 0x11) != 16;
                int flags = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                // When U returns false the whole card is skipped and X is called instead.
                if (composerImpl.U(flags, shouldRun)) {
                    Modifier2 cardModifier = ModifierKt.fillMaxWidth(ModifierCompanion.Companion, 1.0F);
                    FieldColors cardColors = ThemeProvider.fieldColors(
                            ((AppColors) composerImpl.k(AppColorsLocal.Key)).panelColor, composer);
                    FieldShape cardShape = ThemeProvider.fieldShape(1, 62);
                    // The card content is a composable lambda wrapping a branch-1 SearchPanel. The
                    // final argument 1 picks case 1, and onSearch is passed before resultState to
                    // match the first constructor's order.
                    ThemeProvider.SearchBar(cardModifier, Spacing.dp(8), cardColors, cardShape, null,
                            ComposableLambdaKt.composableLambda(1451174898,
                            new SearchPanel(state, queryState, onSearch, resultState, selectedTab, sortOrder,
                            filterState, pageIndex, loadingState, errorState, itemsState, cursorState, countState,
                            detailState, highlightState, scrollState, expandState, checkedState, sheetState,
                            dialogState, toastState, menuState, tooltipState, pinned, loader, click, onDismiss, 1),
                            composer), composer, 196614, 16);
                } else {
                    // Taken only when U returned false, so nothing inside the card is emitted on
                    // this pass.
                    composerImpl.X();
                }
                // Every branch returns Unit.INSTANCE, because the TernaryFunction contract
                // requires an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                // Card content: query field, test buttons and the expandable section.
                WebSearchSettingsUiState state = (WebSearchSettingsUiState) host;
                e1_2 pinned = (e1_2) pinnedState;
                BinaryFunction loader = (BinaryFunction) loaderState;
                TernaryFunction click = (TernaryFunction) onClick;
                CardScope cardScope = (CardScope) obj;
                m_2 composer = (m_2) obj2;
                int changed = (Integer) param;
                Intrinsics.checkNotNullParameter("$this$Card", cardScope);
                boolean shouldRun = (changed & 0x11) != 16;
                int flags = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                // Read into a local before any node is emitted. Nothing later in this case uses
                // it.
                c2_2 applier = composerImpl.a;
                if (composerImpl.U(flags, shouldRun)) {
                    ModifierCompanion companion = ModifierCompanion.Companion;
                    Modifier2 columnModifier = LayoutHelpers.padding(companion, 12);
                    ColumnPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(SizeModifiers.spacing(10),
                            AlignmentSpec.Start, composer, 6);
                    // Long.hashCode XORs the high and low 32 bits of T. For example, T =
                    // 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 columnMaterialized = LayoutBuilder.materialize(composer, columnModifier);
                    NodeFactory constructor = NodeSetters.Constructor;
                    // When S is true the column node is created through l with the Constructor
                    // factory, otherwise q0 is called. In both cases the setters that follow apply
                    // in a fixed order: measure policy, locals, hash, the InitNode block, then the
                    // modifier.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    NodeUpdate setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    s_2.P(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdate setLocals = NodeSetters.SetLocals;
                    s_2.P(composer, setLocals, locals);
                    Integer hash = hashCode;
                    NodeUpdate setHash = NodeSetters.SetHash;
                    s_2.P(composer, setHash, hash);
                    NodeBlock initNode = NodeSetters.InitNode;
                    s_2.L(composer, initNode);
                    NodeUpdate setModifier = NodeSetters.SetModifier;
                    s_2.P(composer, setModifier, columnMaterialized);
                    // This is the first child of the column, which places its children 10 dp apart
                    // with start alignment inside 12 dp of padding.
                    TextComposables.Text("测试检索", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1572870, 0, 262078);
                    z2_2 typographyLocal = LocalTypography.Key;
                    u2.m0_2 bodyStyle = ((AppColors) composerImpl.k(typographyLocal)).bodyTextStyle;
                    TextComposables.Text("测试会使用当前表单内容，不需要先保存。", null,
                            ((AppColors) composerImpl.k(AppColorsLocal.Key)).textColor, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // saving is captured once here. It feeds StatusLine and also sets whether the
                    // three buttons below are enabled.
                    String statusMessage = state.statusMessage;
                    boolean saving = state.saving;
                    // StatusLine receives the first diagnostics entry as returned by
                    // CollectionUtils.firstOrNull, plus the configured and saving flags.
                    WebSearchPanelKt.StatusLine(statusMessage,
                            (WebSearchEngineSettings) CollectionUtils.firstOrNull(state.diagnostics), state.configured,
                            state.saving, composer, 0);
                    // The field shows the current query text, read on each pass so the field
                    // follows queryState.
                    String query = (String) queryState.getValue();
                    Modifier2 fieldModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                    // The change handler depends only on queryState. It is rebuilt when g reports
                    // a change in queryState or R yields the l_2.a sentinel, and is then handed to
                    // n0. Otherwise the object R returned is reused.
                    boolean queryChanged = composerImpl.g(queryState);
                    Object onQueryChange = composerImpl.R();
                    e_2 empty = l_2.a;
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new ValueSetter(21, queryState);
                        composerImpl.n0(onQueryChange);
                    }
                    InputField.TextField(query, (UnaryFunction) onQueryChange, fieldModifier, false, false, null,
                            WebSearchPanelKt.fieldTrailingIcon, null, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    ButtonVariant buttonVariant = ButtonVariant.Primary;
                    // A single flag enables the primary button and both row buttons, so all three
                    // turn off together while state.saving is true.
                    boolean enabled = !saving;
                    Modifier2 searchModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                    // Bitwise OR is used instead of || so that g is called on every input on every
                    // pass, without short-circuiting. The key set matches ConfirmActionHandler's
                    // arguments and leaves out queryState, which that handler never receives.
                    boolean searchChanged = composerImpl.g(onSearch) | composerImpl.g(resultState)
                            | composerImpl.g(selectedTab) | composerImpl.g(sortOrder) | composerImpl.g(filterState)
                            | composerImpl.g(pageIndex) | composerImpl.g(loadingState) | composerImpl.g(errorState)
                            | composerImpl.g(itemsState) | composerImpl.g(cursorState) | composerImpl.g(countState)
                            | composerImpl.g(detailState) | composerImpl.g(highlightState)
                            | composerImpl.g(scrollState) | composerImpl.g(expandState)
                            | composerImpl.g(checkedState) | composerImpl.g(sheetState) | composerImpl.g(dialogState)
                            | composerImpl.g(toastState) | composerImpl.g(menuState) | composerImpl.g(tooltipState);
                    Object onSearchClick = composerImpl.R();
                    if (searchChanged || onSearchClick == empty) {
                        // ConfirmActionHandler gets onSearch and every state holder from
                        // resultState to tooltipState, with 1 as its final argument.
                        onSearchClick = new ConfirmActionHandler(onSearch, resultState, selectedTab, sortOrder,
                                filterState, pageIndex, loadingState, errorState, itemsState, cursorState, countState,
                                detailState, highlightState, scrollState, expandState, checkedState, sheetState,
                                dialogState, toastState, menuState, tooltipState, 1);
                        composerImpl.n0(onSearchClick);
                    }
                    // This is the full-width primary button. Its label comes from
                    // WebSearchPanelKt.primaryButtonContent.
                    McaControlsKt.McaButton((ValueSupplier) onSearchClick, searchModifier, buttonVariant, null,
                            enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            WebSearchPanelKt.primaryButtonContent, composer, 432, 100663296, 262120);
                    SpacedArrangement rowSpacing = SizeModifiers.spacing(8);
                    Modifier2 rowModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
                    RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(rowSpacing, AlignmentSpec.CenterVertically,
                            composer, 6);
                    // The row repeats the column's node sequence, but sets its hash and InitNode
                    // through UiNodeHelpers.applyCompositeKeyHash instead of separate s_2 calls.
                    int rowHash = Long.hashCode(composerImpl.T);
                    n1_2 rowLocals = composerImpl.m();
                    Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, setMeasurePolicy, rowPolicy);
                    s_2.P(composer, setLocals, rowLocals);
                    UiNodeHelpers.applyCompositeKeyHash(rowHash, composer, setHash, composer, initNode);
                    s_2.P(composer, setModifier, rowMaterialized);
                    Modifier2 secondModifier = McaButtonScope.weight(1.0F);
                    // The key set lists loader and queryState first, then the same state holders
                    // that are passed to this button's SearchBarAction.
                    boolean secondChanged = composerImpl.g(loader) | composerImpl.g(queryState)
                            | composerImpl.g(resultState) | composerImpl.g(selectedTab) | composerImpl.g(sortOrder)
                            | composerImpl.g(filterState) | composerImpl.g(pageIndex) | composerImpl.g(loadingState)
                            | composerImpl.g(errorState) | composerImpl.g(itemsState) | composerImpl.g(cursorState)
                            | composerImpl.g(countState) | composerImpl.g(detailState)
                            | composerImpl.g(highlightState) | composerImpl.g(scrollState)
                            | composerImpl.g(expandState) | composerImpl.g(checkedState) | composerImpl.g(sheetState)
                            | composerImpl.g(dialogState) | composerImpl.g(toastState) | composerImpl.g(menuState)
                            | composerImpl.g(tooltipState);
                    Object onSecondClick = composerImpl.R();
                    if (secondChanged || onSecondClick == empty) {
                        // This SearchBarAction wraps loader with 2 as its final argument. The
                        // third button reuses the class with click and 0, so that final number is
                        // the only thing telling the two actions apart.
                        onSecondClick = new SearchBarAction(loader, queryState, resultState, selectedTab, sortOrder,
                                filterState, pageIndex, loadingState, errorState, itemsState, cursorState, countState,
                                detailState, highlightState, scrollState, expandState, checkedState, sheetState,
                                dialogState, toastState, menuState, tooltipState, 2);
                        composerImpl.n0(onSecondClick);
                    }
                    McaControlsKt.McaButton((ValueSupplier) onSecondClick, secondModifier, buttonVariant, null,
                            enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            WebSearchPanelKt.secondaryButtonContent, composer, 384, 100663296, 262120);
                    Modifier2 thirdModifier = McaButtonScope.weight(1.0F);
                    // This key set is the same as the second button's, except that click takes the
                    // place of loader.
                    boolean thirdChanged = composerImpl.g(click) | composerImpl.g(queryState)
                            | composerImpl.g(resultState) | composerImpl.g(selectedTab) | composerImpl.g(sortOrder)
                            | composerImpl.g(filterState) | composerImpl.g(pageIndex) | composerImpl.g(loadingState)
                            | composerImpl.g(errorState) | composerImpl.g(itemsState) | composerImpl.g(cursorState)
                            | composerImpl.g(countState) | composerImpl.g(detailState)
                            | composerImpl.g(highlightState) | composerImpl.g(scrollState)
                            | composerImpl.g(expandState) | composerImpl.g(checkedState) | composerImpl.g(sheetState)
                            | composerImpl.g(dialogState) | composerImpl.g(toastState) | composerImpl.g(menuState)
                            | composerImpl.g(tooltipState);
                    Object onThirdClick = composerImpl.R();
                    if (thirdChanged || onThirdClick == empty) {
                        SearchBarAction action = new SearchBarAction(click, queryState, resultState, selectedTab,
                                sortOrder, filterState, pageIndex, loadingState, errorState, itemsState, cursorState,
                                countState, detailState, highlightState, scrollState, expandState, checkedState,
                                sheetState, dialogState, toastState, menuState, tooltipState, 0);
                        // The action is stored through n0 before being assigned to onThirdClick.
                        // The effect is the same as the single-variable form used by the other
                        // handlers.
                        composerImpl.n0(action);
                        onThirdClick = action;
                    }
                    McaControlsKt.McaButton((ValueSupplier) onThirdClick, thirdModifier, buttonVariant, null,
                            enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            WebSearchPanelKt.tertiaryButtonContent, composer, 384, 100663296, 262120);
                    // This q(true) comes after the two row buttons and before ActionRow, mirroring
                    // the row's g0. The q(true) after ActionRow mirrors the column's g0.
                    composerImpl.q(true);
                    // The value is unboxed to a boolean, so a null value in pinned would throw
                    // NullPointerException.
                    boolean expanded = (Boolean) pinned.getValue();
                    boolean pinnedChanged = composerImpl.g(pinned);
                    Object onToggle = composerImpl.R();
                    // The toggle handler is a ValueSetter built with 22 and pinned, rebuilt only
                    // when pinned changes or R yields the sentinel.
                    if (pinnedChanged || onToggle == empty) {
                        onToggle = new ValueSetter(22, pinned);
                        composerImpl.n0(onToggle);
                    }
                    // The expandable content is a SessionState lambda carrying state, queryState,
                    // click, the shared state holders and onDismiss. It does not receive loader or
                    // onSearch.
                    WebSearchPanelKt.ActionRow("更多测试", "协议自检、研究闭环、清空记录", expanded,
                            (UnaryFunction) onToggle,
                            ComposableLambdaKt.composableLambda(1109342230,
                            new SessionState(state, queryState, click, resultState, selectedTab, sortOrder,
                            filterState, pageIndex, loadingState, errorState, itemsState, cursorState, countState,
                            detailState, highlightState, scrollState, expandState, checkedState, sheetState,
                            dialogState, toastState, menuState, tooltipState, onDismiss), composer), composer, 24630);
                    composerImpl.q(true);
                } else {
                    // Taken only when U returned false, so the column, buttons and ActionRow are
                    // all skipped.
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Row of actions for the selected assistant card.
                AssistantUiItem item = (AssistantUiItem) host;
                // In branch 2, pinnedState and loaderState hold GenerationParams, and onClick
                // holds the UnaryFunction passed to SelectItemAction.
                GenerationParams params = (GenerationParams) pinnedState;
                GenerationParams params1 = (GenerationParams) loaderState;
                UnaryFunction onSelect = (UnaryFunction) onClick;
                LazyItemScope itemScope = (LazyItemScope) obj;
                m_2 composer = (m_2) obj2;
                int changed = (Integer) param;
                Intrinsics.checkNotNullParameter("$this$item", itemScope);
                boolean shouldRun = (changed & 0x11) != 16;
                int flags = changed & 1;
                l0_2 composerImpl = (l0_2) composer;
                // Uses the same skip rule as the other branches: U receives bit 0 of changed and
                // whether changed & 0x11 differs from 16.
                if (composerImpl.U(flags, shouldRun)) {
                    u2.m0_2 titleStyle = ((AppColors) composerImpl.k(LocalTypography.Key)).titleTextStyle;
                    // The title uses titleTextStyle from the LocalTypography key and textColor
                    // from AppColorsLocal.
                    TextComposables.Text("角色卡", null, ((AppColors) composerImpl.k(AppColorsLocal.Key)).textColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    SpacedArrangement rowSpacing = SizeModifiers.spacing(8);
                    Modifier2 rowModifier = ModifierKt.fillMaxWidth(ModifierCompanion.Companion, 1.0F);
                    RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(rowSpacing, AlignmentSpec.CenterVertically,
                            composer, 6);
                    // Emits a row node in the same order as the column in case 1: Constructor or
                    // q0, then measure policy, locals, hash, InitNode and modifier.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 rowMaterialized = LayoutBuilder.materialize(composer, rowModifier);
                    NodeFactory constructor = NodeSetters.Constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
                    s_2.P(composer, NodeSetters.SetLocals, locals);
                    Integer hash = hashCode;
                    s_2.P(composer, NodeSetters.SetHash, hash);
                    s_2.L(composer, NodeSetters.InitNode);
                    s_2.P(composer, NodeSetters.SetModifier, rowMaterialized);
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // The copy button is enabled only when host is non-null, so a null item leaves
                    // it disabled.
                    boolean hasItem = item != null;
                    Modifier2 copyModifier = McaButtonScope.weight(1.0F);
                    // Every value AssistantCopyAction receives is checked with g, including item
                    // and both GenerationParams, so a change in any of them rebuilds the handler.
                    boolean copyChanged = composerImpl.g(queryState) | composerImpl.g(item)
                            | composerImpl.g(resultState) | composerImpl.g(onSearch) | composerImpl.g(onDismiss)
                            | composerImpl.g(selectedTab) | composerImpl.g(params) | composerImpl.g(sortOrder)
                            | composerImpl.g(filterState) | composerImpl.g(pageIndex) | composerImpl.g(loadingState)
                            | composerImpl.g(errorState) | composerImpl.g(itemsState) | composerImpl.g(cursorState)
                            | composerImpl.g(countState) | composerImpl.g(detailState) | composerImpl.g(params1)
                            | composerImpl.g(highlightState) | composerImpl.g(scrollState)
                            | composerImpl.g(expandState) | composerImpl.g(checkedState) | composerImpl.g(sheetState)
                            | composerImpl.g(dialogState) | composerImpl.g(toastState) | composerImpl.g(menuState)
                            | composerImpl.g(tooltipState);
                    Object onCopy = composerImpl.R();
                    e_2 empty = l_2.a;
                    if (copyChanged || onCopy == empty) {
                        // The argument order differs from the field order: the state holders come
                        // first, then resultState, onDismiss, onSearch, item and the two
                        // GenerationParams.
                        onCopy = new AssistantCopyAction(queryState, selectedTab, sortOrder, filterState, pageIndex,
                                loadingState, errorState, itemsState, cursorState, countState, detailState,
                                highlightState, scrollState, expandState, checkedState, sheetState, dialogState,
                                toastState, menuState, tooltipState, resultState, onDismiss, onSearch, item, params,
                                params1);
                        composerImpl.n0(onCopy);
                    }
                    // Both buttons in this row use the Text variant and a weight of 1.0.
                    McaControlsKt.McaButton((ValueSupplier) onCopy, copyModifier, buttonVariant, null, hasItem, false,
                            0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            AssistantComposables.copyButtonContent, composer, 384, 100663296, 262120);
                    // The built-in "default" entry cannot use this action.
                    boolean canSelect = item != null && !Intrinsics.areEqual(item.id, "default");
                    Modifier2 selectModifier = McaButtonScope.weight(1.0F);
                    // The select handler depends only on item and onSelect, so changes to the
                    // other state holders keep the same instance.
                    boolean selectChanged = composerImpl.g(item) | composerImpl.g(onSelect);
                    Object onSelectClick = composerImpl.R();
                    if (selectChanged || onSelectClick == empty) {
                        // SelectItemAction pairs the current item with onSelect. It is rebuilt
                        // whenever item changes, so it always refers to the item shown.
                        onSelectClick = new SelectItemAction(item, onSelect);
                        composerImpl.n0(onSelectClick);
                    }
                    // The button label is a composable lambda built from ChatButtonsLambda(item,
                    // 0). Its enabled flag is canSelect, so a null item or the "default" id
                    // disables it.
                    McaControlsKt.McaButton((ValueSupplier) onSelectClick, selectModifier, buttonVariant, null,
                            canSelect, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L,
                            ComposableLambdaKt.composableLambda(-342854669, new ChatButtonsLambda(item, 0), composer),
                            composer, 384, 100663296, 262120);
                    // Mirrors the row's g0 call, and is made only on the path where U returned
                    // true.
                    composerImpl.q(true);
                } else {
                    // Taken only when U returned false, so the title and both buttons are skipped.
                    composerImpl.X();
                }
                // Reached after either path, so apply returns Unit.INSTANCE for every branch
                // value.
                return Unit.INSTANCE;
            }
        }
    }
}
