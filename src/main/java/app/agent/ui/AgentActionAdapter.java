/*
 * Adapts one numbered UI action to a no-argument callable: each instance holds a receiver (a
 * workspace view model, skills view model, MCP panel controller, store provider or config
 * provider) and an actionId, and invoke() switches on that id to run the matching action against
 * the receiver. The typed constructors derive a method name from the id and pass it, with a "()V"
 * signature, to the function-reference base, but only invoke() decides what actually runs. Many
 * actions update shared state holders through read, copy and compareAndSet retry loops. Several
 * first refuse to start while work is already in flight, then start a command, load or operation.
 * Ids 0 to 2 return a value; all others return UnitValue.INSTANCE.
 */
package app.agent.ui;


import app.agent2.CommandContinuation;
import app.agent2.RuntimeService;
import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentMcpPanelController;
import app.agent4.AgentMode;
import app.agent4.AgentModelFeed;
import app.agent4.AgentPackageUiState;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentSkillsViewModel;
import app.agent4.AgentStateHandler;
import app.agent4.AgentTaskFeed;
import app.agent4.AgentWorkspaceEphemeralState;
import app.agent4.AgentWorkspaceViewModel2;
import app.agent4.FeedObserver;
import app.agent4.ImportResultHandler;
import app.agent4.LoadedSnapshot;
import app.agent4.StartLoadingBlock;
import app.agent4.TaskPackageAction;
import agent.AgentModelBinding;
import agent.AgentModelChoice;
import agent.AgentQuestionRecord;
import agent.AgentRunPolicy;
import agent.AgentSnapshot;
import agent.Approval;
import agent.NetworkPolicy;
import agent.ProtocolMode;
import agent.QuestionStatus;
import app.bridge2.SkillManager;
import app.dispatch.ToolHelper;
import app.localapi.ConfigProvider;
import app.agent2.ResumableTask;
import app.sync.ChatStateHolder;
import app.sync.ReadonlyStateFlow;
import app.ui.compose.CoroutineLauncher;
import app.util.ServiceCall;
import app.callbacks.ValueSupplier;
import workflow.MultiStepContinuation;
import functions.FunctionReferenceBase;
import text.StringUtils;
import results.ResultUtils;
import storage.AppStorage;
import store.StoreProvider;
import core.UnitValue;

import java.util.List;

public final class AgentActionAdapter extends FunctionReferenceBase implements ValueSupplier {
    /**
     * Selects the branch taken in invoke(); the same number also chooses the method name in the
     * typed constructors below, so both mappings have to stay in step when ids change.
     */
    public final int actionId;

    /**
     * General constructor for callers that supply the reference metadata themselves; actionId is
     * not checked against the receiver type, so a mismatched pair fails with ClassCastException
     * when invoke() casts the receiver.
     */
    public AgentActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int actionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionId = actionId;
    }

    /**
     * Only id 29 maps to close; every other id, including 28, gives open.
     */
    private static final String mcpMethod(int actionId) {
        if (actionId == 29) {
            return "close";
        }
        return "open";
    }

    /**
     * Names the skills actions 20 to 27; 24 and any unlisted id, such as 19, give open.
     */
    private static final String skillsMethod(int actionId) {
        String str;
        switch (actionId) {
            case 20:
                str = "close";
                break;
            case 21:
                str = "refresh";
                break;
            case 22:
                str = "importZip";
                break;
            case 23:
                str = "importTree";
                break;
            case 24:
            default:
                str = "open";
                break;
            case 25:
                str = "confirmUninstall";
                break;
            case 26:
                str = "cancelUninstall";
                break;
            case 27:
                str = "dismissStatus";
                break;
        }
        return str;
    }

    /**
     * Names the workspace actions 4 to 18 and 24; any other id, such as 3, gives backToHome.
     */
    private static final String viewModelMethod(int actionId) {
        String str;
        switch (actionId) {
            case 4:
                str = "answerQuestion";
                break;
            case 5:
                str = "openApprovalSheet";
                break;
            case 6:
                str = "dismissApprovalSheet";
                break;
            case 7:
                str = "openModelPicker";
                break;
            case 8:
                str = "dismissModelPicker";
                break;
            case 9:
                str = "loadMoreTasks";
                break;
            case 10:
                str = "toggleIncludeArchived";
                break;
            case 11:
                str = "dismissArtifact";
                break;
            case 12:
                str = "dismissBanner";
                break;
            case 13:
                str = "retryTasks";
                break;
            case 14:
                str = "retryDetail";
                break;
            case 15:
                str = "importTaskPackage";
                break;
            case 16:
                str = "confirmDeleteTask";
                break;
            case 17:
                str = "cancelDeleteTask";
                break;
            case 18:
                str = "dismissPackageStatus";
                break;
            case 24:
                str = "createAndStartTask";
                break;
            default:
                str = "backToHome";
                break;
        }
        return str;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        String modelId;

        switch (this.actionId) {
            // Returns the receiver's store; this is the only case whose result comes from the
            // receiver.
            case 0:
                 return ((StoreProvider) this.receiver).getStore();
            // Calling getClass() on the cast receiver throws NullPointerException when it is null,
            // so a missing receiver fails here even though the returned value comes from the
            // static ConfigProvider.current(); case 2 repeats this.
            case 1:
                 ((ConfigProvider) this.receiver).getClass();
                return ConfigProvider.current();
            case 2:
                 ((ConfigProvider) this.receiver).getClass();
                return ConfigProvider.current();
            case 3:
                 ((AgentWorkspaceViewModel2) this.receiver).backToHome();
                return UnitValue.INSTANCE;
            // Answers the open question only when no command is in flight. An empty trimmed draft
            // sets a notice asking for an answer. Otherwise the notice state must hold a
            // LoadedSnapshot whose snapshot has a question; if any of these is missing, nothing
            // happens and no notice is shown.
            case 4:
                 AgentWorkspaceViewModel2 agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.receiver;
                if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel2.uiState.getValue()).commandInFlight == null) {
                    String trim = StringUtils.trim((String) agentWorkspaceViewModel2.questionAnswerDraft.flow.getValue()).toString();
                    if (trim.length() == 0) {
                        agentWorkspaceViewModel2.setNotice2("请选择或输入回答");
                    } else {
                        Object value = agentWorkspaceViewModel2.noticeState.getValue();
                        LoadedSnapshot loadedSnapshot = value instanceof LoadedSnapshot ? (LoadedSnapshot) value : null;
                        if (loadedSnapshot != null) {
                            AgentSnapshot agentSnapshot = loadedSnapshot.snapshot;
                            if (agentSnapshot != null) {
                                AgentQuestionRecord agentQuestion2 = agentSnapshot.question;
                                if (agentQuestion2 != null) {
                                    if (agentQuestion2.status != QuestionStatus.OPEN) {
                                        // A question that exists but is not OPEN is treated the
                                        // same as no question.
                                        agentQuestion2 = null;
                                    }
                                    if (agentQuestion2 != null) {
                                        // The trimmed text, not the raw draft, goes into the
                                        // continuation, so "  yes " is sent as "yes".
                                        agentWorkspaceViewModel2.openDocument(AgentMode.ANSWER_QUESTION, new CommandContinuation(agentWorkspaceViewModel2, agentSnapshot, agentQuestion2, trim, null, 4));
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                 ChatStateHolder chatStateHolder = ((AgentWorkspaceViewModel2) this.receiver).uiState;
                // Lock-free update: reread the current state, build a copy and retry until
                // compareAndSet succeeds, so a write made between the read and the set is never
                // overwritten; later cases use the same loop.
                while (true) {
                    Object value2 = chatStateHolder.getValue();
                    if (chatStateHolder.compareAndSet(value2, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value2, null, null, null, false, null, null, null, 239))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 6:
                 AgentWorkspaceViewModel2 agentWorkspaceViewModel22 = (AgentWorkspaceViewModel2) this.receiver;
                // Acts only when a loaded snapshot carries an approval with a non-null id. That
                // id, held in the local named modelId, is written into the copied state; otherwise
                // the state is left untouched.
                Object value3 = agentWorkspaceViewModel22.noticeState.getValue();
                LoadedSnapshot loadedSnapshot2 = value3 instanceof LoadedSnapshot ? (LoadedSnapshot) value3 : null;
                if (loadedSnapshot2 != null) {
                    AgentSnapshot agentSnapshot2 = loadedSnapshot2.snapshot;
                    if (agentSnapshot2 != null) {
                        Approval approval = agentSnapshot2.approval;
                        if (approval != null && (modelId = approval.id) != null) {
                            ChatStateHolder chatStateHolder2 = agentWorkspaceViewModel22.uiState;
                            while (true) {
                                Object value4 = chatStateHolder2.getValue();
                                if (chatStateHolder2.compareAndSet(value4, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value4, null, null, null, false, modelId, null, null, 239))) {
                                    break;
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                 ChatStateHolder chatStateHolder3 = ((AgentWorkspaceViewModel2) this.receiver).uiState;
                while (true) {
                    Object value5 = chatStateHolder3.getValue();
                    // Same retry loop as case 5, passing true where case 5 passes false.
                    if (chatStateHolder3.compareAndSet(value5, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value5, null, null, null, true, null, null, null, 245))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 8:
                 ChatStateHolder chatStateHolder4 = ((AgentWorkspaceViewModel2) this.receiver).uiState;
                while (true) {
                    Object value6 = chatStateHolder4.getValue();
                    if (chatStateHolder4.compareAndSet(value6, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value6, null, null, null, false, null, null, null, 247))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 9:
                 AgentWorkspaceViewModel2 agentWorkspaceViewModel23 = (AgentWorkspaceViewModel2) this.receiver;
                ChatStateHolder chatStateHolder5 = agentWorkspaceViewModel23.taskListState;
                AgentTaskFeed agentTaskFeed = (AgentTaskFeed) chatStateHolder5.getValue();
                // A page is requested only while the feed is neither loading nor loadingMore and
                // has not reached its end. The cursor must be non-null and launchedTaskIds.add
                // must report it as new, so repeated taps never request the same cursor twice.
                if (!agentTaskFeed.loading && !agentTaskFeed.loadingMore && !agentTaskFeed.endReached) {
                    String str = agentTaskFeed.nextCursor;
                    if (str != null && agentWorkspaceViewModel23.launchedTaskIds.add(str)) {
                        while (true) {
                            Object value7 = chatStateHolder5.getValue();
                            // The feed copy is stored before loadTasks(str) starts, so observers
                            // see the updated feed before the load runs.
                            if (chatStateHolder5.compareAndSet(value7, AgentTaskFeed.copy((AgentTaskFeed) value7, false, true, 123))) {
                                break;
                            }
                        }
                        agentWorkspaceViewModel23.loadTasks(str);
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                 ToolHelper toolHelper = ((AgentWorkspaceViewModel2) this.receiver).modelSelector;
                // Flips the include-archived flag and writes the new value both to the saved-state
                // key agent.workspace.includeArchived and to the state handler, so the stored
                // choice and the live list change together.
                boolean includeArchived = !toolHelper.isArchivedIncluded();
                if (toolHelper.isArchivedIncluded() != includeArchived) {
                    ((androidx.lifecycle.SavedStateHandle) toolHelper.primaryRef).set("agent.workspace.includeArchived", includeArchived);
                    ((AgentStateHandler) toolHelper.secondaryRef).setIncludeArchived(includeArchived);
                }
                return UnitValue.INSTANCE;
            case 11:
                 ChatStateHolder chatStateHolder6 = ((AgentWorkspaceViewModel2) this.receiver).uiState;
                while (true) {
                    Object value8 = chatStateHolder6.getValue();
                    if (chatStateHolder6.compareAndSet(value8, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value8, null, null, null, false, null, null, null, 223))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 12:
                 ChatStateHolder chatStateHolder7 = ((AgentWorkspaceViewModel2) this.receiver).uiState;
                while (true) {
                    Object value9 = chatStateHolder7.getValue();
                    if (chatStateHolder7.compareAndSet(value9, AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) value9, null, null, null, false, null, null, null, 249))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 13:
                 AgentWorkspaceViewModel2 agentWorkspaceViewModel24 = (AgentWorkspaceViewModel2) this.receiver;
                // Retrying reloads with the current include-archived setting, so the filter in
                // effect is kept.
                agentWorkspaceViewModel24.reset(agentWorkspaceViewModel24.modelSelector.isArchivedIncluded());
                return UnitValue.INSTANCE;
            case 14:
                 ChatStateHolder chatStateHolder8 = ((AgentWorkspaceViewModel2) this.receiver).scrollIndexState;
                while (true) {
                    Object value10 = chatStateHolder8.getValue();
                    // Increments the Int with the retry loop: 3 becomes 4, and two concurrent
                    // calls yield 5 rather than 4 because the losing call rereads the value.
                    if (chatStateHolder8.compareAndSet(value10, ((Number) value10).intValue() + 1)) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 15:
                 RuntimeService runtimeService = ((AgentWorkspaceViewModel2) this.receiver).actions;
                // Package import is handed to committedProfile only when no package operation is
                // running; a tap during an operation is ignored.
                if (!((AgentPackageUiState) ((ChatStateHolder) runtimeService.operationState).getValue()).isPackageOperationRunning()) {
                    ((FeedObserver) runtimeService.committedProfile).onSnapshot(new ServiceCall(runtimeService, 12));
                }
                return UnitValue.INSTANCE;
            case 16:
                 RuntimeService runtimeService2 = ((AgentWorkspaceViewModel2) this.receiver).actions;
                ChatStateHolder chatStateHolder9 = (ChatStateHolder) runtimeService2.operationState;
                // The delete confirmation is read into a local before the state copy replaces the
                // state, so beginOperation still gets its taskId. Nothing happens when there is no
                // confirmation or a package operation is already running.
                AgentDeleteConfirmationUi agentDeleteConfirmationUi = ((AgentPackageUiState) chatStateHolder9.getValue()).deleteConfirmation;
                if (agentDeleteConfirmationUi != null && !((AgentPackageUiState) chatStateHolder9.getValue()).isPackageOperationRunning()) {
                    while (true) {
                        Object value11 = chatStateHolder9.getValue();
                        if (chatStateHolder9.compareAndSet(value11, AgentPackageUiState.copy$default((AgentPackageUiState) value11, null, 1))) {
                            break;
                        }
                    }
                    // DELETE begins only after the state update has succeeded, and the
                    // continuation keeps the captured confirmation.
                    runtimeService2.beginOperation(TaskPackageAction.DELETE, agentDeleteConfirmationUi.taskId, new MultiStepContinuation(runtimeService2, agentDeleteConfirmationUi, null, 27));
                }
                return UnitValue.INSTANCE;
            case 17:
                 // Applies the same state copy as the confirm path, but with no guard and without
                 // starting any operation, so it also takes effect while an operation runs.
                 ChatStateHolder chatStateHolder10 = (ChatStateHolder) ((AgentWorkspaceViewModel2) this.receiver).actions.operationState;
                while (true) {
                    Object value12 = chatStateHolder10.getValue();
                    if (chatStateHolder10.compareAndSet(value12, AgentPackageUiState.copy$default((AgentPackageUiState) value12, null, 1))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 18:
                 ChatStateHolder chatStateHolder11 = (ChatStateHolder) ((AgentWorkspaceViewModel2) this.receiver).actions.operationState;
                // Taps made while a package operation runs leave the state as it is.
                if (!((AgentPackageUiState) chatStateHolder11.getValue()).isPackageOperationRunning()) {
                    while (true) {
                        Object value13 = chatStateHolder11.getValue();
                        if (chatStateHolder11.compareAndSet(value13, AgentPackageUiState.copy$default((AgentPackageUiState) value13, null, 2))) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 19:
                 AgentSkillsViewModel agentSkillsViewModel = (AgentSkillsViewModel) this.receiver;
                // Stores true under agent.workspace.skillsOpen in the saved-state handle, then
                // marks skills loading as started.
                agentSkillsViewModel.savedStateHandle.set("agent.workspace.skillsOpen", Boolean.TRUE);
                agentSkillsViewModel.skills.markLoadingStarted();
                return UnitValue.INSTANCE;
            case 20:
                 ((AgentSkillsViewModel) this.receiver).closeSkills();
                return UnitValue.INSTANCE;
            case 21:
                 SkillManager skillManager2 = ((AgentSkillsViewModel) this.receiver).skills;
                // A refresh is launched on the skill manager's storage scope only when busy is
                // null, so it never starts while other skill work is marked busy.
                if (((AgentSkillsUiState) ((ChatStateHolder) skillManager2.firstBytes).getValue()).busy == null) {
                    CoroutineLauncher.launch((AppStorage) skillManager2.delegate, null, null, new StartLoadingBlock(1, skillManager2, null), 3);
                }
                return UnitValue.INSTANCE;
            case 22:
                 SkillManager skillManager3 = ((AgentSkillsViewModel) this.receiver).skills;
                // Zip import and the tree import below share the same busy guard; they differ only
                // in the downloader call used and the ImportResultHandler variant (1 here, 0 for
                // the tree).
                if (((AgentSkillsUiState) ((ChatStateHolder) skillManager3.firstBytes).getValue()).busy == null) {
                    ((FeedObserver) skillManager3.downloader).onSnapshot(de.Adapt.unary(new ImportResultHandler(skillManager3, 1)));
                }
                return UnitValue.INSTANCE;
            case 23:
                    SkillManager skillManager4 = ((AgentSkillsViewModel) this.receiver).skills;
                    if (((AgentSkillsUiState) ((ChatStateHolder) skillManager4.firstBytes).getValue()).busy == null) {
                        ((FeedObserver) skillManager4.downloader).notifyEmpty(new ImportResultHandler(skillManager4, 0));
                    }
                    return UnitValue.INSTANCE;
            case 24:
                 AgentWorkspaceViewModel2 agentWorkspaceViewModel25 = (AgentWorkspaceViewModel2) this.receiver;
                ReadonlyStateFlow readonlyStateFlow = agentWorkspaceViewModel25.networkEnabled;
                // Creates and starts a task after a chain of checks, each failing check setting
                // its own notice and stopping. A command in flight makes the tap a silent no-op.
                // The trimmed goal must be non-empty. The selected model id must resolve among the
                // feed's choices. That model must support a tool protocol and be LOADED. Finally,
                // either the network must be enabled or the model must be available offline.
                if (((AgentWorkspaceEphemeralState) agentWorkspaceViewModel25.uiState.getValue()).commandInFlight == null) {
                    String trim2 = StringUtils.trim((String) agentWorkspaceViewModel25.goalDraft.flow.getValue()).toString();
                    if (trim2.length() == 0) {
                        agentWorkspaceViewModel25.setNotice2("先写下要完成的目标");
                    } else {
                        List list = ((AgentModelFeed) agentWorkspaceViewModel25.answerState.getValue()).choices;
                        AgentModelChoice resolve = ResultUtils.resolve((String) agentWorkspaceViewModel25.selectedModel.flow.getValue(), list);
                        if (resolve == null) {
                            agentWorkspaceViewModel25.setNotice2("没有可用模型；请先在模型管理中下载或导入模型");
                        } else {
                            ProtocolMode protocolMode = resolve.protocolMode;
                            if (protocolMode == ProtocolMode.NONE) {
                                agentWorkspaceViewModel25.setNotice2("当前模型不支持 Agent 工具协议");
                            } else if (resolve.loadState != agent.LoadState.LOADED) {
                                agentWorkspaceViewModel25.setNotice2("当前模型尚未加载；请先去聊天页加载模型");
                            } else if (((Boolean) readonlyStateFlow.flow.getValue()).booleanValue() || resolve.availableOffline) {
                                AgentModelBinding agentModelBinding = new AgentModelBinding(resolve.providerId, resolve.modelId, resolve.runtime, resolve.assetFingerprint, protocolMode, resolve.displayName);
                                // The run policy follows the network switch: on gives
                                // NETWORK_ENABLED with false as the fifth argument, off gives
                                // LOCAL_ONLY with true there, with the other arguments identical.
                                AgentRunPolicy agentRunPolicy = ((Boolean) readonlyStateFlow.flow.getValue()).booleanValue() ? new AgentRunPolicy(NetworkPolicy.NETWORK_ENABLED, 0L, null, null, false, null, 110) : new AgentRunPolicy(NetworkPolicy.LOCAL_ONLY, 0L, null, null, true, null, 110);
                                // The continuation carries the trimmed goal, the binding built
                                // from the resolved choice and that policy.
                                agentWorkspaceViewModel25.openDocument(AgentMode.CREATE_TASK, new CommandContinuation(agentWorkspaceViewModel25, trim2, agentModelBinding, agentRunPolicy, null, 5));
                            } else {
                                agentWorkspaceViewModel25.setNotice2("当前为离线模式，所选模型需要联网");
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 25:
                 SkillManager skillManager5 = ((AgentSkillsViewModel) this.receiver).skills;
                ChatStateHolder chatStateHolder13 = (ChatStateHolder) skillManager5.firstBytes;
                AgentSkillUninstallConfirmationUi agentSkillUninstallConfirmationUi = ((AgentSkillsUiState) chatStateHolder13.getValue()).uninstallConfirmation;
                // Mirrors the delete confirmation: the uninstall confirmation is captured before
                // the state copy, and the uninstall task is launched only when a confirmation
                // exists and busy is null.
                if (agentSkillUninstallConfirmationUi != null && ((AgentSkillsUiState) chatStateHolder13.getValue()).busy == null) {
                    while (true) {
                        Object value15 = chatStateHolder13.getValue();
                        if (chatStateHolder13.compareAndSet(value15, AgentSkillsUiState.copy$default((AgentSkillsUiState) value15, false, false, null, null, null, null, null, 63))) {
                            break;
                        }
                    }
                    CoroutineLauncher.launch((AppStorage) skillManager5.delegate, null, null, new ResumableTask(skillManager5, agentSkillUninstallConfirmationUi, null, 2).asBlock(), 3);
                }
                return UnitValue.INSTANCE;
            case 26:
                 // Performs the same copy as case 25, but with no guard and no launch.
                 ChatStateHolder chatStateHolder14 = (ChatStateHolder) ((AgentSkillsViewModel) this.receiver).skills.firstBytes;
                while (true) {
                    Object value16 = chatStateHolder14.getValue();
                    if (chatStateHolder14.compareAndSet(value16, AgentSkillsUiState.copy$default((AgentSkillsUiState) value16, false, false, null, null, null, null, null, 63))) {
                        return UnitValue.INSTANCE;
                    }
                }
            case 27:
                 ChatStateHolder chatStateHolder15 = (ChatStateHolder) ((AgentSkillsViewModel) this.receiver).skills.firstBytes;
                // Skipped while busy is non-null; otherwise applies a copy that differs from the
                // cancel path only in its last argument.
                if (((AgentSkillsUiState) chatStateHolder15.getValue()).busy == null) {
                    while (true) {
                        Object value17 = chatStateHolder15.getValue();
                        if (chatStateHolder15.compareAndSet(value17, AgentSkillsUiState.copy$default((AgentSkillsUiState) value17, false, false, null, null, null, null, null, 79))) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 28:
                 AgentMcpPanelController agentMcpPanelController = (AgentMcpPanelController) this.receiver;
                // The open flag is written to saved state before the presenter opens, so it is
                // already recorded when open() runs.
                agentMcpPanelController.savedState.c("agent.workspace.mcpOpen", Boolean.TRUE);
                agentMcpPanelController.presenter.open();
                return UnitValue.INSTANCE;
            // Id 29 and any id not matched above close the MCP panel, so an unknown id on a
            // receiver of another type fails the cast here.
            default:
                 ((AgentMcpPanelController) this.receiver).close();
                
                return UnitValue.INSTANCE;
        }
    }

    public AgentActionAdapter(AgentMcpPanelController agentMcpPanelController, int actionId) {
        // Arity is 0 and the signature is the derived name plus "()V"; the name is only metadata,
        // because invoke() dispatches on actionId alone.
        super(0, agentMcpPanelController, AgentMcpPanelController.class, mcpMethod(actionId), mcpMethod(actionId).concat("()V"), 0, 0);
        this.actionId = actionId;
    }

    public AgentActionAdapter(AgentSkillsViewModel agentSkillsViewModel, int actionId) {
        // Skills-panel counterpart of the constructor above, with names from skillsMethod.
        super(0, agentSkillsViewModel, AgentSkillsViewModel.class, skillsMethod(actionId), skillsMethod(actionId).concat("()V"), 0, 0);
        this.actionId = actionId;
    }

    public AgentActionAdapter(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, int actionId) {
        // Workspace counterpart, with names from viewModelMethod.
        super(0, agentWorkspaceViewModel2, AgentWorkspaceViewModel2.class, viewModelMethod(actionId), viewModelMethod(actionId).concat("()V"), 0, 0);
        this.actionId = actionId;
    }
}
