/*
 * Starts a gateway session after reading the backend's model list, hashes that list into a catalog
 * revision, and hands out endpoints stamped with it. The session and catalog fields are shared
 * across calls and read without the lock, while the mutex serialises stop, the catalog update
 * inside refreshCatalog, and the start path of resolveEndpoint. resolveEndpoint is the entry
 * point: with no started session it starts one, otherwise it refreshes the catalog and returns the
 * session's endpoint with the refreshed revision. runToolProbe gathers evidence from the listening
 * endpoint and the injected provider, and lists the channels it could not observe.
 */
package app.chat4

import app.agent4.GatewayCoroutine
import android.util.Log
import app.chat2.ChatBackend
import app.chat2.DshGateway as GatewaySession
import app.callbacks.ValueSupplier
import app.gate.Channel
import app.gate.InFlightEvidence
import app.gate.InFlightSnapshot
import app.gate.UnobservedEvidence
import java.net.URI
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import dsh.model.GatewayEndpoint
import app.work.AgentQueries
import agent.awaitJavaFrame

/**
 * DSH gateway backend adapter
 */
class DshGateway(
    private val host: AgentQueries,
    dshProvider: ValueSupplier<InFlightEvidence>
) {
    /**
     * Volatile so that lock-free readers such as isListening, refreshCatalog's first check and
     * resolveEndpoint see the writes made by start and stop; null means no generation is running.
     */
    @Volatile
    private var session: GatewaySession? = null
    /**
     * Incremented before each session is constructed, so a session start that then fails still
     * uses up a number.
     */
    private var generation = 0L
    private  val logger = DshGatewayLogger.DEBUG
    private val supplier: () -> InFlightEvidence = dshProvider
    private val mutex = Mutex()
    /**
     * Last catalog built; buildCatalog overwrites it and stop resets it to EMPTY.
     */
    @Volatile
    private var catalog = CatalogState.EMPTY

    @JvmField internal val refreshTrigger = StatusReader(this)

    @JvmField internal val retryTrigger = StatusReader(this)

    /**
     * Whether a gateway generation is listening (its session has started): the DSH self-check's gateway
     * probe ("gateway listening", DshProvider kind 17).
     */
    val isListening: Boolean
        get() = session?.isStarted == true

    /**
     * The model list is read before any session exists; if that read, the List cast or the session
     * start throws, the method returns null and leaves the previous session field untouched.
     */
    suspend fun start(): GatewayEndpoint? {
        val models = try {
            awaitJavaFrame { (host.backend as ChatBackend).runRequest(it) } as List<*>
        } catch (error: Throwable) {
            Log.w(TAG, "DSH gateway catalog read failed: ${error::class.java.simpleName}")
            return null
        }
        val started = GatewaySession(host, ++generation, logger)
        val endpoint = try {
            started.start()
        } catch (error: Throwable) {
            Log.w(TAG, "DSH gateway start failed: ${error::class.java.simpleName}")
            return null
        }
        // Published only after start succeeds, so readers never see a session that failed to
        // start.
        session = started
        val build = buildCatalog(generation, models)
        Log.i(TAG, "DSH gateway READY generation=$generation models=${build.modelCount} revision=${build.revision}")
        return GatewayEndpoint.withCatalogRevision(endpoint, build.revision)
    }

    /**
     * Detaches the session and clears the catalog under the lock, then stops the detached session
     * outside it; with no session the apply block is skipped, and a failing stop is only logged.
     */
    suspend fun stop() {
        mutex.withLock {
            session.also {
                session = null
                catalog = CatalogState.EMPTY
            }
        }?.apply {
            try {
                stop()
            } catch (error: Throwable) {
                Log.w(TAG, "DSH gateway stop failed: ${error::class.java.simpleName}")
            }
        }
    }

    /**
     * The model read suspends outside the lock; a read failure returns UnreadableState carrying
     * the current catalog and the error's class name.
     */
    suspend fun refreshCatalog(): RefreshOutcome {
        val session = session?.takeIf { it.isStarted } ?: return RefreshOutcome.NotRunning
        val models = try {
            awaitJavaFrame { (host.backend as ChatBackend).runRequest(it) } as List<*>
        } catch (error: Throwable) {
            Log.w(TAG, "DSH gateway catalog refresh failed: ${error::class.java.simpleName}")
            return RefreshOutcome.UnreadableState(catalog, error::class.java.simpleName)
        }
        return mutex.withLock {
            var outcome: RefreshOutcome = RefreshOutcome.NotRunning
            // Identity check: if a stop or a new start happened during the read, the stale list is
            // discarded and NotRunning is returned.
            if (this.session === session && session.isStarted) {
                val old = catalog
                val current = buildCatalog(generation, models)
                if (current.revision == old.revision) {
                    outcome = RefreshOutcome.UnchangedState(current)
                } else {
                    Log.i(TAG, "DSH gateway model catalog changed models=${current.modelCount} revision=${current.revision}")
                    outcome = RefreshOutcome.StateChanged(old, current)
                }
            }
            outcome
        }
    }

    /**
     * Identical lists in the same order give the same revision, and reordering changes it. The hex
     * loop masks each byte, so -1 becomes "ff" and 10 becomes "0a", giving "mca-" plus 16 hex
     * characters.
     */
    fun buildCatalog(generation: Long, models: List<*>): CatalogState {
        val joined = models.joinToString("\n") { it.toString() }
        val digest = MessageDigest.getInstance("SHA-256").digest(joined.toByteArray(Charsets.UTF_8))
        // Revision is "mca-" followed by the first 8 bytes of the SHA-256 of the model list, in hex.
        val revision = StringBuilder("mca-")
        for (byte in digest.take(8)) {
            revision.append((byte.toInt() and 0xff).toString(16).padStart(2, '0'))
        }
        catalog = CatalogState(generation, revision.toString(), models.size)
        return catalog
    }

    suspend fun runToolProbe(): InFlightSnapshot {
        val evidence = ArrayList<InFlightEvidence>(2)

        val running = session?.takeIf { it.isStarted }
        val endpoint = running?.catalogState

        val probe: InFlightEvidence = if (endpoint != null) {
            val port = try {
                // URI.port is -1 when no port is given and a malformed URL throws; both end in the
                // "no usable port" evidence.
                URI(endpoint.baseUrl).port
            } catch (error: Throwable) {
                null
            }
            port?.takeIf { it in 1..65535 }
                ?.let { usablePort ->
                    withContext(
                        Dispatchers.IO,
                        GatewayCoroutine(
                            usablePort, endpoint,
                            null,
                            22
                        ) as suspend CoroutineScope.() -> InFlightEvidence
                    )
                }
                ?: UnobservedEvidence(
                    "the gateway endpoint has no usable port"
                )
        } else {
            UnobservedEvidence(
                "no gateway generation is listening"
            )
        }
        evidence.add(probe)
        // A throwing provider is logged and then treated as absent, so TOOL_EXECUTION is reported
        // missing.
        val toolProbeResult = runCatching { supplier() }
        toolProbeResult.exceptionOrNull()?.also {
            Log.w(TAG, "DSH tool-execution probe failed (${it::class.java.simpleName})")
        }
        val toolProbe = toolProbeResult.getOrNull()

        if (null != toolProbe) {
            evidence.add(toolProbe)
        }

        val missing = buildList {
            if (toolProbe == null) {
                add(Channel.TOOL_EXECUTION)
            }
            // ACCOUNT_DIRECT is always listed as missing, because nothing here probes it.
            add(Channel.ACCOUNT_DIRECT)
        }
        return InFlightSnapshot(evidence, missing)
    }

    companion object {
        private const val TAG = "McaDshGateway"

        /**
         * Either starts a gateway or refreshes the running one, returning null when no consistent
         * endpoint is available.
         */
        @JvmStatic
        suspend fun resolveEndpoint(gateway: DshGateway): GatewayEndpoint? {
            val running = gateway.session?.takeIf { it.isStarted }
            if (running == null) {
                // start takes no lock itself. Holding the mutex here keeps it from overlapping
                // stop or a refresh's catalog update.
                // The session is checked again under the lock; if another call started one
                // meanwhile, resolution is retried against that session.
                var raced = false
                val started = gateway.mutex.withLock {
                    if (gateway.session?.isStarted == true) { raced = true; null } else gateway.start()
                }
                return if (raced) resolveEndpoint(gateway) else started
            }
            // The endpoint is captured before the refresh, and only its revision is replaced
            // afterwards.
            val cur = running.catalogState ?: return null

            // UnreadableState falls back to the retained revision, but only if that revision is
            // non-empty.
            val refreshedRevision = when (val outcome = gateway.refreshCatalog()) {
                is RefreshOutcome.StateChanged -> outcome.current.revision
                is RefreshOutcome.UnchangedState -> outcome.state.revision
                is RefreshOutcome.UnreadableState -> outcome.retained.revision.takeIf { it.isNotEmpty() }
                RefreshOutcome.NotRunning -> null
            }
            // The refresh suspended, so the session is checked again; if it was stopped or
            // replaced meanwhile, null is returned instead of a stale endpoint.
            if (refreshedRevision == null || gateway.session !== running || !running.isStarted) {
                return null
            }

            return GatewayEndpoint.withCatalogRevision(cur, refreshedRevision)
        }
    }
}
