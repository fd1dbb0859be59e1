package com.ralbetro.mca;

import android.content.Context;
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
 * Coordinates assistant selection, chat-session persistence and world-book cleanup bookkeeping on
 * top of the shared UI state store. Every decision below reads the current MainUiState snapshot,
 * so callers see the result of earlier dispatches.
 */
public class AgentRunService implements InputForwarder {
   public final ReducerStore stateHolder;
   /** stateHolder, the main UI state's store, under the name BridgeInvoker reads it by. */
   public final ReducerStore store;
   public final ReducerStore secondaryBus;
   /**
    * secondaryBus under the name ViewModelActionHandler 5 (a knowledge library's creation) reads it by: the
    * constructor's second store, which ServiceWiring.createChatSessionCoordinator fills with observeChatHistoryState.
    */
   public final ReducerStore eventBus;
   /**
    * The assistant save's names (ViewModelActionHandler 4): busyFlag = conditionSupplier (the service's one
    * ConditionSupplier, the busy check selectAssistant asks first), conversationSync = callbackDispatcher (its one
    * CallbackDispatcher, which the save hands the conversation list to), toaster = the service's status reporter
    * (errorLogger, showMessage) under the Toaster interface, which nothing else implements.
    */
   public final ConditionSupplier busyFlag;
   public final CallbackDispatcher conversationSync;
   public final Toaster toaster;
   /**
    * The readiness refresh gate ViewModelActionHandler's assistant save refreshes after it rebuilt the active
    * conversation's assistant snapshot: the app's one Notifier (AppContainer.notifier, the managed runtime readiness
    * gate the runtime controller and the model services also hold). The factory does not pass it, so the view model
    * sets it once after building this service.
    */
   public Notifier snapshotRefresher;
   public final AppStorage appStorage;
   public final McaApplication application;
   public final AppServiceHub serviceHub;
   public final GenerationProfileStore generationProfileStore;
   public final ChatSessionStore chatSessionStore;
   public final McaServiceHub agentClient;
   public final RuntimeProfileStore runtimeProfileStore;
   public final RuntimeManager runtimeManager;
   public final ChatRequestHelper chatRequestHelper;
   public final OrderedRegistry orderedRegistry;
   public final KnowledgeBaseManager knowledgeBaseManager;
   public final AgentTaskController agentTaskController;
   public final Object persistenceLock;
   /**
    * Guarded by persistenceLock. Keyed by scope, with each value a LinkedHashSet of owner ids
    * waiting for cleanup.
    */
   public final Map pendingWorldBookCleanupOwners;
   public final Mutex persistenceMutex;
   public final AtomicLong persistenceSequence;
   public final StateAccessor stateAccessor;
   public final FieldSetter fieldSetter;
   public final StateAccessor contentStateAccessor;
   /**
    * Bumped on every assistant selection. An OwnerKey carrying an older revision is stale, see
    * isCurrentOwner.
    */
   public final AtomicLong contentImportSelectionRevision;
   public final StateAccessor parameterStateAccessor;
   public final Set pendingOwners;
   public final AtomicLong directParameterStageGeneration;
   public final StateAccessor modelStateAccessor;
   public final FieldSetter assistantSetter;
   public final Mutex directParameterStageMutex;
   public final ConditionSupplier conditionSupplier;
   public final MainViewModelFunctionRef errorLogger;
   public final CallbackDispatcher callbackDispatcher;
   public final MainViewModelActionAdapter chatStateRefresher;
   public final StateAccessor sessionAccessor;
   public final MainViewModelFunctionRef warningLogger;
   public final MainViewModelFunctionRef localModelSwitcher;
   public final ChangeHandler cloudModelSwitcher;
   public final AssistantTurnCallbacks logger;
   public final ActionHandler actionHandler;
   public final Mutex chatAppearanceMutex;
   public final ResumableTask resumableTask;
   public final MainViewModelActionAdapter stateRefresher;
   public final AssistantTurnCallbacks secondaryLogger;
   public final ContentLambda5 contentLambda;
   public final UriMetadataReader uriMetadataReader;
   public final ConversationStateProvider conversationStateProvider;
   public final ServiceValueSupplier primarySession;
   public final ServiceValueSupplier secondarySession;
   public final StateAccessor settingsAccessor;
   public final FieldSetter settingsSetter;
   public final Mutex2 parameterStageLock;
   public final ReducerStore uiStore;
   /** knowledgeBaseManager under the constructor's own name for it, which ChatActionHandler reads. */
   public final KnowledgeBaseManager knowledgeLibraryPort;
   /** serviceHub under the constructor's own name for it (the assistant list is saved through it). */
   public final AppServiceHub assistantStore;
   /** generationProfileStore (the per-model generation profiles) under the name its readers use. */
   public final GenerationProfileStore profileStore;
   /** The application, as the Context the generation parameters are saved in. */
   public final android.content.Context context;
   /** The service's coroutine scope (appStorage), as the scope type its readers hold. */
   public final k4.a_2 scope;
   /**
    * scope, errorLogger and stateRefresher under the names ModelFileUpdate case 2 (the character card import)
    * reads them by: the scope the import runs in, the status message shower (as the assistant switch reports through
    * errorLogger), and the supplier of the owner an import is filed under now (stateRefresher, the factory's
    * captureContentImportOwner reference, MainViewModelActionAdapter 8; chatStateRefresher is its 7,
    * markLocalConversationContextInvalid).
    */
   public final k4.a_2 ioScope;
   public final MainViewModelFunctionRef notifier;
   public final MainViewModelActionAdapter ownerProvider;
   /**
    * notifier / contentLambda / uriMetadataReader under the names ImageActionHandler kind 26 (the world book import)
    * reads them by: its refusals go to the status message shower, its files through the content handler and the
    * document metadata reader (WorldBookImporter's notifier, contentHandler, reader).
    */
   public final MainViewModelFunctionRef messageSink;
   public final ContentLambda5 contentHandler;
   public final UriMetadataReader metadataReader;
   /**
    * The service's parts under the names ChatActionHandler case 21 (the character card import, the same flow as
    * ModelFileUpdate case 2) reads them by: assistantEvents = the state store (stateHolder, whose root state both
    * imports check for a running generation; the reader needs it as the EventBus slice store, so it is that store
    * when the service is given one), statusReporter = a status reporter over the application (the message shows
    * as the app's status notice), importOwnerSupplier = the import owner supplier (stateRefresher, as
    * ownerProvider).
    */
   /** conditionSupplier as the mutation guard ChatActionHandler case 19 (assistant delete) asks first. */
   public final wiring.GuardCheck mutationGuard;
   public final EventBus assistantEvents;
   /**
    * The knowledge library's event store under the name ChatActionHandler opcodes 22 / 23 hand RuntimeActions: the
    * library slice's store (eventBus, which the world book switch and removal post the library changes to) as an EventBus.
    */
   public final EventBus libraryEvents;
   /** The active model's profile key now, over the state store (ChatActionHandler case 19 asks it through invoke()). */
   public final wiring.ProfileKeySupplier profileKeySupplier;
   /** conversationSync under the name and type ChatActionHandler case 19 reads it by (a CallbackFunction over it). */
   public final CallbackFunction sessionsCallback;
   public final StatusReporter statusReporter;
   /**
    * The root state seen as a slice store, under the name TwoArgFunctionReference 11 reads the background tasks by
    * (the whole MainUiState, as callbacks.StoreAdapters does): over the root store the service's state store is built
    * on; null when that store's delegate is not the root store.
    */
   public final UiStore taskStore;
   public final MainViewModelActionAdapter importOwnerSupplier;
   /** Character memory summaries in flight and queued (AppendAssistantRef kind 0): the orderedRegistry the constructor takes as characterMemorySummaryCoordinator. */
   public final CharacterMemorySummaryCoordinator memorySummaryCoordinator;
   /** The chat appearance lock under the name ChatActionHandler reads. */
   public final Mutex2 appearanceMutex;
   /**
    * The chat appearance store ChatActionHandler's assistant delete refreshes last (under appearanceMutex): over the
    * appearance coordinator's refresh task, the ResumableTask ServiceWiring hands the constructor (resumableTask).
    */
   public final appearance.AppearanceStore appearanceStore;

   public AgentRunService(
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
      ConversationStateProvider nextChatSessionKey
   ) {
      super();
      Intrinsics.checkNotNullParameter("assistantStore", assistantStore);
      Intrinsics.checkNotNullParameter("modelGenerationProfileStore", modelGenerationProfileStore);
      Intrinsics.checkNotNullParameter("chatSessionStore", chatSessionStore);
      Intrinsics.checkNotNullParameter("worldBookStore", worldBookStore);
      Intrinsics.checkNotNullParameter("runtimeProfileStore", runtimeProfileStore);
      Intrinsics.checkNotNullParameter("engine", engine);
      Intrinsics.checkNotNullParameter("cloudChatProvider", cloudChatProvider);
      Intrinsics.checkNotNullParameter("characterMemorySummaryCoordinator", characterMemorySummaryCoordinator);
      Intrinsics.checkNotNullParameter("knowledgeLibraryPort", knowledgeLibraryPort);
      Intrinsics.checkNotNullParameter("chatSessionPersistenceStateLock", chatSessionPersistenceStateLock);
      Intrinsics.checkNotNullParameter("pendingWorldBookCleanupOwners", pendingWorldBookCleanupOwners);
      Intrinsics.checkNotNullParameter("chatSessionPersistenceMutex", chatSessionPersistenceMutex);
      Intrinsics.checkNotNullParameter("chatSessionPersistenceSequence", chatSessionPersistenceSequence);
      Intrinsics.checkNotNullParameter("contentImportSelectionRevision", contentImportSelectionRevision);
      Intrinsics.checkNotNullParameter("directParameterStageGeneration", directParameterStageGeneration);
      Intrinsics.checkNotNullParameter("directParameterStageMutex", directParameterStageMutex);
      Intrinsics.checkNotNullParameter("chatAppearanceMutex", chatAppearanceMutex);
      this.stateHolder = modelStates;
      this.store = this.stateHolder;
      this.secondaryBus = legacyUiStore;
      this.eventBus = legacyUiStore;
      this.appStorage = appStorage;
      this.application = application;
      this.serviceHub = assistantStore;
      this.generationProfileStore = modelGenerationProfileStore;
      this.chatSessionStore = chatSessionStore;
      this.agentClient = worldBookStore;
      this.runtimeProfileStore = runtimeProfileStore;
      this.runtimeManager = engine;
      this.chatRequestHelper = cloudChatProvider;
      this.orderedRegistry = characterMemorySummaryCoordinator;
      this.knowledgeBaseManager = knowledgeLibraryPort;
      this.agentTaskController = generationController;
      this.persistenceLock = chatSessionPersistenceStateLock;
      this.pendingWorldBookCleanupOwners = pendingWorldBookCleanupOwners;
      this.persistenceMutex = chatSessionPersistenceMutex;
      this.persistenceSequence = chatSessionPersistenceSequence;
      this.stateAccessor = isAppearanceUnlockedProvider;
      this.fieldSetter = attachmentGate;
      this.contentStateAccessor = setPendingImportsRunning;
      this.contentImportSelectionRevision = contentImportSelectionRevision;
      this.parameterStateAccessor = modelLoadController;
      this.pendingOwners = request;
      this.directParameterStageGeneration = directParameterStageGeneration;
      this.modelStateAccessor = modelOperationGate;
      this.assistantSetter = canMutateChatOwner;
      this.directParameterStageMutex = directParameterStageMutex;
      this.conditionSupplier = loadCloudProviderSecret;
      this.errorLogger = loadLocalModelFile;
      this.callbackDispatcher = saveLocalSettings;
      this.busyFlag = loadCloudProviderSecret;
      this.conversationSync = saveLocalSettings;
      this.sessionsCallback = new CallbackFunction(saveLocalSettings);
      this.toaster = message -> loadLocalModelFile.showMessage(message);
      this.chatStateRefresher = updateParameterValue;
      this.sessionAccessor = saveChatSessions;
      this.warningLogger = deleteChatSession;
      this.localModelSwitcher = refreshDocumentImportState;
      this.cloudModelSwitcher = startContentImport;
      this.logger = persistChatSessionExport;
      this.actionHandler = selectAssistant;
      this.chatAppearanceMutex = chatAppearanceMutex;
      this.resumableTask = onClearErrorHintRequested;
      this.stateRefresher = saveUserProfileSnapshot;
      this.secondaryLogger = prepareLocalModelImport;
      this.contentLambda = saveAppearanceLock;
      this.uriMetadataReader = scanLocalModelImport;
      this.conversationStateProvider = nextChatSessionKey;
      this.primarySession = chatOwnerGeneration;
      this.secondarySession = readyForStreamPersistence;
      this.settingsAccessor = isCurrentSession;
      this.settingsSetter = listModels;
      this.parameterStageLock = new Mutex2();
      this.uiStore = modelStates.withReducer(new BooleanSchema(23), new ActionFunction(5, (byte) 0));
      this.knowledgeLibraryPort = knowledgeLibraryPort;
      this.assistantStore = assistantStore;
      this.profileStore = modelGenerationProfileStore;
      this.context = application;
      this.scope = appStorage == null || appStorage instanceof k4.a_2 ? (k4.a_2) appStorage : new k4.a_2(appStorage.getCoroutineContext());
      this.ioScope = this.scope;
      this.notifier = this.errorLogger;
      this.ownerProvider = this.stateRefresher;
      this.messageSink = this.notifier;
      this.contentHandler = this.contentLambda;
      this.metadataReader = this.uriMetadataReader;
      this.assistantEvents = this.stateHolder instanceof EventBus ? (EventBus) this.stateHolder : null;
      this.libraryEvents = this.eventBus instanceof EventBus ? (EventBus) this.eventBus : null;
      this.profileKeySupplier = this.assistantEvents == null ? null : new wiring.ProfileKeySupplier(this.assistantEvents);
      this.statusReporter = application == null ? null : new StatusReporter(application);
      this.taskStore = this.store != null && this.store.delegate instanceof MainStore
            ? new UiStore((MainStore) this.store.delegate, root -> root, (root, part) -> part) : null;
      this.importOwnerSupplier = this.stateRefresher;
      this.mutationGuard = new wiring.GuardCheck(this.conditionSupplier);
      this.memorySummaryCoordinator = new CharacterMemorySummaryCoordinator(this.orderedRegistry);
      this.appearanceMutex = chatAppearanceMutex;
      this.appearanceStore = new appearance.AppearanceStore(this.resumableTask);
   }

   /**
    * Points the chat backend at the model bound to the assistant. A missing or unavailable model
    * is only reported through errorLogger, and the assistant stays selected.
    */
   public final void switchToAssistantModel(AssistantConfig assistant) {
      Intrinsics.checkNotNullParameter("assistant", assistant);
      String assistantName = assistant.name;
      String assistantId = assistant.modelId;
      String boundModelId;
      // Surrounding whitespace is dropped, so a padded id still matches a listed model id.
      if (assistantId != null) {
         boundModelId = StringUtils.trim(assistantId).toString();
      } else {
         boundModelId = null;
      }

      // A null binding becomes empty, so the isBlank checks below cover both a missing binding and
      // a whitespace-only one.
      if (boundModelId == null) {
         boundModelId = "";
      }

      MainUiState currentState = (MainUiState)this.stateHolder.delegate.stateFlow().getValue();
      String backendKey = CacheWriter.resolveBackendKey(assistant.backendKind);
      // Only the "cloud" and "local" keys act. Any other backend key leaves the model untouched
      // without a message.
      if (backendKey.equals("cloud")) {
         if (StringUtils.isBlank(boundModelId)) {
            this.errorLogger.call("已切换助手：" + assistantName + "，但该助手未绑定云端模型。");
            return;
         }

         Iterator cloudIterator = currentState.cloudModels.iterator();

         Object cloudMatch;
         while (true) {
            if (cloudIterator.hasNext()) {
               Object candidate = cloudIterator.next();
               CloudModelRecord entry = (CloudModelRecord)candidate;
               // The first cloud entry whose id matches and whose kind is CHAT wins. An entry with
               // the same id but another kind is skipped.
               if (!Intrinsics.areEqual(entry.id, boundModelId) || entry.kind != DecodeContext.CHAT) {
                  continue;
               }

               cloudMatch = candidate;
               break;
            }

            cloudMatch = null;
            break;
         }

         CloudModelRecord matchedCloudModel = (CloudModelRecord)cloudMatch;
         if (matchedCloudModel == null) {
            this.errorLogger.call("已切换助手：" + assistantName + "，但绑定的云端模型已不可用。");
            return;
         }

         String cloudModelId = matchedCloudModel.id;
         // Unlike the local branch, this is invoked even when the model is already in use.
         this.cloudModelSwitcher.invoke(cloudModelId);
      } else if (backendKey.equals("local")) {
         if (StringUtils.isBlank(boundModelId)) {
            this.errorLogger.call("已切换助手：" + assistantName + "，但该助手未绑定本地模型。");
            return;
         }

         Iterator localIterator = currentState.models.iterator();

         Object localMatch;
         while (true) {
            if (localIterator.hasNext()) {
               Object candidate = localIterator.next();
               // The first local model with an equal id wins, and no kind filter applies here.
               if (!Intrinsics.areEqual(((ModelConfig)candidate).id, boundModelId)) {
                  continue;
               }

               localMatch = candidate;
               break;
            }

            localMatch = null;
            break;
         }

         ModelConfig matchedLocalModel = (ModelConfig)localMatch;
         if (matchedLocalModel == null) {
            this.errorLogger.call("已切换助手：" + assistantName + "，但绑定的本地模型已不可用。");
            return;
         }

         // Nothing to do when the bound local model is already the loaded one.
         if (currentState.selectedChatBackend == ChatBackend.LOCAL && Intrinsics.areEqual(currentState.loadedModelId, matchedLocalModel.id)) {
            return;
         }

         this.localModelSwitcher.call(matchedLocalModel);
      }
   }

   /**
    * The trailing Continuation makes this a suspending call. The result of
    * CacheWriter.persistChatSessions is returned unchanged, so callers must treat it the same way.
    */
   public final Object persistChatSessions(
      ChatAction actionProvider, OwnerKey committer, String runtimeLoader, Continuation registrar
   ) {
      ContentLambda loadFeaturedPresets = new ContentLambda(this, 1);
      TaskRunner deferredPersistence = new TaskRunner(8, this, committer);
      // Function reference to selectAssistant(String).
      ModelActionDispatcher developerModeProvider = new ModelActionDispatcher(1, this, AgentRunService.class, "selectAssistant", "selectAssistant(Ljava/lang/String;)V", 0, 0, 2);
      return CacheWriter.persistChatSessions(
         this.stateHolder,
         this.serviceHub,
         this.agentClient,
         this.chatSessionStore,
         this.persistenceMutex,
         this.persistenceSequence,
         this.stateAccessor,
         this.fieldSetter,
         this.persistenceLock,
         this.secondaryLogger,
         this.contentStateAccessor,
         loadFeaturedPresets,
         deferredPersistence,
         developerModeProvider,
         actionProvider,
         committer,
         runtimeLoader,
         registrar
      );
   }

   /**
    * The order matters here. The revision bump invalidates owners issued earlier before any new
    * state is published, and the model switch runs last so its messages follow an already applied
    * selection.
    */
   public final void applyAssistantSelection(AssistantConfig assistant) {
      AppServiceHub assistantStore = this.serviceHub;
      Intrinsics.checkNotNullParameter("assistantStore", assistantStore);
      GenerationProfileStore modelGenerationProfileStore = this.generationProfileStore;
      Intrinsics.checkNotNullParameter("modelGenerationProfileStore", modelGenerationProfileStore);
      AtomicLong contentImportSelectionRevision = this.contentImportSelectionRevision;
      Intrinsics.checkNotNullParameter("contentImportSelectionRevision", contentImportSelectionRevision);
      this.actionHandler.handle();
      // After this, isCurrentOwner is false for every OwnerKey created before this call, even if
      // session and assistant still match.
      contentImportSelectionRevision.incrementAndGet();
      assistantStore.saveSelectedAssistantId(assistant.id);
      MainUiState currentState = (MainUiState)this.stateHolder.delegate.stateFlow().getValue();
      String activeChatSessionId = (String)this.conversationStateProvider.get();
      boolean hasActiveSession = activeChatSessionId != null;
      // The base is the active session's stored profile when a session is open, otherwise the
      // global params. The assistant's own params are then applied on top.
      GenerationParams resolvedParams = CacheWriter.applyAssistantParams(
         assistant,
         hasActiveSession ? modelGenerationProfileStore.resolveForSession(activeChatSessionId, currentState.params) : currentState.params
      );
      // Both JSON forms are written from the same resolved params so they cannot disagree.
      // apply() writes asynchronously, so a read right after may still see old values on disk.
      var localPrefs = this.application.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE);
      var preferenceEditor = localPrefs.edit();
      var preferenceUpdate = GenerationParamsJson.encode(resolvedParams);
      var updatedPreferences = preferenceEditor.putString("params_json", preferenceUpdate);
      var runtimePreferences = RuntimeParamsJson.encode(resolvedParams).toString();
      updatedPreferences.putString("runtime_params_json", runtimePreferences).apply();
      // The store is updated after preferences are queued, so both reflect the same resolved
      // params.
      this.stateHolder.dispatch(new FailureCode(2, assistant, resolvedParams));
      this.chatStateRefresher.run();
      this.switchToAssistantModel(assistant);
   }

   /**
    * applyAssistantSelection under the name ChatActionHandler's assistant selection calls it by, after the
    * view model activated the assistant (the same step selectAssistant takes when the assistant has no session).
    */
   public final void onAssistantActivated(AssistantConfig assistant) {
      this.applyAssistantSelection(assistant);
   }

   /**
    * All three parts must match. Kotlin's areEqual treats two nulls as equal, so a key with no
    * session matches a state with no active session.
    */
   /** applyAssistantSelection under the name ViewModelActionHandler's assistant save reapplies an edited active assistant by. */
   public final void applyAssistant(AssistantConfig assistant) {
      this.applyAssistantSelection(assistant);
   }

   public final boolean isCurrentOwner(OwnerKey owner, MainUiState uiState) {
      return owner.revision == this.contentImportSelectionRevision.get()
         && Intrinsics.areEqual(owner.sessionId, uiState.activeChatSessionId)
         && Intrinsics.areEqual(owner.assistantId, uiState.selectedAssistantId);
   }

   /**
    * addPendingWorldBookCleanupOwners under the name ChatControllerAction calls after clearing the chat
    * history: the removed sessions' owners get their chat-scoped world books queued for cleanup.
    */
   public final void clearOwners(ScopeKind scope, Set ownerIds) {
      addPendingWorldBookCleanupOwners(scope, ownerIds);
   }

   /**
    * Records owners whose world books still need cleanup. The GLOBAL scope has no owners and is
    * rejected with IllegalArgumentException.
    */
   public final void addPendingWorldBookCleanupOwners(ScopeKind scope, Set ownerIds) {
      Intrinsics.checkNotNullParameter("scope", scope);
      Intrinsics.checkNotNullParameter("ownerIds", ownerIds);
      if (scope == ScopeKind.GLOBAL) {
         throw new IllegalArgumentException("Global world books are not owner-scoped.");
      } else {
         // Ids are mapped and then filtered before they are stored. The result is a set, so
         // duplicates in the input collapse.
         Set normalizedOwnerIds = sequences.CollectionUtils.toSet(sequences.CollectionUtils.filter(sequences.CollectionUtils.map(CollectionUtils.asSequence((Iterable)ownerIds), new BooleanSchema(24)), new BooleanSchema(25)));
         // When nothing survives filtering, the lock is not taken and no empty set is created for
         // the scope.
         if (!normalizedOwnerIds.isEmpty()) {
            // This is the same lock handed to CacheWriter.persistChatSessions, so additions cannot
            // interleave with a persistence pass that reads this map.
            synchronized (this.persistenceLock) {
               Map pendingOwnersByScope = this.pendingWorldBookCleanupOwners;
               Object existingOwners = pendingOwnersByScope.get(scope);
               Object scopeOwners;
               if (existingOwners == null) {
                  // A LinkedHashSet keeps first-insertion order and ignores ids that are already
                  // pending.
                  LinkedHashSet createdOwners = new LinkedHashSet();
                  pendingOwnersByScope.put(scope, createdOwners);
                  scopeOwners = createdOwners;
               } else {
                  scopeOwners = existingOwners;
               }

               ((Set)scopeOwners).addAll((Collection)normalizedOwnerIds);
            }
         }
      }
   }

   /** addPendingWorldBookCleanupOwners under the name ChatActionHandler's bound reference carries. */
   public final void queueWorldBookCleanup(ScopeKind scope, Set ownerIds) {
      addPendingWorldBookCleanupOwners(scope, ownerIds);
   }

   /**
    * After the owners of a scope were committed (ownerIds = the owners that remain), the scope's
    * pending owners that are not among them have their world books released from the store and
    * leave the pending set; the others stay pending. Taken under persistenceLock, as the queue is.
    */
   public final void cleanupPendingWorldBooksAfterOwnerCommit(ScopeKind scope, Set ownerIds) {
      Intrinsics.checkNotNullParameter("scope", scope);
      Intrinsics.checkNotNullParameter("ownerIds", ownerIds);
      LinkedHashSet released = new LinkedHashSet();
      synchronized (this.persistenceLock) {
         Set pending = (Set)this.pendingWorldBookCleanupOwners.get(scope);
         if (pending == null) {
            return;
         }
         for (Object owner : pending) {
            if (!ownerIds.contains(owner)) {
               released.add(owner);
            }
         }
         if (released.isEmpty()) {
            return;
         }
         this.agentClient.releaseOwners(scope, released);
         pending.removeAll(released);
         if (pending.isEmpty()) {
            this.pendingWorldBookCleanupOwners.remove(scope);
         }
      }
   }

   /**
    * selectAssistant under the name app.ui.ModelActionDispatcher kinds 1 / 2 call it by: the reference
    * persistChatSessions builds over this service (kind 2, selectAssistant) casts its receiver to InputForwarder.
    */
   @Override
   public final void forward(String assistantId) {
      selectAssistant(assistantId);
   }

   /**
    * Does nothing while conditionSupplier reports true, or when no assistant has this id.
    */
   public final void selectAssistant(String assistantId) {
      Intrinsics.checkNotNullParameter("assistantId", assistantId);
      ImageTranslationSource stateSource = this.stateHolder.delegate;
      MainUiState currentState = stateSource.getSnapshot();
      if (!(Boolean)this.conditionSupplier.get()) {
         Iterator assistantIterator = currentState.assistants.iterator();

         Object assistantMatch;
         while (true) {
            if (assistantIterator.hasNext()) {
               Object candidate = assistantIterator.next();
               if (!Intrinsics.areEqual(((AssistantConfig)candidate).id, assistantId)) {
                  continue;
               }

               assistantMatch = candidate;
               break;
            }

            assistantMatch = null;
            break;
         }

         AssistantConfig assistant = (AssistantConfig)assistantMatch;
         if (assistant == null) {
            return;
         }

         // When the assistant already has a session, selection goes through switching to that
         // session instead of applyAssistantSelection.
         ChatSessionRecord session = ProfileResolver.findSessionForAssistant(assistantId, currentState.chatSessions);
         if (session != null) {
            String nextSessionId = session.id;
            // The switch is skipped when that session is already active under this same assistant.
            if (!Intrinsics.areEqual(nextSessionId, currentState.activeChatSessionId)
               || !Intrinsics.areEqual(currentState.selectedAssistantId, assistant.id)) {
               this.warningLogger.call(nextSessionId);
            }

            // A fresh snapshot is read rather than currentState, so the switch above is taken into
            // account. A local model is loaded only if this session is now active, uses the LOCAL
            // backend, names a model, and that model is not already loaded.
            if (Intrinsics.areEqual(stateSource.getSnapshot().activeChatSessionId, nextSessionId)
               && SettingsSerializer.parseModelSource(session.modelMode) == ChatBackend.LOCAL
               && session.modelId != null
               && !Intrinsics.areEqual(stateSource.getSnapshot().loadedModelId, session.modelId)) {
               Iterator it = stateSource.getSnapshot().models.iterator();

               Object modelMatch;
               while (true) {
                  if (it.hasNext()) {
                     Object modelId = it.next();
                     if (!Intrinsics.areEqual(((ModelConfig)modelId).id, session.modelId)) {
                        continue;
                     }

                     modelMatch = modelId;
                     break;
                  }

                  modelMatch = null;
                  break;
               }

               ModelConfig model = (ModelConfig)modelMatch;
               // If the session names a model that is no longer listed, no model is loaded and no
               // message is shown.
               if (model != null) {
                  this.localModelSwitcher.call(model);
               }
            } else {
               return;
            }
         } else if ((Boolean)this.logger.invoke(assistant, Boolean.TRUE)) {
            this.applyAssistantSelection(assistant);
         }
      }
   }
}
