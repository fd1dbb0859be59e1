/*
 * Packs many two-argument operations behind one callable object: the int opIndex fixed at
 * construction picks a branch in invoke, which casts both arguments and the object read from s_3
 * to the types that branch needs, then forwards to a controller or store, or builds and hands off
 * a job. The MainViewModel constructor fills the reference metadata (owner class, name, JVM
 * signature, flag) from four parallel op-keyed tables, while the long constructor takes that
 * metadata exactly as given. Most branches read a state snapshot, check guards, and then post
 * store updates, start work through dh.c0_2, or return a built value such as a pending tool turn,
 * an image job spec or a rejection. Op 19 delegates to resolveImageSpec, which rebuilds an image
 * generation job from a stored request. Any throwable raised inside invoke is rethrown unchanged
 * through sneakyThrow.
 */
package com.ralbetro.mca;

import app.agent4.AgentStatus;
import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

import org.json.JSONObject;

import actions.GroupedCallback;
import actions.ImportModelTask;
import actions.KnowledgeLibraryPort;
import actions.LocalApiVideoController;
import actions.SessionsUpdate;
import actions.SetUpdate;
import app.importer.SharedHelpers;
import app.dsh2.ModelFileNames;
import actions.UpscaleTask;
import callbacks.Guard;
import callbacks.SessionsSink;
import callbacks.StateReader;
import callbacks.StateWriter;
import callbacks.StoreAdapters;
import app.chat3.ChatMessageIdentity;
import app.chat3.GenerationMode;
import chat.Ids;
import content.ContentImportStager;
import app.inference.CommitOutcome;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationParams;
import engine.ParamsJson;
import engine.ToolCall;
import imagemodel.ImageModelHost;
import imagemodel.PromptPrefetch;
import imagemodel.ServiceStopHandler;
import app.service.AppServiceHub;
import references.UnaryCallableRef;
import references.UpscaleJobCompletion;
import references.UpscaleStartedUpdate;
import runtime.BackgroundOp;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import sessions.RenameUpdate;
import strings.Concat;
import support.Titles;
import tasks.TaskSource;
import text.TextJoin;

/**
 * One class serves many unrelated call sites; the only thing that differs between instances is
 * opIndex and the receiver, so each instance must be built with a receiver whose type matches the
 * cast its op performs in invoke, or the first call fails with a ClassCastException.
 */
public class TwoArgFunctionReference extends ee.j_2 implements app.callbacks.BinaryFunction, AssistantTurnCallbacks {
    /**
     * Chosen once in a constructor and read on every invoke; ops 0 through 28 have their own
     * branches, and every other value falls into the default branch.
     */
    public final int opIndex;

    /**
     * Passes all seven descriptor values straight to ee.j_2 and only adds the op; case 10 uses
     * this form to build an op 28 reference with its own owner, name and signature instead of the
     * table defaults.
     */
    public TwoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extra, int op) {
        super(arity, receiver, owner, name, signature, flags, extra);
        opIndex = op;
    }

    /**
     * Arity is fixed at 2, extra at 0, and the other metadata comes from the four lookup tables
     * below keyed by the same op; for example op 26 yields MainViewModel, persistApiPreferences,
     * its descriptor and flag 0.
     */
    public TwoArgFunctionReference(MainViewModel viewModel, int op) {
        super(2, viewModel, referenceOwner(op), referenceName(op),
            referenceSignature(op), referenceFlag(op), 0);
        this.opIndex = op;
    }

    /**
     * Ops 20, 26 and 27 map to MainViewModel, 21 and 24 to ChatActions, 22 and 23 to ModelActions;
     * every other op, including 19, 25 and 28, falls to ImageRetryActions, so these tables must
     * stay in step with referenceName, referenceSignature and referenceFlag.
     */
    private static Class referenceOwner(int op) {
        switch (op) {
            case 20: return MainViewModel.class;
            case 21: return ChatActions.class;
            case 22: return ModelActions.class;
            case 23: return ModelActions.class;
            case 24: return ChatActions.class;
            case 26: return MainViewModel.class;
            case 27: return MainViewModel.class;
            default: return ImageRetryActions.class;
        }
    }

    /**
     * Same op keys as referenceOwner; the default name buildChatImageRetrySnapshot is the one op
     * 19 matches, and any other op without its own case inherits it too.
     */
    private static String referenceName(int op) {
        switch (op) {
            case 20: return "newChatForAssistant";
            case 21: return "stageContentImportPreview";
            case 22: return "launchModelOperation";
            case 23: return "enqueueManagedDownload";
            case 24: return "sendPreparedMessage";
            case 26: return "persistApiPreferences";
            case 27: return "stopLocalApiVideo";
            default: return "buildChatImageRetrySnapshot";
        }
    }

    /**
     * JVM method descriptors for the names above; in these tables every descriptor whose parameter
     * list starts with MainViewModel pairs with flag 1 in referenceFlag, and the three without it
     * (ops 20, 26, 27) pair with flag 0.
     */
    private static String referenceSignature(int op) {
        switch (op) {
            case 20: return "newChatForAssistant$app_release(Lcom/ralbetro/mca/AssistantRecord;Z)Z";
            case 21: return "stageContentImportPreview(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/ContentImportPreview;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 22: return "launchModelOperation(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;Lkotlin/jvm/functions/Function2;)Lkotlinx/coroutines/Job;";
            case 23: return "enqueueManagedDownload(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/ManagedDownloadRequest;Z)V";
            case 24: return "sendPreparedMessage(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/MainUiState;Lcom/ralbetro/mca/PreparedChatInput;)V";
            case 26: return "persistApiPreferences$app_release(ZZ)V";
            case 27: return "stopLocalApiVideo(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default: return "buildChatImageRetrySnapshot(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/engine/ChatGeneratedImageRequest;Ljava/lang/String;)Lcom/ralbetro/mca/ImageGenerationJobSpec;";
        }
    }

    /**
     * Flag 1 exactly for the ops whose descriptor takes MainViewModel as its first parameter (21,
     * 22, 23, 24 and the default), flag 0 for 20, 26 and 27.
     */
    private static int referenceFlag(int op) {
        switch (op) {
            case 20: return 0;
            case 21: return 1;
            case 22: return 1;
            case 23: return 1;
            case 24: return 1;
            case 26: return 0;
            case 27: return 0;
            default: return 1;
        }
    }

    /**
     * Builds an ImageGenerationJobSpec for retrying a stored GeneratedImageRequest, with arg1
     * recorded as the retry source id; the result is null whenever the options JSON, backend name
     * or model id is missing or unparseable, when no matching model is found, or when the
     * request's stored model fingerprint differs from the current model's key.
     */
    private final Object resolveImageSpec(Object arg0, Object arg1) {
        GeneratedImageRequest request = (GeneratedImageRequest) arg0;
        String retryOf = (String) arg1;
        ee.l_2.i("p0", request);
        ee.l_2.i("p1", retryOf);
        MainViewModel viewModel = (MainViewModel) this.s_3;
        ee.l_2.i("<this>", viewModel);
        ImageServices imageServices = viewModel.imageServices;
        imageServices.getClass();
        com.google.android.play.core.assetpacks.i0_2 port = (com.google.android.play.core.assetpacks.i0_2) imageServices.retryPort;
        ee.l_2.i("port", port);
        String label = request.modelName;
        String modelKey = request.modelFingerprint;
        // One snapshot is read up front and both the cloud and the local model lookups below
        // search it, so both see the same model lists.
        MainUiState state = ((ReducerStore) port.a_3).getSnapshot();
        String settingsJson = request.generationOptionsJson;
        // Stays null until the cloud branch fills it, so every early return before that point
        // yields null.
        ImageGenerationJobSpec spec = null;
        if (settingsJson != null) {
            Object parsedSettings;
            try {
                // Any exception from JSON construction or parsing is caught, so malformed stored
                // options lead to a null spec rather than a throw.
                parsedSettings = StateParsers.parseImageSettings(new JSONObject(settingsJson), false);
            } catch (Throwable th) {
                parsedSettings = a.a_2.s(th);
            }
            // The parsed value is kept only when it is not an nd.m_2, so the catch-branch result
            // never reaches the cast and the method falls through to return null.
            LocalImageGenerationOptions settings = (LocalImageGenerationOptions) (parsedSettings instanceof nd.m_2 ? null : parsedSettings);
            if (settings != null) {
                String sourceName = request.backendId;
                if (sourceName != null) {
                    Object parsedSource;
                    try {
                        // Enum valueOf throws IllegalArgumentException for a name with no matching
                        // constant; the catch turns an unknown stored backend name into a null
                        // source and hence a null spec.
                        parsedSource = ImageBackend.valueOf(sourceName);
                    } catch (Throwable th) {
                        parsedSource = a.a_2.s(th);
                    }
                    ImageBackend source = (ImageBackend) (parsedSource instanceof nd.m_2 ? null : parsedSource);
                    if (source != null) {
                        String modelId = request.modelId;
                        if (modelId != null) {
                            int ordinal = source.ordinal();
                            // Ordinal 0 (LOCAL) takes the local image model lookup further down and
                            // ordinal 1 (CLOUD) takes the cloud image model lookup. Any other ordinal throws, so a new
                            // ImageModelSource constant needs its own branch here.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                // Takes the first cloud record, in list order, whose id equals the
                                // request's model id, whose kind is IMAGE and which is configured;
                                // later duplicates are never examined.
                                Iterator iterator = state.cloudModels.iterator();
                                Object found;
                                CloudModelRecord entry;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    entry = (CloudModelRecord) found;
                                } while (!ee.l_2.e(entry.id, modelId) || entry.kind != DecodeContext.IMAGE || !entry.isConfigured());
                                CloudModelRecord localModel = (CloudModelRecord) found;
                                if (localModel != null) {
                                    // The record's image config is converted before the key check
                                    // so the fingerprint is compared against
                                    // ImageModelKeys.localKey of the converted model; a request
                                    // with no stored fingerprint skips the comparison entirely.
                                    CloudApiConfig info = ModelConverters.toImageModel(localModel.imageConfig());
                                    // A stored fingerprint that differs from the current key
                                    // returns the still-null spec, so a request saved against a
                                    // model whose configuration has since changed yields no retry.
                                    if (modelKey != null && !ee.l_2.e(ImageModelKeys.localKey(info), modelKey)) {
                                        return spec;
                                    }
                                    String prompt = request.prompt;
                                    // The request's own label wins unless it is null or ah.q_2.J0
                                    // holds for it; then the converted model's displayName is
                                    // used, and if ah.q_2.J0 holds for that as well, its
                                    // modelName.
                                    resolveLabel: {
                                        if (label != null) {
                                            if (ah.q_2.J0(label)) {
                                                label = null;
                                            }
                                            if (label != null) {
                                                break resolveLabel;
                                            }
                                        }
                                        label = info.displayName;
                                        if (ah.q_2.J0(label)) {
                                            label = info.modelName;
                                        }
                                    }
                                    ImageSource referenceImages = new ImageSource(null, null, 63);
                                    // Starts from the parsed stored options and passes
                                    // LoadPhase.TEXT_TO_IMAGE into the copy; the local branch
                                    // below builds its retry options with the identical call.
                                    LocalImageGenerationOptions retrySettings = LocalImageGenerationOptions.copy(settings, null, null, null, null, null, null, null, null, null, null,
                                            LoadPhase.TEXT_TO_IMAGE, null, null, null, null, null, null, 0, null, null, null,
                                            false, 536379391);
                                    String requestId = request.imageRequestId;
                                    // The cloud spec carries the converted config and a null local
                                    // record, plus the retry source id from arg1 and the request's
                                    // own imageRequestId; the local branch instead passes the
                                    // local record and a null config, with trailing constant 264
                                    // instead of 260.
                                    spec = new ImageGenerationJobSpec(prompt, source, null, info, modelId, label, referenceImages, retrySettings, null, retryOf, requestId, 260);
                                }
                                return spec;
                            }
                            // Reached for ordinal 0: the first local image model record whose id
                            // matches and which reports itself usable, in list order.
                            Iterator iterator = state.localImageModels.iterator();
                            Object found;
                            LocalImageModelRecord candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (LocalImageModelRecord) found;
                            } while (!ee.l_2.e(candidate.id, modelId) || !candidate.isUsable());
                            LocalImageModelRecord remoteModel = (LocalImageModelRecord) found;
                            // Returns null when no usable local record matches, or when a
                            // fingerprint is stored and differs from ImageModelKeys.remoteKey of
                            // that record; with no stored fingerprint the record is accepted as
                            // is.
                            if (remoteModel == null || modelKey != null && !ee.l_2.e(ImageModelKeys.remoteKey(remoteModel), modelKey)) {
                                return spec;
                            }
                            String prompt = request.prompt;
                            String remoteId = remoteModel.id;
                            // Unlike the cloud branch there is only one fallback: a null label, or
                            // one for which ah.q_2.J0 holds, becomes the record's displayName
                            // without checking that name further.
                            if (label != null) {
                                if (ah.q_2.J0(label)) {
                                    label = null;
                                }
                                if (label == null) {
                                    label = remoteModel.displayName;
                                }
                            } else {
                                label = remoteModel.displayName;
                            }
                            ImageSource referenceImages = new ImageSource(null, null, 63);
                            LocalImageGenerationOptions retrySettings = LocalImageGenerationOptions.copy(settings, null, null, null, null, null, null, null, null, null, null,
                                    LoadPhase.TEXT_TO_IMAGE, null, null, null, null, null, null, 0, null, null, null, false,
                                    536379391);
                            String requestId = request.imageRequestId;
                            // Uses the matched record's own id rather than the request's model id;
                            // both are equal here because the lookup matched on it.
                            return new ImageGenerationJobSpec(prompt, source, remoteModel, null, remoteId, label, referenceImages, retrySettings, null, retryOf, requestId, 264);
                        }
                    }
                }
            }
        }
        return spec;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            int op = opIndex;
            // Serves two cases: in case 1 it counts message positions, and in case 5 it supplies
            // the value 0 for the image-turn lock when none of its conditions hold.
            int index = 0;
            switch (op) {
                // Forwards both string arguments to the controller's retarget and returns
                // nd.a0_2.a.
                case 0: {
                    String imageId = (String) p0;
                    String str = (String) p1;
                    ee.l_2.i("p0", imageId);
                    ee.l_2.i("p1", str);
                    ((AssistantImageToolController) this.s_3).retarget(imageId, str);
                    return nd.a0_2.a;
                }
                // Rebuilds a pending assistant image-tool turn for a session from a stored image
                // request, registers it in pendingAssistantImageToolTurns keyed by the request id
                // and returns it; any unmet condition along the way returns null and registers
                // nothing.
                case 1: {
                    String toolCallId = null;
                    String sessionId = (String) p0;
                    GeneratedImageRequest generatedImageRequest = (GeneratedImageRequest) p1;
                    ee.l_2.i("p0", sessionId);
                    ee.l_2.i("p1", generatedImageRequest);
                    AssistantImageToolController assistantImageToolController = (AssistantImageToolController) this.s_3;
                    assistantImageToolController.getClass();
                    MainUiState state = assistantImageToolController.store.state.current();
                    ConcurrentHashMap pendingTurns = assistantImageToolController.imageTools.pendingAssistantImageToolTurns;
                    ee.l_2.i("state", state);
                    ee.l_2.i("pendingAssistantImageToolTurns", pendingTurns);
                    String requestId = generatedImageRequest.imageRequestId;
                    // Only requests whose origin is ASSISTANT_TOOL and which ImageToolHelpers
                    // accepts as image-tool requests can produce a turn.
                    if (generatedImageRequest.origin == CommitOutcome.ASSISTANT_TOOL && ImageToolHelpers.isImageToolRequest(generatedImageRequest)) {
                        String callId = generatedImageRequest.toolCallId;
                        if (callId != null) {
                            // The tool call id is kept only when ah.q_2.J0 does not hold for it;
                            // otherwise toolCallId stays null and the method returns null.
                            if (!ah.q_2.J0(callId)) {
                                toolCallId = callId;
                            }
                            if (toolCallId != null) {
                                // The request's toolChatModelId must likewise be non-null with
                                // ah.q_2.J0 false; it is carried into the turn in the position
                                // named assistantText.
                                String assistantText = generatedImageRequest.toolChatModelId;
                                if (assistantText != null) {
                                    if (ah.q_2.J0(assistantText)) {
                                        assistantText = null;
                                    }
                                    if (assistantText != null) {
                                        String paramsJson = generatedImageRequest.toolParamsJson;
                                        if (paramsJson != null) {
                                            Object parsed;
                                            try {
                                                // Stored tool params are parsed over a default
                                                // GenerationParams base built with zeros, nulls and
                                                // mask 131071; a parse failure maps to null and ends
                                                // with no turn.
                                                parsed = ParamsJson.parse(new JSONObject(paramsJson),
                                                        new GenerationParams(0, 0, 0, 0, 0.0F, 0.0F, null, null, null,
                                                        131071));
                                            } catch (Throwable th) {
                                                parsed = a.a_2.s(th);
                                            }
                                            GenerationParams generationParams = (GenerationParams) (parsed instanceof nd.m_2 ? null : parsed);
                                            if (generationParams != null) {
                                                // Finds the first session whose id equals the given
                                                // session id; an unknown session returns null.
                                                Iterator it = state.chatSessions.iterator();
                                                Object found;
                                                do {
                                                    if (!it.hasNext()) {
                                                        found = null;
                                                        break;
                                                    }
                                                    found = it.next();
                                                } while (!ee.l_2.e(((ChatSessionRecord) found).id, sessionId));
                                                ChatSessionRecord chatSessionRecord = (ChatSessionRecord) found;
                                                if (chatSessionRecord != null) {
                                                    List messages;
                                                    // For the active session the messages come from
                                                    // state.messages, otherwise from the stored session
                                                    // record, so the search sees the list the UI
                                                    // currently shows for the active chat.
                                                    if (ee.l_2.e(state.activeChatSessionId, sessionId)) {
                                                        messages = state.messages;
                                                    } else {
                                                        messages = chatSessionRecord.messages;
                                                    }
                                                    // Finds the position of the first message carrying
                                                    // an image request with the same id; for example a
                                                    // match in the third message gives index 2, and no
                                                    // match gives -1, which ends the case with null.
                                                    Iterator messageIterator = messages.iterator();
                                                    while (true) {
                                                        if (!messageIterator.hasNext()) {
                                                            index = -1;
                                                            break;
                                                        }
                                                        GeneratedImageRequest image = ((ChatMessage2) messageIterator.next()).generatedImageRequest;
                                                        if (ee.l_2.e(image != null ? image.imageRequestId : null, requestId)) {
                                                            break;
                                                        }
                                                        index++;
                                                    }
                                                    if (index >= 0) {
                                                        // The stored message count marks where the tool
                                                        // request began; without one, the matched message's
                                                        // own position is used, and a value that is negative
                                                        // or past the matched position rejects the turn.
                                                        Integer anchor = generatedImageRequest.toolRequestMessageCount;
                                                        int anchorIndex;
                                                        if (anchor != null) {
                                                            anchorIndex = anchor;
                                                        } else {
                                                            anchorIndex = index;
                                                        }
                                                        if (anchorIndex >= 0 && anchorIndex <= index) {
                                                            // The history handed to the turn is derived from the
                                                            // messages and the anchor, and it is the same list
                                                            // whose fingerprint is checked next.
                                                            List history = od.p_2.p1(messages, anchorIndex);
                                                            String digest = generatedImageRequest.toolRequestMessagesFingerprint;
                                                            // When a fingerprint was stored, the rebuilt history
                                                            // must hash to it through
                                                            // ImageToolHelpers.fingerprint, so a conversation
                                                            // edited since the tool call produces no turn; with
                                                            // no stored fingerprint the check is skipped.
                                                            if (digest == null || ee.l_2.e(ImageToolHelpers.fingerprint(history), digest)) {
                                                                String arguments = generatedImageRequest.toolArgumentsJson;
                                                                // Missing stored arguments are replaced by a JSON
                                                                // object holding only the request's prompt under
                                                                // "prompt".
                                                                if (arguments == null) {
                                                                    arguments = new JSONObject().put("prompt", generatedImageRequest.prompt)
                                                                            .toString();
                                                                    ee.l_2.h("toString(...)", arguments);
                                                                }
                                                                // The rebuilt turn always holds exactly one tool
                                                                // call, named generate_image, with the original call
                                                                // id.
                                                                ToolCall toolCall = new ToolCall(toolCallId, "generate_image", arguments);
                                                                String turnId = generatedImageRequest.imageRequestId;
                                                                List toolCalls = SharedHelpers.listOfOne(toolCall);
                                                                PendingAssistantImageToolTurn pendingAssistantImageToolTurn =
                                                                    new PendingAssistantImageToolTurn(turnId, sessionId, history, generationParams, assistantText, toolCalls, toolCallId);
                                                                // Map put replaces any turn already stored under the
                                                                // same request id, so calling this twice keeps only
                                                                // the latest rebuild.
                                                                pendingTurns.put(requestId, pendingAssistantImageToolTurn);
                                                                return pendingAssistantImageToolTurn;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                }
                // Forwards status and set to queueWorldBookCleanup; case 25 performs the identical
                // call.
                case 2: {
                    ScopeKind status = (ScopeKind) p0;
                    Set set = (Set) p1;
                    ee.l_2.i("p0", status);
                    ee.l_2.i("p1", set);
                    ((AgentRunService) this.s_3).queueWorldBookCleanup(status, set);
                    return nd.a0_2.a;
                }
                // Unlike case 2, this runs the cleanup that follows an owner commit rather than
                // queueing it.
                case 3: {
                    ScopeKind status = (ScopeKind) p0;
                    Set set2 = (Set) p1;
                    ee.l_2.i("p0", status);
                    ee.l_2.i("p1", set2);
                    AgentRunService agentRunService = (AgentRunService) this.s_3;
                    agentRunService.getClass();
                    agentRunService.cleanupPendingWorldBooksAfterOwnerCommit(status, set2);
                    return nd.a0_2.a;
                }
                // The receiver is itself the ModelOperationLauncher here, whereas case 22 reaches
                // the launcher through the view model's controllers; both return the launcher's
                // result.
                case 4: {
                    String operationId = (String) p0;
                    de.n_2 block = (de.n_2) p1;
                    ee.l_2.i("p0", operationId);
                    ee.l_2.i("p1", block);
                    return ((ModelOperationLauncher) this.s_3).launch(operationId, block);
                }
                // Decides whether a tuning operation for key may run now: returns null when
                // neither lock below applies, otherwise the value from rejectConcurrent built with
                // the key, the cached model id and a message joined around the key.
                case 5: {
                    String key = (String) p0;
                    String str = (String) p1;
                    ee.l_2.i("p0", key);
                    LocalTuningController localTuningController = (LocalTuningController) this.s_3;
                    localTuningController.getClass();
                    MainUiState conversationState2 = localTuningController.store.state.current();
                    String activeKey = localTuningController.runtimeHost.cachedModelId;
                    dh.e1_2 job = localTuningController.jobHost.cachedRuntime;
                    // 0 (not locked) when either a resume case holds, meaning p1 is non-null, the
                    // cached model id is null or equal to it, the job state is PAUSED or RUNNING
                    // and job.b() is false or there is no job, or an idle case holds, meaning
                    // there is no job or job.b() is false and the state is none of the six busy
                    // states; for example QUEUED with no job and null p1 gives 1.
                    int generationLocked = str != null && (activeKey == null || activeKey.equals(str)) && (od.l_2.p1(new FailureKind[]{FailureKind.PAUSED,
                            FailureKind.RUNNING}).contains(conversationState2.tuningJobState) && (job == null || !job.b())) || (job == null
                            || !job.b()) && !od.l_2.p1(new FailureKind[]{FailureKind.QUEUED, FailureKind.RUNNING,
                            FailureKind.PAUSED, FailureKind.CANCELING, FailureKind.VALIDATING, FailureKind.RECOVERING})
                            .contains(conversationState2.tuningJobState) ? 0 : 1;
                    // Locked when the engine is not READY, the state is busy or a generation is
                    // running; otherwise it takes index, which is still 0 here.
                    int imageTurnLocked = conversationState2.engineLifecycle != EngineLifecycle.READY || conversationState2.busy || conversationState2.isGenerating ? 1 : index;
                    return generationLocked == 0 && imageTurnLocked == 0 ? null
                            : localTuningController.rejectConcurrent(key, activeKey,
                            TextJoin.join("\u8fd0\u884c\u65f6\u6b63\u5728\u6267\u884c\u72ec\u5360\u751f\u547d\u5468\u671f\u64cd\u4f5c\uff0c\u4e0d\u80fd\u5e76\u53d1\u6267\u884c tuning ",
                            key, "\u3002"));
                }
                // Unboxes the flag and passes it with the operation to the background-ops
                // controller reached through the view model.
                case 6: {
                    BackgroundOp backgroundOp = (BackgroundOp) p0;
                    boolean open = (Boolean) p1;
                    ee.l_2.i("p0", backgroundOp);
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    ((BackgroundOpsController) mainViewModel.controllers.backgroundOps).setOpen(backgroundOp, open);
                    return nd.a0_2.a;
                }
                // Branches a chat session into a new one bound to the given assistant, then
                // selects it; nothing happens while the busy guard is set or a generation runs,
                // when the source session is missing or cannot branch, when the assistant is
                // unknown, or when the active session is locked.
                case 7: {
                    String sourceSessionId = (String) p0;
                    String assistantId = (String) p1;
                    ee.l_2.i("p0", sourceSessionId);
                    ee.l_2.i("p1", assistantId);
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    SessionActions sessionActions = (SessionActions) mainViewModel.controllers.sessionActions;
                    UiStore c = sessionActions.store;
                    Guard busyGuard = sessionActions.busyGuard;
                    SessionsSink sessionsSink = sessionActions.sessionsSink;
                    // The selection callback is built up front but called only at the very end,
                    // after the new session has been stored.
                    UnaryCallableRef selectSession = new UnaryCallableRef(1, sessionActions, SessionActions.class, "selectChatSession",
                            "selectChatSession(Ljava/lang/String;)V", 0, 0, 4);
                    ProducerState stateHolder = c.state;
                    MainUiState conversationState3 = c.getSnapshot();
                    if (!(Boolean) busyGuard.check()) {
                        boolean generating = conversationState3.isGenerating;
                        Iterable sessions = conversationState3.chatSessions;
                        if (!generating) {
                            Iterator it$iv = sessions.iterator();
                            Object session$iv;
                            ChatSessionRecord candidate;
                            do {
                                if (!it$iv.hasNext()) {
                                    session$iv = null;
                                    break;
                                }
                                session$iv = it$iv.next();
                                candidate = (ChatSessionRecord) session$iv;
                            } while (!ee.l_2.e(candidate.id, sourceSessionId) || !candidate.canBranch);
                            ChatSessionRecord sess1 = (ChatSessionRecord) session$iv;
                            if (sess1 != null) {
                                Iterator it1$iv = conversationState3.assistants.iterator();
                                Object obj1$iv;
                                do {
                                    if (!it1$iv.hasNext()) {
                                        obj1$iv = null;
                                        break;
                                    }
                                    obj1$iv = it1$iv.next();
                                } while (!ee.l_2.e(((AssistantRecord) obj1$iv).id, assistantId));
                                AssistantRecord assistant = (AssistantRecord) obj1$iv;
                                if (assistant != null) {
                                    String sel = conversationState3.activeChatSessionId;
                                    // The lock check uses the currently active session id, not the
                                    // source session being branched.
                                    if (!ImageRetryActions.isSessionLocked(conversationState3, sel)) {
                                        long now$iv = System.currentTimeMillis();
                                        String newSessionId = Ids.newId("toString(...)");
                                        // The branch title is derived from the source title via
                                        // ah.q_2.j1 with 48 and a fixed suffix, and the new record
                                        // gets a fresh id and the current time.
                                        String title$iv = ah.q_2.j1(48, sess1.title).concat(" \u00b7 \u5206\u652f");
                                        od.w_2 generationSnapshot$iv = od.w_2.a;
                                        String assistantRecordId = assistant.id;
                                        AssistantConversationSnapshot assistantSnapshot$iv = ModelConverters.toAssistantSnapshot(assistant, now$iv);
                                        String fc$iv = ChatActions.contextKey(conversationState3.selectedChatBackend);
                                        String sc$iv = ChatCoordinator.summaryOf(conversationState3);
                                        List updatedSessions = SessionOrdering.sorted(od.p_2.f1(SharedHelpers.listOfOne(new ChatSessionRecord(newSessionId, title$iv, generationSnapshot$iv,
                                                now$iv, assistantRecordId, assistantSnapshot$iv, fc$iv, sc$iv, 12872)), sessions));
                                        // The store is updated before the sink and the selection
                                        // so that the new session already exists in state when
                                        // selectChatSession runs.
                                        c.update(new SessionsUpdate(updatedSessions, 2));
                                        sessionsSink.accept(updatedSessions);
                                        selectSession.call(newSessionId);
                                    }
                                }
                            }
                        }
                    }
                    return nd.a0_2.a;
                }
                // Edits a message in the active chat and rolls the conversation back to it, then
                // persists; each refusal shows a status message and returns without touching
                // state, and the checks run in order: busy guard, unresolved assistant owner,
                // running generation, message not found, invalid edit, plan missing, linked image
                // job still running, no reservation.
                case 8: {
                    ChatMessageIdentity chatMessageIdentity = (ChatMessageIdentity) p0;
                    String str2 = (String) p1;
                    ee.l_2.i("p0", chatMessageIdentity);
                    ee.l_2.i("p1", str2);
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    // Runs before any check, so transient state is cleared even when the edit is
                    // later refused.
                    ViewModelUi.clearTransientState(mainViewModel, null);
                    Application application = mainViewModel.application();
                    UiStateStore uiStore = mainViewModel.uiStore;
                    ee.l_2.i("<this>", uiStore);
                    // Edits go through a store view built with StateReader(15) and StateWriter(9),
                    // and the snapshot used for all checks comes from it.
                    UiStore store = uiStore.storeFor(new StateReader(15), new StateWriter(9));
                    NullaryViewModelRef rejectWhileBusy = new NullaryViewModelRef(0, mainViewModel, MainViewModel.class, "rejectWhileConversationMutationInProgress",
                            "rejectWhileConversationMutationInProgress$app_release()Z", 0, 0, 20);
                    UnaryViewModelRef showStatus = new UnaryViewModelRef(1, mainViewModel, MainViewModel.class, "showStatus", "showStatus$app_release(Ljava/lang/String;)V",
                            0, 0, 17);
                    RunningImageJobCheck runningJobCheck = RunningImageJobCheck.INSTANCE;
                    ConcurrentHashMap pendingTurns = mainViewModel.chatRuntime.imageTools.pendingAssistantImageToolTurns;
                    NullaryViewModelRef reserveGeneration = new NullaryViewModelRef(0, mainViewModel, MainViewModel.class, "reserveUiGenerationStart",
                            "reserveUiGenerationStart$app_release()Lcom/ralbetro/mca/UiGenerationReservation;", 0,
                            0, 21);
                    // Releasing the reservation goes through this one callback on every path that
                    // gives it up: a failed store update, persistence failure, and the final
                    // grouped callback.
                    ReservationCallback releaseReservation = new ReservationCallback(mainViewModel, 19);
                    EditCompletion onEdited = new EditCompletion(mainViewModel, 7);
                    ee.l_2.i("pendingAssistantImageToolTurns", pendingTurns);
                    if (!(Boolean) rejectWhileBusy.call()) {
                        MainUiState state = store.getSnapshot();
                        boolean ownerResolved = ChatOwnership.isAssistantResolved(state);
                        String sessionId = state.activeChatSessionId;
                        List messages = state.messages;
                        if (!ownerResolved) {
                            showStatus.call("\u6b64\u5bf9\u8bdd\u7684\u89d2\u8272\u5f52\u5c5e\u4e0d\u660e\u786e\u6216\u89d2\u8272\u5df2\u5220\u9664\uff0c\u65e0\u6cd5\u7f16\u8f91\u6d88\u606f\u3002");
                        } else if (state.isGenerating) {
                            showStatus.call("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u7f16\u8f91\u5e76\u91cd\u53d1\u6d88\u606f\u3002");
                        } else {
                            Integer messageIndex = chatMessageIdentity.findMessageIndex(sessionId, messages);
                            if (messageIndex == null) {
                                showStatus.call("\u6d88\u606f\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8be5\u4f1a\u8bdd\u540e\u518d\u8bd5\u3002");
                            } else {
                                String validationError = ChatCoordinator.validateEdit(str2, messages, messageIndex);
                                if (validationError != null) {
                                    showStatus.call(validationError);
                                } else {
                                    // Planned on the full message list at the found index with the
                                    // new text; a null plan ends the case silently, without a
                                    // status message.
                                    RollbackPlan rollbackPlan = ChatCoordinator.planRollback(state.messages, messageIndex, str2, 0L, 24);
                                    if (rollbackPlan != null) {
                                        ArrayList removedRequests = rollbackPlan.removedImageRequests;
                                        // If any image request the rollback would remove is still
                                        // running, the edit is refused before prepareForEdit or
                                        // any reservation happens; the labeled break exits only
                                        // when every removed request has been checked and none is
                                        // running.
                                        checkRunningJobs: {
                                            if (!removedRequests.isEmpty()) {
                                                Iterator iterator = removedRequests.iterator();
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break checkRunningJobs;
                                                    }
                                                } while (!(Boolean) runningJobCheck.apply(iterator.next()));
                                                showStatus.call("\u8981\u56de\u9000\u7684\u6d88\u606f\u4ecd\u5173\u8054\u8fd0\u884c\u4e2d\u7684\u56fe\u7247\u4efb\u52a1\uff0c\u8bf7\u7b49\u4efb\u52a1\u7ed3\u675f\u540e\u518d\u7f16\u8f91\u3002");
                                                return nd.a0_2.a;
                                            }
                                        }
                                        ChatActions.prepareForEdit(mainViewModel);
                                        // A reservation is taken only after all checks pass; if
                                        // none is available nothing else is started.
                                        UiGenerationReservation reservation = (UiGenerationReservation) reserveGeneration.call();
                                        if (reservation == null) {
                                            showStatus.call("\u5f53\u524d\u65e0\u6cd5\u5f00\u59cb\u65b0\u7684\u751f\u6210\uff0c\u672c\u6b21\u7f16\u8f91\u672a\u5e94\u7528\u3002");
                                        } else {
                                            // The foreground service is started under the "chat"
                                            // tag and wrapped in a lease so every later exit path
                                            // can release it.
                                            ForegroundServiceHandle serviceHandle = ForegroundServices.start(McaGenerationForegroundService.Companion, application,
                                                    "chat");
                                            ForegroundServiceLease serviceLease = new ForegroundServiceLease(application, serviceHandle);
                                            // The history snapshot is taken from the pre-edit
                                            // state and passed to persistSessions alongside the
                                            // new sessions.
                                            HistorySnapshot historySnapshot = StateParsers.historySnapshot(state);
                                            // With no active session a fresh id is generated, so
                                            // the update always has a session id to write to.
                                            String editSessionId = sessionId == null ? Ids.newId("toString(...)") : sessionId;
                                            long currentTimeMillis = System.currentTimeMillis();
                                            // tryUpdate applies the edit against the store's
                                            // current state and yields the new sessions with the
                                            // applied plan, or null when the message or session no
                                            // longer matches what was checked.
                                            Pair pair = (Pair) store.tryUpdate(new MultiCaseLambda(chatMessageIdentity, str2, currentTimeMillis, editSessionId));
                                            if (pair == null) {
                                                releaseReservation.call(reservation);
                                                // Any throwable from releasing the lease is caught
                                                // and handed to a.a_2.s, so the status message below
                                                // still shows after a failed release.
                                                try {
                                                    serviceLease.release();
                                                } catch (Throwable th) {
                                                    a.a_2.s(th);
                                                }
                                                showStatus.call("\u6d88\u606f\u6216\u4f1a\u8bdd\u5df2\u53d8\u5316\uff0c\u672c\u6b21\u7f16\u8f91\u672a\u5e94\u7528\u3002");
                                            } else {
                                                List updatedSessions = (List) pair.getFirst();
                                                RollbackPlan appliedPlan = (RollbackPlan) pair.getSecond();
                                                // Uses the applied plan, not the earlier one, so
                                                // exactly the requests the store actually removed
                                                // lose their pending tool turns.
                                                for (GeneratedImageRequest removedRequest : (ArrayList<GeneratedImageRequest>) appliedPlan.removedImageRequests) {
                                                    pendingTurns.remove(removedRequest.imageRequestId);
                                                }
                                                EditCommit editCommit = new EditCommit(store, appliedPlan, onEdited, reservation, releaseReservation, 0);
                                                androidx.compose.foundation.lazy.layout.l1_2 onFailure = new androidx.compose.foundation.lazy.layout.l1_2(12,
                                                        releaseReservation, reservation);
                                                ee.l_2.i("sessions", updatedSessions);
                                                // On success EditCommit receives the store, the
                                                // applied plan, the edit callback and the
                                                // reservation; the failure wrapper and the trailing
                                                // GroupedCallback both receive the reservation and
                                                // its release callback, and the grouped one also
                                                // holds the service lease.
                                                MainViewModel.persistSessions(mainViewModel, updatedSessions, historySnapshot, false, editCommit, onFailure, 4)
                                                        .f0(new GroupedCallback(releaseReservation, reservation, serviceLease, 13));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return nd.a0_2.a;
                }
                // Builds a KnowledgeImportJob for the library id and flag with start and finish
                // callbacks, the mutation guard and the agent-run store, and hands it with the
                // agent-run scope to dh.c0_2.l.
                case 9: {
                    String libraryId = (String) p0;
                    boolean booleanValue = (Boolean) p1;
                    ee.l_2.i("p0", libraryId);
                    MainViewModel mainViewModel3 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel3);
                    AgentRunService agentRunService2 = (AgentRunService) mainViewModel3.controllers.agentRuns;
                    KnowledgeLibraryPort knowledgeBaseManager = agentRunService2.knowledgeLibraryPort;
                    ReducerStore b = agentRunService2.store;
                    k4.a_2 scope = agentRunService2.scope;
                    AgentRunCallback onStart = new AgentRunCallback(agentRunService2, 4);
                    AgentRunCallback onFinish = new AgentRunCallback(agentRunService2, 5);
                    wiring.GuardCheck mutationGuard = agentRunService2.mutationGuard;
                    ee.l_2.i("knowledgeLibraryPort", knowledgeBaseManager);
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    dh.c0_2.l(scope, kh.d_2.X, null, new KnowledgeImportJob(onStart, knowledgeBaseManager, libraryId, booleanValue, onFinish, mutationGuard, b, null), 2);
                    return nd.a0_2.a;
                }
                // Turns a knowledge base on or off for the current chat; ids not present in the
                // state's knowledge base list are ignored, and otherwise the enabled set is
                // copied, changed, stored, and then persisted for the active session if there is
                // one.
                case 10: {
                    String knowledgeBaseId = (String) p0;
                    boolean enabled = (Boolean) p1;
                    ee.l_2.i("p0", knowledgeBaseId);
                    MainViewModel mainViewModel4 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel4);
                    UiStateStore xq2 = mainViewModel4.uiStore;
                    UiStore store4 = StoreAdapters.asStore(xq2);
                    // Built with the long constructor so the reference names
                    // persistKnowledgeBaseBindings, while still dispatching to case 28 when
                    // invoked.
                    TwoArgFunctionReference persistBindings = new TwoArgFunctionReference(2, mainViewModel4, ChatActions.class, "persistKnowledgeBaseBindings",
                            "persistKnowledgeBaseBindings(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;Ljava/util/Set;)V",
                            1, 0, 28);
                    MainUiState state2 = xq2.current();
                    Iterable knowledgeBases$iv = state2.knowledgeBases;
                    LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                    for (KnowledgeBaseRecord knowledgeBase : (Iterable<KnowledgeBaseRecord>) knowledgeBases$iv) {
                        linkedHashSet.add(knowledgeBase.id);
                    }
                    if (linkedHashSet.contains(knowledgeBaseId)) {
                        Set set2 = od.p_2.y1((Iterable) state2.enabledKnowledgeBaseIds);
                        if (enabled) {
                            // Works on a copy of the enabled ids, so the snapshot's set is never
                            // changed; for example enabled {a} with known id b and true gives {a,
                            // b}, while repeating the same call leaves {a, b}.
                            set2.add(knowledgeBaseId);
                        } else {
                            set2.remove(knowledgeBaseId);
                        }
                        Set selectedIds = od.p_2.z1(set2);
                        store4.update(new SetUpdate(2, selectedIds));
                        String sessionId$iv = state2.activeChatSessionId;
                        // Without an active session the selection changes in the store only and
                        // nothing is persisted.
                        if (sessionId$iv != null) {
                            persistBindings.invoke(sessionId$iv, selectedIds);
                        }
                    }
                    return nd.a0_2.a;
                }
                // Clears a background task only when the task store holds an entry matching both
                // the owner id and the task id; with no match the case returns without starting
                // anything.
                case 11: {
                    String taskId = (String) p0;
                    String ownerId = (String) p1;
                    ee.l_2.i("p0", taskId);
                    ee.l_2.i("p1", ownerId);
                    MainViewModel mainViewModel7 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel7);
                    AgentRunService agentRunService3 = (AgentRunService) mainViewModel7.controllers.agentRuns;
                    UiStore store5 = agentRunService3.taskStore;
                    k4.a_2 scope = agentRunService3.scope;
                    ChatSessionStore chatSessionStore = agentRunService3.chatSessionStore;
                    StatusReporter statusReporter = agentRunService3.statusReporter;
                    wiring.GuardCheck mutationGuard = agentRunService3.mutationGuard;
                    ee.l_2.i("store", store5);
                    ee.l_2.i("chatSessionStore", chatSessionStore);
                    List tasks = store5.getSnapshot().backgroundTasks;
                    if (tasks == null || !tasks.isEmpty()) {
                        Iterator iterator = tasks.iterator();
                        BackgroundTask task;
                        do {
                            if (!iterator.hasNext()) {
                                return nd.a0_2.a;
                            }
                            task = (BackgroundTask) iterator.next();
                        } while (!ee.l_2.e(task.ownerId, ownerId) || !ee.l_2.e(task.taskId, taskId));
                        kh.e_2 defaultDispatcher = dh.m0_2.a;
                        // The first matching entry ends the search, and ClearTaskJob gets the chat
                        // session store, both ids, the task store, guard and reporter.
                        dh.c0_2.l(scope, kh.d_2.X, null, new ClearTaskJob(chatSessionStore, ownerId, taskId, store5, mutationGuard, statusReporter, null, 0), 2);
                    }
                    return nd.a0_2.a;
                }
                // Starts an image library backup export to a URI; an unparseable URI, or one whose
                // scheme is null or for which ah.q_2.J0 holds, posts StatusUpdate(15) instead.
                case 12: {
                    String uriText = (String) p0;
                    boolean booleanValue = (Boolean) p1;
                    ee.l_2.i("p0", uriText);
                    MainViewModel mainViewModel8 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel8);
                    ImageServices coordinator = mainViewModel8.imageServices;
                    coordinator.getClass();
                    AppServiceHub backupGate = (AppServiceHub) coordinator.backupGate;
                    UiStore store = (UiStore) coordinator.store;
                    ih.c_2 scope = (ih.c_2) coordinator.scope;
                    McaApplication application = (McaApplication) coordinator.application;
                    ImageLibraryBackup imageLibraryBackup = (ImageLibraryBackup) coordinator.imageLibraryBackup;
                    mh.a_2 mutationMutex = (mh.a_2) coordinator.imageLibraryMutationMutex;
                    BackupWork backupWork = new BackupWork(coordinator, null, 0);
                    BackupStarted onStarted = new BackupStarted(coordinator, 1);
                    BackupFinished onFinished = new BackupFinished(coordinator, 2);
                    StatusMessenger backupStatus = (StatusMessenger) coordinator.backupStatus;
                    ee.l_2.i("imageLibraryBackup", imageLibraryBackup);
                    ee.l_2.i("imageLibraryMutationMutex", mutationMutex);
                    Object lifecycleLock = backupGate.secondary;
                    AtomicLong sequence = backupGate.sequence;
                    ee.l_2.i("lifecycleLock", lifecycleLock);
                    ee.l_2.i("sequence", sequence);
                    Object parsed;
                    try {
                        parsed = Uri.parse(uriText);
                    } catch (Throwable th) {
                        parsed = a.a_2.s(th);
                    }
                    Uri uri = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
                    String scheme;
                    if (uri == null || (scheme = uri.getScheme()) == null || ah.q_2.J0(scheme)) {
                        uri = null;
                    }
                    if (uri == null) {
                        store.update(new StatusUpdate(15));
                    } else if (!ChatCoordinator.tryStartExclusive(store, scope, lifecycleLock, sequence, onStarted, onFinished, new ImageLibraryBackupState(52, null, false, false),
                            new ImageLibraryExportJob(backupWork, mutationMutex, store, imageLibraryBackup, uri, booleanValue, application, null))) {
                        backupStatus.show("\u56fe\u7247\u5e93\u5907\u4efd\u4efb\u52a1\u6b63\u5728\u8fdb\u884c");
                    }
                    return nd.a0_2.a;
                }
                // Imports a local image model file from a content URI; a locked import state posts
                // ModelImportNotice(29), and other outcomes post ImportFileEvent with 0, 1 or 2.
                case 13: {
                    String uriText = (String) p0;
                    String fileName = (String) p1;
                    ee.l_2.i("p0", uriText);
                    ee.l_2.i("p1", fileName);
                    MainViewModel mainViewModel11 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel11);
                    LocalImageModelSelector localImageModel$iv = mainViewModel11.controllers.localImageModels;
                    ImageModelHost importHost$iv = localImageModel$iv.host;
                    UiStore store$iv = (UiStore) importHost$iv.store;
                    k4.a_2 coroutineScope$iv = localImageModel$iv.scope;
                    if (importHost$iv.importState().locked) {
                        store$iv.update(new ModelImportNotice(29));
                    } else {
                        Object parsed;
                        try {
                            // Both the URI text and the file name are passed through ah.q_2.l1
                            // before use, and a parse failure maps to a null URI, which takes the
                            // ImportFileEvent(0) branch.
                            parsed = Uri.parse(ah.q_2.l1(uriText).toString());
                        } catch (Throwable th2) {
                            parsed = a.a_2.s(th2);
                        }
                        Uri u$iv = (Uri) (parsed instanceof nd.m_2 ? null : parsed);
                        String name$iv = ah.q_2.l1(fileName).toString();
                        // The scheme is compared with "content" through ah.x_2.d0 with true; a
                        // file name that InversionRules.triggerPattern rejects posts
                        // ImportFileEvent(1).
                        if (u$iv != null && ah.x_2.d0(u$iv.getScheme(), "content", true)) {
                            if (!InversionRules.triggerPattern.f(name$iv)) {
                                store$iv.update(new ImportFileEvent(1));
                            } else if (!importHost$iv.importState().importing) {
                                store$iv.update(new ImportFileEvent(2));
                                kh.e_2 defaultDispatcher = dh.m0_2.a;
                                dh.c0_2.l(coroutineScope$iv, kh.d_2.X, null, new ImportModelTask(importHost$iv, u$iv, name$iv, null, 18), 2);
                            }
                        } else {
                            store$iv.update(new ImportFileEvent(0));
                        }
                    }
                    return nd.a0_2.a;
                }
                // Renames a session unless the busy guard is set; the title is normalized with
                // limit 48 and, when ah.q_2.J0 holds for the result, an error is reported instead.
                case 14: {
                    String sessionId = (String) p0;
                    String str = (String) p1;
                    ee.l_2.i("p0", sessionId);
                    ee.l_2.i("p1", str);
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    SessionActions sessionActions = (SessionActions) mainViewModel.controllers.sessionActions;
                    UiStore store6 = sessionActions.store;
                    Guard busyGuard = sessionActions.busyGuard;
                    StatusReporter failureCallback$iv = sessionActions.statusReporter;
                    SessionsSink sessionsSink = sessionActions.sessionsSink;
                    if (!(Boolean) busyGuard.check()) {
                        String title$iv2 = Titles.normalize(48, str);
                        if (ah.q_2.J0(title$iv2)) {
                            failureCallback$iv.report("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            // updateAndGet applies the rename and returns its result, whose
                            // session list is pushed to the sink, so the sink receives exactly the
                            // list the store now holds.
                            sessionsSink.accept(((SessionRenameResult) store6.updateAndGet(new RenameUpdate(sessionId, title$iv2, currentTimeMillis))).sessions);
                        }
                    }
                    return nd.a0_2.a;
                }
                // Sets an image's favorite flag: an image id not found in the current state only
                // shows a status message; otherwise a sequence-tagged pending entry is recorded
                // and a FavoriteJob is handed to the library scope.
                case 15: {
                    String imageId = (String) p0;
                    Boolean favorite = (Boolean) p1;
                    boolean favoriteValue = favorite;
                    ee.l_2.i("p0", imageId);
                    MainViewModel mainViewModel12 = (MainViewModel) this.s_3;
                    mainViewModel12.getClass();
                    com.google.android.play.core.assetpacks.i0_2 generatedImageStore = (com.google.android.play.core.assetpacks.i0_2) mainViewModel12.imageServices.favorites;
                    UiStore libraryOps = (UiStore) generatedImageStore.a_3;
                    gh.a1_2 conversationStateFlow = libraryOps.state.flow();
                    mh.a_2 mediaStateStore = (mh.a_2) generatedImageStore.o0;
                    ImageFavoriteState favoriteState = (ImageFavoriteState) generatedImageStore.X;
                    ConcurrentHashMap jobIds$iv = favoriteState.pendingFavorites;
                    AtomicLong favoriteSequence = favoriteState.favoriteSequence;
                    ChatSessionStore chatSessionStore = (ChatSessionStore) generatedImageStore.Z;
                    Iterator it$iv2 = ((ImageAssetDeletionFields) conversationStateFlow.getValue()).images.iterator();
                    Object record$iv2;
                    do {
                        if (!it$iv2.hasNext()) {
                            record$iv2 = null;
                            break;
                        }
                        record$iv2 = it$iv2.next();
                    } while (!ee.l_2.e(((GeneratedImage) record$iv2).id, imageId));
                    GeneratedImage record1 = (GeneratedImage) record$iv2;
                    if (record1 == null) {
                        libraryOps.showStatus("\u672a\u627e\u5230\u8981\u6536\u85cf\u7684\u56fe\u7247");
                    } else {
                        // Each toggle takes the next value from the shared counter and overwrites
                        // the image's entry in pendingFavorites, so after two quick toggles of one
                        // image the map holds only the second pair, with the higher sequence.
                        Long sequence$iv = favoriteSequence.incrementAndGet();
                        Pair value$iv = new Pair(sequence$iv, favorite);
                        jobIds$iv.put(imageId, value$iv);
                        ih.c_2 libraryScope = (ih.c_2) generatedImageStore.s;
                        kh.e_2 defaultDispatcher = dh.m0_2.a;
                        // FavoriteJob receives the pending map, the image id and this exact pair,
                        // together with the found record and the stores it needs.
                        dh.c0_2.l(libraryScope, kh.d_2.X, null, new FavoriteJob(mediaStateStore, jobIds$iv, imageId, value$iv, chatSessionStore, favoriteValue, generatedImageStore, record1, null),
                                2);
                    }
                    return nd.a0_2.a;
                }
                // Upscales one image by 2, 3 or 4; any other factor only shows a status message,
                // and a request that cannot get a lease posts StatusUpdate(27).
                case 16: {
                    String imageId = (String) p0;
                    int n = ((Number) p1).intValue();
                    ee.l_2.i("p0", imageId);
                    MainViewModel mainViewModel13 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel13);
                    ImageServices imageServices = mainViewModel13.imageServices;
                    imageServices.getClass();
                    ImageUpscaler owner$iv = (ImageUpscaler) imageServices.upscaler;
                    ih.c_2 scope = (ih.c_2) imageServices.scope;
                    admission: {
                        if (!od.l_2.p1(new Integer[]{2, 3, 4}).contains(n)) {
                            owner$iv.deps.store.showStatus("\u56fe\u7247\u653e\u5927\u4ec5\u652f\u6301 2x\u30013x \u6216 4x\u3002");
                        } else {
                            // A fresh random request id per call identifies this request to the
                            // lease registry, the active-request fields and the completion
                            // handler.
                            String requestId$iv = Concat.join("ui-upscale-", UUID.randomUUID());
                            UpscaleDeps shared$iv = owner$iv.deps;
                            ee.l_2.i("requestId", requestId$iv);
                            UpscaleLease lease$iv = UpscaleLeases.acquire(shared$iv.leaseRegistry, shared$iv.leaseHolder, shared$iv.leaseLock, requestId$iv);
                            if (lease$iv == null) {
                                UpscaleDeps deps = owner$iv.deps;
                                StatusUpdate statusUpdate = new StatusUpdate(27);
                                deps.store.update(statusUpdate);
                            } else {
                                UpscaleRequest upscaleRequest;
                                // Lookup, admission and recording of the active request happen
                                // under the upscaler's lock, against one state snapshot read
                                // inside it.
                                synchronized (owner$iv.lock) {
                                    ImageUpscaleFields state$iv = (ImageUpscaleFields) owner$iv.deps.store.state.current();
                                    Iterator it1$iv2 = state$iv.images.iterator();
                                    Object object$iv24;
                                    do {
                                        if (!it1$iv2.hasNext()) {
                                            object$iv24 = null;
                                            break;
                                        }
                                        object$iv24 = it1$iv2.next();
                                    } while (!ee.l_2.e(((GeneratedImage) object$iv24).id, imageId));
                                    GeneratedImage record$iv$iv = (GeneratedImage) object$iv24;
                                    String graphId$iv = state$iv.selectedLocalImageUpscalerId;
                                    Iterator iterator3 = owner$iv.deps.modelCatalog.models().iterator();
                                    Object toolId$iv;
                                    do {
                                        if (!iterator3.hasNext()) {
                                            toolId$iv = null;
                                            break;
                                        }
                                        toolId$iv = iterator3.next();
                                    } while (!((UpscaleModel) toolId$iv).id.equals(graphId$iv));
                                    UpscaleModel upscaleModel = (UpscaleModel) toolId$iv;
                                    // When the image or the selected upscaler model is missing,
                                    // the just-acquired lease is released first, and an
                                    // IllegalStateException is thrown if the registry no longer
                                    // holds this lease; then a rejection update is posted and the
                                    // case leaves the admission block.
                                    if (record$iv$iv == null || upscaleModel == null) {
                                        UpscaleDeps deps = owner$iv.deps;
                                        if (!UpscaleLeases.release(deps.leaseRegistry, deps.leaseHolder, deps.leaseLock, lease$iv)) {
                                            throw new IllegalStateException("Upscale lease was replaced during request admission.");
                                        }
                                        UpscaleDeps rejectDeps = owner$iv.deps;
                                        GroupedCallback rejected = new GroupedCallback(owner$iv, upscaleModel, record$iv$iv, 20);
                                        rejectDeps.store.update(rejected);
                                        break admission;
                                    }
                                    UpscaleModelSpec modelSpec = new UpscaleModelSpec(upscaleModel.id, upscaleModel.label, upscaleModel.modelPath, upscaleModel.nativeScale, upscaleModel.options);
                                    // The worker thread count is computed by ge.a_2.p from the
                                    // processor count with the bounds 1 and 5.
                                    int threads = ge.a_2.p(Runtime.getRuntime().availableProcessors(), 1, 5);
                                    upscaleRequest = new UpscaleRequest(record$iv$iv, modelSpec, n, threads);
                                    // activeRequestId and activeImageId are set before the started
                                    // update is posted, still inside the lock.
                                    owner$iv.activeRequestId = requestId$iv;
                                    owner$iv.activeImageId = record$iv$iv.id;
                                    UpscaleDeps startDeps = owner$iv.deps;
                                    UpscaleStartedUpdate startedUpdate = new UpscaleStartedUpdate(owner$iv, upscaleModel, requestId$iv, upscaleRequest, 9);
                                    startDeps.store.update(startedUpdate);
                                }
                                // Reached only after admission succeeded, so upscaleRequest is
                                // assigned here; the service is started under the "image" tag.
                                ForegroundServiceHandle serviceHandle = ForegroundServices.start(McaGenerationForegroundService.Companion, owner$iv.deps.application, "image");
                                androidx.compose.foundation.lazy.layout.l1_2 stopService = new androidx.compose.foundation.lazy.layout.l1_2(17,
                                        owner$iv, serviceHandle);
                                kh.e_2 defaultDispatcher = dh.m0_2.a;
                                // The result of dh.c0_2.l is kept in owner.job, and the completion
                                // handler receives the same job, the stop callback, the request id
                                // and the lease.
                                dh.x1_2 job = dh.c0_2.l(scope, kh.d_2.X, null, new UpscaleTask(owner$iv, upscaleRequest, requestId$iv, null), 2);
                                owner$iv.job = job;
                                job.f0(new UpscaleJobCompletion(owner$iv, job, stopService, requestId$iv, lease$iv, 5));
                                job.f0(new ServiceStopHandler(stopService, 26));
                            }
                        }
                    }
                    return nd.a0_2.a;
                }
                // Cases 17 and 18 differ only in the label string passed to PromptPrefetch; both
                // run it through dh.c0_2.t on kh.d_2.X with p1 and return that result.
                case 17: {
                    String prompt = (String) p0;
                    sd.d_2 continuation = (sd.d_2) p1;
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    ImageModelHost host = ((PromptTools) mainViewModel.controllers.promptTools).host;
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    return dh.c0_2.t(kh.d_2.X, new PromptPrefetch(prompt, host, "\u6b63\u5411\u63d0\u793a\u8bcd", null, 14), continuation);
                }
                case 18: {
                    String prompt = (String) p0;
                    sd.d_2 continuation = (sd.d_2) p1;
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    ImageModelHost host = ((PromptTools) mainViewModel.controllers.promptTools).host;
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    return dh.c0_2.t(kh.d_2.X, new PromptPrefetch(prompt, host, "\u8d1f\u9762\u63d0\u793a\u8bcd", null, 14), continuation);
                }
                case 19:
                    return resolveImageSpec(p0, p1);
                // Returns newChatForAssistant's result as is; by the op 20 descriptor it is a
                // boolean.
                case 20: {
                    AssistantRecord assistantRecord = (AssistantRecord) p0;
                    boolean booleanValue = (Boolean) p1;
                    return ((MainViewModel) this.s_3).newChatForAssistant(assistantRecord, booleanValue);
                }
                // Returns the stager's result when it is COROUTINE_SUSPENDED, otherwise nd.a0_2.a
                // in place of whatever value the stager produced.
                case 21: {
                    ContentImportPreview preview = (ContentImportPreview) p0;
                    sd.d_2 continuation = (sd.d_2) p1;
                    MainViewModel mainViewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel);
                    Object result = ((ContentImportStager) mainViewModel.controllers.contentImport).stage(preview, continuation);
                    return result != td.a_2.COROUTINE_SUSPENDED ? nd.a0_2.a : result;
                }
                case 22: {
                    String operationId = (String) p0;
                    de.n_2 block = (de.n_2) p1;
                    ee.l_2.i("p0", operationId);
                    ee.l_2.i("p1", block);
                    MainViewModel mainViewModel14 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel14);
                    return ((ModelOperationLauncher) mainViewModel14.controllers.modelOperations).launch(operationId, block);
                }
                // launchGuarded receives a failure message and an EnqueueDownloadJob holding the
                // request and the flag.
                case 23: {
                    ManagedDownloadRequest downloadRequest = (ManagedDownloadRequest) p0;
                    boolean z5 = (Boolean) p1;
                    ee.l_2.i("p0", downloadRequest);
                    MainViewModel mainViewModel15 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel15);
                    ManagedDownloads downloads = (ManagedDownloads) mainViewModel15.controllers.downloads;
                    downloads.launchGuarded("\u65e0\u6cd5\u5f00\u59cb\u4e0b\u8f7d", new EnqueueDownloadJob(1, downloads, downloadRequest, null, z5));
                    return nd.a0_2.a;
                }
                // Passes the given state and prepared input to the view model's message sender
                // rather than reading fresh state.
                case 24: {
                    MainUiState state = (MainUiState) p0;
                    PreparedChatInput input = (PreparedChatInput) p1;
                    ee.l_2.i("p0", state);
                    ee.l_2.i("p1", input);
                    MainViewModel mainViewModel16 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel16);
                    mainViewModel16.messageSender.sendPreparedMessage(mainViewModel16, state, input);
                    return nd.a0_2.a;
                }
                case 25: {
                    ScopeKind status = (ScopeKind) p0;
                    Set set3 = (Set) p1;
                    ee.l_2.i("p0", status);
                    ee.l_2.i("p1", set3);
                    ((AgentRunService) this.s_3).queueWorldBookCleanup(status, set3);
                    return nd.a0_2.a;
                }
                // Unboxes both flags and passes them unchanged to persistApiPreferences.
                case 26: {
                    boolean flag1 = (Boolean) p0;
                    boolean flag3 = (Boolean) p1;
                    ((MainViewModel) this.s_3).persistApiPreferences(flag1, flag3);
                    return nd.a0_2.a;
                }
                // Returns stopVideo's result unchanged, so the caller receives whatever that call
                // produces.
                case 27: {
                    String videoId = (String) p0;
                    sd.d_2 continuation = (sd.d_2) p1;
                    return ((LocalApiVideoController) ((MainViewModel) this.s_3).localApiVideo.getValue()).stopVideo(videoId, continuation);
                }
                // Persists the session-to-set binding given as a pair, together with the session
                // list read from the current UI state at call time.
                case 28: {
                    String sessionId = (String) p0;
                    Set set = (Set) p1;
                    ee.l_2.i("p0", sessionId);
                    ee.l_2.i("p1", set);
                    MainViewModel mainViewModel17 = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", mainViewModel17);
                    List sessions = ((MainUiState) mainViewModel17.uiStore.current()).sessions;
                    Pair pair$iv = new Pair(sessionId, set);
                    KnowledgeBindings.persist(mainViewModel17.knowledgeBindings, sessions, pair$iv, null);
                    return nd.a0_2.a;
                }
                // Handles op 29 and any other value not listed above, treating the receiver as a
                // TaskSource.
                default: {
                    de.k_2 block = (de.k_2) p0;
                    sd.d_2 continuation = (sd.d_2) p1;
                    return SharedHelpers.runSuspending(block, (TaskSource) this.s_3, continuation);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; writing it after throw lets the compiler accept
            // this path without invoke declaring checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and stack trace; the RuntimeException return type exists only so callers can write
        // throw before the call.
        throw (T) thrown;
    }
}
