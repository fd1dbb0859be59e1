package app.agent2;

import app.agent4.AgentDeleteConfirmationUi;
import app.agent4.AgentPackageOperationUi;
import app.agent4.AgentPackageUiState;
import app.agent4.AgentStatus;
import app.agent4.TaskPackageAction;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class under which several services keep their collaborators as untyped slots, each read by
 * its callers with a cast: the chat runtime (store, engine and the chat functions), the model
 * profile store of a runtime manager, and the agent workspace's task package operations (scope,
 * package actions, document launcher, the view model's callbacks and the operation state).
 *
 * A task package operation runs one at a time: while one is exporting, importing or deleting,
 * another is refused; the state shows which task it works on, and after it ends the state goes
 * back to idle (or keeps the failure message).
 */
public final class RuntimeService {
    /** Chat runtime slots. */
    public Object store;
    public Object dependency;
    public Object secondary;
    public Object client;
    public Object scope;
    public Object messenger;
    public Object application;
    public Object profileIdentity;
    public Object requestIds;
    public Object errorReported;

    /** Workspace package operation slots. */
    public Object owner;
    public Object pendingProfile;
    public Object committedProfile;
    public Object nativeLoad;
    public Object onError;
    /**
     * The package operation state, a MutableStateFlow of AgentPackageUiState (the model hub form keeps its device
     * profile supplier here, as MainViewModelActionReference 27 reads it).
     */
    public final Object operationState;

    /**
     * The chat runtime: the whole store, the engine, the runtime state supplier, the workflow
     * pipeline, the delegating function, the benchmark runner, the chat function and its fallback,
     * and the assistant image bridge.
     */
    public RuntimeService(Object store, Object engine, Object runtimeStateSupplier, Object workflowPipeline,
                          Object delegatingFunction, Object benchmarkRunner, Object chatFunction,
                          Object fallbackChatFunction, Object assistantImageBridge) {
        this.store = store;
        this.dependency = engine;
        this.secondary = runtimeStateSupplier;
        // The local API's model list (ApiModelsTask kind 2) reads the runtime state supplier here.
        this.committedProfile = runtimeStateSupplier;
        this.client = workflowPipeline;
        this.scope = delegatingFunction;
        this.messenger = benchmarkRunner;
        this.profileIdentity = chatFunction;
        this.requestIds = fallbackChatFunction;
        this.application = assistantImageBridge;
        this.operationState = gh.r0_2.c(new AgentPackageUiState(null, null));
    }

    /**
     * The model hub (ModelScope) work of the main screen: ServiceWiring.createModelScopeCoordinator's parts under the
     * slot names its readers use (MainViewModelActionReference 25-27: dependency / secondary / committedProfile /
     * profileIdentity / requestIds / errorReported / operationState; ChatActionLambda 3: scope / store / client). The
     * scope is the view model's, as the k4.a_2 both readers cast it to; the hub client (ModelRepository), the run
     * state store, the three function references (models changed, download changed, error) and the device profile
     * supplier (the view model's action adapter, MainViewModelActionAdapter 15 = currentDeviceProfile).
     */
    public RuntimeService(ModelScopeCoordinator coordinator) {
        Object storage = coordinator.storage;
        Object viewScope = storage instanceof k4.a_2 || storage == null
                ? storage
                : new k4.a_2(((CoroutineScope) storage).getCoroutineContext());
        this.scope = viewScope;
        this.dependency = viewScope;
        this.store = coordinator.runState;
        this.secondary = coordinator.runState;
        this.client = coordinator.client;
        this.committedProfile = coordinator.client;
        this.application = coordinator.application;
        this.profileIdentity = coordinator.onModelsChanged;
        this.requestIds = coordinator.onDownloadChanged;
        this.errorReported = coordinator.onError;
        this.onError = coordinator.onError;
        this.messenger = coordinator.turnCallbacks;
        this.operationState = coordinator.actions;
    }

    /**
     * The workspace's task package operations: the view model's scope, the package actions, the
     * document launcher, and its callbacks to select a task, post a notice, retry the task list
     * and report an error.
     */
    public RuntimeService(Object scope, Object packageActions, Object documentLauncher, Object selectTask,
                          Object setNotice, Object retryTasks, Object onError) {
        this.scope = scope;
        this.store = packageActions;
        this.committedProfile = documentLauncher;
        this.owner = documentLauncher;
        this.pendingProfile = selectTask;
        this.nativeLoad = setNotice;
        this.errorReported = retryTasks;
        this.onError = onError;
        this.operationState = gh.r0_2.c(new AgentPackageUiState(null, null));
    }

    private gh.c1_2 state() {
        return (gh.c1_2) operationState;
    }

    /** The status a running operation shows. */
    private static AgentStatus runningStatus(TaskPackageAction action) {
        return action == TaskPackageAction.DELETE ? AgentStatus.PACKAGE_DELETING
                : action == TaskPackageAction.IMPORT ? AgentStatus.PACKAGE_IMPORTING : AgentStatus.PACKAGE_EXPORTING;
    }

    /**
     * Starts a package operation on taskId unless one is running: the state shows it as running
     * (the delete confirmation is dropped), block runs in the scope, and when it ends the state is
     * idle again, or carries the failure's message.
     */
    public void beginOperation(TaskPackageAction action, String taskId, Object block) {
        gh.c1_2 state = state();
        while (true) {
            AgentPackageUiState current = (AgentPackageUiState) state.getValue();
            if (current.isPackageOperationRunning()) {
                return;
            }
            AgentPackageUiState running = new AgentPackageUiState(
                    new AgentPackageOperationUi(action, runningStatus(action), taskId, null), null);
            if (state.k(current, running)) {
                break;
            }
        }
        // A block without a scope receiver (the delete's workflow.MultiStepContinuation 27, a suspend () -> Any?) runs
        // inside the launched coroutine as it is.
        Object launched = block instanceof kotlin.jvm.functions.Function2 || !(block instanceof kotlin.jvm.functions.Function1) ? block
                : (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, completion) -> ((kotlin.jvm.functions.Function1) block).invoke(completion);
        // A failure ends here: the completion below shows its message in the operation state (the scope's
        // supervisor would hand it on to the thread as uncaught).
        kotlinx.coroutines.Job job = dh.c0_2.l((CoroutineScope) scope,
                kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> kotlin.Unit.INSTANCE), null, launched, 2).job;
        job.invokeOnCompletion(cause -> {
            String message = cause == null || cause instanceof java.util.concurrent.CancellationException
                    ? null : cause.getMessage() != null ? cause.getMessage() : cause.toString();
            AgentPackageOperationUi done = message == null ? null
                    : new AgentPackageOperationUi(action, AgentStatus.FAILED, taskId, message);
            state.setValue(new AgentPackageUiState(done, null));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The same as beginOperation, under the name the export menu calls. */
    public void runOperation(TaskPackageAction action, String taskId, Object block) {
        beginOperation(action, taskId, block);
    }

    /** Asks the user to confirm deleting a task; refused while a package operation runs. */
    public void requestDelete(AgentDeleteConfirmationUi confirmation) {
        gh.c1_2 state = state();
        AgentPackageUiState current = (AgentPackageUiState) state.getValue();
        if (!current.isPackageOperationRunning()) {
            state.setValue(AgentPackageUiState.copy$default(current, confirmation, 1));
        }
    }

    /**
     * Profile store: makes the pending execution profile the committed one and returns it. The
     * caller has checked that its lease owns the pending transaction; with nothing pending this
     * fails.
     */
    public synchronized app.inference.ExecutionProfile commitPending(app.inference.LoadAuthorization lease) {
        ee.l_2.i("lease", lease);
        Object pending = pendingProfile;
        if (!(pending instanceof app.inference.ExecutionProfile)) {
            throw new IllegalStateException("no pending execution profile to commit");
        }
        committedProfile = pending;
        pendingProfile = null;
        return (app.inference.ExecutionProfile) pending;
    }

    /**
     * Profile store: the execution profile a local chat request runs with on the loaded model (identity), as
     * app.db.sqlite.DatabaseBlockLambda resolves a request: the committed profile of that model; under a lease (key),
     * the pending one of that model; else an ExecutionError, the model must be reloaded first. READING, after
     * LocalSessionManager.planLoad's cases: the request's own params are its per-turn generation settings and do not
     * choose the profile.
     */
    public synchronized Object resolveRequest(app.inference.GenerationParams params, app.inference.LoadAuthorization key,
            app.inference.ModelRuntimeIdentity identity) {
        Object committed = committedProfile;
        if (committed instanceof app.inference.ExecutionProfile
                && java.util.Objects.equals(((app.inference.ExecutionProfile) committed).runtimeIdentity, identity)) {
            return committed;
        }
        Object pending = pendingProfile;
        if (key != null && pending instanceof app.inference.ExecutionProfile
                && java.util.Objects.equals(((app.inference.ExecutionProfile) pending).runtimeIdentity, identity)) {
            return pending;
        }
        return new app.inference.ExecutionError("model_reload_required", java.util.Collections.emptySet(),
                java.util.Collections.emptyList(), "The local model must be reloaded before the next turn.");
    }

    /**
     * Profile store: holds profile as the pending one while a reload applies it without a lease
     * (ModelResolverKt.reloadWithVerifiedProfile).
     */
    public synchronized void stage(app.inference.ExecutionProfile profile) {
        ee.l_2.i("profile", profile);
        pendingProfile = profile;
    }

    /**
     * Profile store: makes profile the committed one once the runtime has read it back, and
     * drops it from pending.
     */
    public synchronized void persist(app.inference.ExecutionProfile profile) {
        ee.l_2.i("profile", profile);
        committedProfile = profile;
        if (pendingProfile == profile) {
            pendingProfile = null;
        }
    }

    /**
     * Profile store: checks that the runtime runs with the values profile asks for, reading them
     * back from the runtime's stats JSON: the context size (load-bound n_ctx against nCtx) and the
     * thread count (hot n_threads against nThreads). A value the profile does not set, or the
     * runtime does not report, is not compared; a mismatch throws. The lease (null for a reload
     * without one) has been checked by the caller and is not read here.
     */
    public void verifyReadback(String statusJson, app.inference.LoadAuthorization authorization, app.inference.ExecutionProfile profile) {
        ee.l_2.i("profile", profile);
        org.json.JSONObject status;
        try {
            status = new org.json.JSONObject(statusJson == null ? "" : statusJson);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("runtime status is not readable: " + e.getMessage());
        }
        checkReadback(status, "nCtx", "n_ctx", profile.resolvedLoadBoundValues.getField("n_ctx"));
        checkReadback(status, "nThreads", "n_threads", profile.hotExecutionValues.getField("n_threads"));
    }

    private static void checkReadback(org.json.JSONObject status, String statusKey, String field, Object expected) {
        if (!(expected instanceof Number)) {
            return;
        }
        int actual = status.optInt(statusKey, -1);
        int wanted = ((Number) expected).intValue();
        if (actual > 0 && actual != wanted) {
            throw new IllegalStateException(field + " expected " + wanted + ", runtime reports " + actual);
        }
    }

    /**
     * Profile store: forgets both the pending and the committed execution profile, as after the
     * local text worker lost its session (ResetLocalTextWorker); the next load starts from none.
     */
    public synchronized void reset() {
        pendingProfile = null;
        committedProfile = null;
    }

    // The store's suspending transitions below are the re-entry points of their saved frames
    // (each continuation's invokeSuspend calls back with itself). No first call of them exists in
    // this code, so a frame can only reach them if it was never started: that is an error.

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object answerQuestion(Object transition, ud.c_2 frame) {
        throw notStarted("answerQuestion");
    }

    public Object appendEvents(Object transition, ud.c_2 frame) {
        throw notStarted("appendEvents");
    }

    public Object askQuestion(Object transition, ud.c_2 frame) {
        throw notStarted("askQuestion");
    }

    public Object currentTaskRevision(Object taskId, ud.c_2 frame) {
        throw notStarted("currentTaskRevision");
    }

    public Object latestRevision(Object runId, ud.c_2 frame) {
        throw notStarted("latestRevision");
    }

    public Object requireRunRevision(Object runId, long expectedRevision, ud.c_2 frame) {
        throw notStarted("requireRunRevision");
    }

    public Object resolveApproval(Object transition, ud.c_2 frame) {
        throw notStarted("resolveApproval");
    }

    public Object recordInvocation(Object invocation, ud.c_2 frame) {
        throw notStarted("recordInvocation");
    }

    public Object upsertArtifact(Object transition, ud.c_2 frame) {
        throw notStarted("upsertArtifact");
    }

    /**
     * Deletes taskId with its runs and files through the workspace's package actions (the gateway's cancel: the
     * task workspace store's delete, TaskPackageGateway / ContinuationTask 1). A refused delete throws its error, so
     * the operation state shows its message; a finished one leaves the task's detail and reloads the task list. Suspends
     * while the package actions do (the first commit's frame WorkspaceContinuation re-enters here).
     */
    public Object deleteTask(Object taskId, ud.c_2 completion) {
        app.agent4.WorkspaceContinuation frame;
        if (completion instanceof app.agent4.WorkspaceContinuation
                && (((app.agent4.WorkspaceContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.agent4.WorkspaceContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.agent4.WorkspaceContinuation(this, completion);
        }
        Object outcome;
        switch (frame.label) {
            case 0:
                frame.workspaceId = (String) taskId;
                frame.label = 1;
                outcome = ((app.agent4.DownloadExportGateway) store).cancel((String) taskId, frame);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = nd.m_2.exceptionOf(outcome);
        if (failure != null) {
            throw RuntimeService.<RuntimeException>sneaky(failure);
        }
        // The deleted task's detail is left (AgentStateHandler's third kind clears the selection when it is that task).
        new app.agent4.AgentStateHandler(((app.agent4.AgentStateHandler) pendingProfile).viewModel, 2).c(frame.workspaceId);
        if (errorReported instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) errorReported).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Exports taskId's package to the picked document (target, its URI) through the workspace's
     * package actions. A failed export throws its error, so the operation state shows its message;
     * a finished one posts a notice. Suspends while the package actions do.
     */
    public Object exportTask(Object taskId, Object target, ud.c_2 completion) {
        app.agent4.WorkflowContinuation frame;
        if (completion instanceof app.agent4.WorkflowContinuation
                && (((app.agent4.WorkflowContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.agent4.WorkflowContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.agent4.WorkflowContinuation(this, completion);
        }
        Object outcome;
        switch (frame.label) {
            case 0:
                frame.name = (String) taskId;
                frame.label = 1;
                outcome = ((app.agent4.DownloadExportGateway) store).export((String) taskId, (String) target, frame);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = nd.m_2.exceptionOf(outcome);
        if (failure != null) {
            throw RuntimeService.<RuntimeException>sneaky(failure);
        }
        if (nativeLoad instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) nativeLoad).invoke("任务包已导出");
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Imports the task package picked as source (its document URI) through the workspace's package actions: the
     * gateway's one-document call that is neither the delete (cancel, TaskPackageGateway) nor the export (READING:
     * status is the import; its success value is the first commit's AgentImportOutcome, the imported task). A failed
     * import throws its error, so the operation state shows its message; a finished one posts a notice and reloads the
     * task list, where the imported task then shows. Suspends while the package actions do (the first commit's frame
     * WorkflowSuspendContinuation re-enters here).
     */
    public Object importTask(Object source, ud.c_2 completion) {
        app.agent4.WorkflowSuspendContinuation frame;
        if (completion instanceof app.agent4.WorkflowSuspendContinuation
                && (((app.agent4.WorkflowSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.agent4.WorkflowSuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.agent4.WorkflowSuspendContinuation(this, completion);
        }
        Object outcome;
        switch (frame.label) {
            case 0:
                frame.label = 1;
                outcome = ((app.agent4.DownloadExportGateway) store).status((String) source, frame);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = nd.m_2.exceptionOf(outcome);
        if (failure != null) {
            throw RuntimeService.<RuntimeException>sneaky(failure);
        }
        if (nativeLoad instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) nativeLoad).invoke("任务包已导入");
        }
        if (errorReported instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) errorReported).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Saves taskId's package to the device's downloads through the workspace's package actions; a
     * failure throws its error (the package actions answer PACKAGE_DOWNLOAD_EXPORT_UNAVAILABLE
     * where there is no downloads export), a finished save posts a notice.
     */
    public Object saveToDownloads(Object taskId, ud.c_2 completion) {
        app.agent4.SuspendContinuation frame;
        if (completion instanceof app.agent4.SuspendContinuation
                && (((app.agent4.SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (app.agent4.SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new app.agent4.SuspendContinuation(this, completion);
        }
        Object outcome;
        switch (frame.label) {
            case 0:
                frame.value = (String) taskId;
                frame.label = 1;
                outcome = ((app.agent4.DownloadExportGateway) store).exportToDownloads((String) taskId, frame);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                outcome = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Throwable failure = nd.m_2.exceptionOf(outcome);
        if (failure != null) {
            throw RuntimeService.<RuntimeException>sneaky(failure);
        }
        if (nativeLoad instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) nativeLoad).invoke("任务包已保存到下载目录");
        }
        return kotlin.Unit.INSTANCE;
    }
}
