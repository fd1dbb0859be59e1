/*
 * Runs one of many no-argument actions against a MainViewModel, chosen by the integer kind fixed
 * at construction. get() switches on kind and does one of three things: returns a value read from
 * the view model (pipeline state, cache results, telemetry, store snapshot), builds an object
 * (video model paths, resource helpers), or starts coroutine work (clearing chat history, the
 * image library or the file library). The branches share no state with each other, only the owner
 * view model and the stores it reaches. Several launching branches return the started job, or null
 * when a guard stops the work.
 */
package com.ralbetro.mca;

import android.app.Application;
import app.callbacks.ValueSupplier;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.task.MapUtils;
import com.google.android.play.core.assetpacks.i0_2;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import kotlinx.coroutines.Job;
import dispatch.DefaultDispatcher;
import dispatch.DispatcherContext;
import app.ui.node.TaskDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import app.sync.ChatStateHolder;
import app.importer.SharedHelpers;
import app.importer.SuspendBlock;
import nd.LazyHolder;
import lifecyclescope.AppStorage;
import app.model.download.ModelProfileRegistry;
import app.model.download.ModelRole;
import app.model.download.VideoModelComponentFile;
import resources.HealthCheckManager;
import resources.McaResource;
import results.ResultUtils;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import ih.AppSettings;
import app.chat4.AppServiceContainer;
import app.chat4.DshHostAssembly;
import app.chat4.ServiceWiring;
import app.chat4.VideoLocalModelPaths;
import tasks.AuthorizationCleanupCoroutine;
import app.bridge2.ContinuationTask;
import tasks.SessionUpdate;
import app.bridge2.TaskCoroutine;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One instance per action; the same owner can back many instances that differ only in kind.
 */
public class ChatControllerAction implements ValueSupplier {

    /**
     * Selects the branch in get(). Values 0 to 14 have their own case, and any other value runs
     * the file-library clear.
     */
    public final int kind;
    public final MainViewModel owner;

    public ChatControllerAction(MainViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = null;
        EventBus eventBus;
        switch (i) {
            case 0:
                return ImageGenerationSupportKt.getPipelineState(this.owner);
            case 1:
                // Returns the same constant as cases 3 and 14, so the caller gets no result beyond
                // the side effect.
                this.owner.updateController.refresh();
                return nd.a0_2.a;
            case 2: {
                AppServiceContainer appServiceContainer = this.owner.generationHub.appServices;
                appServiceContainer.getClass();
                // Component paths are resolved under this directory in the app's private files
                // area, so the results depend on the Application held by the service container.
                File file = new File(appServiceContainer.app.getFilesDir(), "video_models/wan2.2-ti2v-5b");
                Iterable<VideoModelComponentFile> iterable = ModelProfileRegistry.videoProfile.components;
                // The map is sized from the component count, or 10 when the iterable's size is
                // unknown, and the capacity never drops below 16.
                int capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap destination = new LinkedHashMap(capacity);
                Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    // Components are keyed by role. If two components share a role, the later one
                    // replaces the earlier, because put overwrites.
                    destination.put(((VideoModelComponentFile) next).role, next);
                }
                String absolutePath = file.getAbsolutePath();
                ee.l_2.h("getAbsolutePath(...)", absolutePath);
                // Each returned path joins the model directory with the relative path of the
                // component stored for that role: DIT, the UMT5-XXL text encoder, then the Wan2.2
                // 5B VAE.
                String ditPath = new File(file, ((VideoModelComponentFile) MapUtils.getValue(ModelRole.DIT, destination)).relativePath).getAbsolutePath();
                ee.l_2.h("getAbsolutePath(...)", ditPath);
                String t5Path = new File(file, ((VideoModelComponentFile) MapUtils.getValue(ModelRole.TEXT_ENCODER_UMT5_XXL, destination)).relativePath).getAbsolutePath();
                ee.l_2.h("getAbsolutePath(...)", t5Path);
                String vaePath = new File(file, ((VideoModelComponentFile) MapUtils.getValue(ModelRole.VAE_WAN22_5B, destination)).relativePath).getAbsolutePath();
                ee.l_2.h("getAbsolutePath(...)", vaePath);
                return new VideoLocalModelPaths(absolutePath, ditPath, t5Path, vaePath);
            }
            case 3: {
                MainViewModel owner = this.owner;
                // The counter is incremented even when no watch job is set; cancellation only
                // happens when one exists.
                owner.requestCounter.incrementAndGet();
                Awaitable awaitable = owner.watchJob;
                if (awaitable != null) {
                    awaitable.cancel(null);
                }
                return nd.a0_2.a;
            }
            case 4: {
                i0_2 cacheController = this.owner.prefixCacheController;
                // Each clear request takes the next value of the controller's atomic counter (for
                // example 5 after four earlier requests). That value is passed on with a success
                // message and a message asking to retry after the current generation ends.
                long incrementAndGet = ((AtomicLong) cacheController.o0).incrementAndGet();
                obj = cacheController.l(incrementAndGet, "已清空持久化前缀缓存", "前缀缓存清理未完成，请在当前生成结束后重试");
                return obj;
            }
            case 5:
                obj = this.owner.prefixCacheController.m(false);
                return obj;
            case 6: {
                MainViewModel owner = this.owner;
                // The conversation slice (ServiceWiring.createPrefixReducer's reader and writer): the clear's
                // SessionUpdate 21 is applied to ConversationSessionFields.
                EventBus stateBus = owner.store.slice(new app.chat4.RunStateMapper(4), new app.settings2.ScreenLambdas(22));
                AppStorage scope = androidx.lifecycle.m0_2.f(owner);
                UniqueTokenSet manualContextCompressionRequests = owner.container.manualContextCompressionRequests;
                AgentRunService runService = (AgentRunService) owner.features.agentRunService;
                ConcurrentHashMap pendingAssistantImageToolTurns = owner.container.assistantImageTools.pendingTurns;
                ChatImageToolAuthorizationStore authorizationStore = owner.container.chatImageToolAuthorizationStore;
                ee.l_2.i("manualContextCompressionRequests", manualContextCompressionRequests);
                ee.l_2.i("pendingAssistantImageToolTurns", pendingAssistantImageToolTurns);
                ee.l_2.i("chatImageToolAuthorizationStore", authorizationStore);
                // A single snapshot of the UI state is read here. Every guard below and the later
                // owner release use it, not any state written after this point.
                MainUiState currentState = (MainUiState) stateBus.delegate.asFlow().getValue();
                // A locked session skips the whole clear, and the method returns null.
                if (!owner.isSessionLocked()) {
                    if (currentState.isGenerating) {
                        // A running generation blocks the clear: the user is told to stop
                        // generation first, and null is returned.
                        owner.dispatchAction("请先停止当前生成，再清空历史");
                    } else {
                        // First scan: the clear is blocked if any listed session has an active
                        // image task in the store's current state.
                        List sessions = currentState.chatSessions;
                        boolean hasRunningRoleImage = false;
                        if (!sessions.isEmpty()) {
                            for (Object session : sessions) {
                                String sessionId = ((ChatSessionRecord) session).id;
                                if (ImageBundleSupport.hasActiveImageTask(owner.store.current(), sessionId)) {
                                    hasRunningRoleImage = true;
                                    break;
                                }
                            }
                        }
                        if (!hasRunningRoleImage) {
                            // Second scan, run only when the first found nothing. It blocks on any
                            // image job whose spec names a chat session and whose state is not
                            // finished; jobs with no spec or no session id are ignored.
                            List jobs = currentState.imageJobs;
                            if (!jobs.isEmpty()) {
                                Iterator jobIterator = jobs.iterator();
                                while (jobIterator.hasNext()) {
                                    ImageGenerationJobRecord job = (ImageGenerationJobRecord) jobIterator.next();
                                    ImageGenerationJobSpec spec = job.spec;
                                    if ((spec != null ? spec.chatSessionId : null) != null && !job.state.finished) {
                                        hasRunningRoleImage = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (hasRunningRoleImage) {
                            owner.dispatchAction("仍有角色图片任务正在执行，请等任务结束后再清空历史。");
                        } else {
                            // The rollback state and the replacement session come from the
                            // pre-clear snapshot. The session stays null when no model is
                            // selected.
                            ConversationRollbackState conversationRollbackState = AppUpdateViewModel.rollbackStateOf(currentState);
                            AssistantDefaults findSelectedModel = ImageGenerationSupportKt.findSelectedModel(currentState);
                            ChatSessionRecord session = null;
                            if (findSelectedModel != null) {
                                session = ReconciliationRunner.buildSession(findSelectedModel, GenerationSupport.resolveBackend(currentState.selectedChatBackend), SupportUtils.optionsOf(currentState));
                            }

                            // Entries are cleared while the set's monitor is held, so this does
                            // not interleave with other code that synchronizes on the same set.
                            synchronized (manualContextCompressionRequests) {
                                manualContextCompressionRequests.entries.clear();
                            }
                            // Update kind 21 carries the replacement session (possibly null) into
                            // the conversation slice before any runs are released.
                            stateBus.update(new SessionUpdate(session, 21));

                            ScopeKind scopeKind = ScopeKind.CHAT;
                            // Owner ids come from the pre-clear snapshot, so every session that
                            // existed before the update is released from CHAT run ownership, with
                            // duplicate ids collapsed by the set.
                            Iterable sessionList = currentState.chatSessions;
                            Set<String> runnerIds = new HashSet<>();
                            Iterator sessionIt = sessionList.iterator();
                            while (sessionIt.hasNext()) {
                                runnerIds.add(((ChatSessionRecord) sessionIt.next()).id);
                            }
                            runService.clearOwners(scopeKind, runnerIds);
                            pendingAssistantImageToolTurns.clear();

                            // Only this job is returned. The authorization cleanup started next
                            // runs separately in the view model scope, and the caller cannot await
                            // it through this result.
                            Job launched = MainViewModel.launchSessions(owner, SharedHelpers.listOfNullable(session), conversationRollbackState, false,
                                    new TaskDispatcher(stateBus, 10), null, 4);
                            DispatcherContext defaultDispatcher = IoDispatchers.DEFAULT;
                            CoroutineLauncher.launch(scope, DefaultDispatcher.INSTANCE, null, new AuthorizationCleanupCoroutine(authorizationStore, null, 7), 2);
                            return launched;
                        }
                    }
                }
                return null;
            }
            case 7: {
                // Fields of the image library object are cast to the collaborators the clear
                // coroutine needs: state bus, mutex, model state, session store, results map and
                // work directory.
                i0_2 imageLibrary = (i0_2) this.owner.messageBuffer.imageLibrary;
                eventBus = (EventBus) imageLibrary.a_3;
                StateFlow stateFlow = eventBus.delegate.asFlow();
                mh.a_2 mutex = (mh.a_2) imageLibrary.o0;
                LazyModelState lazyModelState = (LazyModelState) imageLibrary.Y;
                ChatSessionStore chatSessionStore = (ChatSessionStore) imageLibrary.Z;
                ConcurrentHashMap resultsByKey = ((GenerationSession) imageLibrary.X).resultsByKey;
                File workDir = (File) imageLibrary.p0;
                MainUiState state = (MainUiState) stateFlow.getValue();
                // An empty library only posts a status message, and null is returned. Otherwise
                // the clear runs in the library's own scope on the default dispatcher, and its job
                // is returned.
                if (state.images.isEmpty()) {
                    eventBus.setStatusMessage("图片库已为空");
                } else {
                    AppSettings scope = (AppSettings) imageLibrary.s;
                    DispatcherContext defaultDispatcher = IoDispatchers.DEFAULT;
                    obj = CoroutineLauncher.launch(scope, DefaultDispatcher.INSTANCE, null,
                                    new SuspendBlock(imageLibrary, mutex, lazyModelState, stateFlow, workDir, resultsByKey, chatSessionStore, null), 2);
                }
                return obj;
            }
            case 8:
                obj = (LazyModelState) this.owner.messageBuffer.imageModelState;
                return obj;
            case 9:
                obj = this.owner.telemetry;
                return obj;
            case 10:
                obj = this.owner.store.current();
                return obj;
            case 11: {
                androidx.lifecycle.a_2 viewModel = this.owner;
                Object result;
                // The constructor's Throwable is caught and passed to failureOf. A result of the
                // nd.m_2 type is replaced by obj, which is still null, so the caller gets null
                // instead of an exception.
                try {
                    Application application = viewModel.e();
                    result = new McaResource(application);
                } catch (Throwable e) {
                    result = ResultUtils.failureOf(e);
                }
                return (McaResource) (!(result instanceof nd.m_2) ? result : obj);
            }
            case 12: {
                androidx.lifecycle.a_2 viewModel = this.owner;
                Object result;
                try {
                    Application application = viewModel.e();
                    result = new HealthCheckManager(application);
                } catch (Throwable e) {
                    result = ResultUtils.failureOf(e);
                }
                // Same capture pattern as case 11: a failing constructor yields null.
                return (HealthCheckManager) (!(result instanceof nd.m_2) ? result : obj);
            }
            case 13: {
                DshHostAssembly runtimeAssembly = this.owner.generationHub.runtimeAssembly;
                // When the lazy holder reports it is not initialized, engine() is not called;
                // phase stays null and the answer is false.
                Object phase = ((LazyHolder) runtimeAssembly.lazyEngine).isInitialized()
                        ? ((RuntimeSnapshot) ((kotlinx.coroutines.flow.StateFlow) runtimeAssembly.engine().state.flow).getValue()).phase
                        : obj;
                return Boolean.valueOf(phase == RuntimePhase.READY);
            }
            case 14: {
                MainViewModel owner = this.owner;
                // Starts the service task in the view model scope and returns at once with the
                // shared constant.
                CoroutineLauncher.launch(androidx.lifecycle.m0_2.f(owner),
                        null, null, new ServiceTaskCoroutine(owner, null, 3), 3);
                return nd.a0_2.a;
            }
            default: {
                MainViewModel owner = this.owner;
                ee.l_2.i("<this>", owner);
                LocalImageModelSelector model = owner.features.imageModelSelector;
                eventBus = (EventBus) model.dataStore;
                AppStorage imageModel = model.downloadClient;
                RunMode runMode = model.tertiaryModelCache;
                ContinuationTask handler = new ContinuationTask(model, null, 25);

                MainUiState ms = (MainUiState) eventBus.delegate.asFlow().getValue();
                List downloadFiles = ms.files;
                // An empty file list shows a message and returns null. Otherwise a task coroutine
                // receives the state bus, the snapshot's file list, the handler and runMode, and
                // its job is returned.
                if (downloadFiles.isEmpty()) {
                    runMode.showMessage("文件库已经为空");
                } else {
                    obj = CoroutineLauncher.launch(imageModel, null, null, new TaskCoroutine(eventBus, downloadFiles, handler, runMode, null, 12), 3);
                }
                return obj;
            }
        }
    }

}
