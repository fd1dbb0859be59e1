package com.ralbetro.mca;

import android.app.Application;

import java.util.concurrent.ConcurrentHashMap;

import app.importer.SuspendTaskRunner;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import app.models.ModelIndex;
import ee.Intrinsics;
import k4.AppStorage;
import kh.DefaultDispatcher;
import dispatch.DispatcherContext;
import app.chat4.ResourceReleaseTask;
import app.chat4.StateAccessor;
import app.inference.RollbackSuspendLambda;

/**
 * Wires the stores and handlers for chat and launches the coordinator's coroutines on scope.
 */
public final class McaChatCoordinator extends ManagedDownloads {
    public final Application application;
    public final ReducerStore prefs;
    /** prefs (the model catalog slice) under the name CoroutineWorker2 6 posts the reread model list to. */
    public final ReducerStore events;
    /** The engine's vision state through userStore (CoroutineWorker2 6: runtime.engine.visionCache). */
    public final VisionCacheLink runtime;
    public final ModelIndex modelStore;
    public final McaServiceHub localImageModelStore;
    public final StateAccessor chatStore;
    public final ConfigStore userStore;
    public final ResourceReleaseTask toolStore;
    public final MainViewModelFunctionRef sessionHandler;
    /** sessionHandler, under the name ChatTaskCoroutine reports a failed model list refresh through: MainViewModel hands it showStatus (createMcaChatCoordinator passes it first). */
    public final MainViewModelFunctionRef statusSink;
    public final MainViewModelFunctionRef messageHandler;
    public final MainViewModelFunctionRef toolHandler;
    public final MainViewModelFunctionRef streamHandler;
    /**
     * streamHandler, under the name CoroutineWorker2 kind 6 reports a failed vision-file bind through:
     * MainViewModel hands it fail (MainViewModelFunctionRef kind 27; createMcaChatCoordinator passes it fourth).
     */
    public final MainViewModelFunctionRef failureReporter;
    public final ViewModelFunctionReference errorHandler;
    public final RollbackSuspendLambda syncSettings;
    public final AppStorage scope;
    public final AuthorizationGate chatImageToolAuthorizationStore;
    public final ConcurrentHashMap.KeySetView activeKeys;
    /**
     * While set, a finished download's panel closes by itself (ModelFileUpdate kind 10);
     * ModelCacheCoroutine kind 3 clears it once a download's outcome is dispatched.
     */
    public boolean autoDismissDownload;

    /**
     * Only modelStore, localImageModelStore and the authorization gate are null-checked.
     * activeKeys is a concurrent key set, so coroutines on different threads can add and remove
     * keys without extra locking.
     */
    public McaChatCoordinator(Application application, AppStorage appStorage, ReducerStore reducerStore, ModelIndex modelIndex, McaServiceHub mcaServiceHub, StateAccessor stateAccessor, ConfigStore configStore, AuthorizationGate authorizationGate, ResourceReleaseTask resourceReleaseTask, MainViewModelFunctionRef mainViewModelFunctionRef, MainViewModelFunctionRef mainViewModelFunctionRef2, MainViewModelFunctionRef mainViewModelFunctionRef3, MainViewModelFunctionRef mainViewModelFunctionRef4, ViewModelFunctionReference viewModelFunctionReference, RollbackSuspendLambda rollbackSuspendLambda) {
        Intrinsics.checkNotNullParameter("modelStore", modelIndex);
        Intrinsics.checkNotNullParameter("localImageModelStore", mcaServiceHub);
        Intrinsics.checkNotNullParameter("chatImageToolAuthorizationStore", authorizationGate);
        this.application = application;
        this.scope = appStorage;
        this.prefs = reducerStore;
        this.events = reducerStore;
        this.modelStore = modelIndex;
        this.localImageModelStore = mcaServiceHub;
        this.chatStore = stateAccessor;
        this.userStore = configStore;
        this.runtime = new VisionCacheLink(configStore);
        this.chatImageToolAuthorizationStore = authorizationGate;
        this.toolStore = resourceReleaseTask;
        this.sessionHandler = mainViewModelFunctionRef;
        this.statusSink = mainViewModelFunctionRef;
        this.messageHandler = mainViewModelFunctionRef2;
        this.toolHandler = mainViewModelFunctionRef3;
        this.streamHandler = mainViewModelFunctionRef4;
        this.failureReporter = mainViewModelFunctionRef4;
        this.errorHandler = viewModelFunctionReference;
        this.syncSettings = rollbackSuspendLambda;
        this.activeKeys = ConcurrentHashMap.newKeySet();
    }

    /**
     * Starts two independent coroutines on scope: one running the given function and one
     * McaChatCoordinatorJob. Nothing orders them relative to each other, and this method returns
     * without waiting for either.
     */
    /**
     * launch for a Kotlin suspend action (a MultiStepContinuation: MainViewModelActionReference 23's managed import
     * resume): the same as launchAction.
     */
    public final void launch(kotlin.jvm.functions.Function1 action) {
        launchAction(action);
    }

    public final void launch(UnaryFunction unaryFunction) {
        DefaultDispatcher defaultDispatcher = IoDispatchers.DEFAULT_DISPATCHER;
        DispatcherContext dispatcherContext = DispatcherContext.INSTANCE;
        CoroutineTask coroutineTask = new CoroutineTask(unaryFunction, this, null);
        AppStorage appStorage = this.scope;
        CoroutineLauncher.launch(appStorage, dispatcherContext, null, coroutineTask, 2);
        CoroutineLauncher.launch(appStorage, dispatcherContext, null, new McaChatCoordinatorJob(this, null, 0), 2);
    }

    /**
     * Launches a suspend action (ModelFileUpdate hands a MultiStepContinuation, the model import) on scope and
     * returns at once, as launch does for a one-argument function.
     */
    public final void launchAction(kotlin.jvm.functions.Function1 action) {
        CoroutineLauncher.launch(this.scope, DispatcherContext.INSTANCE, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (receiver, continuation) -> action.invoke(continuation), 2);
    }

    /**
     * Launches a SuspendTaskRunner carrying the key and the function, then returns immediately.
     * Completion and failures are handled inside that task, not here.
     */
    /**
     * dispatch for a step built as a Kotlin suspend lambda (a Function2 over the scope and the continuation, such as
     * ChatActionLambda 2's app.browser.ResumeDownloadsCoroutine): the same run, the step seen as a BinaryFunction.
     */
    public final void dispatch(String str, kotlin.jvm.functions.Function2 block) {
        dispatch(str, (BinaryFunction) (scope, continuation) -> block.invoke(scope, continuation));
    }

    /**
     * The guarded launch of a download step (ManagedDownloads, TwoArgFunctionReference 23) and, under the name
     * ModelActionDispatcher 23 calls, launchOperation: dispatch, whose SuspendTaskRunner reports the message when
     * the step fails.
     */
    @Override
    public final void launchGuarded(String message, kotlin.jvm.functions.Function2 block) {
        dispatch(message, block);
    }

    public final void launchOperation(String message, kotlin.jvm.functions.Function2 block) {
        dispatch(message, block);
    }

    public final void dispatch(String str, BinaryFunction binaryFunction) {
        DefaultDispatcher defaultDispatcher = IoDispatchers.DEFAULT_DISPATCHER;
        CoroutineLauncher.launch(this.scope, DispatcherContext.INSTANCE, null, new SuspendTaskRunner(binaryFunction, str, this, null), 2);
    }
}
