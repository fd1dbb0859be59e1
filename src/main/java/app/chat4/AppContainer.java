/*
 * Builds one instance of each of the app's stores, service hubs, clients and locks from the
 * application context, and exposes them as final fields, some under a second name that points at
 * the same object. Construction also loads the process-wide image digest cache from the files
 * directory once, and restores the saved set of runtime user fields into the generation session.
 * Two fields, the chat session persistence state and the chat stream accumulator, are assigned
 * after construction, and their getters throw until then. The factory methods select a view of a
 * given store and wrap it in agent, skill and persistence holders built over the container's
 * services.
 */
package app.chat4;

import android.content.Context;
import android.content.SharedPreferences;

import app.agent.AgentTaskController;
import app.agent.admin.AgentRuntimeHolder;
import app.bridge2.SkillManager;
import app.browser.ContentProvider;
import app.inference.ModelUtils;
import app.inference.RuntimeManager;
import app.model.ModelRepository;
import app.models.ModelIndex;
import app.npu.qnn.QnnRuntimeProbe;
import app.prefs.PreferenceStore;
import v7.NodeRegistry;
import model.RequestContext;
import app.service.AppServiceHub;
import app.storage.AppStorage;
import app.task.CollectionUtils;
import app.task.EmptySetHolder;
import app.ui2.ConstantSupplier;
import app.dalvebex.state.ChatHandler;
import app.dalvebex.state.ImageGenerator;

import builders.EntrySetBuilder;
import checks.NullChecks;

import com.ralbetro.mca.AppContextHolder;
import com.ralbetro.mca.AuthorizationGate;
import com.ralbetro.mca.BackgroundImageStore;
import com.ralbetro.mca.BackupStore;
import com.ralbetro.mca.CacheIndex;
import com.ralbetro.mca.ChatActionHandler2;
import com.ralbetro.mca.ChatImageRequestActiveFilter;
import com.ralbetro.mca.ChatRequestHelper;
import com.ralbetro.mca.ChatSessionStore;
import com.ralbetro.mca.FlowInvokeFunction;
import com.ralbetro.mca.GenerationProfileStore;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.ImageApiClient;
import com.ralbetro.mca.ImageAssetDirectory;
import com.ralbetro.mca.ImageFileDigestCacheEntry;
import com.ralbetro.mca.ImageWorkerClient;
import com.ralbetro.mca.ImportMainViewModelActionPlaceholder;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelCacheManager;
import com.ralbetro.mca.ModelRuntimeProfileRepository;
import com.ralbetro.mca.Notifier;
import com.ralbetro.mca.MainStore;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.ReducerStoreView;
import com.ralbetro.mca.LocalImagePreparedUpscaler;
import com.ralbetro.mca.RuntimeStore;
import com.ralbetro.mca.WebSearchService;
import com.ralbetro.mca.SessionHolder;
import com.ralbetro.mca.StatusReporter;
import com.ralbetro.mca.TextualInversionStore;
import com.ralbetro.mca.TokenBuffer;
import com.ralbetro.mca.UniqueTokenSet;
import com.ralbetro.mca.WebSearchKeyStore;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import core.FailureResult;
import base.LazyMode;
import files.FileIO;
import result.ResultUtils;
import sets.AbiSets;
import mh.Mutex2;
import text.CharsetConstants;
import text.StringUtils;
import text.TextPattern;

/**
 * Application-wide holder of the app's stores, services and caches.
 */
public final class AppContainer extends AppContainerNames {
    public final McaApplication application;
    public final ModelRuntimeProfileRepository primaryCache;
    public final GenerationProfileStore generationProfileStore;
    public final GenerationProfileStore generationProfileStoreAlt;
    public final ChatSessionStore chatSessionStore;
    public final AuthorizationGate authorizationGate;
    public final McaServiceHub mcaServiceHub;
    public final AppServiceHub appServiceHub;
    public final AppServiceHub appServiceHubSecondary;
    public final PreferenceStore preferenceStore;
    public final BackgroundImageStore backgroundImageStore;
    public final StatusReporter statusReporter;
    public final ChatRequestHelper chatRequestHelper;
    public final AppServiceHub appServiceHubTertiary;
    public final ModelCacheManager modelCacheManager;
    public final WebSearchKeyStore webSearchKeyStore;
    public final PreferenceStore preferenceStoreSecondary;
    public final McaServiceHub mcaServiceHubSecondary;
    public final AppContextHolder appContextHolder;
    public final Object monitorA;
    public final Object monitorB;
    public final WebSearchService searchService;

    public final com.google.android.play.core.assetpacks.internal.g assetPackHelper;
    /**
     * Not a map of its own: the constructor points it at the generation session's pendingTurns
     * once selectedProducts exists, so writes through either name reach one map.
     */
    public final ConcurrentHashMap pendingAssistantImageToolTurns;
    public final TextualInversionStore textualInversionStore;
    public final RuntimeStore runtimeStore;
    public final QnnRuntimeProbe qnnRuntimeProbe;
    public final ModelIndex modelIndex;
    public final ModelRepository modelRepository;
    public final RequestContext requestContext;
    public final Notifier notifier;
    public final NodeRegistry nodeRegistry;
    public final File imageAssetDirectory;
    public final Object lazyHolder;

    public final GenerationSession selectedProducts;
    public final UniqueTokenSet uniqueTokens;
    public final ImageApiClient imageApiClient;
    public final ImageWorkerClient imageWorkerClient;
    public final McaServiceHub mcaServiceHubTertiary;
    /** The chat-run lease hub (mcaServiceHubTertiary) under the name StateSupplier 19 cancels the running generation through (current()). */
    public final McaServiceHub sessionManager;
    /**
     * Starts null; engineFor changes it only through updateAndGet, so its content is always the
     * last result a RunnerSessionUpdater produced.
     */
    public final AtomicReference engineRef;
    public final AtomicReference sessionRef;
    /**
     * The runtime supervisor the chat and image holders share (RunnerSessionUpdater and
     * SessionHolderInitializer create it there on first use): the same reference as sessionRef.
     */
    public final AtomicReference supervisorRef;
    public final nd.i_2 lazyValue;
    public final Object lazyProvider;
    public final SharedPreferences selectionPrefs;
    public final PreferenceStore preferenceStoreTertiary;
    /** The content import preview store (preferenceStoreTertiary, content_import_preview_v1) under the name createRuntimeBridge reads. */
    public final PreferenceStore prefixCacheStore;
    public final BackupStore backupStore;
    public final Mutex2 primaryCacheMap;
    public final Mutex2 secondaryCacheMap;
    public final Object lockC;
    public final ContentProvider contentProvider;
    /**
     * The local image generation lease's coordinator and observation lock under the names MainViewModelFunctionRef
     * 24 / 25 lease through (DownloadRequestCodec.tryAcquireLease / releaseLease): the pair AppComponentFactory hands
     * LocalImageServices (contentProvider as its coordinator, the model index - config.modelStore - as its
     * coordinatorObservationLock), so the view model and the image services lease against the same slot.
     */
    public final ContentProvider imageLeaseCoordinator;
    public final Object imageLeaseTracker;

    /**
     * Mutable and null after construction; createSessionPersistence builds a value of this type
     * but does not store it, so something outside the constructor must assign it before
     * getChatSessionPersistenceState is called.
     */
    public AgentTaskController chatSessionPersistenceState;

    /** What the FieldSetter callbacks store (kinds 0, 1, 4, 5, 8 and the default). */
    public final AppContainerState state = new AppContainerState();

    /** The UI generation reservations FieldSetter kind 3 appends (no duplicate check). */
    public final java.util.List reservations = java.util.Collections.synchronizedList(new java.util.ArrayList());

    /**
     * The chat run's current-job slot (mcaServiceHubTertiary's activeJob) under the name StateSupplier 20 clears it by
     * (pendingRequest().update(null), after a stop).
     */
    public final PendingRequestSlot pendingRequest() {
        // Builds a new wrapper on each call, but every wrapper holds the same activeJob object of
        // mcaServiceHubTertiary, so a clear through one is seen through all; the cast throws
        // ClassCastException if activeJob is not an AtomicReference.
        return new PendingRequestSlot((java.util.concurrent.atomic.AtomicReference) this.mcaServiceHubTertiary.activeJob);
    }

    public final Mutex2 getSecondaryCacheMap() {
        return this.secondaryCacheMap;
    }

    public final Mutex2 getPrimaryCacheMap() {
        return this.primaryCacheMap;
    }

    public final ModelRuntimeProfileRepository getPrimaryCache() {
        return this.primaryCache;
    }

    public final AgentTaskController getChatSessionPersistenceState() {
        AgentTaskController it = this.chatSessionPersistenceState;
        // Never returns null: an unset field ends in an exception, either from throwUninitialized
        // or, should that return, from the throw null after it.
        if (it == null) {
            NullChecks.throwUninitialized("chatSessionPersistenceState");
            throw null;
        }

        return it;
    }

    /**
     * Null after construction; getChatStreamAccumulator, getTokenBuffer and createStreamer all
     * throw until it is assigned from outside.
     */
    public TokenBuffer chatStreamAccumulator;

    /** getChatStreamAccumulator under the name AppendAssistantRef (the streamed reply's append) reads it by. */
    public final TokenBuffer getTokenBuffer() {
        return getChatStreamAccumulator();
    }

    public final TokenBuffer getChatStreamAccumulator() {
        TokenBuffer it = this.chatStreamAccumulator;
        if (it == null) {
            NullChecks.throwUninitialized("chatStreamAccumulator");
            throw null;
        }

        return it;
    }

    public AppContainer(McaApplication application) {
        this.application = application;
        this.engineRef = new AtomicReference((Object) null);

        this.primaryCache = new ModelRuntimeProfileRepository(application);
        this.generationProfileStore = new GenerationProfileStore((Context) application);
        this.generationProfileStoreAlt = new GenerationProfileStore(application);
        this.chatSessionStore = new ChatSessionStore(application);
        this.authorizationGate = new AuthorizationGate(application);
        this.mcaServiceHub = new McaServiceHub(application);
        this.appServiceHub = new AppServiceHub(application, 17);
        this.appServiceHubSecondary = new AppServiceHub(application, 9);
        this.preferenceStore = new PreferenceStore(application, 2);
        this.backgroundImageStore = new BackgroundImageStore(application);
        this.statusReporter = new StatusReporter(application);
        this.chatRequestHelper = new ChatRequestHelper();
        this.appServiceHubTertiary = new AppServiceHub(application, 19);
        this.imageToolState = new AppServiceHub(application, 18);
        this.modelCacheManager = new ModelCacheManager(application);
        this.webSearchKeyStore = new WebSearchKeyStore(application);

        this.preferenceStoreSecondary = new PreferenceStore(application, 4);
        this.mcaServiceHubSecondary = new McaServiceHub(application, 3);
        File upscalerBaseDir = application.getFilesDir();
        TextPattern pattern = LocalImagePreparedUpscaler.SHA256_PATTERN;
        // Loads the persisted image digest cache once per process.
        synchronized (CacheIndex.LOCK) {
            // The flag is set before the file is read, so a missing, unreadable or malformed file
            // leaves the cache as it is for the rest of the process instead of being retried by a
            // later container.
            if (!CacheIndex.dirty) {
                CacheIndex.dirty = true;
                // The digest cache sits directly in the app's private files directory.
                File cacheFile = new File(upscalerBaseDir, "image-file-digests.json");
                CacheIndex.cacheFile = cacheFile;

                try {
                    if (cacheFile.isFile()) {
                        String text = FileIO.readText(cacheFile, CharsetConstants.UTF_8);
                        // Expected shape is an object whose entries array holds objects with path,
                        // sizeBytes, modifiedAt, changeKey and sha256; a missing or non-array
                        // entries key reads as null and loads nothing.
                        JSONArray entries = new JSONObject(text).optJSONArray("entries");
                        if (entries != null) {
                            for (int i = 0, len = entries.length(); i < len; ++i) {
                                JSONObject entry = entries.optJSONObject(i);
                                // Non-object elements are skipped; absent numbers read as 0 and
                                // absent strings as empty, so a partial entry still loads.
                                if (entry != null) {
                                    String path = entry.optString("path");
                                    // Entries are keyed by path: a blank path is dropped, and a
                                    // path listed twice keeps its last entry because put replaces
                                    // the earlier one.
                                    if (!StringUtils.isBlank(path)) {
                                        Map cachedEntries = CacheIndex.cacheIndexEntries;
                                        long sizeBytes = entry.optLong("sizeBytes");
                                        long modifiedAt = entry.optLong("modifiedAt");
                                        String changeKey = entry.optString("changeKey");
                                        String sha256 = entry.optString("sha256");
                                        cachedEntries.put(path, new ImageFileDigestCacheEntry(sizeBytes, modifiedAt, changeKey, sha256));
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, from reading the file to parsing JSON, is wrapped and
                    // discarded; entries put before the failure stay in the map.
                    ResultUtils.createFailure(e);
                }
            }
        }

        this.appContextHolder = new AppContextHolder(this.application);
        this.monitorA = new Object();
        this.monitorB = new Object();
        this.searchService = new WebSearchService();
        this.assetPackHelper = new com.google.android.play.core.assetpacks.internal.g(6, (byte) 0);
        this.textualInversionStore = new TextualInversionStore(this.application);
        this.runtimeStore = new RuntimeStore(this.application);
        this.qnnRuntimeProbe = new QnnRuntimeProbe(this.application);
        this.modelIndex = new ModelIndex(this.application);
        this.modelRepository = new ModelRepository(5);
        this.requestContext = new RequestContext(this.application);
        this.notifier = new Notifier();
        this.nodeRegistry = new NodeRegistry(23, false);
        File filesDir = this.application.getFilesDir();
        this.imageAssetDirectory = ImageAssetDirectory.resolveImageAssetDirectory(filesDir);
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // This and lazyProvider below take the same SYNCHRONIZED mode, while lazyValue is built
        // through lazyInitializer without one.
        this.lazyHolder = ModelUtils.createNodeType(mode, new StateAccessor(this, 19));
        this.backupStore = new BackupStore(this.application, chatSessionStore);
        this.uniqueTokens = new UniqueTokenSet(0);
        this.contentProvider = new ContentProvider(2);
        this.imageLeaseCoordinator = this.contentProvider;
        this.imageLeaseTracker = this.modelIndex;
        this.lockC = new Object();
        // Private preferences file for the upscaler product selection; only the handle is taken
        // here, nothing is read.
        this.selectionPrefs = this.application.getSharedPreferences("image_upscaler_product_selection_v1", Context.MODE_PRIVATE);
        this.primaryCacheMap = new Mutex2();
        this.secondaryCacheMap = new Mutex2();
        this.imageApiClient = new ImageApiClient();
        // SessionHolderInitializer and, below, StateAccessor and ConstantSupplier receive this
        // container while the constructor is still running, so any field assigned after them is
        // still null if they read it right away.
        this.sessionRef = new AtomicReference((Object) null);
        this.supervisorRef = this.sessionRef;
        // A throwaway AtomicReference: updateAndGet hands the initializer null and returns its
        // result, which is cast to ImageGenerator for the worker client; the reference itself is
        // not kept.
        Object generator = new AtomicReference((Object) null).updateAndGet(new SessionHolderInitializer(this));
        this.imageWorkerClient = new ImageWorkerClient(this.application, (ImageGenerator) generator);
        // Assigned only after the image worker client, so this hub and its alias sessionManager
        // are still null during every step above.
        this.mcaServiceHubTertiary = new McaServiceHub(0);
        this.sessionManager = this.mcaServiceHubTertiary;
        this.lazyValue = ModelUtils.lazyInitializer(new StateAccessor(this, 20));
        this.lazyProvider = ModelUtils.createNodeType(mode, new ConstantSupplier(this));
        this.preferenceStoreTertiary = new PreferenceStore(this.application, 1);
        this.prefixCacheStore = this.preferenceStoreTertiary;
        Object set = EmptySetHolder.INSTANCE;
        // runtime_user_fields in the mca_generation_params preferences holds a JSON array of
        // strings; when absent, the empty set from EmptySetHolder is kept.
        String storedFields = this.application.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).getString("runtime_user_fields", (String) null);
        if (storedFields != null) {
            Object parsed;
            try {
                JSONArray it = new JSONArray(storedFields);
                EntrySetBuilder entries = new EntrySetBuilder();

                // Example: an array of steps, a blank string and seed yields entries steps and
                // seed, since the blank middle item becomes null and is skipped.
                for (int i = 0, len = it.length(); i < len; ++i) {
                    String field = it.optString(i);
                    if (StringUtils.isBlank(field)) {
                        field = null;
                    }

                    if (field != null) {
                        entries.add(field);
                    }
                }

                parsed = AbiSets.build(entries);
            } catch (Throwable e) {
                parsed = ResultUtils.createFailure(e);
            }

            // Malformed JSON is caught and turned into a FailureResult, which this check rejects,
            // so the session starts with the empty set instead.
            if (!(parsed instanceof FailureResult)) {
                set = parsed;
            }
        }

        // Copied into a Set, so a field listed twice in the stored array ends up once.
        Set fields = CollectionUtils.toSet((Iterable) set);
        this.selectedProducts = new GenerationSession(fields);
        // One map of pending assistant image tool turns: the session's (its pendingTurns, where
        // AssistantImageToolController and ImageBundleSupport keep them).
        this.pendingAssistantImageToolTurns = this.selectedProducts.pendingTurns;
        // Runs only after every field above is assigned.
        bindNames();
    }

    /**
     * updateAndGet hands the updater the handler currently in engineRef (null on the first call),
     * stores what it returns and hands that back; under contention it may call the updater again
     * with the newer value.
     */
    public final ChatHandler engineFor(RuntimeManager engine) {
        RunnerSessionUpdater updater = new RunnerSessionUpdater(this, engine);
        return (ChatHandler) this.engineRef.updateAndGet(updater);
    }

    /** engineFor under the name the host assembly's model gateway takes the local chat backend by (HostAssemblyTask 3 / 5). */
    public final ChatHandler capabilitySurface(RuntimeManager engine) {
        return engineFor(engine);
    }

    /**
     * Builds an {@link AgentRuntimeHolder} over a view of the given store.
     */
    public final AgentRuntimeHolder createStreamer(MainStore store) {
        // Selects a view with RunStateMapper(20) and ImportResult(9); getChatStreamAccumulator
        // throws here if the accumulator has not been assigned yet.
        ReducerStoreView view = store.select(new RunStateMapper(20), new ImportResult(9));
        PreferenceStore preferences = preferenceStoreSecondary;
        TokenBuffer accumulator = getChatStreamAccumulator();
        McaServiceHub serviceHub = mcaServiceHubTertiary;
        return new AgentRuntimeHolder(view, serviceHub, preferences, accumulator);
    }

    /**
     * Builds a {@link SessionHolder} around a {@link SkillManager} for a view of the given store.
     */
    public final SessionHolder createTurnProcessor(MainStore store, AgentRuntimeHolder runtimeHolder, AppStorage storage) {
        // Unlike createStreamer, this reads no accumulator, so it works before
        // chatStreamAccumulator is assigned; the runtime holder and storage pass straight through
        // to the SessionHolder.
        ReducerStoreView view = store.select(new RunStateMapper(22), new ImportResult(11));
        PreferenceStore preferences = preferenceStoreSecondary;
        WebSearchService search = searchService;
        McaApplication app = application;
        WebSearchKeyStore keyStore = webSearchKeyStore;
        SkillManager skillManager = new SkillManager(view, app, keyStore, preferences, search);
        return new SessionHolder(skillManager, runtimeHolder, storage);
    }

    /**
     * Builds the chat session persistence state over a view of the given store.
     */
    public static AgentTaskController createSessionPersistence(MainStore store, ImportMainViewModelActionPlaceholder importFlow, ChatActionHandler2 repository, ConcurrentHashMap pendingAssistantImageToolTurns, FlowInvokeFunction chatIntentSender) {
        ChatImageRequestActiveFilter filter = ChatImageRequestActiveFilter.INSTANCE;
        // Static, so it reads no container state: the caller supplies the pending-turn map, import
        // flow, repository and intent sender, which go unchanged to the controller with a view
        // selected by RunStateMapper(26) and ImportResult(14).
        return new AgentTaskController(store.select(new RunStateMapper(26), new ImportResult(14)), importFlow, repository, pendingAssistantImageToolTurns, chatIntentSender);
    }

}
