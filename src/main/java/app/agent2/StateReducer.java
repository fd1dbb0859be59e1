/*
 * Bundles several callbacks behind one UnaryFunction; kind picks the callback, and five generic
 * slots are filled by each constructor in its own order. Kinds 0 and 1 run SQLite statements on
 * the connection passed in and return an Integer. Kinds 2 to 5 are state reducers that return the
 * input state unchanged when a sequence, version or session check fails, and otherwise return a
 * rebuilt copy. Kind 6 turns image-generation progress into a LocalImageProgress for a callback,
 * and any other kind writes one streamed item as an SSE chunk. The argument given to invoke must
 * have the type that the chosen branch casts it to.
 */
package app.agent2;

import app.bridge2.ViewModelActionDispatcher;
import androidx.media3.common.audio.k_2;
import androidx.media3.exoplayer.q0;
import mediatek.contract.AnimaGenerationProfile;
import mediatek.contract.AnimaProgress;
import mediatek.contract.AnimaRequest;
import app.callbacks.UnaryFunction;
import app.task.CollectionUtils2;
import com.ralbetro.mca.CacheOps;
import com.ralbetro.mca.ChatDelegate;
import com.ralbetro.mca.ChatImageRequestFields;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ConversationTraceFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.GenerationTracker;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.LocalApiApplyResult;
import com.ralbetro.mca.LocalApiSettingsFields;
import com.ralbetro.mca.LocalImageProgress;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelImportUtils;
import kotlin.Unit;
import app.agent3.EngineLifecycle;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import inference.GenerationEvent;
import com.ralbetro.mca.GenerationOutcome;
import inference.GenerationReducer;
import app.inference.MessageRole;
import app.inference.RuntimeHealthSnapshot;
import app.inference.RuntimeManager;
import lang.Intrinsics;
import dsh.model.ModelRequest;
import results.ResultUtils;
import app.runtime3.StringFormatter;
import app.importer.SharedHelpers;
import n6.Connection;
import sqlite.SQLiteStatement;
import app.chat2.ReasoningItem;
import app.chat2.SseWriter;
import streaming.StreamItem;
import app.chat2.TextItem;
import app.chat2.ToolCallDelta;
import strings.StringUtils;
import app.ui.DispatchingLambda;
import workflow.McpRunCoordinator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateReducer implements UnaryFunction {
    // Selects which of the bundled callbacks runs.
    public final int kind;
    /**
     * Slot whose meaning depends on kind: the extra bind list for kind 0, the invocation id for
     * kind 1, the tracker for kind 3, or the ModelRequest for the streaming path.
     */
    public final Object receiver;
    /**
     * Long argument that depends on kind. It is a bound time or updatedAt for kinds 0 and 1, a
     * sequence or version checked by kinds 2 to 4, a value passed into the record copy for kind 5,
     * a System.nanoTime start for kind 6, and the chunk creation time otherwise.
     */
    public final long timestamp;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets kind 7, which invoke handles in its default branch; createdAt goes into every chunk it
     * writes.
     */
    public StateReducer(McaServiceHub serviceHub, SseWriter writer, String chunkId, long createdAt, ModelRequest modelRequest) {
        this.kind = 7;
        this.secondArg = serviceHub;
        this.thirdArg = writer;
        this.firstArg = chunkId;
        this.timestamp = createdAt;
        this.receiver = modelRequest;
    }

    /**
     * Sets kind 1, the PROPOSED-to-VALIDATED update. invocationId is kept in receiver and bound
     * last as the WHERE key.
     */
    public StateReducer(String argumentsHash, String resourceFingerprint, String frozenArgumentsRef, String invocationId, long updatedAt) {
        this.kind = 1;
        this.firstArg = argumentsHash;
        this.secondArg = resourceFingerprint;
        this.thirdArg = frozenArgumentsRef;
        this.timestamp = updatedAt;
        this.receiver = invocationId;
    }

    /**
     * Sets kind 4. version is checked against isVersionCurrent, and value is the text written into
     * the matched assistant message.
     */
    public StateReducer(long version, McaServiceHub serviceHub, String sessionId, String messageId, String value) {
        this.kind = 4;
        this.receiver = serviceHub;
        this.timestamp = version;
        this.firstArg = sessionId;
        this.secondArg = messageId;
        this.thirdArg = value;
    }

    /**
     * Generic form with a caller-chosen kind whose argument types fit kind 0. first is the SQL,
     * second and third are bound at positions 1 and 3 with time at 2, and target must be a List of
     * strings.
     */
    public StateReducer(String first, String second, long time, String third, Object target, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.timestamp = time;
        this.thirdArg = third;
        this.receiver = target;
    }

    /**
     * Generic form with a caller-chosen kind whose slot types fit kinds 2, 5 and 6. Those branches
     * cast the four object slots to their own types, so a mismatch shows up as a
     * ClassCastException when invoke runs.
     */
    public StateReducer(long time, Object first, Object second, Object third, Object target, int kind) {
        this.kind = kind;
        this.timestamp = time;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.receiver = target;
    }

    /**
     * Sets kind 3. version is checked against the tracker before the event is applied.
     */
    public StateReducer(GenerationEvent event, String sessionId, GenerationOutcome outcome, GenerationTracker tracker, long version) {
        this.kind = 3;
        this.secondArg = event;
        this.firstArg = sessionId;
        this.thirdArg = outcome;
        this.receiver = tracker;
        this.timestamp = version;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch reads the slots in the order its constructor filled them, so the slot names
        // do not describe the values they hold.
        switch (this.kind) {
            case 0:
                final String sql = (String) this.firstArg;
                final String firstValue = (String) this.secondArg;
                final long boundTime = this.timestamp;
                final String secondValue = (String) this.thirdArg;
                final List extraValues = (List) this.receiver;
                Intrinsics.checkParameterNotNull("_connection", (Connection) obj);
                // Placeholders 1 to 3 get firstValue, boundTime and secondValue, and each extra
                // value fills 4 onward. sql therefore needs three plus extraValues.size()
                // parameters; for example, two extras bind at 4 and 5.
                SQLiteStatement statement = ((Connection) obj).prepare(sql);
                int changedRows;
                try {
                    statement.bindText(1, firstValue);
                    statement.bindLong(2, boundTime);
                    statement.bindText(3, secondValue);
                    int bindIndex = 4;
                    for (Object extraValue : extraValues) {
                        statement.bindText(bindIndex, (String) extraValue);
                        bindIndex++;
                    }
                    // A single step runs the write, and the Integer returned is k_2.j0 on the same
                    // connection, read before the statement is closed.
                    statement.step();
                    changedRows = k_2.j0((Connection) obj);
                } finally {
                    // Closing in finally releases the statement even when a bind or the step
                    // throws.
                    statement.close();
                }
                return Integer.valueOf(changedRows);
            case 1:
                final String argumentsHash = (String) this.firstArg;
                final String resourceFingerprint = (String) this.secondArg;
                final String frozenArgumentsRef = (String) this.thirdArg;
                final long updatedAt = this.timestamp;
                final String invocationId = (String) this.receiver;
                Intrinsics.checkParameterNotNull("_connection", (Connection) obj);
                // The status = 'PROPOSED' condition makes this a one-way transition. A row that is
                // already VALIDATED, or in any other state, is left alone, so a repeated call does
                // not touch it again.
                SQLiteStatement updateStatement = ((Connection) obj).prepare("UPDATE agent_invocations SET status = 'VALIDATED', argumentsHash = ?, resourceFingerprint = ?, frozenArgumentsRef = ?, updatedAt = ? WHERE invocationId = ? AND status = 'PROPOSED'");
                int updatedRows;
                try {
                    updateStatement.bindText(1, argumentsHash);
                    updateStatement.bindText(2, resourceFingerprint);
                    updateStatement.bindText(3, frozenArgumentsRef);
                    updateStatement.bindLong(4, updatedAt);
                    updateStatement.bindText(5, invocationId);
                    updateStatement.step();
                    updatedRows = k_2.j0((Connection) obj);
                } finally {
                    updateStatement.close();
                }
                return Integer.valueOf(updatedRows);
            case 2:
                McpRunCoordinator mcpRunCoordinator = (McpRunCoordinator) this.firstArg;
                RuntimeHealthSnapshot runtimeHealthSnapshot = (RuntimeHealthSnapshot) this.secondArg;
                MainUiState mainUiState = (MainUiState) this.thirdArg;
                LocalApiApplyResult localApiApplyResult = (LocalApiApplyResult) this.receiver;
                LocalApiSettingsFields localApiSettingsFields = (LocalApiSettingsFields) obj;
                AtomicLong atomicLong = (AtomicLong) mcpRunCoordinator.foregroundRecoverySequence;
                // timestamp holds the foregroundRecoverySequence value taken when this reducer was
                // built. If the sequence has moved on since then, this result is dropped by
                // returning the input unchanged.
                if (this.timestamp != atomicLong.get()) {
                    return localApiSettingsFields;
                }
                // Set when the worker session was lost while the loaded model still matches the UI.
                boolean sessionLost = (runtimeHealthSnapshot == null || !Intrinsics.areEqual(localApiSettingsFields.currentModel().loadedModelId, mainUiState.loadedModelId) || localApiSettingsFields.engineState.busy || ModelImportUtils.isOperationPending(localApiSettingsFields) || !Intrinsics.areEqual(((RuntimeManager) mcpRunCoordinator.engine).stateHolder.state.getValue(), runtimeHealthSnapshot.runtimeStats) || !runtimeHealthSnapshot.workerSessionLost) ? false : true;
                // enabled and running always come from the apply result. Only when sessionLost is
                // true and a model id is loaded does the lifecycle become UNLOADED and the status
                // message switch to the recovery notice. A non-null error message in the apply
                // result keeps the old status message in every case.
                return LocalApiSettingsFields.copy(localApiSettingsFields, localApiApplyResult.restEnabled, localApiApplyResult.running, null, null, sessionLost ? localApiSettingsFields.currentModel().loadedModelId != null ? EngineLifecycle.UNLOADED : localApiSettingsFields.engineLifecycle : localApiSettingsFields.engineLifecycle, localApiApplyResult.errorMessage != null ? localApiSettingsFields.statusMessage : sessionLost ? localApiSettingsFields.currentModel().loadedModelId != null ? "本地推理进程已被系统回收，将在下一次发送时自动恢复模型。" : localApiSettingsFields.statusMessage : localApiSettingsFields.statusMessage, 25);
            case 3:
                GenerationEvent generationEvent = (GenerationEvent) this.secondArg;
                String generationSessionId = (String) this.firstArg;
                GenerationOutcome generationOutcome = (GenerationOutcome) this.thirdArg;
                GenerationTracker generationTracker = (GenerationTracker) this.receiver;
                GenerationExecutionFields executionFields = (GenerationExecutionFields) obj;
                Intrinsics.checkParameterNotNull("state", executionFields);
                // With a stale version the state stays untouched. Otherwise the event is first
                // reduced into the state for the session, and then the outcome is attached to the
                // reduced result.
                return CacheOps.isCurrent(generationTracker, this.timestamp) ? ImageBundleSupport.withOutcome(GenerationReducer.apply(executionFields, generationEvent, generationSessionId), generationOutcome) : executionFields;
            case 4:
                McaServiceHub mcaServiceHub = (McaServiceHub) this.receiver;
                String traceSessionId = (String) this.firstArg;
                String assistantMessageId = (String) this.secondArg;
                String updatedValue = (String) this.thirdArg;
                ConversationTraceFields conversationTraceFields = (ConversationTraceFields) obj;
                Intrinsics.checkParameterNotNull("state", conversationTraceFields);
                List traceMessages = conversationTraceFields.messages;
                List traceSessions = conversationTraceFields.chatSessions;
                // Returns early unless the version is still current and the trace belongs to the
                // currently selected session, so updates from an older run or from another session
                // never land.
                if (!mcaServiceHub.isVersionCurrent(this.timestamp) || !Intrinsics.areEqual(ModelImportUtils.currentSessionId(conversationTraceFields), traceSessionId)) {
                    return conversationTraceFields;
                }
                // Find the last assistant message with the given id.
                ListIterator listIterator = traceMessages.listIterator(traceMessages.size());
                int messageIndex = -1;
                while (true) {
                    if (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        ChatMessage2 candidateMessage = (ChatMessage2) previous;
                        if (Intrinsics.areEqual(candidateMessage.messageId, assistantMessageId) && candidateMessage.role == MessageRole.ASSISTANT) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned; for example, with five messages and a match on the last
                            // one, it yields 4.
                            messageIndex = listIterator.nextIndex();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Linear search for the session record; sessionIndex ends at -1 when no record has
                // traceSessionId.
                Iterator sessionIterator = traceSessions.iterator();
                int sessionIndex = 0;
                while (true) {
                    if (sessionIterator.hasNext()) {
                        if (Intrinsics.areEqual(((ChatSessionRecord) sessionIterator.next()).id, traceSessionId)) {
                            break;
                        }
                        sessionIndex++;
                    } else {
                        sessionIndex = -1;
                        break;
                    }
                }
                if (messageIndex < 0 || sessionIndex < 0) {
                    return conversationTraceFields;
                }
                List<ChatMessage2> sessionMessages = ((ChatSessionRecord) traceSessions.get(sessionIndex)).messages;
                // The stored session must also contain the message id. An empty list or no match
                // returns the state unchanged.
                if (sessionMessages == null || !sessionMessages.isEmpty()) {
                    Iterator sessionMessageIterator = sessionMessages.iterator();
                    while (true) {
                        if (!sessionMessageIterator.hasNext()) {
                            return conversationTraceFields;
                        }
                        if (Intrinsics.areEqual(((ChatMessage2) sessionMessageIterator.next()).messageId, assistantMessageId)) {
                            Iterable messageIterable = traceMessages;
                            // Rebuilds the live message list, replacing only the element at
                            // messageIndex with a copy that carries updatedValue. All other
                            // elements are reused as they are.
                            ArrayList updatedMessages = new ArrayList(CollectionUtils2.sizeOrDefault(messageIterable, 10));
                            int messagePosition = 0;
                            for (Object messageItem : messageIterable) {
                                int nextMessagePosition = messagePosition + 1;
                                // Guards the position counter against int overflow before it is
                                // compared with an index.
                                if (messagePosition < 0) {
                                    SharedHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                ChatMessage2 updatedMessage = (ChatMessage2) messageItem;
                                if (messagePosition == messageIndex) {
                                    updatedMessage = ChatMessage2.copy(updatedMessage, null, null, null, 0L, null, null, null, null, null, false, updatedValue, 12287);
                                }
                                updatedMessages.add(updatedMessage);
                                messagePosition = nextMessagePosition;
                            }
                            Iterable sessionIterable = traceSessions;
                            ArrayList updatedSessions = new ArrayList(CollectionUtils2.sizeOrDefault(sessionIterable, 10));
                            int sessionPosition = 0;
                            for (Object sessionItem : sessionIterable) {
                                int nextSessionPosition = sessionPosition + 1;
                                if (sessionPosition < 0) {
                                    SharedHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                ChatSessionRecord chatSessionRecordCopy$default = (ChatSessionRecord) sessionItem;
                                if (sessionPosition == sessionIndex) {
                                    ChatSessionRecord chatSessionRecord = chatSessionRecordCopy$default;
                                    // The matched session record gets the rebuilt live list as its
                                    // messages, so the stored session now matches the live list.
                                    chatSessionRecordCopy$default = ChatSessionRecord.copy(chatSessionRecord, null, updatedMessages, false, 0L, null, null, null, null, null, null, 16379);
                                }
                                updatedSessions.add(chatSessionRecordCopy$default);
                                sessionPosition = nextSessionPosition;
                            }
                            Intrinsics.checkParameterNotNull("snapshot", conversationTraceFields.snapshot);
                            // Returns a new state object with the same snapshot; the input lists
                            // are not modified.
                            return new ConversationTraceFields(conversationTraceFields.snapshot, updatedMessages, updatedSessions);
                        }
                    }
                }
                return conversationTraceFields;
            case 5:
                String imageSessionId = (String) this.firstArg;
                String expectedSourceId = (String) this.secondArg;
                String imageRequestId = (String) this.thirdArg;
                GeneratedImageRequest generatedImageRequest = (GeneratedImageRequest) this.receiver;
                // Always returns a Pair of the state and the re-sorted session list. The second
                // element is null whenever nothing was rewritten.
                ChatImageRequestFields chatImageRequestFields = (ChatImageRequestFields) obj;
                Intrinsics.checkParameterNotNull("state", chatImageRequestFields);
                List currentMessages = chatImageRequestFields.messages;
                Iterator recordIterator = chatImageRequestFields.chatSessions.iterator();
                while (true) {
                    if (!recordIterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object candidateRecord = recordIterator.next();
                    if (Intrinsics.areEqual(((ChatSessionRecord) candidateRecord).id, imageSessionId)) {
                        obj = candidateRecord;
                        break;
                    }
                }
                ChatSessionRecord sessionRecord = (ChatSessionRecord) obj;
                // No record with imageSessionId means there is nothing to update.
                if (sessionRecord == null) {
                    return new Pair(chatImageRequestFields, null);
                }
                // Sessions with mixed assistant history skip all of this and reach the unchanged
                // result at the end.
                if (!sessionRecord.mixedAssistantHistory) {
                    String assistantId = sessionRecord.assistantId;
                    // Requires the record's assistantId to be set and equal to its assistant
                    // snapshot's id. A missing snapshot counts as a mismatch.
                    if (assistantId == null || !Intrinsics.areEqual((sessionRecord.assistantSnapshot != null ? sessionRecord.assistantSnapshot.assistantId : null), assistantId)) {
                        return new Pair(chatImageRequestFields, null);
                    }
                    // Reads the live message list when the image session is the current one, and
                    // the record's stored list otherwise.
                    List<ChatMessage2> sourceMessages = Intrinsics.areEqual(ModelImportUtils.currentSessionId(chatImageRequestFields), imageSessionId) ? currentMessages : sessionRecord.messages;
                    // When expectedSourceId is given, the first message carrying this request id
                    // must exist. Its sourceId must equal expectedSourceId unless it is null or
                    // blank, which passes. For example, sourceId "a" against expected "b" aborts
                    // the update.
                    if (expectedSourceId != null) {
                        Iterator sourceIterator = sourceMessages.iterator();
                        while (true) {
                            if (!sourceIterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object candidateSource = sourceIterator.next();
                            GeneratedImageRequest candidateRequest = ((ChatMessage2) candidateSource).imageRequest;
                            if (Intrinsics.areEqual(candidateRequest != null ? candidateRequest.imageRequestId : null, imageRequestId)) {
                                obj = candidateSource;
                                break;
                            }
                        }
                        ChatMessage2 matchedMessage = (ChatMessage2) obj;
                        if (matchedMessage == null) {
                            return new Pair(chatImageRequestFields, null);
                        }
                        GeneratedImageRequest matchedRequest = matchedMessage.imageRequest;
                        if (matchedRequest == null) {
                            return new Pair(chatImageRequestFields, null);
                        }
                        String sourceId = matchedRequest.currentJobId;
                        if (sourceId != null && !StringUtils.isBlank(sourceId) && !sourceId.equals(expectedSourceId)) {
                            return new Pair(chatImageRequestFields, null);
                        }
                    }
                    Iterable sourceIterable = sourceMessages;
                    List rewrittenMessages = new ArrayList(CollectionUtils2.sizeOrDefault(sourceIterable, 10));
                    Iterator rewriteIterator = sourceIterable.iterator();
                    boolean replaced = false;
                    while (rewriteIterator.hasNext()) {
                        ChatMessage2 rewrittenMessage = (ChatMessage2) rewriteIterator.next();
                        GeneratedImageRequest rewrittenRequest = rewrittenMessage.imageRequest;
                        // Every message with a matching request id is replaced, not just the
                        // first. Its content is recomputed from the new request through
                        // ChatDelegate.contentFor.
                        if (Intrinsics.areEqual(rewrittenRequest != null ? rewrittenRequest.imageRequestId : null, imageRequestId)) {
                            replaced = true;
                            rewrittenMessage = ChatMessage2.copy(rewrittenMessage, ChatDelegate.contentFor(generatedImageRequest), null, null, 0L, null, null, null, null, generatedImageRequest, false, null, 15357);
                        }
                        rewrittenMessages.add(rewrittenMessage);
                    }
                    // No matching request means no change, so the state and a null list are
                    // returned.
                    if (!replaced) {
                        return new Pair(chatImageRequestFields, null);
                    }
                    // Copies the record with the rewritten messages and passes this.timestamp into
                    // the copy.
                    ChatSessionRecord updatedRecord = ChatSessionRecord.copy(sessionRecord, null, rewrittenMessages, false, this.timestamp, null, null, null, null, null, null, 16347);
                    Iterable recordIterable = chatImageRequestFields.chatSessions;
                    ArrayList updatedRecords = new ArrayList(CollectionUtils2.sizeOrDefault(recordIterable, 10));
                    Iterator updateIterator = recordIterable.iterator();
                    while (updateIterator.hasNext()) {
                        ChatSessionRecord sessionEntry = (ChatSessionRecord) updateIterator.next();
                        if (Intrinsics.areEqual(sessionEntry.id, imageSessionId)) {
                            sessionEntry = updatedRecord;
                        }
                        updatedRecords.add(sessionEntry);
                    }
                    // Records are re-sorted after the replacement, so the changed session may move
                    // in the list.
                    List sortedRecords = ImageGenerationSupportKt.sortSessions(updatedRecords);
                    // Live messages change only when the image session is current. For any other
                    // session they stay as they were, and only the stored record changes.
                    if (!Intrinsics.areEqual(ModelImportUtils.currentSessionId(chatImageRequestFields), imageSessionId)) {
                        rewrittenMessages = currentMessages;
                    }
                    Intrinsics.checkParameterNotNull("snapshot", chatImageRequestFields.snapshot);
                    return new Pair(new ChatImageRequestFields(chatImageRequestFields.snapshot, rewrittenMessages, sortedRecords), sortedRecords);
                }
                return new Pair(chatImageRequestFields, null);
            case 6:
                AnimaRequest animaRequest = (AnimaRequest) this.firstArg;
                AnimaGenerationProfile animaGenerationProfile = (AnimaGenerationProfile) this.secondArg;
                DispatchingLambda dispatchingLambda = (DispatchingLambda) this.thirdArg;
                ViewModelActionDispatcher viewModelActionDispatcher = (ViewModelActionDispatcher) this.receiver;
                AnimaProgress animaProgress = (AnimaProgress) obj;
                Intrinsics.checkParameterNotNull("progress", animaProgress);
                // timestamp must be a System.nanoTime reading taken at the start, and dividing by
                // 1,000,000 gives milliseconds. For example, a start of 1,000,000,000 and a
                // current reading of 3,500,000,000 give 2500 ms.
                long elapsedMs = (System.nanoTime() - this.timestamp) / 1000000;
                String stage = animaProgress.stage;
                boolean isDenoise = stage.equals("denoise");
                Integer requestedSteps = animaRequest.steps;
                int totalSteps = requestedSteps != null ? requestedSteps.intValue() : animaGenerationProfile.defaultSteps;
                // Dispatches on the stage's hash and confirms with equals, as a string switch
                // does. Only the exact stages denoise, text_conditioning and complete get their
                // own text, and any other stage keeps the generic text.
                int stageHash = stage.hashCode();
                String statusText = "正在执行 MediaTek Anima。";
                if (stageHash != -599445191) {
                    if (stageHash != 1036977849) {
                        if (stageHash == 1552597817 && stage.equals("denoise")) {
                            // Reports the current step against totalSteps, which comes from the
                            // request's steps or, when that is null, the profile default.
                            statusText = StringFormatter.formatProgress(animaProgress.completed, "正在执行 Anima 去噪步骤 ", "/", "（已请求 NPU，实际分区待确认）。", totalSteps);
                        }
                    } else if (stage.equals("text_conditioning")) {
                        statusText = "正在编码正向和负向提示词。";
                    }
                } else if (stage.equals("complete")) {
                    statusText = "Anima 图像已生成，NPU 分区证据待设备侧确认。";
                }
                // Seconds per step is computed only for denoise with a positive step, so it never
                // divides by zero; for example, 2500 ms at step 5 gives 0.5, and every other case
                // gives 0. The stage id gets the mediatek_ prefix, and the dispatcher is invoked
                // for a Boolean flag on every progress event.
                dispatchingLambda.invoke(new LocalImageProgress("mediatek_".concat(stage), statusText, animaProgress.completed, animaProgress.total, elapsedMs, (!isDenoise || animaProgress.completed <= 0) ? 0.0d : ((double) elapsedMs / animaProgress.completed) / 1000.0d, 1, animaGenerationProfile.widthPixels, animaGenerationProfile.heightPixels, ((Boolean) viewModelActionDispatcher.invoke()).booleanValue(), null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
                return Unit.INSTANCE;
            default:
                // Reached by kind 7 and by any kind outside 0 to 6. Each stream item becomes
                // exactly one chunk built with the same chunkId, createdAt and model.
                try {
                    McaServiceHub streamHub = (McaServiceHub) this.secondArg;
                    SseWriter sseWriter = (SseWriter) this.thirdArg;
                    String chunkId = (String) this.firstArg;
                    ModelRequest modelRequest = (ModelRequest) this.receiver;
                    StreamItem streamItem = (StreamItem) obj;
                    String model = modelRequest.model;
                    streamHub.getClass();
                    boolean isText = streamItem instanceof TextItem;
                    long createdAt = this.timestamp;
                    // Text goes under content and reasoning under reasoning_content, each in its
                    // own chunk.
                    if (isText) {
                        sseWriter.write(ResultUtils.buildChunk(chunkId, createdAt, model, new JSONObject().put("content", ((TextItem) streamItem).text), null));
                    } else if (streamItem instanceof ReasoningItem) {
                        sseWriter.write(ResultUtils.buildChunk(chunkId, createdAt, model, new JSONObject().put("reasoning_content", ((ReasoningItem) streamItem).text), null));
                    } else {
                        // An item that is not text, reasoning or a tool-call delta throws, and
                        // nothing is written for it.
                        if (!(streamItem instanceof ToolCallDelta)) {
                            throw new q0(false);
                        }
                        ToolCallDelta toolCallDelta = (ToolCallDelta) streamItem;
                        int toolIndex = toolCallDelta.index;
                        String toolCallId = toolCallDelta.id;
                        String functionName = toolCallDelta.name;
                        String functionArguments = toolCallDelta.argumentsFragment;
                        // A tool-call delta always carries index and type. id, name and arguments
                        // are added only when present, and the function object only when it has at
                        // least one key, so partial deltas stay minimal.
                        JSONObject toolCall = new JSONObject().put("index", toolIndex).put("type", "function");
                        if (toolCallId != null) {
                            toolCall.put("id", toolCallId);
                        }
                        JSONObject function = new JSONObject();
                        if (functionName != null) {
                            function.put("name", functionName);
                        }
                        if (functionArguments != null) {
                            function.put("arguments", functionArguments);
                        }
                        if (function.length() > 0) {
                            toolCall.put("function", function);
                        }
                        sseWriter.write(ResultUtils.buildChunk(chunkId, createdAt, model, new JSONObject().put("tool_calls", new JSONArray().put(toolCall)), null));
                    }
                    return Unit.INSTANCE;
                } catch (JSONException jsonException) {
                    // JSONException is a checked exception, so it is rethrown unchanged through
                    // rethrowUnchecked and invoke needs no throws clause.
                    throw rethrowUnchecked(jsonException);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original exception is thrown as it is.
        // The method never returns normally; its RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
