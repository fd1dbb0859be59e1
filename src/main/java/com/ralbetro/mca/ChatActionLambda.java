/*
 * Runs one of many MainViewModel actions, chosen by switchId, when b() is called with no
 * arguments; in every case the receiver in s_3 is cast to MainViewModel. Most cases reach a
 * collaborator through viewModel.dependencies, updateManager, callbackContext or the lazily built
 * DiagnosticsExporter. They then either dispatch a reducer or hand a coroutine object to dh.c0_2.l
 * together with a scope. Several cases check stored task fields or AtomicBoolean flags before
 * starting new work. Blocked requests are reported as user-facing messages instead. summaryScope
 * builds the string that case 20 passes along with StoreAction 9.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.agent2.RuntimeService;
import app.agent2.StoreAction;
import app.agent.AgentTaskController;
import app.browser.ResumeDownloadsCoroutine;
import app.chat4.ResourceReleaseTask;
import app.chat4.ServiceProvider;
import app.bridge2.SkillManager;
import app.inference.GenerationParams;
import app.inference.ChatGenerationMetrics;
import app.inference.RuntimeManager;
import model.RequestContext;
import app.importer.DatabaseQueryBlock;
import app.service.AppServiceHub;
import app.runtime3.StringFormatter;
import app.bridge2.BackgroundTaskLambda;
import tasks.ModelLoadCoroutine;
import app.prefs.PreferenceStore;
import app.bridge2.TaskCoroutine;
import ui.DiagnosticsPayload;

/**
 * Function reference on a {@link MainViewModel} that runs the action selected by {@link #switchId}.
 */
public final class ChatActionLambda extends ee.j_2 implements app.callbacks.ValueSupplier {
    /**
     * b() chooses its work from this value alone; the name and signature given at construction
     * only label the reference.
     */
    public final int switchId;

    public ChatActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int switchId) {
        super(arity, receiver, owner, name, signature, flags, kind);
        this.switchId = switchId;
    }

    /**
     * Builds a zero-arity reference owned by ChatStateUtils, with flags 1 and kind 0. switchId 1
     * gets the pauseManagedDownloads label, 2 gets resumeManagedDownloads, and any other value
     * gets refreshLocalModels.
     */
    public ChatActionLambda(Object receiver, int switchId) {
        super(0, receiver, ChatStateUtils.class, switchId == 1 ? "pauseManagedDownloads" : switchId == 2 ? "resumeManagedDownloads" : "refreshLocalModels", switchId == 1 ? "pauseManagedDownloads(Lcom/ralbetro/mca/MainViewModel;)V" : switchId == 2 ? "resumeManagedDownloads(Lcom/ralbetro/mca/MainViewModel;)V" : "refreshLocalModels(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0);
        this.switchId = switchId;
    }

    /**
     * The chat scope a session's context summaries are kept for (StoreAction 9's, the summary undo's): the
     * runtime is the selected one, else one created now from the selected model, else none; the prompt text
     * of the params under it, "\n" and the runtime JSON (the empty string when there is no runtime).
     */
    public static String summaryScope(MainUiState snapshot) {
        GenerationParams params = snapshot.params;
        AssistantConversationSnapshot runtime = ImageGenerationSupportKt.findSelectedRuntime(snapshot);
        if (runtime == null) {
            AssistantConfig model = ImageGenerationSupportKt.findSelectedModel(snapshot);
            // If no runtime is selected but a model is, a snapshot taken from that model stands
            // in. If both lookups return null, the raw params are used and the JSON part is empty.
            runtime = model != null ? ImageSupport.snapshotAssistantNow(model) : null;
        }
        String json = (runtime != null ? runtime.applyTo(params) : params).promptText;
        String json2 = runtime != null ? runtime.toJson() : null;
        // Example: prompt text "Be brief" with no runtime gives "Be brief" followed by a newline
        // and nothing more. A change to either the prompt or the runtime JSON therefore gives a
        // different scope.
        return StringFormatter.join(json, "\n", json2 == null ? "" : json2);
    }

    @Override
    public final Object b() {
        // Set to true only in case 22, when a run actually starts, so that the chat listener is
        // registered afterwards.
        boolean started = false;
        // Assigned only in case 11, and only to a release URL that passed
        // ReleaseUtils.isValidReleaseUrl.
        String text = null;
        switch (switchId) {
            case 0: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                McaChatCoordinator coordinator = viewModel.dependencies.chatCoordinator;
                k4.a_2 appStorage = coordinator.scope;
                kh.e_2 io = dh.m0_2.a;
                // Passes the coordinator's scope, kh.d_2.X, null, a StartUpCoroutine variant 1 and
                // 2. The same argument pattern recurs in cases 3, 9, 10, 22, 28 and default.
                dh.c0_2.l(appStorage, kh.d_2.X, null, new StartUpCoroutine(coordinator, null, 1), 2);
                return nd.a0_2.a;
            }
            case 1: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                McaChatCoordinator coordinator = viewModel.dependencies.chatCoordinator;
                // dispatch receives a label meaning "pausing the download failed" together with
                // PauseDownloadsCoroutine variant 1.
                coordinator.dispatch("暂停下载失败", new PauseDownloadsCoroutine(coordinator, null, 1));
                return nd.a0_2.a;
            }
            case 2: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                McaChatCoordinator coordinator = viewModel.dependencies.chatCoordinator;
                // Same shape as case 1; the label here means "resuming the download failed".
                coordinator.dispatch("继续下载失败", new ResumeDownloadsCoroutine(coordinator, null));
                return nd.a0_2.a;
            }
            case 3: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                RuntimeService service = viewModel.dependencies.runtimeService;
                k4.a_2 appStorage = (k4.a_2) service.scope;
                EventBus reducerStore = (EventBus) service.store;
                app.model.ModelRepository client = (app.model.ModelRepository) service.client;
                ViewModelFunctionReference profileIdentity = (ViewModelFunctionReference) service.profileIdentity;
                ViewModelFunctionReference requestIds = (ViewModelFunctionReference) service.requestIds;
                // The repository input is read from the store snapshot at the moment of the call.
                // The worker gets that string even if the input field changes later.
                String str = reducerStore.delegate.getSnapshot().repoInput;
                ee.l_2.i("client", client);
                ee.l_2.i("repoInput", str);
                kh.e_2 io2 = dh.m0_2.a;
                dh.c0_2.l(appStorage, kh.d_2.X, null, new CoroutineWorker2(profileIdentity, client, str, reducerStore, requestIds, null), 2);
                return nd.a0_2.a;
            }
            case 4: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                // Reading the Lazy builds the exporter on first use, and later cases 4 and 12
                // reuse the same instance.
                DiagnosticsExporter exporter = (DiagnosticsExporter) ((kotlin.Lazy) viewModel.lazyCatalog).getValue();
                RuntimeManager runtimeManager = exporter.engine;
                List recentLogs = RuntimeManager.readRecentEntries(runtimeManager);
                List sessions = RequestContext.listSessions((RequestContext) exporter.historyStore.target);
                List speedHistory = (List) exporter.benchmarkSource.b();
                String runtimeStats = runtimeManager.getRuntimeStats();
                String diagnosticsJson = exporter.buildDiagnosticsJson();
                // Collects recent logs, sessions, speed history, runtime stats and diagnostics
                // JSON, in that order, into one DiagnosticsPayload variant 2. Case 12 sends a
                // smaller DatabaseQueryBlock built from the last three.
                exporter.profileSource.c(new DiagnosticsPayload(recentLogs, sessions, speedHistory, runtimeStats, diagnosticsJson, 2));
                return nd.a0_2.a;
            }
            case 5: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                GenerationSession generationSession = viewModel.dependencies.imageToolGate.admission;
                ee.l_2.i("admission", generationSession);
                // The bundle's download (secondaryTask) here and its install from a file
                // (primaryTask, UriActionLambda 3) in case 6 are handled by separate actions. When
                // the field is null the action does nothing.
                dh.p1_2 serverJob = generationSession.secondaryTask;
                if (serverJob != null) {
                    serverJob.a(null);
                }
                return nd.a0_2.a;
            }
            case 6: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                GenerationSession generationSession = viewModel.dependencies.imageToolGate.admission;
                ee.l_2.i("admission", generationSession);
                // Mirror of case 5 for primaryTask. A null field again leaves the action with
                // nothing to do.
                dh.p1_2 serverJob = generationSession.primaryTask;
                if (serverJob != null) {
                    serverJob.a(null);
                }
                return nd.a0_2.a;
            }
            case 7: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                SkillManager preferenceStore = viewModel.reconciler.manager;
                ((PreferenceStore) preferenceStore.firstBytes).saveRecords(od.w_2.a);
                LambdaDispatcher2 lambda = new LambdaDispatcher2(10);
                ReducerStore store = (ReducerStore) preferenceStore.delegate;
                store.dispatch(de.Adapt.unary(lambda));
                return nd.a0_2.a;
            }
            case 8: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                UpdateChecker checker = viewModel.updateManager;
                checker.startCheck(true);
                return nd.a0_2.a;
            }
            case 9: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                UpdateChecker checker = viewModel.updateManager;
                dh.p1_2 serverJob = checker.checkTask;
                // The order of checks decides the outcome. If checkTask's b() is true, reducer 12
                // is applied. If retryTask's b() is true, nothing happens. If the candidate or its
                // APK asset is missing, reducer 13 is applied. Otherwise a TaskCoroutine variant 8
                // starts, but only when manualCheckTask is null or its b() is false.
                if (serverJob != null && serverJob.b()) {
                    checker.host.updateSettings(new TuningStateReducer(12));
                } else {
                    dh.p1_2 serverJob2 = checker.retryTask;
                    if (serverJob2 == null || !serverJob2.b()) {
                        AppUpdateCandidate candidate = checker.cachedCandidate;
                        GitHubReleaseAsset apk = candidate != null ? candidate.apkAsset : null;
                        if (candidate == null || apk == null) {
                            checker.host.updateSettings(new TuningStateReducer(13));
                        } else {
                            dh.p1_2 serverJob3 = checker.manualCheckTask;
                            if (serverJob3 == null || !serverJob3.b()) {
                                k4.a_2 appStorage = checker.scope;
                                kh.e_2 io3 = dh.m0_2.a;
                                dh.x1_2 launch = dh.c0_2.l(appStorage, kh.d_2.X, null, new TaskCoroutine(checker, candidate, apk, null, 8), 2);
                                // The job is stored in manualCheckTask before BundleIssue variant
                                // 2 is attached. Later calls of cases 9 and 10 therefore see it at
                                // once.
                                checker.manualCheckTask = launch;
                                launch.f0(new BundleIssue(checker, launch, 2));
                            }
                        }
                    }
                }
                return nd.a0_2.a;
            }
            case 10: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                UpdateChecker checker = viewModel.updateManager;
                dh.p1_2 serverJob = checker.manualCheckTask;
                // Does nothing while manualCheckTask or retryTask is set and its b() returns true.
                if (serverJob == null || !serverJob.b()) {
                    dh.p1_2 serverJob2 = checker.retryTask;
                    if (serverJob2 == null || !serverJob2.b()) {
                        Context application = (McaApplication) checker.host.primary;
                        AppUpdateCandidate candidate = checker.cachedCandidate;
                        GitHubReleaseAsset github = candidate != null ? candidate.apkAsset : null;
                        File file = checker.cachedFile;
                        // With no cached file, falls back to a file named after the asset under
                        // filesDir/updates. For example, asset app.apk gives
                        // filesDir/updates/app.apk; with no asset, file stays null.
                        if (file == null) {
                            file = github != null ? new File(new File(application.getFilesDir(), "updates"), github.name) : null;
                        }
                        // TuningStateReducer 9, 10 and 11 are chosen, in that order, for a missing
                        // file, a missing candidate or asset, and a missing hash or an asset
                        // mismatch.
                        if (file == null || !file.isFile()) {
                            checker.host.updateSettings(new TuningStateReducer(9));
                        } else if (candidate == null || github == null) {
                            checker.host.updateSettings(new TuningStateReducer(10));
                        } else {
                            // The first non-null value wins: the candidate's expected hash, then
                            // the locked hash in the settings, then the verified_sha256
                            // preference.
                            String locked = candidate.expectedSha256;
                            if (locked == null) {
                                locked = checker.host.currentSettings().appUpdate.lockedSha256;
                                if (locked == null) {
                                    locked = checker.prefs.getString("verified_sha256", null);
                                }
                            }
                            String normalized = ReleaseUtils.normalizeSha256(locked);
                            String verifiedAsset = checker.prefs.getString("verified_asset", null);
                            // verified_asset must equal the tag, a pipe and the asset name; for
                            // example, tag v1.2 and asset app.apk give v1.2|app.apk. A value
                            // stored for another tag or file sends the action to reducer 11.
                            String name = StringFormatter.join(candidate.release.tagName, "|", github.name);
                            if (normalized == null || !ee.l_2.e(verifiedAsset, name)) {
                                checker.host.updateSettings(new TuningStateReducer(11));
                            } else {
                                k4.a_2 appStorage2 = checker.scope;
                                kh.e_2 io4 = dh.m0_2.a;
                                dh.x1_2 launch2 = dh.c0_2.l(appStorage2, kh.d_2.X, null, new TaskCoroutine(checker, application, file, candidate, normalized, null, 9), 2);
                                // Stored in retryTask before BundleIssue variant 1 is attached. A
                                // repeat call then finds it through the checks at the top of cases
                                // 9 and 10.
                                checker.retryTask = launch2;
                                launch2.f0(new BundleIssue(checker, launch2, 1));
                            }
                        }
                    }
                }
                return nd.a0_2.a;
            }
            case 11: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                AppServiceHub host = viewModel.updateManager.host;
                String str2 = host.currentSettings().appUpdate.releaseUrl;
                // An invalid or absent release URL leaves text null, so the fixed fallback release
                // page is opened instead.
                if (ReleaseUtils.isValidReleaseUrl(str2)) {
                    text = str2;
                }
                Object result;
                try {
                    String str3 = text == null ? "https://github.com/example-owner/example-app/releases/latest" : text;
                    ((McaApplication) host.primary).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result = nd.a0_2.a;
                } catch (Throwable th) {
                    // Any throwable, for example when no app handles the VIEW intent, is caught
                    // here instead of escaping the action. A non-null exception in the result then
                    // leads to FailureStateTransform variant 1.
                    result = a.a_2.s(th);
                }
                Throwable exceptionOrNull = nd.n_2.a(result);
                if (exceptionOrNull != null) {
                    host.updateSettings(new FailureStateTransform(exceptionOrNull, 1));
                }
                return nd.a0_2.a;
            }
            case 12: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                DiagnosticsExporter exporter = (DiagnosticsExporter) ((kotlin.Lazy) viewModel.lazyCatalog).getValue();
                String runtimeStats = exporter.engine.getRuntimeStats();
                List speedHistory = (List) exporter.benchmarkSource.b();
                String diagnosticsJson = exporter.buildDiagnosticsJson();
                // Unlike case 4, this payload has no logs or sessions, only runtime stats,
                // diagnostics JSON and speed history.
                exporter.profileSource.c(new DatabaseQueryBlock(runtimeStats, diagnosticsJson, speedHistory));
                return nd.a0_2.a;
            }
            case 13: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                // Chat history is cleared through ChatControllerAction 6 only when the session is
                // not locked. Case 21 repeats this, while cases 14 to 16 run their operations
                // without the lock check.
                if (!viewModel.isSessionLocked()) {
                    viewModel.runLocalDataOperation(LocalDataOperation.CHAT_HISTORY, new ChatControllerAction(viewModel, 6));
                }
                return nd.a0_2.a;
            }
            case 14: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                // getClass() only forces a null check on the receiver before it is used.
                viewModel.getClass();
                viewModel.runLocalDataOperation(LocalDataOperation.IMAGE_LIBRARY, new ChatControllerAction(viewModel, 7));
                return nd.a0_2.a;
            }
            case 15: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                viewModel.runLocalDataOperation(LocalDataOperation.FILE_LIBRARY, new ChatControllerAction(viewModel, 15));
                return nd.a0_2.a;
            }
            case 16: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                viewModel.getClass();
                viewModel.runLocalDataOperation(LocalDataOperation.PERSISTENT_PREFIX_CACHE, new ChatControllerAction(viewModel, 4));
                return nd.a0_2.a;
            }
            case 17: {
                PromptTranslationManager.reset((MainViewModel) this.s_3);
                return nd.a0_2.a;
            }
            case 18: {
                ((MainViewModel) this.s_3).retryLastAssistant(null);
                return nd.a0_2.a;
            }
            case 19: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                ChatRunCoordinator coordinator = viewModel.dependencies.chatRunCoordinator;
                MainUiState snapshot = coordinator.sessionStore.delegate.getSnapshot();
                // Nothing happens unless the selected model is ready. After that, the first
                // failing condition is reported: generating in progress, no messages, or an
                // unsaved or blank session id. Only an idle, saved, non-empty chat gets queued.
                if (ImageGenerationSupportKt.isSelectedModelReady(snapshot)) {
                    if (snapshot.isGenerating) {
                        coordinator.notifier.c("当前正在生成，请完成或停止后再压缩上下文。");
                    } else if (snapshot.messages.isEmpty()) {
                        coordinator.notifier.c("当前对话还没有可压缩的内容。");
                    } else {
                        String str4 = snapshot.activeChatSessionId;
                        if (str4 == null || ah.q_2.J0(str4)) {
                            coordinator.notifier.c("当前对话尚未保存，暂时无法安排压缩。");
                        } else {
                            UniqueTokenSet queue = coordinator.manualContextCompressionRequests;
                            // The add runs while holding the queue's monitor. The id is trimmed
                            // and a blank result is skipped; for example, " abc " is stored as
                            // "abc".
                            synchronized (queue) {
                                String trim = ah.q_2.l1(str4).toString();
                                if (!ah.q_2.J0(trim)) {
                                    queue.entries.add(trim);
                                }
                            }
                            coordinator.sessionStore.dispatch(de.Adapt.unary(new SwitchedFunction(8)));
                        }
                    }
                }
                return nd.a0_2.a;
            }
            case 20: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                ChatRunCoordinator coordinator = viewModel.dependencies.chatRunCoordinator;
                ReducerStore store = coordinator.sessionStore;
                MainUiState snapshot = store.delegate.getSnapshot();
                boolean isGenerating = snapshot.isGenerating;
                GenerationParams params = snapshot.params;
                // Requires an idle chat, a ready model and a non-null session id. StoreAction 9
                // then gets that id and the scope from summaryScope, and only after the dispatch
                // are pendingLoad and pendingSave called.
                if (!isGenerating && ImageGenerationSupportKt.isSelectedModelReady(snapshot)) {
                    String str5 = snapshot.activeChatSessionId;
                    if (str5 != null) {
                        store.dispatch(de.Adapt.unary(new StoreAction(9, str5, summaryScope(snapshot))));
                        coordinator.pendingLoad.b();
                        coordinator.pendingSave.b();
                    }
                }
                return nd.a0_2.a;
            }
            case 21: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                if (!viewModel.isSessionLocked()) {
                    viewModel.runLocalDataOperation(LocalDataOperation.CHAT_HISTORY, new ChatControllerAction(viewModel, 6));
                }
                return nd.a0_2.a;
            }
            case 22: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                AgentTaskController controller = viewModel.suspendGate;
                ViewModelDependencies deps = viewModel.dependencies;
                controller.getClass();
                MainUiState snapshot = ((ReducerStore) controller.source).delegate.getSnapshot();
                // Goes on only while the api flag's b() is false. A pending image turn for this
                // session then blocks the send with a message asking to confirm, cancel or wait
                // for the previous character image.
                if (!(Boolean) ((de.a_2) controller.api).b()) {
                    if (deps.imageToolController.hasPendingTurn(snapshot.activeChatSessionId)) {
                        ((de.k_2) controller.controller).c("请先确认、取消或等待上一张角色请求的图片完成。");
                    } else {
                        PreparedChatInput jf = deps.promptBuilder.buildPromptContext(snapshot);
                        List selectedImages = jf.imageAttachments;
                        // A send needs non-blank text or at least one image, and no generation in
                        // progress. More than one image goes through RunGuardedCoroutine, guarded
                        // by the chatClient AtomicBoolean, so a call made while it is true starts
                        // nothing. One or zero images go through startIfIdle.
                        if ((!ah.q_2.J0(jf.text) || !selectedImages.isEmpty()) && !snapshot.isGenerating) {
                            if (selectedImages.size() > 1) {
                                if (((AtomicBoolean) controller.chatClient).compareAndSet(false, true)) {
                                    k4.a_2 appStorage3 = androidx.lifecycle.m0_2.f(viewModel);
                                    kh.e_2 io5 = dh.m0_2.a;
                                    dh.c0_2.l(appStorage3, kh.d_2.X, null, new RunGuardedCoroutine(jf, viewModel, controller, snapshot, null), 2);
                                    started = true;
                                }
                            } else {
                                started = controller.startIfIdle(viewModel, snapshot, jf);
                            }
                        }
                    }
                }
                // The listener is registered only when a run actually started, so a blocked or
                // duplicate call registers nothing.
                if (started) {
                    ChatWorkerUtils.registerChatListener(viewModel, null);
                }
                return nd.a0_2.a;
            }
            case 23: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                ImageToolGate gate = viewModel.dependencies.imageToolGate;
                ModelRouter feedback = gate.modelRouter;
                ReducerStore store2 = gate.stateStore;
                MainUiState snapshot = store2.delegate.getSnapshot();
                // gate.reset() runs before any check, so it happens even when the request is then
                // refused or only a state is dispatched.
                gate.reset();
                if (!(Boolean) gate.requestBuilder.b()) {
                    if ((Boolean) gate.responseParser.c(snapshot.activeChatSessionId)) {
                        feedback.c("请先处理上一张角色请求的图片，再开始新的聊天生图。");
                    } else if (snapshot.isGenerating) {
                        // While a generation is running, InitialStateFactory 0 is dispatched
                        // instead of starting image work.
                        store2.dispatch(new InitialStateFactory(0));
                    } else {
                        PreparedChatInput jf = (PreparedChatInput) gate.networkClient.c(snapshot);
                        Collection attachments = jf.imageAttachments;
                        String text2 = jf.text;
                        // Image attachments, or text containing the upload marker "[Upload file:"
                        // as found by ah.q_2.s0, lead to InitialStateFactory 1 instead of
                        // text-to-image generation.
                        if (!attachments.isEmpty() || ah.q_2.s0(text2, "【上传文件：", false)) {
                            store2.dispatch(new InitialStateFactory(1));
                        } else {
                            String text3 = ah.q_2.l1(text2).toString();
                            if (ah.q_2.J0(text3)) {
                                feedback.c("先写下图片描述，再点击生成图片。");
                            } else {
                                ah.o_2 regex = ChatImageIntentParser.pattern;
                                ChatImageIntent chatImageIntent = ChatImageIntentParser.parse(text3);
                                String sourceText;
                                // The parsed intent's sourceText is used when present; otherwise
                                // the trimmed text itself becomes the description.
                                if (chatImageIntent == null || (sourceText = chatImageIntent.sourceText) == null) {
                                    sourceText = text3;
                                }
                                // The image count comes from a second pass over the trimmed text
                                // with a fresh ChatImageIntentContext. generateImage then gets the
                                // raw text, the description, that count and false.
                                Integer imageCount = ChatImageIntentParser.extract(text3, new ChatImageIntentContext(null, null, null, null, null, 63)).imageCount;
                                gate.settingsSource.generateImage(text2, sourceText, imageCount, Boolean.FALSE);
                            }
                        }
                    }
                }
                return nd.a0_2.a;
            }
            case 24: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                CancellationPort port = viewModel.presence;
                ee.l_2.i("port", port);
                // compareAndSet on the cancelling flag lets at most one cancellation begin while
                // the flag is set. If nothing is generating, the flag is released again at once.
                if (!(Boolean) ((ResourceReleaseTask) port.busyCheck).b() && port.cancelling.compareAndSet(false, true)) {
                    if (!((MainUiState) port.store.delegate.getStateFlow().getValue()).isGenerating) {
                        port.cancelling.set(false);
                    } else {
                        WeightedLruCache metrics = ((StateSupplier) port.inferenceSupplier).handler.lastMetrics;
                        ChatGenerationMetrics metricsSnapshot;
                        if (metrics != null) {
                            Long capacity = metrics.capacity;
                            // The metrics are kept only when isActiveRequest accepts their
                            // capacity value. Otherwise SessionRefreshJob receives a null
                            // snapshot.
                            if (!port.serviceHub.isActiveRequest(capacity)) {
                                metrics = null;
                            }
                            if (metrics != null) {
                                metricsSnapshot = WeightedLruCache.snapshot(metrics);
                            } else {
                                metricsSnapshot = null;
                            }
                        } else {
                            metricsSnapshot = null;
                        }
                        UiGenerationCancellation request = (UiGenerationCancellation) ((StateSupplier) port.requestSupplier).b();
                        Object owner = request.owner;
                        dh.e1_2 phase = owner instanceof dh.e1_2 ? (dh.e1_2) owner : null;
                        long requestId = request.invalidatedRunId;
                        // SessionRefreshJob gets the invalidated run id, the request, the request
                        // owner when it is a dh.e1_2, and the optional metrics snapshot. Here the
                        // call passes null for the first two options and ends with 3.
                        dh.c0_2.l(port.serviceProvider.container, null, null, new SessionRefreshJob(port, requestId, request, phase, metricsSnapshot, null), 3);
                    }
                }
                return nd.a0_2.a;
            }
            case 25: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                // Shows a note explaining that a cloud model's thinking mode is decided by the
                // provider and the model. The app treats it as on by default, and it can be
                // adjusted in the cloud model configuration.
                viewModel.dispatchAction("云端模型的思考模式由服务商和具体模型决定，MCA 会默认按开启处理；如需关闭或调整，请在云端模型配置中设置相关参数。");
                return nd.a0_2.a;
            }
            case 26: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                viewModel.callbackContext.reset(null);
                return nd.a0_2.a;
            }
            case 27: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                CallbackContext callbackContext = viewModel.callbackContext;
                Object obj = ((AppServiceHub) callbackContext.serviceHub).secondary;
                ee.l_2.i("lifecycleLock", obj);
                dh.e1_2 worker;
                // The worker is read while holding the hub's lifecycle lock object. The call on it
                // is made only after the lock is released.
                synchronized (obj) {
                    worker = ((GenerationSession) callbackContext.session).worker;
                }
                if (worker != null) {
                    worker.a(null);
                }
                return nd.a0_2.a;
            }
            case 28: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                CallbackContext callbackContext = viewModel.callbackContext;
                LazyModelState lazyModelState = (LazyModelState) callbackContext.modelState;
                ih.c_2 appSettings = (ih.c_2) callbackContext.scope;
                kh.e_2 io6 = dh.m0_2.a;
                // Unlike cases 0 to 10, this uses the callback context's scope. It hands
                // ModelLoadCoroutine variant 11 the lazy model state.
                dh.c0_2.l(appSettings, kh.d_2.X, null, new ModelLoadCoroutine(lazyModelState, null, 11), 2);
                return nd.a0_2.a;
            }
            default: {
                MainViewModel viewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalImageModelSelector selector = viewModel.dependencies.localImageModelSelector;
                ReducerStore store3 = selector.secureStore;
                dh.a0_2 appStorage4 = selector.downloadClient;
                LocalImageLoraStore loraStore = selector.localImageLoraStore;
                ee.l_2.i("localImageLoraStore", loraStore);
                // Starts only while localImageLoraImporting is false. TextualInversionFileMapper
                // 24 is dispatched before BackgroundTaskLambda variant 15 is handed over with the
                // LoRA store and the state store.
                if (!((MainUiState) store3.delegate.getStateFlow().getValue()).localImageLoraImporting) {
                    store3.dispatch(de.Adapt.unary(new TextualInversionFileMapper(24)));
                    kh.e_2 io7 = dh.m0_2.a;
                    dh.c0_2.l(appStorage4, kh.d_2.X, null, new BackgroundTaskLambda(loraStore, store3, null, 15), 2);
                }
                return nd.a0_2.a;
            }
        }
    }
}
