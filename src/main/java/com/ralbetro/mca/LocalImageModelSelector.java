/*
 * Works out which local image model and which backend are active, and persists that choice. The
 * constructor keeps a large set of stores, clients, model-cache references and state accessors,
 * and derives the slice store, the model host and the launch scope from some of them.
 * resolveActiveModel reloads the model list, checks availability, and falls back from the
 * preferred model to the stored selection and then to the first available model. It writes the
 * chosen id and backend back through ReconciliationRunner and returns them as a
 * LocalImageSelection.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import android.app.Application;
import app.bridge2.SkillManager;
import app.chat4.ActionInvoker;
import app.chat4.StateAccessor;
import data.AppStorage;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class LocalImageModelSelector {
    public final Application application;
    public final ChatSessionStore chatSessionStore;
    public final McaServiceHub localImageModelStore;
    public final ImageWorkerClient localImageWorkerClient;
    public final LocalImageLoraStore localImageLoraStore;
    public final Notifier managedRuntimeReadinessRefreshGate;
    public final ActionInvoker sessionGate;
    public final ReducerStore settingsStore;
    public final ReducerStore dataStore;
    public final ReducerStore fileStore;
    public final ReducerStore logStore;
    public final ReducerStore secureStore;
    public final SkillManager workRepository;
    public final AgentRuntimeHolder modelRepository;
    public final StateAccessor readyState;
    public final StateAccessor loadingState;
    public final DelegatingFunction delegatingFunction;
    public final MainViewModelFunctionRef primaryModelCache;
    public final MainViewModelFunctionRef secondaryModelCache;
    public final MainViewModelFunctionRef tertiaryModelCache;
    public final MainViewModelFunctionRef quaternaryModelCache;
    public final MainViewModelFunctionRef quinaryModelCache;
    public final AppStorage downloadClient;
    /**
     * The selection slice store (settingsStore: ModelFactory 10, the ImageWorkspaceFields slice) under
     * the name ChatActionHandler2 kinds 12 / 21 read it by: they put an image or a file into the input
     * through it (ModelNotifier 2 / 1, which edit that slice).
     */
    public final EventBus store;
    /**
     * The store ChatActionHandler2 kind 19 writes its text input to (ChatStoreOperation 17) and reads the
     * revision back from. READING: no translation slice is built anywhere in the tree, so it is the
     * selector's one slice store, store.
     */
    public final EventBus translationStore;
    /**
     * The local image model host TwoArgFunctionReference 13 imports a picked model file through: over the selector's
     * slice store (the import notices go there); no translator (the prompt translation is PromptTools' host).
     */
    public final imagemodel.ImageModelHost host;
    /** Where TwoArgFunctionReference 13 launches the import: the download client's scope (as AgentRunService builds its scope). */
    public final k4.a_2 scope;
    /**
     * Takes the revision ChatActionHandler2 kind 19 reads back. No first-commit file holds its body, so it
     * throws naming itself.
     */
    public final de.k_2 translationSync = de.k_2.of(revision -> {
        throw new IllegalStateException("LocalImageModelSelector.translationSync");
    });

    /**
     * settingsStore is cast to EventBus for store and translationStore, so it must be one, and
     * both fields refer to the same object. The model host is built from workRepository's store
     * and its delegate cast to TextualInversionStore, so workRepository is dereferenced here.
     * scope reuses downloadClient when it already is a k4.a_2 and otherwise wraps its coroutine
     * context in a new one. scope is null when downloadClient is null.
     */
    public LocalImageModelSelector(final ReducerStore settingsStore, final ReducerStore dataStore, final ReducerStore fileStore, final ReducerStore logStore, final ReducerStore secureStore, final SkillManager workRepository, final AgentRuntimeHolder modelRepository, final AppStorage downloadClient, final Application application, final ChatSessionStore chatSessionStore, final McaServiceHub localImageModelStore, final ImageWorkerClient localImageWorkerClient, final LocalImageLoraStore localImageLoraStore, final Notifier managedRuntimeReadinessRefreshGate, final ActionInvoker sessionGate, final MainViewModelFunctionRef primaryModelCache, final MainViewModelFunctionRef secondaryModelCache, final MainViewModelFunctionRef tertiaryModelCache, final MainViewModelFunctionRef quaternaryModelCache, final MainViewModelFunctionRef quinaryModelCache, final DelegatingFunction delegatingFunction, final StateAccessor readyState, final StateAccessor loadingState) {
        super();
        ee.l_2.i("chatSessionStore", chatSessionStore);
        ee.l_2.i("localImageModelStore", localImageModelStore);
        ee.l_2.i("localImageWorkerClient", localImageWorkerClient);
        ee.l_2.i("localImageLoraStore", localImageLoraStore);
        ee.l_2.i("managedRuntimeReadinessRefreshGate", managedRuntimeReadinessRefreshGate);
        this.settingsStore = settingsStore;
        this.store = (EventBus) settingsStore;
        this.translationStore = this.store;
        this.host = new imagemodel.ImageModelHost(workRepository.store, (TextualInversionStore) workRepository.delegate, null);
        this.scope = downloadClient == null || downloadClient instanceof k4.a_2 ? (k4.a_2) downloadClient : new k4.a_2(downloadClient.getCoroutineContext());
        this.dataStore = dataStore;
        this.fileStore = fileStore;
        this.logStore = logStore;
        this.secureStore = secureStore;
        this.workRepository = workRepository;
        this.modelRepository = modelRepository;
        this.downloadClient = downloadClient;
        this.application = application;
        this.chatSessionStore = chatSessionStore;
        this.localImageModelStore = localImageModelStore;
        this.localImageWorkerClient = localImageWorkerClient;
        this.localImageLoraStore = localImageLoraStore;
        this.managedRuntimeReadinessRefreshGate = managedRuntimeReadinessRefreshGate;
        this.sessionGate = sessionGate;
        this.primaryModelCache = primaryModelCache;
        this.secondaryModelCache = secondaryModelCache;
        this.tertiaryModelCache = tertiaryModelCache;
        this.quaternaryModelCache = quaternaryModelCache;
        this.quinaryModelCache = quinaryModelCache;
        this.delegatingFunction = delegatingFunction;
        this.readyState = readyState;
        this.loadingState = loadingState;
    }

    /**
     * Finds the loaded record whose id or alias matches preferred.id, falling back to preferred
     * itself, then builds the availability map and reads the stored id and backend. It picks an id
     * in the order preferred, stored, first available, none, persists it, and then picks and
     * persists the backend. Because the matched record is used, an alias in preferred resolves to
     * the loaded record's own id.
     */
    public final LocalImageSelection resolveActiveModel(final LocalImageModelRecord localImageModelRecord) {
        ee.l_2.i("preferred", localImageModelRecord);
        final McaServiceHub localImageModelStore = this.localImageModelStore;
        // The list is loaded once and feeds all three searches, the availability map and the
        // returned selection, so every decision sees one consistent snapshot.
        final List<LocalImageModelRecord> loadLocalImageModels = localImageModelStore.loadLocalImageModels(true);
        final Iterator<LocalImageModelRecord> iterator = loadLocalImageModels.iterator();
        Object next;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            next = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
            // The first match in list order wins. If nothing matches, preferredModel becomes the
            // argument record, and its availability is still judged against the map.
            if (((LocalImageModelRecord)next).matchesIdOrAlias(localImageModelRecord.id)) {
                break;
            }
        }
        Object preferredModel = next;
        if (next == null) {
            preferredModel = localImageModelRecord;
        }
        final LinkedHashMap availability = AssistantMapper.buildAvailabilityMap(this.application, loadLocalImageModels);
        final String storedId = ReconciliationRunner.getSelectedModelId(localImageModelStore);
        final ImageBackend storedBackend = ReconciliationRunner.getSelectedBackend(localImageModelStore);
        // The stored selection only counts while a model with that id is still available.
        Object storedModel;
        // Unlike the preferred search, this requires an exact id match rather than an alias. With
        // no stored id or an empty list, the loop is skipped and storedModel is null.
        if (storedId != null && !loadLocalImageModels.isEmpty()) {
            final Iterator<LocalImageModelRecord> iterator2 = loadLocalImageModels.iterator();
            while (true) {
                final boolean hasNext2 = iterator2.hasNext();
                storedModel = null;
                if (!hasNext2) {
                    break;
                }
                storedModel = iterator2.next();
                final LocalImageModelRecord localImageModelRecord2 = (LocalImageModelRecord)storedModel;
                if (ee.l_2.e(localImageModelRecord2.id, storedId) && ChatStateUtils.isAvailable(localImageModelRecord2, availability)) {
                    break;
                }
            }
        }
        else {
            storedModel = null;
        }
        // Example: if the preferred model is unavailable and stored "b" is available, the id is
        // "b". If both are unavailable and the list holds "c" (unavailable) then "d" (available),
        // the id is "d". If nothing is available, the id is null, and null is still passed to
        // setSelectedModelId.
        final boolean preferredAvailable = ChatStateUtils.isAvailable((LocalImageModelRecord)preferredModel, availability);
        String id;
        if (preferredAvailable) {
            id = ((LocalImageModelRecord)preferredModel).id;
        }
        else {
            if (storedModel != null) {
                id = storedId;
            }
            else {
                final Iterator<LocalImageModelRecord> iterator3 = loadLocalImageModels.iterator();
                Object next2;
                while (true) {
                    final boolean hasNext3 = iterator3.hasNext();
                    id = null;
                    if (!hasNext3) {
                        next2 = null;
                        break;
                    }
                    next2 = iterator3.next();
                    if (ChatStateUtils.isAvailable((LocalImageModelRecord)next2, availability)) {
                        break;
                    }
                }
                final LocalImageModelRecord localImageModelRecord3 = (LocalImageModelRecord)next2;
                if (localImageModelRecord3 != null) {
                    id = localImageModelRecord3.id;
                }
            }
        }
        ReconciliationRunner.setSelectedModelId(localImageModelStore, id);
        ImageBackend backend;
        // The backend is LOCAL whenever the preferred model is available. Otherwise the stored
        // backend is kept, except that a stored LOCAL with no id becomes CLOUD. A stored non-LOCAL
        // backend is kept even when a fallback id was found: stored CLOUD with fallback id "d"
        // stays CLOUD.
        if (preferredAvailable) {
            backend = ImageBackend.LOCAL;
        }
        else if ((backend = storedBackend) == ImageBackend.LOCAL) {
            backend = storedBackend;
            if (id == null) {
                backend = ImageBackend.CLOUD;
            }
        }
        ReconciliationRunner.setSelectedBackend(localImageModelStore, backend);
        // The selection carries the same list and availability map used for the decision, so
        // callers need not reload them.
        return new LocalImageSelection(loadLocalImageModels, id, backend, availability);
    }
}
