package com.ralbetro.mca;

import android.content.Context;
import app.agent.admin.AgentRuntimeHolder;
import app.agent3.PageContentLambda;
import app.chat3.ActionDispatcher2;
import app.chat4.CallbackDispatcher;
import app.chat4.ModelRequestFunction;
import app.chat4.PortEventAction;
import app.chat4.PtyCallable;
import app.download.ActionHandler;
import app.inference.CompressionThreshold;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;
import app.sync.StateSnapshot;
import app.task.SwitchTask;
import app.ui.RuntimeActions;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import errors.ResultUtils;
import java.util.List;
import jvm.Intrinsics;
import nd.m_2;
import scheduling.DispatcherContext;
import scheduling.IoScheduler;

/**
 * Front for the chat collaborators; nearly every method forwards to one injected helper or to a
 * static function and keeps no state of its own.
 */
public class ChatCoordinator {

    /**
     * The model a new session records (TwoArgFunctionReference 7's branch, as startNewChat's
     * createSession takes currentModelName): the loaded local model, or the selected cloud chat model.
     */
    public static String summaryOf(MainUiState state) {
        return SupportUtils.currentModelId(state);
    }

    /**
     * SingleJobRunner.tryStart under the name TwoArgFunctionReference 12 (the image library export)
     * calls it: starts the backup job when none runs.
     */
    public static boolean tryStartExclusive(UiStore store, dh.a0_2 scope, Object lifecycleLock, java.util.concurrent.atomic.AtomicLong sequence,
            de.a_2 currentJob, de.k_2 setJob, ImageLibraryBackupState launchedState, de.k_2 work) {
        return SingleJobRunner.tryStart(store, scope, lifecycleLock, sequence, currentJob, setJob, launchedState, work);
    }
    public final McaApplication application;
    public final ReducerStore chatStore;
    public final RuntimeManager engine;
    public final McaServiceHub chatRuns;
    public final ChatSessionStore chatSessionStore;
    public final com.google.android.play.core.assetpacks.internal.g chatContextComposer;
    /**
     * chatContextComposer under the name app.importer.AgentSuspendTask kind 1 calls it by (f: a turn's generation params
     * from the installed models, base params, enabled / installed model ids and the thinking flag). READING: it is the
     * coordinator's only object of that class, whose stand-in already takes exactly that f.
     */
    public final com.google.android.play.core.assetpacks.internal.g parameterResolver;
    public final ChatRequestHelper cloudChatProvider;
    public final WebSearchService webSearchProvider;
    public final UniqueTokenSet manualContextCompressionRequests;
    public final GenerationSession runtimeAdmission;
    public final AgentRuntimeHolder visionAttachmentPort;
    public final CallbackDispatcher imageGenerationPort;
    public final SwitchTask latestRunSource;
    public final ChatFunctionAdapter runLauncher;
    public final AppendAssistantRef messageWriter;
    public final MainViewModelFunctionRef pendingRunChecker;
    public final PortEventAction primaryQueue;
    public final PortEventAction secondaryQueue;
    public final ActionDispatcher2 sessionTitles;
    public final ChatFunctionAdapter tokenCounter;
    public final ChatFunctionAdapter memoryStore;
    /**
     * memoryStore under the name WebSearchTurnCoroutine publishes its trace by: the 22nd constructor argument is
     * ServiceWiring's attachEvidence (ChatFunctionAdapter 22, attachWebSearchEvidenceToPendingAssistant(List,
     * ChatWebSearchTrace, Long)), the (sources, trace, request id) call the web search turn makes.
     */
    public final ChatFunctionAdapter webSearchTraceUpdater;
    public final PageContentLambda settingsStore;
    public final ChatFunctionAdapter jobScheduler;
    public final ActionDispatcher2 modelCatalog;
    public final PtyCallable promptLoader;
    public final ModelRequestFunction assetResolver;
    public final MainViewModelFunctionRef modelSwitcher;
    public final ActionHandler userModelProvider;
    public final ModelRequestFunction outputResolver;
    public final ChatFunctionAdapter failureReporter;
    public final MainViewModelFunctionRef generationGate;

    /**
     * Only engine through visionAttachmentPort are null-checked; all later arguments, and
     * application and chatStore, are stored as given and may be null.
     */
    public ChatCoordinator(McaApplication application, ReducerStore chatStore, RuntimeManager engine, McaServiceHub chatRuns, ChatSessionStore chatSessionStore, com.google.android.play.core.assetpacks.internal.g chatContextComposer, ChatRequestHelper cloudChatProvider, WebSearchService webSearchProvider, UniqueTokenSet manualContextCompressionRequests, GenerationSession runtimeAdmission, AgentRuntimeHolder visionAttachmentPort, SwitchTask unusedSource, CallbackDispatcher imageGenerationPort, SwitchTask latestRunSource, ChatFunctionAdapter runLauncher, AppendAssistantRef messageWriter, MainViewModelFunctionRef pendingRunChecker, PortEventAction primaryQueue, PortEventAction secondaryQueue, ActionDispatcher2 sessionTitles, ChatFunctionAdapter tokenCounter, ChatFunctionAdapter memoryStore, PageContentLambda settingsStore, ChatFunctionAdapter jobScheduler, ActionDispatcher2 modelCatalog, PtyCallable promptLoader, ModelRequestFunction assetResolver, MainViewModelFunctionRef modelSwitcher, ActionHandler userModelProvider, ModelRequestFunction outputResolver, ChatFunctionAdapter failureReporter, MainViewModelFunctionRef generationGate) {
        Intrinsics.checkNotNullParameter("engine", engine);
        Intrinsics.checkNotNullParameter("chatRuns", chatRuns);
        Intrinsics.checkNotNullParameter("chatSessionStore", chatSessionStore);
        Intrinsics.checkNotNullParameter("chatContextComposer", chatContextComposer);
        Intrinsics.checkNotNullParameter("cloudChatProvider", cloudChatProvider);
        Intrinsics.checkNotNullParameter("webSearchProvider", webSearchProvider);
        Intrinsics.checkNotNullParameter("manualContextCompressionRequests", manualContextCompressionRequests);
        Intrinsics.checkNotNullParameter("runtimeAdmission", runtimeAdmission);
        Intrinsics.checkNotNullParameter("visionAttachmentPort", visionAttachmentPort);
        this.application = application;
        this.chatStore = chatStore;
        this.engine = engine;
        this.chatRuns = chatRuns;
        this.chatSessionStore = chatSessionStore;
        this.chatContextComposer = chatContextComposer;
        this.parameterResolver = chatContextComposer;
        this.cloudChatProvider = cloudChatProvider;
        this.webSearchProvider = webSearchProvider;
        this.manualContextCompressionRequests = manualContextCompressionRequests;
        this.runtimeAdmission = runtimeAdmission;
        this.visionAttachmentPort = visionAttachmentPort;
        this.imageGenerationPort = imageGenerationPort;
        this.latestRunSource = latestRunSource;
        this.runLauncher = runLauncher;
        this.messageWriter = messageWriter;
        this.pendingRunChecker = pendingRunChecker;
        this.primaryQueue = primaryQueue;
        this.secondaryQueue = secondaryQueue;
        this.sessionTitles = sessionTitles;
        this.tokenCounter = tokenCounter;
        this.memoryStore = memoryStore;
        this.webSearchTraceUpdater = this.memoryStore;
        this.settingsStore = settingsStore;
        this.jobScheduler = jobScheduler;
        this.modelCatalog = modelCatalog;
        this.promptLoader = promptLoader;
        this.assetResolver = assetResolver;
        this.modelSwitcher = modelSwitcher;
        this.userModelProvider = userModelProvider;
        this.outputResolver = outputResolver;
        this.failureReporter = failureReporter;
        this.generationGate = generationGate;
    }

    // Bits of mask mark the trailing arguments that fall back to their defaults.
    public static void onUiEvent$default(ChatCoordinator coordinator, String delta, String reasoningDelta, long durationMs, Long runId, int mask) {
        // Example: mask 6 gives reasoning "" and duration 0 with enabled true; mask 8 keeps both
        // passed values but sets enabled to false.
        String reasoning = (mask & 2) != 0 ? "" : reasoningDelta;
        long duration = (mask & 4) != 0 ? 0L : durationMs;
        // No argument feeds this flag: it is true unless bit 8 is set.
        boolean enabled = (mask & 8) == 0;
        // Forces a NullPointerException on a null coordinator before delta is checked.
        coordinator.getClass();
        Intrinsics.checkNotNullParameter("delta", delta);
        coordinator.messageWriter.append(delta, reasoning, duration, enabled, runId);
    }

    public static Awaitable access$getRun(ChatCoordinator coordinator, Long runId) {
        // Only runId is passed to runLauncher; the first two arguments are always null here.
        return (Awaitable) coordinator.runLauncher.apply(null, null, runId);
    }

    public final boolean canAccept(MainUiState uiState) {
        // Null-check messages in this class name the argument "state", not "uiState".
        Intrinsics.checkNotNullParameter("state", uiState);
        return ImageGenerationSupportKt.isSelectedModelReady(uiState);
    }

    public final ModelLoadPlan loadPlan(MainUiState uiState) {
        Intrinsics.checkNotNullParameter("state", uiState);
        return ModelLoadController.planLoad(uiState);
    }

    public final String prefetchIfNeeded(String modelId, CloudApiConfig cloudApiConfig) {
        return ModelLoadController.prefetchIfNeeded(modelId, cloudApiConfig);
    }

    public final String placeholderMessages(MainUiState uiState) {
        Intrinsics.checkNotNullParameter("state", uiState);
        return SupportUtils.currentModelId(uiState);
    }

    public final void processOutputs(String sessionId, String failureMessage, boolean enabled) {
        Intrinsics.checkNotNullParameter("failureMessage", failureMessage);
        // The argument order changes here: enabled goes before failureMessage.
        this.failureReporter.apply(sessionId, enabled, failureMessage);
    }

    public final boolean ensureSession(Long runId) {
        // The cast unboxes the result, so a null from pendingRunChecker throws
        // NullPointerException.
        return (Boolean) this.pendingRunChecker.apply(runId);
    }

    public final ModelRuntimeIdentity getRuntimeAdmission() {
        // Returns the resolver held by runtimeAdmission, not the GenerationSession itself.
        return this.runtimeAdmission.resolver;
    }

    public final McaServiceHub getChatRuns() {
        return this.chatRuns;
    }

    public final ChatRequestHelper getCloudChatProvider() {
        return this.cloudChatProvider;
    }

    public final RuntimeManager getEngine() {
        return this.engine;
    }

    public final Awaitable getLatestRun() {
        return (Awaitable) this.latestRunSource.get();
    }

    public final ReducerStore getChatStore() {
        return this.chatStore;
    }

    public final UniqueTokenSet getManualContextCompressionRequests() {
        return this.manualContextCompressionRequests;
    }

    public final StateSnapshot captureSnapshot() {
        // Reads the store's current result on every call; nothing is cached here.
        return this.chatStore.delegate.getResult();
    }

    public final CompressionThreshold getCurrentModel() {
        return (CompressionThreshold) this.userModelProvider.get();
    }

    public final Boolean collectQueuedItems(ChatSendContinuation chatSendContinuation) {
        // The answer comes from visionAttachmentPort alone; chatSendContinuation is not consulted.
        return DiagnosticsViewModel.isVisionAvailable(this.visionAttachmentPort);
    }

    public final String toUiState(MainUiState uiState) {
        Intrinsics.checkNotNullParameter("state", uiState);
        Object stats;
        // Any Throwable from the engine becomes a Failure, so a failing engine still yields a
        // description built with null stats instead of throwing.
        try {
            stats = this.engine.getRuntimeStats();
        } catch (Throwable throwable) {
            stats = ResultUtils.createFailure(throwable);
        }
        // A result other than Failure must be a String, or the cast throws ClassCastException.
        return DiagnosticsViewModel.describeRuntime(uiState, (String) (stats instanceof m_2 ? null : stats));
    }

    public final GenerationParams computeRequest(GenerationParams generationParams, ExecutionProfile executionProfile) {
        Intrinsics.checkNotNullParameter("generation", generationParams);
        return ImageGenerationSupportKt.buildGenerationRequest(generationParams, executionProfile);
    }

    public final void resolveRuntime(GenerationParams generationParams) {
        // Both serialized forms go into one edit of the private preferences file, so they are
        // replaced together; apply() writes to disk asynchronously.
        this.application.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit().putString("params_json", LocalImageSupport.toParamsJson(generationParams)).putString("runtime_params_json", AssistantMapper.toRuntimeParams(generationParams).toString()).apply();
    }

    public final CloudApiConfig toDomain(MainUiState uiState) {
        Intrinsics.checkNotNullParameter("state", uiState);
        return ModelLoadController.cloudConfigOf(uiState);
    }

    public final Object flushPending(List items, List attachments, ChatSendContinuation continuation) {
        IoScheduler ioScheduler = IoDispatchers.io;
        // The work runs on DispatcherContext.INSTANCE and completes through continuation; the
        // returned object is whatever withContext hands back.
        return CoroutineLauncher.withContext(DispatcherContext.INSTANCE, new RuntimeActions(items, attachments, this.visionAttachmentPort, null, 8), continuation);
    }

    /**
     * Re-entry point of ChatSuspendContinuation's saved frame: no first call of resumeSession exists
     * in this code, so a frame can only reach it if it was never started, which is an error.
     */
    public static Object resumeSession(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
                                       Object i, Object j, Object k, Object l, Object m, Object n, sd.d_2 frame) {
        throw new IllegalStateException("resumeSession was resumed without having been started");
    }

    /**
     * Re-entry point of ChatSendContinuation's saved frame: no first call of resumeSend exists in
     * this code, so a frame can only reach it if it was never started, which is an error.
     */
    public static Object resumeSend(Object a, Object b, Object c, Object d, Object e, Object f, boolean g, Object h,
                                    Object i, Object j, sd.d_2 frame) {
        throw new IllegalStateException("resumeSend was resumed without having been started");
    }

    /**
     * Whether text can replace the message at index (TwoArgFunctionReference 8, edit and resend): null
     * when it can, else the notice shown. A blank text is refused ("消息不能为空", in the code's "X不能为空"
     * form); a message that is not the user's gives no notice here, planRollback then gives no plan.
     */
    public static String validateEdit(String text, java.util.List messages, Integer index) {
        if (text == null || text.trim().isEmpty()) {
            return "消息不能为空";
        }
        return null;
    }

    /**
     * The rollback an edit and resend makes: SupportUtils.buildEditedBranch (the messages before index,
     * the edited user message, the image requests of the dropped messages), or null when there is none.
     */
    public static RollbackPlan planRollback(java.util.List messages, Integer index, String text, long timestamp, int defaults) {
        return index == null ? null : SupportUtils.buildEditedBranch(messages, index, text, timestamp, defaults);
    }
}
