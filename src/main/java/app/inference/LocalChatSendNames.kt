package app.inference

import android.content.Context
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.SortedSet
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import model.parseGenerationParams

/*
 * The names LocalChatSendRunner (one local chat turn) calls on the engine and its records, worked out
 * from that runner alone (no other caller in the tree) and joined to what the tree already holds:
 * the engine is RuntimeManager, a worker session is the backend's ModelRuntime, its status the
 * runtime's ReloadPolicy, the events are ErrorReport / Phase, the context budget is
 * ContextWindowAdmission (MiscUtils.localContextWindowAdmission), the accelerator key is the
 * context's LoadAuthorization and a reason for a reset is RecoveryReason.
 */

/** A worker session's status: whether it reloads on its own or needs an explicit reload. */
typealias SessionStatus = ReloadPolicy

/** Why the runtime is reset (ModelResolverKt.recoverTextWorker's reasons). */
typealias ResetReason = RecoveryReason

/** The phases a chat turn reports. */
typealias ChatPhase = GenerationPhase

/** A phase change of a turn, with the stats at that moment. */
typealias PhaseEvent = Phase

/** The prompt's measured size: tokens, UTF-8 bytes and code points (the admission's usage). */
typealias PromptStats = TokenUsage

/** How a request fits the loaded model's context window. */
typealias ContextBudget = ContextWindowAdmission

/**
 * An error of a turn: the message, the stats at that moment and optionally a code, the
 * requirements that blocked it (sorted) and a hint for the user.
 */
fun ErrorEvent(
    message: String,
    stats: RuntimeStats,
    code: String? = null,
    requirements: SortedSet<String>? = null,
    hint: String? = null,
): ErrorReport = ErrorReport(message, stats, code, requirements, hint, if (requirements == null) 8 else 0)

/** The status of this worker session: an explicit reload is required once its native release was not confirmed. */
val LiteRtSession.status: SessionStatus
    get() = backendPreference

/** Whether the request fits the context window (accepted as is or after trimming). */
val ContextWindowAdmission.fits: Boolean
    get() = isAccepted

/** The message the user reads when the request does not fit. */
val ContextWindowAdmission.errorMessage: String?
    get() = userMessage

/** The request measured against the loaded model's context window. */
fun fitToContext(request: ChatRequest): ContextBudget = MiscUtils.localContextWindowAdmission(request)

/** The request's runtime system context (the text appended after the system prompt). */
val ChatRequest.systemPrompt: String
    get() = runtimeSystemContext ?: ""

/** The request with another runtime system context; every other field kept. */
fun ChatRequest.copy(systemPrompt: String): ChatRequest =
    ChatRequest.`copy$default`(this, null, null, null, systemPrompt, null, null, 1 or 2 or 4 or 64 or 256 or 8192)

/**
 * The model a request or a context names. Neither ChatRequest nor LocalChatExecutionContext holds a
 * model id: a local turn runs on the model the engine has loaded, so the id is null, and the session
 * manager then takes the loaded model's.
 */
class RequestedModel(val id: String?)

val ChatRequest.model: RequestedModel
    get() = RequestedModel(null)

val LocalChatExecutionContext.modelId: String?
    get() = null

/** The key a context's accelerated load is authorized under: its load authorization, if any. */
fun acceleratorKeyOf(context: LocalChatExecutionContext): LoadAuthorization? = context.loadAuthorization

/** A committed profile bound to the key it was authorized under, handed to the streaming step. */
data class AcceleratorBinding(val profile: ExecutionProfile, val key: LoadAuthorization)

/** One part of what a profile targets: a path where it names a file or model, and a fingerprint. */
class ProfileFacet(val path: String?, val fingerprint: String?)

/**
 * A profile is its own parameter set: the session manager plans and reloads with the whole profile
 * (its load-bound, hot and behaviour values).
 */
val ExecutionProfile.params: ExecutionProfile
    get() = this

/** The model the profile runs: named by its model id (a profile holds no file path), fingerprinted by its artifact. */
val ExecutionProfile.model: ProfileFacet
    get() = ProfileFacet(modelId, runtimeIdentity.artifactFingerprint)

/** The sampler the profile runs with: its hot execution values. */
val ExecutionProfile.sampler: ProfileFacet
    get() = ProfileFacet(null, hotExecutionValues.encodedValues.toString())

/** The chat template the profile runs with. */
val ExecutionProfile.template: ProfileFacet
    get() = ProfileFacet(null, runtimeIdentity.templateFingerprint)

/** What the session manager says about loading a model with a profile. */
sealed class LoadPlanResult

/** The loaded session can run the turn with target; modelPath is the loaded file. */
class ReadyPlan(val target: ExecutionProfile, val modelPath: String?) : LoadPlanResult()

/** The turn cannot run yet: why (a code), which fields differ, the user's message and a hint. */
class BlockedPlan(val reason: String, val requirements: Set<String>, val message: String, val hint: String?) : LoadPlanResult()

/** A reload of profile granted under key. */
class ReloadGrant(val key: LoadAuthorization, val profile: ExecutionProfile)

/** What the session manager says about reloading the model. */
sealed class ReloadDecision

/** The reload may run under the grant's key, with the grant's profile. */
class GrantedReload(val grant: ReloadGrant) : ReloadDecision()

/** The reload runs without a key, with profile (the reload stages it itself). */
class DirectReload(val profile: ExecutionProfile) : ReloadDecision()

/** The reload is refused; message says why. */
class DeniedReload(val message: String) : ReloadDecision()

/**
 * Plans loads and reloads of the engine's loaded session: which profile a turn may run with, which
 * keys hold a reload grant, and whether a failed native start is worth one reload and retry. One per
 * engine (RuntimeManager.getSessionManager).
 */
class LocalSessionManager(private val engine: RuntimeManager) {
    private val grants = HashMap<LoadAuthorization, ReloadGrant>()

    /** Set after a native start failed on the MNN CPU runtime: the next turn resets its context first. */
    @Volatile
    var contextResetNeeded = false

    /**
     * Drops the worker session whose last turn did not finish in time (its isolated session was
     * already reclaimed): the engine no longer counts as ready and the grants issued for the session
     * go; the session record stays for the explicit reload the caller then asks for.
     */
    fun discardSession() {
        engine.ready = false
        synchronized(grants) { grants.clear() }
        engine.record("discarded the worker session of " + engine.getBackend().id)
    }

    /** Whether key holds a reload grant of this manager. */
    fun isAuthorized(key: LoadAuthorization): Boolean = synchronized(grants) { grants.containsKey(key) }

    /** The grant key holds, if any. */
    fun cachedGrant(key: LoadAuthorization): ReloadGrant? = synchronized(grants) { grants[key] }

    /**
     * Whether the loaded session can run a turn of modelId (null: the loaded model) with profile:
     * blocked while nothing is loaded, for another model, while an explicit reload is pending, or when the
     * profile's load-bound values differ from the loaded session's (a reload is then required,
     * authorized when key is given); else ready.
     */
    fun planLoad(modelId: String?, key: LoadAuthorization?, profile: ExecutionProfile): LoadPlanResult {
        val handle = engine.engineHandle
            ?: return BlockedPlan("model_not_loaded", emptySet(), "No local chat model is loaded.", null)
        if (modelId != null && modelId != profile.modelId) {
            return BlockedPlan("model_mismatch", setOf("modelId"), "The loaded model is not the requested model $modelId.", null)
        }
        val reloadReason = if (key != null) "model_reload_required_authorized" else "model_reload_required"
        if (engine.reloadPending) {
            return BlockedPlan(reloadReason, emptySet(), "The local model must be reloaded before the next turn.", "Reload the model.")
        }
        val loaded = handle.executionProfile
        if (loaded != null && loaded !== profile) {
            @Suppress("UNCHECKED_CAST")
            val changed = loaded.resolvedLoadBoundValues.diffFields(profile.resolvedLoadBoundValues) as Set<String>
            if (changed.isNotEmpty()) {
                return BlockedPlan(reloadReason, changed, "The model's load settings changed; the model must be reloaded.", "Reload the model.")
            }
        }
        return ReadyPlan(profile, handle.modelPath)
    }

    /**
     * Whether the model may be reloaded with profile: refused for another model; with key, granted
     * with the profile store's pending profile of the same model (else profile) and the grant kept
     * for key; without a key, a direct reload with profile.
     */
    fun authorizeReload(modelId: String?, key: LoadAuthorization?, profile: ExecutionProfile): ReloadDecision {
        if (modelId != null && modelId != profile.modelId) {
            return DeniedReload("The loaded model is not the requested model $modelId; switch models to load it.")
        }
        if (key == null) {
            return DirectReload(profile)
        }
        val pending = engine.profileStore?.pendingProfile as? ExecutionProfile
        val grant = ReloadGrant(key, pending?.takeIf { it.modelId == profile.modelId } ?: profile)
        synchronized(grants) { grants[key] = grant }
        return GrantedReload(grant)
    }

    /**
     * Whether one reload and retry is worth trying after a native start failed with statusCode: only
     * when the active runtime's worker lost its session, which a reload restores.
     */
    fun shouldRetryAfterFailure(profile: ExecutionProfile, statusCode: Int, lastError: String?): Boolean {
        if (engine.engineHandle == null) return false
        return runCatching { engine.requireRuntime(engine.getBackend()).isSessionLost }.getOrDefault(false)
    }
}

private val sessionManagers = WeakHashMap<RuntimeManager, LocalSessionManager>()

/** The engine's session manager, made on first use. */
fun RuntimeManager.getSessionManager(): LocalSessionManager =
    synchronized(sessionManagers) { sessionManagers.getOrPut(this) { LocalSessionManager(this) } }

/**
 * Whether the engine is ready for its worker session to be restored: set when the worker lost its
 * session while the engine handle stayed (ResetLocalTextWorker), so the model reloads on the next turn.
 */
fun RuntimeManager.isReady(): Boolean = ready

/** The worker session of backend: its runtime. */
fun RuntimeManager.sessionFor(backend: BackendKind): ModelRuntime = requireRuntime(backend)

/** The loaded model must be reloaded explicitly before its next use. */
var RuntimeManager.explicitReloadPending: Boolean
    get() = reloadPending
    set(value) {
        reloadPending = value
    }

/** Whether the next turn on the MNN CPU runtime resets its context first. */
fun RuntimeManager.needsContextReset(): Boolean = getSessionManager().contextResetNeeded

fun RuntimeManager.setNeedsContextReset(value: Boolean) {
    getSessionManager().contextResetNeeded = value
}

/** Where calls into the runtimes run: the engine's one runtime lane. */
fun RuntimeManager.getWorkerContext(): CoroutineContext = dispatcher

/** The wall clock turns are timed with. */
object TurnClock {
    fun nowMillis(): Long = System.currentTimeMillis()
}

val RuntimeManager.clock: TurnClock
    get() = TurnClock

/** The generation settings the user saved (the "params_json" of the generation preferences). */
class SamplingSettings(private val context: Context) {
    /** The saved settings now, or the defaults when none are saved. */
    fun snapshot(): GenerationParams {
        val json = context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).getString("params_json", null)
        return if (json != null) parseGenerationParams(json) else GenerationParams()
    }
}

val RuntimeManager.samplingSettings: SamplingSettings
    get() = SamplingSettings(appContext)

/** Formats the context a turn may carry beside its prompt. */
class PromptContextLoader {
    /** The device clock context: the device's local date, time and time zone now. */
    fun formatPrompt(@Suppress("UNUSED_PARAMETER") messages: List<*>): String {
        val now = ZonedDateTime.now()
        return "Device local time: " + now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) + " (" + now.zone.id + ")"
    }
}

fun RuntimeManager.getLoader(): PromptContextLoader = PromptContextLoader()

/**
 * Ends a turn on session: the engine is no longer busy and the turn is recorded. Runs on the worker
 * context even for a cancelled turn.
 */
fun RuntimeManager.completeTurn(session: ModelRuntime, accepted: ChatRequest, conversation: ChatRequest?) {
    busy = false
    record("turn of " + accepted.messages.size + " messages ended on " + getBackend().id +
        (if (conversation == null) " before its prompt was prepared" else "") +
        (if (session.isGenerating) " while the runtime still generates" else ""))
}

/**
 * These stats with the values of a turn. RuntimeStats keeps no request id, finish or cancel state
 * and no timestamps of the turn, so requestId, finishReason, promptStartedAtMs, firstTokenAtMs,
 * cancelReason, cancelled and lastTokenTimeMs are taken and not kept; errorMessage is its lastError,
 * the prompt and generation rates its prefillTps and decodeTps, generatedTokens its completionTokens
 * and generationTimeMs its decodeMs.
 */
fun RuntimeStats.copy(
    promptTokensPerSecond: Double = prefillTps,
    generationTokensPerSecond: Double = decodeTps,
    generatedTokens: Long = completionTokens.toLong(),
    generationTimeMs: Long = decodeMs,
    errorMessage: String? = lastError,
    @Suppress("UNUSED_PARAMETER") requestId: String? = null,
    @Suppress("UNUSED_PARAMETER") finishReason: String? = null,
    @Suppress("UNUSED_PARAMETER") promptStartedAtMs: Long = 0L,
    @Suppress("UNUSED_PARAMETER") firstTokenAtMs: Long = 0L,
    @Suppress("UNUSED_PARAMETER") cancelReason: String? = null,
    @Suppress("UNUSED_PARAMETER") cancelled: Boolean = false,
    @Suppress("UNUSED_PARAMETER") lastTokenTimeMs: Long = 0L,
): RuntimeStats = RuntimeStats(
    loaded, modelPath, backend, loadMs, promptTokens, generatedTokens.toInt(), ttftMs, prefillMs, promptTokensPerSecond,
    effectivePromptTps, prefillTokens, generationTimeMs, generationTokensPerSecond, e2eTps, nativePssKb, processRssKb,
    nativeHeapKb, nativeHeapSizeKb, javaHeapKb, availMemKb, totalMemKb, advertisedMemKb, memoryThresholdKb, isLowMemory,
    procMemAvailableKb, procMemFreeKb, cachedKb, reclaimableKb, modelMemoryBudgetKb, nThreads, nThreadsBatch,
    nBatch, nUbatch, nCtx, maxAllTokens, maxNewTokens, backendDevices, gpuOffloadSupported, gpuOffloadActive,
    gpuOffloadAllocationObserved, gpuOffloadExecutionObserved, gpuOffloadBytes, gpuOffloadLayers,
    gpuOffloadLayersKnown, gpuAutoFallbackApplied, gpuAutoFallbackReason, requestedBackend, actualBackend,
    backendExecutionObserved, backendExecutionEvidence, npuExecutionObserved, npuSupported, cacheReuseHit,
    cacheReusedTokens, cacheReuseReason, cacheReuseHits, cacheReuseMisses, generationParameterApplicationJson,
    persistentPrefixCacheHit, persistentPrefixCacheTokens, persistentPrefixCacheReason, errorMessage,
    promptTokensEstimated, completionTokensEstimated,
)
