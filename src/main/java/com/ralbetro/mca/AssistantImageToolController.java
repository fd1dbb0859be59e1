/*
 * Drives image requests raised in a chat, mainly those an assistant's tool call makes, from
 * approval through to the assistant's continued reply. Requests live as GeneratedImageRequest
 * records inside messages of the ReducerStore state, found by id with
 * ImageBundleSupport.findRequestModelEntry. startImageGeneration and denyImageRequest act on a
 * request awaiting approval through the ImageToolPort built in the constructor. reportFinalStatus,
 * resumePendingTurn, retarget and continueAssistantImageToolTurn all end in completeImageToolTurn,
 * which feeds the tool result back to the cloud chat model. The shared GenerationSession supplies
 * a lock, a set of request ids being continued (pendingIds) and the in-memory pending turns by
 * request id (progressByRequest).
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

import app.agent.AgentTaskController;
import app.chat4.ActionInvoker;
import app.chat4.CallbackDispatcher;
import app.chat4.FieldSetter;
import checks.Checks;
import format.Strings;
import app.inference.ChatMessage2;
import app.inference.ChatToolCall;
import app.inference.ChatToolExchange;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationStatus;
import app.inference.CommitOutcome;
import app.inference.MessageRole;
import app.inference.ContinuationStatus;
import lists.Lists;
import app.agent2.AgentTransaction;
import sequences.SequenceIterator;
import sequence.SequenceUtils;
import sequence.TransformingSequence;
import app.service.AppServiceHub;
import text.StringUtils;
import util.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import app.task.SwitchTask;

public final class AssistantImageToolController {
    /**
     * Shared with imageTools: its lock guards pendingIds, and its progressByRequest maps an image
     * request id to the PendingAssistantImageToolTurn waiting on it.
     */
    public final GenerationSession admission;
    public final AutoApprovalStore chatImageToolAuthorizationStore;
    public final CallbackDispatcher chatMessageSink;
    /**
     * Receives each session list that completeImageToolTurn writes into the store, so sessions
     * changed there are also sent on.
     */
    public final CallbackDispatcher chatMessageWriter;
    /**
     * Called in completeImageToolTurn with seven arguments to start the assistant's follow-up
     * reply; its result is cast to Boolean and tells whether the reply started.
     */
    public final ForwardingSevenArgFunction chatRunner;
    public final ChatRequestHelper cloudChatProvider;
    public final com.google.android.play.core.assetpacks.internal.g chatContextComposer;
    public final ReducerStore idleStore;
    public final ActionInvoker imageRequestFactory;
    /**
     * Supplier whose get() is cast to AppServiceHub; completeImageToolTurn publishes its status
     * updates through that hub.
     */
    public final SwitchTask imageRequestPort;
    /**
     * imageRequestPort under the name ViewModelActionHandler 13 reads the chat image request port through (get():
     * the run hub, an AppServiceHub, its ChatRepository).
     */
    public final SwitchTask requestPortProvider;
    /** The chat image tool port (AgentTaskController's kind 6 layout), as ImageToolPort: ChatActionHandler's image retry reads it under that name. */
    public final imageport.ImageToolPort port;
    /**
     * Shows a message in completeImageToolTurn when the request's session is no longer the active
     * one.
     */
    public final MainViewModelFunctionRef notifier;
    public final ReducerStore store;
    /**
     * create() hands out a UiGenerationReservation for the reply, or null when none can be had,
     * which stops the continuation.
     */
    public final ChatStateRefresher toolCallFactory;
    /**
     * accept(reservation) gives back a reservation that completeImageToolTurn took but did not
     * pass on to a started reply.
     */
    public final FieldSetter toolCallReleaser;
    /**
     * The loading-toggle dispatcher passed as uiLoadingToggler; the constructor also wraps it as
     * jobCanceller.
     */
    public final CallbackDispatcher turnRecorder;
    /** The admission under the name TwoArgFunctionReference case 1 reads its pending image-tool turns through. */
    public final GenerationSession imageTools;
    /**
     * The store under the name ChatActionHandler's image cancel reads it by: ServiceWiring builds this controller over
     * a slice store (MainStore.select, a ReducerCallback), which is an EventBus; null for a plain store.
     */
    public final EventBus events;
    /**
     * turnRecorder under the name and form ChatActionHandler's image cancel uses: ServiceWiring builds it as
     * CallbackDispatcher 8 over the view model's cancelImageGenerationForJob (MainViewModelFunctionRef 6, bound in
     * ImageBundleSupport), so invoke(jobId) cancels that image job.
     */
    public final CallbackFunction jobCanceller;

    /**
     * Only four parameters are null-checked; the rest are stored as given. The admission and the
     * request port are each stored under two field names, and events is non-null only when the
     * store is also an EventBus.
     */
    public AssistantImageToolController(ReducerStore reducerStore, GenerationSession uiGenerationAdmission, AutoApprovalStore autoApprovalStore, ChatRequestHelper chatRequestHelper, com.google.android.play.core.assetpacks.internal.g chatContextComposer, SwitchTask imageJobPort, SwitchTask imageRequestPort, CallbackDispatcher uiCloudSender, ActionInvoker cloudWatcher, CallbackDispatcher uiToolSender, CallbackDispatcher uiLoadingToggler, ChatStateRefresher toolRequestBuilder, FieldSetter toolPersistence, MainViewModelFunctionRef notifier, ForwardingSevenArgFunction reportFailure) {
        Checks.checkNotNullParameter("admission", uiGenerationAdmission);
        Checks.checkNotNullParameter("chatImageToolAuthorizationStore", autoApprovalStore);
        Checks.checkNotNullParameter("cloudChatProvider", chatRequestHelper);
        Checks.checkNotNullParameter("chatContextComposer", chatContextComposer);
        this.store = reducerStore;
        this.admission = uiGenerationAdmission;
        this.imageTools = uiGenerationAdmission;
        this.chatImageToolAuthorizationStore = autoApprovalStore;
        this.cloudChatProvider = chatRequestHelper;
        this.chatContextComposer = chatContextComposer;
        this.imageRequestPort = imageRequestPort;
        this.requestPortProvider = imageRequestPort;
        this.chatMessageWriter = uiCloudSender;
        this.imageRequestFactory = cloudWatcher;
        this.chatMessageSink = uiToolSender;
        this.turnRecorder = uiLoadingToggler;
        this.events = reducerStore instanceof EventBus ? (EventBus) reducerStore : null;
        this.jobCanceller = new CallbackFunction(uiLoadingToggler);
        this.toolCallFactory = toolRequestBuilder;
        this.toolCallReleaser = toolPersistence;
        this.notifier = notifier;
        this.chatRunner = reportFailure;
        // idleStore and the port's store are both derived from the same reducerStore, each with
        // its own reducer and selector.
        this.idleStore = reducerStore.derive(new TuningStateReducer(18), new androidx.compose.foundation.lazy.layout.i1_2(3, (byte) 0));
        // The port is built over its own derived store and is given an AppLogger naming
        // continueAssistantImageToolTurn on this controller. startImageGeneration and
        // denyImageRequest report an assistant-made request's early outcome through the port's
        // chatClient.
        this.port = new imageport.ImageToolPort(reducerStore.derive(new TuningStateReducer(19), new androidx.compose.foundation.lazy.layout.i1_2(4, (byte) 0)), uiGenerationAdmission, imageJobPort, imageRequestPort, cloudWatcher, new AppLogger(2, this, AssistantImageToolController.class, "continueAssistantImageToolTurn", "continueAssistantImageToolTurn(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 0));
    }

    /**
     * Approves a request: it acts only when the request exists, belongs to the active chat
     * session, the selected model is ready and the status is AWAITING_APPROVAL, and otherwise
     * returns without change. It either fails the request at once, fails it after the hub refuses
     * it, or queues it as a job.
     */
    public final void startImageGeneration(String imageRequestId) {
        Checks.checkNotNullParameter("requestId", imageRequestId);
        AgentTaskController port = this.port;
        Checks.checkNotNullParameter("port", port);
        AppLogger chatClient = (AppLogger) port.chatClient;
        ReducerStore store = (ReducerStore) port.source;
        // The pair holds the owning chat session id first and the request record second; null when
        // no message in the state carries this id.
        Pair entry = ImageBundleSupport.findRequestModelEntry(store.state.getValue(), imageRequestId);
        if (entry != null) {
            String sessionId = (String) entry.getFirst();
            GeneratedImageRequest record = (GeneratedImageRequest) entry.getSecond();
            MainUiState state = store.state.getValue();
            if (Checks.areEqual(state.activeChatSessionId, sessionId) && ImageGenerationSupportKt.isSelectedModelReady(state)) {
                GenerationStatus status = record.status;
                CommitOutcome origin = record.origin;
                if (status == GenerationStatus.AWAITING_APPROVAL) {
                    Checks.checkNotNullParameter("chatSessionId", sessionId);
                    // The port's deserializer turns the record and session into a job spec; a null
                    // spec marks the request FAILED with a fixed message and no other model is
                    // tried.
                    ImageGenerationJobSpec outboundChatRequest = (ImageGenerationJobSpec) ((ActionInvoker) port.deserializer).invoke(record, sessionId);
                    if (outboundChatRequest == null) {
                        GeneratedImageRequest failedRequest = GeneratedImageRequest.copy(record, GenerationStatus.FAILED, "原生图模型已不可用，请恢复该模型后重试；未切换到其他模型。", null, null, null, null, null, null, null, null, null, false, 4194291);
                        port.postChatRequest(sessionId, imageRequestId, failedRequest);
                        // Only an assistant-made request reports the failure as status JSON, so
                        // the assistant's turn is not left waiting; a request from the user just
                        // keeps the FAILED record.
                        if (origin == CommitOutcome.ASSISTANT_TOOL) {
                            chatClient.invoke(imageRequestId, ImageSupport.statusJson("failed", failedRequest.message));
                            return;
                        }
                    } else {
                        // A fresh job id per approval, "ui-img-" followed by a random UUID, so two
                        // approvals of different requests never share a job.
                        String jobId = Strings.concat("ui-img-", UUID.randomUUID());
                        // The record turns QUEUED with the new job id before the hub is asked, so
                        // the chat shows progress while admission runs.
                        GeneratedImageRequest queuedRequest = GeneratedImageRequest.copy(record, GenerationStatus.QUEUED, "已确认，正在准备图片生成。", EmptyList.INSTANCE, jobId, null, null, null, null, null, null, null, false, 4194211);
                        port.postChatRequest(sessionId, imageRequestId, queuedRequest);
                        String prompt = record.prompt;
                        ImageSource inputDraft = outboundChatRequest.inputDraft;
                        LocalImageGenerationOptions options = outboundChatRequest.options;
                        Checks.checkNotNullParameter("prompt", prompt);
                        Checks.checkNotNullParameter("inputDraft", inputDraft);
                        Checks.checkNotNullParameter("options", options);
                        // A refusal replaces the QUEUED record with FAILED, using the state's
                        // current statusMessage when one is set and a fixed message otherwise.
                        if (!((AppServiceHub) ((SwitchTask) port.controller).get()).admitImageRequest(prompt, inputDraft, options, outboundChatRequest, jobId, sessionId, imageRequestId)) {
                            String statusMessage = store.state.getValue().statusMessage;
                            GeneratedImageRequest failedRequest = GeneratedImageRequest.copy(queuedRequest, GenerationStatus.FAILED, statusMessage == null ? "无法开始图片生成，请检查已选模型。" : statusMessage, null, null, null, null, null, null, null, null, null, false, 4194291);
                            port.postChatRequest(sessionId, imageRequestId, failedRequest);
                            if (origin == CommitOutcome.ASSISTANT_TOOL) {
                                chatClient.invoke(imageRequestId, ImageSupport.statusJson("failed", failedRequest.message));
                                return;
                            }
                        } else {
                            Checks.checkNotNullParameter("jobId", jobId);
                            // On admission, the job id is published against the session and
                            // request id, linking later job status to this request.
                            LocalImageSupport.publishJobStatus((AppServiceHub) ((SwitchTask) port.cache).get(), sessionId, imageRequestId, jobId);
                        }
                    }
                }
            }
        }
    }

    /**
     * The pending turn of a finished image request when none is held in memory (completeImageToolTurn's
     * AppLogger 1, after a restart): rebuilt from what the request recorded when the assistant's tool call
     * made it (ImageBundleSupport.handleAssistantImageToolCall): its tool call (id, generate_image, arguments),
     * cloud chat model and params, and the request's messages, the session's first toolRequestMessageCount
     * messages as long as they still hash to its fingerprint. Null when the record lacks any of them or the
     * session's messages have changed since.
     */
    public final PendingAssistantImageToolTurn restorePendingAssistantImageToolTurn(String chatSessionId, GeneratedImageRequest record) {
        Integer count = record.toolRequestMessageCount;
        if (record.toolCallId == null || record.toolChatModelId == null || record.toolParamsJson == null || count == null
                || record.toolRequestMessagesFingerprint == null) {
            return null;
        }
        List messages = null;
        // The loop has no break, so if two sessions share the id, the last one's messages are
        // used.
        for (Object item : store.state.getValue().chatSessions) {
            if (Checks.areEqual(((ChatSessionRecord) item).id, chatSessionId)) {
                messages = ((ChatSessionRecord) item).messages;
            }
        }
        // A session with fewer messages than were recorded cannot hold the request's history; for
        // example a count of 6 against 4 messages returns null.
        if (messages == null || messages.size() < count) {
            return null;
        }
        // The first count messages are copied into their own list, so the turn keeps that history
        // even if the session's list changes later.
        List history = new ArrayList(messages.subList(0, count));
        // The string serializeChatHistory builds from those messages must equal the recorded
        // fingerprint, ignoring case; any edit to them makes this fail and the turn is not
        // restored.
        if (!AssistantImageToolStepsKt.serializeChatHistory(history).equalsIgnoreCase(record.toolRequestMessagesFingerprint)) {
            return null;
        }
        app.inference.GenerationParams params = model.GenerationParamsTextKt.parseGenerationParams(record.toolParamsJson);
        // The turn holds one generate_image call whose id is also its primary id, so
        // completeImageToolTurn always finds the call in a restored turn.
        return new PendingAssistantImageToolTurn(record.imageRequestId, chatSessionId, history, params, record.toolChatModelId,
                Lists.singletonListOf(new ChatToolCall(record.toolCallId, "generate_image", record.toolArgumentsJson)), record.toolCallId);
    }

    /**
     * completeImageToolTurn under the name TwoArgFunctionReference 0 calls it by: the chat client the
     * controller reports a tool result through takes (image request id, status JSON), as this method does.
     */
    public final void retarget(String imageRequestId, String resultJson) {
        completeImageToolTurn(imageRequestId, resultJson);
    }

    /**
     * The image tool port's chat client (AppLogger 0, built in the constructor) reports an assistant's request that
     * ended without running (denied, or failed to start) with (image request id, status JSON): the turn goes on with it.
     */
    public final void continueAssistantImageToolTurn(String imageRequestId, String resultJson) {
        completeImageToolTurn(imageRequestId, resultJson);
    }

    /**
     * Feeds a finished request's result JSON into the assistant's next reply. The first block
     * claims the request id in pendingIds under the admission lock, so a second call for the same
     * id returns while the first is running. Every later exit frees that id, whether it returns
     * normally or throws. Before the reply starts, the session must still be active, the turn's
     * cloud chat model must be configured, nothing may be generating and a reservation must be
     * had.
     */
    public final void completeImageToolTurn(String imageRequestId, String resultJson) {
        Checks.checkNotNullParameter("requestId", imageRequestId);
        Checks.checkNotNullParameter("outputJson", resultJson);
        ReducerStore store = this.store;
        GenerationSession uiGenerationAdmission = this.admission;
        AppServiceHub serviceHub = (AppServiceHub) this.imageRequestPort.get();
        // A reference to restorePendingAssistantImageToolTurn on this controller, invoked below
        // with (sessionId, record) when no turn is in memory.
        AppLogger restoreTurn = new AppLogger(2, this, AssistantImageToolController.class, "restorePendingAssistantImageToolTurn", "restorePendingAssistantImageToolTurn(Ljava/lang/String;Lcom/ralbetro/core/engine/ChatGeneratedImageRequest;)Lcom/ralbetro/mca/PendingAssistantImageToolTurn;", 0, 0, 1);
        ChatStateRefresher functionalFactory = this.toolCallFactory;
        FieldSetter functionalReleaser = this.toolCallReleaser;
        MainViewModelFunctionRef notifier = this.notifier;
        CallbackDispatcher uiCloudSender = this.chatMessageWriter;
        ForwardingSevenArgFunction reportFailure = this.chatRunner;
        Checks.checkNotNullParameter("admission", uiGenerationAdmission);
        Checks.checkNotNullParameter("chatImageRequestPort", serviceHub);
        synchronized (uiGenerationAdmission.lock) {
            Pair pair = ImageBundleSupport.findRequestModelEntry(store.state.getValue(), imageRequestId);
            if (pair == null) {
                return;
            }
            GeneratedImageRequest record = (GeneratedImageRequest) pair.getSecond();
            if (record == null) {
                return;
            }
            // Only terminal requests proceed; Set.add returns false when the id is already
            // claimed, which makes this call a no-op.
            if (!CacheOps.isTerminal(record) || !uiGenerationAdmission.pendingIds.add(imageRequestId)) {
                return;
            }
        }
        // started becomes true once the reply runs, and the reservation then stays with it.
        // releaseReservation marks the exits that took a reservation but did not start.
        UiGenerationReservation reservation = null;
        boolean started = false;
        boolean releaseReservation = false;
        try {
            // Every exit of this block frees the request id below; a reservation is released unless the reply started.
            turn:
            {
                // The request is looked up again after the lock is released, since the state may
                // have changed in between.
                Pair entry = ImageBundleSupport.findRequestModelEntry(store.state.getValue(), imageRequestId);
                if (entry == null) {
                    break turn;
                }
                String sessionId = (String) entry.getFirst();
                GeneratedImageRequest record = (GeneratedImageRequest) entry.getSecond();
                PendingAssistantImageToolTurn pendingTurn = (PendingAssistantImageToolTurn) uiGenerationAdmission.progressByRequest.get(imageRequestId);
                // A turn held in memory wins; otherwise one is rebuilt from the record. When
                // neither exists, the result is still saved, the continuation is marked COMPLETED
                // with a notice, and any in-memory entry is dropped.
                if (pendingTurn == null) {
                    pendingTurn = (PendingAssistantImageToolTurn) restoreTurn.invoke(sessionId, record);
                    if (pendingTurn == null) {
                        LocalImageSupport.publishStatusUpdate(serviceHub, sessionId, imageRequestId, GeneratedImageRequest.copy(record, null, "图片已保存，但聊天上下文已变化，已跳过自动续答。你可以继续发送新消息。", null, null, null, null, null, null, null, resultJson, ContinuationStatus.COMPLETED, true, 1015799), null);
                        uiGenerationAdmission.progressByRequest.remove(imageRequestId);
                        break turn;
                    }
                }
                // Uses the newest copy of the record when it can still be found, so the result is
                // written over the current fields rather than the earlier copy.
                Pair latestEntry = ImageBundleSupport.findRequestModelEntry(store.state.getValue(), imageRequestId);
                if (latestEntry != null) {
                    GeneratedImageRequest latestRecord = (GeneratedImageRequest) latestEntry.getSecond();
                    if (latestRecord != null) {
                        record = latestRecord;
                    }
                }
                // Saves the result JSON on the request without changing its continuation status,
                // so the result survives whichever check below stops the reply.
                LocalImageSupport.publishStatusUpdate(serviceHub, sessionId, imageRequestId, GeneratedImageRequest.copy(record, null, null, null, null, null, null, null, null, null, resultJson, null, false, 4161535), null);
                MainUiState mainUiStateValue = store.state.getValue();
                // When another session is active the user is only told to go back; the in-memory
                // turn stays in progressByRequest, and hasPendingTurn still counts it.
                if (!Checks.areEqual(mainUiStateValue.activeChatSessionId, pendingTurn.chatSessionId)) {
                    notifier.showMessage("图片任务已结束；请回到原对话查看结果并继续聊天。");
                    break turn;
                }
                // A model counts only if its id matches the turn's cloudModelId, its kind is CHAT
                // and it is configured; otherwise a reducer action is dispatched and the turn
                // stops.
                List cloudModels = mainUiStateValue.cloudModels;
                boolean modelFound = false;
                if (cloudModels == null || !cloudModels.isEmpty()) {
                    Iterator it = cloudModels.iterator();
                    while (it.hasNext()) {
                        CloudModelRecord cloudModelRecord = (CloudModelRecord) it.next();
                        if (Checks.areEqual(cloudModelRecord.id, pendingTurn.cloudModelId) && cloudModelRecord.kind == DecodeContext.CHAT && cloudModelRecord.isConfigured()) {
                            modelFound = true;
                            break;
                        }
                    }
                }
                if (!modelFound) {
                    store.dispatch(new TuningStateReducer(20));
                    break turn;
                }
                // An ongoing generation stops the turn before a reservation is taken, so nothing
                // needs releasing.
                if (mainUiStateValue.isGenerating) {
                    store.dispatch(new TuningStateReducer(21));
                    break turn;
                }
                // A null reservation stops the turn with its own reducer action; there is nothing
                // to release.
                reservation = (UiGenerationReservation) functionalFactory.create();
                if (reservation == null) {
                    store.dispatch(new TuningStateReducer(22));
                    break turn;
                }
                // Picks the call matching primaryToolCallId; with none, the continuation is marked
                // FAILED and the reservation is released.
                ChatToolCall chatToolCall = null;
                Iterator it2 = pendingTurn.toolCalls.iterator();
                while (it2.hasNext()) {
                    ChatToolCall candidate = (ChatToolCall) it2.next();
                    if (Checks.areEqual(candidate.id, pendingTurn.primaryToolCallId)) {
                        chatToolCall = candidate;
                        break;
                    }
                }
                if (chatToolCall == null) {
                    LocalImageSupport.publishStatusUpdate(serviceHub, sessionId, imageRequestId, GeneratedImageRequest.copy(record, null, "找不到本次工具调用记录，无法恢复角色回复。", null, null, null, null, null, null, null, resultJson, ContinuationStatus.FAILED, false, 1015799), null);
                    releaseReservation = true;
                    break turn;
                }
                // Marks the continuation RUNNING before the reply starts, with a message
                // ChatDelegate.describeStatus derives from the record.
                LocalImageSupport.publishStatusUpdate(serviceHub, pendingTurn.chatSessionId, imageRequestId, GeneratedImageRequest.copy(record, null, ChatDelegate.describeStatus(record), null, null, null, null, null, null, null, resultJson, ContinuationStatus.RUNNING, true, 1015799), null);
                MainUiState mainUiState = store.state.getValue();
                // Appends an empty ASSISTANT message to the active messages as the slot for the
                // reply, then stores the upserted session under the CLOUD backend and the turn's
                // model. The same list is also dispatched to chatMessageWriter.
                ArrayList listPlus = CollectionUtils.plus(mainUiState.messages, new ChatMessage2(MessageRole.ASSISTANT, "", 0L, null, null, null, null, null, false, null, null, 16380));
                // The assistant id comes from the selected runtime, else from a snapshot of the
                // selected model, else from the state's selectedAssistantId.
                AssistantConversationSnapshot auxiliaryModelRuntime = ImageGenerationSupportKt.findSelectedRuntime(mainUiState);
                if (auxiliaryModelRuntime == null) {
                    AssistantDefaults selectedModel = ImageGenerationSupportKt.findSelectedModel(mainUiState);
                    auxiliaryModelRuntime = selectedModel != null ? ImageSupport.snapshotAssistantNow(selectedModel) : null;
                }
                String assistantId = auxiliaryModelRuntime == null ? mainUiState.selectedAssistantId : auxiliaryModelRuntime.assistantId;
                List sessions = SupportUtils.upsertSessionHistory(mainUiState.chatSessions, mainUiState, pendingTurn.chatSessionId, listPlus, assistantId, auxiliaryModelRuntime, ChatBackends.of(ChatBackend.CLOUD), pendingTurn.cloudModelId, 0L, 288);
                store.dispatch(de.Adapt.unary(new ListDispatcher(listPlus, sessions, 0)));
                uiCloudSender.dispatch(sessions);
                // Arguments: the turn's original messages, the reservation, one exchange pairing
                // the tool call with resultJson, the saved params, FALSE, the cloud model id and
                // the request id.
                Object result = reportFailure.invoke(pendingTurn.originalRequestMessages, reservation, Lists.singletonListOf(new ChatToolExchange(chatToolCall, resultJson)), pendingTurn.params, Boolean.FALSE, pendingTurn.cloudModelId, imageRequestId);
                started = (Boolean) result;
                // When the reply does not start, the continuation is marked FAILED and an
                // AgentTransaction stamped with the current time is dispatched for the session.
                // Any session list it returns is sent on, and the reservation is released below.
                if (!started) {
                    LocalImageSupport.publishStatusUpdate(serviceHub, pendingTurn.chatSessionId, imageRequestId, GeneratedImageRequest.copy(record, null, "角色回复未能启动，请检查云端模型后重试。", null, null, null, null, null, null, null, resultJson, ContinuationStatus.FAILED, false, 1015799), null);
                    String chatSessionId = pendingTurn.chatSessionId;
                    Checks.checkNotNullParameter("chatSessionId", chatSessionId);
                    long currentTimeMillis = System.currentTimeMillis();
                    List updatedSessions = (List) store.dispatchForResult(new AgentTransaction(chatSessionId, currentTimeMillis, 5));
                    if (updatedSessions != null) {
                        uiCloudSender.dispatch(updatedSessions);
                    }
                    releaseReservation = true;
                }
            }
        } catch (Throwable th) {
            // On an exception the reservation is released unless the reply had started, the id is
            // freed, and the throwable is rethrown unchanged.
            if (!started && reservation != null) {
                functionalReleaser.accept(reservation);
            }
            synchronized (uiGenerationAdmission.lock) {
                uiGenerationAdmission.pendingIds.remove(imageRequestId);
            }
            throw th;
        }
        // Normal exit: the reservation is released only on the paths that set the flag, then the
        // claimed id is freed.
        if (releaseReservation) {
            functionalReleaser.accept(reservation);
        }
        synchronized (uiGenerationAdmission.lock) {
            uiGenerationAdmission.pendingIds.remove(imageRequestId);
        }
    }

    /**
     * Reports a finished request's outcome as tool output. Nothing happens unless the selected
     * model is ready and the request is terminal. Status ordinals 0 to 2 return without reporting,
     * and 3 to 6 map to completed, failed, cancelled and interrupted.
     */
    public final void reportFinalStatus(String imageRequestId) {
        Checks.checkNotNullParameter("requestId", imageRequestId);
        StateSource state = this.store.state;
        if (ImageGenerationSupportKt.isSelectedModelReady(state.getValue())) {
            Pair pairFindRequestModelEntry = ImageBundleSupport.findRequestModelEntry(state.getValue(), imageRequestId);
            if (pairFindRequestModelEntry != null) {
                GeneratedImageRequest record = (GeneratedImageRequest) pairFindRequestModelEntry.getSecond();
                if (CacheOps.isTerminal(record)) {
                    String str;
                    switch (record.status.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            return;
                        case 3:
                            str = "completed";
                            break;
                        case 4:
                            str = "failed";
                            break;
                        case 5:
                            str = "cancelled";
                            break;
                        case 6:
                            str = "interrupted";
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                    // Output already saved on the record is passed on as it is; otherwise status
                    // JSON is built with a fixed English message, such as "failed" giving "Image
                    // generation failed.".
                    String outputJson = record.toolOutputJson;
                    if (outputJson == null) {
                        String message;
                        switch (str) {
                            case "cancelled":
                                message = "Image generation was cancelled.";
                                break;
                            case "completed":
                                message = "Image generated successfully.";
                                break;
                            case "interrupted":
                                message = "Image generation was interrupted.";
                                break;
                            default:
                                message = "Image generation failed.";
                                break;
                        }
                        outputJson = ImageSupport.statusJson(str, message);
                    }
                    completeImageToolTurn(imageRequestId, outputJson);
                }
            }
        }
    }

    /**
     * True when the selected session has an assistant-made request whose continuation is not
     * COMPLETED, or any in-memory pending turn for it; a null or blank id gives false.
     */
    public final boolean hasPendingTurn(String selectedSessionId) {
        MainUiState mainUiStateValue = this.store.state.getValue();
        Map pendingTurns = this.admission.progressByRequest;
        Checks.checkNotNullParameter("state", mainUiStateValue);
        Checks.checkNotNullParameter("pendingTurns", pendingTurns);
        if (selectedSessionId != null && !StringUtils.isBlank(selectedSessionId)) {
            ChatSessionRecord chatSessionRecord = null;
            Iterator it = mainUiStateValue.chatSessions.iterator();
            while (it.hasNext()) {
                ChatSessionRecord candidate = (ChatSessionRecord) it.next();
                if (Checks.areEqual(candidate.id, selectedSessionId)) {
                    chatSessionRecord = candidate;
                    break;
                }
            }
            List messages;
            // The active session is read from the live message list, and any other from its stored
            // record; an unknown session counts as empty.
            if (Checks.areEqual(mainUiStateValue.activeChatSessionId, selectedSessionId)) {
                messages = mainUiStateValue.messages;
            } else {
                messages = chatSessionRecord != null ? chatSessionRecord.messages : null;
                if (messages == null) {
                    messages = EmptyList.INSTANCE;
                }
            }
            if (messages == null || !messages.isEmpty()) {
                Iterator it2 = messages.iterator();
                while (it2.hasNext()) {
                    GeneratedImageRequest generatedImageRequest = ((ChatMessage2) it2.next()).generatedImageRequest;
                    if (generatedImageRequest != null && generatedImageRequest.origin == CommitOutcome.ASSISTANT_TOOL && generatedImageRequest.toolContinuationStatus != ContinuationStatus.COMPLETED) {
                        return true;
                    }
                }
            }
            // With no in-memory turns the answer is false without iterating; otherwise any turn
            // for this session gives true.
            Iterable listValues = (Iterable) pendingTurns.values();
            if (listValues instanceof Collection && ((Collection) listValues).isEmpty()) {
                return false;
            }
            Iterator it3 = listValues.iterator();
            while (it3.hasNext()) {
                if (Checks.areEqual(((PendingAssistantImageToolTurn) it3.next()).chatSessionId, selectedSessionId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Refuses a request under the same guards as startImageGeneration: active session, selected
     * model ready and status AWAITING_APPROVAL. It marks the request CANCELLED with a fixed
     * message.
     */
    public final void denyImageRequest(String imageRequestId) {
        Checks.checkNotNullParameter("requestId", imageRequestId);
        AgentTaskController port = this.port;
        Checks.checkNotNullParameter("port", port);
        ReducerStore source = (ReducerStore) port.source;
        Pair pairFindRequestModelEntry = ImageBundleSupport.findRequestModelEntry(source.state.getValue(), imageRequestId);
        if (pairFindRequestModelEntry != null) {
            String str = (String) pairFindRequestModelEntry.getFirst();
            GeneratedImageRequest record = (GeneratedImageRequest) pairFindRequestModelEntry.getSecond();
            MainUiState mainUiStateValue = source.state.getValue();
            if (Checks.areEqual(mainUiStateValue.activeChatSessionId, str) && ImageGenerationSupportKt.isSelectedModelReady(mainUiStateValue) && record.status == GenerationStatus.AWAITING_APPROVAL) {
                GeneratedImageRequest generatedImageRequestCopy = GeneratedImageRequest.copy(record, GenerationStatus.CANCELLED, "你拒绝了这次生图请求，未生成图片。", null, null, null, null, null, null, null, null, null, false, 4194291);
                port.postChatRequest(str, imageRequestId, generatedImageRequestCopy);
                // An assistant-made request reports status "denied" through the port's chatClient,
                // so the assistant is told its request was refused.
                if (record.origin == CommitOutcome.ASSISTANT_TOOL) {
                    String statusJson = ImageSupport.statusJson("denied", generatedImageRequestCopy.message);
                    ((AppLogger) port.chatClient).invoke(imageRequestId, statusJson);
                }
            }
        }
    }

    /**
     * Picks the first assistant-made request in the active session whose continuation is
     * NOT_STARTED and whose status is DONE, FAILED, CANCELLED or INTERRUPTED, and hands it to
     * reportFinalStatus. At most one request is resumed per call.
     */
    public final void resumePendingTurn() {
        MainUiState mainUiStateValue = this.store.state.getValue();
        Checks.checkNotNullParameter("state", mainUiStateValue);
        if (mainUiStateValue.activeChatSessionId != null) {
            TransformingSequence requests = SequenceUtils.map(CollectionUtils.asSequence(mainUiStateValue.messages), GeneratedImageRequestProperty.INSTANCE);
            SequenceIterator itIterator = new SequenceIterator(requests);
            GeneratedImageRequest record = null;
            while (itIterator.hasNext()) {
                GeneratedImageRequest candidate = (GeneratedImageRequest) itIterator.next();
                if (candidate.origin == CommitOutcome.ASSISTANT_TOOL && candidate.toolContinuationStatus == ContinuationStatus.NOT_STARTED && SetFactory.setOf(new GenerationStatus[]{GenerationStatus.DONE, GenerationStatus.FAILED, GenerationStatus.CANCELLED, GenerationStatus.INTERRUPTED}).contains(candidate.status)) {
                    record = candidate;
                    break;
                }
            }
            if (record != null) {
                String requestId = record.imageRequestId;
                // A match with a null imageRequestId is skipped and no later request is tried.
                if (requestId != null) {
                    reportFinalStatus(requestId);
                }
            }
        }
    }
}
