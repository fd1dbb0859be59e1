/*
 * Runs a local API listener inside a foreground service, and turns chat input into text plus a
 * list of image attachments with no duplicates. startServer holds requestMutex for the whole call.
 * It makes sure the service is running through runWatchdog, waitForBackgroundService and
 * setForegroundService, then calls startListening, and reports the outcome through stateListener
 * and the event bus. Instances share the companion's currentOwner and STATE_LOCK, so only the
 * instance whose runtimeOwner is currentOwner may start or stop the service. Each instance also
 * keeps a cancel flag and a generation counter: once cancelController runs, any startServer call
 * still in progress returns null at its next check.
 */
package com.ralbetro.mca

import app.download.ActionHandler
import app.agent.admin.AgentRuntimeHolder
import android.app.Application
import android.net.Uri
import app.inference.ChatImageAttachment
import com.ralbetro.mca.ConversationStore
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import app.chat4.StateAccessor
import state.StateObserver
import state.StateResetter
import state.StateUpdater
import storage.AppStorage
import app.service.AppServiceHub as KeyValueStore
import app.agent2.ResumableTask
import com.ralbetro.mca.TwoArgFunctionReference as LocalApiStateCallback
import com.ralbetro.mca.MainViewModelActionAdapter as LocalApiSettings
import com.ralbetro.mca.ChatControllerAction as LocalApiStatusTracker
import com.ralbetro.mca.UniqueTokenSet as ContextCompressionRequests
import com.ralbetro.mca.LocalApiStateUpdate as LocalApiStartedTask
import com.ralbetro.mca.MultiCaseLambda as LocalApiStartFailedTask

// Each constructor fills the shared fields with its own dependencies; methods cast them to the type they need.
class LocalApiServer {
    val application: Application
    @JvmField val preferenceStore: Any
    @JvmField val eventBus: EventBus
    val runtimeOwner: Any
    @JvmField val apiKey: Any
    @JvmField val statusLogger: Any
    val stateListener: Function<*>
    val handler: Any
    val imageAssetWriteMutex: Any
    val imageAssetDirectory: Any
    /**
     * startServer casts this to Mutex. The second constructor creates a fresh Mutex here, so
     * startServer calls on one instance run one after another.
     */
    val requestMutex: Any
    /**
     * isGenerationActive and cancelController read this as an AtomicLong. The second constructor
     * starts it at 0.
     */
    val generationCounter: Any
    /**
     * The cancel checks read this as an AtomicBoolean, while resolveMimeType casts it to
     * AgentRuntimeHolder, which the first constructor stores here.
     */
    val cancelled: Any
    /**
     * cancelController casts this to Job? and cancels it only when it is non-null. The second
     * constructor leaves it null.
     */
    @JvmField var pendingJob: Any? = null

    /**
     * The image prompt token measurement host (the first constructor's imagePromptTokenMeasurementHost,
     * also held as generationCounter), under the name ChatFunctionAdapter 4 reads it by for TokenCountCoroutine.
     */
    @JvmField var generation: Any? = null

    /**
     * Stores the image-prompt and vision dependencies. The measurement host goes into both
     * generationCounter and generation, and the chat session store goes into pendingJob.
     */
    internal constructor(
        application: McaApplication,
        preferenceStore: AppStorage,
        eventBus: EventBus,
        runtimeOwner: StateAccessor,
        logger: ErrorLogger,
        statusLogger: ErrorLogger,
        stateListener: ActionHandler,
        generation: ResumableTask,
        imageAssetWriteMutex: Mutex,
        imageAssetDirectory: File,
        requestMutex: od.n_2,
        imagePromptTokenMeasurementHost: AgentClient,
        visionAttachmentPort: AgentRuntimeHolder,
        chatSessionStore: ChatSessionStore,
    ) {
        this.application = application
        this.preferenceStore = preferenceStore
        this.eventBus = eventBus
        this.runtimeOwner = runtimeOwner
        this.apiKey = logger
        this.statusLogger = statusLogger
        this.stateListener = stateListener
        this.handler = generation
        this.imageAssetWriteMutex = imageAssetWriteMutex
        this.imageAssetDirectory = imageAssetDirectory
        this.requestMutex = requestMutex
        this.generationCounter = imagePromptTokenMeasurementHost
        this.generation = imagePromptTokenMeasurementHost
        this.cancelled = visionAttachmentPort
        this.pendingJob = chatSessionStore
    }

    /**
     * The only constructor that builds its own requestMutex, generationCounter and cancelled
     * objects, which the server methods cast back to Mutex, AtomicLong and AtomicBoolean. The
     * apiKey string is what startListening hands to the listener.
     */
    constructor(
        application: Application,
        preferenceStore: AppStorage,
        eventBus: EventBus,
        localApiRuntimeOwner: LocalChatEndpoints,
        apiKey: String,
        statusLogger: ModelRouter,
        stateListener: LocalApiStateCallback,
        eventLogger: ModelRouter,
        settings: LocalApiSettings,
        statusTracker: LocalApiStatusTracker,
    ) {
        this.application = application
        this.preferenceStore = preferenceStore
        this.eventBus = eventBus
        this.runtimeOwner = localApiRuntimeOwner
        this.apiKey = apiKey
        this.statusLogger = statusLogger
        this.stateListener = stateListener
        this.handler = eventLogger
        this.imageAssetWriteMutex = settings
        this.imageAssetDirectory = statusTracker
        this.requestMutex = Mutex()
        this.generationCounter = AtomicLong(0L)
        this.cancelled = AtomicBoolean(false)
    }

    /**
     * Fills every field from store and state objects, including cancelled from settings and
     * pendingJob from stateResetter.
     */
    constructor(
        application: McaApplication,
        eventBus: EventBus,
        knowledgeBaseStore: KeyValueStore,
        assistantStore: KeyValueStore,
        cloudApiStore: CloudApiStore,
        manualContextCompressionRequests: ContextCompressionRequests,
        stateUpdater: StateUpdater,
        stateObserver: StateObserver,
        actionHandler: ActionHandler,
        primaryStateAccessor: StateAccessor,
        secondaryStateAccessor: StateAccessor,
        conversationStore: ConversationStore,
        settings: LocalApiSettings,
        stateResetter: StateResetter,
    ) {
        this.application = application
        this.eventBus = eventBus
        this.preferenceStore = knowledgeBaseStore
        this.runtimeOwner = assistantStore
        this.apiKey = cloudApiStore
        this.statusLogger = manualContextCompressionRequests
        this.stateListener = stateUpdater
        this.handler = stateObserver
        this.imageAssetWriteMutex = actionHandler
        this.imageAssetDirectory = primaryStateAccessor
        this.requestMutex = secondaryStateAccessor
        this.generationCounter = conversationStore
        this.cancelled = settings
        this.pendingJob = stateResetter
    }

    /**
     * timeoutMillis is compared with generationCounter by isGenerationActive, so it acts as the
     * generation this call belongs to. For example, a call made with 3 after cancelController has
     * raised the counter to 4 returns null at its next check.
     */
    suspend fun startServer(timeoutMillis: Long, enabled: Boolean, secondary: Boolean, host: String): LocalApiStartResult? {
        val port: Mutex = this.requestMutex as Mutex
        port.lock(null)
        try {
            // A call that is already stale gives up before it touches the service or the listener.
            if (!isGenerationActive(this, timeoutMillis)) {
                return null
            }
            var finished = false
            try {
                try {
                    // Enabling needs the foreground service up first. With secondary set the
                    // listener binds on all interfaces; otherwise it binds to loopback only.
                    if (enabled) {
                        if (!this.runWatchdog(secondary)) {
                            throw IllegalStateException("本机 API 后台服务未就绪，请回到应用前台后重试。")
                        }
                        this.startListening(if (secondary) "0.0.0.0" else "127.0.0.1")
                    } else {
                        // Disabling stops the listener before the service.
                        this.stopServer()
                        this.setForegroundService(false, false)
                    }
                    // A coroutine cancelled while the listener started stops here instead of
                    // reporting success.
                    coroutineContext.ensureActive()
                    if (!isGenerationActive(this, timeoutMillis)) {
                        return null
                    }
                    (this.stateListener as LocalApiStateCallback).invoke(enabled, secondary)
                    this.eventBus.dispatch(LocalApiStartedTask(enabled, secondary, this, timeoutMillis))
                    if (!isGenerationActive(this, timeoutMillis)) {
                        return null
                    }
                    finished = true
                    // The second flag is true only when the server is enabled and secondary. For
                    // example, enabled=false with secondary=true gives (false, false, null).
                    return LocalApiStartResult(enabled, enabled && secondary, null)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it never becomes a failure result. The outer
                    // finally still decides whether to tear down.
                    throw e
                } catch (throwable: Throwable) {
                    // Any other error, such as the service never coming up, tears down the
                    // listener and the service, and returns a result holding the throwable, unless
                    // the generation is already stale.
                    if (!isGenerationActive(this, timeoutMillis)) {
                        return null
                    }
                    this.stopServer()
                    // runCatching keeps a failure while stopping from replacing the original
                    // error.
                    runCatching { this.setForegroundService(false, false) }
                    // The failure event carries the caller's host string along with the throwable.
                    this.eventBus.dispatch(LocalApiStartFailedTask(host, throwable, this, timeoutMillis))
                    finished = true
                    return LocalApiStartResult(false, false, throwable)
                }
            } finally {
                // Leave no half-started server behind when this generation is still the current one
                // and this server still owns the process.
                if (!finished && isGenerationActive(this, timeoutMillis) && currentOwner === this.runtimeOwner) {
                    this.stopServer()
                    runCatching { this.setForegroundService(false, false) }
                }
            }
        } finally {
            // Unlocks on every path, including returning null and throwing.
            port.unlock(null)
        }
    }

    /**
     * Returns at once if the service is already running. Otherwise it polls every 50 ms for up to
     * 3000 ms, and withTimeoutOrNull yields null on timeout, which turns into false.
     */
    suspend fun waitForBackgroundService(): Boolean {
        if (LocalApiForegroundService.isRunning()) {
            return true
        }
        val didComplete = withTimeoutOrNull(3000L) {
            while (!LocalApiForegroundService.isRunning()) {
                delay(50L)
            }
            true
        }
        return didComplete == true
    }

    /**
     * Makes at most two start attempts. Attempt 0 starts the service right away; attempt 1 waits
     * 100 ms first.
     */
    suspend fun runWatchdog(secondary: Boolean): Boolean {
        for (i in 0 until 2) {
            if (LocalApiForegroundService.isRunning()) {
                return true
            }
            if (i > 0) {
                delay(100L)
            }
            // A start failure on attempt 0 is swallowed and the wait still runs. On attempt 1 it
            // is thrown to startServer. setForegroundService returns quietly when this instance is
            // not the owner or is cancelled, so the wait then times out.
            val failure = runCatching { this.setForegroundService(true, secondary) }.exceptionOrNull()
            if (failure != null && i == 1) {
                throw failure
            }
            if (this.waitForBackgroundService()) {
                return true
            }
            // A start that never came up is stopped before the next attempt, and before false is
            // returned after the second one.
            runCatching { LocalApiForegroundService.stop(this.application) }
        }
        return false
    }

    /**
     * Uses the content resolver's type only when it begins with image/. Otherwise it falls back to
     * the text after the last dot: 'photo.PNG' gives image/png, while 'a.bmp' or a name with no
     * dot gives image/jpeg.
     */
    fun resolveMimeType(uriString: String): String {
        val port: AgentRuntimeHolder = this.cancelled as AgentRuntimeHolder
        val sliced: Uri? = runCatching { Uri.parse(uriString) }.getOrNull()
        if (sliced != null) {
            // Resolver errors are caught and treated like an unknown type.
            val secondary: String? = runCatching {
                (port.secondary as McaApplication).contentResolver.getType(sliced)
            }.getOrNull()
            if (secondary != null) {
                if (secondary.startsWith("image/", ignoreCase = true)) {
                    return secondary
                }
            }
            val lowercase: String = uriString.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return when (lowercase) {
                "png" -> "image/png"
                "gif" -> "image/gif"
                "webp" -> "image/webp"
                else -> "image/jpeg"
            }
        }
        // Reached only when parsing the string throws.
        return "image/jpeg"
    }

    /**
     * Group 1 of each image markdown match is the label and group 2 the URI. Matches with a blank
     * URI add no attachment but are still removed from the text, along with cleanupRegex matches,
     * before trimming.
     */
    fun buildPromptContext(state: MainUiState): PreparedChatInput {
        val inputText = state.input
        var attachments: List<ChatImageAttachment> =
            ChatInputPatterns.imageMarkdownRegex.findAll(inputText).toList().mapNotNull { match ->
                val label = (match.groupValues.getOrNull(1) ?: "").trim()
                val uri = (match.groupValues.getOrNull(2) ?: "").trim()
                if (!uri.isBlank()) {
                    // Copies name, size and dimensions from the first image record whose URI or
                    // name matches. Without a match the size fields are zero.
                    val draft = (state.images as List<ImageAssetRecord>).firstOrNull { it.uriString == uri || it.name == label }
                    if (draft != null) {
                        ChatImageAttachment(
                            draft.name,
                            draft.uriString,
                            resolveMimeType(uri),
                            "",
                            draft.width,
                            draft.height,
                            draft.sizeBytes,
                        )
                    } else {
                        ChatImageAttachment(label, uri, resolveMimeType(uri), "", 0, 0, 0L)
                    }
                } else {
                    null
                }
            }
        val withoutImages = ChatInputPatterns.imageMarkdownRegex.replace(inputText, "")
        val content = ChatInputPatterns.cleanupRegex.replace(withoutImages, "").trim()
        // With fewer than two attachments there is nothing to compare.
        if (attachments.size >= 2) {
            // Drop attachments that point to the same file, URL or inline data.
            val seenKeys = LinkedHashSet<String>(attachments.size)
            val unique = ArrayList<ChatImageAttachment>()
            for (attachment in attachments) {
                val uriText = attachment.uriString.trim()
                val key: String
                if (uriText.length > 0) {
                    val parsed: URI? = runCatching { URI(uriText) }.getOrNull()
                    if (parsed?.scheme.equals("file", ignoreCase = true)) {
                        val path = parsed?.path ?: ""
                        key = "file:" + path.replace('\\', '/').trimEnd('/')
                    } else if (uriText.startsWith('/')) {
                        key = "file:" + uriText.replace('\\', '/').trimEnd('/')
                    } else if (parsed != null && parsed.scheme != null) {
                        val scheme: String = parsed.scheme
                        val normalizedScheme = scheme.lowercase(Locale.ROOT)
                        val normalizedHost = parsed.host?.lowercase(Locale.ROOT)
                        if (normalizedHost != null) {
                            val builder = StringBuilder()
                            builder.append(normalizedScheme)
                            builder.append("://")
                            builder.append(normalizedHost)
                            // The port is included only when the URI states one; java.net.URI
                            // reports -1 otherwise.
                            if (parsed.port >= 0) {
                                builder.append(':')
                                builder.append(parsed.port)
                            }
                            builder.append(parsed.rawPath ?: "")
                            val rawQuery = parsed.rawQuery
                            if (rawQuery != null) {
                                builder.append('?')
                                builder.append(rawQuery)
                            }
                            key = builder.toString()
                        } else {
                            // A URI with a scheme but no host, such as an opaque data: URI, is
                            // keyed on its raw trimmed text.
                            key = "uri:" + uriText
                        }
                    } else {
                        // Text that fails to parse as a URI and is not an absolute path is keyed
                        // on its raw trimmed text as well.
                        key = "uri:" + uriText
                    }
                } else {
                    // Without a URI, two attachments match only by identical inline data or,
                    // failing that, by the same trimmed name.
                    key = if (attachment.hasData()) {
                        "inline:" + attachment.dataBase64.trim()
                    } else {
                        "empty:" + attachment.name.trim()
                    }
                }
                // add returns false for a key already seen, so the first attachment with each key
                // is kept and the original order holds.
                if (seenKeys.add(key)) {
                    unique.add(attachment)
                }
            }
            attachments = unique
        }
        return PreparedChatInput(
            content,
            attachments,
            state.quotedMessage,
        )
    }

    /**
     * The cancelled flag is set here and never cleared elsewhere in this class, so every later
     * isGenerationActive check, setForegroundService and startListening refuse to act. The
     * generation bump makes a call in progress see the change at its next check.
     */
    fun cancelController() {
        (this.cancelled as AtomicBoolean).set(true)
        (this.generationCounter as AtomicLong).incrementAndGet()
        (this.imageAssetDirectory as LocalApiStatusTracker).get()
        // pendingJob is cancelled only if one is set.
        val job: Job? = this.pendingJob as Job?
        if (job != null) {
            job.cancel(null)
        }
    }

    /**
     * Under STATE_LOCK, does nothing unless this runtimeOwner is the process-wide currentOwner and
     * this instance is not cancelled. A start that returns false becomes an exception, which
     * runWatchdog rethrows on its second attempt.
     */
    fun setForegroundService(enabled: Boolean, secondary: Boolean) {
        synchronized(STATE_LOCK) {
            if (currentOwner !== this.runtimeOwner as LocalChatEndpoints || (this.cancelled as AtomicBoolean).get()) {
                return
            }
            if (enabled) {
                if (!LocalApiForegroundService.start(this.application, secondary)) {
                    throw IllegalStateException("系统拒绝启动 API 后台服务，请回到应用前台后重新开启 API。")
                }
            } else {
                LocalApiForegroundService.stop(this.application)
            }
        }
    }

    @Throws(IOException::class)
    fun startListening(host: String) {
        synchronized(STATE_LOCK) {
            // Losing ownership throws CancellationException, which startServer rethrows instead of
            // turning it into a failure result.
            if (currentOwner !== this.runtimeOwner as LocalChatEndpoints || (this.cancelled as AtomicBoolean).get()) {
                throw CancellationException("Local API process ownership changed before server start")
            }
            // listenerLock guards the listener fields read here. The restart line is logged only
            // when no open socket already serves this host, but start runs either way.
            val alreadyListening: Boolean = synchronized(LocalApiForegroundService.listenerLock) {
                val serverSocket = LocalApiForegroundService.listener?.serverSocket
                serverSocket != null && !serverSocket.isClosed && LocalApiForegroundService.listenerHost == host
            }
            if (!alreadyListening) {
                (this.statusLogger as ModelRouter).log("Local API server is restarting.")
            }
            LocalApiForegroundService.start(host, this.apiKey as String)
        }
    }

    /**
     * Logs and then stops every listener, without checking ownership or the cancel flag.
     */
    fun stopServer() {
        (this.statusLogger as ModelRouter).log("Local API server stopped.")
        LocalApiForegroundService.stopAll()
    }

    /**
     * Re-entry of handleResponses, which HandleResponsesContinuation (its saved frame) calls on resumption. The first
     * commit holds only that frame, not handleResponses' body, so no call ever starts it.
     */
    fun handleResponses(frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("handleResponses was resumed without having been started")

    companion object {
        // The process-wide owner that setForegroundService, startListening and startServer's
        // cleanup compare by identity with runtimeOwner.
        @JvmField
        var currentOwner: LocalChatEndpoints? = null

        // Serialises ownership checks with service start, stop and listen calls across all
        // instances.
        @JvmField
        val STATE_LOCK: Any = Any()

        @JvmStatic
        fun isGenerationActive(server: LocalApiServer, generation: Long): Boolean {
            // For example, with the counter at 3 and no cancel, generation 3 gives true. After
            // cancelController the counter is 4 and the flag is set, so it gives false.
            return !(server.cancelled as AtomicBoolean).get() && (server.generationCounter as AtomicLong).get() == generation
        }
    }
}
