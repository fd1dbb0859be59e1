/*
 * Routes single-argument UI actions to a MainViewModel that is bound as the receiver, with the
 * opcode given at construction choosing which branch of invoke runs. Most branches read a
 * MainUiState snapshot from a state store or event bus, refuse to act while a generation, image
 * task or conversation mutation is running, and only then change state. Changes are written to
 * SharedPreferences or stores, pushed as reducer updates through an event bus, and any slow work
 * is handed to coroutines launched on a WorkScope. Every branch returns UnitValue.INSTANCE except
 * opcode 9, which returns a list of evidence items, and opcode 18, which returns a Boolean. The
 * larger image-request, message-deletion and library actions live in private helpers that the
 * matching switch cases call.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import app.ui.RuntimeActions;
import actions.SelectAssistantRef;
import appearance.AppearanceStore;
import app.chat3.ChatMessageIdentity;
import chatui.ChatPanelEvent;
import chatui.ChatUiEvent;
import app.chat3.ComposeUtilsKt;
import app.chat3.ContextSummaryEvidenceUiItem;
import chatui.RegenerateReply;
import chatui.ReplyAction;
import chatui.SessionReplyAction;
import collections.ArrayOps;
import collections.CollectionOps;
import collections.EmptyItems;
import collections.LazyRef;
import collections.MapSizing;
import collections.SizeOps;
import core.UnitValue;
import dispatch.DispatcherContext;
import kotlinx.coroutines.CoroutineDispatcher;
import functions.NullaryFunction;
import app.callbacks.UnaryFunction;
import imageport.ImageToolPort;
import importing.ImportTask;
import iterating.CheckedIterator;
import app.agent.AgentTaskController;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import library.ImageLibraryCommitPort;
import library.SessionDeleteUpdate;
import lists.TermMap;
import lists.TokenIterator;
import lists.TokenSet;
import locks.AsyncMutex;
import app.inference.ChatMessage2;
import app.inference.CompressionThreshold;
import app.inference.LoadState;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationParams;
import app.inference.ContinuationStatus;
import app.inference.GenerationStatus;
import app.inference.ContextSummaryEvidence;
import pending.MutationRef;
import runtime.Checks;
import runtime.FunctionReferenceBase;
import scopes.WorkScope;
import app.service.AppServiceHub;
import sets.SetBuilders;
import strings.StringOps;
import support.AppearanceRefreshTask;
import app.importer.KnowledgeBaseManager;
import support.NullableLists;
import text.Texts;
import theme.ThemeRefresher;
import updates.AuthorizationCleanupTask;
import updates.SuspendRunner;
import updates.ValueUpdate;
import com.ralbetro.mca.CallbackFunction;
import app.bridge2.ChatTaskCoroutine;
import wiring.ChatViewModelDependencies;
import wiring.GuardCheck;
import com.ralbetro.mca.ImageGenerationSupportKt;
import wiring.LazyFlag;
import wiring.ProfileKeySupplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import org.json.JSONArray;

/**
 * A bound function reference of arity one: every branch casts this.receiver to MainViewModel, so
 * an instance is only usable when it was built with a view model as the bound receiver and an
 * argument of the type that its opcode expects.
 */
public final class ChatActionHandler extends FunctionReferenceBase implements UnaryFunction {

    /**
     * Chooses the action in invoke. Values 0 to 28 have their own cases, and any other value falls
     * through to the default branch, which discards a translation draft.
     */
    public final int opcode;

    /**
     * The first seven arguments are reference metadata and go unchanged to FunctionReferenceBase.
     * Only the opcode is kept here, and it never changes after construction.
     */
    public ChatActionHandler(
        int arity,
        Object boundReceiver,
        Class owner,
        String name,
        String signature,
        int flags,
        int extraFlags,
        int opcode
    ) {
        super(arity, boundReceiver, owner, name, signature, flags, extraFlags);
        this.opcode = opcode;
    }

    /**
     * Opcode 25. It passes the id straight to the image tool controller's denyImageRequest and
     * returns no result of its own.
     */
    private final Object removeChatImage(Object p0) {
        String messageId = (String) p0;
        Checks.notNullParam("p0", messageId);
        MainViewModel $this$removeChatImage = (MainViewModel) this.receiver;
        Checks.notNullParam("<this>", $this$removeChatImage);
        $this$removeChatImage.features.imageTools.denyImageRequest(messageId);
        return UnitValue.INSTANCE;
    }

    /**
     * Opcode 27. It finds the stored image request whose imageRequestId equals the argument, moves
     * it back to QUEUED under a fresh job id, and asks the image service to admit it. When the
     * service refuses, the request is marked FAILED. A busy app, an unknown id or a request
     * outside the active chat session stops the retry early, each in its own way.
     */
    private final Object retryImageGeneration(Object p0) {
        String messageId = (String) p0;
        Checks.notNullParam("p0", messageId);
        MainViewModel $this$retryImageGeneration = (MainViewModel) this.receiver;
        Checks.notNullParam("<this>", $this$retryImageGeneration);
        ImageToolPort port = $this$retryImageGeneration.features.imageTools.port;
        Checks.notNullParam("port", port);
        // The port's events store is the derived ReducerStore AssistantImageToolController builds (not an EventBus):
        // its state is the root state, its updates reach the approval slice (TextTransformFunction 28 / 29).
        ReducerStore eventBus = (ReducerStore) port.events;
        // One snapshot supplies the busy flag, the active session and the lists searched below, so
        // the search and the session check agree with each other.
        MainUiState chatRequest = eventBus.state.current();
        boolean isBusy = chatRequest.generating;
        String activeSessionId = chatRequest.activeSessionId;
        // The retry can only go ahead when no chat generation is running and the admission worker
        // is absent or finished. In every other case control drops to the update built with 28 at
        // the end of the method.
        if (!isBusy) {
            dh.e1_2 activeJob = port.admission.worker;
            if (activeJob == null || !activeJob.isActive()) {
                // Look for the request in the stored sessions first.
                Iterator sessionIterator = chatRequest.sessions.iterator();
                Pair requestMessageEntry;
                Pair sessionMatch;
                do {
                    boolean hasNext = sessionIterator.hasNext();
                    // The entry is reset on every pass of the outer loop, so it stays null unless
                    // the fallback search below assigns it.
                    requestMessageEntry = null;
                    if (!hasNext) {
                        sessionMatch = null;
                        break;
                    }
                    ChatSessionRecord chatSessionRecord = (ChatSessionRecord) sessionIterator.next();
                    Iterator messageIterator = chatSessionRecord.messages.iterator();
                    Object candidate;
                    GeneratedImageRequest candidateRequest;
                    do {
                        if (!messageIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = messageIterator.next();
                        candidateRequest = ((ChatMessage2) candidate).imageRequest;
                    } while (!Checks.equal(candidateRequest != null ? candidateRequest.imageRequestId : null, messageId));
                    ChatMessage2 matchedMessage = (ChatMessage2) candidate;
                    if (matchedMessage != null) {
                        String sessionId = chatSessionRecord.id;
                        sessionMatch = new Pair(sessionId, matchedMessage);
                    } else {
                        sessionMatch = null;
                    }
                } while (sessionMatch == null);
                // When no stored session holds the request, the messages on screen are searched
                // instead and the match is credited to the active session. With no active session
                // id, this fallback yields nothing.
                if (sessionMatch == null) {
                    // Fall back to the messages currently shown.
                    Iterator messageIterator = chatRequest.messages.iterator();
                    Object candidate;
                    GeneratedImageRequest candidateRequest;
                    do {
                        if (!messageIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = messageIterator.next();
                        candidateRequest = ((ChatMessage2) candidate).imageRequest;
                    } while (!Checks.equal(candidateRequest != null ? candidateRequest.imageRequestId : null, messageId));
                    ChatMessage2 matchedMessage = (ChatMessage2) candidate;
                    if (matchedMessage != null && activeSessionId != null) {
                        requestMessageEntry = new Pair(activeSessionId, matchedMessage);
                    }
                } else {
                    requestMessageEntry = sessionMatch;
                }
                // When neither search finds the request, only a status message is shown. The
                // method returns here, so the update built with 28 is not sent.
                if (requestMessageEntry == null) {
                    eventBus.showStatus("\u627e\u4e0d\u5230\u8fd9\u6761\u56fe\u7247\u8bf7\u6c42\uff0c\u53ef\u80fd\u5df2\u4ece\u804a\u5929\u8bb0\u5f55\u5220\u9664\u3002");
                    return UnitValue.INSTANCE;
                }
                String sessionId2 = (String) requestMessageEntry.getFirst();
                ChatMessage2 messageEntry = (ChatMessage2) requestMessageEntry.getSecond();
                // The retry only acts when the request belongs to the session on screen and that
                // session is a chat session. For a request in another session the method quietly
                // returns.
                if (Checks.equal(activeSessionId, sessionId2) && ChatProfileResolver.isChatSession(chatRequest)) {
                    GeneratedImageRequest request = messageEntry.imageRequest;
                    if (request != null) {
                        // Each retry gets a new job id made of the fixed prefix and a random UUID,
                        // so it cannot collide with the id of an earlier attempt on the same
                        // request.
                        String jobId = "ui-img-" + UUID.randomUUID();
                        Checks.notNullParam("chatSessionId", sessionId2);
                        // The port's builder turns the request and its session into a job spec. A
                        // null result means no job can be built, and that case gets the update
                        // built with 29 instead of a queued request.
                        ImageGenerationJobSpec jobSpec = (ImageGenerationJobSpec) port.jobSpecBuilder.invoke(request, sessionId2);
                        if (jobSpec == null) {
                            eventBus.update(new TextTransformFunction(29));
                        } else {
                            GenerationStatus requestStatus = GenerationStatus.QUEUED;
                            ContinuationStatus imageStage = ContinuationStatus.NOT_STARTED;
                            // The copy marks the request QUEUED, resets its stage to NOT_STARTED,
                            // clears a list field and records the new job id. It is written back
                            // before admission, so the stored request already carries this job id
                            // when the service is called.
                            GeneratedImageRequest queuedRequest = GeneratedImageRequest.copy(request, requestStatus,
                                    "\u6b63\u5728\u91cd\u65b0\u6392\u961f\u751f\u6210\u56fe\u7247\u3002", EmptyItems.INSTANCE, jobId,
                                    null, null, null, null, null, null, imageStage, false, 1015715);
                            port.updateImageRequest(sessionId2, messageId, queuedRequest);
                            String prompt = request.prompt;
                            ImageSource inputDraft = jobSpec.inputDraft;
                            LocalImageGenerationOptions options = jobSpec.options;
                            Checks.notNullParam("prompt", prompt);
                            Checks.notNullParam("inputDraft", inputDraft);
                            Checks.notNullParam("options", options);
                            // Admission takes the prompt plus the input draft and options from the
                            // spec, together with the job, session and message ids. A false result
                            // means the job was not started.
                            if (!((AppServiceHub) port.imageService.get()).admitImageRequest(prompt, inputDraft, options, jobSpec, jobId, sessionId2, messageId)) {
                                GenerationStatus failedStatus = GenerationStatus.FAILED;
                                // The current state is read again instead of the earlier snapshot,
                                // so whatever status message exists now becomes the failure text.
                                // A fixed message is used when there is none.
                                String modelIssue = ((MainUiState) eventBus.state.current()).statusMessage;
                                // The failure copy is made from the queued copy, so the failed
                                // request still records the job id of this attempt.
                                port.updateImageRequest(sessionId2, messageId,
                                        GeneratedImageRequest.copy(queuedRequest, failedStatus,
                                        modelIssue == null
                                        ? "\u65e0\u6cd5\u5f00\u59cb\u56fe\u7247\u751f\u6210\uff0c\u8bf7\u68c0\u67e5\u5df2\u9009\u6a21\u578b\u3002"
                                        : modelIssue, null, null, null, null, null, null, null, null, null, false, 4194291));
                            } else {
                                Checks.notNullParam("jobId", jobId);
                                // After successful admission the job status is published for this
                                // session, message and job id, which links the running job to the
                                // chat message.
                                LocalImageSupport.publishJobStatus((AppServiceHub) port.jobStatusService.get(), sessionId2, messageId, jobId);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        // Reached when a generation is running or the admission worker is still active. Nothing is
        // queued; only this update is sent.
        eventBus.update(new TextTransformFunction(28));
        return UnitValue.INSTANCE;
    }

    /**
     * Opcode 28. It looks up the image request for the id in the current snapshot and acts only
     * when the request belongs to the active chat session. A request waiting for approval is
     * denied. Any other request is cancelled through its current job id.
     */
    private final Object cancelImageTask(Object p0) {
        String messageId = (String) p0;
        Checks.notNullParam("p0", messageId);
        MainViewModel $this$cancelImageTask = (MainViewModel) this.receiver;
        Checks.notNullParam("<this>", $this$cancelImageTask);
        AssistantImageToolController assistantImageToolController = $this$cancelImageTask.features.imageTools;
        EventBus eventBus = assistantImageToolController.events;
        CallbackFunction jobCanceller = assistantImageToolController.jobCanceller;
        // The lookup gives the request's session id and the request itself, or null when no
        // message carries it. A null result ends the method with no effect.
        Pair pairFindRequestModelEntry = ImageBundleSupport.findRequestModelEntry(eventBus.getSnapshot(), messageId);
        if (pairFindRequestModelEntry != null) {
            String requestSessionId = (String) pairFindRequestModelEntry.getFirst();
            GeneratedImageRequest request = (GeneratedImageRequest) pairFindRequestModelEntry.getSecond();
            MainUiState chatRequest = eventBus.getSnapshot();
            if (Checks.equal(chatRequest.activeSessionId, requestSessionId) && ChatProfileResolver.isChatSession(chatRequest)) {
                // A request still awaiting approval has no job yet, so it is denied through the
                // controller instead of being cancelled.
                if (request.status == GenerationStatus.AWAITING_APPROVAL) {
                    assistantImageToolController.denyImageRequest(messageId);
                } else {
                    String jobId = request.currentJobId;
                    // A null or blank job id cannot be passed to the canceller, so an error
                    // message is shown instead. A request that was never admitted reaches this
                    // branch.
                    if (jobId != null && !StringOps.isBlank(jobId)) {
                        jobCanceller.invoke(jobId);
                    } else {
                        eventBus.showError("\u627e\u4e0d\u5230\u8fd9\u6761\u56fe\u7247\u4efb\u52a1\u7684\u6267\u884c\u7f16\u53f7\uff0c\u8bf7\u5237\u65b0\u804a\u5929\u540e\u91cd\u8bd5\u3002");
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Opcode 26. The argument is a position in the visible message list. That position is turned
     * into a stable message identity, checked again against the latest state, and the message is
     * then removed by one atomic update on the conversation slice. Sessions are committed only
     * when that update reports a removal.
     */
    private final Object deleteMessage(Object p0) {
        int itemIndex = ((Number) p0).intValue();
        MainViewModel $this$deleteMessage = (MainViewModel) this.receiver;
        // The view model's mutation block is checked first. When it is set, the method does
        // nothing at all and shows no message.
        if (!$this$deleteMessage.isMutationBlocked()) {
            EventBus eventBus = ImageGenerationSupportKt.chatBus($this$deleteMessage.uiState);
            ProducerState producerState = eventBus.state;
            // Wraps the view model's reject check for use below. It is called later, after the
            // identity has been built, as a second gate just before the state is re-read.
            MainViewModelActionAdapter mainViewModelActionAdapter = new MainViewModelActionAdapter(0, $this$deleteMessage, MainViewModel.class, "rejectWhileConversationMutationInProgress",
                    "rejectWhileConversationMutationInProgress$app_release()Z", 0, 0, 17);
            ViewModelFunctionReference viewModelFunctionReference = new ViewModelFunctionReference(1, $this$deleteMessage, MainViewModel.class, "showStatus", "showStatus$app_release(Ljava/lang/String;)V", 0, 0, 7);
            IsChatImageRequestActiveRef isChatImageRequestActiveRef = IsChatImageRequestActiveRef.INSTANCE;
            // Pending assistant image tool turns are keyed by image request id. An entry is
            // removed here once its request goes away with the deleted message.
            ConcurrentHashMap pendingTurns = $this$deleteMessage.deps.imageTurns.pendingTurns;
            Checks.notNullParam("pendingAssistantImageToolTurns", pendingTurns);
            MainUiState chatRequest = (MainUiState) producerState.stateFlow().getValue();
            List messages = chatRequest.messages;
            String activeSessionId = chatRequest.activeSessionId;
            Checks.notNullParam("messages", messages);
            ChatMessageIdentity chatMessageIdentity;
            // An index outside the list, such as -1 or the list size, gives no identity, and the
            // method then ends with no effect.
            if (itemIndex >= 0 && itemIndex < messages.size()) {
                String id = ((ChatMessage2) messages.get(itemIndex)).id;
                int occurrence = 0;
                // Message ids may repeat, so the identity also records how many earlier messages
                // share the id. For example, with ids [a, b, a, c] and index 2 the id is a and the
                // occurrence is 1, which picks the second a.
                for (int i = 0; i < itemIndex; i++) {
                    if (Checks.equal(((ChatMessage2) messages.get(i)).id, id)) {
                        occurrence++;
                    }
                }
                chatMessageIdentity = new ChatMessageIdentity(occurrence, activeSessionId, id);
            } else {
                chatMessageIdentity = null;
            }
            if (chatMessageIdentity != null) {
                String sessionId = chatMessageIdentity.conversationId;
                // The state is read again so the session, generation and image checks below see
                // the latest value and not the one used to build the identity.
                MainUiState chatRequest2 = (MainUiState) producerState.stateFlow().getValue();
                if (!(Boolean) mainViewModelActionAdapter.invoke()) {
                    String latestSessionId = chatRequest2.activeSessionId;
                    List list2 = chatRequest2.messages;
                    // The deletion only goes ahead when the identity's session is still the active
                    // one and that session is a chat session. Otherwise nothing happens.
                    if (Checks.equal(sessionId, latestSessionId) && ChatProfileResolver.isChatSession(chatRequest2)) {
                        if (chatRequest2.generating) {
                            viewModelFunctionReference.invoke("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5220\u9664\u6d88\u606f");
                        } else {
                            // Resolves the identity against the latest message list, so a list
                            // that shifted since the index was taken still points at the same
                            // message. Null means the message is gone, and nothing is deleted.
                            Integer position = chatMessageIdentity.findMessageIndex(chatRequest2.activeSessionId, list2);
                            if (position != null) {
                                GeneratedImageRequest generatedImageRequest = ((ChatMessage2) list2.get(position)).imageRequest;
                                // A message tied to an image request that is still active cannot
                                // be deleted. A status message is shown and the list is left
                                // unchanged.
                                if (generatedImageRequest != null && (Boolean) isChatImageRequestActiveRef.invoke(generatedImageRequest)) {
                                    viewModelFunctionReference.invoke("\u8fd9\u6761\u6d88\u606f\u4ecd\u5173\u8054\u8fd0\u884c\u4e2d\u7684\u56fe\u7247\u4efb\u52a1\uff0c\u8bf7\u7b49\u4efb\u52a1\u7ed3\u675f\u540e\u518d\u5220\u9664\u3002");
                                } else {
                                    // The reasoning mode is captured before the update so the
                                    // session commit below uses the mode in force when the
                                    // deletion began.
                                    ConversationRollbackState reasoningMode = AppUpdateViewModel.reasoningModeOf(chatRequest2);
                                    // With no active session id, a freshly generated id is passed
                                    // to the deletion lambda in its place.
                                    String deleteSessionId = sessionId == null ? ComposeUtilsKt.randomId("toString(...)") : sessionId;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The deletion runs as one atomic state update that yields a
                                    // commit, or null when nothing was removed. Sessions are
                                    // committed only when a commit comes back. It runs on the
                                    // conversation slice (ServiceWiring.createPrefixReducer's reader
                                    // and writer), which the deletion reads.
                                    EventBus sessionBus = $this$deleteMessage.uiState.store.slice(new app.chat4.RunStateMapper(4), new app.settings2.ScreenLambdas(22));
                                    // The lambda receives the identity, the active-request test,
                                    // the session id and the current time. It returns a commit
                                    // describing the new sessions, or null when nothing was
                                    // removed.
                                    MessageDeleteCommit messageDeleteCommit = (MessageDeleteCommit) sessionBus.updateAndGet(new MultiCaseLambda(chatMessageIdentity, isChatImageRequestActiveRef, deleteSessionId, currentTimeMillis));
                                    if (messageDeleteCommit != null) {
                                        GeneratedImageRequest removedRequest = messageDeleteCommit.removedRequest;
                                        if (removedRequest != null) {
                                            // When the removed message carried an image request,
                                            // its pending tool turn is dropped by request id so
                                            // that no later step acts on a deleted message.
                                            PendingAssistantImageToolTurn removedTurn = (PendingAssistantImageToolTurn) pendingTurns.remove(removedRequest.imageRequestId);
                                        }
                                        // Persists the session list taken from the commit. The
                                        // trailing arguments are passed through unchanged.
                                        MainViewModel.commitSessions($this$deleteMessage, messageDeleteCommit.sessions, reasoningMode, false, null, null, 28);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Opcode 23. It launches a background task with the knowledge library port, a callback
     * context, the library id and the library event bus. Opcode 22 launches the same kind of task
     * but passes 0 instead of 2 to the callback context and 4 instead of 3 as the task argument.
     */
    private final Object reindexKnowledgeLibrary(Object p0) {
        String libraryId = (String) p0;
        Checks.notNullParam("p0", libraryId);
        MainViewModel $this$reindexKnowledgeLibrary = (MainViewModel) this.receiver;
        Checks.notNullParam("<this>", $this$reindexKnowledgeLibrary);
        AgentRunService agentRunService = (AgentRunService) $this$reindexKnowledgeLibrary.features.assistants;
        KnowledgeBaseManager knowledgeBaseManager = agentRunService.knowledgeLibraryPort;
        EventBus eventBus = agentRunService.libraryEvents;
        WorkScope workScope = agentRunService.scope;
        CallbackContext callbackContext = new CallbackContext(agentRunService, 2);
        Checks.notNullParam("knowledgeLibraryPort", knowledgeBaseManager);
        CoroutineDispatcher dispatcher = IoDispatchers.DEFAULT;
        CoroutineLauncher.launch(workScope, DispatcherContext.BACKGROUND, null, new RuntimeActions(knowledgeBaseManager, callbackContext, libraryId, eventBus, null, 3), 2);
        return UnitValue.INSTANCE;
    }

    // Runs the view-model action selected by opcode.
    @Override
    public final Object invoke(Object p0) {
        // The opcode is read once, and the switch below returns from every case.
        int code = opcode;
        // Scratch slot shared by several cases. Case 9 uses it for each built evidence entry, case
        // 20 for the matched model, and the default case compares against it when there is no
        // draft. It starts as null on every call.
        Object lookupResult = null;
        switch (code) {
            case 0:
                {
                    // Opcode 0 toggles the local API server. Turning the API on keeps the current
                    // REST setting, while turning it off also forces REST off, because REST here
                    // depends on the API being on.
                    boolean enabled = (Boolean) p0;
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    boolean restEnabled;
                    if (enabled) {
                        restEnabled = ((MainUiState) viewModel.uiState.current()).restEnabled;
                    } else {
                        restEnabled = false;
                    }
                    viewModel.setLocalServers(enabled, restEnabled);
                    viewModel.showStatus(enabled ? "\u6b63\u5728\u542f\u52a8\u672c\u673a API..."
                            : "\u6b63\u5728\u505c\u6b62\u672c\u673a API...");
                    // Applies the chosen pair of server states. The last argument is the text used
                    // if starting fails.
                    LocalServerSupport.applyServerState(viewModel, enabled, restEnabled, "\u672c\u673a API \u542f\u52a8\u5931\u8d25");
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Opcode 1 toggles LAN REST. Turning REST on forces the API on as well;
                    // turning it off leaves the API as it was. For example, with the API currently
                    // off, enabling REST gives (api true, rest true) and disabling gives (api
                    // false, rest false).
                    boolean enabled = (Boolean) p0;
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    boolean apiEnabled;
                    if (!enabled && !((MainUiState) viewModel.uiState.current()).apiEnabled) {
                        apiEnabled = false;
                    } else {
                        apiEnabled = true;
                    }
                    viewModel.setLocalServers(apiEnabled, enabled);
                    viewModel.showStatus(enabled ? "\u6b63\u5728\u5f00\u653e\u5c40\u57df\u7f51 REST..."
                            : "\u6b63\u5728\u5173\u95ed\u5c40\u57df\u7f51 REST...");
                    LocalServerSupport.applyServerState(viewModel, apiEnabled, enabled, "REST \u542f\u52a8\u5931\u8d25");
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // Opcode 2 stores the auto update check flag in preferences and state. Only
                    // turning it on starts an immediate check; turning it off cancels nothing.
                    boolean enabled = (Boolean) p0;
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    UpdateChecker updateChecker = viewModel.updateChecker;
                    updateChecker.prefs.edit().putBoolean("auto_check_enabled", enabled).apply();
                    updateChecker.state.modify(new FlagUpdate(enabled, 0));
                    if (enabled) {
                        updateChecker.checkNow();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    // Opcode 3. Enabling the persistent prefix cache applies at once. Disabling
                    // goes through the local data operation runner, and a status message is shown
                    // only when the runner returns null while a local data cleanup is running.
                    boolean enabled = (Boolean) p0;
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    if (enabled) {
                        viewModel.prefixCache.setEnabled(true);
                    } else {
                        if (viewModel.runLocalDataOperation(LocalDataOperation.PERSISTENT_PREFIX_CACHE, new MainViewModelTask(viewModel, 5)) == null && ((MainUiState) viewModel.uiState.current()).localDataCleanupRunning) {
                            viewModel.showStatus("\u672c\u673a\u6570\u636e\u6b63\u5728\u6e05\u7406\uff0c\u8bf7\u7a0d\u540e\u518d\u5173\u95ed\u6301\u4e45\u5316\u524d\u7f00\u7f13\u5b58");
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Opcode 4. The preference and the state flag are written only when the new
                    // value differs from the current one, so repeated taps with the same value do
                    // nothing.
                    boolean enabled = (Boolean) p0;
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    if (((MainUiState) viewModel.uiState.current()).chatLocalToolsEnabled != enabled) {
                        viewModel.application().getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
                                .putBoolean("chat_local_tools_enabled", enabled).apply();
                        viewModel.stateBus.update(new FlagUpdate(enabled, 13));
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    ChatUiEvent event = (ChatUiEvent) p0;
                    Checks.notNullParam("p0", event);
                    ChatProfileResolver.handleUiEvent((MainViewModel) this.receiver, event);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Opcode 6 activates the assistant whose id matches. An unknown id is ignored
                    // without any message.
                    String assistantId = (String) p0;
                    Checks.notNullParam("p0", assistantId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    Iterator iterator = ((MainUiState) viewModel.uiState.current()).assistants.iterator();
                    Object found;
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = candidate = iterator.next();
                    } while (!Checks.equal(((AssistantProfile) candidate).id, assistantId));
                    AssistantProfile assistant = (AssistantProfile) found;
                    if (assistant != null) {
                        viewModel.activateAssistant(assistant, true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Opcode 7 maps a percentage to a CompressionThreshold constant by its percent
                    // field. A value that matches no constant falls back to EIGHTY, and the stored
                    // preference is always the chosen constant's percent, never the raw argument.
                    int percent = ((Number) p0).intValue();
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    ContextSummarySettings summary = (ContextSummarySettings) viewModel.features.summary;
                    CompressionThreshold[] thresholds = CompressionThreshold.values();
                    int length = thresholds.length;
                    int i = 0;
                    CompressionThreshold threshold;
                    while (true) {
                        if (i >= length) {
                            threshold = null;
                            break;
                        }
                        threshold = thresholds[i];
                        if (threshold.percent == percent) {
                            break;
                        }
                        i++;
                    }
                    if (threshold == null) {
                        threshold = CompressionThreshold.EIGHTY;
                    }
                    summary.prefs.edit().putInt("threshold_percent", threshold.percent).apply();
                    summary.events.update(new ValueUpdate(threshold, 23));
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    // Opcode 8 sets the context summary model key, and does nothing while a
                    // generation is running. The keys current, deterministic and local are
                    // accepted as they are; any other key must name a usable cloud model.
                    String modelKey = (String) p0;
                    Checks.notNullParam("p0", modelKey);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    ContextSummarySettings summary = (ContextSummarySettings) viewModel.features.summary;
                    EventBus events = summary.events;
                    MainUiState state = events.getSnapshot();
                    if (!state.generating) {
                        if (!ArrayOps.setOf(new String[]{"current", "deterministic", "local"}).contains(modelKey)) {
                            // Cloud keys must name an enabled chat model.
                            List cloudModels = state.cloudModels;
                            // With an empty cloud model list no cloud key can match, so the call
                            // returns without storing anything.
                            if (cloudModels != null && cloudModels.isEmpty()) {
                                return UnitValue.INSTANCE;
                            }
                            // A cloud key must equal "cloud:" followed by a record's id, and that
                            // record must be a CHAT model that reports itself configured. For
                            // example, "cloud:m1" is accepted only if such a record has id m1. If
                            // the loop runs out, the key is rejected silently.
                            Iterator iterator = cloudModels.iterator();
                            CloudModelRecord cloudModel;
                            do {
                                if (!iterator.hasNext()) {
                                    return UnitValue.INSTANCE;
                                }
                                cloudModel = (CloudModelRecord) iterator.next();
                            } while (!modelKey.equals("cloud:" + cloudModel.id) || cloudModel.kind != DecodeContext.CHAT || !cloudModel.isConfigured());
                        }
                        // The key is saved before the state update, so preferences and state both
                        // hold it once the call returns.
                        summary.prefs.edit().putString("summary_model", modelKey).apply();
                        events.update(new KeyedLambda(modelKey, 25));
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Opcode 9 searches the active session's context summary evidence for a query
                    // and returns at most eight UI items. With no active session, no usable
                    // summary record or no query tokens, it returns an empty list.
                    String query = (String) p0;
                    Checks.notNullParam("p0", query);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    ContextSummarySettings summary = (ContextSummarySettings) viewModel.features.summary;
                    List result = EmptyItems.INSTANCE;
                    MainUiState state = summary.events.getSnapshot();
                    Iterable sessions = state.sessions;
                    GenerationParams params = state.generationParams;
                    Iterator iterator = sessions.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Checks.equal(((ChatSessionRecord) found).id, state.activeSessionId));
                    // The record belongs to the session whose id equals activeSessionId. If none
                    // matches, including when activeSessionId is null and no session id is null,
                    // the empty list is returned.
                    ChatSessionRecord session = (ChatSessionRecord) found;
                    if (session != null) {
                        // Uses the active conversation profile when there is one, and otherwise
                        // builds a profile from the active assistant. Both may be missing.
                        AssistantConversationSnapshot profile = ChatProfileResolver.activeProfile(state);
                        if (profile == null) {
                            AssistantProfile assistant = ChatProfileResolver.activeAssistant(state);
                            if (assistant != null) {
                                profile = AssistantProfiles.profileOf(assistant);
                            } else {
                                profile = null;
                            }
                        }
                        // The scope is the effective system prompt, after the profile is applied
                        // to the generation params, followed by a newline and the profile's extra
                        // prompt, with an empty string when there is none.
                        String systemPrompt = (profile != null ? profile.applyTo(params) : params).systemPrompt;
                        String extraPrompt;
                        if (profile != null) {
                            extraPrompt = profile.extraPrompt();
                        } else {
                            extraPrompt = null;
                        }
                        String scope = Texts.concat(systemPrompt, "\n", extraPrompt == null ? "" : extraPrompt);
                        Iterable records = session.contextSummaries;
                        List sessionMessages = session.messages;
                        Checks.notNullParam("records", records);
                        Checks.notNullParam("messages", sessionMessages);
                        Checks.notNullParam("scope", scope);
                        ArrayList activeRecords = new ArrayList<>();
                        // Only records that are both selected and ACTIVE are candidates, and the
                        // last one in list order is used.
                        for (Object element : records) {
                            SummaryCandidate candidate = (SummaryCandidate) element;
                            if (candidate.selected && candidate.state == SummaryCandidateState.ACTIVE) {
                                activeRecords.add(element);
                            }
                        }
                        SummaryCandidate record = (SummaryCandidate) CollectionOps.lastOrNull(activeRecords);
                        AppServiceHub evidenceIndex;
                        buildIndex: {
                            if (record != null) {
                                // A record whose scope or source messages no longer match the
                                // session is dropped. The search then runs against an empty index
                                // and finds nothing.
                                if (!record.appliesTo(scope, sessionMessages)) {
                                    record = null;
                                }
                                if (record != null) {
                                    // The id-to-message map is sized from the message count and
                                    // never below 16. A later message with a repeated id replaces
                                    // the earlier one in the map.
                                    int capacity = MapSizing.capacityFor(SizeOps.sizeOrDefault(sessionMessages, 10));
                                    int initialCapacity = capacity < 16 ? 16 : capacity;
                                    LinkedHashMap messagesById = new LinkedHashMap<>(initialCapacity);
                                    Iterator messageIterator = sessionMessages.iterator();
                                    while (messageIterator.hasNext()) {
                                        Object message = messageIterator.next();
                                        messagesById.put(((ChatMessage2) message).id, message);
                                    }
                                    Set recordMessageIds = CollectionOps.toSet(record.sourceMessageIds);
                                    Iterable evidenceItems = record.summary.evidence;
                                    ArrayList entries = new ArrayList<>();
                                    for (ContextSummaryEvidence evidence : (Iterable<ContextSummaryEvidence>) evidenceItems) {
                                        // Evidence whose source messages fail validation against
                                        // the map and the record's source ids is skipped and does
                                        // not become an entry.
                                        if (SummaryEvidenceIndex.isValid(evidence, messagesById, recordMessageIds)) {
                                            String firstMessageId = (String) CollectionOps.first(evidence.sourceMessageIds);
                                            // The entry id is a hash of a JSON array of the first
                                            // source message id, the offset and the text, for
                                            // example ["m1",42,"some text"]. The same evidence
                                            // therefore always gets the same id.
                                            String evidenceJson = new JSONArray().put(firstMessageId).put(evidence.sourceOffset).put(evidence.text).toString();
                                            Checks.notNullValue("toString(...)", evidenceJson);
                                            String entryId = SummaryEvidenceIndex.hash(evidenceJson);
                                            int version = record.version;
                                            LoadState kind = evidence.kind;
                                            String text = evidence.text;
                                            long timestamp = evidence.sourceCreatedAt;
                                            int position = evidence.sourceOffset;
                                            String note = evidence.supersedesEvidenceId;
                                            lookupResult = new EvidenceEntry(entryId, version, kind, text, firstMessageId, timestamp, position, note);
                                        }
                                        // The scratch slot is cleared after each evidence item, so
                                        // an invalid item cannot re-add the entry built for the
                                        // item before it.
                                        if (lookupResult != null) {
                                            entries.add(lookupResult);
                                        }
                                        lookupResult = null;
                                    }
                                    // The index is built from the valid entries in order.
                                    // Positions in its term index point into that same entries
                                    // list.
                                    evidenceIndex = new AppServiceHub(entries);
                                    break buildIndex;
                                }
                            }
                            evidenceIndex = new AppServiceHub(result);
                        }
                        // Tokens come from the query. A query that yields no tokens skips the
                        // search, leaving the result empty.
                        TokenSet tokens = SummaryEvidenceIndex.tokenize(query);
                        if (!tokens.items.isEmpty()) {
                            // Count token hits per indexed entry, then keep the best eight.
                            LinkedHashMap hitCounts = new LinkedHashMap<>();
                            Iterator tokenIterator = tokens.iterator();
                            while (((CheckedIterator) tokenIterator).hasNext()) {
                                String token = (String) ((TokenIterator) tokenIterator).next();
                                Set positions = (Set) ((TermMap) evidenceIndex.termIndex).get(token);
                                if (positions != null) {
                                    for (Number number : (Set<Number>) positions) {
                                        int entryPosition = number.intValue();
                                        // Each token adds one hit to every entry position that
                                        // contains it. For example, tokens red and car that both
                                        // occur in entry 3 give it a count of 2.
                                        hitCounts.put(entryPosition, ((Number) hitCounts.getOrDefault(entryPosition, 0)).intValue() + 1);
                                    }
                                }
                            }
                            // The count entries are sorted by a chain of comparators built with
                            // the index, the outermost being created last, and only the first
                            // eight are kept.
                            Iterable hits = (Iterable) hitCounts.entrySet();
                            IndexedLambda baseOrder = new IndexedLambda(13);
                            RankComparator secondOrder = new RankComparator(baseOrder, evidenceIndex, 2);
                            RankComparator thirdOrder = new RankComparator(secondOrder, evidenceIndex, 0);
                            Iterable topHits = CollectionOps.take(CollectionOps.sortedWith(hits, new RankComparator(thirdOrder, evidenceIndex, 1)), 8);
                            int hitCount = SizeOps.sizeOrDefault(topHits, 10);
                            ArrayList matches = new ArrayList<>(hitCount);
                            result = matches;
                            for (Map.Entry entry : (Iterable<Map.Entry>) topHits) {
                                // Each kept position is turned back into its EvidenceEntry through
                                // the index's entries list.
                                matches.add((EvidenceEntry) evidenceIndex.entries.get(((Number) entry.getKey()).intValue()));
                            }
                        }
                        int resultSize = SizeOps.sizeOrDefault(result, 10);
                        ArrayList uiItems = new ArrayList<>(resultSize);
                        // Each entry becomes a UI item carrying its position, the name of its
                        // kind, its text and its message id. With no matches the returned list is
                        // empty.
                        for (EvidenceEntry entry : (List<EvidenceEntry>) result) {
                            String kindName = entry.kind.name();
                            String text = entry.text;
                            String messageId = entry.messageId;
                            int position = entry.position;
                            uiItems.add(new ContextSummaryEvidenceUiItem(position, kindName, text, messageId));
                        }
                        result = uiItems;
                    }
                    return result;
                }
            case 10:
                {
                    // Opcode 10. RegenerateReply is passed to regenerate, and SessionReplyAction
                    // is applied to the active session. Any other ReplyAction subtype throws.
                    ReplyAction action = (ReplyAction) p0;
                    Checks.notNullParam("p0", action);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    if (action instanceof RegenerateReply) {
                        viewModel.regenerate(((RegenerateReply) action).value);
                    } else {
                        if (!(action instanceof SessionReplyAction)) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        viewModel.sessionActions.apply(((MainUiState) viewModel.uiState.current()).activeSessionId, ((SessionReplyAction) action).value);
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    // Opcode 11 applies a UI style. The refresher runs only when the id differs
                    // from the snapshot's input field and the refresh flag returns true; the style
                    // update is sent in every case.
                    String styleId = (String) p0;
                    Checks.notNullParam("p0", styleId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    ChatAttachmentController attachments = (ChatAttachmentController) viewModel.features.imageLibrary;
                    EventBus events = attachments.events;
                    if (!styleId.equals(events.state.getSnapshot().input) && (Boolean) attachments.refreshFlag.invoke()) {
                        attachments.refresher.refresh();
                    }
                    UiStyle style = ChatStateMappers.styleFor(styleId);
                    events.update(new ValueUpdate(style, 20));
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    GenerationParams params = (GenerationParams) p0;
                    Checks.notNullParam("p0", params);
                    GenerationParamsSupport.applyParams((MainViewModel) this.receiver, params);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    // Opcode 13 sets the reasoning mode. For the cloud backend nothing changes and
                    // only an explanatory status message is shown, because the provider controls
                    // that behavior.
                    app.inference.ReasoningMode mode = (app.inference.ReasoningMode) p0;
                    Checks.notNullParam("p0", mode);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    UiStateStore stateHolder = viewModel.uiState;
                    MainUiState state = stateHolder.current();
                    Application application = viewModel.application();
                    ModelGenerationProfileStore profileStore = viewModel.profileStore;
                    EventBus events = ImageGenerationSupportKt.settingsBus(stateHolder);
                    ViewModelFunctionReference showStatus = new ViewModelFunctionReference(1, viewModel, MainViewModel.class, "showStatus", "showStatus$app_release(Ljava/lang/String;)V", 0,
                            0, 15);
                    Checks.notNullParam("state", state);
                    GenerationParams defaults = state.generationParams;
                    Checks.notNullParam("modelGenerationProfileStore", profileStore);
                    InferenceBackend backend = state.backend;
                    if (backend == InferenceBackend.CLOUD) {
                        showStatus.invoke("\u4e91\u7aef\u6a21\u578b\u7684\u601d\u8003\u6a21\u5f0f\u7531\u670d\u52a1\u5546\u548c\u5177\u4f53\u6a21\u578b\u51b3\u5b9a\uff0cMCA \u4f1a\u9ed8\u8ba4\u6309\u5f00\u542f\u5904\u7406\uff1b\u5982\u9700\u5173\u95ed\u6216\u8c03\u6574\uff0c\u8bf7\u5728\u4e91\u7aef\u6a21\u578b\u914d\u7f6e\u4e2d\u8bbe\u7f6e\u76f8\u5173\u53c2\u6570\u3002");
                    } else {
                        // The first copy sets the new mode and a flag that is true only for OFF.
                        // The second copy then sets the output limit derived from the first, so
                        // the limit follows the new mode.
                        GenerationParams withMode = GenerationParams.copy(state.generationParams, 0, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                                null, null, mode, mode == app.inference.ReasoningMode.OFF, 32767);
                        GenerationParams adjusted = GenerationParams.copy(withMode, 0, withMode.derivedOutputLimit(), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                                null, null, null, null, false, 131069);
                        String modelKey = ModelKeys.activeModelKey(state);
                        Checks.notNullParam("backend", backend);
                        Checks.notNullParam("defaults", defaults);
                        String profileKey = GenerationParamsSupport.profileKey(backend, modelKey);
                        // The new values are merged over the stored profile for this backend and
                        // model, or over the current params when there is no profile key.
                        GenerationParams merged = LocalImageSupport.mergeParams(profileKey == null ? defaults : profileStore.load(profileKey, defaults), defaults, adjusted);
                        String saveKey = GenerationParamsSupport.profileKey(backend, ModelKeys.activeModelKey(state));
                        if (saveKey != null) {
                            // The merged params are saved to the model profile before the active
                            // assistant's settings are applied, so assistant-specific values stay
                            // out of the stored model profile.
                            profileStore.save(saveKey, merged);
                        }
                        AssistantProfile assistant = ChatProfileResolver.activeAssistant(state);
                        if (assistant != null) {
                            merged = GenerationParamsSupport.withAssistant(assistant, merged);
                        }
                        // The assistant-adjusted params are persisted app-wide and then pushed to
                        // state together with the mode.
                        GenerationParamsSupport.persist(application, merged);
                        events.update(new ParamsUpdate(16, merged, mode));
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    String modelId = (String) p0;
                    Checks.notNullParam("p0", modelId);
                    LocalModelActions.select((MainViewModel) this.receiver, modelId);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    // Opcode 15 uploads an attachment from a URI. It is refused with a status
                    // message while a generation is running. Otherwise the content resolver,
                    // appearance store, asset mutex, asset directory, commit port, both callbacks
                    // and both reporters are handed to one background task.
                    String uri = (String) p0;
                    Checks.notNullParam("p0", uri);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    ChatAttachmentController attachments = (ChatAttachmentController) viewModel.features.imageLibrary;
                    EventBus events = attachments.events;
                    WorkScope scope = (WorkScope) attachments.scope;
                    ContentResolver contentResolver = ((McaApplication) attachments.application).getContentResolver();
                    Checks.notNullValue("getContentResolver(...)", contentResolver);
                    AsyncMutex imageAssetMutex = (AsyncMutex) attachments.imageAssetMutex;
                    File imageAssetDirectory = (File) attachments.imageAssetDirectory;
                    ImageLibraryCommitPort commitPort = (ImageLibraryCommitPort) attachments.imageLibraryCommitPort.get();
                    // The chat appearance store is the chat session coordinator's (the first commit read it from features.attachments).
                    AppearanceStore appearanceStore = ((AgentRunService) viewModel.features.assistants).appearanceStore;
                    AttachmentCallback firstCallback = new AttachmentCallback(attachments, 0);
                    AttachmentCallback secondCallback = new AttachmentCallback(attachments, 1);
                    StatusReporter statusReporter = attachments.statusReporter;
                    StatusReporter uploadReporter = attachments.uploadReporter;
                    Checks.notNullParam("imageAssetWriteMutex", imageAssetMutex);
                    Checks.notNullParam("imageAssetDirectory", imageAssetDirectory);
                    Checks.notNullParam("imageLibraryCommitPort", commitPort);
                    if (((MainUiState) events.state.source.getValue()).generating) {
                        statusReporter.invoke("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u4e0a\u4f20\u6587\u4ef6");
                    } else {
                        CoroutineDispatcher dispatcher = IoDispatchers.DEFAULT;
                        CoroutineLauncher.launch(scope, DispatcherContext.BACKGROUND, null,
                                new UploadAttachmentTask(uri, contentResolver, appearanceStore, imageAssetMutex, imageAssetDirectory, events, uploadReporter, commitPort, firstCallback, secondCallback, statusReporter, null), 2);
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    // Opcode 16 deletes a whole chat session. It is blocked by the mutation gate,
                    // a running generation and any unfinished image task for that session. Then it
                    // drops the session, adds a replacement when the active one is deleted, clears
                    // related pending work, commits the list and launches cleanup tasks.
                    String sessionId = (String) p0;
                    Checks.notNullParam("p0", sessionId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    if (!viewModel.isMutationBlocked()) {
                        EventBus events = ImageGenerationSupportKt.chatBus(viewModel.uiState);
                        WorkScope scope = androidx.lifecycle.m0_2.f(viewModel);
                        MainViewModelActionAdapter rejectWhileMutating = new MainViewModelActionAdapter(0, viewModel, MainViewModel.class, "rejectWhileConversationMutationInProgress",
                                "rejectWhileConversationMutationInProgress$app_release()Z", 0, 0, 16);
                        ViewModelFunctionReference showStatus = new ViewModelFunctionReference(1, viewModel, MainViewModel.class, "showStatus", "showStatus$app_release(Ljava/lang/String;)V",
                                0, 0, 6);
                        ChatViewModelDependencies deps = viewModel.deps;
                        UniqueTokenSet compressionRequests = deps.manualCompression;
                        ConcurrentHashMap pendingTurns = deps.imageTurns.pendingTurns;
                        AgentRunService agentRunService = (AgentRunService) viewModel.features.assistants;
                        WorldBookCleanupRef queueWorldBookCleanup = new WorldBookCleanupRef(2, agentRunService, AgentRunService.class, "queueWorldBookCleanup",
                                "queueWorldBookCleanup(Lcom/ralbetro/mca/WorldBookScope;Ljava/util/Set;)V", 0, 0, 25);
                        ChatImageToolAuthorizationStore authorizationStore = deps.imageToolAuthorizations;
                        DeletionFollowUp followUp = new DeletionFollowUp(viewModel, null);
                        Checks.notNullParam("manualContextCompressionRequests", compressionRequests);
                        Checks.notNullParam("pendingAssistantImageToolTurns", pendingTurns);
                        Checks.notNullParam("chatImageToolAuthorizationStore", authorizationStore);
                        MainUiState state = (MainUiState) events.state.stateFlow().getValue();
                        // A second gate after the mutation block check. When it rejects, the
                        // method returns without a message.
                        if (!(Boolean) rejectWhileMutating.invoke()) {
                            if (!state.generating) {
                                Iterator iterator = state.sessions.iterator();
                                Object found;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                } while (!Checks.equal(((ChatSessionRecord) found).id, sessionId));
                                // A session id that is not in the list ends the call with no
                                // effect.
                                if ((ChatSessionRecord) found != null) {
                                    if (!ImageBundleSupport.hasRunningImageTask(viewModel.uiState.current(), sessionId)) {
                                        List imageTasks = state.imageTasks;
                                        checkTasks: {
                                            // Any image task that is not terminal and whose spec
                                            // names this session blocks the deletion with a status
                                            // message. An empty task list skips the scan.
                                            if (imageTasks == null || !imageTasks.isEmpty()) {
                                                Iterator taskIterator = imageTasks.iterator();
                                                ImageTask task;
                                                ImageGenerationJobSpec spec;
                                                do {
                                                    if (!taskIterator.hasNext()) {
                                                        break checkTasks;
                                                    }
                                                    task = (ImageTask) taskIterator.next();
                                                    spec = task.spec;
                                                } while (!Checks.equal(spec != null ? spec.chatSessionId : null, sessionId) || task.status.terminal);
                                                showStatus.invoke("\u8be5\u5bf9\u8bdd\u4ecd\u6709\u56fe\u7247\u4efb\u52a1\u6b63\u5728\u6267\u884c\uff0c\u8bf7\u7b49\u4efb\u52a1\u7ed3\u675f\u540e\u518d\u5220\u9664\u3002");
                                                return UnitValue.INSTANCE;
                                            }
                                        }
                                        ConversationRollbackState reasoningMode = AppUpdateViewModel.reasoningModeOf(state);
                                        boolean deletingActive = Checks.equal(state.activeSessionId, sessionId);
                                        ChatSessionRecord replacement;
                                        AssistantProfile assistant;
                                        // A replacement session is created only when the deleted
                                        // session is the active one and an active assistant
                                        // exists. It uses that assistant, the current backend key
                                        // and the active model key.
                                        if (deletingActive && (assistant = ChatProfileResolver.activeAssistant(state)) != null) {
                                            replacement = SessionFactory.newSession(assistant, BackendKeys.keyOf(state.backend), ModelKeys.activeModelKey(state));
                                        } else {
                                            replacement = null;
                                        }
                                        Iterable sessions = state.sessions;
                                        ArrayList remaining = new ArrayList<>();
                                        for (Object session : sessions) {
                                            if (!Checks.equal(((ChatSessionRecord) session).id, sessionId)) {
                                                remaining.add(session);
                                            }
                                        }
                                        // The remaining sessions plus the replacement, if any, are
                                        // sorted before being written to state and committed.
                                        List updatedSessions = ChatStateMappers.sortedSessions(CollectionOps.plus(remaining, NullableLists.of(replacement)));
                                        // A pending manual compression request for this session is
                                        // removed while the request set itself is locked. The id
                                        // is trimmed first, so "  s1 " removes s1, and an id that
                                        // is blank after trimming removes nothing.
                                        synchronized (compressionRequests) {
                                            String trimmed = StringOps.trim(sessionId).toString();
                                            if (trimmed != null) {
                                                if (StringOps.isBlank(trimmed)) {
                                                    trimmed = null;
                                                }
                                                if (trimmed != null) {
                                                    compressionRequests.entries.remove(trimmed);
                                                }
                                            }
                                        }
                                        // State is updated before the pending turns, world book
                                        // cleanup and session commit, so they run after the UI
                                        // already shows the deletion.
                                        events.update(new SessionDeleteUpdate(deletingActive, replacement, updatedSessions, sessionId));
                                        Collection turnEntries = pendingTurns.entrySet();
                                        KeyedLambda sessionMatcher = new KeyedLambda(sessionId, 13);
                                        // Drops every pending image tool turn that the matcher
                                        // ties to this session id.
                                        turnEntries.removeIf(new PredicateAdapter(0, sessionMatcher));
                                        queueWorldBookCleanup.invoke(ScopeKind.CHAT, SetBuilders.of(sessionId));
                                        MainViewModel.commitSessions(viewModel, updatedSessions, reasoningMode, false, null, null, 28);
                                        CoroutineDispatcher dispatcher = IoDispatchers.DEFAULT;
                                        // Authorization cleanup for the session runs on the
                                        // background dispatcher. The follow-up is launched
                                        // separately with no dispatcher given.
                                        CoroutineLauncher.launch(scope, DispatcherContext.BACKGROUND, null, new AuthorizationCleanupTask(authorizationStore, sessionId, null, 15), 2);
                                        CoroutineLauncher.launch(scope, null, null, new SuspendRunner(followUp, null, 12), 3);
                                    } else {
                                        showStatus.invoke("\u8be5\u5bf9\u8bdd\u4ecd\u6709\u56fe\u7247\u4efb\u52a1\u6b63\u5728\u6267\u884c\uff0c\u8bf7\u7b49\u4efb\u52a1\u7ed3\u675f\u540e\u518d\u5220\u9664\u3002");
                                    }
                                }
                            } else {
                                showStatus.invoke("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5220\u9664\u8bb0\u5f55");
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    // Opcode 17 passes the panel event to ChatPanelActions without checking it for
                    // null.
                    ChatPanelEvent event = (ChatPanelEvent) p0;
                    ChatPanelActions.handle((MainViewModel) this.receiver, event);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    // Opcode 18 runs the action only when the gate has no active mutation,
                    // returning true if it ran and false otherwise. The check and the action both
                    // happen under gate.lock, so another caller of this gate cannot slip in
                    // between them.
                    NullaryFunction action = (NullaryFunction) p0;
                    Checks.notNullParam("p0", action);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    ConversationMutationGate gate = viewModel.mutationGate;
                    boolean started;
                    synchronized (gate.lock) {
                        if (((MutationRef) gate.activeMutation).get() != null) {
                            started = false;
                        } else {
                            action.invoke();
                            started = true;
                        }
                    }
                    return started;
                }
            case 19:
                {
                    // Opcode 19 deletes an assistant. It refuses while the guard rejects, while a
                    // generation is running, or while the active session has a running image task.
                    // It then picks the next active assistant, saves the remaining list, switches
                    // params when needed, pushes the update and starts the cleanups.
                    String assistantId = (String) p0;
                    Checks.notNullParam("p0", assistantId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    AgentRunService agentRunService = (AgentRunService) viewModel.features.assistants;
                    EventBus events = agentRunService.assistantEvents;
                    AppServiceHub assistantStore = agentRunService.assistantStore;
                    ModelGenerationProfileStore profileStore = agentRunService.profileStore;
                    ChatSessionStore chatSessionStore = agentRunService.chatSessionStore;
                    Context context = agentRunService.context;
                    WorkScope scope = agentRunService.scope;
                    GuardCheck mutationGuard = agentRunService.mutationGuard;
                    StatusReporter statusReporter = agentRunService.statusReporter;
                    WorldBookCleanupRef queueWorldBookCleanup = new WorldBookCleanupRef(2, agentRunService, AgentRunService.class, "queueWorldBookCleanup",
                            "queueWorldBookCleanup(Lcom/ralbetro/mca/WorldBookScope;Ljava/util/Set;)V", 0, 0, 2);
                    WorldBookCleanupRef cleanupAfterCommit = new WorldBookCleanupRef(2, agentRunService, AgentRunService.class, "cleanupPendingWorldBooksAfterOwnerCommit",
                            "cleanupPendingWorldBooksAfterOwnerCommit(Lcom/ralbetro/mca/WorldBookScope;Ljava/util/Set;)V",
                            0, 0, 3);
                    SelectAssistantRef selectAssistant = new SelectAssistantRef(1, agentRunService, AgentRunService.class, "selectAssistant",
                            "selectAssistant(Ljava/lang/String;)V", 0, 0, 1);
                    CallbackFunction sessionsCallback = agentRunService.sessionsCallback;
                    AsyncMutex appearanceMutex = agentRunService.appearanceMutex;
                    AppearanceStore appearanceStore = agentRunService.appearanceStore;
                    ProfileKeySupplier profileKeySupplier = agentRunService.profileKeySupplier;
                    Checks.notNullParam("assistantStore", assistantStore);
                    Checks.notNullParam("modelGenerationProfileStore", profileStore);
                    Checks.notNullParam("chatSessionStore", chatSessionStore);
                    Checks.notNullParam("chatAppearanceMutex", appearanceMutex);
                    ProducerState producerState = events.state;
                    // The root state (the store is the assistant profile slice, whose flow and current() give the slice).
                    MainUiState state = producerState.getSnapshot();
                    if (!(Boolean) mutationGuard.invoke()) {
                        boolean generating = state.generating;
                        GenerationParams params = state.generationParams;
                        String activeAssistantId = state.activeAssistantId;
                        List assistants = state.assistants;
                        if (!generating) {
                            String activeSessionId = state.activeSessionId;
                            if (!ImageBundleSupport.hasRunningImageTask(producerState.getSnapshot(), activeSessionId)) {
                                // The default assistant cannot be deleted, and neither can the
                                // last one left. For example, deleting x from [x] or deleting
                                // default shows the same status message. An unknown id passes this
                                // check but then finds nothing and does nothing.
                                if (!assistantId.equals("default") && assistants.size() > 1) {
                                    Iterator iterator = assistants.iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!Checks.equal(((AssistantProfile) found).id, assistantId));
                                    AssistantProfile assistant = (AssistantProfile) found;
                                    if (assistant != null) {
                                        ArrayList remaining = new ArrayList<>();
                                        for (Object candidate : assistants) {
                                            if (!Checks.equal(((AssistantProfile) candidate).id, assistantId)) {
                                                remaining.add(candidate);
                                            }
                                        }
                                        // Pick the assistant that becomes active after the deletion.
                                        AssistantProfile nextAssistant;
                                        // When the active assistant is the one deleted, default
                                        // takes over, or the first remaining one if default is
                                        // missing. Otherwise the current active assistant stays,
                                        // or the first remaining one if it is not found. For
                                        // example, with [default, a, b] and a active, deleting a
                                        // picks default.
                                        if (Checks.equal(activeAssistantId, assistantId)) {
                                            Iterator remainingIterator = remaining.iterator();
                                            Object candidate;
                                            do {
                                                if (!remainingIterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = remainingIterator.next();
                                            } while (!Checks.equal(((AssistantProfile) candidate).id, "default"));
                                            nextAssistant = (AssistantProfile) candidate;
                                            if (nextAssistant == null) {
                                                nextAssistant = (AssistantProfile) CollectionOps.firstOrNull(remaining);
                                            }
                                        } else {
                                            Iterator remainingIterator = remaining.iterator();
                                            Object candidate;
                                            do {
                                                if (!remainingIterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = remainingIterator.next();
                                            } while (!Checks.equal(((AssistantProfile) candidate).id, activeAssistantId));
                                            nextAssistant = (AssistantProfile) candidate;
                                            if (nextAssistant == null) {
                                                nextAssistant = (AssistantProfile) CollectionOps.firstOrNull(remaining);
                                            }
                                        }
                                        // The remaining list is saved first. If saving throws, an
                                        // error update is pushed and the method returns before
                                        // anything else changes.
                                        try {
                                            assistantStore.saveAssistants(remaining);
                                        } catch (Throwable error) {
                                            events.update(new ErrorUpdate(error, 7));
                                            return UnitValue.INSTANCE;
                                        }
                                        boolean deletingActive = Checks.equal(activeAssistantId, assistantId);
                                        if (deletingActive && nextAssistant != null) {
                                            assistantStore.setActiveAssistant(nextAssistant.id);
                                        }
                                        String profileKey = (String) profileKeySupplier.invoke();
                                        GenerationParams storedParams = profileKey != null ? profileStore.load(profileKey, params) : params;
                                        // New params are built only when the active assistant
                                        // changes. They come from the stored model profile, or the
                                        // current params when there is no profile key, with the
                                        // next assistant applied. In every other case the current
                                        // params are kept.
                                        GenerationParams nextParams = deletingActive && nextAssistant != null ? GenerationParamsSupport.withAssistant(nextAssistant, storedParams) : params;
                                        if (deletingActive && nextAssistant != null) {
                                            Checks.notNullParam("params", nextParams);
                                            // Only a change of the active assistant rewrites the
                                            // stored params, in both the full JSON form and the
                                            // runtime JSON form.
                                            context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
                                                    .putString("params_json", LocalImageSupport.paramsToJson(nextParams))
                                                    .putString("runtime_params_json", RuntimeParamsJson.toJson(nextParams).toString()).apply();
                                        }
                                        List sessions = state.sessions;
                                        events.update(new AssistantDeleteUpdate(deletingActive, nextAssistant, assistant, remaining, nextParams, sessions, assistantId));
                                        CoroutineDispatcher dispatcher = IoDispatchers.DEFAULT;
                                        // Background work on the chat session store is launched
                                        // for the deleted assistant's id.
                                        CoroutineLauncher.launch(scope, DispatcherContext.BACKGROUND, null, new RuntimeActions(chatSessionStore, assistantId, events, null, 1), 2);
                                        ScopeKind worldBookScope = ScopeKind.ASSISTANT;
                                        queueWorldBookCleanup.invoke(worldBookScope, SetBuilders.of(assistantId));
                                        HashSet remainingIds = new HashSet<>();
                                        for (AssistantProfile remainingAssistant : (ArrayList<AssistantProfile>) remaining) {
                                            remainingIds.add(remainingAssistant.id);
                                        }
                                        // World book cleanup is queued for the deleted id, then
                                        // cleanup after the owner commit runs with the ids that
                                        // remain.
                                        cleanupAfterCommit.invoke(worldBookScope, remainingIds);
                                        // After a switch, the next assistant is selected and the
                                        // sessions callback receives null. Otherwise the callback
                                        // receives the session list from the snapshot.
                                        if (deletingActive && nextAssistant != null) {
                                            selectAssistant.invoke(nextAssistant.id);
                                            sessionsCallback.invoke(null);
                                        } else {
                                            sessionsCallback.invoke(sessions);
                                        }
                                        CoroutineLauncher.launch(scope, null, null, new AppearanceRefreshTask(appearanceMutex, appearanceStore, null), 3);
                                    }
                                } else {
                                    statusReporter.invoke("\u9ed8\u8ba4\u52a9\u624b\u4e0d\u80fd\u5220\u9664");
                                }
                            } else {
                                statusReporter.invoke("\u8bf7\u5148\u7ed3\u675f\u5f53\u524d\u89d2\u8272\u8bf7\u6c42\uff0c\u518d\u5220\u9664\u52a9\u624b\u3002");
                            }
                        } else {
                            statusReporter.invoke("\u8bf7\u5148\u7ed3\u675f\u5f53\u524d\u89d2\u8272\u8bf7\u6c42\uff0c\u518d\u5220\u9664\u52a9\u624b\u3002");
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    // Opcode 20 opens an assistant. It opens the assistant's latest session and
                    // loads that session's local model when needed. If the assistant has no
                    // session, it activates the assistant and then notifies the assistant service.
                    String assistantId = (String) p0;
                    Checks.notNullParam("p0", assistantId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    UiStateStore stateHolder = viewModel.uiState;
                    MainUiState state = stateHolder.current();
                    if (!viewModel.isMutationBlocked()) {
                        Iterator iterator = state.assistants.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Checks.equal(((AssistantProfile) found).id, assistantId));
                        AssistantProfile assistant = (AssistantProfile) found;
                        if (assistant != null) {
                            ChatSessionRecord session = SessionLookup.latestForAssistant(assistantId, state.sessions);
                            if (session != null) {
                                String sessionId = session.id;
                                // openSession is skipped when this session is already active under
                                // this assistant, so repeated taps do not reopen it.
                                if (!Checks.equal(sessionId, state.activeSessionId) || !Checks.equal(state.activeAssistantId, assistant.id)) {
                                    viewModel.openSession(sessionId);
                                }
                                // Load the session's local model when it is not the loaded one.
                                if (Checks.equal(((MainUiState) stateHolder.current()).activeSessionId, sessionId) && BackendKeys.backendOf(session.modelMode) == InferenceBackend.LOCAL) {
                                    String localModelId = session.modelId;
                                    // The model is loaded only when the session names one that
                                    // differs from the loaded model and a config with that id
                                    // exists. A missing config leaves the loaded model as it is.
                                    if (localModelId != null && !Checks.equal(((MainUiState) stateHolder.current()).loadedModelId, localModelId)) {
                                        Iterator modelIterator = ((MainUiState) stateHolder.current()).models.iterator();
                                        while (modelIterator.hasNext()) {
                                            Object candidate = modelIterator.next();
                                            if (Checks.equal(((app.models.ModelConfig) candidate).id, localModelId)) {
                                                lookupResult = candidate;
                                                break;
                                            }
                                        }
                                        app.models.ModelConfig modelEntry = (app.models.ModelConfig) lookupResult;
                                        if (modelEntry != null) {
                                            LocalModelActions.load(viewModel, modelEntry);
                                        }
                                    }
                                }
                            } else if (viewModel.activateAssistant(assistant, true)) {
                                ((AgentRunService) viewModel.features.assistants).onAssistantActivated(assistant);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    // Opcode 21 imports a character card from a URI. It is refused with a status
                    // message while a generation is running. Otherwise the import owner is taken
                    // at once and the import runs in a coroutine that finishes through the
                    // service's finish method.
                    String uri = (String) p0;
                    Checks.notNullParam("p0", uri);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    AgentRunService agentRunService = (AgentRunService) viewModel.features.assistants;
                    EventBus events = agentRunService.assistantEvents;
                    WorkScope scope = agentRunService.scope;
                    StatusReporter statusReporter = agentRunService.statusReporter;
                    MainViewModelActionAdapter importOwnerSupplier = agentRunService.importOwnerSupplier;
                    CharacterImportRef finishImport = new CharacterImportRef(3, agentRunService, AgentRunService.class, "finishCharacterCardImport",
                            "finishCharacterCardImport(Lcom/ralbetro/mca/CharacterCardParseResult;Lcom/ralbetro/mca/ContentImportOwner;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 0);
                    if (((MainUiState) events.state.source.getValue()).generating) {
                        statusReporter.invoke("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5bfc\u5165\u89d2\u8272\u5361");
                    } else {
                        OwnerKey importOwner = (OwnerKey) importOwnerSupplier.invoke();
                        CoroutineLauncher.launch(scope, null, null, new ImportTask(finishImport, importOwner, uri, null, 11), 3);
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    // Opcode 22. It matches opcode 23 except for the callback context and task
                    // arguments it passes.
                    String libraryId = (String) p0;
                    Checks.notNullParam("p0", libraryId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    AgentRunService agentRunService = (AgentRunService) viewModel.features.assistants;
                    KnowledgeBaseManager knowledgeBaseManager = agentRunService.knowledgeLibraryPort;
                    EventBus eventBus = agentRunService.libraryEvents;
                    WorkScope workScope = agentRunService.scope;
                    CallbackContext callbackContext = new CallbackContext(agentRunService, 0);
                    Checks.notNullParam("knowledgeLibraryPort", knowledgeBaseManager);
                    CoroutineDispatcher dispatcher = IoDispatchers.DEFAULT;
                    CoroutineLauncher.launch(workScope, DispatcherContext.BACKGROUND, null, new RuntimeActions(knowledgeBaseManager, callbackContext, libraryId, eventBus, null, 4), 2);
                    return UnitValue.INSTANCE;
                }
            case 23:
                return reindexKnowledgeLibrary(p0);
            case 24:
                {
                    // Opcode 24 passes the id to the image tool controller to start generation.
                    String messageId = (String) p0;
                    Checks.notNullParam("p0", messageId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    viewModel.features.imageTools.startImageGeneration(messageId);
                    return UnitValue.INSTANCE;
                }
            case 25:
                return removeChatImage(p0);
            case 26:
                return deleteMessage(p0);
            case 27:
                return retryImageGeneration(p0);
            case 28:
                return cancelImageTask(p0);
            default:
                {
                    // Any other opcode discards the active translation draft when its id equals
                    // the argument. With no active draft the argument is compared with null and
                    // never matches, so nothing happens.
                    String draftId = (String) p0;
                    Checks.notNullParam("p0", draftId);
                    MainViewModel viewModel = (MainViewModel) this.receiver;
                    Checks.notNullParam("<this>", viewModel);
                    TranslationController translation = TranslationController.of(viewModel);
                    TranslationDraft draft = translation.state.activeDraft;
                    if (Checks.equal(draft != null ? draft.id : lookupResult, draftId)) {
                        translation.discardDraft();
                        translation.status.invoke("\u8bd1\u6587\u8349\u7a3f\u5df2\u53d6\u6d88\uff0c\u539f\u6587\u5df2\u4fdd\u7559\u3002");
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
