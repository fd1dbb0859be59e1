package app.chat4;

import android.content.SharedPreferences;
import app.browser.ContentProvider;
import app.models.ModelIndex;
import app.npu.qnn.QnnRuntimeProbe;
import com.ralbetro.mca.ChatRequestHelper;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelCacheManager;
import com.ralbetro.mca.ModelRuntimeProfileRepository;
import com.ralbetro.mca.WebSearchService;
import com.ralbetro.mca.TextualInversionStore;
import com.ralbetro.mca.UniqueTokenSet;
import mh.Mutex2;
import model.RequestContext;
import v7.NodeRegistry;

/**
 * The app container's parts under the names its users read them by (ServiceWiring, which passes
 * them to constructors declaring their types, and StateAccessor): the same objects as AppContainer's
 * own fields, bound once its constructor has built them (bindNames, its last step). The same
 * matches as AppContainerParts.kt gives the Kotlin users.
 */
public abstract class AppContainerNames {
    /** The application, as the Context StateAccessor reads. */
    public McaApplication context;
    /** The generation session (selectedProducts). */
    public GenerationSession generationSession;
    /** The model index (LocalAiRuntimeController / ModelManager / ChatModelServices: modelStore). */
    public ModelIndex modelCatalog;
    /** The runtime profile repository (primaryCache: their runtimeProfileStore). */
    public ModelRuntimeProfileRepository preferencesStore;
    /** The node registry (their advisor). */
    public NodeRegistry downloadManager;
    /** The QNN runtime probe (their deviceProfileReader). */
    public QnnRuntimeProbe modelImporter;
    /** The request context (LocalAiRuntimeController's benchmarkHistoryLogger). */
    public RequestContext localApiSettings;
    /** The unique token set (uniqueTokens). */
    public UniqueTokenSet tokenSet;
    /** The model cache manager. */
    public ModelCacheManager modelCache;
    /** The textual inversion store. */
    public TextualInversionStore textualInversions;
    /** The local image model store (McaServiceHub kind 3: LocalImageModelSelector's localImageModelStore). */
    public McaServiceHub serviceHub;
    /** The cloud chat request helper (AssistantImageToolController / ChatCoordinator / ChatRunCoordinator: cloudChatProvider). */
    public ChatRequestHelper runtimeSettings;
    /** The chat runs hub (McaServiceHub kind 0: ChatCoordinator / ChatRunCoordinator: chatRuns). */
    public McaServiceHub contextSettings;
    /** The web search service (ChatCoordinator's webSearchProvider). */
    public WebSearchService webSearchSettings;
    /** The content provider ChatModelServices takes. */
    public ContentProvider chatModelSettings;
    /** The upscaler's product selection preferences (selectionPrefs). */
    public SharedPreferences imageUpscalerPreferences;
    /** The image asset write mutex (primaryCacheMap, AppContainerParts' imageMutex). */
    public Mutex2 imageAssetWriteMutex;
    /** The lazily built shared pending-commit StreamHandler (lazyHolder, over StateAccessor kind 19), as StateAccessor kind 22 reads it. */
    public Object streamHandlers;
    /** The same lazy StreamHandler (lazyHolder), under the name StateSupplier kinds 7/15 read it by. */
    public Object lazyStreamHandler;
    /** The manual context compression queue (uniqueTokens, as ChatRunCoordinator takes it), under the name ChatControllerAction kind 6 reads it by. */
    public UniqueTokenSet manualContextCompressionRequests;
    /** The image tool authorization store (authorizationGate, as McaChatCoordinator takes it), as ChatControllerAction kind 6 reads it. */
    public com.ralbetro.mca.ChatImageToolAuthorizationStore chatImageToolAuthorizationStore;
    /**
     * The generation session (selectedProducts) as the holder of the assistant image tool turns waiting for
     * their image (its pendingTurns), as ChatControllerAction kind 6 and MainViewModel.deps (imageTurns) read it.
     */
    public GenerationSession assistantImageTools;
    /** The lazy LocalEngineSet (lazyValue, over StateAccessor kind 20), as RuntimeStepAction's isolated-runners step reads it. */
    public nd.i_2 engineSet;
    /** The lazy local chat endpoints (lazyProvider, over ConstantSupplier), as RuntimeStepAction's local-api-owner step reads them. */
    public nd.i_2 localEndpoints;
    /** The image worker client, which RuntimeStepAction's image-worker step closes. */
    public com.ralbetro.mca.ImageWorkerClient persistence;
    /** The model index (modelIndex), as HostAssemblyTask's model profile list reads it (AppContainerParts' modelStore). */
    public ModelIndex modelStore;
    /** The cloud chat request helper (chatRequestHelper), as HostAssemblyTask's agent host takes it (its cloud provider). */
    public ChatRequestHelper cloudProvider;
    /** The benchmark history registry (requestContext, a model.Registry), as HostAssemblyTask's history export reads it. */
    public RequestContext registryEntries;
    /**
     * The assistant store (appServiceHubSecondary, AppServiceHub kind 9), as ServiceWiring hands it to
     * the chat session coordinator (AgentRunService's assistantStore) and the image library controller.
     */
    public app.flow.ObservableValue chatSelectionState;
    /** The world-book store (mcaServiceHub, McaServiceHub kind 7), AgentRunService's worldBookStore. */
    public McaServiceHub messageStore;

    /**
     * The imported local image LoRAs (LocalImageServices' localImageLoraStoreRef, the selector's
     * localImageLoraStore, the initial state's LoRA list) and upscalers (the initial state's upscaler
     * list). No code names their directory; judgement: the files directory's "local_image_loras" /
     * "local_image_upscalers", after the state's localImageLoras / localImageUpscalers and the app's
     * other snake-case folders there (background_images, image_generation_inputs), beside and not
     * inside "image_models", whose every sub-path counts as an image bundle (isPlausibleImageBundle).
     */
    public com.ralbetro.mca.LocalImageLoraStore localImageLoraStore;
    public com.ralbetro.mca.LocalImageUpscalerStore localImageUpscalerStore;
    /**
     * The LoRA store under the name ServiceWiring's local image wiring reads it by (imageModelRegistry:
     * the selector's localImageLoraStore, ServiceAssembly's registry), and the upscaler store under its
     * imageUpscaler name (the upscaler holder's store ref, AgentRuntimeHolder kind 9): the same objects.
     */
    public com.ralbetro.mca.ImageModelRegistry imageModelRegistry;
    public com.ralbetro.mca.ImageUpscalerEngine imageUpscaler;
    /**
     * The two local image lifecycle locks (the container's monitors, as AgentRuntimeNames.kt gives them to
     * LocalImageServices: the LoRA lock, then the textual inversion lock) under the names ServiceWiring hands
     * ServiceAssembly next to the LoRA and textual inversion stores.
     */
    public Object imageJobLock;
    public Object imageJobState;
    /**
     * The image library and image tool state hubs ServiceWiring hands ImageLibraryController and ImageToolGate. The
     * library one is built by no part of this container and stays null; the tool one is the application hub the gate's
     * offline translation package import reads the picked package through (AppContainer). The library one is not
     * named imageLibraryState: a Java field of that name hid the Kotlin AppContainer.imageLibraryState (the LoRA
     * lifecycle lock, AgentRuntimeNames.kt) from AppComponentFactory, which then handed null to LocalImageServices and
     * McpRunCoordinator.
     */
    public app.flow.ObservableValue imageLibraryHub;
    /** The cloud API store (statusReporter, a CloudApiStore), as the host assembly's model gateway reads the cloud models from it. */
    public com.ralbetro.mca.CloudApiStore cloudStore;
    public app.flow.ObservableValue imageToolState;

    /** The generation session (selectedProducts), as StateSupplier kind 5 reads its job. */
    public GenerationSession generation;
    /**
     * The chat-run lease hub (mcaServiceHubTertiary, McaServiceHub kind 0: its secondary the lease
     * slot under its lock, its tertiary the active job reference), as MultiCaseLambda's run cleanup
     * reads it.
     */
    public McaServiceHub services;
    /** The same chat-run lease hub under the name PageContentLambda reads (isCurrentLoadToken before a run notice is dispatched). */
    public McaServiceHub chatRuns;
    /**
     * Where ViewModelActionHandler kinds 10 / 19 submit a UI generation reservation: the container's
     * reservations list, which FieldSetter kind 3 appends to (one list).
     */
    public Reservations uiReservations;

    /** The UI generation reservations under their submit name (the container's reservations list). */
    public static final class Reservations {
        public final java.util.List list;

        Reservations(java.util.List list) {
            this.list = list;
        }

        /** Appends without checking, as FieldSetter kind 3 does. */
        public void submit(com.ralbetro.mca.UiGenerationReservation reservation) {
            this.list.add(reservation);
        }
    }

    /**
     * StateAccessor kind 1's job slot. No code builds kind 1 and nothing in the tree names what the
     * container's own job is, so it stays unset (null).
     */
    public Object job;
    /**
     * StateAccessor kind 8 (ChatRunCoordinator's accessorA, read as localGenerationActive): whether
     * local generation holds the runtime now, i.e. the generation session's job is set and active
     * (the same test as ConditionalTask kind 0 on the local image admission).
     */
    public LocalGenerationSource stateSource;
    /** StateAccessor kind 18's counter holder (no code builds kind 18): a plain AtomicLong starting at 0. */
    public final ValueBox counters = new ValueBox(new java.util.concurrent.atomic.AtomicLong(0L));
    /**
     * The executor the pending chat image commit handler (StreamHandler, StateAccessor kind 19) writes
     * on: one background thread, so commits are written in order.
     */
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * StateAccessor kind 23: McaChatCoordinator's chatStore, which its start-up pruning reads as the
     * chat session store (StartUpNames.sessionStore), so the container's chatSessionStore.
     */
    public Object deferredTasks;

    /** The generation session's current job while it is active (else null), as StateAccessor kind 8 reads it. */
    public static final class LocalGenerationSource {
        public final GenerationSession session;

        LocalGenerationSource(GenerationSession session) {
            this.session = session;
        }

        public Object current() {
            dh.p1_2 job = this.session.job;
            return job != null && job.isActive() ? job : null;
        }
    }

    /** A holder of one value (StateAccessor kind 18 reads value). */
    public static final class ValueBox {
        public final Object value;

        ValueBox(Object value) {
            this.value = value;
        }
    }

    /**
     * The chat session persistence state (chatSessionPersistenceState, AgentTaskController's kind 8
     * layout) as StateAccessor reads it: items are its stored sessions (source, which FieldSetter
     * kinds 2 / 6 / 7 write; kinds 26 / 27 read them) and cache its other LinkedHashMap (quinary; the
     * senary one is the world-book cleanup owners ChatPersistence names), kind 4.
     */
    public final PersistenceRegistry registry() {
        return new PersistenceRegistry(((AppContainer) this).getChatSessionPersistenceState());
    }

    /** A view of the persistence state: every read goes to the state's own objects. */
    public static final class PersistenceRegistry {
        public final Object cache;
        public final Object items;

        PersistenceRegistry(app.agent.AgentTaskController state) {
            this.cache = state.quinary;
            this.items = state.source;
        }
    }

    /** The chat session persistence state's parts (see ChatPersistence); throws while the state is unset. */
    public final ChatPersistence chatPersistence() {
        return new ChatPersistence(((AppContainer) this).getChatSessionPersistenceState());
    }

    /** Binds the names to the container's parts; AppContainer's constructor calls it last. */
    protected final void bindNames() {
        AppContainer c = (AppContainer) this;
        this.context = c.application;
        this.generationSession = c.selectedProducts;
        this.modelCatalog = c.modelIndex;
        this.preferencesStore = c.primaryCache;
        this.downloadManager = c.nodeRegistry;
        this.modelImporter = c.qnnRuntimeProbe;
        this.localApiSettings = c.requestContext;
        this.tokenSet = c.uniqueTokens;
        this.modelCache = c.modelCacheManager;
        this.textualInversions = c.textualInversionStore;
        this.serviceHub = c.mcaServiceHubSecondary;
        this.runtimeSettings = c.chatRequestHelper;
        this.contextSettings = c.mcaServiceHubTertiary;
        this.webSearchSettings = c.searchService;
        this.chatModelSettings = c.contentProvider;
        this.imageUpscalerPreferences = c.selectionPrefs;
        this.imageAssetWriteMutex = c.primaryCacheMap;
        this.streamHandlers = c.lazyHolder;
        this.lazyStreamHandler = c.lazyHolder;
        this.manualContextCompressionRequests = c.uniqueTokens;
        this.chatImageToolAuthorizationStore = c.authorizationGate;
        this.assistantImageTools = c.selectedProducts;
        this.engineSet = c.lazyValue;
        this.localEndpoints = (nd.i_2) c.lazyProvider;
        this.persistence = c.imageWorkerClient;
        this.modelStore = c.modelIndex;
        this.cloudProvider = c.chatRequestHelper;
        this.registryEntries = c.requestContext;
        this.chatSelectionState = c.appServiceHubSecondary;
        this.messageStore = c.mcaServiceHub;
        this.generation = c.selectedProducts;
        this.services = c.mcaServiceHubTertiary;
        this.chatRuns = c.mcaServiceHubTertiary;
        this.uiReservations = new Reservations(c.reservations);
        this.stateSource = new LocalGenerationSource(c.selectedProducts);
        this.deferredTasks = c.chatSessionStore;
        java.io.File filesDir = c.application.getFilesDir();
        this.imageModelRegistry = new com.ralbetro.mca.ImageModelRegistry(c.application, new java.io.File(filesDir, "local_image_loras"));
        this.localImageLoraStore = this.imageModelRegistry;
        this.imageUpscaler = new com.ralbetro.mca.ImageUpscalerEngine(c.application, new java.io.File(filesDir, "local_image_upscalers"));
        this.localImageUpscalerStore = this.imageUpscaler;
        this.cloudStore = c.statusReporter;
        this.imageJobLock = c.monitorA;
        this.imageJobState = c.monitorB;
    }
}
