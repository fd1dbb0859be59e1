/*
 * Checks a model load request, works out the runtime identity and execution profile it binds to,
 * and then either returns a model state that already matches or switches the engine to the
 * requested backend and loads the model natively. The engine's gate lock first guards the reuse
 * check. unloadCurrent then runs outside the lock, and a second locked section checks for reuse
 * again and performs the load. Each failure after the native load starts stops and unloads the
 * runtime and clears engineHandle before throwing, so runCatching turns it into a failed Result.
 */
package app.inference

import android.util.Log
import app.agent6.runtimeUnavailableJson
import app.agent6.findReusableModelState
import app.device2.DeviceLoadSupport
import app.immutable.createLocalModelInfo
import app.models.ModelFileChecker
import app.toolpkg.ModelLoadChecks
import java.io.File
import java.util.UUID
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// Loads the model at `path` for `backend` under the engine's lock, reusing an already
// loaded matching model when one is found. Any failure is returned as a failed Result.
internal suspend fun loadModel(
    engine: RuntimeManager,
    path: String,
    backend: BackendKind,
    profile: ExecutionProfile? = null,
    identity: ModelRuntimeIdentity? = null,
    loadParams: LoadParams,
    agentRootDir: String? = null,
    definitionErrorResult: DefinitionErrorResult
): Result<RuntimeStats> = runCatching {
    // The exception is thrown inside runCatching, so a blank path comes back as a failed Result
    // and nothing is touched.
    if (path.isBlank()) { throw IllegalArgumentException("modelPath must not be blank") }
    // Only LITERT_LM gets the file compatibility check. A refusal's message joins the checker's
    // title and details.
    if (backend == BackendKind.LITERT_LM) {
        val modelFile = File(path)
        val compatibility = ModelFileChecker.check(modelFile, modelFile.length())
        if (!compatibility.canLoad) {
            throw IllegalArgumentException("${compatibility.title}：${compatibility.details}")
        }
    }
    // Identity precedence is the profile's identity, then the explicit identity, then one built
    // from the path. qairtOptionsJson is passed only for JALVIMEX_QAIRT with a non-blank trimmed
    // agentRootDir.
    val runtimeIdentity = profile?.runtimeIdentity
        ?: identity
        ?: engine.createLocalModelInfo(
            path,
            backend,
            loadParams,
            agentRootDir?.trim()
                ?.takeIf { backend == BackendKind.JALVIMEX_QAIRT && it.isNotBlank() }
        )
    // A caller-supplied profile must match the requested backend and, when an identity is also
    // given, that identity's fingerprint.
    if (profile != null) {
        if (profile.runtimeIdentity.runtime != backend) {
            throw IllegalArgumentException("execution profile runtime does not match requested runtime")
        }
        if (identity != null && identity.identityFingerprint != profile.runtimeIdentity.identityFingerprint) {
            throw IllegalArgumentException("execution profile identity does not match requested runtime identity")
        }
    }
    // Without a profile, prepareLoad builds one with a fresh random loadId, slotSerial 1 and the
    // load params serialized as the override JSON.
    val boundProfile = profile ?: engine.profileStore.prepareLoad(
        identity = runtimeIdentity,
        loadOverrideJson = loadParams.toJsonString(),
        loadId = UUID.randomUUID().toString(),
        slotSerial = 1L,
    ).profile
    // When a caller profile is given, runtimeIdentity is that profile's own identity, so this
    // check can only fail for a profile produced by prepareLoad.
    if (boundProfile.runtimeIdentity.identityFingerprint != runtimeIdentity.identityFingerprint) {
        throw IllegalArgumentException("execution profile identity changed during load resolution")
    }
    // The decision's nThreads and contextSize feed every stats record below. completeLoad's JSON
    // is what runPrompt receives and what the session stores.
    val deviceDecision = DeviceLoadSupport.beginLoad(engine, loadParams, boundProfile)
    val effectiveParamsJson = DeviceLoadSupport.completeLoad(engine, boundProfile, deviceDecision.visionProjectorPath, deviceDecision.fallbackPolicy)

    // The diagnostic advisory and the dry-run check run before the lock is taken.
    val diagSnapshot = engine.verificationStore.snapshot()
    ModelLoadChecks.logDiagnosticAdvisory(engine, path, backend, diagSnapshot, agentRootDir)
    ModelLoadChecks.checkIsolatedDryRun(engine, backend, definitionErrorResult)

    // The block's value is the reusable state, if any. A non-null state returns at once without
    // unloading anything, and finishLoad runs only for a caller-supplied profile.
    engine.gate.withLock {
        engine.resetStopState()
        DeviceLoadSupport.recordLoadStart(engine, path, boundProfile)
        engine.profileStore.clearPending(boundProfile)
        findReusableModelState(engine, path, backend, boundProfile)
    }?.let { reused ->
        if (profile != null) {
            engine.gate.withLock {
                DeviceLoadSupport.finishLoad(engine, boundProfile)
            }
        }
        return@runCatching reused
    }

    // This runs without holding the gate, so another caller can load meanwhile, which is why the
    // state is checked again under the lock.
    engine.unloadCurrent()

    engine.gate.withLock {
        engine.resetStopState()
        // A concurrent caller may have loaded the requested model while we waited.
        val raced = findReusableModelState(engine, path, backend, boundProfile)
        if (raced != null) {
            if (profile != null) {
                DeviceLoadSupport.finishLoad(engine, boundProfile)
            }
            // withLock is the last expression of runCatching, so this reused state becomes the
            // function's result.
            return@withLock raced
        }

        // A failure while unloading the old runtime is ignored so the switch still proceeds.
        // Not-loaded stats for the new backend are published before activeRuntime changes.
        runCatching { engine.requireRuntime(engine.activeRuntime).unloadModel() }
        engine.profileStore.unloadModel()
        engine.state.publish(RuntimeStats(isLoaded = false, backend = backend.id))
        engine.activeRuntime = backend
        engine.engineHandle = null
        engine.setBusy(false)
        // Any QAIRT witness is dropped here and set again only after the NPU check further down
        // passes.
        if (backend == BackendKind.JALVIMEX_QAIRT) {
            engine.verificationState = null
        }
        val runtime = engine.requireRuntime(backend)
        // An unavailable runtime yields an error taken from the lastError field of its failure
        // JSON. Requested and resolved context sizes both use the decision's contextSize.
        if (!runtime.isLoaded) {
            val failure = runtime.takeFailure()
            val failureJson = runtimeUnavailableJson(backend, failure)
            val error = failureJson.optString("lastError")
            engine.state.publish(RuntimeStats(
                isLoaded = false, modelId = path, backend = backend.id, error = error,
                requestedNThreads = deviceDecision.nThreads,
                resolvedContextSize = deviceDecision.contextSize,
                requestedContextSize = deviceDecision.contextSize,
            ))
            throw IllegalStateException(error)
        }
        val startedAt = engine.defaultPolicy.clockNanos()
        val result = runtime.runPrompt(path, effectiveParamsJson)
        // Any nonzero code fails. For example, code 5 gives "Native loadModel failed: 5", followed
        // by "；" and the trimmed lastError when the snapshot parses and has one.
        if (result != 0) {
            val snapshot = engine.snapshotJson()
            val snapObj = runCatching { JSONObject(snapshot) }.getOrNull()
            val lastError = snapObj?.optString("lastError").orEmpty().takeIf { it.isNotBlank() }
            val message = buildString {
                append("Native loadModel failed: ").append(result)
                if (!lastError.isNullOrBlank()) {
                    append("；").append(lastError.trim())
                }
            }
            val failure = IllegalStateException(message)
            runCatching { runtime.requestStop() }
            runCatching { runtime.unloadModel() }
            engine.engineHandle = null
            engine.setBusy(false)
            engine.state.publish(RuntimeStats(isLoaded = false, modelId = path, backend = backend.id, error = message,
                requestedNThreads = deviceDecision.nThreads, resolvedNThreads = deviceDecision.nThreads,
                requestedContextSize = deviceDecision.contextSize, resolvedContextSize = deviceDecision.contextSize))
            throw failure
        }

        val durationMs = engine.defaultPolicy.clockNanos() - startedAt
        // coerceAtLeast(0) keeps the duration non-negative if the two clock readings go backwards.
        val stats = ModelLoadChecks.parseStats(engine, path, backend, deviceDecision, durationMs.coerceAtLeast(0L))
        // In isolated dry-run mode a QAIRT load is kept only if the snapshot shows an NPU backend.
        // A snapshot that is missing or unparseable counts as a failure.
        if (backend == BackendKind.JALVIMEX_QAIRT && definitionErrorResult == DefinitionErrorResult.ISOLATED_DRY_RUN) {
            // A fingerprint that fails isUsable becomes null, and so does the witness stored
            // below.
            val fingerprint = engine.identityResolver.lookup(agentRootDir)?.takeIf {
                it.isUsable()
            }
            val loadSnapshot = runCatching { JSONObject(engine.snapshotJson()) }.getOrNull()
            if (loadSnapshot == null || !ModelLoadChecks.isQairtNpuBackend(engine, loadSnapshot)) {
                runCatching { runtime.requestStop() }
                runCatching { runtime.unloadModel() }
                engine.profileStore.unloadModel()
                engine.engineHandle = null
                engine.state.publish(RuntimeStats(
                    isLoaded = false,
                    modelId = path, backend = backend.id,
                    error = "QAIRT 隔离安全启动未取得 NPU 执行证据。",
                    requestedNThreads = deviceDecision.nThreads,
                    requestedContextSize = deviceDecision.contextSize,
                    resolvedContextSize = deviceDecision.contextSize,
                ))
                throw IllegalStateException("QAIRT 隔离安全启动未取得 NPU 执行证据。")
            }
            // The witness pairs the fingerprint with the snapshot's backendDevices text, or an
            // empty string when that field is absent.
            engine.verificationState = fingerprint?.let { QairtDryRunWitness(it, loadSnapshot.opt("backendDevices")?.toString().orEmpty()) }
        }

        // One snapshot serves both the profile publish and any fallback stats. An exception from
        // either publishProfile or activateProfile counts as a setup failure.
        val committedSnapshot = engine.snapshotJson()
        val setupFailure = runCatching {
            engine.profileStore.publishProfile(committedSnapshot, null, boundProfile)
            engine.profileStore.activateProfile(boundProfile)
        }.exceptionOrNull()
        if (setupFailure != null) {
            // The fallback stats are built under the profileStore monitor and carry the failure
            // message. They are only logged, never published.
            val fallbackStats = synchronized(engine.profileStore) {
                engine.profileStore.adapterFor(boundProfile.runtimeIdentity.runtime)
                    .buildStats(boundProfile.runtimeIdentity, committedSnapshot, boundProfile.resolvedLoadState)
            }.put("error", setupFailure.message.orEmpty())
            Log.e("McaInferenceService", "native load signature mismatch: $fallbackStats")
            runCatching { runtime.requestStop() }
            runCatching { runtime.unloadModel() }
            engine.profileStore.unloadModel()
            if (backend == BackendKind.JALVIMEX_QAIRT) {
                engine.verificationState = null
            }
            engine.engineHandle = null
            engine.setBusy(false)
            throw IllegalStateException("Native effective parameter verification failed: ${setupFailure.message}")
        }
        // The session records the path, backend, decision, identity, profile and effective params.
        // ready stays false, and the parsed stats are published and returned.
        engine.engineHandle = LoadedModelSession(path, backend, deviceDecision, runtimeIdentity, boundProfile, effectiveParamsJson)
        engine.setBusy(false)
        engine.ready = false
        engine.state.publish(stats)
        stats
    }
}
