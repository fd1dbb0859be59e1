/*
 * Renders one of five Compose bodies from a single TernaryFunction, chosen by the integer kind: a
 * block with two switch rows, a flow row, an optional text field and an optional button; an image
 * asset detail item; a console screen column; a recommendation toolbar row that adapts to width
 * and font scale; and an update status item. The three constructors store their arguments in six
 * untyped fields, and apply casts those fields back to the types its branch expects, so the
 * constructor used and the kind stored must agree. apply takes a scope, a composer and a change
 * mask, checks that the scope is not null, and then either emits the body or calls X on the
 * composer. Every branch returns NoResult.INSTANCE.
 */
package app.chat3;

import app.agent3.SettingsContent;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.InputField;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.ParameterChecks;
import app.collections.EmptyItemSet;
import app.commands.CommandSource;
import app.composables.ComposableHolder;
import app.composables.LambdaMemo;
import app.console.ConsolePanels;
import app.console.model.ConsoleDialog;
import app.console.model.ConsoleStatus;
import app.core.FunctionMarker;
import app.core.NoResult;
import app.download.ConsoleUiState;
import app.download.DshSessionViewModel;
import app.download.SessionReadyState;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.ButtonRole;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.foundation.ArgumentErrors;
import app.layout.ConstrainedBoxScope;
import app.layout.LayoutComposables;
import layout.Padding;
import layout.RowPolicies;
import layout.RowPolicy;
import app.layout.SizeModifiers;
import layout.Spacing;
import app.layout.Spacings;
import app.layout.VerticalScope;
import app.layout.WeightModifier;
import app.lambdas.StateTextSetter;
import app.chat3.StateToggle;
import app.reflect.ReferencedFunction;
import text.TextAppearance;
import app.settings2.SettingsUiState;
import app.settings2.UpdateDialogKt;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import app.ui.platform.ScreenLocals;
import app.ui.semantics.SemanticsModifiers;
import app.ui.unit.DpMath;
import app.ui.unit.ScreenDensity;
import app.ui2.ButtonSemantics;
import app.ui2.FilterSortButtons;
import app.ui2.FilterSortSemantics;
import app.ui2.DeviceScope;
import app.ui2.RecommendationLambdas;
import app.ui2.RecommendationQuery;
import app.ui2.RecommendationSort;
import app.vscreen.ListItemScope;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import java.util.ArrayList;
import java.util.Set;

/**
 * One object carries the captured values of any of the five bodies, so what each field means
 * depends on kind. Kind 0 holds five state holders and an AssistantUiItem. Kind 2 holds a status,
 * a dismiss action, a dialog, a command source, a view model and a state holder. The other kinds
 * hold a model, query or settings state plus actions and a callback.
 */
public final class ConsoleComposable implements TernaryFunction {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * Holds the main input of the branch: the text state holder for kind 0, an ImageGenerationJob
     * for kind 1, the console UI state holder for kind 2, a RecommendationQuery for kind 3 and a
     * SettingsUiState for any other kind.
     */
    public final Object state;
    /**
     * For kind 0 only its nullness is read, and it decides whether the action button is shown.
     * Kind 1 and the default branch cast it to a UnaryFunction callback, kind 2 to the view model
     * whose execute method is referenced, and kind 3 to the density action.
     */
    public final Object handler;
    /**
     * Kind 0 stores the button state holder here, kind 1 an ImageAssetUiItem, kind 2 a
     * ConsoleStatus, and kind 3 and the default branch their first action.
     */
    public final Object first;
    /**
     * Holds the first switch state for kind 0, an ArrayList for kind 1, the dismiss action for
     * kind 2, the filter action for kind 3 and the second action for the default branch.
     */
    public final Object second;
    /**
     * Holds the second switch state for kind 0, the first action for kind 1, the dialog for kind
     * 2, the sort action for kind 3 and the third action for the default branch.
     */
    public final Object third;
    /**
     * Holds the flow row content state for kind 0, the second action for kind 1, the command
     * source for kind 2, the DeviceScope density for kind 3 and the fourth action for the default
     * branch.
     */
    public final Object fourth;

    /**
     * Builds a kind 0 instance. textState backs the input field, buttonState is what the action
     * button toggles, the two switch states drive the switch rows, and contentState feeds the flow
     * row content. The first switch state also decides whether the input field is shown at all.
     */
    public ConsoleComposable(androidx.compose.runtime.e1_2 textState, AssistantUiItem update,
            androidx.compose.runtime.e1_2 buttonState, androidx.compose.runtime.e1_2 firstSwitchState,
            androidx.compose.runtime.e1_2 secondSwitchState, androidx.compose.runtime.e1_2 contentState) {
        kind = 0;
        this.state = textState;
        this.handler = update;
        first = buttonState;
        second = firstSwitchState;
        third = secondSwitchState;
        this.fourth = contentState;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.e1_2 textState = (androidx.compose.runtime.e1_2) this.state;
                    AssistantUiItem update = (AssistantUiItem) this.handler;
                    androidx.compose.runtime.e1_2 buttonState = (androidx.compose.runtime.e1_2) first;
                    androidx.compose.runtime.e1_2 firstSwitchState = (androidx.compose.runtime.e1_2) second;
                    androidx.compose.runtime.e1_2 secondSwitchState = (androidx.compose.runtime.e1_2) third;
                    androidx.compose.runtime.e1_2 contentState = (androidx.compose.runtime.e1_2) this.fourth;
                    ListItemScope itemScope = (ListItemScope) o;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o1;
                    int changed = (Integer) o2;
                    ParameterChecks.checkParameter("$this$item", itemScope);
                    // The body renders unless the masked bits equal exactly 16. For example, a
                    // mask of 16 or 48 gives shouldRun false, while 0, 1 or 17 give true. The low
                    // bit is passed on separately as skipFlag. When U returns false, the whole
                    // body is replaced by a single X call.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        // The heading string is drawn with the body style read from
                        // LocalTypography and the color read from AppColorsLocal.
                        TextAppearance bodyStyle = ((AppColors) composerImpl.k(LocalTypography.Local)).body;
                        TextComposables.text("\u80fd\u529b", null, ((AppColors2) composerImpl.k(AppColorsLocal.Local)).color, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                        // The same gap of 8 is used as the spacing between the switch rows, as the
                        // height of every spacer and as the flow row spacing.
                        float gap = 8;
                        Spacing spacing = Spacings.gap(gap);
                        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                        UiModifier rowModifier = SizeModifiers.fillWidth(modifierBase, 1.0F);
                        RowPolicy rowPolicy = RowPolicies.of(spacing, Alignments.TOP, composer, 6);
                        // Sets up the row node by hand. The key hash from T, the current locals
                        // and the materialized fill-width modifier are all read before g0. The
                        // node is then made through the factory when S is true, or q0 is called
                        // otherwise. Finally the measure policy, locals, key hash and modifier are
                        // applied in that order.
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeSetters.INSTANCE.getClass();
                        NodeFactory factory = ComposeUiNodes.Constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, ComposeUiNodes.keyHashUpdate);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setModifier, materialized);
                        boolean firstChecked = (Boolean) firstSwitchState.getValue();
                        // The toggle is rebuilt and handed to n0 only when g reports a change for
                        // the switch state or R returns the l_2.a marker. Otherwise the object
                        // that R returned is reused. The same guard protects the second switch
                        // toggle, the text setter and the button action below.
                        boolean firstChanged = composerImpl.g(firstSwitchState);
                        Object firstToggle = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        if (firstChanged || firstToggle == empty) {
                            firstToggle = new StateToggle(22, firstSwitchState);
                            composerImpl.n0(firstToggle);
                        }
                        ValueSupplier firstAction = (ValueSupplier) firstToggle;
                        ComposableHolder firstLabel = ConsoleLambdas.FIRST_SWITCH_LABEL;
                        // The first switch state is kept under a second name because it also gates
                        // the input field further down: the field appears only while this switch
                        // reads true.
                        androidx.compose.runtime.y2_2 inputVisible = firstSwitchState;
                        // The switch is checked from the state value read just above, and clicking
                        // it runs the StateToggle of kind 22 over the same state, with the label
                        // taken from ConsoleLambdas.
                        McaControlsKt.switchRow(firstChecked, firstAction, firstLabel, null, false, null, null, null, false, false, composer, 384, 8184);
                        boolean secondChecked = (Boolean) secondSwitchState.getValue();
                        boolean secondChanged = composerImpl.g(secondSwitchState);
                        Object secondToggle = composerImpl.R();
                        if (secondChanged || secondToggle == empty) {
                            secondToggle = new StateToggle(23, secondSwitchState);
                            composerImpl.n0(secondToggle);
                        }
                        // Mirrors the first switch, using a StateToggle of kind 23 and the second
                        // label. Its state does not affect anything else in this body.
                        McaControlsKt.switchRow(secondChecked, (ValueSupplier) secondToggle, ConsoleLambdas.SECOND_SWITCH_LABEL, null, false, null, null, null, false, false, composer,
                                384, 8184);
                        // Pairs with the node setup above, so only the two switch rows sit between
                        // them. The spacer, flow row, text field and button all come after this
                        // call.
                        composerImpl.q(true);
                        LayoutComposables.spacer(composer, SizeModifiers.height(modifierBase, gap));
                        Spacing flowSpacing = Spacings.gap(gap);
                        // The flow row content is a SettingsContent of kind 4 over contentState,
                        // wrapped by LambdaMemo.remember under a fixed key. The flow row fills the
                        // width and uses the same gap of 8.
                        LayoutComposables.flowRow(SizeModifiers.fillWidth(modifierBase, 1.0F), flowSpacing, null, null, 0, 0, LambdaMemo.remember(-167182042, new SettingsContent(4, contentState), composer),
                                composer, 1572918, 60);
                        // Each arm of this branch opens with its own d0 key and ends with
                        // q(false), including the empty else arm, so both outcomes make a matching
                        // pair of calls.
                        if ((Boolean) inputVisible.getValue()) {
                            composerImpl.d0(1592293686);
                            LayoutComposables.spacer(composer, SizeModifiers.height(modifierBase, gap));
                            String text = (String) textState.getValue();
                            UiModifier fieldModifier = SizeModifiers.fillWidth(modifierBase, 1.0F);
                            boolean textChanged = composerImpl.g(textState);
                            Object onTextChange = composerImpl.R();
                            if (textChanged || onTextChange == empty) {
                                // A StateTextSetter of kind 20 over textState is the change
                                // callback given to InputField. It is rebuilt only when g reports
                                // a change for textState.
                                onTextChange = new StateTextSetter(20, textState);
                                composerImpl.n0(onTextChange);
                            }
                            // The field shows the current text, fills the width, and takes its
                            // label and supporting content from ConsoleLambdas.
                            InputField.render(text, (UnaryFunction) onTextChange, fieldModifier, false, false, null, ConsoleLambdas.INPUT_LABEL, null, null, null, ConsoleLambdas.INPUT_SUPPORT,
                                    false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253368);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1592848183);
                            composerImpl.q(false);
                        }
                        // Beyond this null test, the update item is not read anywhere in the body.
                        // When it is present, a text-variant button is shown, and clicking it runs
                        // a StateToggle of kind 24 over buttonState.
                        if (update != null) {
                            composerImpl.d0(1592928039);
                            ButtonVariant variant = ButtonVariant.Text;
                            boolean buttonChanged = composerImpl.g(buttonState);
                            Object onClick = composerImpl.R();
                            if (buttonChanged || onClick == empty) {
                                onClick = new StateToggle(24, buttonState);
                                composerImpl.n0(onClick);
                            }
                            McaControlsKt.button((ValueSupplier) onClick, null, variant, null, false, false, 0L, 0L, null, null, null, false, false,
                                    null, null, null, 0L, ConsoleLambdas.ACTION_BUTTON_CONTENT, composer, 384, 100663296, 262138);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1593272759);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.X();
                    }
                    return NoResult.INSTANCE;
                }
            case 1:
                {
                    // Passes all six stored values unchanged to ErrorMessages.AssetDetail. Here
                    // the handler field is the callback and the ArrayList is handed on as it is.
                    // The same U or X guard as kind 0 applies.
                    ImageGenerationJob model = (ImageGenerationJob) this.state;
                    ImageAssetUiItem options = (ImageAssetUiItem) first;
                    ArrayList list = (ArrayList) second;
                    ValueSupplier firstAction = (ValueSupplier) third;
                    ValueSupplier secondAction = (ValueSupplier) this.fourth;
                    UnaryFunction callback = (UnaryFunction) this.handler;
                    ListItemScope itemScope = (ListItemScope) o;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o1;
                    int changed = (Integer) o2;
                    ParameterChecks.checkParameter("$this$item", itemScope);
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        ErrorMessages.AssetDetail(model, options, list, firstAction, secondAction, callback, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return NoResult.INSTANCE;
                }
            case 2:
                {
                    // Builds the console column from top to bottom: header, summary and details,
                    // then the optional dismiss and dialog sections, then status, footer and
                    // command sections.
                    ConsoleStatus status = (ConsoleStatus) first;
                    ValueSupplier onDismiss = (ValueSupplier) second;
                    ConsoleDialog dialog = (ConsoleDialog) third;
                    CommandSource commands = (CommandSource) this.fourth;
                    DshSessionViewModel viewModel = (DshSessionViewModel) this.handler;
                    androidx.compose.runtime.y2_2 uiState = (androidx.compose.runtime.e1_2) this.state;
                    VerticalScope columnScope = (VerticalScope) o;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o1;
                    int changed = (Integer) o2;
                    // The scope here is the column receiver of DshConsoleScreen, so the check
                    // names that receiver rather than the list item scope.
                    ParameterChecks.checkParameter("$this$DshConsoleScreen", columnScope);
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        // The ready state is read once here for the header, and read again below
                        // for the selected set. A session id is passed only while the state is
                        // SessionReadyState; otherwise null is passed.
                        ConsoleUiState current = (ConsoleUiState) uiState.getValue();
                        boolean ready = current instanceof SessionReadyState;
                        SessionReadyState readyForSet = null;
                        SessionReadyState readyState;
                        if (ready) {
                            readyState = (SessionReadyState) current;
                        } else {
                            readyState = null;
                        }
                        // The header receives the generation from the snapshot's runtime, boxed as
                        // a Long.
                        ConsolePanels.headerSection(status, null, readyState != null ? Long.valueOf(readyState.snapshot.runtime.generation) : null, composer, 0);
                        // The summary, details, status and footer sections are always emitted with
                        // a null first argument. Only the dismiss and dialog sections depend on
                        // their inputs.
                        ConsolePanels.summarySection(null, composer, 0);
                        ConsolePanels.detailsSection(null, composer, 0);
                        // The dismiss section appears only when a dismiss action was supplied, and
                        // the dialog section only when a dialog is present. Each of these branches
                        // uses its own d0 key.
                        if (onDismiss != null) {
                            composerImpl.d0(508413598);
                            ConsolePanels.dismissSection(onDismiss, composer, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(508482790);
                            composerImpl.q(false);
                        }
                        if (dialog != null) {
                            composerImpl.d0(508533010);
                            ConsolePanels.dialogSection(dialog, composer, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(508613734);
                            composerImpl.q(false);
                        }
                        ConsolePanels.statusSection(null, composer, 0);
                        ConsolePanels.footerSection(null, composer, 0);
                        ConsoleUiState latest = (ConsoleUiState) uiState.getValue();
                        if (latest instanceof SessionReadyState) {
                            readyForSet = (SessionReadyState) latest;
                        }
                        // When the state is not SessionReadyState, EmptyItemSet.INSTANCE is used,
                        // so commandSection always gets a non-null set.
                        Set set = readyForSet != null ? readyForSet.selectedIds : EmptyItemSet.INSTANCE;
                        // The execute reference is rebuilt when i reports a change for the view
                        // model or R returns the l_2.a marker. It wraps
                        // DshSessionViewModel.execute, so the command section sends its intents to
                        // the current view model.
                        boolean viewModelChanged = composerImpl.i(viewModel);
                        Object executeRef = composerImpl.R();
                        if (viewModelChanged || executeRef == androidx.compose.runtime.l_2.a) {
                            ActionDispatcher2 reference = new ActionDispatcher2(1, viewModel, DshSessionViewModel.class, "execute",
                                    "execute(Lcom/sampleapp/core/dsh/contract/console/DshConsoleIntent;)V", 0, 0, 17);
                            composerImpl.n0(reference);
                            executeRef = reference;
                        }
                        // The stored reference is cast through ReferencedFunction to
                        // UnaryFunction, the callback type that commandSection takes.
                        ConsolePanels.commandSection(commands, set, (UnaryFunction) (ReferencedFunction) executeRef, null, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return NoResult.INSTANCE;
                }
            case 3:
                {
                    // Each toolbar control uses the Tonal variant when its setting is in its
                    // non-default state and Text otherwise. All of them share the CardAction role.
                    RecommendationQuery query = (RecommendationQuery) this.state;
                    ValueSupplier firstAction = (ValueSupplier) first;
                    ValueSupplier filterAction = (ValueSupplier) second;
                    ValueSupplier sortAction = (ValueSupplier) third;
                    DeviceScope density = (DeviceScope) this.fourth;
                    ValueSupplier densityAction = (ValueSupplier) this.handler;
                    ConstrainedBoxScope boxScope = (ConstrainedBoxScope) o;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o1;
                    int changed = (Integer) o2;
                    ParameterChecks.checkParameter("$this$BoxWithConstraints", boxScope);
                    // Unlike the other branches, this one folds the box scope into the mask. When
                    // bits 2 and 4 are both clear, it sets 4 if g reports the scope and 2
                    // otherwise. The row is then skipped only when the masked bits equal 18. For
                    // example, a mask of 0 becomes 2 or 4 and renders, while 18 keeps its bit 2
                    // and gives shouldRun false.
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.l0_2) composer).g(boxScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        // Narrow screens or large font scales use the icon-only layout.
                        int compact;
                        // For example, a width limit of 320 gives compact 1 whatever the font
                        // scale. A width of 400 gives 0 with font scale 1.0 and 1 with font scale
                        // 1.3. Only the wide arm reads the density local.
                        if (DpMath.compare(boxScope.widthLimit(), 360) < 0) {
                            composerImpl.d0(624966500);
                            composerImpl.q(false);
                            compact = 1;
                        } else {
                            composerImpl.d0(1128539520);
                            compact = ((ScreenDensity) composerImpl.k(ScreenLocals.DENSITY)).fontScale() >= 1.3F ? 1 : 0;
                            composerImpl.q(false);
                        }
                        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                        UiModifier rowModifier = SizeModifiers.fillWidth(modifierBase, 1.0F);
                        // Children are spaced by 4 and centered vertically. As in the kind 0 row,
                        // the node setup comes before the controls, and the q(true) after the last
                        // control pairs with it.
                        RowPolicy rowPolicy = RowPolicies.of(Spacings.gap(4), Alignments.CENTER_VERTICALLY, composer, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeSetters.INSTANCE.getClass();
                        NodeFactory factory = ComposeUiNodes.Constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setMeasurePolicy, rowPolicy);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, ComposeUiNodes.keyHashUpdate);
                        androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.setModifier, materialized);
                        // hasActiveFilters is read here for the first button and again for the
                        // filter button, so the two always get opposite variants. With no active
                        // filters, the first button is Tonal and the filter button Text; when
                        // filters are active, it is the other way round.
                        boolean filtered = query.hasActiveFilters();
                        RecommendationSort sort = query.sort;
                        ButtonVariant firstVariant = !filtered ? ButtonVariant.Tonal : ButtonVariant.Text;
                        ButtonRole style = ButtonRole.CardAction;
                        // Every toolbar button has a minimum width of 48 and padding of 10
                        // horizontally and 8 vertically.
                        float minWidth = 48;
                        UiModifier firstModifier = SizeModifiers.minWidth(modifierBase, minWidth, 0.0F, 2);
                        Object firstSemantics = composerImpl.R();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        // ButtonSemantics takes nothing from the query, so it is built only when R
                        // returns the l_2.a marker and is not rebuilt on later passes.
                        if (firstSemantics == empty) {
                            firstSemantics = new ButtonSemantics(1);
                            composerImpl.n0(firstSemantics);
                        }
                        UiModifier firstButtonModifier = SemanticsModifiers.withSemantics(firstModifier, false, (UnaryFunction) firstSemantics);
                        float horizontalPadding = 10;
                        float verticalPadding = 8;
                        McaControlsKt.button(firstAction, firstButtonModifier, firstVariant, style, false, false, 0L, 0L, null, null, null, false, false, null,
                                new layout.EdgePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, 0L, RecommendationLambdas.FIRST_BUTTON_CONTENT, composer, 3072, 100859904, 229360);
                        ButtonVariant filterVariant = query.hasActiveFilters() ? ButtonVariant.Tonal : ButtonVariant.Text;
                        UiModifier filterModifier = SizeModifiers.minWidth(modifierBase, minWidth, 0.0F, 2);
                        boolean queryChanged = composerImpl.g(query);
                        Object filterSemantics = composerImpl.R();
                        // FilterSortSemantics and FilterSortButtons take the query with variant 0
                        // for the filter button and 1 for the sort button. The semantics object is
                        // rebuilt whenever g reports a change for the query.
                        if (queryChanged || filterSemantics == empty) {
                            filterSemantics = new FilterSortSemantics(query, 0);
                            composerImpl.n0(filterSemantics);
                        }
                        McaControlsKt.button(filterAction, SemanticsModifiers.withSemantics(filterModifier, false, (UnaryFunction) filterSemantics), filterVariant, style, false, false, 0L, 0L, null, null,
                                null, false, false, null, new layout.EdgePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), RecommendationLambdas.FILTER_BUTTON_ICON, 0L,
                                LambdaMemo.remember(614908932, new FilterSortButtons(query, 0), composer), composer, 3072, 102432768, 163824);
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        // A spacer with weight 1 sits between the filter button and the sort and
                        // density controls.
                        LayoutComposables.spacer(composer, new WeightModifier(1.0F, true));
                        // In compact mode, sort and density become icon toggles that carry text
                        // descriptions; otherwise they are buttons with content. In both modes the
                        // sort control is marked as selected whenever the sort is anything other
                        // than CATALOG.
                        if (compact != 0) {
                            composerImpl.d0(1860322230);
                            // The sort description is a fixed prefix joined to the current sort's
                            // label.
                            String sortDescription = "\u6392\u5e8f\uff0c\u5f53\u524d\u4e3a".concat(sort.label);
                            boolean sortSelected = sort != RecommendationSort.CATALOG;
                            float iconSize = IconPlateSizes.defaultSize;
                            McaControlsKt.iconToggle(sortDescription, sortAction, null, false, sortSelected, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                                    RecommendationLambdas.SORT_TOGGLE_ICON, composer, 0, 1572864, 65452);
                            // Density ordinals 0 and 1 choose between two fixed descriptions, and
                            // any other ordinal throws, so the description is always set before it
                            // is used. The toggle is marked as selected only for
                            // DeviceScope.COMPACT.
                            int ordinal = density.ordinal();
                            String densityDescription;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                densityDescription = "\u7d27\u51d1\u89c6\u56fe\uff0c\u70b9\u51fb\u5207\u6362\u4e3a\u8be6\u7ec6\u89c6\u56fe";
                            } else {
                                densityDescription = "\u8be6\u7ec6\u89c6\u56fe\uff0c\u70b9\u51fb\u5207\u6362\u4e3a\u7d27\u51d1\u89c6\u56fe";
                            }
                            McaControlsKt.iconToggle(densityDescription, densityAction, null, false, density == DeviceScope.COMPACT, 0.0F, iconSize, 0L, 0L, 0L, 0L, 0L, null,
                                    false, false, null, RecommendationLambdas.DENSITY_TOGGLE_ICON, composer, 0, 1572864, 65452);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1861268722);
                            // In the wide arm, the sort button gets its semantics and content from
                            // the query with variant 1, and the sort icon from
                            // RecommendationLambdas.
                            ButtonVariant sortVariant = sort != RecommendationSort.CATALOG ? ButtonVariant.Tonal : ButtonVariant.Text;
                            UiModifier sortModifier = SizeModifiers.minWidth(modifierBase, minWidth, 0.0F, 2);
                            boolean sortQueryChanged = composerImpl.g(query);
                            Object sortSemantics = composerImpl.R();
                            if (sortQueryChanged || sortSemantics == empty) {
                                sortSemantics = new FilterSortSemantics(query, 1);
                                composerImpl.n0(sortSemantics);
                            }
                            McaControlsKt.button(sortAction, SemanticsModifiers.withSemantics(sortModifier, false, (UnaryFunction) sortSemantics), sortVariant, style, false, false, 0L, 0L, null, null,
                                    null, false, false, null, new layout.EdgePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), RecommendationLambdas.SORT_BUTTON_ICON, 0L,
                                    LambdaMemo.remember(2025043127, new FilterSortButtons(query, 1), composer), composer, 3072, 102432768, 163824);
                            ButtonVariant densityVariant = density == DeviceScope.COMPACT ? ButtonVariant.Tonal : ButtonVariant.Text;
                            UiModifier densityModifier = SizeModifiers.minWidth(modifierBase, minWidth, 0.0F, 2);
                            // The density semantics are guarded on the density ordinal through e
                            // rather than on the object itself. DensitySemantics and DensityLabel
                            // are built with the fixed second arguments 27 and 12.
                            boolean densityChanged = composerImpl.e(density.ordinal());
                            Object densitySemantics = composerImpl.R();
                            if (densityChanged || densitySemantics == empty) {
                                densitySemantics = new DensitySemantics(density, 27);
                                composerImpl.n0(densitySemantics);
                            }
                            McaControlsKt.button(densityAction, SemanticsModifiers.withSemantics(densityModifier, false, (UnaryFunction) densitySemantics), densityVariant, style, false, false, 0L, 0L, null, null,
                                    null, false, false, null, new layout.EdgePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, 0L,
                                    LambdaMemo.remember(-636178720, new DensityLabel(density, 12), composer), composer, 3072, 100859904, 229360);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.X();
                    }
                    return NoResult.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 to 3 lands here. Only the appUpdate part of the
                    // settings state is passed on, together with the four actions and the
                    // callback, to renderUpdateStatus.
                    SettingsUiState uiState = (SettingsUiState) this.state;
                    ValueSupplier firstAction = (ValueSupplier) first;
                    ValueSupplier secondAction = (ValueSupplier) second;
                    ValueSupplier thirdAction = (ValueSupplier) third;
                    ValueSupplier fourthAction = (ValueSupplier) this.fourth;
                    UnaryFunction callback = (UnaryFunction) this.handler;
                    ListItemScope itemScope = (ListItemScope) o;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o1;
                    int changed = (Integer) o2;
                    ParameterChecks.checkParameter("$this$item", itemScope);
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                    if (composerImpl.U(skipFlag, shouldRun)) {
                        UpdateDialogKt.renderUpdateStatus(uiState.appUpdate, firstAction, secondAction, thirdAction, fourthAction, callback, composer, 0);
                    } else {
                        composerImpl.X();
                    }
                    return NoResult.INSTANCE;
                }
        }
    }

    /**
     * Stores the kind chosen by the caller, which fits kinds 1 and 3 and the default branch. At
     * this point third must be a ValueSupplier and handler a FunctionMarker, and each branch casts
     * these values back to its own types.
     */
    public ConsoleComposable(Object state, Object first, Object second, ValueSupplier third, Object fourth, FunctionMarker handler, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.handler = handler;
    }

    /**
     * Builds a kind 2 instance. Status goes to first and the UI state holder to state, which
     * matches the casts in the console branch.
     */
    public ConsoleComposable(ConsoleStatus status, ValueSupplier onDismiss, ConsoleDialog dialog, CommandSource commands,
            DshSessionViewModel viewModel, androidx.compose.runtime.e1_2 uiState) {
        kind = 2;
        first = status;
        second = onDismiss;
        third = dialog;
        this.fourth = commands;
        this.handler = viewModel;
        this.state = uiState;
    }
}
