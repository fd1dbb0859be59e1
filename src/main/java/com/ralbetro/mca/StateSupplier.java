/*
 * Answers b() with one value or action of a MainViewModel, chosen by the kind fixed at
 * construction. Some kinds return existing fields or lazily held services, some build a new object
 * on every call, and some perform an action and return nd.a0_2.a. Several kinds give the same
 * result: 3, 17 and 22; 7 and 15; 8 and 12; 10 and 14; 11 and 28. Any kind not in 0 to 28 falls
 * through to the skill manager.
 */
package com.ralbetro.mca;

import app.bridge.ServiceAdapter;
import model.RequestContext;
import app.importer.VideoRunService;
import app.bridge2.SkillManager;
import app.execution.VideoTaskService;
import app.chat4.AppComponentFactory;
import app.chat4.ConversationStateProvider;
import app.chat4.HostAssemblyTask;
import app.chat4.LambdaDispatch;
import app.chat4.ResourceReleaseTask;

public final class StateSupplier implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MainViewModel owner;
    /** owner under the name the cancel tap (ChatActionLambda 24) reads kind 18's inlined body through (handler.lastMetrics). */
    public final MainViewModel handler;

    public StateSupplier(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.owner = mainViewModel;
        this.handler = mainViewModel;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        MainViewModel mainViewModel = this.owner;
        switch (i) {
            case 0: {
                k4.a_2 scope = androidx.lifecycle.m0_2.f(mainViewModel);
                // Builds a new RefreshScheduler with its own action objects on each call, so a
                // caller that needs one shared scheduler must keep the first result.
                return new RefreshScheduler(scope, new ChatControllerAction(mainViewModel, 13), new FlowCollectRunner(mainViewModel, null), new ViewModelActionHandler(mainViewModel, 20), new RefreshCoroutine(mainViewModel, null, 4), new McaStepFunction(7));
            }
            case 1:
                return mainViewModel.requireImageOwner();
            case 2:
                return mainViewModel.store;
            case 3:
                return (OfflinePromptTranslator) ((kotlin.Lazy) mainViewModel.lazyUserPrefs).getValue();
            case 4:
                return mainViewModel.knowledgeUpdater;
            case 5: {
                dh.e1_2 job = mainViewModel.container.generation.job;
                // True only when a generation job exists and job.n0() returns false; a null job
                // gives false.
                return Boolean.valueOf((job == null || job.n0()) ? false : true);
            }
            case 6:
                // True once the model state has a loaded model path, and false while it is null.
                return Boolean.valueOf(((LazyModelState) mainViewModel.messageBuffer.modelState).loadedModelPath != null);
            case 7:
                return (StreamHandler) ((nd.i_2) mainViewModel.container.lazyStreamHandler).getValue();
            case 8:
                return mainViewModel.historyStore;
            case 9:
                return mainViewModel.pendingSessionId;
            case 10:
                return mainViewModel.watchJob;
            case 11:
                // Runs abortGeneration and returns nd.a0_2.a instead of a value; kind 28 does the
                // same.
                mainViewModel.abortGeneration();
                return nd.a0_2.a;
            case 12:
                return mainViewModel.historyStore;
            case 13:
                // Calls b() on updateManager for its effect; the value returned is nd.a0_2.a.
                mainViewModel.updateManager.b();
                return nd.a0_2.a;
            case 14:
                return mainViewModel.watchJob;
            case 15:
                return (StreamHandler) ((nd.i_2) mainViewModel.container.lazyStreamHandler).getValue();
            case 16:
                return mainViewModel.features.tuningController.uiState;
            case 17:
                return (OfflinePromptTranslator) ((kotlin.Lazy) mainViewModel.lazyUserPrefs).getValue();
            case 18:
                return this.handler.lastMetrics;
            case 19:
                return mainViewModel.container.sessionManager.current();
            case 20:
                // Passes null to the pending request's update.
                mainViewModel.container.pendingRequest().update(null);
                return nd.a0_2.a;
            case 21:
                return mainViewModel.telemetry;
            case 22:
                return (OfflinePromptTranslator) ((kotlin.Lazy) mainViewModel.lazyUserPrefs).getValue();
            case 23:
                // Builds a new VideoRunService on each call, around the VideoTaskService that the
                // registry's container state holds when b() runs.
                return new VideoRunService(new ServiceAdapter((VideoTaskService) mainViewModel.generationHub.videoRegistry.containerState.getValue()), new ChatControllerAction(mainViewModel, 2), new ViewModelActionHandler(mainViewModel, 15), new ViewModelActionHandler(mainViewModel, 16));
            case 24: {
                AppComponentFactory appComponentFactory = mainViewModel.generationHub;
                MainStore store = mainViewModel.store;
                // The request context itself (mediaCache): this lazy is first read inside the view model's
                // init (createChatFeature), before its alias field agentLogger is assigned.
                RequestContext agentLogger = mainViewModel.getMediaCache();
                ChatControllerAction onEmailAttachment = new ChatControllerAction(mainViewModel, 0);
                appComponentFactory.getClass();
                ee.l_2.i("store", store);
                ee.l_2.i("agentLogger", agentLogger);
                // The diagnostics exporter receives the store, the request context, and the
                // factory's engine and application; a new one is made on each call.
                return new DiagnosticsExporter(appComponentFactory.engine, new ConversationStateProvider(store, 1), new LambdaDispatch(store, 2), new ResourceReleaseTask(agentLogger, 0), new HostAssemblyTask(appComponentFactory, 2), onEmailAttachment, appComponentFactory.application);
            }
            case 25: {
                androidx.lifecycle.a_2 viewModel = mainViewModel;
                // Wraps the value of the view model's e() in a new PrefixCacheTelemetryStore.
                return new PrefixCacheTelemetryStore(viewModel.e());
            }
            case 26:
                return new UiStateHolder(mainViewModel.store.state, new ViewModelActionHandler(mainViewModel, 11), androidx.lifecycle.m0_2.f(mainViewModel));
            case 27: {
                ChatServices chatServices = mainViewModel.features.chatServices;
                k4.a_2 scope = chatServices.scope;
                kh.e_2 dispatcher = dh.m0_2.a;
                // Passes ServiceLaunchTask with tag 13 and kh.d_2.X to dh.c0_2.l on the chat
                // services scope, then returns nd.a0_2.a.
                dh.c0_2.l(scope, kh.d_2.X, null, new ServiceLaunchTask(chatServices, null, 13), 2);
                return nd.a0_2.a;
            }
            case 28:
                mainViewModel.abortGeneration();
                return nd.a0_2.a;
            default:
                // Reached by kind 29 and by any other unlisted value, including negative ones.
                return (SkillManager) mainViewModel.messageBuffer.skillManager;
        }
    }

    /** b under the name StateUpdateLambda4 reads the limiters by. */
    public final Object currentValue() {
        return b();
    }
}
