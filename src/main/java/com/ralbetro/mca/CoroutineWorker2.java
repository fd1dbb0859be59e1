/*
 * Runs one of several unrelated view-model background operations, picked by the integer label:
 * deleting a character memory, saving a session's approval mode, exporting a conversation,
 * building generation requests, importing preset files, binding a vision projector, listing model
 * files, draining an image client's request stream and restoring a persistent prefix cache. The
 * constructors place each operation's operands into the shared generic slots. invoke always goes
 * through create to get a fresh copy bound to the new continuation, then runs invokeSuspend on
 * that copy. Most branches turn failures into callback messages or EventBus dispatches rather than
 * letting them escape.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.net.Uri;

import a.a_2;
import app.agent2.StoreAction;
import ah.Charsets;
import app.callbacks.Function2;
import app.ui.compose.CoroutineScope;
import ee.Intrinsics;
import ee.ObjectRef;
import app.importer.StateTransform;
import app.inference.GenerationParams;
import app.inference.LiteRtSession;
import app.inference.ManagedPersistentPrefixFailure;
import app.inference.PreparedPersistentPrefix;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;
import app.localapi.ImageClientLogger;
import app.localapi.ImageStreamContext;
import app.models.ModelConfig;
import app.models.ModelIndex;
import app.imageengine.ModelScopeHubModel;
import nd.Failure;
import nd.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.model.ModelRepository;
import app.agent6.AgentUtils;
import sd.Continuation;
import ud.SuspendLambda;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Suspend lambda bodies for several view-model operations; {@code label} selects the operation.
 */
public final class CoroutineWorker2 extends SuspendLambda implements Function2 {
    /**
     * Selects both the body invokeSuspend runs and the way create rebuilds the instance; any value
     * outside 0–9 falls into the default branch, which create always rebuilds as label 10.
     */
    public final int label;
    /**
     * Operand slot whose meaning depends on label: for label 0 it is the memory id, for 6 the
     * target model id, for 9 the closed flag. invokeSuspend must cast each slot back to the type
     * its constructor stored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the identifying string of the operation (character, session, model id or request
     * key), but label 5 keeps its list of URI strings here, label 7 its status callback and label
     * 10 the prepared prefix.
     */
    public final Object key;
    /**
     * Mostly the failure callback; for label 1 it is the approval mode, for 3 and 4 the
     * conversation snapshot, for 5 the Application, for 6 the Uri, for 9 the last logger argument
     * and for 10 the stats reference.
     */
    public final Object fourth;
    /** Receiver of the operation, or the coroutine scope once the lambda has been created. */
    public Object scope;

    /**
     * Generic constructor used by labels 2 and 9; scope is left unset here and later filled by
     * create with the coroutine scope.
     */
    public CoroutineWorker2(int label, Object first, Object second, Object third, Object fourth, String key, Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.key = key;
        this.fourth = fourth;
    }

    /**
     * Label 1 constructor: the gate becomes the receiver in scope, the bus goes into second and
     * the mode into fourth, which are the slots case 1 reads them from.
     */
    public CoroutineWorker2(AuthorizationGate authorizationGate, String sessionId, String chatKeyAlias, String imageKeyAlias, ApprovalMode mode, EventBus bus, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.scope = authorizationGate;
        this.key = sessionId;
        this.first = chatKeyAlias;
        this.third = imageKeyAlias;
        this.fourth = mode;
        this.second = bus;
    }

    /**
     * Label 8 constructor: the status callback goes into first, the repository into third, the
     * model id into key and the failure callback into fourth.
     */
    public CoroutineWorker2(ViewModelFunctionReference status, ModelRepository repository, String modelId, EventBus bus, ViewModelFunctionReference failure, Continuation continuation) {
        super(2, continuation);
        this.label = 8;
        this.first = status;
        this.third = repository;
        this.key = modelId;
        this.second = bus;
        this.fourth = failure;
    }

    /**
     * Shared by labels 3 and 4, which differ only in whether create casts the message list to
     * ArrayList or to List.
     */
    public CoroutineWorker2(MainViewModel mainViewModel, List list, GenerationParams generationParams, String requestKey, MainUiState mainUiState, AssistantConversationSnapshot assistantConversationSnapshot, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.scope = mainViewModel;
        this.first = list;
        this.second = generationParams;
        this.key = requestKey;
        this.third = mainUiState;
        this.fourth = assistantConversationSnapshot;
    }

    /**
     * Label 6 constructor: the coordinator goes into second, the selected model id into key and
     * the target model id into first, matching the comparison in case 6.
     */
    public CoroutineWorker2(McaChatCoordinator mcaChatCoordinator, String selectedModelId, String targetModelId, ChatBackend chatBackend, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.label = 6;
        this.second = mcaChatCoordinator;
        this.key = selectedModelId;
        this.first = targetModelId;
        this.third = chatBackend;
        this.fourth = uri;
    }

    /**
     * Used by labels 5 and 7; unlike the other overloads, the first parameter goes into key and
     * the bus into second.
     */
    public CoroutineWorker2(Object key, Object first, Object third, EventBus bus, Object fourth, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.key = key;
        this.first = first;
        this.third = third;
        this.second = bus;
        this.fourth = fourth;
    }

    /**
     * Used by labels 0 and 10, with the receiver stored in scope and the other slots filled in
     * parameter order.
     */
    public CoroutineWorker2(Object scope, Object key, Object first, Object second, Serializable third, Serializable fourth, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.scope = scope;
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new CoroutineWorker2((ChatSessionStore) this.scope, (String) this.key, (String) this.first, (EventBus) this.second, (MainViewModelActionAdapter) this.third, (MainViewModelFunctionRef) this.fourth, continuation, 0);
            case 1:
                return new CoroutineWorker2((AuthorizationGate) this.scope, (String) this.key, (String) this.first, (String) this.third, (ApprovalMode) this.fourth, (EventBus) this.second, continuation);
            case 2: {
                CoroutineWorker2 worker = new CoroutineWorker2(2, (ImageTranslationSource) this.first, (McaApplication) this.second, (Uri) this.third, (MainViewModelFunctionRef) this.fourth, (String) this.key, continuation);
                worker.scope = obj;
                return worker;
            }
            case 3:
                return new CoroutineWorker2((MainViewModel) this.scope, (ArrayList) this.first, (GenerationParams) this.second, (String) this.key, (MainUiState) this.third, (AssistantConversationSnapshot) this.fourth, continuation, 3);
            case 4:
                return new CoroutineWorker2((MainViewModel) this.scope, (List) this.first, (GenerationParams) this.second, (String) this.key, (MainUiState) this.third, (AssistantConversationSnapshot) this.fourth, continuation, 4);
            case 5: {
                CoroutineWorker2 worker = new CoroutineWorker2((List) this.key, (ChatHistoryRepository) this.first, (GenerationProfileStore) this.third, (EventBus) this.second, (Application) this.fourth, continuation, 5);
                worker.scope = obj;
                return worker;
            }
            case 6: {
                CoroutineWorker2 worker = new CoroutineWorker2((McaChatCoordinator) this.second, (String) this.key, (String) this.first, (ChatBackend) this.third, (Uri) this.fourth, continuation);
                worker.scope = obj;
                return worker;
            }
            case 7: {
                CoroutineWorker2 worker = new CoroutineWorker2((ViewModelFunctionReference) this.key, (ModelScopeHubModel) this.first, (ModelRepository) this.third, (EventBus) this.second, (ViewModelFunctionReference) this.fourth, continuation, 7);
                worker.scope = obj;
                return worker;
            }
            case 8: {
                CoroutineWorker2 worker = new CoroutineWorker2((ViewModelFunctionReference) this.first, (ModelRepository) this.third, (String) this.key, (EventBus) this.second, (ViewModelFunctionReference) this.fourth, continuation);
                worker.scope = obj;
                return worker;
            }
            case 9: {
                CoroutineWorker2 worker = new CoroutineWorker2(9, (AtomicBoolean) this.first, (InputStream) this.second, (ImageStreamContext) this.third, (dh.e1_2) this.fourth, (String) this.key, continuation);
                worker.scope = obj;
                return worker;
            }
            default:
                return new CoroutineWorker2((RuntimeManager) this.scope, (PreparedPersistentPrefix) this.key, (LiteRtSession) this.first, (ObjectRef) this.second, (ObjectRef) this.third, (ObjectRef) this.fourth, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentLabel = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (currentLabel) {
            case 0:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineWorker2) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                // Memory id and character id are passed to deleteMemory in character-first order.
                String memoryId = (String) this.first;
                String characterId = (String) this.key;
                try {
                    // A false result from deleteMemory is turned into an exception so it goes
                    // through the same error report as store failures; the StoreAction dispatch
                    // and adapter call run only after a successful delete.
                    if (!((ChatSessionStore) this.scope).deleteMemory(characterId, memoryId)) {
                        throw new IllegalStateException("记忆不存在或不属于该角色");
                    }
                    ((EventBus) this.second).dispatch(new StoreAction(2, memoryId, characterId));
                    ((MainViewModelActionAdapter) this.third).b();
                } catch (CancellationException e) {
                    // Cancellation is rethrown ahead of the generic catch so a cancelled job is
                    // not reported as a deletion failure.
                    throw e;
                } catch (Exception e) {
                    MainViewModelFunctionRef mainViewModelFunctionRef = (MainViewModelFunctionRef) this.fourth;
                    String message = e.getMessage();
                    // String.concat throws on a null argument, so a generic storage-error text
                    // replaces a missing exception message.
                    if (message == null) {
                        message = "存储错误";
                    }
                    mainViewModelFunctionRef.invoke("删除角色记忆失败：".concat(message));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AuthorizationGate authorizationGate = (AuthorizationGate) this.scope;
                String sessionId = (String) this.key;
                String chatKeyAlias = (String) this.first;
                String imageKeyAlias = (String) this.third;
                ApprovalMode approvalMode = (ApprovalMode) this.fourth;
                // A session id that normalizes to null skips storage entirely; saved stays false
                // and the state update below is still dispatched.
                String sessionKey = AuthorizationGate.normalizeSessionId(sessionId);
                boolean saved = false;
                if (sessionKey != null) {
                    // Both aliases are normalized even for ASK_EVERY_TIME, which does not store
                    // them; for AUTO_APPROVE a null alias skips the write and leaves saved false.
                    String chatKey = AuthorizationGate.normalizeAlias(chatKeyAlias, "chat");
                    String imageKey = AuthorizationGate.normalizeAlias(imageKeyAlias, "image");
                    // Auto approval is only stored when both aliases are valid.
                    if (approvalMode != ApprovalMode.AUTO_APPROVE || chatKey != null && imageKey != null) {
                        // The shared lock covers the read, the change and the save, so two
                        // concurrent updates cannot overwrite each other's entries.
                        synchronized (AuthorizationGate.lock) {
                            LinkedHashMap approvals = authorizationGate.readApprovals();
                            // ASK_EVERY_TIME is stored as the absence of an entry, so it removes
                            // the session's approval instead of saving one.
                            if (approvalMode == ApprovalMode.ASK_EVERY_TIME) {
                                approvals.remove(sessionKey);
                            } else {
                                // Any mode other than ASK_EVERY_TIME needs both keys. For
                                // AUTO_APPROVE the outer check already guarantees them; for any
                                // other mode a null key throws out of the lambda instead of being
                                // reported on the bus.
                                if (chatKey == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                if (imageKey == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // The mode is stored by its enum constant name, so renaming a
                                // constant changes what existing stored entries match.
                                approvals.put(sessionKey, new StoredAuthorization(chatKey, imageKey, approvalMode.name()));
                            }
                            // saved carries saveApprovals' result into the dispatched update, so a
                            // failed write shows up in the UI state.
                            saved = authorizationGate.saveApprovals(approvals);
                        }
                    }
                }
                ((EventBus) this.second).dispatch(new StateUpdateLambda(sessionId, chatKeyAlias, imageKeyAlias, saved, approvalMode));
                return Unit.INSTANCE;
            }
            case 2: {
                ImageTranslationSource imageTranslationSource = (ImageTranslationSource) this.first;
                McaApplication mcaApplication = (McaApplication) this.second;
                Uri uri = (Uri) this.third;
                String sessionId = (String) this.key;
                Object result;
                try {
                    ChatSessionRecord session = null;
                    // Looks up the session by id in the current UI state snapshot; the first match
                    // wins, and no match fails the export.
                    for (Object candidate : ((MainUiState) imageTranslationSource.uiState().getValue()).sessions) {
                        if (Intrinsics.areEqual(((ChatSessionRecord) candidate).id, sessionId)) {
                            session = (ChatSessionRecord) candidate;
                            break;
                        }
                    }
                    if (session == null) {
                        throw new IllegalStateException("未找到要导出的对话");
                    }
                    String exported = AssistantMapper.exportConversation(session);
                    // openOutputStream can return null for the chosen Uri, which is treated as a
                    // location that cannot be written.
                    OutputStream outputStream = mcaApplication.getContentResolver().openOutputStream(uri);
                    if (outputStream == null) {
                        throw new IllegalStateException("无法写入所选位置。");
                    }
                    try {
                        // The exported text is written as UTF-8 bytes. On a write error the stream
                        // is closed with that error attached before the rethrow; on success it is
                        // closed normally.
                        byte[] bytes = exported.getBytes(Charsets.UTF_8);
                        outputStream.write(bytes);
                    } catch (Throwable writeError) {
                        y0.a_2.closeFinally(outputStream, writeError);
                        throw writeError;
                    }
                    outputStream.close();
                    result = session;
                } catch (Throwable error) {
                    // Any throwable from the lookup, open, write or close becomes a failure result
                    // instead of escaping, so the handling below works only from result.
                    result = a_2.createFailure(error);
                }
                // On success result holds the session, whose title goes into the confirmation
                // message.
                if (!(result instanceof Failure)) {
                    imageTranslationSource.showMessage("已导出对话：" + ((ChatSessionRecord) result).title);
                }
                MainViewModelFunctionRef mainViewModelFunctionRef = (MainViewModelFunctionRef) this.fourth;
                // exceptionOrNull is null on success, so only a failed export reaches the error
                // callback.
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    mainViewModelFunctionRef.invoke("对话导出失败：" + error.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // toolsEnabled comes from the conversation snapshot when there is one, otherwise
                // from the current assistant defaults, and is true when neither exists; a chat
                // with no snapshot and no defaults therefore gets tools enabled.
                com.google.android.play.core.assetpacks.internal.g requestBuilder = ((MainViewModel) this.scope).requestBuilder;
                ArrayList list = (ArrayList) this.first;
                GenerationParams generationParams = (GenerationParams) this.second;
                String requestKey = (String) this.key;
                MainUiState mainUiState = (MainUiState) this.third;
                String selectedModelId = mainUiState.selectedModelId;
                Set enabledToolIds = mainUiState.enabledToolIds;
                AssistantConversationSnapshot assistantConversationSnapshot = (AssistantConversationSnapshot) this.fourth;
                boolean toolsEnabled;
                if (assistantConversationSnapshot != null) {
                    toolsEnabled = assistantConversationSnapshot.toolsEnabled;
                } else {
                    AssistantDefaults assistantDefaults = AssistantSelectors.currentDefaults(mainUiState);
                    toolsEnabled = assistantDefaults != null ? assistantDefaults.toolsEnabled : true;
                }
                // The built request becomes the lambda's return value.
                return requestBuilder.f(list, generationParams, requestKey, selectedModelId, enabledToolIds, toolsEnabled);
            }
            case 4: {
                // Same steps as label 3; only the declared type of the message list differs.
                com.google.android.play.core.assetpacks.internal.g requestBuilder = ((MainViewModel) this.scope).requestBuilder;
                List list = (List) this.first;
                GenerationParams generationParams = (GenerationParams) this.second;
                String requestKey = (String) this.key;
                MainUiState mainUiState = (MainUiState) this.third;
                String selectedModelId = mainUiState.selectedModelId;
                Set enabledToolIds = mainUiState.enabledToolIds;
                AssistantConversationSnapshot assistantConversationSnapshot = (AssistantConversationSnapshot) this.fourth;
                boolean toolsEnabled;
                if (assistantConversationSnapshot != null) {
                    toolsEnabled = assistantConversationSnapshot.toolsEnabled;
                } else {
                    AssistantDefaults assistantDefaults = AssistantSelectors.currentDefaults(mainUiState);
                    toolsEnabled = assistantDefaults != null ? assistantDefaults.toolsEnabled : true;
                }
                return requestBuilder.f(list, generationParams, requestKey, selectedModelId, enabledToolIds, toolsEnabled);
            }
            case 5: {
                GenerationProfileStore generationProfileStore = (GenerationProfileStore) this.third;
                // Imports each selected preset file on its own, collecting successes in
                // importedRecords and per-file errors in failureMessages, then saves once and
                // dispatches one summary.
                ArrayList importedRecords = new ArrayList<>();
                ArrayList failureMessages = new ArrayList<>();
                EmptyList emptyList = EmptyList.INSTANCE;
                // summary starts with zero counts and empty lists and is rebuilt after each
                // successful file; its failures list is never updated, so failure text lives only
                // in failureMessages.
                ImportState summary = new ImportState(emptyList, 0, 0, emptyList, emptyList, emptyList, 0);
                for (Object item : (List) this.key) {
                    String uriString = (String) item;
                    Uri uri;
                    try {
                        // An unparsable URI string becomes null, so the file is reported as
                        // unrecognized inside the per-file try instead of aborting the loop.
                        uri = Uri.parse(uriString);
                    } catch (Throwable parseError) {
                        uri = null;
                    }
                    String displayName = uri != null ? (String) ((ChatHistoryRepository) this.first).queryDisplayName(uri) : null;
                    String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
                    // The label used in messages and as the source of the preset name is taken
                    // from the display name, then from the last path segment, then a fixed default
                    // when neither yields a name.
                    String fileLabel = ModelNames.deriveModelName(displayName);
                    if (fileLabel == null) {
                        fileLabel = ModelNames.deriveModelName(lastPathSegment);
                        if (fileLabel == null) {
                            fileLabel = "模型预设";
                        }
                    }
                    Application application = (Application) this.fourth;
                    Object result;
                    try {
                        if (uri == null) {
                            throw new IllegalStateException("无法识别所选文件。");
                        }
                        // A null stream from the content resolver is treated as an unreadable
                        // file.
                        InputStream inputStream = application.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            throw new IllegalArgumentException("无法读取所选预设文件。");
                        }
                        String presetText;
                        try {
                            // The stream is closed with the read error attached if reading fails,
                            // and closed normally after a successful read, before any parsing
                            // starts.
                            presetText = ReconciliationRunner.readText(inputStream);
                        } catch (Throwable readError) {
                            y0.a_2.closeFinally(inputStream, readError);
                            throw readError;
                        }
                        inputStream.close();
                        String presetName = ModelNames.resolvePresetName(fileLabel);
                        // The parse result decides the outcome: Rejected throws its reason,
                        // TavernMapping and MappingResult each become an ImportedGenerationPreset,
                        // and any other result throws.
                        InspectionMarker inspectionMarker = PresetParser.parsePreset(presetText);
                        if (inspectionMarker instanceof Rejected) {
                            throw new IllegalStateException(((Rejected) inspectionMarker).reason.toString());
                        }
                        if (inspectionMarker instanceof TavernMapping) {
                            TavernPresetMapping tavernPresetMapping = ((TavernMapping) inspectionMarker).mapping;
                            String paramsJson = PromptTranslationManager.toParamsJson(tavernPresetMapping);
                            // Tavern mappings report mapped, clamped and ignored keys plus prompt
                            // characters; each unsupported entry is reduced to its key.
                            int mappedCount = tavernPresetMapping.mappedKeys.size();
                            int clampedCount = tavernPresetMapping.clamped.size();
                            List ignoredKeys = tavernPresetMapping.ignoredKeys;
                            Iterable unsupported = tavernPresetMapping.unsupported;
                            ArrayList unsupportedKeys = new ArrayList<>(od.q_2.t0(unsupported, 10));
                            for (Object entry : unsupported) {
                                unsupportedKeys.add(((TavernPresetUnsupported) entry).key);
                            }
                            result = new ImportedGenerationPreset(presetName, paramsJson, mappedCount, clampedCount, ignoredKeys, unsupportedKeys, tavernPresetMapping.promptChars);
                        } else if (inspectionMarker instanceof MappingResult) {
                            McaPresetMapping mcaPresetMapping = ((MappingResult) inspectionMarker).mapping;
                            String paramsJson = LocalImageSupport.toParamsJson(mcaPresetMapping.params);
                            int mappedCount = mcaPresetMapping.mappedKeys.size();
                            List ignoredKeys = mcaPresetMapping.ignoredKeys;
                            ArrayList unsupported = mcaPresetMapping.unsupported;
                            ArrayList unsupportedKeys = new ArrayList<>(od.q_2.t0(unsupported, 10));
                            for (Object entry : unsupported) {
                                unsupportedKeys.add(((TavernPresetUnsupported) entry).key);
                            }
                            // MappingResult presets are recorded with 0 clamped fields and 0
                            // prompt characters.
                            result = new ImportedGenerationPreset(presetName, paramsJson, mappedCount, 0, ignoredKeys, unsupportedKeys, 0);
                        } else {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                    } catch (Throwable importError) {
                        // Each per-file failure is captured here, so one bad file does not stop
                        // the remaining ones.
                        result = a_2.createFailure(importError);
                    }
                    if (!(result instanceof Failure)) {
                        ImportedGenerationPreset importedPreset = (ImportedGenerationPreset) result;
                        String name = importedPreset.name;
                        String paramsJson = importedPreset.paramsJson;
                        od.y_2 emptyCollection = od.y_2.a;
                        // Every imported preset gets a fresh random id, and its created and
                        // updated times both come from the current clock.
                        String id = UUID.randomUUID().toString();
                        long createdAt = System.currentTimeMillis();
                        long updatedAt = System.currentTimeMillis();
                        importedRecords.add(new GenerationPresetRecord(id, name, paramsJson, emptyCollection, emptyCollection, createdAt, updatedAt));
                        ArrayList names = od.p_2.g1(summary.names, name);
                        // Counts add up across files: presets with 3 and 4 applied fields give
                        // appliedFields 7, and prompt characters add the same way.
                        int appliedFields = summary.appliedFields + importedPreset.appliedFields;
                        int clampedFields = summary.clampedFields + importedPreset.clampedFields;
                        List ignoredFields = od.p_2.H0(od.p_2.f1(summary.ignoredFields, importedPreset.ignoredFields));
                        List unsupportedFields = od.p_2.H0(od.p_2.f1(summary.unsupportedFields, importedPreset.unsupportedFields));
                        int promptChars = summary.promptChars + importedPreset.promptChars;
                        summary = new ImportState(names, appliedFields, clampedFields, ignoredFields, unsupportedFields, summary.failures, promptChars);
                    }
                    Throwable error = Result.exceptionOrNull(result);
                    if (error != null) {
                        String message = error.getMessage();
                        if (message == null) {
                            // A missing error message falls back to a hint about the file format;
                            // each failure is listed as its file label followed by the message in
                            // full-width parentheses.
                            message = "请确认文件格式";
                        }
                        failureMessages.add(fileLabel + "（" + message + "）");
                    }
                }
                if (!importedRecords.isEmpty()) {
                    // New records are appended to the stored presets in a single save, and only
                    // when at least one file succeeded.
                    generationProfileStore.savePresets(od.p_2.f1(generationProfileStore.loadPresets(), importedRecords));
                }
                // Presets are reloaded after any save, so the dispatched list matches what storage
                // holds.
                List presets = generationProfileStore.loadPresets();
                StringBuilder details = new StringBuilder();
                details.append(" · 应用 ");
                details.append(summary.appliedFields);
                details.append(" 项");
                // The clamped and prompt-character parts appear only when nonzero, while the
                // applied, ignored and unsupported counts are always included.
                if (summary.clampedFields > 0) {
                    details.append(" / 钳制 ");
                    details.append(summary.clampedFields);
                    details.append(" 项");
                }
                details.append(" / 忽略 ");
                details.append(summary.ignoredFields.size());
                details.append(" 项");
                ReconciliationRunner.appendItems(details, summary.ignoredFields);
                details.append(" / 不支持 ");
                details.append(summary.unsupportedFields.size());
                details.append(" 项");
                ReconciliationRunner.appendItems(details, summary.unsupportedFields);
                if (summary.promptChars > 0) {
                    details.append(" / 提示词 ");
                    details.append(summary.promptChars);
                    details.append(" 字（可应用到助手）");
                }
                String detailText = details.toString();
                String message;
                // Four outcomes: no success lists only the failures; one success without failures
                // names that preset; several successes without failures give the count; a mix
                // gives the imported count, details, failed count and failure list. Two files with
                // one success and one failure take the last branch.
                if (importedRecords.isEmpty()) {
                    message = "模型预设导入失败：" + od.p_2.T0(failureMessages, "；", null, null, null, 62);
                } else if (failureMessages.isEmpty() && importedRecords.size() == 1) {
                    message = "已导入模型预设：" + ((GenerationPresetRecord) od.p_2.M0(importedRecords)).name + detailText;
                } else if (failureMessages.isEmpty()) {
                    message = "已导入 " + importedRecords.size() + " 个模型预设" + detailText;
                } else {
                    int importedCount = importedRecords.size();
                    int failedCount = failureMessages.size();
                    String failureText = od.p_2.T0(failureMessages, "；", null, null, null, 62);
                    message = new StringBuilder("已导入 ").append(importedCount).append(" 个模型预设").append(detailText).append("，")
                            .append(failedCount).append(" 个失败：").append(failureText).toString();
                }
                ((EventBus) this.second).dispatch(new DatabaseQueryFunction(presets, message, 6));
                return Unit.INSTANCE;
            }
            case 6: {
                McaChatCoordinator mcaChatCoordinator = (McaChatCoordinator) this.second;
                ModelIndex modelIndex = mcaChatCoordinator.modelStore;
                // The progress text is shown before the bind starts.
                mcaChatCoordinator.toolHandler.invoke("正在绑定本地视觉投影器...");
                String selectedModelId = (String) this.key;
                String targetModelId = (String) this.first;
                // The new projector is applied to the live chat only when the bound model is the
                // selected one and the backend is LOCAL; binding any other model just refreshes
                // the list.
                boolean selectLocal = Intrinsics.areEqual(selectedModelId, targetModelId) && (ChatBackend) this.third == ChatBackend.LOCAL;
                Uri uri = (Uri) this.fourth;
                Object result;
                try {
                    // Binding errors are captured as a failure result rather than thrown.
                    result = ModelIndex.bindVisionProjector(uri, modelIndex, targetModelId);
                } catch (Throwable bindError) {
                    result = a_2.createFailure(bindError);
                }
                if (!(result instanceof Failure)) {
                    ModelConfig modelConfig = (ModelConfig) result;
                    // After a successful bind the runtime's vision cache is invalidated before the
                    // refreshed model list is dispatched with the updated config.
                    mcaChatCoordinator.runtime.engine.visionCache.invalidate();
                    List models = modelIndex.listModels();
                    mcaChatCoordinator.events.dispatch(new ModelListUpdate(models, selectLocal, modelConfig, 3));
                    // errorHandler receives the new config only in the selectLocal case.
                    if (selectLocal) {
                        mcaChatCoordinator.errorHandler.invoke(modelConfig);
                    }
                }
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    // A captured CancellationException is rethrown so cancellation propagates
                    // instead of being reported as a binding failure.
                    if (error instanceof CancellationException) {
                        throw (CancellationException) error;
                    }
                    mcaChatCoordinator.failureReporter.invoke("视觉文件绑定失败：" + error.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ViewModelFunctionReference status = (ViewModelFunctionReference) this.key;
                ModelScopeHubModel modelScopeHubModel = (ModelScopeHubModel) this.first;
                // Shows a progress message naming the model, then lists its files; success
                // dispatches the model with its file list, and failure goes to the failure
                // callback.
                status.invoke("正在读取 " + modelScopeHubModel.displayName + " 的本地推理文件...");
                ModelRepository repository = (ModelRepository) this.third;
                Object result;
                try {
                    result = ModelRepository.listModelFiles(repository, modelScopeHubModel.id);
                } catch (Throwable listError) {
                    result = a_2.createFailure(listError);
                }
                EventBus eventBus = (EventBus) this.second;
                if (!(result instanceof Failure)) {
                    eventBus.dispatch(new BranchLambda(16, modelScopeHubModel, (List) result));
                }
                ViewModelFunctionReference failure = (ViewModelFunctionReference) this.fourth;
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    failure.invoke("读取模型文件失败：" + error.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((ViewModelFunctionReference) this.first).invoke("正在查询 ModelScope 本地推理文件...");
                ModelRepository repository = (ModelRepository) this.third;
                String modelId = (String) this.key;
                Object result;
                try {
                    result = ModelRepository.listModelFiles(repository, modelId);
                } catch (Throwable listError) {
                    result = a_2.createFailure(listError);
                }
                EventBus eventBus = (EventBus) this.second;
                if (!(result instanceof Failure)) {
                    eventBus.dispatch(new StateTransform((List) result, 11));
                }
                ViewModelFunctionReference failure = (ViewModelFunctionReference) this.fourth;
                Throwable error = Result.exceptionOrNull(result);
                if (error != null) {
                    failure.invoke("查询失败：" + error.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AtomicBoolean closed = (AtomicBoolean) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Drain the request stream until the client goes away, the flag is set or the scope ends.
                while (dh.c0_2.isActive(coroutineScope) && !closed.get()) {
                    try {
                        // Bytes read are discarded; the loop only watches for end of stream, where
                        // read returns -1 and control falls through to the break.
                        if (((InputStream) this.second).read() >= 0) {
                            continue;
                        }
                    } catch (SocketTimeoutException e) {
                        // A read timeout is not a disconnect, so the loop re-checks the closed
                        // flag and the scope; this catch must come before IOException because
                        // SocketTimeoutException is its subclass.
                        continue;
                    } catch (IOException e) {
                        // Errors that arrive after closed is set are not logged; others are logged
                        // as a client disconnect with the exception's class name.
                        if (!closed.get()) {
                            ImageClientLogger.log((ImageStreamContext) this.third, (String) this.key, (dh.e1_2) this.fourth,
                                    "Local API image client disconnected: " + e.getClass().getSimpleName() + ".");
                        }
                    }
                    // End of stream and IOException both end the loop here, while timeouts and
                    // successful reads never reach this line.
                    break;
                }
                return Unit.INSTANCE;
            }
            default: {
                RuntimeManager runtimeManager = (RuntimeManager) this.scope;
                PreparedPersistentPrefix preparedPrefix = (PreparedPersistentPrefix) this.key;
                // A non-null result means the prefix cache restore failed; that failure is then
                // published through the shared references and the runtime state.
                ManagedPersistentPrefixFailure prefixFailure = AgentUtils.restorePrefixCache(runtimeManager, preparedPrefix, 0, (LiteRtSession) this.first);
                if (prefixFailure != null) {
                    ObjectRef failureRef = (ObjectRef) this.third;
                    ObjectRef statsRef = (ObjectRef) this.fourth;
                    // The ObjectRef elements are shared with whatever created this lambda, so
                    // these writes are visible to it after this body returns.
                    failureRef.element = prefixFailure;
                    // The copy carries prefixFailure.tokens and the "managed_commit_failed" reason.
                    // The same copy goes into statsRef and into the runtime state, so both stay in
                    // agreement.
                    RuntimeStats runtimeStats = RuntimeStats.copy$default((RuntimeStats) statsRef.element, null, 0, 0, 0L, 0L, 0.0, 0.0, 0,
                            0L, 0.0, 0.0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L, 0, 0,
                            0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false, null, null,
                            null, false, null, false, null, false, 0, null, 0L, 0L, null, false, prefixFailure.tokens,
                            "managed_commit_failed", null, false, false, -1, -469762049);
                    statsRef.element = runtimeStats;
                    gh.c1_2 state = runtimeManager.state;
                    state.k(null, runtimeStats);
                }
                ObjectRef pendingPrefixRef = (ObjectRef) this.second;
                // The pending prefix is cleared only if it is still this exact object, compared by
                // identity, so a newer prefix stored there in the meantime is kept.
                if (pendingPrefixRef.element == preparedPrefix) {
                    pendingPrefixRef.element = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
