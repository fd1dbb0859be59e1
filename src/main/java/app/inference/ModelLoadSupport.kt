package app.inference

import app.agent2.RuntimeService
import app.models.ModelIdentity
import app.sync.ChatStateHolder
import app.toolpkg.runtimeStats
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * What ModelLoadTask.kt's loadModel needs from the runtime manager and its profile store beyond
 * their own members (worked out from that caller alone): the load mode, stats built from the values
 * a load knows, the live-stats publish, the busy flag, the runtime's status snapshot, the clock, the
 * QAIRT verification view, the agent-root identity lookup, and the profile store's load steps over
 * the backend adapters.
 */

/** How a load runs: a normal load, or the QAIRT isolated dry run that must show NPU execution. */
enum class DefinitionErrorResult {
    NORMAL,
    ISOLATED_DRY_RUN,
}

/**
 * Stats with only the values a load knows (the rest zero, empty or unknown); error is the stats'
 * lastError. RuntimeStats keeps one thread count and one context size: the resolved one when set,
 * else the requested one.
 */
fun RuntimeStats(
    isLoaded: Boolean,
    modelId: String? = null,
    backend: String,
    error: String? = null,
    requestedNThreads: Int = 0,
    resolvedNThreads: Int = requestedNThreads,
    requestedContextSize: Int = 0,
    resolvedContextSize: Int = requestedContextSize,
): RuntimeStats = runtimeStats(
    loaded = isLoaded,
    modelPath = modelId,
    runtimeId = backend,
    threads = resolvedNThreads,
    contextSize = resolvedContextSize,
    requestedContextSize = requestedContextSize,
    statusMessage = error,
)

/** Makes stats the live RuntimeStats every screen reads. */
@Suppress("UNCHECKED_CAST")
fun ChatStateHolder.publish(stats: RuntimeStats) {
    (this as MutableStateFlow<Any?>).value = stats
}

fun RuntimeManager.setBusy(value: Boolean) {
    busy = value
}

/** The active runtime's status JSON as it reports it now. */
fun RuntimeManager.snapshotJson(): String = statsJson()

/** The clock loads are timed with. */
object LoadClock {
    fun clockNanos(): Long = System.nanoTime()
}

val RuntimeManager.defaultPolicy: LoadClock
    get() = LoadClock

/** The QAIRT verification the manager holds: the dry-run witness of the last load, if any. */
class RuntimeVerificationView(private val engine: RuntimeManager) {
    fun snapshot(): QairtDryRunWitness? = engine.verificationState
}

val RuntimeManager.verificationStore: RuntimeVerificationView
    get() = RuntimeVerificationView(this)

/**
 * The identity of an agent root directory: its canonical path and a fingerprint over the names,
 * sizes and modification times of its entries. Usable when both are there.
 */
class AgentRootIdentity(val rootPath: String, val contentFingerprint: String) : ModelIdentity {
    override fun isUsable(): Boolean = rootPath.isNotBlank() && contentFingerprint.isNotBlank()

    override fun equals(other: Any?): Boolean =
        this === other || other is AgentRootIdentity && rootPath == other.rootPath && contentFingerprint == other.contentFingerprint

    override fun hashCode(): Int = rootPath.hashCode() * 31 + contentFingerprint.hashCode()

    override fun toString(): String = "AgentRootIdentity(rootPath=$rootPath, contentFingerprint=$contentFingerprint)"
}

/** Resolves an agent root directory to its identity; null for a blank path or one that is no directory. */
object AgentRootIdentityResolver {
    fun lookup(agentRootDir: String?): ModelIdentity? {
        val path = agentRootDir?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val root = File(path)
        if (!root.isDirectory) return null
        val canonical = runCatching { root.canonicalPath }.getOrDefault(root.absolutePath)
        // Entries are sorted by name and capped at 128, as the local model identity does, so the
        // listing order does not change the fingerprint.
        val listing = buildString {
            root.listFiles().orEmpty().sortedBy { it.name }.take(128).forEach {
                append(it.name).append(':').append(it.length()).append(':').append(it.lastModified()).append('\n')
            }
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(listing.toByteArray(Charsets.UTF_8))
        return AgentRootIdentity(canonical, digest.joinToString("") { "%02x".format(it) })
    }
}

val RuntimeManager.identityResolver: AgentRootIdentityResolver
    get() = AgentRootIdentityResolver

/** An adapter for a backend without its own: no defaults, no aliases, stats as the runtime reports them. */
class PassThroughBackendAdapter(backend: BackendKind) : BackendAdapter(backend, BackendConfig(emptyList<Any>())) {
    override fun checkNativeStatus(code: Int, message: String?): Boolean = code == 0

    override fun normalizeStats(raw: org.json.JSONObject?): org.json.JSONObject? = raw

    override fun resolveDefaultMaps(identity: ModelRuntimeIdentity?): Pair<*, *> =
        Pair(LinkedHashMap<String, Any?>(), LinkedHashMap<String, Any?>())
}

/** The parameter adapter of runtime: MNN's and LiteRT-LM's own, a pass-through one for the others. */
fun RuntimeService.adapterFor(runtime: BackendKind): BackendAdapter = when (runtime) {
    BackendKind.MNN_CPU -> MnnRuntimeAdapter(BackendConfig(emptyList<Any>()))
    BackendKind.LITERT_LM -> LiteRtLmBackend(BackendConfig(emptyList<Any>()))
    else -> PassThroughBackendAdapter(runtime)
}

/** The expected-against-reported comparison of a load (BackendAdapter.buildLoadComparison). */
fun BackendAdapter.buildStats(identity: ModelRuntimeIdentity, statsJson: String, expected: ResolvedLoadSignature): org.json.JSONObject =
    buildLoadComparison(identity, statsJson, expected)

/**
 * Resolves the execution profile of a load: the load overrides over the runtime's defaults, as
 * profile loadId at revision slotSerial, and holds it as the pending profile.
 */
fun RuntimeService.prepareLoad(
    identity: ModelRuntimeIdentity,
    loadOverrideJson: String,
    loadId: String,
    slotSerial: Long,
): ParameterResolution {
    val plan = adapterFor(identity.runtime).buildLoadPlan(identity, loadOverrideJson, loadId, slotSerial, null)
    stage(plan.profile)
    return plan
}

/** Drops whatever profile is pending, before a load checks for a reusable model. */
fun RuntimeService.clearPending(profile: ExecutionProfile) {
    synchronized(this) {
        pendingProfile = null
    }
}

/** The model was unloaded: no profile is committed any more (a pending one stays). */
fun RuntimeService.unloadModel() {
    synchronized(this) {
        committedProfile = null
    }
}

/**
 * Checks the loaded runtime's status against profile (verifyReadback; a mismatch throws) and holds
 * profile as pending until it is activated.
 */
fun RuntimeService.publishProfile(statusJson: String, authorization: LoadAuthorization?, profile: ExecutionProfile) {
    verifyReadback(statusJson, authorization, profile)
    stage(profile)
}

/** Makes profile the committed one. */
fun RuntimeService.activateProfile(profile: ExecutionProfile) {
    persist(profile)
}
