/*
 * Builds the agent home screens as composable functions that share one pattern. Each function
 * folds its arguments into change bits and runs its body only when the unchanged test fails.
 * Callbacks and state live in remembered slots that are rebuilt only when an input they capture
 * changes. At the end, each function hands the returned update scope, if any, a lambda that holds
 * its original arguments. showDrawerScaffold hosts the modal drawer and its effects,
 * showWorkspaceSurface stacks the animated workspace with optional sheets and dialogs,
 * showWorkflows adds the schedule and draft dialogs to a refreshable top bar, and the last two
 * render the answer bar and muted body text.
 */
package app.agent.ui2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.adb.ClipboardAccess;
import app.adb.ContextLocal;
import app.adb.PlatformLocals;
import app.agent.ui.ScreenComposables;
import app.agent4.AgentApprovalUi;
import app.agent4.AgentArtifactUi;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentHomeUiState;
import app.agent4.AgentMode;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentPackageUiState;
import app.agent4.AgentSettingsActions;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentTimelineRow;
import app.agent4.AgentWorkflowDraftUi;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkflowsUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceErrorUi;
import app.agent4.AgentWorkspaceUiState;
import app.agent4.SessionStatus;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.DrawerStateHolder;
import app.animation.DrawerValue;
import app.animation.LocalTypography;
import app.animation.NavigationDrawers;
import app.animation.TextComposables;
import app.bridge2.UsageQueryLambda;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.DispatchFunction;
import app.checks.ParameterChecks;
import app.composables.ComposableLambdas;
import kotlin.Unit;
import app.feedback.ui.McaControlsKt;
import app.layout.BoxPolicies;
import app.layout.FillModifier;
import app.layout.FillModifiers;
import app.layout.LayoutHelpers;
import app.layout.McaButtonScope;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SizeModifiers;
import app.measure.LayoutMeasurePolicy;
import app.settings.TextStyle;
import app.task.CollectionUtils;
import app.text.IntegerParser;
import app.transitions.Transitions;
import app.ui.compose.CoroutineScope;
import app.uicore.AlignmentSpec;
import app.uicore.LayoutBuilder;
import app.uicore.ModifierCompanion;
import app.uicore.UiModifier;
import app.uicore.VerticalAlignment;
import app.vscreen.ListStates;
import app.vscreen.StepKind;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import com.ralbetro.mca.ComposeContentLambda5;
import com.ralbetro.mca.LambdaDispatcher;
import com.ralbetro.mca.WorkLoadQuery;

// Composables for the agent workflows list, the workspace surface, the drawer scaffold,
// the answer action bar and body text.
public abstract class AgentHomeComponents {

    /**
     * Shows the workflows list inside a top bar with back and refresh, then the schedule dialog
     * and, while a draft exists, the draft dialog. state, launch, schedule and actions each get
     * three change bits, in the order 0xe, 0x70, 0x380 and 0x1c00.
     */
    public static final void showWorkflows(AgentWorkflowsUiState state, AgentWorkflowLaunchUiState launch, AgentWorkflowScheduleUiState schedule, AgentWorkspaceActions actions, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentWorkflowDraftUi createDraft = state.draft;
        SessionStatus sessionStatus = state.status;
        ParameterChecks.checkParameter("launch", launch);
        ParameterChecks.checkParameter("schedule", schedule);
        AgentSettingsActions settingsActions = actions.settingsActions;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-44885663);
        // Each argument adds 4 when it differs from the last call and 2 when it is the same. The
        // caller's own bits in changed are OR-ed in unmodified, so the modifier slot (0x6000) only
        // comes from the caller.
        int changedBits = changed | (impl.g(state) ? 4 : 2) | (impl.g(launch) ? 32 : 16) | (impl.g(schedule) ? 256 : 128) | (impl.g(actions) ? 2048 : 1024);
        // The body runs unless bit 0 is clear and every slot reads "same". With all five slots the
        // same, the masked value is 2+16+128+1024+8192 = 9362, which matches 0x2492 and bypasses
        // the body.
        if (!impl.U(changedBits & 1, (changedBits & 0x2493) != 9362)) {
            impl.X();
        } else {
            ValueSupplier onCloseWorkflows = settingsActions.onCloseWorkflows;
            ValueSupplier onRefreshWorkflows = settingsActions.onRefreshWorkflows;
            // The top bar's flag is true only when no session status is set and the list is not
            // loading, so a running create or a pending load turns it off.
            boolean idle = sessionStatus == null && !state.loading;
            // These are the three values the LambdaDispatcher captures (state, actions, launch).
            // If any of them reports "differs", the dispatcher is rebuilt. For example, if only
            // launch changed, (changedBits & 0x70) == 32 gives 1.
            int keyBits = ((changedBits & 0xe) == 4 ? 1 : 0) | ((changedBits & 0x1c00) == 2048 ? 1 : 0) | ((changedBits & 0x70) == 32 ? 1 : 0);
            Object returnAction = impl.R();
            if (keyBits != 0 || returnAction == androidx.compose.runtime.l_2.a) {
                returnAction = new LambdaDispatcher(state, actions, launch, 10);
                impl.n0(returnAction);
            }
            // The remembered dispatcher is passed as the top bar's per-item callback, so its
            // captured state, actions and launch are the ones used when an item is acted on.
            AgentScreens.TopBarWithRefresh("工作流", "agent.workflows", "返回任务列表", onCloseWorkflows, onRefreshWorkflows, idle, modifier, (UnaryFunction) returnAction, impl, 1573302);
            // Shifting right by 6 moves schedule's bits (0x380) into slot 0xe and actions' bits
            // (0x1c00) into slot 0x70. Masking with 0x7e keeps just those two slots for the
            // callee.
            scheduleDialog(schedule, actions, impl, changedBits >> 6 & 0x7e);
            // Both branches make the same pair of calls with their own key, so the draft dialog
            // appearing or vanishing is tracked as a separate branch.
            if (createDraft == null) {
                impl.d0(-1449937327);
                impl.q(false);
            } else {
                impl.d0(-1449937326);
                // The dialog is marked as creating while the status is CREATING, and is given a
                // true flag only when no status is set at all. Any other status gives false for
                // both.
                renderWorkflowDialog(createDraft, sessionStatus == SessionStatus.CREATING, sessionStatus == null, settingsActions.onDraftChange, settingsActions.onDraftOptionChange, settingsActions.onConfirmDraft, settingsActions.onDismissDraft, impl, 0);
                impl.q(false);
            }
        }
        // The update scope gets a lambda holding the original arguments and the caller's changed
        // value, not the computed bits, so a later recomposition re-enters this function from
        // scratch.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ScreenComposables(state, launch, schedule, actions, modifier, changed);
        }
    }

    /**
     * Shows the workspace as a full-size box. The box holds animated content keyed on the whole
     * state, and on top of it the approval sheet, model picker, artifact viewer and delete
     * confirmation, each when its condition holds. changed1 and changed2 are plain ints forwarded
     * to the content lambda.
     */
    public static final void showWorkspaceSurface(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int changed1, int changed2, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentPackageUiState packageState = state.packageState;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-2073877980);
        int changedBits;
        // A slot is computed here only when the caller left it zero. A non-zero slot from the
        // caller is taken as already known and kept.
        if ((changed & 6) == 0) {
            changedBits = (impl.g(state) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= impl.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= impl.e(changed1) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= impl.e(changed2) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changedBits |= impl.g(modifier) ? 16384 : 8192;
        }
        // With all five slots unchanged (2+16+128+1024+8192 = 9362) and bit 0 clear, the body is
        // bypassed.
        if (!impl.U(changedBits & 1, (changedBits & 0x2493) != 9362)) {
            impl.X();
        } else {
            FillModifier fill = FillModifiers.fillMaxSize;
            // The caller's modifier comes first and fill-max-size is appended, so the box always
            // takes the whole area whatever the caller passes.
            UiModifier filled = modifier.then(fill);
            LayoutMeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentSpec.topStart, false);
            // The box node is built from the measure policy, the current locals, this key hash and
            // the materialized modifier. Everything composed before the closing q(true) becomes a
            // child of this box, so later children draw above earlier ones.
            int hashCode = Long.hashCode(impl.T);
            androidx.compose.runtime.n1_2 scope = impl.m();
            UiModifier composed = LayoutBuilder.materialize(impl, filled);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.createNode;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setMeasurePolicy, measurePolicy);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositionLocals, scope);
            Integer hashCodeBoxed = hashCode;
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositeKeyHash, hashCodeBoxed);
            androidx.compose.runtime.s_2.L(impl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setModifier, composed);
            AgentTaskDetailUiState detail = state.taskDetail;
            // The two MappingLambda callbacks capture nothing from the arguments, so they are
            // built once on the first pass and reused on every later one.
            Object firstCallbackSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (firstCallbackSlot == empty) {
                firstCallbackSlot = new MappingLambda(1);
                impl.n0(firstCallbackSlot);
            }
            UnaryFunction firstCallback = (UnaryFunction) firstCallbackSlot;
            Object secondCallbackSlot = impl.R();
            if (secondCallbackSlot == empty) {
                secondCallbackSlot = new MappingLambda(2);
                impl.n0(secondCallbackSlot);
            }
            // The transition is keyed on the whole workspace state. The content lambda captures
            // actions, changed1 and changed2 and is remembered under a fixed key.
            Transitions.animatedContent(state, fill, firstCallback, null, "agentWorkspaceSurfaceTransition", (UnaryFunction) secondCallbackSlot, ComposableLambdas.rememberLambda(-867417998, new PresentationContent(actions, changed1, changed2), impl), impl, changedBits & 0xe | 0x1b61b0, 8);
            String errorText = null;
            AgentApprovalUi approval;
            // The approval comes from the task detail, so no sheet can show when no task detail is
            // open.
            if (detail != null) {
                approval = detail.pendingApproval;
            } else {
                approval = null;
            }
            // The sheet needs both the visibility flag and a pending approval. Interaction is
            // enabled only in RESOLVE_APPROVAL mode. A null error, or one with another code
            // prefix, leaves errorText null.
            if (state.approvalVisible && approval != null) {
                impl.d0(1858508284);
                AgentWorkspaceErrorUi error = state.error;
                if (error != null) {
                    String code = error.code;
                    // Only permission and command errors are shown with the approval.
                    if (!IntegerParser.startsWith(code, "PERMISSION_", false) && !IntegerParser.startsWith(code, "COMMAND_", false)) {
                        error = null;
                    }
                    if (error != null) {
                        errorText = error.message;
                    }
                }
                AgentScreens.ApprovalSheet(approval, state.mode == AgentMode.RESOLVE_APPROVAL, errorText, actions.onApprove, actions.onDeny, impl, 0);
                impl.q(false);
            } else {
                impl.d0(1858996472);
                impl.q(false);
            }
            // The sheet passes the select and network callbacks straight from actions. The
            // local-load and reset callbacks wrap actions, so they are rebuilt only when actions
            // reports "differs" (slot 0x70 equals 32).
            if (state.modelPickerVisible) {
                impl.d0(1859051776);
                AgentModelPickerUiState models = state.modelPicker;
                UnaryFunction onSelectModel = actions.onSelectModel;
                UnaryFunction onNetworkEnabledChange = actions.onNetworkEnabledChange;
                int actionBits = changedBits & 0x70;
                int actionChanged = actionBits == 32 ? 1 : 0;
                Object loadLocalSlot = impl.R();
                if (actionChanged != 0 || loadLocalSlot == empty) {
                    loadLocalSlot = new DispatchFunction(actions, 17);
                    impl.n0(loadLocalSlot);
                }
                UnaryFunction loadLocal = (UnaryFunction) loadLocalSlot;
                int actionChanged2 = actionBits == 32 ? 1 : 0;
                Object resetSlot = impl.R();
                if (actionChanged2 != 0 || resetSlot == empty) {
                    resetSlot = new ResetAction(actions, 2);
                    impl.n0(resetSlot);
                }
                AgentScreens.ModelPickerSheet(models, onSelectModel, onNetworkEnabledChange, loadLocal, (ValueSupplier) resetSlot, actions.onDismissModelPicker, impl, 0);
                impl.q(false);
            } else {
                impl.d0(1859628376);
                impl.q(false);
            }
            AgentArtifactUi openArtifact = state.openArtifact;
            if (openArtifact == null) {
                impl.d0(1859661948);
                impl.q(false);
            } else {
                impl.d0(1859661949);
                AgentScreens.ArtifactViewer(openArtifact, actions.onCloseArtifact, impl, 0);
                impl.q(false);
            }
            // The dialog shows while the package state holds a pending delete confirmation. It
            // gets the in-progress flag so it can reflect a delete already running.
            AgentDeleteConfirmationUi deleteConfirmation = packageState.deleteConfirmation;
            if (deleteConfirmation == null) {
                impl.d0(1859837563);
                impl.q(false);
            } else {
                impl.d0(1859837564);
                AgentScreens.DeleteConfirmationDialog(deleteConfirmation, packageState.deleteInProgress(), actions.onConfirmDelete, actions.onCancelDelete, impl, 0);
                impl.q(false);
            }
            // This closes the box node opened above. The approval, picker, artifact and delete
            // overlays therefore share the box with the animated content.
            impl.q(true);
        }
        // The restart lambda receives changed1, changed2 and the caller's changed value alongside
        // actions, state and modifier.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ImageContent(changed1, changed2, changed, actions, state, modifier);
        }
    }

    /**
     * Hosts the workspace in a modal drawer. Around the drawer it starts several keyed effects for
     * the task-list state, the list state, the actions collector and usage queries. It also builds
     * close, switch and launch callbacks that drive the drawer through one remembered coroutine
     * scope.
     */
    public static final void showDrawerScaffold(AgentWorkspaceUiState state, AgentWorkspaceActions actions, int changed1, UiModifier modifier, Composer composer, int changed) {
        ParameterChecks.checkParameter("state", state);
        AgentHomeUiState home = state.home;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1087792709);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = (impl.g(state) ? 4 : 2) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= impl.g(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= impl.e(changed1) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            changedBits |= impl.g(modifier) ? 2048 : 1024;
        }
        // Only four slots are used here. All unchanged gives 2+16+128+1024 = 1170, which matches
        // 0x492, and then the body is bypassed.
        if (!impl.U(changedBits & 1, (changedBits & 0x493) != 1170)) {
            impl.X();
        } else {
            StepKind stepKind = ListStates.rememberListState(0, 3, impl);
            DrawerValue initialValue = DrawerValue.Closed;
            DrawerStateHolder drawerState = NavigationDrawers.rememberDrawerState(impl);
            // The coroutine scope is created once and kept. The drawer callbacks below all launch
            // into this same scope.
            Object scopeSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = androidx.compose.runtime.s_2.p(impl);
                impl.n0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean hasTasks;
            // hasTasks is false only when both the active and the history lists are empty. One
            // task in either list makes it true.
            if (home.activeTasks.isEmpty() && home.historyTasks.isEmpty()) {
                hasTasks = false;
            } else {
                hasTasks = true;
            }
            androidx.compose.runtime.e1_2 hasTasksState = androidx.compose.runtime.s_2.N(hasTasks, impl);
            // This holder starts as true and is created once. It is shared by the status effect,
            // the toggle effect and the main content lambda, so all three see the same value.
            Object visibleSlot = impl.R();
            if (visibleSlot == empty) {
                visibleSlot = androidx.compose.runtime.s_2.F(Boolean.TRUE);
                impl.n0(visibleSlot);
            }
            androidx.compose.runtime.e1_2 alwaysVisible = (androidx.compose.runtime.e1_2) visibleSlot;
            // The status effect is rebuilt when the hasTasks holder changes. It is then started
            // with Unit as its key.
            boolean hasTasksChanged = impl.g(hasTasksState);
            Object hasTasksEffectSlot = impl.R();
            if (hasTasksChanged || hasTasksEffectSlot == empty) {
                hasTasksEffectSlot = new StatusPoller(hasTasksState, alwaysVisible, null, 0);
                impl.n0(hasTasksEffectSlot);
            }
            BinaryFunction hasTasksEffect = (BinaryFunction) hasTasksEffectSlot;
            Unit unit = Unit.INSTANCE;
            androidx.compose.runtime.s_2.g(impl, hasTasksEffect, unit);
            // The toggle effect and the collector below are both keyed on the list state. The
            // collector is also rebuilt when actions reports "differs", because it captures
            // actions.
            boolean listStateChanged = impl.g(stepKind);
            Object toggleSlot = impl.R();
            if (listStateChanged || toggleSlot == empty) {
                toggleSlot = new ToggleRunner(stepKind, alwaysVisible, null, 1);
                impl.n0(toggleSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) toggleSlot, stepKind);
            boolean collectorListChanged = impl.g(stepKind);
            int actionBits = changedBits & 0x70;
            boolean actionChanged = collectorListChanged | actionBits == 32;
            Object collectorSlot = impl.R();
            if (actionChanged || collectorSlot == empty) {
                collectorSlot = new CollectorJob(stepKind, actions, null, 1);
                impl.n0(collectorSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) collectorSlot, stepKind);
            // The usage effect captures changed1 and actions. It is rebuilt when either one's slot
            // reports "differs" (0x380 equals 256 or 0x70 equals 32), and is started with Unit as
            // its key.
            int lambdaChanged = ((changedBits & 0x380) == 256 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object usageSlot = impl.R();
            if (lambdaChanged != 0 || usageSlot == empty) {
                usageSlot = new UsageQueryLambda(changed1, actions, null);
                impl.n0(usageSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) usageSlot, unit);
            // The open flag is read on every pass and handed over with the close action
            // (LaunchAction variant 0). That action is rebuilt whenever the scope or drawer state
            // changes.
            boolean isOpen = drawerState.isOpen();
            boolean closeChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object closeDrawerSlot = impl.R();
            if (closeChanged || closeDrawerSlot == empty) {
                closeDrawerSlot = new LaunchAction(coroutineScope, drawerState, 0);
                impl.n0(closeDrawerSlot);
            }
            org.mozilla.gecko.util.e_2.a(isOpen, (ValueSupplier) closeDrawerSlot, impl, 0, 0);
            // The switch callback and the launch action (variant 2) capture the same scope and
            // drawer state, so they are rebuilt under the same keys as the close action.
            boolean switchChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object switchSlot = impl.R();
            if (switchChanged || switchSlot == empty) {
                switchSlot = new SwitchLambda(0, coroutineScope, drawerState);
                impl.n0(switchSlot);
            }
            UnaryFunction onDrawerSwitch = (UnaryFunction) switchSlot;
            boolean launchChanged = impl.i(coroutineScope) | impl.g(drawerState);
            Object launchSlot = impl.R();
            if (launchChanged || launchSlot == empty) {
                launchSlot = new LaunchAction(coroutineScope, drawerState, 2);
                impl.n0(launchSlot);
            }
            ValueSupplier onDrawerLaunch = (ValueSupplier) launchSlot;
            DrawerStateHolder drawerStateLocal;
            // The drawer sheet lambda captures the drawer state, workspace state, actions, scope
            // and switch callback. The main content lambda captures the modifier, launch action,
            // state, actions, hasTasks, list state and the shared visibility holder.
            NavigationDrawers.modalDrawer(ComposableLambdas.rememberLambda(-2089981566, new ScreenComposables(drawerStateLocal = drawerState, state, actions, coroutineScope, onDrawerSwitch, 2), impl), null, drawerStateLocal, false, 0L, ComposableLambdas.rememberLambda(-635787427, new ComposeContentLambda5(modifier, onDrawerLaunch, state, actions, hasTasks, stepKind, alwaysVisible), impl), impl, 196614);
        }
        // McpSectionContent receives changed1 and the caller's changed value, plus its variant 2,
        // so restarts rebuild the change bits from the caller's input.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new McpSectionContent(changed1, changed, 2, actions, state, modifier);
        }
    }

    /**
     * Shows a row of copy, share and export buttons for a finished task's answer, followed by the
     * time of the last timeline row when there is one. Without a final answer it draws nothing.
     */
    public static final void showShareAnswerBar(AgentTaskDetailUiState detail, AgentWorkspaceActions actions, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(202617291);
        // Only detail (0xe) and actions (0x70) are tracked. Both unchanged gives 2+16 = 18, which
        // with bit 0 clear matches 0x13 and bypasses the body.
        int changedBits = (impl.g(detail) ? 4 : 2) | changed | (impl.g(actions) ? 32 : 16);
        if (!impl.U(changedBits & 1, (changedBits & 0x13) != 18)) {
            impl.X();
        } else {
            String finalAnswer = detail.finalAnswer;
            // Nothing to copy, share or export until the task has a final answer.
            if (finalAnswer == null) {
                // The early exit still registers the restart lambda, with variant 0, so the bar
                // can appear once a later detail carries an answer.
                androidx.compose.runtime.t1_2 updateScope = impl.u();
                if (updateScope != null) {
                    updateScope.d = new ComposeRefresh(detail, actions, changed, 0);
                    return;
                }
                return;
            }
            ClipboardAccess localValue = (ClipboardAccess) impl.k(PlatformLocals.clipboard);
            Context context = (Context) impl.k(ContextLocal.context);
            // The copied flag is created once as false. Its value is read here so the effect below
            // can be keyed on it.
            Object copiedSlot = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (copiedSlot == empty) {
                copiedSlot = androidx.compose.runtime.s_2.F(Boolean.FALSE);
                impl.n0(copiedSlot);
            }
            androidx.compose.runtime.e1_2 copiedState = (androidx.compose.runtime.e1_2) copiedSlot;
            Boolean copiedValue = (Boolean) copiedState.getValue();
            copiedValue.booleanValue();
            // The effect is keyed on the current copied value, so it restarts each time the flag
            // flips between false and true.
            Object resetCopiedSlot = impl.R();
            if (resetCopiedSlot == empty) {
                resetCopiedSlot = new ErrorResult(copiedState, null, 0);
                impl.n0(resetCopiedSlot);
            }
            androidx.compose.runtime.s_2.g(impl, (BinaryFunction) resetCopiedSlot, copiedValue);
            UiModifier fillModifier = FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment alignment = AlignmentSpec.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(SizeModifiers.start, alignment, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            androidx.compose.runtime.n1_2 scope = impl.m();
            UiModifier composed = LayoutBuilder.materialize(impl, fillModifier);
            ComposeUiNodes.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.createNode;
            impl.g0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.q0();
            }
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositionLocals, scope);
            Integer hashCodeBoxed = hashCode;
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setCompositeKeyHash, hashCodeBoxed);
            androidx.compose.runtime.s_2.L(impl, NodeSetters.applyCompositeKeyHash);
            androidx.compose.runtime.s_2.P(impl, NodeSetters.setModifier, composed);
            // The copy button's label switches between two texts according to the copied flag, so
            // it changes as soon as the copy action updates the flag.
            String label = ((Boolean) copiedState.getValue()).booleanValue() ? "已复制回答" : "复制回答";
            // The copy action captures the clipboard, the answer and the copied holder. It is
            // rebuilt when the clipboard or answer changes, and the holder never changes after its
            // first creation.
            boolean copyChanged = impl.i(localValue) | impl.g(finalAnswer);
            Object copySlot = impl.R();
            if (copyChanged || copySlot == empty) {
                copySlot = new androidx.compose.runtime.g0_2(localValue, finalAnswer, copiedState, 23);
                impl.n0(copySlot);
            }
            McaControlsKt.McaIconButton(label, (ValueSupplier) copySlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComposableLambdas.rememberLambda(-2071377831, new ModelScreenLambda(0, copiedState), impl), impl, 0, 1572864, 65532);
            // The share action (variant 28) is rebuilt when the answer or the context changes. The
            // export action (variant 29) is rebuilt when detail or actions reports "differs".
            boolean shareChanged = impl.g(finalAnswer) | impl.i(context);
            Object shareSlot = impl.R();
            if (shareChanged || shareSlot == empty) {
                shareSlot = new WorkLoadQuery(28, context, finalAnswer);
                impl.n0(shareSlot);
            }
            McaControlsKt.McaIconButton("分享回答", (ValueSupplier) shareSlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.shareAnswerIcon, impl, 6, 1572864, 65532);
            int exportBits = ((changedBits & 0xe) == 4 ? 1 : 0) | ((changedBits & 0x70) == 32 ? 1 : 0);
            Object exportSlot = impl.R();
            if (exportBits != 0 || exportSlot == empty) {
                exportSlot = new WorkLoadQuery(29, actions, detail);
                impl.n0(exportSlot);
            }
            McaControlsKt.McaIconButton("导出任务包", (ValueSupplier) exportSlot, null, false, false, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.exportPackageIcon, impl, 6, 1572864, 65532);
            // The weighted spacer takes the leftover row width, which pushes the timestamp to the
            // end of the row after the three buttons.
            LayoutHelpers.spacer(impl, McaButtonScope.weight(1.0F));
            // An empty timeline gives null here, so no timestamp is drawn. Otherwise the last
            // row's time text is shown in the caption style and the muted color.
            AgentTimelineRow lastRow = (AgentTimelineRow) CollectionUtils.lastOrNull(detail.timeline);
            if (lastRow == null) {
                impl.d0(1463933471);
                impl.q(false);
            } else {
                impl.d0(1463933472);
                String timeText = lastRow.timeText;
                TextStyle style = ((AppColors) impl.k(LocalTypography.local)).captionStyle;
                TextComposables.text(timeText, null, ((AppColors2) impl.k(AppColorsLocal.local)).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 131066);
                impl.q(false);
            }
            impl.q(true);
        }
        // This restart uses variant 1 of ComposeRefresh, unlike the variant 0 used on the
        // no-answer exit.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new ComposeRefresh(detail, actions, changed, 1);
        }
    }

    /**
     * Draws text full-width in the body style and the muted color from the theme locals.
     */
    public static final void showBodyText(String text, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1344553769);
        int changedBits;
        if ((changed & 6) == 0) {
            changedBits = changed | (impl.g(text) ? 4 : 2);
        } else {
            changedBits = changed;
        }
        // With one argument, the unchanged pattern is just 2. That means text is the same and bit
        // 0 is clear.
        if (!impl.U(changedBits & 1, (changedBits & 3) != 2)) {
            impl.X();
        } else {
            TextStyle style = ((AppColors) impl.k(LocalTypography.local)).bodyStyle;
            long color = ((AppColors2) impl.k(AppColorsLocal.local)).mutedText;
            // Only the text's three change bits (0xe) are forwarded, together with a fixed value
            // for the modifier slot, so the inner text call can also bypass its work when the text
            // is the same.
            TextComposables.text(text, LayoutHelpers.padding(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl, changedBits & 0xe | 0x30, 0, 131064);
        }
        // The restart lambda holds the text and the caller's changed value, with PreviewBarContent
        // variant 3.
        androidx.compose.runtime.t1_2 updateScope = impl.u();
        if (updateScope != null) {
            updateScope.d = new PreviewBarContent(text, changed, 3);
        }
    }

}
