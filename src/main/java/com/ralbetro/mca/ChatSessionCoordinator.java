package com.ralbetro.mca;

/**
 * The chat session coordinator as app.chat4.ServiceWiring.createChatSessionCoordinator builds it: the
 * session and history selections of the store, the container's session, message and preference
 * stores, the session persistence state (lock, pending world-book cleanup owners, mutex, sequence),
 * the content-import and direct-parameter stage counters of the generation session, and the view
 * model callbacks, in that factory's argument order (the names are the factory's). Nothing else
 * in the code reads it yet: the view model holds it as its attachment feature and the chat turn
 * coordinator binds recordCompletedCharacterMemoryTurn on it by name; the parts are kept as given.
 */
public final class ChatSessionCoordinator {
    public final Object historySelection;
    public final Object chatHistoryState;
    public final Object appStorage;
    public final Object application;
    public final Object chatSelectionState;
    public final Object modelGenerationProfileStore;
    public final Object chatSessionStore;
    public final Object messageStore;
    public final Object preferencesStore;
    public final Object engine;
    public final Object runtimeSettings;
    public final Object characterMemorySummaryCoordinator;
    public final Object knowledgeLibraryPort;
    public final Object chatPersistence;
    public final Object persistenceStateLock;
    public final Object pendingWorldBookCleanupOwners;
    public final Object persistenceMutex;
    public final Object persistenceSequence;
    public final Object stateAccessor4;
    public final Object fieldSetter2;
    public final Object stateAccessor12;
    public final Object contentImportSelectionRevision;
    public final Object stateAccessor5;
    public final Object trackedIds;
    public final Object directParameterStageGeneration;
    public final Object stateAccessor6;
    public final Object fieldSetter0;
    public final Object directParameterStageMutex;
    public final Object profileActions1;
    public final Object profileActions2;
    public final Object stateAccessor7;
    public final Object fieldSetter1;
    public final Object conditionSupplier;
    public final Object showStatus;
    public final Object callbackDispatcher;
    public final Object actionAdapter;
    public final Object stateAccessor11;
    public final Object functionRef3;
    public final Object functionRef2;
    public final Object changeHandler;
    public final Object assistantTurnCallbacks;
    public final Object invalidateImagePreparation;
    public final Object chatAppearanceMutex;
    public final Object appearanceTask;
    public final Object actionAdapter2;
    public final Object assistantTurnCallbacks2;
    public final Object contentLambda;
    public final Object uriMetadataReader;
    public final Object conversationStateProvider;

    public ChatSessionCoordinator(Object historySelection, Object chatHistoryState, Object appStorage, Object application, Object chatSelectionState, Object modelGenerationProfileStore, Object chatSessionStore, Object messageStore, Object preferencesStore, Object engine, Object runtimeSettings, Object characterMemorySummaryCoordinator, Object knowledgeLibraryPort, Object chatPersistence, Object persistenceStateLock, Object pendingWorldBookCleanupOwners, Object persistenceMutex, Object persistenceSequence, Object stateAccessor4, Object fieldSetter2, Object stateAccessor12, Object contentImportSelectionRevision, Object stateAccessor5, Object trackedIds, Object directParameterStageGeneration, Object stateAccessor6, Object fieldSetter0, Object directParameterStageMutex, Object profileActions1, Object profileActions2, Object stateAccessor7, Object fieldSetter1, Object conditionSupplier, Object showStatus, Object callbackDispatcher, Object actionAdapter, Object stateAccessor11, Object functionRef3, Object functionRef2, Object changeHandler, Object assistantTurnCallbacks, Object invalidateImagePreparation, Object chatAppearanceMutex, Object appearanceTask, Object actionAdapter2, Object assistantTurnCallbacks2, Object contentLambda, Object uriMetadataReader, Object conversationStateProvider) {
        this.historySelection = historySelection;
        this.chatHistoryState = chatHistoryState;
        this.appStorage = appStorage;
        this.application = application;
        this.chatSelectionState = chatSelectionState;
        this.modelGenerationProfileStore = modelGenerationProfileStore;
        this.chatSessionStore = chatSessionStore;
        this.messageStore = messageStore;
        this.preferencesStore = preferencesStore;
        this.engine = engine;
        this.runtimeSettings = runtimeSettings;
        this.characterMemorySummaryCoordinator = characterMemorySummaryCoordinator;
        this.knowledgeLibraryPort = knowledgeLibraryPort;
        this.chatPersistence = chatPersistence;
        this.persistenceStateLock = persistenceStateLock;
        this.pendingWorldBookCleanupOwners = pendingWorldBookCleanupOwners;
        this.persistenceMutex = persistenceMutex;
        this.persistenceSequence = persistenceSequence;
        this.stateAccessor4 = stateAccessor4;
        this.fieldSetter2 = fieldSetter2;
        this.stateAccessor12 = stateAccessor12;
        this.contentImportSelectionRevision = contentImportSelectionRevision;
        this.stateAccessor5 = stateAccessor5;
        this.trackedIds = trackedIds;
        this.directParameterStageGeneration = directParameterStageGeneration;
        this.stateAccessor6 = stateAccessor6;
        this.fieldSetter0 = fieldSetter0;
        this.directParameterStageMutex = directParameterStageMutex;
        this.profileActions1 = profileActions1;
        this.profileActions2 = profileActions2;
        this.stateAccessor7 = stateAccessor7;
        this.fieldSetter1 = fieldSetter1;
        this.conditionSupplier = conditionSupplier;
        this.showStatus = showStatus;
        this.callbackDispatcher = callbackDispatcher;
        this.actionAdapter = actionAdapter;
        this.stateAccessor11 = stateAccessor11;
        this.functionRef3 = functionRef3;
        this.functionRef2 = functionRef2;
        this.changeHandler = changeHandler;
        this.assistantTurnCallbacks = assistantTurnCallbacks;
        this.invalidateImagePreparation = invalidateImagePreparation;
        this.chatAppearanceMutex = chatAppearanceMutex;
        this.appearanceTask = appearanceTask;
        this.actionAdapter2 = actionAdapter2;
        this.assistantTurnCallbacks2 = assistantTurnCallbacks2;
        this.contentLambda = contentLambda;
        this.uriMetadataReader = uriMetadataReader;
        this.conversationStateProvider = conversationStateProvider;
    }
}
