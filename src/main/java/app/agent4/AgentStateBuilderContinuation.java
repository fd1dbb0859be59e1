/*
 * Acts as a six-argument suspend function in three roles, picked by caseIndex. Case 0 bundles five
 * settings sub-states into an AgentSettingsUiState. Case 1 bundles the task and event feeds,
 * navigation, drafts and ephemeral state into a ContentSnapshot. The default case projects the
 * page content, model snapshot, skills, MCP and settings states into a full AgentWorkspaceUiState.
 * apply makes a fresh instance per call, stores the five values in first to fifth and runs
 * invokeSuspend at once, which reads them back and computes the result with no suspension point.
 */
package app.agent4;

import strings.StringUtils;
import app.callbacks.SenaryFunction;
import app.inference.AppUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import intrinsics.Intrinsics;
import agent.AgentModelChoice;
import agent.AgentTask;
import agent.LoadState;
import agent.ProtocolMode;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import results.ResultUtils;
import com.ralbetro.mca.ChainedComparator;
import coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.buffer.SortKeyComparator;
import lambdas.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * first to fifth only carry apply's five arguments into invokeSuspend. What type each holds
 * depends entirely on caseIndex.
 */
public final class AgentStateBuilderContinuation extends SuspendLambda implements SenaryFunction {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * 0 builds settings state, 1 builds a content snapshot, and any other value builds the full
     * workspace state.
     */
    public final int caseIndex;

    public AgentStateBuilderContinuation(int i, Continuation continuation) {
        // The arity is 6: five values plus the trailing continuation.
        super(6, continuation);
        this.caseIndex = i;
    }

    @Override // app.callbacks.SenaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.caseIndex) {
            case 0: {
                AgentToolPackagesUiState agentToolPackagesUiState = (AgentToolPackagesUiState) obj;
                AgentMemoryUiState agentMemoryUiState = (AgentMemoryUiState) obj2;
                AgentWorkflowsUiState agentWorkflowsUiState = (AgentWorkflowsUiState) obj3;
                AgentWorkflowLaunchUiState agentWorkflowLaunchUiState = (AgentWorkflowLaunchUiState) obj4;
                AgentWorkflowScheduleUiState agentWorkflowScheduleUiState = (AgentWorkflowScheduleUiState) obj5;
                Continuation continuation = (Continuation) obj6;
                // A new instance per call keeps each invocation's inputs in its own fields instead
                // of overwriting the receiver's. The same case index is passed on so invokeSuspend
                // takes the matching branch.
                AgentStateBuilderContinuation agentStateBuilderContinuation = new AgentStateBuilderContinuation(0, continuation);
                agentStateBuilderContinuation.first = agentToolPackagesUiState;
                agentStateBuilderContinuation.second = agentMemoryUiState;
                agentStateBuilderContinuation.third = agentWorkflowsUiState;
                agentStateBuilderContinuation.fourth = agentWorkflowLaunchUiState;
                agentStateBuilderContinuation.fifth = agentWorkflowScheduleUiState;
                // Unit is passed as the resume value, and the result of invokeSuspend is returned
                // directly.
                return agentStateBuilderContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                AgentTaskFeed agentTaskFeed = (AgentTaskFeed) obj;
                AgentEventFeed agentEventFeed = (AgentEventFeed) obj2;
                NavigationSnapshot navigationSnapshot = (NavigationSnapshot) obj3;
                Drafts drafts = (Drafts) obj4;
                AgentWorkspaceEphemeralState agentWorkspaceEphemeralState = (AgentWorkspaceEphemeralState) obj5;
                Continuation continuation = (Continuation) obj6;
                AgentStateBuilderContinuation agentStateBuilderContinuation = new AgentStateBuilderContinuation(1, continuation);
                agentStateBuilderContinuation.first = agentTaskFeed;
                agentStateBuilderContinuation.second = agentEventFeed;
                agentStateBuilderContinuation.third = navigationSnapshot;
                agentStateBuilderContinuation.fourth = drafts;
                agentStateBuilderContinuation.fifth = agentWorkspaceEphemeralState;
                return agentStateBuilderContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                PageContent pageContent = (PageContent) obj;
                ModelSnapshot modelSnapshot = (ModelSnapshot) obj2;
                AgentSkillsUiState agentSkillsUiState = (AgentSkillsUiState) obj3;
                AgentMcpUiState agentMcpUiState = (AgentMcpUiState) obj4;
                AgentSettingsUiState agentSettingsUiState = (AgentSettingsUiState) obj5;
                Continuation continuation = (Continuation) obj6;
                AgentStateBuilderContinuation agentStateBuilderContinuation = new AgentStateBuilderContinuation(2, continuation);
                agentStateBuilderContinuation.first = pageContent;
                agentStateBuilderContinuation.second = modelSnapshot;
                agentStateBuilderContinuation.third = agentSkillsUiState;
                agentStateBuilderContinuation.fourth = agentMcpUiState;
                agentStateBuilderContinuation.fifth = agentSettingsUiState;
                return agentStateBuilderContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                AgentToolPackagesUiState agentToolPackagesUiState = (AgentToolPackagesUiState) this.first;
                AgentMemoryUiState agentMemoryUiState = (AgentMemoryUiState) this.second;
                AgentWorkflowsUiState agentWorkflowsUiState = (AgentWorkflowsUiState) this.third;
                AgentWorkflowLaunchUiState agentWorkflowLaunchUiState = (AgentWorkflowLaunchUiState) this.fourth;
                AgentWorkflowScheduleUiState agentWorkflowScheduleUiState = (AgentWorkflowScheduleUiState) this.fifth;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // The five sub-states are placed in the same order in which apply received them.
                return new AgentSettingsUiState(agentToolPackagesUiState, agentMemoryUiState, agentWorkflowsUiState, agentWorkflowLaunchUiState, agentWorkflowScheduleUiState);
            }
            case 1: {
                AgentTaskFeed agentTaskFeed = (AgentTaskFeed) this.first;
                AgentEventFeed agentEventFeed = (AgentEventFeed) this.second;
                NavigationSnapshot navigationSnapshot = (NavigationSnapshot) this.third;
                Drafts drafts = (Drafts) this.fourth;
                AgentWorkspaceEphemeralState agentWorkspaceEphemeralState = (AgentWorkspaceEphemeralState) this.fifth;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // This builds the same kind of ContentSnapshot that the default branch later
                // unpacks through pageContent.content.
                return new ContentSnapshot(agentTaskFeed, agentEventFeed, navigationSnapshot, drafts, agentWorkspaceEphemeralState);
            }
            default: {
                PageContent pageContent = (PageContent) this.first;
                ModelSnapshot modelSnapshot = (ModelSnapshot) this.second;
                AgentSkillsUiState agentSkillsUiState = (AgentSkillsUiState) this.third;
                AgentMcpUiState agentMcpUiState = (AgentMcpUiState) this.fourth;
                AgentSettingsUiState agentSettingsUiState = (AgentSettingsUiState) this.fifth;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // The default branch reads tasks, events, navigation, drafts and ephemeral state
                // from this ContentSnapshot, not from separate arguments.
                ContentSnapshot contentSnapshot = pageContent.content;
                NavigationSnapshot navigationSnapshot = contentSnapshot.navigation;
                String selectedTaskId = navigationSnapshot.selectedTaskId;
                AgentTaskFeed agentTaskFeed = contentSnapshot.tasks;
                AgentTask agentTask = navigationSnapshot.selectedTask;
                AgentUiMarker agentUiMarker = navigationSnapshot.runFeed;
                AgentEventFeed agentEventFeed = contentSnapshot.events;
                AgentModelFeed agentModelFeed = modelSnapshot.feed;
                String selectedModelKey = modelSnapshot.selectedModelKey;
                boolean networkEnabled = modelSnapshot.networkEnabled;
                Drafts drafts = contentSnapshot.drafts;
                AgentWorkspaceEphemeralState ephemeral = contentSnapshot.ephemeral;
                // System.currentTimeMillis() is read once here, so every "time ago" label in this
                // pass is measured from the same instant.
                AgentWorkspaceProjectionInput agentWorkspaceProjectionInput = new AgentWorkspaceProjectionInput(selectedTaskId, agentTaskFeed, agentTask, agentUiMarker, agentEventFeed, agentModelFeed, selectedModelKey, networkEnabled, drafts.goal, drafts.detailGoal, drafts.answer, ephemeral, System.currentTimeMillis(), pageContent.packageState, agentSkillsUiState, agentMcpUiState, agentSettingsUiState);
                List choices = agentModelFeed.choices;
                // The result is null when no choice matches selectedModelKey. The flags below then
                // treat "nothing selected" as having no problems.
                AgentModelChoice findModelChoice = ResultUtils.findModelChoice(selectedModelKey, choices);
                int capacity = CollectionUtils2.collectionSizeOrDefault(choices, 10);
                ArrayList options = new ArrayList(capacity);
                Iterator choiceIterator = choices.iterator();
                while (choiceIterator.hasNext()) {
                    // Builds one picker option per choice, in the same order, using the current
                    // network setting.
                    options.add(ResultUtils.toModelOption((AgentModelChoice) choiceIterator.next(), networkEnabled));
                }
                AgentModelOption modelOption = findModelChoice != null ? ResultUtils.toModelOption(findModelChoice, networkEnabled) : null;
                boolean protocolUnsupported = findModelChoice != null && findModelChoice.protocolMode == ProtocolMode.NONE;
                boolean needsNetwork = findModelChoice != null && !networkEnabled && !findModelChoice.availableOffline;
                boolean notLoaded = findModelChoice != null && findModelChoice.loadState != LoadState.LOADED;
                // The checks run in this order of priority: a loaded but empty feed gives
                // NO_MODEL, then an unsupported protocol, then a model that is not loaded, then a
                // model needing the network while offline, which also gives NO_MODEL. Otherwise
                // the status is null. For example, a selected choice with protocolMode NONE that
                // is also unloaded reports PROTOCOL_UNSUPPORTED. A non-empty feed with no
                // selection gives null.
                AgentStatus agentStatus = (agentModelFeed.loaded && choices.isEmpty()) ? AgentStatus.NO_MODEL : protocolUnsupported ? AgentStatus.PROTOCOL_UNSUPPORTED : notLoaded ? AgentStatus.MODEL_UNLOADED : needsNetwork ? AgentStatus.NO_MODEL : null;
                boolean modelsLoaded = agentModelFeed.loaded;
                // The local and remote lists split options by isLocal and keep their order, so
                // every option lands in exactly one of them.
                ArrayList localOptions = new ArrayList();
                Iterator localIterator = options.iterator();
                while (localIterator.hasNext()) {
                    Object option = localIterator.next();
                    if (((AgentModelOption) option).isLocal) {
                        localOptions.add(option);
                    }
                }
                ArrayList remoteOptions = new ArrayList();
                Iterator remoteIterator = options.iterator();
                while (remoteIterator.hasNext()) {
                    Object option = remoteIterator.next();
                    if (!((AgentModelOption) option).isLocal) {
                        remoteOptions.add(option);
                    }
                }
                boolean projectedNetworkEnabled = agentWorkspaceProjectionInput.networkEnabled;
                // The message follows the same order of priority. With no selection it is null.
                // Otherwise it is the protocol message, then the unloaded message (only when
                // loadState is exactly UNLOADED), then the offline message. Starting is allowed
                // only when a model is selected, is loaded, supports the protocol and is
                // reachable. A load state other than LOADED or UNLOADED therefore blocks starting
                // but shows no message.
                AgentModelPickerUiState agentModelPickerUiState = new AgentModelPickerUiState(modelsLoaded, options, localOptions, remoteOptions, findModelChoice != null ? ResultUtils.idOf(findModelChoice) : null, modelOption, projectedNetworkEnabled, !needsNetwork, !protocolUnsupported, findModelChoice != null ? findModelChoice.loadState : null, findModelChoice == null ? null : findModelChoice.protocolMode == ProtocolMode.NONE ? "该协议暂不支持 Agent" : findModelChoice.loadState == LoadState.UNLOADED ? "该模型已安装但未加载，不能开始任务。" : (!projectedNetworkEnabled && !findModelChoice.availableOffline) ? "当前离线，所选模型需要联网。" : null, (findModelChoice == null || notLoaded || protocolUnsupported || needsNetwork) ? false : true, agentStatus, agentModelFeed.errorMessage);
                Iterable tasks = agentTaskFeed.tasks;
                // Unless the feed asks for archived tasks, tasks with lifecycle IMPORTED_ARCHIVED
                // are dropped before sorting.
                if (!agentTaskFeed.includeArchived) {
                    ArrayList visibleTasks = new ArrayList();
                    Iterator taskIterator = tasks.iterator();
                    while (true) {
                        if (!taskIterator.hasNext()) {
                            tasks = visibleTasks;
                            break;
                        }
                        Object candidate = taskIterator.next();
                        if (((AgentTask) candidate).lifecycle != TaskLifecycle.IMPORTED_ARCHIVED) {
                            visibleTasks.add(candidate);
                        }
                    }
                }
                Intrinsics.checkNotNullParameter("tasks", tasks);
                // The list order comes entirely from this comparator chain. The numeric arguments
                // are passed through unchanged.
                Iterable sortedTasks = CollectionUtils.sortedWith(tasks, new ChainedComparator(new ChainedComparator(new SortKeyComparator(23), 18), 19));
                int taskCount = CollectionUtils2.collectionSizeOrDefault(sortedTasks, 10);
                ArrayList taskItems = new ArrayList(taskCount);
                Iterator sortedIterator = sortedTasks.iterator();
                while (sortedIterator.hasNext()) {
                    AgentTask task = (AgentTask) sortedIterator.next();
                    Intrinsics.checkNotNullParameter("task", task);
                    TaskDisplay taskDisplay = task.displayStatus;
                    Intrinsics.checkNotNullParameter("status", taskDisplay);
                    AgentStatus taskStatus;
                    // Maps TaskDisplay ordinals 0 to 13 onto list statuses one to one, so
                    // reordering either enum shifts the mapping. Any ordinal outside that range
                    // throws.
                    switch (taskDisplay.ordinal()) {
                        case 0:
                            taskStatus = AgentStatus.IDLE;
                            break;
                        case 1:
                            taskStatus = AgentStatus.QUEUED;
                            break;
                        case 2:
                            taskStatus = AgentStatus.GENERATING;
                            break;
                        case 3:
                            taskStatus = AgentStatus.WAITING_RESOURCE;
                            break;
                        case 4:
                            taskStatus = AgentStatus.WAITING_APPROVAL;
                            break;
                        case 5:
                            taskStatus = AgentStatus.WAITING_USER;
                            break;
                        case 6:
                            taskStatus = AgentStatus.PAUSING;
                            break;
                        case 7:
                            taskStatus = AgentStatus.STOPPING;
                            break;
                        case 8:
                            taskStatus = AgentStatus.PAUSED;
                            break;
                        case 9:
                            taskStatus = AgentStatus.NEEDS_REVIEW;
                            break;
                        case 10:
                            taskStatus = AgentStatus.SUCCEEDED;
                            break;
                        case 11:
                            taskStatus = AgentStatus.FAILED;
                            break;
                        case 12:
                            taskStatus = AgentStatus.CANCELLED;
                            break;
                        case 13:
                            taskStatus = AgentStatus.RESTORED;
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                    // An archived task gets a fixed label instead of its status text and is never
                    // cancellable, whatever its display status.
                    boolean archived = task.lifecycle == TaskLifecycle.IMPORTED_ARCHIVED;
                    taskItems.add(new AgentTaskListItem(task.taskId, task.goal, taskStatus, archived ? "已归档/不可运行" : AppUtils.getTaskStatusText(taskStatus), AppUtils.formatTimeAgo(agentWorkspaceProjectionInput.nowMillis, task.updatedAtMillis), (archived || !ResultUtils.isCancellable(taskDisplay)) ? false : true, archived));
                }
                // Loading only counts while there are no items. A refresh with five tasks already
                // listed has loading false, so the list stays visible. The home status prefers
                // LOADING, then EMPTY, then IDLE.
                boolean loading = agentTaskFeed.loading && taskItems.isEmpty();
                boolean empty = (loading || !taskItems.isEmpty()) ? false : true;
                AgentStatus homeStatus = loading ? AgentStatus.LOADING : empty ? AgentStatus.EMPTY : AgentStatus.IDLE;
                // Items are split by isActive, keeping the sorted order in both lists.
                ArrayList activeItems = new ArrayList();
                Iterator activeIterator = taskItems.iterator();
                while (activeIterator.hasNext()) {
                    Object item = activeIterator.next();
                    if (((AgentTaskListItem) item).isActive) {
                        activeItems.add(item);
                    }
                }
                ArrayList inactiveItems = new ArrayList();
                Iterator inactiveIterator = taskItems.iterator();
                while (inactiveIterator.hasNext()) {
                    Object item = inactiveIterator.next();
                    if (!((AgentTaskListItem) item).isActive) {
                        inactiveItems.add(item);
                    }
                }
                boolean loadingMore = agentTaskFeed.loadingMore;
                boolean endReached = agentTaskFeed.endReached;
                String errorMessage = agentTaskFeed.errorMessage;
                boolean includeArchived = agentTaskFeed.includeArchived;
                AgentHomeUiState agentHomeUiState = new AgentHomeUiState(homeStatus, taskItems, activeItems, inactiveItems, loading, loadingMore, endReached, empty, errorMessage, includeArchived);
                // A task detail is built only when a task id is selected. Otherwise the detail,
                // the approval and the open artifact all stay null.
                AgentTaskDetailUiState taskDetail = selectedTaskId == null ? null : ResultUtils.buildTaskDetail(agentWorkspaceProjectionInput, agentModelPickerUiState);
                AgentApprovalUi agentApprovalUi = taskDetail != null ? taskDetail.approval : null;
                // The approval shows only for a pending approval whose id is not the dismissed
                // one. Dismissing hides that approval, but a later approval with a new id shows
                // again.
                boolean showApproval = (agentApprovalUi == null || !agentApprovalUi.pending || Intrinsics.areEqual(ephemeral.dismissedApprovalId, agentApprovalUi.approvalId)) ? false : true;
                String openArtifactId = ephemeral.openArtifactId;
                AgentArtifactUi openArtifact = null;
                // An artifact opens only when an open id is set, a detail exists and a committed
                // artifact with that id is found. Otherwise openArtifact stays null.
                if (openArtifactId != null && taskDetail != null) {
                    Iterable artifacts = taskDetail.artifacts;
                    if (artifacts != null) {
                        // First artifact with the open id that can be opened.
                        for (Object candidate : artifacts) {
                            AgentArtifactUi artifact = (AgentArtifactUi) candidate;
                            if (Intrinsics.areEqual(artifact.artifactId, openArtifactId) && artifact.committed) {
                                openArtifact = artifact;
                                break;
                            }
                        }
                    }
                }
                // The first visible panel wins: MCP, then skills, tool packages, memory and
                // workflows. With none visible, the surface is DETAIL when a task is selected and
                // HOME otherwise. For example, if both MCP and memory are visible, the surface is
                // MCP.
                AgentSurface agentSurface = agentWorkspaceProjectionInput.mcpState.visible ? AgentSurface.MCP : agentWorkspaceProjectionInput.skillsState.visible ? AgentSurface.SKILLS : agentWorkspaceProjectionInput.settingsState.toolPackages.visible ? AgentSurface.TOOL_PACKAGES : agentWorkspaceProjectionInput.settingsState.memory.visible ? AgentSurface.MEMORY : agentWorkspaceProjectionInput.settingsState.workflows.visible ? AgentSurface.WORKFLOWS : selectedTaskId == null ? AgentSurface.HOME : AgentSurface.DETAIL;
                // Both goal drafts pass through StringUtils.truncate with 8000. The question
                // answer draft is passed as is.
                return new AgentWorkspaceUiState(agentSurface, agentHomeUiState, taskDetail, StringUtils.truncate(8000, agentWorkspaceProjectionInput.draft), StringUtils.truncate(8000, agentWorkspaceProjectionInput.detailGoalDraft), agentWorkspaceProjectionInput.questionAnswerDraft, agentModelPickerUiState, ephemeral.modelPickerOpen, showApproval, openArtifact, agentWorkspaceProjectionInput.packageState, agentWorkspaceProjectionInput.skillsState, agentWorkspaceProjectionInput.mcpState, agentWorkspaceProjectionInput.settingsState, ephemeral.commandInFlight, ephemeral.notice, ephemeral.error);
            }
        }
    }
}
