/*
 * Builds an agent run's tool catalog with the tools of MCP servers the run holds egress grants
 * for, and tears that setup down when the run is resumed. resolveCatalog holds the mutex and
 * returns the catalog already bound for the run, or prepares the run, builds a base catalog and
 * passes it to bindMcpTools. bindMcpTools filters the run's grants, loads the enabled servers and
 * decides per server origin whether egress is allowed. It then starts an McpServerService limited
 * to the allowed origins and binds that service's tool adapters into the catalog. The bound
 * catalog with its service, and every grant id seen, are kept per run id until resume removes them
 * under the same mutex, revokes the grants and closes the service. The other constructors let the
 * class serve image generation, result formatting and local API tuning through the same untyped
 * fields.
 */
package workflow

import app.agent.admin.DispatchWrapper
import app.agent.admin.TaskHandler
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentTask
import agent.AgentValidation
import agent.DataClass
import agent.ErrorCategory
import agent.NetworkPolicy
import agent.runtime.ToolCatalog
import android.graphics.BitmapFactory
import android.util.Base64
import agent.approval.AgentEgressGrant
import agent.approval.AgentSecurityError
import agent.approval.Allowed
import agent.approval.AuthorizationRequired
import agent.approval.EgressDenied
import agent.approval.InvalidResult
import agent.approval.EgressTransport
import agent.approval.ValidOrigin
import com.ralbetro.mca.AssistantImageToolController
import binding.Bound
import binding.CatalogBinder
import com.google.android.play.core.assetpacks.internal.g
import com.ralbetro.mca.EventBus as AppGraph
import com.ralbetro.mca.AssistantImageToolController as AssistantImageContinuationCoordinator
import com.ralbetro.mca.McaServiceHub as ChatRunStore
import com.ralbetro.mca.ChatFunctionAdapter
import com.ralbetro.mca.EntryPoint
import com.ralbetro.mca.ActionDispatcher2
import com.ralbetro.mca.LocalApiHandler
import com.ralbetro.mca.LocalApiServer as LocalApiServerCoordinator
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import com.ralbetro.mca.LocalImageResult
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.ImageToolGate as OfflinePromptTranslationCoordinator
import com.ralbetro.mca.ViewModelActionHandler
import com.ralbetro.mca.StateSupplier
import app.dispatch.ToolHelper
import app.dispatch.prepare
import app.callbacks.TernaryFunction
import agent.egress.EgressGrantStore
import agent.egress.revoke
import mcp.AgentMcpServerRecord
import mcp.McpTransport
import generation.GenerationQueue
import app.importer.LocalApiImageBounds
import app.inference.RuntimeManager as InferenceEngine
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lifecycle.LifecycleHook
import localapi.LocalApiResultFormatter
import mcp.CorruptResult
import mcp.LoadedServers
import mcp.McpServerService
import mcp.McpServerStore
import models.ModelListMerger
import app.model.files.isLoopbackHost as isLoopbackOrPrivate
import agent.workflow.MediaCodecAdapterFactory
import runtime.ImageRunner
import agent.runtime.Resumable
import toolresult.ToolRequest
import runtime.ToolSurface
import settings.AppSettings
import support.McpSupport
import uh.o_2
import uh.p_2
import java.net.URI
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Binds the tools of granted MCP servers into an agent run's tool catalog and
 * releases the run's egress grants and MCP session when the run is resumed.
 */
@Suppress("UNCHECKED_CAST")
class McpRunCoordinator : Resumable {
    /**
     * Each constructor stores different types in these fields, and each method casts a field to
     * the type one constructor stored. A method only works on an instance built by the matching
     * constructor; otherwise the cast throws ClassCastException. The grant, catalog and resume
     * methods need the constructor taking McpServerStore. The image and result-format methods need
     * the one taking AppGraph and the image owner hub (AppServiceHub).
     */
    val application: Any?
    val serverStore: Any?
    @JvmField val engine: Any?
    val chatRuns: Any?
    val localApiCoordinator: Any?
    val offlineCoordinator: Any?
    @JvmField val imageContinuationCoordinator: Any?
    @JvmField val egressPolicy: Any?
    @JvmField val foregroundRecoverySequence: Any?
    @JvmField val mutex: Any?
    val pendingRuns: Any?
    val grantIdsByRun: Any?

    constructor(
        application: McaApplication,
        appGraph: AppGraph,
        settings: AppSettings,
        engine: InferenceEngine,
        chatRuns: ChatRunStore,
        localApiServerCoordinator: LocalApiServerCoordinator,
        offlinePromptTranslationAndChatImageCoordinator: OfflinePromptTranslationCoordinator,
        assistantImageContinuationCoordinator: AssistantImageContinuationCoordinator,
        stateSupplier: StateSupplier?,
        foregroundRecoverySequence: AtomicLong,
        secondaryStateSupplier: StateSupplier?,
        runtimeStatusSupplier: ViewModelActionHandler?
    ) {
        // Fields are assigned in parameter order, and the field names do not describe what is
        // stored: serverStore receives the AppGraph, egressPolicy and mutex receive state
        // suppliers, and grantIdsByRun receives the settings.
        this.application = application
        this.serverStore = appGraph
        this.engine = engine
        this.chatRuns = chatRuns
        this.localApiCoordinator = localApiServerCoordinator
        this.offlineCoordinator = offlinePromptTranslationAndChatImageCoordinator
        this.imageContinuationCoordinator = assistantImageContinuationCoordinator
        this.egressPolicy = stateSupplier
        this.foregroundRecoverySequence = foregroundRecoverySequence
        this.mutex = secondaryStateSupplier
        this.pendingRuns = runtimeStatusSupplier
        this.grantIdsByRun = settings
    }

    /**
     * This is the only constructor that fills the fields with the grant store, server store, mutex
     * and per-run maps that fetchActiveGrants, resolveCatalog, bindMcpTools, releaseRuns and
     * resume cast them to.
     */
    internal constructor(
        application: TernaryFunction,
        serverStore: McpServerStore,
        grantStore: EgressGrantStore,
        chatRuns: ToolHelper?,
        localApiCoordinator: DispatchWrapper?
    ) {
        // Three builder flags are cleared and three settings each receive 30000 ms before the
        // client is built; the client is reached only through the McpTransport stored in
        // localApiCoordinator.
        val builder = o_2()
        builder.h = false
        builder.i = false
        builder.f = false
        val unit = TimeUnit.MILLISECONDS
        builder.b(30000L, unit)
        builder.c(30000L, unit)
        builder.writeTimeout(30000L, unit)
        val client = p_2(builder)
        this.application = application
        this.serverStore = serverStore
        this.engine = grantStore
        this.chatRuns = chatRuns
        this.localApiCoordinator = McpTransport(client)
        // The DispatchWrapper parameter shares the field's name but is not stored; it goes into
        // McpSupport, while the localApiCoordinator field holds the McpTransport built above.
        this.offlineCoordinator = McpSupport(11, localApiCoordinator)
        // bindMcpTools and releaseRuns invoke this clock and read its result as a Number, so grant
        // expiry checks and revocation times use wall-clock milliseconds.
        this.imageContinuationCoordinator = { System.currentTimeMillis() }
        this.egressPolicy = MediaCodecAdapterFactory()
        this.foregroundRecoverySequence = CatalogBinder()
        // Guards the two maps below when they are reached through resolveCatalog and resume;
        // LinkedHashMap has no locking of its own.
        this.mutex = Mutex()
        // Run id to the bound catalog and its running MCP service; an entry exists only after a
        // successful bind, and resume removes it.
        this.pendingRuns = LinkedHashMap<String, QueueSession>()
        // Run id to every grant id seen for that run; the set drops ids repeated across binds, so
        // each grant is revoked once on resume.
        this.grantIdsByRun = LinkedHashMap<String, LinkedHashSet<String>>()
    }

    /**
     * Serves the image and result-format methods; engine, chatRuns and offlineCoordinator hold the
     * two lifecycle locks and the local image handle that the accessors below hand back unchanged.
     */
    constructor(
        appGraph: AppGraph,
        assistantImageTools: app.service.AppServiceHub?,
        localImageLoraLifecycleLock: Any,
        localImageTextualInversionLifecycleLock: Any,
        imageHandle: g,
        localImageHandle: g,
        lifecycleHook: LifecycleHook,
        modelListMerger: ModelListMerger,
        cleanupHook: LifecycleHook,
        imageRunner: ImageRunner,
        generationQueue: GenerationQueue,
        resultFormatter: LocalApiResultFormatter
    ) {
        this.application = appGraph
        this.serverStore = assistantImageTools
        this.engine = localImageLoraLifecycleLock
        this.chatRuns = localImageTextualInversionLifecycleLock
        this.localApiCoordinator = imageHandle
        this.offlineCoordinator = localImageHandle
        this.imageContinuationCoordinator = lifecycleHook
        this.egressPolicy = modelListMerger
        this.foregroundRecoverySequence = cleanupHook
        this.mutex = imageRunner
        this.pendingRuns = generationQueue
        this.grantIdsByRun = resultFormatter
    }

    // The local API tuning bundle MainViewModel.runPostStartupWork builds over its LocalTuningController:
    // suppliers (RuntimeStatusSupplier), one-argument handlers (ActionDispatcher2), two-argument ones (LocalApiHandler).
    constructor(
        application: com.ralbetro.mca.RuntimeStatusSupplier,
        serverStore: ActionDispatcher2,
        engine: com.ralbetro.mca.RuntimeStatusSupplier,
        chatRuns: com.ralbetro.mca.RuntimeStatusSupplier,
        localApiCoordinator: ActionDispatcher2,
        offlineCoordinator: LocalApiHandler,
        imageContinuationCoordinator: LocalApiHandler,
        egressPolicy: LocalApiHandler,
        foregroundRecoverySequence: LocalApiHandler,
        mutex: LocalApiHandler,
        pendingRuns: ActionDispatcher2,
        grantIdsByRun: LocalApiHandler
    ) {
        // Each field stores the parameter of the same name, unlike the other constructors.
        this.application = application
        this.serverStore = serverStore
        this.engine = engine
        this.chatRuns = chatRuns
        this.localApiCoordinator = localApiCoordinator
        this.offlineCoordinator = offlineCoordinator
        this.imageContinuationCoordinator = imageContinuationCoordinator
        this.egressPolicy = egressPolicy
        this.foregroundRecoverySequence = foregroundRecoverySequence
        this.mutex = mutex
        this.pendingRuns = pendingRuns
        this.grantIdsByRun = grantIdsByRun
    }

    /**
     * Queries the grant store with the run's task id as session id, capped at 200 grants, then
     * keeps only unrevoked grants for this run id whose task id is unset or equals the run's. For
     * example, a grant with the right run id but another task id is dropped. A store failure gives
     * an empty list, which bindMcpTools treats as no grants.
     */
    suspend fun fetchActiveGrants(
        run: AgentRun,
        nowMillis: Long
    ): List<AgentEgressGrant> {
        val grants = try {
            (engine as EgressGrantStore).activeEgressGrants(sessionId = run.taskId, now = nowMillis, limit = 200)
        } catch (e: CancellationException) {
            // Coroutine cancellation arrives as this exception type on the JVM, so it is rethrown
            // before the catch-all turns it into an empty result.
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        return grants.filter { grant ->
            grant.runId == run.runId && !grant.revoked && (grant.taskId == null || grant.taskId == run.taskId)
        }
    }

    /**
     * The whole lookup and bind run under the mutex, so two concurrent calls for one run cannot
     * both start an MCP service. When bindMcpTools returns the base catalog unbound, nothing is
     * cached and the next call prepares and builds again.
     */
    suspend fun resolveCatalog(run: AgentRun, task: AgentTask): ToolCatalog = (mutex as Mutex).withLock {
        (pendingRuns as LinkedHashMap<String, QueueSession>)[run.runId]?.let { return@withLock it.catalog }
        (chatRuns as ToolHelper?)?.prepare(run, task)
        // The catalog builder is invoked as a suspending function through the extension at the end
        // of this file.
        val baseCatalog = (application as TernaryFunction).buildCatalog(run, task)
        bindMcpTools(run, baseCatalog)
    }

    /**
     * Any failure other than cancellation, in catalog building, binding or surface resolution,
     * yields null instead of propagating.
     */
    suspend fun resolveToolSurface(run: AgentRun, task: AgentTask, request: ToolRequest): Any? {
        return try {
            ToolSurface.resolve(resolveCatalog(run, task), request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Used on every path that gives up a started MCP service and by resume; failures are dropped
     * but cancellation still propagates.
     */
    suspend fun drainQueue(registry: McpServerService) {
        try {
            registry.close()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Closing the MCP session is best effort.
        }
    }

    /**
     * With inJustDecodeBounds set, only the image header is read and no bitmap is allocated. When
     * the bytes cannot be decoded, BitmapFactory reports -1 for both dimensions.
     */
    fun readImageBounds(bytes: ByteArray): LocalApiImageBounds {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        return LocalApiImageBounds(options.outWidth, options.outHeight)
    }

    fun encodeBase64(bytes: ByteArray): String {
        // NO_WRAP leaves out line breaks, so the whole payload stays one unbroken string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun formatLocalApiResult(
        model: LocalImageModelRecord?,
        result: LocalImageResult,
        options: LocalImageGenerationOptions?,
        requestId: String,
        attemptId: String
    ): String {
        // The entry point is fixed, so every result formatted here is labeled as coming from the
        // authenticated local API; grantIdsByRun holds the formatter only under the image
        // constructor.
        val entryPoint = EntryPoint.AUTHENTICATED_LOCAL_API
        return (grantIdsByRun as LocalApiResultFormatter).format(model, result, options, requestId, attemptId, entryPoint) as String
    }

    /**
     * These accessors return the image constructor's stored objects unchanged.
     */
    fun loraLifecycleLock(): Any? = engine

    fun localImageHandle(): g = offlineCoordinator as g

    fun textualInversionLifecycleLock(): Any? = chatRuns

    /**
     * The image constructor's run state store (appGraph, a slice of the root store): its root state now and its
     * root state flow, as ChatActionHandler2 kind 11 (image task retry: imageTasks, localImageModels) reads them.
     */
    fun current(): com.ralbetro.mca.MainUiState = (application as AppGraph).getSnapshot()

    fun stateFlow(): gh.a1_2 = (application as AppGraph).getState()

    suspend fun generateImage(
        model: LocalImageModelRecord?,
        prompt: String,
        options: LocalImageGenerationOptions?
    ): Any? {
        // mutex holds the ImageRunner under the image constructor; the runner's result is returned
        // as is.
        return (mutex as ImageRunner).generate(model, prompt, options, null)
    }

    suspend fun cancelGeneration(): Any? {
        return (pendingRuns as GenerationQueue).cancel()
    }

    /**
     * egressPolicy holds the ModelListMerger under the image constructor; it is invoked with both
     * lists, and its result is cast to a list.
     */
    fun mergeModels(models: ArrayList<Any?>, other: List<Any?>): List<Any?> {
        return (egressPolicy as ModelListMerger).invoke(models, other) as List<Any?>
    }

    /**
     * Every early return hands back the catalog it was given, untouched. Only a successful bind
     * caches a new catalog and its service for the run.
     */
    suspend fun bindMcpTools(run: AgentRun, catalog: ToolCatalog): ToolCatalog {
        val store = serverStore as McpServerStore
        val originPolicy = egressPolicy as MediaCodecAdapterFactory
        // The clock is read once, so fetching grants and checking expiry use the same instant.
        val nowMillis = ((imageContinuationCoordinator as () -> Any?)() as Number).toLong()
        val grants = fetchActiveGrants(run, nowMillis)
        // Grant ids are recorded before any policy check, so resume revokes every active grant
        // seen for the run even when binding stops early, for example when the run is
        // offline-forced.
        if (grants.isNotEmpty()) {
            (grantIdsByRun as LinkedHashMap<String, LinkedHashSet<String>>)
                .getOrPut(run.runId) { LinkedHashSet() }
                .addAll(grants.map { it.grantId })
        }
        if (grants.isEmpty()) return catalog
        val policy = run.policy
        // MCP tools are bound only for a NETWORK_ENABLED run that is not offline-forced.
        if (policy.networkPolicy != NetworkPolicy.NETWORK_ENABLED || policy.offlineForced) return catalog

        // Grants that match the run's policy version and have not expired.
        val currentGrants = grants.filter { grant ->
            val expiresAt = grant.expiresAtMillis
            // A grant must carry the run's exact policy version and expire strictly after now.
            // With version 3, a version-2 grant is dropped, and so is a grant whose expiry equals
            // nowMillis.
            grant.policyVersion == policy.policyVersion && (expiresAt == null || expiresAt > nowMillis)
        }
        if (currentGrants.isEmpty()) return catalog
        // Only grants that allow the PRIVATE data class qualify for MCP binding.
        val privateGrants = currentGrants.filter { it.allowedDataClasses.contains(DataClass.PRIVATE) }
        if (privateGrants.isEmpty()) return catalog

        // A corrupt server store counts as having no servers; a server must be both enabled and
        // allowed agent network access.
        val servers = when (val loaded = store.load()) {
            is LoadedServers -> (loaded.servers as List<AgentMcpServerRecord>).filter { it.enabled && it.allowAgentNetwork }
            is CorruptResult -> emptyList()
        }
        if (servers.isEmpty()) return catalog

        val runId = run.runId
        val networkPolicy = policy.networkPolicy
        val policyVersion = policy.policyVersion
        // These checks follow the early returns, so a bad run id or a policy version of 0 or less
        // throws only when servers are left to consider. The exception leaves this method, because
        // the try below has not begun.
        AgentValidation.requireId(runId, "runId")
        if (policyVersion <= 0L) {
            throw IllegalArgumentException("policyVersion must be positive")
        }
        // The origin set drops duplicates when several servers share one origin, while serverIds
        // keeps one entry per allowed server.
        val allowedOrigins = LinkedHashSet<String>()
        val serverIds = ArrayList<String>(servers.size)
        for (server in servers) {
            // allowLocal picks the transport, and the transport sets which address class is
            // accepted and which grants match.
            val transport = if (server.allowLocal) EgressTransport.LOCAL_SERVER else EgressTransport.REMOTE_MCP
            // A malformed endpoint gives null, and the server is skipped without error.
            val uri = runCatching { URI(server.endpoint.trim()) }.getOrNull()
            // Only a plain http(s) origin whose address class fits the transport is considered.
            val origin = kotlin.run {
                if (uri == null) return@run null
                val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return@run null
                if (scheme != "https" && scheme != "http") return@run null
                if (uri.rawUserInfo != null || uri.rawQuery != null || uri.rawFragment != null) return@run null
                val host = uri.host?.lowercase(Locale.ROOT) ?: return@run null
                if (host.isBlank()) return@run null
                val port = uri.port
                // URI reports -1 when no port is written, and that case leaves the port out of the
                // candidate.
                if (port != -1 && port !in 1..65535) return@run null
                val candidate = if (port > 0) "$scheme://$host:$port" else "$scheme://$host"
                // A LOCAL_SERVER origin must be loopback or private and a REMOTE_MCP origin must
                // not be; any other origin skips the server.
                when (val normalized = MediaCodecAdapterFactory.fromRawString(candidate, transport)) {
                    is ValidOrigin -> normalized.origin.takeIf {
                        (transport != EgressTransport.LOCAL_SERVER || isLoopbackOrPrivate(it)) &&
                            (transport != EgressTransport.REMOTE_MCP || !isLoopbackOrPrivate(it))
                    }
                    is InvalidResult -> null
                }
            } ?: continue

            // The origin is normalized and checked again to reach a decision. Only Allowed adds
            // the server; a denial or AuthorizationRequired skips it without reporting.
            val decision = when (val normalized = MediaCodecAdapterFactory.fromRawString(origin, transport)) {
                is ValidOrigin -> {
                    val normalizedOrigin = normalized.origin
                    if (transport == EgressTransport.LOCAL_SERVER && !isLoopbackOrPrivate(normalizedOrigin)) {
                        EgressDenied(
                            AgentSecurityError(
                                "POLICY_EGRESS_DENIED",
                                ErrorCategory.POLICY,
                                AgentRetryability.AFTER_USER_ACTION,
                                "LOCAL_SERVER must target a loopback or private address."
                            )
                        )
                    } else if (transport == EgressTransport.REMOTE_MCP && isLoopbackOrPrivate(normalizedOrigin)) {
                        EgressDenied(
                            AgentSecurityError(
                                "POLICY_EGRESS_DENIED",
                                ErrorCategory.POLICY,
                                AgentRetryability.AFTER_USER_ACTION,
                                "REMOTE_MCP must not target a loopback or private address."
                            )
                        )
                    } else {
                        // A grant matches only on the same run, the same transport and the exact
                        // normalized origin. A REMOTE_MCP grant therefore never allows a server
                        // marked allowLocal, even at the same origin.
                        val matching = privateGrants.filter {
                            it.runId == runId && it.transport == transport && it.origin == normalizedOrigin
                        }
                        // The first matching grant that is unrevoked and on the current policy
                        // version supplies the grant id for Allowed.
                        val active = matching.firstOrNull { !it.revoked && it.policyVersion == policyVersion }
                        if (networkPolicy == NetworkPolicy.LOCAL_ONLY) {
                            if (transport != EgressTransport.LOCAL_SERVER) {
                                EgressDenied(
                                    AgentSecurityError(
                                        "POLICY_OFFLINE",
                                        ErrorCategory.POLICY,
                                        AgentRetryability.AFTER_USER_ACTION,
                                        "This run is LOCAL_ONLY; cloud and remote network access are disabled."
                                    )
                                )
                            } else if (active == null) {
                                EgressDenied(
                                    AgentSecurityError(
                                        "POLICY_EGRESS_DENIED",
                                        ErrorCategory.POLICY,
                                        AgentRetryability.AFTER_USER_ACTION,
                                        "LOCAL_ONLY requires an explicit grant for this local server origin."
                                    )
                                )
                            } else {
                                Allowed(policyVersion, active.grantId)
                            }
                        } else if (active != null) {
                            Allowed(policyVersion, active.grantId)
                        } else if (matching.isNotEmpty()) {
                            EgressDenied(
                                AgentSecurityError(
                                    "POLICY_EGRESS_DENIED",
                                    ErrorCategory.POLICY,
                                    AgentRetryability.AFTER_USER_ACTION,
                                    "The egress grant is revoked or the policy version changed."
                                )
                            )
                        } else {
                            // No grant matches this origin and transport, so the decision asks for
                            // authorization.
                            AuthorizationRequired(normalizedOrigin, transport)
                        }
                    }
                }
                is InvalidResult -> EgressDenied(normalized.error)
            }
            if (decision is Allowed) {
                allowedOrigins.add(origin)
                serverIds.add(server.serverId)
            }
        }
        // When no server passed, no MCP service is started at all.
        if (serverIds.isEmpty()) return catalog

        // The service receives only the allowed origins, so its traffic stays within what the
        // grants above cover.
        val registry = McpServerService(
            store,
            localApiCoordinator as McpTransport,
            allowedOrigins.toSet(),
            offlineCoordinator as McpSupport
        )
        try {
            // Starting inside coroutineScope keeps any failure from start inside this try, so the
            // catch blocks below close the service.
            coroutineScope { registry.start(serverIds) }
            val tools = registry.snapshot().adapters
            // A service with no tool adapters is closed at once instead of being cached with
            // nothing to offer.
            if (tools.isEmpty()) {
                drainQueue(registry)
                return catalog
            }
            val binding = (foregroundRecoverySequence as CatalogBinder).bind(catalog, emptyList(), tools)
            // Any outcome other than Bound leaves the catalog as it was and closes the service.
            if (binding !is Bound) {
                drainQueue(registry)
                return catalog
            }
            (pendingRuns as LinkedHashMap<String, QueueSession>)[run.runId] = QueueSession(binding.catalog, registry)
            // The service is cached with the catalog so that resume can close it later.
            return binding.catalog
        } catch (e: CancellationException) {
            // The service is closed before cancellation is rethrown, so a cancelled bind leaves no
            // session open.
            drainQueue(registry)
            throw e
        } catch (e: Throwable) {
            // Any other failure falls back to the base catalog after closing the service.
            drainQueue(registry)
            return catalog
        }
    }

    /**
     * An empty list returns before the clock is read. Otherwise every grant is revoked with the
     * same timestamp and the reason mcp_run_released.
     */
    suspend fun releaseRuns(grantIds: List<String>) {
        if (grantIds.isEmpty()) return
        val nowMillis = ((imageContinuationCoordinator as () -> Any?)() as Number).toLong()
        for (grantId in grantIds) {
            try {
                (engine as EgressGrantStore).revoke(grantId, nowMillis, "mcp_run_released")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed revocation does not stop the remaining ones.
            }
        }
    }

    /**
     * Both per-run entries are removed under the mutex, but revocation and closing run after the
     * lock is released, so slow store or network calls do not block other runs. A second resume
     * for the same run finds nothing and does nothing.
     */
    suspend fun resume(run: AgentRun) {
        val (registry, grantIds) = (mutex as Mutex).withLock {
            val session = (pendingRuns as LinkedHashMap<String, QueueSession>).remove(run.runId)
            val released = (grantIdsByRun as LinkedHashMap<String, LinkedHashSet<String>>).remove(run.runId)?.toList()
                ?: emptyList()
            // The service is null when this run never completed a bind, while grant ids may still
            // be present from an early return in bindMcpTools.
            session?.registry to released
        }
        try {
            releaseRuns(grantIds)
        } finally {
            // The finally block closes the service even when revocation is cancelled.
            registry?.let { drainQueue(it) }
        }
    }
}

/** The base catalog builder is a (run, task) -> ToolCatalog function reference, as CatalogResolver's base resolver. */
private suspend fun TernaryFunction.buildCatalog(run: AgentRun, task: AgentTask): ToolCatalog =
    suspendCoroutineUninterceptedOrReturn { c -> apply(run, task, sd.d_2.of(c)) }
