package com.ralbetro.mca;

import androidx.compose.foundation.lazy.layout.ActionFunction;
import androidx.compose.foundation.lazy.layout.TaskRunner;
import app.agent.AgentTaskController;
import app.agent2.ResumableTask;
import app.chat3.ContentLambda5;
import app.chat4.CallbackDispatcher;
import app.chat4.ConditionSupplier;
import app.chat4.ConversationStateProvider;
import app.chat4.FieldSetter;
import app.chat4.StateAccessor;
import app.download.ActionHandler;
import app.importer.KnowledgeBaseManager;
import app.inference.GenerationParams;
import app.inference.GenerationParamsJson;
import app.inference.RuntimeManager;
import app.models.ModelConfig;
import app.service.AppServiceHub;
import app.task.CollectionUtils;
import app.ui.ModelActionDispatcher;
import checks.Intrinsics;
import coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import storage.AppStorage;
import mh.Mutex;
import mh.Mutex2;
import text.StringUtils;

/**
 * The content-import session gate under the name lazy.layout.l1_2 kind 8 casts its subject to (built nowhere): the
 * chat-run service, whose store and owner check it uses (store.delegate.getSnapshot(); resolve = isCurrentOwner: the
 * owner's import still belongs to the current selection revision, chat session and assistant).
 */
public class SessionGate extends AgentRunService {
    public SessionGate(
            ReducerStore modelStates,
            ReducerStore legacyUiStore,
            AppStorage appStorage,
            McaApplication application,
            AppServiceHub assistantStore,
            GenerationProfileStore modelGenerationProfileStore,
            ChatSessionStore chatSessionStore,
            McaServiceHub worldBookStore,
            RuntimeProfileStore runtimeProfileStore,
            RuntimeManager engine,
            ChatRequestHelper cloudChatProvider,
            OrderedRegistry characterMemorySummaryCoordinator,
            KnowledgeBaseManager knowledgeLibraryPort,
            AgentTaskController generationController,
            Object chatSessionPersistenceStateLock,
            LinkedHashMap pendingWorldBookCleanupOwners,
            Mutex chatSessionPersistenceMutex,
            AtomicLong chatSessionPersistenceSequence,
            StateAccessor isAppearanceUnlockedProvider,
            FieldSetter attachmentGate,
            StateAccessor setPendingImportsRunning,
            AtomicLong contentImportSelectionRevision,
            StateAccessor modelLoadController,
            Set request,
            AtomicLong directParameterStageGeneration,
            StateAccessor modelOperationGate,
            FieldSetter canMutateChatOwner,
            Mutex2 directParameterStageMutex,
            ServiceValueSupplier chatOwnerGeneration,
            ServiceValueSupplier readyForStreamPersistence,
            StateAccessor isCurrentSession,
            FieldSetter listModels,
            ConditionSupplier loadCloudProviderSecret,
            MainViewModelFunctionRef loadLocalModelFile,
            CallbackDispatcher saveLocalSettings,
            MainViewModelActionAdapter updateParameterValue,
            StateAccessor saveChatSessions,
            MainViewModelFunctionRef deleteChatSession,
            MainViewModelFunctionRef refreshDocumentImportState,
            ChangeHandler startContentImport,
            AssistantTurnCallbacks persistChatSessionExport,
            ActionHandler selectAssistant,
            Mutex2 chatAppearanceMutex,
            ResumableTask onClearErrorHintRequested,
            MainViewModelActionAdapter saveUserProfileSnapshot,
            AssistantTurnCallbacks prepareLocalModelImport,
            ContentLambda5 saveAppearanceLock,
            UriMetadataReader scanLocalModelImport,
            ConversationStateProvider nextChatSessionKey) {
        super(modelStates, legacyUiStore, appStorage, application, assistantStore, modelGenerationProfileStore, chatSessionStore, worldBookStore, runtimeProfileStore, engine, cloudChatProvider, characterMemorySummaryCoordinator, knowledgeLibraryPort, generationController, chatSessionPersistenceStateLock, pendingWorldBookCleanupOwners, chatSessionPersistenceMutex, chatSessionPersistenceSequence, isAppearanceUnlockedProvider, attachmentGate, setPendingImportsRunning, contentImportSelectionRevision, modelLoadController, request, directParameterStageGeneration, modelOperationGate, canMutateChatOwner, directParameterStageMutex, chatOwnerGeneration, readyForStreamPersistence, isCurrentSession, listModels, loadCloudProviderSecret, loadLocalModelFile, saveLocalSettings, updateParameterValue, saveChatSessions, deleteChatSession, refreshDocumentImportState, startContentImport, persistChatSessionExport, selectAssistant, chatAppearanceMutex, onClearErrorHintRequested, saveUserProfileSnapshot, prepareLocalModelImport, saveAppearanceLock, scanLocalModelImport, nextChatSessionKey);
    }

    /** isCurrentOwner under the name kind 8 calls it by. */
    public final Object resolve(OwnerKey owner, MainUiState uiState) {
        return Boolean.valueOf(isCurrentOwner(owner, uiState));
    }
}
