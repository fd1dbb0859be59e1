package app.agent6

import app.inference.BackendKind
import app.inference.ExecutionProfile
import app.inference.LoadParams
import app.inference.LoadTrigger
import app.inference.LoadedModelSession
import app.inference.ModelRuntimeIdentity
import app.inference.RuntimeManager
import org.json.JSONObject

/*
 * What ModelResolverKt's worker recovery, reloads and worker loads need from the runtime manager
 * beyond its own members: reading a runtime's status, starting a session on a runtime, and the
 * load params' device options and native arguments as a launch config takes them.
 */

/**
 * A runtime's status JSON; text that does not parse gives the runtime's unavailable status
 * (AgentRuntimeSupport.runtimeUnavailableJson), whose lastError names the runtime and the cause.
 */
fun parseRuntimeStatus(runtime: BackendKind, statusJson: String?): JSONObject =
    runCatching { JSONObject(statusJson ?: "") }.getOrElse { runtimeUnavailableJson(runtime, it) }

/**
 * Loads modelPath on runtime with launchConfig and, when the runtime answers 0, makes it the
 * manager's active runtime and session. A non-zero answer fails with the code and the runtime's
 * trimmed lastError; the manager is left as it was. trigger says what started the load and is not
 * read here.
 */
fun RuntimeManager.startSession(
    modelPath: String,
    runtime: BackendKind,
    profile: ExecutionProfile,
    identity: ModelRuntimeIdentity,
    params: LoadParams,
    launchConfig: String,
    trigger: LoadTrigger,
): Result<LoadedModelSession> = runCatching {
    val runner = requireRuntime(runtime)
    val code = runner.runPrompt(modelPath, launchConfig)
    if (code != 0) {
        val lastError = parseRuntimeStatus(runtime, runner.runtimeStatsJson).optString("lastError").trim()
        throw IllegalStateException(
            "Native loadModel failed: $code" + if (lastError.isNotEmpty()) "\uff1b$lastError" else ""
        )
    }
    val session = LoadedModelSession(modelPath, runtime, params, identity, profile, launchConfig)
    activeRuntime = runtime
    engineHandle = session
    reloadPending = false
    sessionLost = false
    ready = true
    session
}

/** The same load params with other context size, thread count and memory mapping / locking. */
fun LoadParams.copy(
    nCtx: Int = this.nCtx,
    nThreads: Int = this.nThreads,
    mmap: Boolean = this.mmap,
    mlock: Boolean = this.mlock,
): LoadParams = LoadParams.`copy$default`(this, nCtx, nThreads, mmap, mlock, null, 16)

/**
 * The device side of the load params as a launch config carries it (the keys of
 * LoadParams.toJsonString): the vision projector path and JalviMex compute unit when set.
 */
val LoadParams.deviceOptions: JSONObject
    get() {
        val options = JSONObject()
        visionProjectorPath?.takeIf { it.isNotBlank() }?.let { options.put("mmproj_path", it) }
        jalvimexComputeUnit?.takeIf { it.isNotBlank() }?.let { options.put("jalvimex_compute_unit", it) }
        return options
    }

/** The native arguments: the advanced settings JSON the load params carry. */
val LoadParams.nativeArgs: String
    get() = advancedJson
