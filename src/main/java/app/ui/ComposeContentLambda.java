/*
 * Holds a case index plus four captured values, and f runs the composable body that the index
 * selects, given a scope receiver, a composer and an integer of changed bits. Most branches follow
 * one pattern. They test the changed bits and ask ComposerImpl.U whether to run. When running,
 * they build click handlers in remember slots: R reads the slot, and the handler is rebuilt and
 * stored with n0 when any key input changed or the slot still holds the empty marker. The handlers
 * and state flags then go to screen-level composables. Case 0 returns a modifier, and the other
 * branches return nd.a0_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.z2_2;

import com.ralbetro.mca.LambdaDispatcher;

import java.util.ArrayList;
import java.util.List;

import app.agent.ui2.ActionDispatcher;
import app.agent.ui2.AgentScreens;
import app.agent.ui2.ClearSelectionAction;
import app.agent.ui2.FlagResetAction;
import app.agent3.AgentStatusPanel;
import app.agent3.AgentUiState;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.browser2.LaunchedEffectBlock;
import app.browser2.StateAction;
import app.chat3.AssistantEditor;
import app.chat3.ChatUiState;
import app.chat3.DictionaryFiles;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.Icons;
import app.feedback.ui.McaControlsKt;
import app.settings2.ContentRenderer;
import app.settings2.SetupAction;
import app.settings2.SettingsCleanupBusyUiState;
import app.settings2.SettingsScreensKt;
import app.settings2.SettingsUiState;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;
import app.ui2.TextLabel;
import app.ui2.ValueCallbackAction;

/** Several composable content lambdas sharing one class; {@link #caseIndex} selects the body. */
public final class ComposeContentLambda implements de.o_2 {
    /**
     * Picks the branch in f. Any value other than 0 to 9 falls into the default branch, which
     * casts its values as SettingsUiState, a toggle callback, a MutableState and a clear action.
     */
    public final int caseIndex;
    /**
     * The runtime types of the captured values depend on caseIndex, and each branch casts them
     * without checking. A constructor call whose types do not match the index fails with
     * ClassCastException only when f runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * The main state object of most branches, for example ChatUiState, SettingsUiState or the list
     * in case 7.
     */
    public final Object receiver;

    /**
     * Always builds case 6: a label provider that f invokes with the composer, a value that f only
     * dereferences through getClass, a content lambda and a click callback.
     */
    public ComposeContentLambda(de.n_2 label, r.d_2 d_2Var, de.o_2 content, de.a_2 onClick) {
        this.caseIndex = 6;
        this.receiver = label;
        this.captured1 = d_2Var;
        this.captured2 = content;
        this.captured3 = onClick;
    }

    /**
     * General form. The caller must pair caseIndex with the argument types that the matching
     * branch of f casts to.
     */
    public ComposeContentLambda(Object receiver, Object captured1, Object captured2, Object captured3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object f(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                r1.s0_2 brush = (r1.s0_2) this.receiver;
                ByteSource byteSource = (ByteSource) this.captured1;
                z2.v_2 textValue = (z2.v_2) this.captured2;
                z2.o_2 offsetMapping = (z2.o_2) this.captured3;
                k1.q_2 modifier = (k1.q_2) receiverArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens a group keyed -84507373. The q(false) just before the return closes it, so
                // both inner paths must keep their own start and end balanced.
                composerImpl.d0(-84507373);
                // Reads a boolean from a composition local and remembers an object built from it.
                // That object is rebuilt when the boolean changes or the slot is empty on first
                // composition.
                boolean localFlag = ((Boolean) composerImpl.k(k2.g1_2.y)).booleanValue();
                boolean flagChanged = composerImpl.h(localFlag);
                Object remembered = composerImpl.R();
                Object empty = androidx.compose.runtime.l_2.a;
                if (flagChanged || remembered == empty) {
                    remembered = new l0.f_2(localFlag);
                    composerImpl.n0(remembered);
                }
                l0.f_2 effectState = (l0.f_2) remembered;
                // When brush.a equals 16L, the drawing branch below is skipped.
                boolean unspecified = brush.a == 16L;
                k1.q_2 result;
                // Returns k1.n_2.a instead of the incoming modifier unless all of these hold: the
                // boolean state behind the second composition local is true, byteSource.b() is
                // true, u2.l0_2.c accepts the selection in textValue.b, and the brush check above
                // is false.
                if (!((Boolean) ((s2_2) ((k2.u1_2) composerImpl.k(k2.g1_2.v)).a).getValue()).booleanValue() || !byteSource.b() || !u2.l0_2.c(textValue.b) || unspecified) {
                    // Each side opens its own keyed group, so the slot table stays aligned when
                    // the condition flips between recompositions.
                    composerImpl.d0(-705473241);
                    composerImpl.q(false);
                    result = k1.n_2.a;
                } else {
                    composerImpl.d0(-707487962);
                    u2.g text = textValue.a;
                    long selection = textValue.b;
                    u2.l0_2 selectionKey = new u2.l0_2(selection);
                    // Remembers an effect block keyed on effectState, then passes it to s_2.h
                    // together with the current text and the wrapped selection value.
                    boolean stateChanged = composerImpl.i(effectState);
                    Object effect = composerImpl.R();
                    if (stateChanged || effect == empty) {
                        effect = new LaunchedEffectBlock(effectState, null, 7);
                        composerImpl.n0(effect);
                    }
                    androidx.compose.runtime.s_2.h(text, selectionKey, (de.n_2) effect, composerImpl);
                    // Uses bitwise | rather than || so that every i and g call runs and records
                    // its argument in the slot table, even after an earlier one has already
                    // reported a change.
                    boolean changed = composerImpl.i(effectState) | composerImpl.i(offsetMapping) | composerImpl.g(textValue) | composerImpl.i(byteSource) | composerImpl.g(brush);
                    Object drawBlock = composerImpl.R();
                    if (changed || drawBlock == empty) {
                        HttpResponses httpResponses = new HttpResponses(effectState, offsetMapping, textValue, byteSource, brush, 0);
                        composerImpl.n0(httpResponses);
                        drawBlock = httpResponses;
                    }
                    // Only this path keeps the caller's modifier, chaining the remembered draw
                    // block onto it.
                    result = o1.h_2.f(modifier, (de.k_2) drawBlock);
                    composerImpl.q(false);
                }
                // Closes the outer group opened at the start of this case.
                composerImpl.q(false);
                return result;
            }
            case 1: {
                AgentUiState agentUiState = (AgentUiState) this.receiver;
                de.a_2 firstAction = (de.a_2) this.captured1;
                de.a_2 secondAction = (de.a_2) this.captured2;
                de.a_2 thirdAction = (de.a_2) this.captured3;
                y.b_2 itemScope = (y.b_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$item", itemScope);
                // (changed & 17) equals 16 only when bit 16 is set and bit 1 is clear. Example:
                // changed = 16 gives shouldRun false, while changed = 1 or 0 gives true. U
                // combines this with bit 1 to decide whether the body runs, and every branch below
                // that tests 17 works the same way.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    boolean busy = agentUiState.busy;
                    // Passes the status message, the busy flag and the three captured callbacks to
                    // the status item.
                    AgentStatusPanel.StatusItem(0, composer, firstAction, secondAction, thirdAction, agentUiState.statusMessage, busy);
                } else {
                    // Skip path taken when U returns false. No new content is emitted.
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                AgentTaskDetailUiState agentTaskDetailUiState = (AgentTaskDetailUiState) this.receiver;
                AgentWorkspaceUiState agentWorkspaceUiState = (AgentWorkspaceUiState) this.captured1;
                de.a_2 menuCallback = (de.a_2) this.captured2;
                AgentWorkspaceActions agentWorkspaceActions = (AgentWorkspaceActions) this.captured3;
                w.w_2 menuScope = (w.w_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$DropdownMenu", menuScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    boolean loading = agentTaskDetailUiState.loading;
                    // Export, save and delete use the same rule: disabled while the task detail is
                    // loading or while packageState.b() is true.
                    boolean exportEnabled = !loading && !agentWorkspaceUiState.packageState.b();
                    // The ClearSelectionAction instances for export, save and delete differ only
                    // in their final int (0, 1, 2). Each is rebuilt when the menu callback, the
                    // actions object or the task detail state changes.
                    boolean exportChanged = composerImpl.g(menuCallback) | composerImpl.g(agentWorkspaceActions) | composerImpl.g(agentTaskDetailUiState);
                    Object exportAction = composerImpl.R();
                    Object empty = androidx.compose.runtime.l_2.a;
                    if (exportChanged || exportAction == empty) {
                        exportAction = new ClearSelectionAction(menuCallback, agentWorkspaceActions, agentTaskDetailUiState, 0);
                        composerImpl.n0(exportAction);
                    }
                    AgentScreens.actionButton("\u5bfc\u51fa\u4efb\u52a1\u5305", exportEnabled, (de.a_2) exportAction, false, composer, 6, 8);
                    boolean saveEnabled = !loading && !agentWorkspaceUiState.packageState.b();
                    boolean saveChanged = composerImpl.g(menuCallback) | composerImpl.g(agentWorkspaceActions) | composerImpl.g(agentTaskDetailUiState);
                    Object saveAction = composerImpl.R();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new ClearSelectionAction(menuCallback, agentWorkspaceActions, agentTaskDetailUiState, 1);
                        composerImpl.n0(saveAction);
                    }
                    AgentScreens.actionButton("\u4fdd\u5b58\u5230\u4e0b\u8f7d\u76ee\u5f55", saveEnabled, (de.a_2) saveAction, false, composer, 6, 8);
                    // The stop button exists only when canStop is true. Both sides open a keyed
                    // group, so the remember slots of the delete button after it line up either
                    // way.
                    if (agentTaskDetailUiState.canStop) {
                        composerImpl.d0(927474495);
                        // Disabled while a stop request is already in flight. Its action is keyed
                        // only on the callback and the actions object, not on the task state.
                        boolean stopEnabled = !agentTaskDetailUiState.stopInFlight;
                        boolean stopChanged = composerImpl.g(menuCallback) | composerImpl.g(agentWorkspaceActions);
                        Object stopAction = composerImpl.R();
                        if (stopChanged || stopAction == empty) {
                            stopAction = new ActionDispatcher(0, menuCallback, agentWorkspaceActions);
                            composerImpl.n0(stopAction);
                        }
                        AgentScreens.actionButton("\u505c\u6b62\u4efb\u52a1", stopEnabled, (de.a_2) stopAction, false, composer, 6, 8);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(927791625);
                        composerImpl.q(false);
                    }
                    boolean deleteEnabled = !loading && !agentWorkspaceUiState.packageState.b();
                    boolean deleteChanged = composerImpl.g(menuCallback) | composerImpl.g(agentWorkspaceActions) | composerImpl.g(agentTaskDetailUiState);
                    Object deleteAction = composerImpl.R();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new ClearSelectionAction(menuCallback, agentWorkspaceActions, agentTaskDetailUiState, 2);
                        composerImpl.n0(deleteAction);
                    }
                    // Unlike the three buttons above, it passes true as the fourth argument and
                    // different trailing flags.
                    AgentScreens.actionButton("\u5220\u9664\u4efb\u52a1", deleteEnabled, (de.a_2) deleteAction, true, composer, 3078, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 3: {
                ChatUiState chatUiState = (ChatUiState) this.receiver;
                de.a_2 firstAction = (de.a_2) this.captured1;
                de.a_2 secondAction = (de.a_2) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                w.m0_2 flowRowScope = (w.m0_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // Enabled only when a context summary can be undone, nothing is generating and
                    // the conversation is writable.
                    boolean undoEnabled = chatUiState.canUndoContextSummary && !chatUiState.isGenerating && !chatUiState.conversationReadOnly;
                    boolean firstChanged = composerImpl.g(firstAction);
                    Object firstClick = composerImpl.R();
                    Object empty = androidx.compose.runtime.l_2.a;
                    // Both handlers wrap a captured action together with the shared mutableState.
                    // They are keyed only on their action, so a new mutableState instance alone
                    // does not rebuild them.
                    if (firstChanged || firstClick == empty) {
                        firstClick = new FlagResetAction(firstAction, mutableState, 2);
                        composerImpl.n0(firstClick);
                    }
                    McaControlsKt.McaButton((de.a_2) firstClick, null, buttonVariant, null, undoEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda26, composer, 384, 100663296, 262122);
                    // Requires an active conversation id, plus the same generating and read-only
                    // checks as the first button.
                    boolean secondEnabled = chatUiState.activeConversationId != null && !chatUiState.isGenerating && !chatUiState.conversationReadOnly;
                    boolean secondChanged = composerImpl.g(secondAction);
                    Object secondClick = composerImpl.R();
                    if (secondChanged || secondClick == empty) {
                        secondClick = new FlagResetAction(secondAction, mutableState, 3);
                        composerImpl.n0(secondClick);
                    }
                    McaControlsKt.McaButton((de.a_2) secondClick, null, buttonVariant, null, secondEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda27, composer, 384, 100663296, 262122);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 4: {
                State state = (State) this.receiver;
                State state2 = (State) this.captured1;
                State copied = (MutableState) this.captured2;
                State colorState = (State) this.captured3;
                w.t1_2 buttonScope = (w.t1_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$McaButton", buttonScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    // The copied flag drives the icon, its description and the label text, so all
                    // three switch together when it becomes true.
                    w1.f_2 icon = ((Boolean) copied.getValue()).booleanValue() ? Icons.check : Icons.contentCopy;
                    String description = ((Boolean) copied.getValue()).booleanValue() ? "\u5df2\u590d\u5236\u4ee3\u7801" : "\u590d\u5236\u4ee3\u7801";
                    // The icon is sized 14 and followed by a 4-wide spacer before the label.
                    float size = 14;
                    k1.n_2 base = k1.n_2.a;
                    k1.q_2 sized = w.w1_2.p(base, size);
                    // The draw block is keyed on state and state2 and built from state, copied and
                    // state2.
                    boolean stateChanged = composerImpl.g(state) | composerImpl.g(state2);
                    Object drawBlock = composerImpl.R();
                    if (stateChanged || drawBlock == androidx.compose.runtime.l_2.a) {
                        drawBlock = new LambdaDispatcher(state, copied, state2, 15);
                        composerImpl.n0(drawBlock);
                    }
                    // The icon tint and the label color are both read from colorState on each
                    // recomposition.
                    s0.d4_2.b(icon, description, r1.z_2.q(sized, (de.k_2) drawBlock), ((r1.t_2) colorState.getValue()).a, composer, 0, 0);
                    w.c_2.g(composer, w.w1_2.t(base, 4));
                    String label = ((Boolean) copied.getValue()).booleanValue() ? "\u5df2\u590d\u5236" : "\u590d\u5236";
                    long color = ((r1.t_2) colorState.getValue()).a;
                    z2_2 styleLocal = s0.nb_2.a;
                    s0.xa_2.b(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) composerImpl.k(styleLocal)).o, composer, 0, 0, 131066);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 5: {
                ChatUiState chatUiState = (ChatUiState) this.receiver;
                de.a_2 firstAction = (de.a_2) this.captured1;
                de.a_2 secondAction = (de.a_2) this.captured2;
                de.a_2 thirdAction = (de.a_2) this.captured3;
                y.b_2 itemScope = (y.b_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    String selectedModelName = chatUiState.selectedModelName;
                    // True only with no history, no local models and no generation running. One
                    // local model, for example, makes it false.
                    boolean isEmpty = chatUiState.history.isEmpty() && chatUiState.localModels.isEmpty() && !chatUiState.isGenerating;
                    AssistantEditor.ShowFilterItem(0, composer, firstAction, secondAction, thirdAction, selectedModelName, isEmpty);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 6: {
                de.n_2 labelProvider = (de.n_2) this.receiver;
                r.d_2 d_2Var = (r.d_2) this.captured1;
                de.o_2 content = (de.o_2) this.captured2;
                de.a_2 onClick = (de.a_2) this.captured3;
                r.c_2 c_2Var = (r.c_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 1 and 2 carry no change information, the composer compares c_2Var and
                // stores 4 if it changed or 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).g(c_2Var) ? 4 : 2;
                }
                // The mask includes bit 2 because the receiver's bits were just filled in.
                // Example: changed = 18 gives 18 & 19 = 18, so the body is skipped if U agrees.
                boolean shouldRun = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    // The label comes from invoking labelProvider with the composer, and a blank
                    // result is passed to v.a_2.c with the message shown.
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (ah.q_2.J0(label)) {
                        v.a_2.c("Label must not be blank");
                    }
                    d_2Var.getClass();
                    Boolean enabled = Boolean.TRUE;
                    // The shift moves the receiver's change bits (values 2 and 4) into the 1024 to
                    // 4096 range of the callee's flags. Example: changed = 4 gives 2048.
                    r.b_2.a.i(label, enabled, c_2Var, content, onClick, composer, (changed << 9) & 7168);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 7: {
                Iterable iterable = (List) this.receiver;
                de.k_2 isSelected = (de.k_2) this.captured1;
                de.k_2 onSelect = (de.k_2) this.captured2;
                de.k_2 labelFor = (de.k_2) this.captured3;
                w.m0_2 flowRowScope = (w.m0_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    // Emits one label button per list item, in list order. An empty list emits
                    // nothing. Selection and label content are computed per item by the captured
                    // functions.
                    for (Object item : iterable) {
                        boolean selected = ((Boolean) isSelected.c(item)).booleanValue();
                        // Remember slots inside the loop are positional, so the handler at each
                        // position is rebuilt when onSelect changes or a different item sits
                        // there.
                        boolean itemChanged = composerImpl.g(onSelect) | composerImpl.i(item);
                        Object click = composerImpl.R();
                        if (itemChanged || click == androidx.compose.runtime.l_2.a) {
                            click = new ValueCallbackAction(de.Adapt.unary(onSelect), item, 0);
                            composerImpl.n0(click);
                        }
                        McaControlsKt.McaLabelButton(selected, (de.a_2) click, e1.l_2.d(1776031512, new TextLabel(de.Adapt.unary(labelFor), item, 0), composer), null, false, null, null, null, false, false, composer, 384, 8184);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 8: {
                ModelHubUiState modelHubUiState = (ModelHubUiState) this.receiver;
                MutableState mutableState = (MutableState) this.captured1;
                de.a_2 firstAction = (de.a_2) this.captured2;
                de.a_2 secondAction = (de.a_2) this.captured3;
                n.a0_2 visibilityScope = (n.a0_2) receiverArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // There is no skip check here, so the body runs on every invocation.
                ee.l_2.i("$this$AnimatedVisibility", visibilityScope);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The remembered StateAction is built with 19 and mutableState, and is rebuilt
                // only when that state object changes.
                boolean stateChanged = composerImpl.g(mutableState);
                Object action = composerImpl.R();
                if (stateChanged || action == androidx.compose.runtime.l_2.a) {
                    action = new StateAction(19, mutableState);
                    composerImpl.n0(action);
                }
                DownloadComposables.h(modelHubUiState, (de.a_2) action, firstAction, secondAction, composer, 0);
                return nd.a0_2.a;
            }
            case 9: {
                SettingsUiState settingsUiState = (SettingsUiState) this.receiver;
                String report = settingsUiState.diagnosticReport;
                dh.a0_2 coroutineScope = (dh.a0_2) this.captured1;
                k2.y0_2 platformService = (k2.y0_2) this.captured2;
                de.a_2 secondAction = (de.a_2) this.captured3;
                y.b_2 itemScope = (y.b_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    // Builds a row node by hand with spacing 8 and full width. The node is created
                    // with the factory while inserting (S true) or reused otherwise, and then
                    // receives its measure policy, local map, compound key hash and modifier.
                    w.g spacing = w.i_2.g(8);
                    k1.q_2 fullWidth = w.w1_2.e(k1.n_2.a, 1.0f);
                    w.s1_2 rowPolicy = w.r1_2.a(spacing, k1.b_2.s0, composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 materialized = k1.a_2.c(composer, fullWidth);
                    j2.h_2.W.getClass();
                    j2.f_2 factory = j2.g.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
                    androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                    androidx.compose.runtime.s_2.P(composer, j2.g.g, Integer.valueOf(keyHash));
                    androidx.compose.runtime.s_2.L(composer, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
                    ButtonVariant buttonVariant = ButtonVariant.Primary;
                    // Both buttons are disabled while the diagnostic report is blank, and each
                    // takes an equal 1f weight of the row.
                    boolean firstEnabled = !ah.q_2.J0(report);
                    k1.q_2 weighted = w.t1_2.a(1.0f);
                    // The first handler depends on the coroutine scope, the platform service and
                    // the whole settings state. The second button uses the captured action
                    // directly, without remembering it.
                    boolean actionChanged = composerImpl.i(coroutineScope) | composerImpl.i(platformService) | composerImpl.g(settingsUiState);
                    Object firstClick = composerImpl.R();
                    if (actionChanged || firstClick == androidx.compose.runtime.l_2.a) {
                        firstClick = new SetupAction(coroutineScope, platformService, settingsUiState, 1);
                        composerImpl.n0(firstClick);
                    }
                    McaControlsKt.McaButton((de.a_2) firstClick, weighted, buttonVariant, null, firstEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.primaryActionContent, composer, 384, 100663296, 262120);
                    boolean secondEnabled = !ah.q_2.J0(report);
                    McaControlsKt.McaButton(secondAction, w.t1_2.a(1.0f), buttonVariant, null, secondEnabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ContentRenderer.secondaryActionContent, composer, 384, 100663296, 262120);
                    // Closes the node opened by g0 above. It must pair with that call.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                final SettingsUiState settingsUiState2 = (SettingsUiState) this.receiver;
                final de.k_2 onToggle = (de.k_2) this.captured1;
                final MutableState mutableState3 = (MutableState) this.captured2;
                final de.a_2 clearAction = (de.a_2) this.captured3;
                y.b_2 itemScope = (y.b_2) receiverArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ee.l_2.i("$this$item", itemScope);
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(changed & 1, shouldRun)) {
                    boolean cacheEnabled = settingsUiState2.persistentPrefixCacheEnabled;
                    final SettingsCleanupBusyUiState settingsCleanupBusyUiState = settingsUiState2.cleanupBusy;
                    int entryCount = settingsUiState2.persistentPrefixCacheEntryCount;
                    long cacheBytes = settingsUiState2.persistentPrefixCacheBytes;
                    Integer hitRatePercent = settingsUiState2.prefixCacheHitRatePercent;
                    long attempts = settingsUiState2.prefixCacheAttempts;
                    long hits = settingsUiState2.prefixCacheHits;
                    long reusedTokens = settingsUiState2.prefixCacheReusedTokens;
                    ArrayList topMissReasons = settingsUiState2.prefixCacheTopMissReasons;
                    boolean clearingCache = settingsCleanupBusyUiState.persistentPrefixCache;
                    // True when some cleanup is running but not the prefix cache one. Example:
                    // isBusy true with persistentPrefixCache false.
                    final boolean otherCleanupBusy = settingsCleanupBusyUiState.isBusy() && !settingsCleanupBusyUiState.persistentPrefixCache;
                    boolean stateValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    boolean actionChanged = composerImpl.g(mutableState3) | composerImpl.g(clearAction);
                    Object clearClick = composerImpl.R();
                    if (actionChanged || clearClick == androidx.compose.runtime.l_2.a) {
                        // The clear handler combines clearAction with mutableState3, and is
                        // rebuilt when either changes.
                        clearClick = new FlagResetAction(clearAction, mutableState3, 28);
                        composerImpl.n0(clearClick);
                    }
                    // The current value of mutableState3 and the remembered clear handler are
                    // passed together, so the card sees the flag and the action that resets it.
                    SettingsScreensKt.CacheStatsCard(cacheEnabled, entryCount, cacheBytes, hitRatePercent, attempts, hits, reusedTokens, topMissReasons, clearingCache, otherCleanupBusy, stateValue, onToggle, (de.a_2) clearClick, composer, 0);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
