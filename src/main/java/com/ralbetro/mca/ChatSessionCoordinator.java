package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.agent2.ResumableTask;
import app.chat3.ContentLambda5;
import app.chat4.CallbackDispatcher;
import app.chat4.ConditionSupplier;
import app.chat4.ConversationStateProvider;
import app.chat4.FieldSetter;
import app.chat4.StateAccessor;
import app.download.ActionHandler;
import app.flow.ObservableValue;
import app.importer.KnowledgeBaseManager;
import app.inference.RuntimeManager;
import app.service.AppServiceHub;
import app.sync.CoroutineLock;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import mh.Mutex2;
import storage.AppStorage;

/**
 * AgentRunService under the name app.chat4.ServiceWiring.createChatSessionCoordinator builds it by: the
 * factory hands AgentRunService's constructor its 49 arguments in the same order, so the object the
 * view model keeps as its attachment feature is the AgentRunService its readers cast it to
 * (features.assistants, controllers.agentRuns, worldBooks.controller). This constructor takes the
 * factory's argument types and hands them on; the two locks the factory holds as CoroutineLock go to
 * AgentRunService's Mutex2 places (both are mh.Mutex2 objects: GenerationSession.directParameterStageMutex,
 * the appearance coordinator's mutex), and the assistant store the factory reads as the container's
 * chatSelectionState (an ObservableValue elsewhere in the wiring) goes to its AppServiceHub place.
 */
public class ChatSessionCoordinator extends AgentRunService implements ContentImportTracker {
    public ChatSessionCoordinator(ReducerStore historySelection, ReducerStore chatHistoryState, AppStorage appStorage,
            McaApplication application, ObservableValue chatSelectionState, GenerationProfileStore modelGenerationProfileStore,
            ChatSessionStore chatSessionStore, McaServiceHub messageStore, RuntimeProfileStore preferencesStore,
            RuntimeManager engine, ChatRequestHelper runtimeSettings, OrderedRegistry characterMemorySummaryCoordinator,
            KnowledgeBaseManager knowledgeLibraryPort, app.chat4.ChatPersistence chatPersistence, Object persistenceStateLock,
            LinkedHashMap pendingWorldBookCleanupOwners, CoroutineLock persistenceMutex, AtomicLong persistenceSequence,
            StateAccessor stateAccessor4, FieldSetter fieldSetter2, StateAccessor stateAccessor12,
            AtomicLong contentImportSelectionRevision, StateAccessor stateAccessor5, Set trackedIds,
            AtomicLong directParameterStageGeneration, StateAccessor stateAccessor6, FieldSetter fieldSetter0,
            CoroutineLock directParameterStageMutex, RuntimeProfileActions profileActions1, RuntimeProfileActions profileActions2,
            StateAccessor stateAccessor7, FieldSetter fieldSetter1, ConditionSupplier conditionSupplier,
            MainViewModelFunctionRef showStatus, CallbackDispatcher callbackDispatcher, MainViewModelActionAdapter actionAdapter,
            StateAccessor stateAccessor11, MainViewModelFunctionRef functionRef3, MainViewModelFunctionRef functionRef2,
            ChangeHandler changeHandler, AssistantTurnCallbacks assistantTurnCallbacks, ActionHandler invalidateImagePreparation,
            CoroutineLock chatAppearanceMutex, ResumableTask appearanceTask, MainViewModelActionAdapter actionAdapter2,
            AssistantTurnCallbacks assistantTurnCallbacks2, ContentLambda5 contentLambda, UriMetadataReader uriMetadataReader,
            ConversationStateProvider conversationStateProvider) {
        super(historySelection, chatHistoryState, appStorage, application, (AppServiceHub) chatSelectionState,
                modelGenerationProfileStore, chatSessionStore, messageStore, preferencesStore, engine, runtimeSettings,
                characterMemorySummaryCoordinator, knowledgeLibraryPort, chatPersistence.state, persistenceStateLock,
                pendingWorldBookCleanupOwners, persistenceMutex, persistenceSequence, stateAccessor4, fieldSetter2,
                stateAccessor12, contentImportSelectionRevision, stateAccessor5, trackedIds, directParameterStageGeneration,
                stateAccessor6, fieldSetter0, (Mutex2) directParameterStageMutex, profileActions1, profileActions2,
                stateAccessor7, fieldSetter1, conditionSupplier, showStatus, callbackDispatcher, actionAdapter,
                stateAccessor11, functionRef3, functionRef2, changeHandler, assistantTurnCallbacks, invalidateImagePreparation,
                (Mutex2) chatAppearanceMutex, appearanceTask, actionAdapter2, assistantTurnCallbacks2, contentLambda,
                uriMetadataReader, conversationStateProvider);
    }
}
