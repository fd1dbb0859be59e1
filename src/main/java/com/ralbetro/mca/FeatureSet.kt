package com.ralbetro.mca

/**
 * The view model's features, built once in MainViewModel's init (worked out from that constructor
 * call and the reads of features.sessions / startup / apiSettings / attachments). Each
 * is held as built; callers cast it to the feature type they need.
 */
class FeatureSet(
    @JvmField val models: Any?,
    @JvmField val downloads: Any?,
    @JvmField val providers: Any?,
    @JvmField val tools: Any?,
    @JvmField val chat: Any?,
    @JvmField val agent: Any?,
    @JvmField val apiSettings: Any?,
    @JvmField val auxProviders: Any?,
    @JvmField val attachments: Any?,
    @JvmField val compression: Any?,
    @JvmField val memory: Any?,
    @JvmField val sync: Any?,
    @JvmField val startup: Any?,
    @JvmField val sessions: Any?,
    /** The image library controller (createImageLibraryController). */
    @JvmField val imageLibrary: Any?,
    @JvmField val images: Any?,
    /** The local API server (MainViewModel.serviceHost), which the Java readers reach among the features. */
    @JvmField val localApi: LocalApiServer? = null,
    /** The managed chat catalog (MainViewModelActionAdapter kind 10 publishes it after validation; see ManagedChatCatalogs). */
    @JvmField val chatCatalog: ManagedChatCatalogStore? = null,
) {
    // The features under the names the Java readers give them, each the feature of the type they cast it to
    // (the factories' return types in MainViewModel's init).

    /** The local AI runtime controller (createLocalAiRuntimeController): ViewModelActionDispatcher, DelegatingFunction. */
    @JvmField val runtimeController: LocalAiRuntimeController? = chat as LocalAiRuntimeController?

    /**
     * The model manager (createModelTuningRuntime): ViewModelActionDispatcher's serviceConfig and
     * MainViewModelActionReference's services (cast to ServiceConfig, which ModelManager extends).
     */
    @JvmField val serviceConfig: Any? = agent
    @JvmField val services: Any? = agent

    /**
     * The model manager as UriActionLambda's model operations (run under "模型操作未完成", the message
     * ModelManager.launchModelOperation reports with).
     */
    @JvmField val modelOperations: Any? = agent

    /**
     * The context compression coordinator (createChatRunCoordinator, over the context compression preferences that
     * hold "threshold_percent" and "summary_model"): ChatActionHandler's summary settings write those keys.
     */
    @JvmField val summary: Any? = compression

    /**
     * The chat session coordinator (createChatSessionCoordinator): the assistants / chat session persistence /
     * world book role the Java readers cast to AgentRunService (ChatActionHandler's assistants, ViewModelActionHandler
     * and ChatControllerAction's agentRunService, BridgeInvoker's value). The factory's ChatSessionCoordinator is
     * AgentRunService (its subclass, the factory's 49 arguments handed on in the same order), so the readers' cast holds.
     */
    @JvmField val assistants: Any? = attachments
    @JvmField val agentRunService: Any? = attachments
    @JvmField val value: Any? = attachments

    /**
     * The model hub (ModelScope) work (createModelScopeCoordinator = auxProviders) as the Java readers reach it:
     * MainViewModelActionReference 25-27 (hub search, model pick, recommended download) and ChatActionLambda 3 read the
     * coordinator's parts through app.agent2.RuntimeService's slots.
     */
    @JvmField val runtime: app.agent2.RuntimeService? =
        (auxProviders as? app.agent2.ModelScopeCoordinator)?.let { app.agent2.RuntimeService(it) }

    /** The image tool gate (createImageToolGate): MainViewModelActionAdapter, ChatFunctionAdapter. */
    @JvmField val imageToolGate: ImageToolGate? = tools as ImageToolGate?

    /**
     * The assistant image tool controller (createAssistantImageCoordinator): ChatActionHandler's imageTools (its
     * denyImageRequest, port, startImageGeneration) and ViewModelActionHandler's imageToolController.
     */
    @JvmField val imageTools: AssistantImageToolController? = providers as AssistantImageToolController?
    @JvmField val imageToolController: AssistantImageToolController? = imageTools

    /** The local image model selector (createLocalImageModelSelector): ChatControllerAction, ViewModelActionHandler. */
    @JvmField val imageModelSelector: LocalImageModelSelector? = downloads as LocalImageModelSelector?
    @JvmField val modelSelector: LocalImageModelSelector? = imageModelSelector

    /** The local image model records (MainViewModelActionReference 1, removeLocalImageModelRecord) over the same selector. */
    @JvmField val imageRecords: ImageRecordController? = imageModelSelector?.let { ImageRecordController(it) }

    /**
     * The model download coordinator (createMcaChatCoordinator): ModelFileUpdate's chatCoordinator,
     * MainViewModelActionAdapter's coordinator (resuming the downloads).
     */
    @JvmField val chatCoordinator: McaChatCoordinator? = models as McaChatCoordinator?
    @JvmField val coordinator: McaChatCoordinator? = chatCoordinator

    /** The chat services (createChatServices): StateSupplier 27. */
    @JvmField val chatServices: ChatServices? = startup as ChatServices?

    /** The local tuning controller (createLocalApiRuntime): StateSupplier 16. */
    @JvmField val tuningController: LocalTuningController? = apiSettings as LocalTuningController?

    /** The local API server under the names MainViewModelActionAdapter, ChatFunctionAdapter and DelegatingFunction read. */
    @JvmField val server: LocalApiServer? = localApi
    @JvmField val localApiServer: LocalApiServer? = localApi
}
