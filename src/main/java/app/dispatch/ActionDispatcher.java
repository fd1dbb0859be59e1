/*
 * Turns two-argument calls into calls on one bound receiver, picking the behaviour by the
 * functionId fixed at construction. The constructors store a receiver, a member name and a
 * signature in the base reference, and invoke casts the receiver and both arguments to the types
 * its case needs. Most cases read the current value of a ChatStateHolder, look up an item by id,
 * and then either write a copied state back in a compareAndSet retry loop or hand the work to a
 * coroutine through CoroutineLauncher. Cases 8 to 21 check their ids and pass them on to callbacks
 * held in ChatPresenter.capabilities. Any id the switch does not list is treated as the result of
 * a screen-capture consent request: it starts a foreground capture service, waits for it, takes a
 * MediaProjection and records a new projection generation.
 */
package app.dispatch;

import app.importer.SharedHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.util.Log;

import androidx.compose.foundation.lazy.layout.s0_2;

import app.agent.AgentTaskController;
import app.agent.admin.AgentRuntimeHolder;
import agent.runtime.WorkflowEngine;
import agent.AgentPackageAction;
import app.agent4.AgentExecutablePackageConfirmation;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentExecutablePackagesUiState;
import app.agent4.AgentMcpPanelController;
import app.agent4.AgentMcpUiItem;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentSkillsViewModel;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkflowLaunchPreviewUi;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceViewModel;
import app.agent4.ProcessTask;
import app.agent4.WorkflowViewModel;
import app.bridge2.SkillManager;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ActionRunner;
import app.chat3.ApprovalWait;
import app.chat3.ChatBackground;
import app.chat3.ChatMessageIdentity;
import app.chat3.ChatPresenter;
import app.chat3.ImageGenerationUiOptions;
import app.chat3.MessageRole;
import app.chat4.CapabilityBridgeHost;
import app.chat4.DshHostAssembly;
import app.container.ContainerHandle;
import hosting.DispatchConstants;
import hosting.DispatchHost;
import hosting.DispatchOwner;
import app.startup.StartupProbeCoroutine;
import app.sync.ChatStateHolder;
import app.tasks.Formatter;
import app.task.MapUtils;
import app.ui.compose.CoroutineLauncher;
import viewinterop.ViewHost;

import agent.dispatch.OutboxEntry;

import com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService;
import com.ralbetro.mca.DownloadLambda;

import node.ChatSession;
import codec2.StateHolderLookup;

import dsh.vscreen.DetailRejection;
import dsh.vscreen.FailureCode;
import dsh.vscreen.GrantedGeneration;
import dsh.vscreen.ProjectionCallback;
import vscreen.ProjectionState;

import support.FunctionReferenceBase;
import support.NullChecks;
import runtime.RefBox;

import focus.FocusFlag;
import focus.FocusSnapshot;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import storage.AppStorage;

import kotlin.Pair;

import kotlin.Unit;

import items.ItemStore;

import pointer.ListenerLambda;

import ordering.PartialOrder;
import ordering.PartialOrderHolder;
import ordering.TypeOrdering;
import ordering.TypeOrderingHolder;

import coroutines.Continuation;

import recycler.ViewRecycler;

import typing.TypeValue;

import surfaces.Surface;
import surfaces.SurfaceRelease;
import surfaces.SurfaceToken;

import workflow4.WorkflowExecutionRequest;
import workflow4.WorkflowLauncher;

import results.ResultUtils;

import text.StringUtils;

/**
 * Every instance takes exactly two arguments through invoke. The receiver stored in the base is
 * cast to a different type in each case, so each functionId only works with a receiver of the
 * matching type.
 */
public final class ActionDispatcher extends FunctionReferenceBase implements BinaryFunction {
    // Selects which bound member this reference invokes.
    public final int functionId;

    /**
     * General form used where no typed constructor applies. The caller must pair functionId with a
     * receiver of the type that case casts to, or invoke throws ClassCastException on its first
     * cast.
     */
    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags1, int flags2, int functionId) {
        super(arity, receiver, owner, name, signature, flags1, flags2);
        this.functionId = functionId;
    }

    /**
     * Id 4 names setAgentNetworkAllowed and any other id names setEnabled. The id is stored
     * unchanged, and only ids 3 and 4 reach cases that cast the receiver to
     * AgentMcpPanelController.
     */
    public ActionDispatcher(AgentMcpPanelController agentMcpPanelController, int i) {
        super(2, agentMcpPanelController, AgentMcpPanelController.class, i == 4 ? "setAgentNetworkAllowed" : "setEnabled", i == 4 ? "setAgentNetworkAllowed(Ljava/lang/String;Z)V" : "setEnabled(Ljava/lang/String;Z)V", 0, 0);
        this.functionId = i;
    }

    /**
     * Always id 2, the case that toggles one skill by (skillId, enabled).
     */
    public ActionDispatcher(AgentSkillsViewModel agentSkillsViewModel) {
        super(2, agentSkillsViewModel, AgentSkillsViewModel.class, "setEnabled", "setEnabled(Ljava/lang/String;Z)V", 0, 0);
        this.functionId = 2;
    }

    public ActionDispatcher(AgentWorkspaceViewModel agentWorkspaceViewModel, int i) {
        // Id 6 names updateWorkflowInput, id 7 names openWorkflowSchedule, and any other id names
        // requestExecutableToolPackageAction, which case 5 handles. Cases 5, 6 and 7 cast the
        // receiver to AgentWorkspaceViewModel.
        super(2, agentWorkspaceViewModel, AgentWorkspaceViewModel.class, i == 6 ? "updateWorkflowInput" : i == 7 ? "openWorkflowSchedule" : "requestExecutableToolPackageAction", i == 6 ? "updateWorkflowInput(Ljava/lang/String;Ljava/lang/String;)V" : i == 7 ? "openWorkflowSchedule(Ljava/lang/String;Ljava/lang/String;)V" : "requestExecutableToolPackageAction(Ljava/lang/String;Lcom/ralbetro/feature/agent/workspace/AgentExecutablePackageAction;)V", 0, 0);
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for cases 1 and 24, which work only by side effects.
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 0:
                // Passes the argument function, the receiver as the data source and the
                // continuation to SharedHelpers, and returns whatever that call returns,
                // unchanged.
                return SharedHelpers.runInTransactionIfNeeded((UnaryFunction) obj, (DataSource) this.receiver, (Continuation) obj2);
            case 1:
                // obj holds the earlier focus snapshot and obj2 the current one. Nothing happens
                // unless the host is attached and the two focus values differ.
                FocusSnapshot focusSnapshot = (FocusSnapshot) obj;
                FocusSnapshot focusSnapshot2 = (FocusSnapshot) obj2;
                ViewHost viewHost = (ViewHost) this.receiver;
                if (viewHost.attached) {
                    boolean focused = ((FocusFlag) focusSnapshot2).isFocused();
                    if (focused != ((FocusFlag) focusSnapshot).isFocused()) {
                        if (focused) {
                            // The box is filled by the ListenerLambda given to withState and is
                            // read as soon as withState returns. A handle is only seen if the
                            // lambda has run by then.
                            RefBox handleRef = new RefBox(0);
                            StateHolderLookup.withState(viewHost, new ListenerLambda(3, handleRef, viewHost));
                            s0_2 handle = (s0_2) handleRef.value;
                            if (handle != null) {
                                handle.a();
                            }
                            // The field is assigned even when no handle was found, so a later loss
                            // of focus sees null and skips the b() call.
                            viewHost.activeHandle = handle;
                            return unit;
                        }
                        // On losing focus, b() is called on the stored handle and the field is
                        // cleared. A second loss of focus in a row then finds null and does
                        // nothing.
                        s0_2 previousHandle = viewHost.activeHandle;
                        if (previousHandle != null) {
                            previousHandle.b();
                        }
                        viewHost.activeHandle = null;
                    }
                }
                return unit;
            case 2:
                String skillId = (String) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                // Rejects a null skill id with the parameter name p0 before any state is read.
                NullChecks.checkNotNullParameter("p0", skillId);
                AgentSkillsViewModel agentSkillsViewModel = (AgentSkillsViewModel) this.receiver;
                agentSkillsViewModel.getClass();
                SkillManager skillManager = agentSkillsViewModel.skills;
                skillManager.getClass();
                // The panel's writable state (firstBytes, as AgentActionAdapter reads it); uiState is its read-only view.
                ChatStateHolder chatStateHolder = (ChatStateHolder) skillManager.firstBytes;
                // While an operation is marked busy, every toggle request is dropped with no error
                // message.
                if (((AgentSkillsUiState) chatStateHolder.getValue()).busy == null) {
                    // Linear search for the first item whose skillId equals the argument. An
                    // unknown id leaves skillMatch null, and the request is then ignored.
                    Iterator skillIterator = ((AgentSkillsUiState) chatStateHolder.getValue()).items.iterator();
                    Object skillMatch;
                    while (true) {
                        if (!skillIterator.hasNext()) {
                            skillMatch = null;
                            break;
                        }
                        skillMatch = skillIterator.next();
                        if (((AgentSkillUiItem) skillMatch).skillId.equals(skillId)) {
                            break;
                        }
                    }
                    AgentSkillUiItem agentSkillUiItem = (AgentSkillUiItem) skillMatch;
                    if (agentSkillUiItem != null) {
                        // The limit only applies when enabling, and disabling is never blocked.
                        // Example: with countSelected() at 4 and enabled true, the error is set
                        // and nothing is launched. With 3 selected, the request goes on to the
                        // state check below.
                        if (enabled && ((AgentSkillsUiState) chatStateHolder.getValue()).countSelected() >= 4) {
                            skillManager.setError("最多同时启用 4 个 Skill，请先停用其他 Skill。");
                        } else if (agentSkillUiItem.enabled != enabled) {
                            // The toggle is run by a DownloadLambda that carries the manager, the
                            // id and the new flag. It is launched on the manager's delegate scope,
                            // so this call returns before that work completes.
                            CoroutineLauncher.launch((AppStorage) skillManager.delegate, null, null, new DownloadLambda(2, skillManager, skillId, null, enabled), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String serverId = (String) obj;
                boolean enabled2 = ((Boolean) obj2).booleanValue();
                NullChecks.checkNotNullParameter("p0", serverId);
                // Enables or disables one server. This follows the same pattern as the skill
                // toggle but reads the runtime's uiState.
                AgentMcpPanelController agentMcpPanelController = (AgentMcpPanelController) this.receiver;
                agentMcpPanelController.getClass();
                AgentRuntimeHolder agentRuntimeHolder = agentMcpPanelController.runtime;
                agentRuntimeHolder.getClass();
                ChatStateHolder chatStateHolder2 = (ChatStateHolder) agentRuntimeHolder.uiState;
                // Requests are dropped while busy is set. They are also dropped, below, while an
                // add draft or a remove confirmation is open.
                if (((AgentMcpUiState) chatStateHolder2.getValue()).busy == null) {
                    Iterator serverIterator = ((AgentMcpUiState) chatStateHolder2.getValue()).servers.iterator();
                    Object serverMatch;
                    while (true) {
                        if (!serverIterator.hasNext()) {
                            serverMatch = null;
                            break;
                        }
                        serverMatch = serverIterator.next();
                        if (((AgentMcpUiItem) serverMatch).serverId.equals(serverId)) {
                            break;
                        }
                    }
                    AgentMcpUiItem agentMcpUiItem = (AgentMcpUiItem) serverMatch;
                    // All four conditions must hold. Example: a server that is already enabled,
                    // asked to enable again, launches nothing. A server that is disabled, asked to
                    // enable while a remove confirmation is showing, also launches nothing.
                    if (agentMcpUiItem != null && agentMcpUiItem.enabled != enabled2 && ((AgentMcpUiState) chatStateHolder2.getValue()).addDraft == null && ((AgentMcpUiState) chatStateHolder2.getValue()).removeConfirmation == null) {
                        // The trailing 1 given to ProcessTask is the only difference from case 4,
                        // which passes 0 for the same runtime, id and flag.
                        CoroutineLauncher.launch((AppStorage) agentRuntimeHolder.delegate, null, null, new ProcessTask(agentRuntimeHolder, serverId, enabled2, null, 1), 3);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                String serverId2 = (String) obj;
                boolean enabled3 = ((Boolean) obj2).booleanValue();
                NullChecks.checkNotNullParameter("p0", serverId2);
                // Same guard and lookup as case 3, but the change is compared against
                // allowAgentNetwork instead of enabled.
                AgentMcpPanelController agentMcpPanelController2 = (AgentMcpPanelController) this.receiver;
                agentMcpPanelController2.getClass();
                AgentRuntimeHolder agentRuntimeHolder2 = agentMcpPanelController2.runtime;
                agentRuntimeHolder2.getClass();
                ChatStateHolder chatStateHolder3 = (ChatStateHolder) agentRuntimeHolder2.uiState;
                if (((AgentMcpUiState) chatStateHolder3.getValue()).busy == null) {
                    Iterator serverIterator2 = ((AgentMcpUiState) chatStateHolder3.getValue()).servers.iterator();
                    Object serverMatch2;
                    while (true) {
                        if (!serverIterator2.hasNext()) {
                            serverMatch2 = null;
                            break;
                        }
                        serverMatch2 = serverIterator2.next();
                        if (((AgentMcpUiItem) serverMatch2).serverId.equals(serverId2)) {
                            break;
                        }
                    }
                    AgentMcpUiItem agentMcpUiItem2 = (AgentMcpUiItem) serverMatch2;
                    // Skips the launch when the network permission already matches the request, or
                    // when a draft or confirmation is open.
                    if (agentMcpUiItem2 != null && agentMcpUiItem2.allowAgentNetwork != enabled3 && ((AgentMcpUiState) chatStateHolder3.getValue()).addDraft == null && ((AgentMcpUiState) chatStateHolder3.getValue()).removeConfirmation == null) {
                        CoroutineLauncher.launch((AppStorage) agentRuntimeHolder2.delegate, null, null, new ProcessTask(agentRuntimeHolder2, serverId2, enabled3, null, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                String packageId = (String) obj;
                AgentPackageAction action = (AgentPackageAction) obj2;
                NullChecks.checkNotNullParameter("p0", packageId);
                NullChecks.checkNotNullParameter("p1", action);
                // Turns a package action into either an immediate change or a pending confirmation
                // stored in the tool-packages state.
                AgentWorkspaceViewModel agentWorkspaceViewModel = (AgentWorkspaceViewModel) this.receiver;
                agentWorkspaceViewModel.getClass();
                AgentTaskController agentTaskController = agentWorkspaceViewModel.tasks;
                agentTaskController.getClass();
                ChatStateHolder chatStateHolder4 = (ChatStateHolder) agentTaskController.cache;
                AgentExecutablePackagesUiState agentExecutablePackagesUiState = ((AgentToolPackagesUiState) chatStateHolder4.getValue()).executable;
                // Ignored entirely when executable packages are unsupported or an operation is in
                // progress.
                if (agentExecutablePackagesUiState.supported && !agentExecutablePackagesUiState.isBusy()) {
                    Iterator packageIterator = agentExecutablePackagesUiState.items.iterator();
                    Object packageMatch;
                    while (true) {
                        if (!packageIterator.hasNext()) {
                            packageMatch = null;
                            break;
                        }
                        packageMatch = packageIterator.next();
                        // areEqual compares the ids even if a listed item's packageId is null,
                        // where a plain equals call on that field would throw.
                        if (NullChecks.areEqual(((AgentExecutablePackageUiItem) packageMatch).packageId, packageId)) {
                            break;
                        }
                    }
                    AgentExecutablePackageUiItem agentExecutablePackageUiItem = (AgentExecutablePackageUiItem) packageMatch;
                    if (agentExecutablePackageUiItem == null) {
                        // When the id is not listed, a placeholder item uses packageId as both id
                        // and display name. The confirmation can still be built and shown for it.
                        agentExecutablePackageUiItem = new AgentExecutablePackageUiItem(packageId, packageId, "", "", null, false, false, false, false, "", false);
                    }
                    String itemPackageId = agentExecutablePackageUiItem.packageId;
                    String displayName = agentExecutablePackageUiItem.displayName;
                    NullChecks.checkNotNullParameter("packageId", itemPackageId);
                    NullChecks.checkNotNullParameter("displayName", displayName);
                    AgentExecutablePackageConfirmation confirmation;
                    // Each ordinal except 4 gets a confirmation with its own title, explanation
                    // and button label. Any ordinal outside 0 to 5 throws, so a new action
                    // constant needs a new case here.
                    switch (action.ordinal()) {
                        case 0:
                            confirmation = new AgentExecutablePackageConfirmation(itemPackageId, displayName, action, "启用工具包？", "启用后，该工具包的工具可在下一次运行中使用；需要写权限的宿主操作仍会逐次询问，声明写能力的包会被拒绝启用。", "启用");
                            break;
                        case 1:
                            confirmation = new AgentExecutablePackageConfirmation(itemPackageId, displayName, action, "停用工具包？", "停用后下一次运行不再提供该包工具；已安装内容会保留，可随时再次启用。", "停用");
                            break;
                        case 2:
                            confirmation = new AgentExecutablePackageConfirmation(itemPackageId, displayName, action, "回滚到上一版本？", "当前版本会保留为新的回滚目标；正在运行的运行仍使用其启动时冻结的工具快照。", "回滚");
                            break;
                        case 3:
                            confirmation = new AgentExecutablePackageConfirmation(itemPackageId, displayName, action, "撤销工具包？", "撤销会立即停用该包并阻止再次启用，直到手动解除撤销；本地内容不会删除。", "撤销");
                            break;
                        case 4:
                            confirmation = null;
                            break;
                        case 5:
                            confirmation = new AgentExecutablePackageConfirmation(itemPackageId, displayName, action, "卸载工具包？", "卸载会先停用再删除该包的本地记录与内容（可重新安装）。此操作不会回滚已发生的工具副作用。", "卸载");
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                    // Ordinal 4 needs no confirmation and goes straight to applyTitleState. The
                    // others only publish the confirmation and wait for the user's answer.
                    if (confirmation == null) {
                        agentTaskController.applyTitleState(packageId, action);
                    } else {
                        // Optimistic update: reread the state, copy it with only the executable
                        // confirmation replaced, and retry if another writer changed the value
                        // between the read and compareAndSet.
                        while (true) {
                            Object value = chatStateHolder4.getValue();
                            AgentToolPackagesUiState agentToolPackagesUiState = (AgentToolPackagesUiState) value;
                            Object copy = AgentToolPackagesUiState.copy(agentToolPackagesUiState, false, false, false, null, null, null, null, AgentExecutablePackagesUiState.copy$default(agentToolPackagesUiState.executable, false, null, null, null, confirmation, 127), 127);
                            if (chatStateHolder4.compareAndSet(value, copy)) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                String inputId = (String) obj;
                String value2 = (String) obj2;
                NullChecks.checkNotNullParameter("p0", inputId);
                NullChecks.checkNotNullParameter("p1", value2);
                // Stores one edited launch input value for the workflow being prepared, then asks
                // for the schedule to be refreshed.
                AgentWorkspaceViewModel agentWorkspaceViewModel2 = (AgentWorkspaceViewModel) this.receiver;
                agentWorkspaceViewModel2.getClass();
                WorkflowViewModel workflowViewModel = agentWorkspaceViewModel2.workflowLaunchViewModel;
                workflowViewModel.getClass();
                ChatStateHolder chatStateHolder5 = (ChatStateHolder) workflowViewModel.state;
                AgentWorkflowLaunchUiState agentWorkflowLaunchUiState = (AgentWorkflowLaunchUiState) chatStateHolder5.getValue();
                // Edits are ignored while a launch is busy or no preview is loaded. The search
                // below only matches inputs marked editable.
                if (!agentWorkflowLaunchUiState.busy) {
                    AgentWorkflowLaunchPreviewUi agentWorkflowLaunchPreviewUi = agentWorkflowLaunchUiState.preview;
                    if (agentWorkflowLaunchPreviewUi != null) {
                        Iterator inputIterator = agentWorkflowLaunchPreviewUi.inputs.iterator();
                        Object inputMatch;
                        while (true) {
                            if (!inputIterator.hasNext()) {
                                inputMatch = null;
                                break;
                            }
                            inputMatch = inputIterator.next();
                            AgentWorkflowLaunchInput agentWorkflowLaunchInput = (AgentWorkflowLaunchInput) inputMatch;
                            if (agentWorkflowLaunchInput.inputId.equals(inputId) && agentWorkflowLaunchInput.editable) {
                                break;
                            }
                        }
                        AgentWorkflowLaunchInput agentWorkflowLaunchInput2 = (AgentWorkflowLaunchInput) inputMatch;
                        if (agentWorkflowLaunchInput2 != null) {
                            Integer num = agentWorkflowLaunchInput2.maxChars;
                            // Caps the value at the input's maxChars, or at 2000 when none is set.
                            // Example: with maxChars null, a 2500-character value is truncated to
                            // 2000 before being compared and stored.
                            String truncate = StringUtils.truncate(num != null ? num.intValue() : 2000, value2);
                            // If the stored value already equals the truncated one, nothing is
                            // written and refreshSchedule is not called.
                            if (!NullChecks.areEqual(agentWorkflowLaunchUiState.inputValues.get(inputId), truncate)) {
                                while (true) {
                                    Object value3 = chatStateHolder5.getValue();
                                    AgentWorkflowLaunchUiState agentWorkflowLaunchUiState2 = (AgentWorkflowLaunchUiState) value3;
                                    // The copy carries the map with this one entry replaced and
                                    // sets the flag argument to true. refreshSchedule runs only
                                    // after a successful compareAndSet, and the return inside the
                                    // loop ends the retry.
                                    Object copy2 = AgentWorkflowLaunchUiState.copy(agentWorkflowLaunchUiState2, null, null, MapUtils.withEntry(agentWorkflowLaunchUiState2.inputValues, new Pair(inputId, truncate)), true, false, null, null, null, 147);
                                    if (chatStateHolder5.compareAndSet(value3, copy2)) {
                                        workflowViewModel.refreshSchedule();
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                String recipeId = (String) obj;
                String title = (String) obj2;
                NullChecks.checkNotNullParameter("p0", recipeId);
                NullChecks.checkNotNullParameter("p1", title);
                // Opens the schedule panel for a recipe and starts loading it in the background.
                AgentWorkspaceViewModel agentWorkspaceViewModel3 = (AgentWorkspaceViewModel) this.receiver;
                agentWorkspaceViewModel3.getClass();
                WorkflowViewModel workflowViewModel2 = agentWorkspaceViewModel3.workflowScheduleViewModel;
                ChatStateHolder chatStateHolder6 = (ChatStateHolder) workflowViewModel2.state;
                // Skipped for a blank recipe id, while busy, or when the same recipe is already
                // visible. Example: visible with recipe A and a request for A does nothing, while
                // a request for B replaces the panel.
                if (!StringUtils.isBlank(recipeId) && !((AgentWorkflowScheduleUiState) chatStateHolder6.getValue()).busy && (!((AgentWorkflowScheduleUiState) chatStateHolder6.getValue()).visible || !NullChecks.areEqual(((AgentWorkflowScheduleUiState) chatStateHolder6.getValue()).recipeId, recipeId))) {
                    // The version is bumped twice: once here and once for the generation passed to
                    // the coroutine. Example: version 10 becomes 11, then 12, and the coroutine
                    // receives 12.
                    long nextVersion = workflowViewModel2.version + 1;
                    workflowViewModel2.version = nextVersion;
                    // The title is cut to 80 characters. The new state replaces the old one whole,
                    // so no fields from the previous recipe survive.
                    AgentWorkflowScheduleUiState agentWorkflowScheduleUiState = new AgentWorkflowScheduleUiState(true, recipeId, StringUtils.truncate(80, title), true, false, null, null, null, null);
                    // The loop retries only when another writer changed the value between getValue
                    // and compareAndSet. Whatever the current value is, it ends up replaced.
                    while (true) {
                        Object value5 = chatStateHolder6.getValue();
                        if (chatStateHolder6.compareAndSet(value5, agentWorkflowScheduleUiState)) {
                            break;
                        }
                    }
                    long generation = workflowViewModel2.version + 1;
                    workflowViewModel2.version = generation;
                    // Launched on the view model's scope with the generation just written. The
                    // trailing 5 selects which StartupProbeCoroutine variant runs.
                    CoroutineLauncher.launch((AppStorage) workflowViewModel2.scope, null, null, new StartupProbeCoroutine(workflowViewModel2, generation, null, 5), 3);
                }
                return Unit.INSTANCE;
            case 8:
                String id = (String) obj;
                String title2 = (String) obj2;
                NullChecks.checkNotNullParameter("p0", id);
                NullChecks.checkNotNullParameter("p1", title2);
                // Cases 8 to 21 check their arguments and pass them to the matching callback in
                // capabilities. Any failure or result from the callback belongs to that callback.
                ChatPresenter chatPresenter = (ChatPresenter) this.receiver;
                chatPresenter.getClass();
                ((BinaryFunction) chatPresenter.capabilities.conversation.onBranchMixedConversation).invoke(id, title2);
                return Unit.INSTANCE;
            case 9:
                ChatMessageIdentity identity = (ChatMessageIdentity) obj;
                String text = (String) obj2;
                NullChecks.checkNotNullParameter("p0", identity);
                NullChecks.checkNotNullParameter("p1", text);
                ChatPresenter chatPresenter2 = (ChatPresenter) this.receiver;
                chatPresenter2.getClass();
                ((BinaryFunction) chatPresenter2.capabilities.conversation.onEditMessage).invoke(identity, text);
                return Unit.INSTANCE;
            case 10:
                String id2 = (String) obj;
                String prompt = (String) obj2;
                NullChecks.checkNotNullParameter("p0", id2);
                NullChecks.checkNotNullParameter("p1", prompt);
                ChatPresenter chatPresenter3 = (ChatPresenter) this.receiver;
                chatPresenter3.getClass();
                chatPresenter3.capabilities.prompt.onSetPrompt.invoke(id2, prompt);
                return Unit.INSTANCE;
            case 11:
                String id3 = (String) obj;
                Boolean checked = (Boolean) obj2;
                // Forces a NullPointerException for a null Boolean before forwarding, because the
                // callback receives the boxed value as is.
                checked.getClass();
                NullChecks.checkNotNullParameter("p0", id3);
                ChatPresenter chatPresenter4 = (ChatPresenter) this.receiver;
                chatPresenter4.getClass();
                ((BinaryFunction) chatPresenter4.capabilities.flags.onSetPinned).invoke(id3, checked);
                return Unit.INSTANCE;
            case 12:
                String id4 = (String) obj;
                Boolean checked2 = (Boolean) obj2;
                checked2.getClass();
                NullChecks.checkNotNullParameter("p0", id4);
                ChatPresenter chatPresenter5 = (ChatPresenter) this.receiver;
                chatPresenter5.getClass();
                ((BinaryFunction) chatPresenter5.capabilities.flags.onSetMuted).invoke(id4, checked2);
                return Unit.INSTANCE;
            case 13:
                String id5 = (String) obj;
                String folder = (String) obj2;
                NullChecks.checkNotNullParameter("p0", id5);
                NullChecks.checkNotNullParameter("p1", folder);
                ChatPresenter chatPresenter6 = (ChatPresenter) this.receiver;
                chatPresenter6.getClass();
                ((BinaryFunction) chatPresenter6.capabilities.flags.onSetFolder).invoke(id5, folder);
                return Unit.INSTANCE;
            case 14:
                MessageRole messageRole = (MessageRole) obj;
                ChatBackground chatBackground = (ChatBackground) obj2;
                NullChecks.checkNotNullParameter("p0", messageRole);
                ChatPresenter chatPresenter7 = (ChatPresenter) this.receiver;
                chatPresenter7.getClass();
                // chatBackground is not checked, so null is passed through to the callback.
                chatPresenter7.capabilities.flags.onSetMessageBackground.invoke(messageRole, chatBackground);
                return Unit.INSTANCE;
            case 15:
                MessageRole messageRole2 = (MessageRole) obj;
                String label = (String) obj2;
                NullChecks.checkNotNullParameter("p0", messageRole2);
                NullChecks.checkNotNullParameter("p1", label);
                ChatPresenter chatPresenter8 = (ChatPresenter) this.receiver;
                chatPresenter8.getClass();
                chatPresenter8.capabilities.flags.onSetMessageLabel.invoke(messageRole2, label);
                return Unit.INSTANCE;
            case 16:
                String id6 = (String) obj;
                Boolean enabled4 = (Boolean) obj2;
                enabled4.getClass();
                NullChecks.checkNotNullParameter("p0", id6);
                ChatPresenter chatPresenter9 = (ChatPresenter) this.receiver;
                chatPresenter9.getClass();
                ((BinaryFunction) chatPresenter9.capabilities.chat.onSetArchived).invoke(id6, enabled4);
                return Unit.INSTANCE;
            case 17:
                String id7 = (String) obj;
                String tag = (String) obj2;
                NullChecks.checkNotNullParameter("p0", id7);
                NullChecks.checkNotNullParameter("p1", tag);
                ChatPresenter chatPresenter10 = (ChatPresenter) this.receiver;
                chatPresenter10.getClass();
                ((BinaryFunction) chatPresenter10.capabilities.chat.onSetTag).invoke(id7, tag);
                return Unit.INSTANCE;
            case 18:
                String conversationId = (String) obj;
                String message = (String) obj2;
                NullChecks.checkNotNullParameter("p0", conversationId);
                NullChecks.checkNotNullParameter("p1", message);
                ChatPresenter chatPresenter11 = (ChatPresenter) this.receiver;
                chatPresenter11.getClass();
                ((BinaryFunction) chatPresenter11.capabilities.conversation.onSendQuickReply).invoke(conversationId, message);
                return Unit.INSTANCE;
            case 19:
                String id8 = (String) obj;
                Boolean enabled5 = (Boolean) obj2;
                enabled5.getClass();
                NullChecks.checkNotNullParameter("p0", id8);
                ChatPresenter chatPresenter12 = (ChatPresenter) this.receiver;
                chatPresenter12.getClass();
                ((BinaryFunction) chatPresenter12.capabilities.chat.onSetEnabled).invoke(id8, enabled5);
                return Unit.INSTANCE;
            case 20:
                String id9 = (String) obj;
                // Accepts any Number and narrows it with intValue. A Long outside the int range
                // wraps rather than failing.
                int value6 = ((Number) obj2).intValue();
                NullChecks.checkNotNullParameter("p0", id9);
                ChatPresenter chatPresenter13 = (ChatPresenter) this.receiver;
                chatPresenter13.getClass();
                ((BinaryFunction) chatPresenter13.capabilities.chat.onSetPriority).invoke(id9, value6);
                return Unit.INSTANCE;
            case 21:
                String id10 = (String) obj;
                ImageGenerationUiOptions options = (ImageGenerationUiOptions) obj2;
                NullChecks.checkNotNullParameter("p0", id10);
                NullChecks.checkNotNullParameter("p1", options);
                ChatPresenter chatPresenter14 = (ChatPresenter) this.receiver;
                chatPresenter14.getClass();
                // The only forwarding case that returns the callback's result. The cast requires
                // that result to be a Boolean, and booleanValue makes a null result throw.
                Boolean valid = (Boolean) chatPresenter14.capabilities.chat.onValidateOptions.invoke(id10, options);
                valid.booleanValue();
                return valid;
            case 22:
                TypeValue left = (TypeValue) obj;
                TypeValue right = (TypeValue) obj2;
                NullChecks.checkNotNullParameter("p0", left);
                NullChecks.checkNotNullParameter("p1", right);
                ((TypeOrdering) this.receiver).getClass();
                TypeOrderingHolder.instance.getClass();
                PartialOrder partialOrder = PartialOrderHolder.instance;
                // Strictly below: left is a subtype of right but not the other way round.
                return partialOrder.isSubtype(left, right) && !partialOrder.isSubtype(right, left);
            case 23:
                TypeValue typeValue = (TypeValue) obj;
                TypeValue typeValue2 = (TypeValue) obj2;
                NullChecks.checkNotNullParameter("p0", typeValue);
                NullChecks.checkNotNullParameter("p1", typeValue2);
                // Uses the receiver's own compare and returns its result boxed, unlike case 22,
                // which ignores the receiver.
                return ((PartialOrder) this.receiver).compare(typeValue, typeValue2);
            case 24:
                DispatchOwner dispatchOwner = DispatchConstants.defaultOwner;
                FocusSnapshot focusSnapshot3 = (FocusSnapshot) obj;
                FocusSnapshot focusSnapshot4 = (FocusSnapshot) obj2;
                // Like case 1, this reacts only to a real change in focus, and only once the host
                // has started.
                DispatchHost dispatchHost = (DispatchHost) this.receiver;
                if (dispatchHost.started) {
                    boolean focused2 = ((FocusFlag) focusSnapshot4).isFocused();
                    if (focused2 != ((FocusFlag) focusSnapshot3).isFocused()) {
                        // The visibility callback receives the new focus value before any handle,
                        // registration or surface work happens.
                        UnaryFunction unaryFunction = dispatchHost.onVisibilityChanged;
                        if (unaryFunction != null) {
                            unaryFunction.call(focused2);
                        }
                        if (focused2) {
                            // On gaining focus, an ApprovalWait coroutine is launched on the host
                            // scope first. The host's pending handle is then looked up through
                            // ActionRunner in the same box-and-read pattern as case 1.
                            CoroutineLauncher.launch(dispatchHost.getScope(), null, null, new ApprovalWait(dispatchHost, null, 4), 3);
                            RefBox handleRef2 = new RefBox(0);
                            StateHolderLookup.withState(dispatchHost, new ActionRunner(3, handleRef2, dispatchHost));
                            s0_2 pinnedHandle = (s0_2) handleRef2.value;
                            if (pinnedHandle != null) {
                                pinnedHandle.a();
                            } else {
                                pinnedHandle = null;
                            }
                            dispatchHost.pendingHandle = pinnedHandle;
                            ChatSession chatSession = dispatchHost.session;
                            // After gaining focus, unregistering needs an existing session with
                            // enabled settings. After losing focus, it needs only the started
                            // flag.
                            if (chatSession != null && chatSession.getSettings().enabled && dispatchHost.started) {
                                StateHolderLookup.unregister(dispatchHost, dispatchOwner);
                            }
                        } else {
                            // On losing focus, b() is called on the stored pending handle and the
                            // field is cleared.
                            s0_2 releasedHandle = dispatchHost.pendingHandle;
                            if (releasedHandle != null) {
                                releasedHandle.b();
                            }
                            dispatchHost.pendingHandle = null;
                            if (dispatchHost.started) {
                                StateHolderLookup.unregister(dispatchHost, dispatchOwner);
                            }
                        }
                        // Refresh runs on both gain and loss, after the handle and registration
                        // changes.
                        StateHolderLookup.refresh(dispatchHost);
                        Surface surface = dispatchHost.surface;
                        // Without a surface, the token bookkeeping below is skipped.
                        if (surface == null) {
                            return unit;
                        }
                        // On gaining focus, any token still held is first handed back wrapped in a
                        // SurfaceRelease, then a new token is attached and kept. This keeps the
                        // host holding at most one token.
                        if (focused2) {
                            SurfaceToken surfaceToken = dispatchHost.surfaceToken;
                            if (surfaceToken != null) {
                                dispatchHost.attachSurface(surface, new SurfaceRelease(surfaceToken));
                                dispatchHost.surfaceToken = null;
                            }
                            SurfaceToken surfaceToken2 = new SurfaceToken();
                            dispatchHost.attachSurface(surface, surfaceToken2);
                            dispatchHost.surfaceToken = surfaceToken2;
                            return unit;
                        }
                        // On losing focus, the kept token is handed back wrapped in a
                        // SurfaceRelease and cleared. A second loss finds null and does nothing.
                        SurfaceToken surfaceToken3 = dispatchHost.surfaceToken;
                        if (surfaceToken3 != null) {
                            dispatchHost.attachSurface(surface, new SurfaceRelease(surfaceToken3));
                            dispatchHost.surfaceToken = null;
                            return unit;
                        }
                    }
                }
                return unit;
            case 25:
                // Forwards the entry and the continuation to the engine and returns its result
                // unchanged.
                return ((WorkflowEngine) this.receiver).loadState((OutboxEntry) obj, (Continuation) obj2);
            case 26:
                ItemStore store = (ItemStore) obj;
                int position = ((Number) obj2).intValue();
                NullChecks.checkNotNullParameter("p0", store);
                ViewRecycler viewRecycler = (ViewRecycler) this.receiver;
                viewRecycler.getClass();
                // Only an existing position is touched. Either way the pending flag is cleared and
                // FALSE is returned.
                if (store.hasItem(position)) {
                    store.getItem(position).release();
                }
                viewRecycler.pending = false;
                return Boolean.FALSE;
            case 27:
                List names = (List) obj;
                long deadline = ((Number) obj2).longValue();
                NullChecks.checkNotNullParameter("p0", names);
                ContainerHandle containerHandle = (ContainerHandle) this.receiver;
                containerHandle.getClass();
                // Note that the argument order is reversed: invoke receives (names, deadline) but
                // runCommand takes the deadline first.
                return containerHandle.handle.runCommand(deadline, names);
            case 28:
                // Forwards the request and the continuation and returns the launcher's result.
                return ((WorkflowLauncher) this.receiver).launch((WorkflowExecutionRequest) obj, (Continuation) obj2);
            default:
                // The default case is the result of a screen capture consent request. Any code but
                // RESULT_OK, or missing data, releases the capture and reports false.
                int resultCode = ((Number) obj).intValue();
                Intent data = (Intent) obj2;
                // The receiver is a DshHostAssembly. All capture state lives in the bridge host it
                // provides.
                CapabilityBridgeHost capabilityBridgeHost = ((DshHostAssembly) this.receiver).getBridgeProvider();
                capabilityBridgeHost.getClass();
                if (resultCode != Activity.RESULT_OK || data == null) {
                    capabilityBridgeHost.releaseCapture();
                    return Boolean.FALSE;
                }
                // An active capture returns TRUE straight away, and the new consent data is then
                // neither used nor stored.
                if (!capabilityBridgeHost.projectionController.isCapturing()) {
                    DshVscreenCaptureService.Companion serviceCompanion = DshVscreenCaptureService.Companion;
                    Context context = capabilityBridgeHost.appContext;
                    NullChecks.checkNotNullExpressionValue("appContext", context);
                    serviceCompanion.getClass();
                    try {
                        // A fresh one-count latch and a cleared foreground flag are published
                        // before the start request. The wait below then depends only on this start
                        // attempt.
                        DshVscreenCaptureService.startLatch.set(new CountDownLatch(1));
                        DshVscreenCaptureService.foreground = false;
                        context.startForegroundService(new Intent(context, DshVscreenCaptureService.class));
                    } catch (RuntimeException refused) {
                        // If the start is refused, the latch is counted down so no thread stays
                        // blocked on it. The capture is then released and FALSE is returned.
                        CountDownLatch countDownLatch = DshVscreenCaptureService.startLatch.get();
                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                        }
                        Log.w("McaDshCapability", "screen-capture foreground service refused; no projection granted");
                        capabilityBridgeHost.releaseCapture();
                        return Boolean.FALSE;
                    }
                    // The projection may only be requested once the capture service runs in the foreground.
                    if (!DshVscreenCaptureService.foreground) {
                        CountDownLatch countDownLatch2 = DshVscreenCaptureService.startLatch.get();
                        boolean completed = false;
                        if (countDownLatch2 != null) {
                            try {
                                // Waits at most 5000 ms. An interrupt restores the thread's
                                // interrupt flag and leaves completed false, which counts as
                                // failure.
                                completed = countDownLatch2.await(5000L, TimeUnit.MILLISECONDS);
                            } catch (InterruptedException interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        // A timeout, an interrupt or a flag still false after the countdown all
                        // end the same way: log, release, FALSE.
                        if (!completed || !DshVscreenCaptureService.foreground) {
                            Log.w("McaDshCapability", "screen-capture foreground service did not become foreground; no projection granted");
                            capabilityBridgeHost.releaseCapture();
                            return Boolean.FALSE;
                        }
                    }
                    AgentTaskController projectionHost = capabilityBridgeHost.projectionController;
                    projectionHost.getClass();
                    // The projection host's api field is used as the Context for looking up the
                    // system MediaProjectionManager.
                    MediaProjectionManager mediaProjectionManager = ((Context) projectionHost.api).getSystemService(MediaProjectionManager.class);
                    Object outcome;
                    if (mediaProjectionManager == null) {
                        outcome = new DetailRejection(FailureCode.PRIVILEGE_UNAVAILABLE, "the media-projection service is unavailable in this build");
                    } else {
                        MediaProjection mediaProjection = null;
                        try {
                            // Any RuntimeException from getMediaProjection is swallowed and
                            // treated like a null result, which produces a CONSENT_REQUIRED
                            // rejection that includes the result code.
                            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
                        } catch (RuntimeException ignored) {
                        }
                        if (mediaProjection == null) {
                            outcome = new DetailRejection(FailureCode.CONSENT_REQUIRED, Formatter.format(resultCode, "the system did not hand over a screen-capture projection (resultCode=", "); on Android 14+ the mediaProjection foreground service must already be running"));
                        } else {
                            MediaProjection previous;
                            // The new projection is swapped into the deserializer field under the
                            // host's lock, before its callback is registered. The previous
                            // projection is then shut down outside the lock.
                            synchronized (projectionHost) {
                                previous = (MediaProjection) projectionHost.deserializer;
                                projectionHost.deserializer = mediaProjection;
                            }
                            // The identity check avoids stopping the projection just stored.
                            // Failures to unregister or stop the old one are logged and do not
                            // stop the grant.
                            if (previous != null && previous != mediaProjection) {
                                try {
                                    previous.unregisterCallback((ProjectionCallback) projectionHost.chatClient);
                                } catch (Throwable unregisterFailure) {
                                    ResultUtils.logFailure(unregisterFailure);
                                }
                                try {
                                    previous.stop();
                                } catch (Throwable stopFailure) {
                                    ResultUtils.logFailure(stopFailure);
                                }
                            }
                            DetailRejection registrationFailure = null;
                            try {
                                mediaProjection.registerCallback((ProjectionCallback) projectionHost.chatClient, (Handler) projectionHost.cache);
                            } catch (RuntimeException registerFailure) {
                                // The field is cleared only if it still holds this projection, so
                                // a grant stored by another thread in the meantime is kept.
                                synchronized (projectionHost) {
                                    if ((MediaProjection) projectionHost.deserializer == mediaProjection) {
                                        projectionHost.deserializer = null;
                                    }
                                }
                                try {
                                    mediaProjection.stop();
                                } catch (Throwable stopFailure2) {
                                    ResultUtils.logFailure(stopFailure2);
                                }
                                // A failed registration becomes an INTERNAL rejection after the
                                // new projection has been stopped.
                                registrationFailure = new DetailRejection(FailureCode.INTERNAL, "the projection stop-callback could not be registered");
                            }
                            if (registrationFailure != null) {
                                outcome = registrationFailure;
                            } else {
                                ProjectionState projectionState = (ProjectionState) projectionHost.controller;
                                long longValue = ((Number) ((ValueSupplier) projectionHost.source).get()).longValue();
                                // The state update and the generation read happen under the
                                // state's lock, so the generation matches the counter value this
                                // call set. Example: counter 2 becomes 3 and GrantedGeneration(3)
                                // is returned, with retries reset to 0 and startedAt taken from
                                // the source supplier.
                                synchronized (projectionState) {
                                    projectionState.counter++;
                                    projectionState.active = true;
                                    projectionState.startedAt = longValue;
                                    projectionState.stopping = false;
                                    projectionState.retries = 0;
                                    outcome = new GrantedGeneration(projectionState.counter);
                                }
                            }
                        }
                    }
                    // A granted generation returns TRUE. A rejection logs its code key, releases
                    // the capture and returns FALSE. Any other outcome type throws.
                    if (outcome instanceof GrantedGeneration) {
                        Log.i("McaDshCapability", "screen-capture projection granted generation=" + ((GrantedGeneration) outcome).generation);
                        return Boolean.TRUE;
                    } else {
                        if (!(outcome instanceof DetailRejection)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        Log.w("McaDshCapability", "screen-capture projection rejected: ".concat(((DetailRejection) outcome).code.key));
                        capabilityBridgeHost.releaseCapture();
                        return Boolean.FALSE;
                    }
                } else {
                    return Boolean.TRUE;
                }
        }
    }
}
