/*
 * Runs one of five background tasks, picked by the constructor that built the instance: a local
 * character-memory summary, a summary that goes to the cloud or falls back to the local one, a
 * knowledge-document import, a model check with optional preparation, or pumping a socket in both
 * directions. Each constructor fills only the fields its task reads and fixes kind, which invoke
 * switches on. Tasks that hold resources release them in finally blocks, and the memory and socket
 * tasks do that cleanup under NonCancellable so it still finishes when the caller is cancelled.
 */
package com.ralbetro.mca

import android.app.Application
import android.net.Uri
import bridge.SocketBridge
import bridge.StopPumps
import app.inference.ChatRequest
import app.inference.RuntimeManager
import app.inference.generate
import app.inference.LocalChatExecutionContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.models.BackendType
import models.ModelCatalog
import app.models.ModelConfig
import app.models.ModelIndex
import workflow.ClientSession as BridgeSession
import prep.QairtPreparer
import pump.OutputPump
import runtime.EngineLocks
import ui.ModelVerifiedUpdate
import java.net.Socket
import com.ralbetro.mca.ChatBackend as InferenceMode
import com.ralbetro.mca.CloudApiConfig as CloudProvider
import com.ralbetro.mca.OwnerKey as KnowledgeImportOptions
import com.ralbetro.mca.ContentImportPreview as KnowledgeDocument
import app.callbacks.UnaryFunction as KnowledgeImportHandler
import app.callbacks.UnaryFunction as MessageBar
import runtime.EngineLeaseRelease as LeaseRelease
import com.ralbetro.mca.StatusMessenger as VerificationStatus
import com.ralbetro.mca.MainUiState as UiState
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspend block shared by several features; [kind] picks the task that runs:
 * 0 local character-memory summary, 1 character-memory summary (cloud or local),
 * 2 knowledge document import, 3 model verification, 4 socket bridging.
 */
class KnowledgeImportCoroutine : suspend (CoroutineScope) -> Any? {
    /**
     * Set once by the constructor that ran: 0 to 3 select the matching branch in invoke, and 4
     * falls to the else branch.
     */
    private val kind: Int

    /**
     * Each lateinit field below is set only by the constructors that list it. Reading one that
     * belongs to another kind throws UninitializedPropertyAccessException.
     */
    private lateinit var engine: RuntimeManager
    private lateinit var chatConfig: ChatRequest
    private lateinit var onFinished: () -> Unit
    private lateinit var store: AppStore
    private lateinit var mode: InferenceMode
    private lateinit var characterId: String
    private lateinit var promptProvider: () -> String
    private lateinit var transcript: String
    /**
     * Nullable and defaults to null, so the cloud path in kind 1 can return null when no provider
     * was given.
     */
    private var cloudProvider: CloudProvider? = null
    private lateinit var cloudClient: CloudChatClient

    private lateinit var coordinator: androidx.media3.common.util.h0_2
    private lateinit var documentUri: String
    private lateinit var knowledgeBaseId: String
    private lateinit var importOptions: KnowledgeImportOptions

    private lateinit var verificationStatus: VerificationStatus
    private lateinit var model: ModelConfig
    private lateinit var registry: ModelIndex
    private lateinit var catalogSource: CatalogSource
    private lateinit var application: McaApplication
    private lateinit var tracker: VerificationTracker

    private lateinit var socket: Socket
    private lateinit var session: BridgeSession
    private lateinit var bridge: SocketBridge
    private lateinit var clientLabel: String
    private lateinit var channel: dh.e1_2

    constructor(
        engine: RuntimeManager,
        chatConfig: ChatRequest,
        onFinished: () -> Unit,
        store: AppStore,
        mode: InferenceMode,
        characterId: String,
        promptProvider: () -> String,
        transcript: String,
    ) {
        // Used directly and also built by kind 1 to run the local summary on the IO dispatcher.
        kind = 0
        this.engine = engine
        this.chatConfig = chatConfig
        this.onFinished = onFinished
        this.store = store
        this.mode = mode
        this.characterId = characterId
        this.promptProvider = promptProvider
        this.transcript = transcript
    }

    constructor(
        mode: InferenceMode,
        cloudProvider: CloudProvider?,
        cloudClient: CloudChatClient,
        chatConfig: ChatRequest,
        store: AppStore,
        characterId: String,
        promptProvider: () -> String,
        transcript: String,
        engine: RuntimeManager,
        onFinished: () -> Unit,
    ) {
        // Carries cloudProvider and cloudClient in addition to the kind 0 fields, so it can
        // rebuild a kind 0 instance for non-cloud modes.
        kind = 1
        this.mode = mode
        this.cloudProvider = cloudProvider
        this.cloudClient = cloudClient
        this.chatConfig = chatConfig
        this.store = store
        this.characterId = characterId
        this.promptProvider = promptProvider
        this.transcript = transcript
        this.engine = engine
        this.onFinished = onFinished
    }

    constructor(
        coordinator: androidx.media3.common.util.h0_2,
        documentUri: String,
        knowledgeBaseId: String,
        importOptions: KnowledgeImportOptions,
    ) {
        kind = 2
        this.coordinator = coordinator
        this.documentUri = documentUri
        this.knowledgeBaseId = knowledgeBaseId
        this.importOptions = importOptions
    }

    constructor(
        verificationStatus: VerificationStatus,
        model: ModelConfig,
        registry: ModelIndex,
        catalogSource: CatalogSource,
        store: AppStore,
        application: McaApplication,
        tracker: VerificationTracker,
    ) {
        kind = 3
        this.verificationStatus = verificationStatus
        this.model = model
        this.registry = registry
        this.catalogSource = catalogSource
        this.store = store
        this.application = application
        this.tracker = tracker
    }

    constructor(
        socket: Socket,
        session: BridgeSession,
        bridge: SocketBridge,
        clientLabel: String,
        channel: dh.e1_2,
    ) {
        kind = 4
        this.socket = socket
        this.session = session
        this.bridge = bridge
        this.clientLabel = clientLabel
        this.channel = channel
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // The lease is taken before the summarize check, so the finally block below must
                // release it even on the early return.
                val lease = EngineLocks.acquire(engine, false)
                try {
                    // Returning null here still runs the finally block, so onFinished is called
                    // and the lease is released even when no summary is made.
                    if (!CharacterMemory.shouldSummarize(store, mode, characterId, promptProvider, transcript)) {
                        return null
                    }
                    // Each run gets a fresh UUID in its context name, so separate summary runs
                    // never share a name.
                    val stream = engine.generate(
                        chatConfig,
                        LocalChatExecutionContext("character-memory-" + UUID.randomUUID(), null, null, lease, 158),
                    )
                    StreamText.collectReply(
                        stream,
                        MemorySummaryCollector(store, mode, characterId, promptProvider, transcript, 1),
                    ) as String?
                } finally {
                    onFinished()
                    // The lease must be given back even when the caller was cancelled.
                    withContext(NonCancellable, LeaseRelease(lease, 0))
                }
            }
            1 -> {
                // In cloud mode, a null provider ends the task with null, and no local fallback is
                // tried.
                if (mode == InferenceMode.CLOUD) {
                    val provider = cloudProvider ?: return null
                    return StreamText.collectReply(
                        cloudClient.stream(provider, chatConfig),
                        MemorySummaryCollector(store, mode, characterId, promptProvider, transcript, 0),
                    ) as String?
                }
                // Any other mode runs the kind 0 task on Dispatchers.IO with the same inputs, so
                // the local lease, early return and cleanup behave exactly as in kind 0.
                withContext(
                    Dispatchers.IO,
                    KnowledgeImportCoroutine(engine, chatConfig, onFinished, store, mode, characterId, promptProvider, transcript),
                ) as String?
            }
            2 -> {
                // Parsing, the format check, reading and document building all run inside
                // runCatching, so any thrown error becomes a failed Result and is handled by fold
                // below, not passed to the caller.
                val result = runCatching {
                    val uri = Uri.parse(documentUri)
                    val application = coordinator.s as Application
                    val mimeType = UriInfo.mimeType(application.contentResolver, uri)
                    // Files that fail the text check are rejected before any bytes are read, and a
                    // fixed message goes out through the failure path.
                    if (!DocumentFormats.isTextDocument(application.contentResolver, uri, mimeType)) {
                        throw IllegalArgumentException("\u77e5\u8bc6\u5e93\u76ee\u524d\u652f\u6301\u6587\u672c\u3001Markdown\u3001JSON\u3001XML\u3001CSV \u4e0e\u4ee3\u7801\u6587\u4ef6\u3002")
                    }
                    // A null stream from the content resolver becomes an IllegalStateException, so
                    // it shows up as an ordinary import failure.
                    val text = application.contentResolver.openInputStream(uri)?.use { StreamReader.readText(it) }
                        ?: throw IllegalStateException("\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u6587\u6863")
                    KnowledgeSupport.buildDocument(text, mimeType, knowledgeBaseId, documentUri, importOptions)
                }
                try {
                    result.fold(
                        onSuccess = { document ->
                            (coordinator.q0 as KnowledgeImportHandler).invoke(document as KnowledgeDocument)
                        },
                        onFailure = { error ->
                            if (error is CancellationException) {
                                throw error
                            }
                            val message = error.message
                            (coordinator.s0 as MessageBar).invoke(
                                "\u77e5\u8bc6\u5e93\u5bfc\u5165\u5931\u8d25\uff1a" + (message ?: "\u65e0\u6cd5\u8bfb\u53d6\u6587\u4ef6"),
                            )
                        },
                    )
                } finally {
                    (coordinator.X as ReducerStore).update(StoreOperation(knowledgeBaseId, 28))
                }
                Unit
            }
            3 -> {
                val modelName = model.name
                val modelId = model.id
                verificationStatus.show("\u6b63\u5728\u6821\u9a8c " + modelName + "...")
                val check = registry.check(modelId)
                val catalog = catalogSource.load() as ModelCatalog
                // The catalog entry with the same id takes precedence over the passed model, so
                // its backend is current. If the id is missing from the catalog, the passed model
                // is used.
                val current = catalog.models.firstOrNull { it.id == modelId } ?: model
                // Stays null when preparation is not attempted. When it is attempted, a failure is
                // kept inside the Result and handed on, so the verification update still goes out.
                var preparation: Result<PreparationResult>? = null
                // QAIRT models that passed the check but are not prepared yet get prepared here.
                if (check.passed && current.backend == BackendType.JALVIMEX_QAIRT && !catalog.preparedIds.contains(current.id)) {
                    store.update(PreparationStartedUpdate(29))
                    preparation = runCatching {
                        // Context length and batch size are read from the UI state at this moment,
                        // so settings changed later do not affect this run.
                        val options = (store.uiState.flow().value as UiState).runtimeOptions
                        QairtPreparer(application, 3).prepare(
                            current.id,
                            options.contextLength,
                            options.batchSize,
                            PreparationProgress(store, 1),
                        ) as PreparationResult
                    }
                }
                // Entries are read again after any preparation, so the installed-id set and the
                // installed flag reflect what is there now.
                val entries = registry.entries()
                val installedIds = KnowledgeSupport.installedModelIds(application, entries)
                val installed = installedIds.contains(current.id)
                tracker.finish()
                // A single update carries the check result, the optional preparation result and
                // the installed state, so the UI gets the whole outcome at once.
                store.update(ModelVerifiedUpdate(entries, installedIds, check, preparation, installed, current))
                Unit
            }
            else -> {
                // Shared by both pumps. Setting it in the finally block tells them the session has
                // ended.
                val stopped = AtomicBoolean(false)
                val input = socket.getInputStream()
                // Both pumps are launched in the caller's scope, so they run alongside the wait
                // below and not after it.
                val inputJob = scope.launch(block = InputPump(9, stopped, input, bridge, channel, clientLabel))
                val outputJob = scope.launch(block = OutputPump(stopped, socket, bridge, clientLabel, channel))
                try {
                    // The value of the try block, and so of the whole branch, is the session's
                    // result. The cleanup in finally runs whether that wait returns, throws or is
                    // cancelled.
                    session.awaitResult()
                } finally {
                    stopped.set(true)
                    // Shutting down input makes reads on the socket return end of stream, so a
                    // pump blocked on reading can return. Errors here, such as on a closed socket,
                    // are swallowed so the pumps are still stopped.
                    runCatching {
                        if (!socket.isInputShutdown) {
                            socket.shutdownInput()
                        }
                    }
                    // NonCancellable lets stopping the two pump jobs finish even when the wait
                    // above ended because of cancellation.
                    withContext(NonCancellable, StopPumps(inputJob, outputJob, 0))
                }
            }
        }
    }
}
