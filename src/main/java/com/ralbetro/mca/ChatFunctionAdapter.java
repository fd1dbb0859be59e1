/*
 * Routes a three-argument call to one of many targets chosen by an integer fixed at construction.
 * The constructors hand the superclass an arity, receiver, owner class, member name and JVM
 * signature, and the delegating constructor derives the owner, name, signature and flags from the
 * index. apply casts the three arguments and this.s_3 to the types its case expects. It then
 * either returns the target's result or does the work inline and returns unit. Several inline
 * cases work on shared stores: they read a state snapshot, check the caller's action id or version
 * token, then dispatch updates or status messages.
 */
package com.ralbetro.mca;

import agent.AgentRun;
import agent.AgentTask;
import app.agent.AgentTaskController;
import app.agent.admin.AgentRuntimeHolder;
import app.callbacks.TernaryFunction;
import app.chat3.ChatPresenter;
import app.chat3.IdFactory;
import app.importer.SharedHelpers;
import app.importer.VideoRunService;
import app.inference.ChatMessage2;
import app.inference.ChatWebSearchTrace;
import app.inference.ContextWindowAdmission;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationParams;
import app.inference.GenerationStatus;
import app.inference.MessageRole;
import app.inference.ModelRuntimeIdentity;
import app.loader.FailedOutcome;
import app.loader.DalveBexViewModel;
import app.localapi.LoopbackHttp;
import app.localapi.Utils;
import app.models.ModelConfig;
import app.runtime3.StringFormatter;
import app.service.AppServiceHub;
import app.sync.ChatStateHolder;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.ui.DispatchingLambda;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import codec.EndpointClient;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.Pair;
import app.prefs.PreferenceStore;
import util.HashUtils;
import workflow.CatalogResolver;
import workflow.McpRunCoordinator;
import workflow.ToolResolver;

/** Bound three-argument function reference; the dispatch index picks the target member. */
public final class ChatFunctionAdapter extends ee.j_2 implements TernaryFunction {
    /**
     * Selects the branch of apply and stays fixed for the adapter's lifetime. Indices 5 to 8, 10
     * and 12 share a branch, as do 9 and 11. Any index not matched by a case, negative ones
     * included, falls through to the default branch.
     */
    public final int dispatchIndex;

    /**
     * Passes every descriptor value through unchanged. The caller must supply a receiver whose
     * type matches the cast that apply makes for the chosen index.
     */
    public ChatFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int dispatchIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Fixes arity at 3 and extra flags at 0 and derives the rest from the index. For example,
     * index 13 yields owner MainViewModel, name generateLocalApiImage and flags 0, while index 9
     * yields owner DownloadRequestCodec, name loadModelGenerationParams and flags 1.
     */
    public ChatFunctionAdapter(MainViewModel receiver, int dispatchIndex) {
        super(3, receiver, ownerFor(dispatchIndex), nameFor(dispatchIndex), signatureFor(dispatchIndex), flagsFor(dispatchIndex), 0);
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * DownloadRequestCodec is returned only for indices 9 and 11, which matches the static call
     * apply makes for them; every other index reports MainViewModel.
     */
    private static Class ownerFor(int dispatchIndex) {
        switch (dispatchIndex) {
            case 9:
            case 11:
                return DownloadRequestCodec.class;
            default:
                return MainViewModel.class;
        }
    }

    /**
     * Any index without a case here reports persistChatSessions as its name.
     */
    private static String nameFor(int dispatchIndex) {
        switch (dispatchIndex) {
            case 9:
            case 11:
                return "loadModelGenerationParams";
            case 13:
                return "generateLocalApiImage";
            case 14:
                return "generateLocalApiVideo";
        }
        return "persistChatSessions";
    }

    /**
     * The signature for 9 and 11 lists MainViewModel as an explicit first parameter because the
     * target is a static method that takes the view model, as apply passes it for those indices.
     */
    private static String signatureFor(int dispatchIndex) {
        switch (dispatchIndex) {
            case 9:
            case 11:
                return "loadModelGenerationParams(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/ChatBackend;Ljava/lang/String;Lcom/ralbetro/core/engine/GenerationParams;)Lcom/ralbetro/core/engine/GenerationParams;";
            case 13:
                return "generateLocalApiImage(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 14:
                return "generateLocalApiVideo(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
        return "persistChatSessions$app_release(Ljava/util/List;Lkotlin/Pair;Ljava/lang/Long;)Lkotlinx/coroutines/Job;";
    }

    /**
     * Returns 1 only for indices 9 and 11 and 0 for every other index.
     */
    private static int flagsFor(int dispatchIndex) {
        switch (dispatchIndex) {
            case 9:
            case 11:
                return 1;
        }
        return 0;
    }

    /** apply under the names its holders call it by: f (LocalApiHandler) and conflict (ActionDispatcher2). */
    public final Object f(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    public final Object conflict(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    /**
     * Every branch casts first, second and third without checks, so arguments of the wrong type
     * end in a ClassCastException. Branches 4, 13, 14, 17, 18 and 23 take a continuation as the
     * third argument.
     */
    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object first, Object second, Object third) {
        int i = this.dispatchIndex;
        // Branches whose work is a side effect return this value instead of a result.
        Object unit = nd.a0_2.a;
        switch (i) {
            // Index 0 reports whether a typed name refers to the given model. The result is true
            // when the name after ah.q_2.l1 is non-empty and equals one of these: the loaded id or
            // name in uiState, the config's id, display name or file name, or
            // LoopbackHttp.withInternalId(fileName, modelId). An empty result gives false before
            // any comparison is made.
            case 0:
                String candidateName = (String) first;
                MainUiState uiState = (MainUiState) second;
                ModelConfig modelConfig = (ModelConfig) third;
                ee.l_2.i("p0", candidateName);
                ee.l_2.i("p1", uiState);
                ee.l_2.i("p2", modelConfig);
                ((LocalTuningController) this.s_3).getClass();
                String fileName = modelConfig.fileName;
                String modelId = modelConfig.modelId;
                String trimmedName = ah.q_2.l1(candidateName).toString();
                return Boolean.valueOf(trimmedName.length() > 0 && (ee.l_2.e(trimmedName, uiState.loadedModelId) || ee.l_2.e(trimmedName, uiState.loadedModelName) || ee.l_2.e(trimmedName, modelId) || ee.l_2.e(trimmedName, modelConfig.displayName) || ee.l_2.e(trimmedName, fileName) || ee.l_2.e(trimmedName, LoopbackHttp.withInternalId(fileName, modelId))));
            // Index 1 delegates to LocalTuningController.tuningConflictResult; settingValue is the
            // only argument without a preceding ee.l_2.i call.
            case 1:
                String settingKey = (String) first;
                String settingValue = (String) second;
                String settingSource = (String) third;
                ee.l_2.i("p0", settingKey);
                ee.l_2.i("p2", settingSource);
                return ((LocalTuningController) this.s_3).tuningConflictResult(settingKey, settingValue, settingSource);
            // Index 2 submits a translated image prompt draft for the pending translation whose
            // pendingId equals actionId. Nothing happens when no translation is pending, when the
            // id differs, or while a generation is running. Otherwise the draft is either rejected
            // with a status message or accepted and sent as an image request.
            case 2:
                String actionId = (String) first;
                String text = (String) second;
                String negative = (String) third;
                ee.l_2.i("p0", actionId);
                ee.l_2.i("p1", text);
                MainViewModel mainViewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", mainViewModel);
                CallbackContext backgroundTaskHost = mainViewModel.messageBuffer;
                backgroundTaskHost.getClass();
                com.google.android.play.core.assetpacks.i0_2 port = (com.google.android.play.core.assetpacks.i0_2) backgroundTaskHost.chatImageRetryPort;
                ee.l_2.i("port", port);
                // The port's fields supply the action store, the status store and the generation
                // session that holds the pending translation.
                ReducerStore actionStore = (ReducerStore) port.s;
                ReducerStore statusStore = (ReducerStore) port.a_3;
                GenerationSession generationSession = (GenerationSession) port.X;
                PendingImageTranslation pendingImageTranslation = generationSession.optionsState;
                if (pendingImageTranslation != null) {
                    // A pending translation for a different action id is treated as absent.
                    if (!pendingImageTranslation.pendingId.equals(actionId)) {
                        pendingImageTranslation = null;
                    }
                    if (pendingImageTranslation != null) {
                        String visibleUserText = pendingImageTranslation.visibleUserText;
                        PromptBundle promptBundle = pendingImageTranslation.handoff;
                        final PromptEnvelope promptEnvelope = promptBundle.envelope;
                        // When stillOwned reports false, the pending state is dropped. The token
                        // sequence is incremented, any active handle is cancelled, and the
                        // options, handle and runtime config are cleared. A TextFormatter(11)
                        // action is then dispatched and a status message shown.
                        if (!((Boolean) pendingImageTranslation.stillOwned.get())) {
                            ee.l_2.i("admission", generationSession);
                            generationSession.tokenSequence.incrementAndGet();
                            Awaitable activeHandle = generationSession.activeHandle;
                            if (activeHandle != null) {
                                activeHandle.cancel(null);
                            }
                            generationSession.activeHandle = null;
                            generationSession.optionsState = null;
                            generationSession.runtimeConfig = null;
                            actionStore.dispatch(de.Adapt.unary(new TextFormatter(11)));
                            statusStore.setStatusMessage("\u4f1a\u8bdd\u6216\u6a21\u578b\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6574\u7406\u56fe\u7247\u63cf\u8ff0\u3002");
                        } else {
                            MainUiState snapshot = statusStore.delegate.getSnapshot();
                            // The same reset runs when the input box no longer equals the text the
                            // user saw when the translation started; only the status message
                            // differs.
                            if (!ee.l_2.e(snapshot.input, visibleUserText)) {
                                ee.l_2.i("admission", generationSession);
                                generationSession.tokenSequence.incrementAndGet();
                                Awaitable activeHandle = generationSession.activeHandle;
                                if (activeHandle != null) {
                                    activeHandle.cancel(null);
                                }
                                generationSession.activeHandle = null;
                                generationSession.optionsState = null;
                                generationSession.runtimeConfig = null;
                                actionStore.dispatch(de.Adapt.unary(new TextFormatter(11)));
                                statusStore.setStatusMessage("\u539f\u59cb\u63cf\u8ff0\u5df2\u4fee\u6539\uff0c\u8bf7\u91cd\u65b0\u6574\u7406\u56fe\u7247\u63d0\u793a\u8bcd\u3002");
                            } else if (!snapshot.isGenerating) {
                                String originalText = promptEnvelope.original;
                                final String originalPositive = ChatPromptParserHolder.parse(originalText).positive;
                                String originalNegative = ChatPromptParserHolder.parse(originalText).negative;
                                if (originalNegative != null) {
                                    ah.q_2.J0(originalNegative);
                                }
                                WorkflowLaunch workflowLaunch = WorkflowLaunch.NONE;
                                PromptTextUtils.findNonOverlappingMatches(originalText);
                                final ArrayList<String> keywords = PromptTextUtils.collectKeywords(originalText, true);
                                Collection loraTokens = new ArrayList();
                                // Keywords that match the case-insensitive pattern are gathered as
                                // LoRA tokens: an optional angle bracket, then lora, lyco, lycoris
                                // or embedding, then a colon. For example, "<lora:x:0.8>" matches
                                // and "lorax" does not.
                                for (String keyword : keywords) {
                                    Pattern loraPattern = Pattern.compile("(?i)(?:<)?(?:lora|lyco|lycoris|embedding):");
                                    ee.l_2.h("compile(...)", loraPattern);
                                    ee.l_2.i("input", keyword);
                                    if (loraPattern.matcher(keyword).find()) {
                                        loraTokens.add(keyword);
                                    }
                                }
                                ArrayList unprotectedTokens = new ArrayList();
                                for (Object token : loraTokens) {
                                    if (!((List) keywords).contains((String) token)) {
                                        unprotectedTokens.add(token);
                                    }
                                }
                                ee.l_2.i("originalPositive", originalPositive);
                                // Both checks here throw outside the try below, so their
                                // IllegalArgumentException reaches the caller of apply instead of
                                // becoming a status message.
                                if (ah.q_2.J0(text)) {
                                    throw new IllegalArgumentException("Prompt envelope positive text must not be blank.");
                                }
                                if (!unprotectedTokens.isEmpty()) {
                                    throw new IllegalArgumentException("Prompt envelope LoRA syntax must be a protected token subset.");
                                }
                                Object result;
                                try {
                                    // Inside the try, each failing rule becomes the status message
                                    // shown below. The draft must not satisfy ah.q_2.J0 and must
                                    // be at most 4096 chars. The negative, with null read as
                                    // empty, must be at most 4096 chars. Neither may contain a
                                    // special code point, and ExecutionStageBase.isValidDraft must
                                    // accept both against the envelope's protected spans. For
                                    // example, a 4097-char draft throws "Failed requirement.",
                                    // which is then displayed.
                                    if (ah.q_2.J0(text) || text.length() > 4096) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if ((negative == null ? "" : negative).length() > 4096) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (ImageGenerationSupportKt.containsSpecialCodePoint(text) || ImageGenerationSupportKt.containsSpecialCodePoint(negative != null ? negative : "")) {
                                        throw new IllegalArgumentException("\u5f53\u524d\u56fe\u7247\u7f16\u7801\u5668\u9700\u8981\u82f1\u6587\u63cf\u8ff0\uff0c\u8bf7\u7f16\u8f91\u8bd1\u6587\u540e\u91cd\u8bd5\u3002");
                                    }
                                    if (!ExecutionStageBase.isValidDraft(text, negative, promptEnvelope.protectedSpans)) {
                                        throw new IllegalArgumentException("\u8bd1\u6587\u8349\u7a3f\u79fb\u52a8\u3001\u91cd\u590d\u6216\u4e22\u5931\u4e86\u53d7\u4fdd\u62a4\u7684\u6743\u91cd\u6216 LoRA \u6807\u7b7e\u3002");
                                    }
                                    // The options are copied with the new negative prompt, which
                                    // becomes null when the negative is null or satisfies
                                    // ah.q_2.J0. The envelope gets both new prompts through
                                    // PromptEnvelope.withPrompts.
                                    LocalImageGenerationOptions updatedOptions = LocalImageGenerationOptions.copy(promptBundle.options, negative == null || ah.q_2.J0(negative) ? null : negative, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, 536870910);
                                    result = new PromptBundle(text, updatedOptions, PromptEnvelope.withPrompts(promptEnvelope, text, negative));
                                } catch (Throwable th) {
                                    // result holds either the new PromptBundle or what a.a_2.s
                                    // returns for the Throwable. The code below treats a null from
                                    // nd.n_2.a as success and casts result back to PromptBundle.
                                    result = a.a_2.s(th);
                                }
                                Throwable error = nd.n_2.a(result);
                                if (error == null) {
                                    PromptBundle acceptedBundle = (PromptBundle) result;
                                    // On success the pending translation is cleared before
                                    // TaskDispatcher(0) is dispatched and the request is
                                    // submitted. The request keeps the visible text and the trace
                                    // JSON from the pending entry.
                                    generationSession.optionsState = null;
                                    statusStore.dispatch(new TaskDispatcher(0));
                                    AgentTaskController imageRequest = (AgentTaskController) port.q0;
                                    String prompt = acceptedBundle.prompt;
                                    LocalImageGenerationOptions promptOptions = acceptedBundle.options;
                                    PromptEnvelope updatedEnvelope = acceptedBundle.envelope;
                                    String contextTraceJson = pendingImageTranslation.contextTraceJson;
                                    ee.l_2.i("visibleUserText", visibleUserText);
                                    ee.l_2.i("prompt", prompt);
                                    ChatRuntimeHelpers.submitImageRequest(imageRequest, visibleUserText, prompt, promptOptions, updatedEnvelope, contextTraceJson);
                                } else {
                                    String errorMessage = error.getMessage();
                                    // A Throwable without a message falls back to a fixed status
                                    // text.
                                    statusStore.setStatusMessage(errorMessage != null ? errorMessage : "\u8bd1\u6587\u8349\u7a3f\u65e0\u6548\u3002");
                                }
                            }
                        }
                    }
                }
                return unit;
            // Index 3 handles the user's answer to a pending chat image action whose actionId
            // matches. If the action is no longer owned, the gate resets and reports a message.
            // Otherwise the edited prompt, after truncateToUtf8Limit, is dispatched to the effect
            // store, and the ordinal of the action's kind decides what follows.
            case 3:
                String imageActionId = (String) first;
                boolean confirmed = ((Boolean) second).booleanValue();
                String editedPrompt = (String) third;
                ee.l_2.i("p0", imageActionId);
                ee.l_2.i("p2", editedPrompt);
                MainViewModel imageViewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", imageViewModel);
                ImageToolGate imageToolGate = imageViewModel.features.imageToolGate;
                SettingsSource settingsSource = imageToolGate.settingsSource;
                ModelRouter modelRouter = imageToolGate.modelRouter;
                PendingChatImageAction pendingChatImageAction = imageToolGate.admission.pendingAction;
                if (pendingChatImageAction != null) {
                    if (!ee.l_2.e(pendingChatImageAction.actionId, imageActionId)) {
                        pendingChatImageAction = null;
                    }
                    if (pendingChatImageAction != null) {
                        Integer outputCount = pendingChatImageAction.requestedOutputCount;
                        if (!((Boolean) pendingChatImageAction.stillOwned.get())) {
                            imageToolGate.reset();
                            modelRouter.reportMessage("\u4f1a\u8bdd\u3001\u6a21\u578b\u6216\u539f\u59cb\u8349\u7a3f\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u53d1\u9001\u3002");
                        } else {
                            final String payload = ImageGenerationSupportKt.truncateToUtf8Limit(editedPrompt).value;
                            // reset runs before the payload is dispatched and before the kind is
                            // examined; pendingChatImageAction stays usable as a local afterward.
                            imageToolGate.reset();
                            imageToolGate.effectStore.dispatch(de.Adapt.unary(new DatabaseQueryBlock(payload, 9)));
                            int ordinal = pendingChatImageAction.kind.ordinal();
                            // Ordinal 1 saves with Boolean.TRUE when confirmed and reports a
                            // cancellation message when declined; any ordinal other than 0 or 1
                            // throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                if (confirmed) {
                                    ah.o_2 pattern = ChatImageIntentParser.pattern;
                                    ee.l_2.i("input", payload);
                                    ChatImageIntent intent = ChatImageIntentParser.parseIntent(payload);
                                    String sourceText = intent != null ? intent.sourceText : null;
                                    if (sourceText == null) {
                                        sourceText = payload;
                                    }
                                    // A count parsed from the payload overrides the action's
                                    // requestedOutputCount. For example, a requested 2 with a
                                    // parsed count of 4 saves 4, while no parsed count keeps 2.
                                    // The intent's sourceText is saved too, or the payload itself
                                    // when there is no intent or sourceText.
                                    Integer parsedCount = ChatImageIntentParser.parseOptions(payload).count;
                                    if (parsedCount != null) {
                                        outputCount = parsedCount;
                                    }
                                    settingsSource.saveImageSetting(payload, sourceText, outputCount, Boolean.TRUE);
                                } else {
                                    modelRouter.reportMessage("\u5df2\u53d6\u6d88\u4e91\u7aef\u6574\u7406\uff0c\u539f\u59cb\u63cf\u8ff0\u4ecd\u5728\u8f93\u5165\u6846\u3002");
                                }
                            } else if (confirmed) {
                                ah.o_2 pattern = ChatImageIntentParser.pattern;
                                ee.l_2.i("input", payload);
                                ChatImageIntent intent = ChatImageIntentParser.parseIntent(payload);
                                String sourceText = intent != null ? intent.sourceText : null;
                                if (sourceText == null) {
                                    sourceText = payload;
                                }
                                Integer parsedCount = ChatImageIntentParser.parseOptions(payload).count;
                                if (parsedCount != null) {
                                    outputCount = parsedCount;
                                }
                                settingsSource.saveImageSetting(payload, sourceText, outputCount, Boolean.FALSE);
                            } else {
                                MainUiState currentState = imageToolGate.stateStore.delegate.getSnapshot();
                                imageToolGate.logger.invoke(currentState, imageToolGate.networkClient.toPayload(currentState));
                            }
                        }
                    }
                }
                return unit;
            // Index 4 runs TokenCountCoroutine for the session and request text through
            // CoroutineLauncher.run and returns whatever that call returns for the given
            // continuation.
            case 4:
                String sessionId = (String) first;
                String requestText = (String) second;
                sd.d_2 tokenContinuation = (sd.d_2) third;
                MainViewModel localApiViewModel = (MainViewModel) this.s_3;
                ee.l_2.i("<this>", localApiViewModel);
                final McaServiceHub serviceHub = (McaServiceHub) localApiViewModel.features.localApi.generation;
                kh.e_2 dispatcher = IoDispatchers.dispatcher;
                return CoroutineLauncher.run(kh.d_2.X, new TokenCountCoroutine(sessionId, serviceHub, requestText, null), tokenContinuation);
            // Indices 5 to 8, 10 and 12 reconcile the view model's chatPort with a List, a Pair
            // and a nullable Long. These are the same argument shapes as the persistChatSessions
            // signature reported for them.
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
            case 12:
                return ReconciliationRunner.reconcile(((MainViewModel) this.s_3).chatPort, (List) first, (Pair) second, (Long) third);
            // The receiver is passed explicitly because the target is static on
            // DownloadRequestCodec.
            case 9:
            case 11:
                return DownloadRequestCodec.loadModelGenerationParams((MainViewModel) this.s_3, (ChatBackend) first, (String) second, (GenerationParams) third);
            // Index 13 generates an image through the message buffer's run coordinator; index 14
            // generates a video through the VideoRunService held in lazyIdGen. Both return the
            // target's result for the continuation.
            case 13:
                return androidx.media3.common.audio.k_2.c0((String) first, (String) second, (McpRunCoordinator) ((MainViewModel) this.s_3).messageBuffer.runCoordinator, (sd.d_2) third);
            case 14:
                return ((VideoRunService) ((MainViewModel) this.s_3).lazyIdGen.getValue()).generate((String) first, (String) second, (sd.d_2) third);
            // Indices 15 and 16 forward to the ChatPresenter's translate and set-enabled actions,
            // which are themselves TernaryFunction instances, and return unit; index 16 boxes the
            // flag again.
            case 15:
                String messageId = (String) first;
                String promptPosition = (String) second;
                String negativePrompt = (String) third;
                ee.l_2.i("p0", messageId);
                ee.l_2.i("p1", promptPosition);
                ChatPresenter chatPresenter = (ChatPresenter) this.s_3;
                chatPresenter.getClass();
                ((TernaryFunction) chatPresenter.capabilities.actions.translateAction).apply(messageId, promptPosition, negativePrompt);
                return unit;
            case 16:
                String targetId = (String) first;
                boolean enabled = ((Boolean) second).booleanValue();
                String reason = (String) third;
                ee.l_2.i("p0", targetId);
                ee.l_2.i("p2", reason);
                ChatPresenter enabledPresenter = (ChatPresenter) this.s_3;
                enabledPresenter.getClass();
                ((TernaryFunction) enabledPresenter.capabilities.actions.setEnabledAction).apply(targetId, Boolean.valueOf(enabled), reason);
                return unit;
            // Indices 17 and 18 hand an agent run and task to ToolResolver.execute or
            // CatalogResolver.resolveCatalog and return its result.
            case 17:
                return ((ToolResolver) this.s_3).execute((AgentRun) first, (AgentTask) second, (sd.d_2) third);
            case 18:
                return ((CatalogResolver) this.s_3).resolveCatalog((AgentRun) first, (AgentTask) second, (sd.d_2) third);
            // Index 19 calls the static ChatRunCoordinator.buildContextSnapshot; the receiver is
            // touched only through getClass.
            case 19:
                ChatRuntimeContextPlan contextPlan = (ChatRuntimeContextPlan) first;
                ContextWindowAdmission contextAdmission = (ContextWindowAdmission) second;
                GenerationParams contextParams = (GenerationParams) third;
                ee.l_2.i("p0", contextPlan);
                ee.l_2.i("p1", contextAdmission);
                ee.l_2.i("p2", contextParams);
                ((ChatRunCoordinator) this.s_3).getClass();
                return ChatRunCoordinator.buildContextSnapshot(contextPlan, contextAdmission, contextParams);
            // Index 20 records the outcome of a tool-driven image request. Only a request whose
            // continuation status is RUNNING changes. Success stores ChatDelegate.resultText with
            // COMPLETED, failure stores failureText with FAILED, and the update is published for
            // the owning entry.
            case 20:
                String imageRequestId = (String) first;
                boolean succeeded = ((Boolean) second).booleanValue();
                String failureText = (String) third;
                ee.l_2.i("p0", imageRequestId);
                ee.l_2.i("p2", failureText);
                AssistantImageToolController assistantImageToolController = (AssistantImageToolController) this.s_3;
                assistantImageToolController.getClass();
                ReducerStore imageStore = assistantImageToolController.store;
                AppServiceHub chatImageRequestPort = (AppServiceHub) assistantImageToolController.imageRequestPort.get();
                ConcurrentHashMap pendingTurns = assistantImageToolController.admission.pendingTurns;
                ee.l_2.i("chatImageRequestPort", chatImageRequestPort);
                ee.l_2.i("pendingAssistantImageToolTurns", pendingTurns);
                Pair requestEntry = ImageBundleSupport.findRequestModelEntry(imageStore.delegate.getSnapshot(), imageRequestId);
                // An id missing from the snapshot, or a request no longer RUNNING, leaves
                // everything unchanged, so a repeated call after completion does nothing.
                if (requestEntry != null) {
                    String ownerId = (String) requestEntry.getFirst();
                    GeneratedImageRequest generatedImageRequest = (GeneratedImageRequest) requestEntry.getSecond();
                    if (generatedImageRequest.toolContinuationStatus == app.inference.ContinuationStatus.RUNNING) {
                        GeneratedImageRequest updatedRequest = GeneratedImageRequest.copy(generatedImageRequest, null, succeeded ? ChatDelegate.resultText(generatedImageRequest) : failureText, null, null, null, null, null, null, null, null, succeeded ? app.inference.ContinuationStatus.COMPLETED : app.inference.ContinuationStatus.FAILED, succeeded, 1048567);
                        LocalImageSupport.publishStatusUpdate(chatImageRequestPort, ownerId, imageRequestId, updatedRequest, null);
                        // Only success removes the pending turn; a failed request keeps its entry
                        // in pendingTurns.
                        if (succeeded) {
                            pendingTurns.remove(imageRequestId);
                        }
                    }
                }
                return unit;
            // Index 21 folds a citation audit into the web-search diagnostic whose id matches
            // requestId. It updates both the in-memory store and the persisted history.
            case 21:
                String requestId = (String) first;
                WebSearchCitationAudit audit = (WebSearchCitationAudit) second;
                Long versionToken = (Long) third;
                ee.l_2.i("p1", audit);
                SessionHolder sessionHolder = (SessionHolder) this.s_3;
                sessionHolder.getClass();
                final AgentRuntimeHolder agentRuntimeHolder = sessionHolder.modelCache;
                ReducerStore primaryStore = (ReducerStore) agentRuntimeHolder.primary;
                boolean appendedFallbackCitation = audit.appendedFallbackCitation;
                Collection invalidIndices = audit.invalidIndices;
                // Returns early when requestId is null or satisfies ah.q_2.J0, or when a non-null
                // version token is no longer current for the service hub. A null token skips the
                // version check.
                if (requestId == null || ah.q_2.J0(requestId) || (versionToken != null && !((McaServiceHub) agentRuntimeHolder.secondary).isVersionCurrent(versionToken))) {
                    return unit;
                }
                Object foundRecord = null;
                for (Object candidateRecord : primaryStore.delegate.getSnapshot().webSearchDiagnostics) {
                    if (ee.l_2.e(((WebSearchDiagnosticRecord) candidateRecord).id, requestId)) {
                        foundRecord = candidateRecord;
                        break;
                    }
                }
                WebSearchDiagnosticRecord record = (WebSearchDiagnosticRecord) foundRecord;
                if (record == null) {
                    return unit;
                }
                // The message suffix depends on audit.repaired.
                String message = HashUtils.appendSuffix(record.message, audit.repaired ? " \u00b7 \u5f15\u7528\u5df2\u4fee\u6b63" : " \u00b7 \u5f15\u7528\u5df2\u5ba1\u8ba1");
                List warnings = record.warnings;
                pd.b_2 warningBuilder = SharedHelpers.newBuilderList();
                // New warnings go after the existing ones. One lists the invalid indices joined
                // with ", " and one notes a fallback citation; each is added only when its
                // condition holds.
                if (!invalidIndices.isEmpty()) {
                    Utils.addConcatenated("\u56de\u7b54\u5f15\u7528\u4e86\u4e0d\u5b58\u5728\u7684\u6765\u6e90\uff1a", CollectionUtils.join(CollectionUtils.toList(invalidIndices), ", ", null, null, new LambdaDispatcher2(7), 30), warningBuilder);
                }
                if (appendedFallbackCitation) {
                    warningBuilder.add("\u56de\u7b54\u7f3a\u5c11\u6765\u6e90\u7f16\u53f7\uff0c\u5df2\u8865\u5145\u53c2\u8003\u6765\u6e90 [1]");
                }
                List updatedWarnings = CollectionUtils.freeze(CollectionUtils.plus(warnings, SharedHelpers.freezeBuilder(warningBuilder)));
                List closedLoopChecks = record.closedLoopChecks;
                pd.b_2 checkBuilder = SharedHelpers.newBuilderList();
                int sourceCount = audit.sourceCount;
                // With no sources, only a skip line is added. Otherwise, cited indices from 1 to
                // sourceCount count as valid; for example, sourceCount 3 and cited [1, 4, 2, 0]
                // give validCount 2.
                if (sourceCount <= 0) {
                    checkBuilder.add("\u5f15\u7528\u5ba1\u8ba1\uff1a\u65e0\u6765\u6e90\u5361\u7247\uff0c\u8df3\u8fc7");
                } else {
                    List citedIndices = audit.citedIndices;
                    int validCount = 0;
                    if (!citedIndices.isEmpty()) {
                        Iterator indexIterator = citedIndices.iterator();
                        while (indexIterator.hasNext()) {
                            int intValue = ((Number) indexIterator.next()).intValue();
                            if (1 <= intValue && intValue <= sourceCount) {
                                validCount++;
                                // Guards the int counter against overflow past Integer.MAX_VALUE.
                                if (validCount < 0) {
                                    SharedHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    checkBuilder.add(StringFormatter.format(validCount, "\u5f15\u7528\u5ba1\u8ba1\uff1a", " \u4e2a\u6709\u6548\u5f15\u7528 / ", " \u4e2a\u6765\u6e90", sourceCount));
                    if (!invalidIndices.isEmpty()) {
                        Utils.addConcatenated("\u5f15\u7528\u5ba1\u8ba1\uff1a\u5df2\u79fb\u9664\u8d8a\u754c\u5f15\u7528 ", CollectionUtils.join(CollectionUtils.toList(invalidIndices), null, "[", "]", null, 57), checkBuilder);
                    }
                    if (appendedFallbackCitation) {
                        checkBuilder.add("\u5f15\u7528\u5ba1\u8ba1\uff1a\u5df2\u8865\u5145\u53c2\u8003\u6765\u6e90 [1]");
                    }
                }
                List updatedChecks = CollectionUtils.freeze(CollectionUtils.plus(closedLoopChecks, SharedHelpers.freezeBuilder(checkBuilder)));
                // Every field is copied from the found record except message, warnings and
                // closedLoopChecks.
                WebSearchDiagnosticRecord updatedRecord = new WebSearchDiagnosticRecord(record.id, record.timestampMillis, record.providerLabel, record.triggerModeLabel, record.query, record.searchedQueries, record.directUrls, record.resultCount, record.durationMillis, record.succeeded, message, record.topSources, record.healthScore, record.healthLabel, record.healthReasons, record.qualityScore, record.qualityLabel, record.qualityReasons, record.sourceTrustSummary, record.researchConfidenceScore, record.researchConfidenceLabel, record.researchEvidenceGroups, record.researchConflictWarnings, record.researchSynthesisGuidance, record.triggerReasons, updatedWarnings, record.cacheStatus, updatedChecks);
                PreferenceStore preferenceStore = (PreferenceStore) agentRuntimeHolder.tertiary;
                preferenceStore.getClass();
                Iterable storedRecords = preferenceStore.loadRecords();
                ArrayList mergedRecords = new ArrayList(CollectionUtils2.sizeOrDefault(storedRecords, 10));
                // Stored records keep their order, and the matching one is replaced in place.
                for (Object storedRecord : storedRecords) {
                    if (ee.l_2.e(((WebSearchDiagnosticRecord) storedRecord).id, requestId)) {
                        storedRecord = updatedRecord;
                    }
                    mergedRecords.add(storedRecord);
                }
                // The updated record goes to the front only when it was not already stored.
                boolean alreadyPresent = false;
                if (!mergedRecords.isEmpty()) {
                    Iterator recordIterator = mergedRecords.iterator();
                    while (recordIterator.hasNext()) {
                        if (ee.l_2.e(((WebSearchDiagnosticRecord) recordIterator.next()).id, requestId)) {
                            alreadyPresent = true;
                            break;
                        }
                    }
                }
                List recordsToSave = mergedRecords;
                if (!alreadyPresent) {
                    recordsToSave = CollectionUtils.plus(SharedHelpers.singletonListOf(updatedRecord), mergedRecords);
                }
                // History is capped at the first 20 entries. With 20 stored records and a new id,
                // the newcomer is kept at the front and the last old record is dropped.
                List trimmedRecords = CollectionUtils.take(recordsToSave, 20);
                preferenceStore.saveRecords(trimmedRecords);
                // After persistence, the saved list, the version token and the audit go to
                // DispatchingLambda for the store update.
                primaryStore.dispatch(de.Adapt.unary(new DispatchingLambda(versionToken, agentRuntimeHolder, trimmedRecords, audit, 4)));
                return unit;
            // Index 22 adds an assistant message carrying search sources and a trace. It does so
            // only when there are sources or a trace with content, and the version token is null
            // or current.
            case 22:
                List sources = (List) first;
                ChatWebSearchTrace trace = (ChatWebSearchTrace) second;
                Long traceVersionToken = (Long) third;
                ee.l_2.i("p0", sources);
                SessionHolder traceSessionHolder = (SessionHolder) this.s_3;
                traceSessionHolder.getClass();
                final AgentRuntimeHolder traceRuntimeHolder = traceSessionHolder.modelCache;
                if ((!sources.isEmpty() || (trace != null && trace.hasContent())) && (traceVersionToken == null || ((McaServiceHub) traceRuntimeHolder.secondary).isVersionCurrent(traceVersionToken))) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The message has empty text and a fresh id from IdFactory and is stamped with
                    // the current time. StateUpdateLambda3 receives these together with the
                    // version token and is dispatched through the primary store.
                    String assistantMessageId = IdFactory.newId("toString(...)");
                    final ChatMessage2 assistantMessage = new ChatMessage2(MessageRole.ASSISTANT, "", 0L, null, null, sources, trace, null, false, null, null, 15996);
                    StateUpdateLambda3 stateUpdate = new StateUpdateLambda3(traceVersionToken, traceRuntimeHolder, sources, trace, assistantMessage, assistantMessageId, currentTimeMillis);
                    ((ReducerStore) traceRuntimeHolder.primary).dispatch(de.Adapt.unary(stateUpdate));
                }
                return unit;
            // Index 23 checks permission for the runtime identity and config. A
            // COROUTINE_SUSPENDED result is passed up so the caller suspends; any other result
            // becomes unit.
            case 23:
                ModelRuntimeIdentity runtimeIdentity = (ModelRuntimeIdentity) first;
                ModelConfig runtimeModelConfig = (ModelConfig) second;
                sd.d_2 permissionContinuation = (sd.d_2) third;
                Object verifyPermission = ReconciliationRunner.verifyPermission(((LocalAiRuntimeController) this.s_3).permissionGate, runtimeIdentity, runtimeModelConfig, permissionContinuation);
                return verifyPermission == td.a_2.COROUTINE_SUSPENDED ? verifyPermission : unit;
            // Any other index probes a remote endpoint from a DalveBexViewModel. A missing
            // endpoint client is checked before the endpoint text, so BACKEND_UNAVAILABLE is
            // reported instead of INPUT_INVALID when both apply.
            default:
                String endpoint = (String) first;
                String probeDetail = (String) second;
                boolean probeEnabled = ((Boolean) third).booleanValue();
                ee.l_2.i("p0", endpoint);
                final DalveBexViewModel dalveBexViewModel = (DalveBexViewModel) this.s_3;
                ChatStateHolder chatStateHolder = dalveBexViewModel.stepState;
                EndpointClient endpointClient = dalveBexViewModel.fileStore;
                if (endpointClient == null) {
                    FailedOutcome failedOutcome = new FailedOutcome("BACKEND_UNAVAILABLE", "\u8fdc\u7a0b\u63a2\u6d4b\u7aef\u53e3\u672a\u88c5\u914d");
                    chatStateHolder.getClass();
                    chatStateHolder.update(null, failedOutcome);
                } else if (ah.q_2.J0(endpoint)) {
                    FailedOutcome invalidOutcome = new FailedOutcome("INPUT_INVALID", "\u8bf7\u586b\u5199 ComfyUI endpoint");
                    chatStateHolder.getClass();
                    chatStateHolder.update(null, invalidOutcome);
                } else {
                    // The probe runs in a launched coroutine, and apply returns unit at once
                    // without waiting for it.
                    CoroutineLauncher.launch(androidx.lifecycle.m0_2.f(dalveBexViewModel), null, null, new QairtSecurityCheckCoroutine(dalveBexViewModel, endpoint, probeDetail, probeEnabled, endpointClient, null, 2), 3);
                }
                return unit;
        }
    }
}
