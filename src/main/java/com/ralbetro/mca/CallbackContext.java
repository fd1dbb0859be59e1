package com.ralbetro.mca;

/**
 * The chat image orchestration's parts, as AppComponentFactory.createChatOrchestrator builds them
 * in dependency order and hands them over: the application, scope and store with the slices
 * derived from it, the generation session, the image worker, library, cache, retry and run
 * pieces. Worked out from that factory (the constructor, in its argument order) and
 * CallbackFunction, which resolves references through the application (kind 0) and records a
 * started inference job on the session (other kinds). The parts are held as the factory gives
 * them; their users cast them to the types they need. The application, scope, store, image library
 * backup and mutation mutex are ImageServices' (the name TwoArgFunctionReference reads this by).
 */
public final class CallbackContext extends ImageServices {
    public final Object orchestratorState;
    public final Object historyState;
    public final Object imageState;
    public final Object session;
    public final Object imageWorkerClient;
    public final Object contentProvider;
    public final Object modelStore;
    public final Object imageAssetWriteMutex;
    public final Object chatSessionStore;
    public final Object serviceHub;
    public final Object imageLibraryStartupReconciliation;
    public final Object chatImageRetryPort;
    public final Object imageJobRunner;
    public final Object imageLibraryRepository;
    public final Object imageLibraryGateway;
    public final Object modelCache;
    public final Object libraryRetryPort;
    public final Object emptyServiceHub;
    public final Object runCoordinator;
    public final Object imageResultHandler;
    public final Object imageErrorHandler;
    /** The image result handler (ChatActionHandler2 kind 26, showStatus) under the name the library backup reads. */
    public final Object statusReporter;
    /*
     * The parts under the names ChatActionHandler2 reads them by: the service hub holds the image jobs'
     * lifecycle lock and sequence (lifecycle: kind 5's library backup; ChatActionLambda 27 takes the same
     * lock from serviceHub) and admits image jobs (generator: kind 11's task retry, launch =
     * AppServiceHub.admitImageRequest); regenerator is the image job runner (kind 10: its store,
     * application and launcher); cloudModelSelector the image error handler, which the factory's
     * caller builds as ChatActionHandler2 kind 27 (selectCloudImageModel), used by kind 8 for
     * "cloudimagemodel:" selections.
     */
    public final Object lifecycle;
    public final Object generator;
    public final Object regenerator;
    public final Object cloudModelSelector;
    /*
     * The image library parts under the names StateSupplier 6 / ChatControllerAction 7, 8 / ChatActionLambda read them
     * by: imageLibrary is the library retry port (the i0_2 over the retry slice, scope, generation session, library
     * gateway, chat session store, session mutex and data dir: exactly the a_3 / s / X / Y / Z / o0 / p0 slots
     * ChatControllerAction 7 reads), and modelState / imageModelState its Y slot, the library gateway (read there as
     * LazyModelState: loadedModelPath, the upscale config).
     */
    public final Object imageLibrary;
    public final Object modelState;
    public final Object imageModelState;
    /**
     * The web-search session (app.bridge2.SkillManager, the image feature's owner) StateSupplier's default kind hands
     * generationHub.initialize as its last local image supplier; the factory does not build it, so MainViewModel sets it
     * after construction (JUDGEMENT: the one SkillManager the view model holds).
     */
    public Object skillManager;
    /*
     * kotlin-reflect's JavaResolverComponents under the names app.util.ProxyFunction's class lookups (kinds 26 and 28,
     * which nothing builds) read from the resolution context's primary part: the class finders (runtime.ClassFinder),
     * the resolver cache, synthetic parts provider, storage manager, source element factory and deserialization
     * components. No caller builds this as a resolution context, so they stay unset.
     */
    public Object classFinder;
    public Object binaryFinder;
    public Object resolverCache;
    public Object syntheticParts;
    public Object storage;
    public Object sourceFactory;
    public Object deserialization;

    /**
     * The knowledge library callback ChatActionHandler builds under this name (opcodes 22 / 23: CallbackContext(service,
     * 0 | 2), handed with the library port, library id and event store to RuntimeActions 4 / 3): a second lambda the
     * shrinker merged here. It keeps the assistant service and its kind; the orchestration parts stay null.
     */
    public Object callbackOwner;
    public int callbackKind;

    public CallbackContext(Object callbackOwner, int callbackKind) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.callbackOwner = callbackOwner;
        this.callbackKind = callbackKind;
    }

    public CallbackContext(Object application, Object scope, Object store, Object orchestratorState, Object historyState, Object imageState, Object session, Object imageWorkerClient, Object contentProvider, Object modelStore, Object imageAssetWriteMutex, Object imageLibraryMutationMutex, Object imageLibraryBackup, Object chatSessionStore, Object serviceHub, Object imageLibraryStartupReconciliation, Object chatImageRetryPort, Object imageJobRunner, Object imageLibraryRepository, Object imageLibraryGateway, Object modelCache, Object libraryRetryPort, Object emptyServiceHub, Object runCoordinator, Object imageResultHandler, Object imageErrorHandler) {
        // The store the library backups read (ChatActionHandler2 5, TwoArgFunctionReference 12) is the image library
        // backup slice (historyState: ImageLibraryBackupFields), the one store of this orchestration they update.
        super(application, scope, historyState, imageLibraryBackup, imageLibraryMutationMutex, chatImageRetryPort, libraryRetryPort, imageResultHandler);
        this.statusReporter = imageResultHandler;
        this.orchestratorState = orchestratorState;
        this.historyState = historyState;
        this.imageState = imageState;
        this.session = session;
        this.imageWorkerClient = imageWorkerClient;
        this.contentProvider = contentProvider;
        this.modelStore = modelStore;
        this.imageAssetWriteMutex = imageAssetWriteMutex;
        this.chatSessionStore = chatSessionStore;
        this.serviceHub = serviceHub;
        this.imageLibraryStartupReconciliation = imageLibraryStartupReconciliation;
        this.chatImageRetryPort = chatImageRetryPort;
        this.imageJobRunner = imageJobRunner;
        this.imageLibraryRepository = imageLibraryRepository;
        this.imageLibraryGateway = imageLibraryGateway;
        this.modelCache = modelCache;
        this.libraryRetryPort = libraryRetryPort;
        this.emptyServiceHub = emptyServiceHub;
        this.runCoordinator = runCoordinator;
        this.imageResultHandler = imageResultHandler;
        this.imageErrorHandler = imageErrorHandler;
        this.lifecycle = serviceHub;
        this.backupGate = serviceHub;
        this.generator = serviceHub;
        this.regenerator = imageJobRunner;
        this.cloudModelSelector = imageErrorHandler;
        this.imageLibrary = libraryRetryPort;
        this.modelState = imageLibraryGateway;
        this.imageModelState = imageLibraryGateway;
    }

    /**
     * ChatActionLambda kind 26's reset(null) of the image services. Nothing builds that kind and no file holds the
     * body, so it throws naming itself.
     */
    public final void reset(Object cause) {
        throw new IllegalStateException("CallbackContext.reset");
    }
}
