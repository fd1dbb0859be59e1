/*
 * Gathers top-level helpers for model downloads, model runtime recovery, input checks and
 * type-graph walks. `resolveModelFiles` picks a resolver from the model's bundle or chat engine:
 * hub listings matched by path or file name, or a `release_assets.json` manifest tried on each
 * mirror in turn. The `RuntimeManager` extensions share `engineHandle`, `reloadPending`,
 * `sessionLost`, `stats` and `profileStore`, and follow one order: stop or unload the runner and
 * reset the profile store, publish unloaded stats, run the load, and read back the parameters
 * before publishing loaded stats. Other helpers check backup envelopes, https URLs and tool
 * batches, and hold small encoders and character predicates.
 */
@file:JvmName("ModelResolverKt")

package app.agent6

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import agent.ToolSideEffect as ToolAccess
import agent.AgentModelTurn
import agent.AgentToolCall
import agent.runtime.ToolCatalog
import workflow.model.FailurePolicy
import workflow.model.NodeType as NodeKind
import workflow.model.PortType
import workflow.model.WorkflowBudget
import workflow.model.WorkflowDefinition
import workflow.model.WorkflowEdge
import workflow.model.WorkflowNode
import workflow.model.WorkflowPort
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.toolpkg.buildLoadedStats
import app.toolpkg.copy
import app.toolpkg.runtimeStats
import app.toolpkg.hasNpuExecutionEvidence
import app.model.files.isLoopbackHost as isPrivateNetworkOrigin
import app.device2.buildLaunchConfig
import app.tools.UrlAccepted
import app.tools.UrlCheckResult
import app.tools.UrlRejected
import workflow4.AgentWorkflowRecipe
import app.taldanex.BackupCompatibility as BackupCheck
import app.taldanex.CompatibleResult as BackupCompatible
import app.taldanex.TaldaNexEnvelope as BackupEnvelope
import app.taldanex.IncompatibleResult as BackupIncompatible
import app.taldanex.CacheError as BackupIssue
import app.taldanex.FontFamily
import app.taldanex.SensitiveKeys as SensitiveSettingKeys
import app.imageengine.Runtime
import app.imageengine.DownloadRequest as DownloadFile
import app.imageengine.copy
import app.imageengine.ImageComponentRole
import app.imageengine.ImageEngineBundleComponentSpec as ImageEngineComponent
import app.imageengine.ModelBundleComponentSpec
import app.imageengine.ModelScopeHubClient as ModelDownloadPort
import app.imageengine.ImageEngineConstants as ModelFileTypes
import app.imageengine.Hub
import app.imageengine.ModelScopeRecommendedModel as RecommendedModel
import a11y.gesture.HeldFinger as TouchSample
import app.inference.BackendKind
import app.inference.ModelRuntime as EngineRunner
import app.inference.ExecutionProfile
import app.inference.LoadAuthorization
import app.inference.LoadParams
import app.inference.LoadTrigger
import app.inference.LoadedModelSession
import app.inference.ModelRuntimeIdentity
import app.inference.RecoveryReason
import app.inference.RuntimeManager
import app.inference.RuntimeStats

fun og.w_2.makeNullable(): og.x0_2 = og.v0_2.g(this, true)

/**
 * Resolves the files of a recommended image generation engine. Qualcomm QNN models read their
 * archive from the release asset manifest, trying each mirror in turn.
 */
fun resolveImageEngineFiles(
    port: ModelDownloadPort,
    model: RecommendedModel,
    preferredAssets: List<String>,
): List<DownloadFile> {
    // Only the model id is captured here; the blocked-download check comes next, so a blocked
    // model fails before any bundle or network work.
    val modelId = model.id
    requireDownloadable(model)
    val bundle = model.imageEngineBundle
        ?: error("${model.title} \u6ca1\u6709\u914d\u7f6e\u56fe\u50cf\u751f\u6210\u5f15\u64ce\u5305\u3002")
    @Suppress("UNCHECKED_CAST")
    val components = bundle.components as List<ImageEngineComponent>
    // Models in `qualcommProfileIds` take their main archive from the release manifest, and their
    // remaining components come from hub listings. All other models only resolve listed
    // components.
    if (modelId in ModelFileTypes.qualcommProfileIds) {
        val hubClient = port.client
        @Suppress("UNCHECKED_CAST")
        val mirrors = hubClient.extra as List<String>
        val client = hubClient.source as uh.p_2
        val configuredRevision = model.revision
        val configuredFileName = model.recommendedFileName
        val repo = model.repoId
        // A blank configured revision falls back to "main" for both the manifest URL and the
        // returned file.
        val revision = if (configuredRevision.isBlank()) "main" else configuredRevision
        val failures = ArrayList<String>()
        // Each mirror is tried in list order, and the first one that yields a file wins. An empty
        // mirror list goes straight to the error below with no details.
        for (mirror in mirrors) {
            val manifestUrl =
                "$mirror/${HashUtils.encodePath(repo)}/resolve/${HashUtils.encodeRevision(revision)}/release_assets.json"
            val attempt = runCatching {
                // Any exception inside this `runCatching` block only marks this mirror as failed
                // and the loop moves on. That includes a failed status check, a body that
                // `JSONObject` cannot parse (an empty body included) and a missing asset.
                val response = yh.h_2(client, modelScopeRequest(manifestUrl), false).f()
                response.use {
                    check(response.b()) { "HTTP ${response.Y}" }
                    val body = response.p0?.w() ?: ""
                    val url = resolveAssetUrl(selectImageEngineAsset(JSONObject(body), preferredAssets).path, mirrors)
                    // The file name is the last path segment of the URL with the query dropped.
                    // For example, ".../pkg/model.zip?sig=1" gives "model.zip", while a URL ending
                    // in "/" gives "" and uses the fallback below.
                    var fileName = url.substringBefore('?').substringAfterLast('/')
                    if (fileName.isBlank()) {
                        fileName = if (configuredFileName.isBlank()) "$modelId.zip" else configuredFileName
                    }
                    // The cached lookup supplies a (size, sha) pair. Either part may be null, and
                    // a null part is passed on as unknown.
                    val known = port.lookupCachedModel(modelId, fileName, configuredFileName)
                    val size = known.first as Long?
                    val sha = known.second as String?
                    DownloadFile(model.repoId, revision, fileName, fileName, size, sha, null, url, Hub.HUGGING_FACE, fileName)
                }
            }
            val failure = attempt.exceptionOrNull()
            if (failure != null) {
                // Each failure is recorded as host-without-scheme plus message, for example
                // "mirror.example: HTTP 404". These entries are joined into the final error.
                failures.add("${mirror.removePrefix("https://")}: ${failure.message}")
            }
            val file = attempt.getOrNull()
            if (file != null) {
                // `resolveImageEngineComponents` runs outside `runCatching`, so a missing required
                // component or a size or hash mismatch propagates at once instead of trying the
                // next mirror. Every non-diffusion component is resolved here, not only those
                // marked `downloadByDefault`.
                return listOf(file) + resolveImageEngineComponents(
                    port,
                    components.filter { it.role != ImageComponentRole.DIFFUSION },
                )
            }
        }
        error(
            "Qualcomm QNN \u751f\u56fe release assets \u8bfb\u53d6\u5931\u8d25\uff1a$repo" +
                "\u3002\u8be6\u60c5\uff1a${failures.joinToString("\uff1b")}"
        )
    }
    // The non-manifest path resolves only components flagged `downloadByDefault`, and it keeps the
    // diffusion role.
    return resolveImageEngineComponents(port, components.filter { it.downloadByDefault })
}

/**
 * Maps each bundle component to a listed file, with the file's `mnnRole` and `targetName` taken
 * from the component. Required components must be found. Optional ones that are not listed are
 * dropped by `filterNotNull`.
 */
fun resolveMnnBundleFiles(port: ModelDownloadPort, model: RecommendedModel): List<DownloadFile> {
    val bundle = model.mnnModelBundle
        ?: error("${model.title} \u6ca1\u6709\u914d\u7f6e MNN \u6a21\u578b\u5305\u3002")
    @Suppress("UNCHECKED_CAST")
    val files = port.listModels(bundle.repo, bundle.revision, bundle.hub, ModelFileTypes.tokenizerFormats) as List<DownloadFile>
    @Suppress("UNCHECKED_CAST")
    return (bundle.components as List<ModelBundleComponentSpec>).map { component ->
        val file = files.firstOrNull { it.path.equals(component.fileName, ignoreCase = true) }
            ?: files.firstOrNull { it.fileName.equals(component.fileName.substringAfterLast('/'), ignoreCase = true) }
        if (file == null && component.required) {
            error("MNN \u6a21\u578b\u5305\u7f3a\u5c11\u7ec4\u4ef6\uff1a${component.role.label} / ${component.fileName}")
        }
        file?.copy(mnnRole = component.role, targetName = component.relativePath)
    }.filterNotNull()
}

/** Reads the JalviMex QAIRT archive location from the release asset manifest of the first mirror that answers. */
fun resolveQairtFile(
    port: ModelDownloadPort,
    model: RecommendedModel,
    preferredAssets: List<String>,
): DownloadFile {
    // Follows the same mirror loop as `resolveImageEngineFiles` but returns only the single
    // archive. No size or hash is attached.
    val repo = model.repoId
    val hubClient = port.client
    @Suppress("UNCHECKED_CAST")
    val mirrors = hubClient.extra as List<String>
    val client = hubClient.source as uh.p_2
    // The runtime check comes after reading the mirror list, so a cast failure on `extra` or
    // `source` is raised before a wrong runtime is reported.
    require(model.chatRuntime == Runtime.JALVIMEX_QAIRT) {
        "${model.title} \u4e0d\u662f JalviMex QAIRT \u804a\u5929\u5f15\u64ce\u63a8\u8350\u3002"
    }
    val configuredRevision = model.revision
    val revision = if (configuredRevision.isBlank()) "main" else configuredRevision
    val failures = ArrayList<String>()
    for (mirror in mirrors) {
        val manifestUrl =
            "$mirror/${HashUtils.encodePath(repo)}/resolve/${HashUtils.encodeRevision(revision)}/release_assets.json"
        val attempt = runCatching {
            val response = yh.h_2(client, modelScopeRequest(manifestUrl), false).f()
            response.use {
                check(response.b()) { "HTTP ${response.Y}" }
                val body = response.p0?.w() ?: ""
                val url = resolveAssetUrl(selectQairtAsset(JSONObject(body), preferredAssets).path, mirrors)
                var fileName = url.substringBefore('?').substringAfterLast('/')
                if (fileName.isBlank()) {
                    // Fallback order for the name is the URL's last segment, then
                    // `recommendedFileName`, then "<model id>.zip".
                    fileName = model.recommendedFileName
                    if (fileName.isBlank()) {
                        fileName = "${model.id}.zip"
                    }
                }
                DownloadFile(model.repoId, revision, fileName, fileName, null, null, null, url, Hub.HUGGING_FACE, null)
            }
        }
        val failure = attempt.exceptionOrNull()
        if (failure != null) {
            failures.add("${mirror.removePrefix("https://")}: ${failure.message}")
        }
        val file = attempt.getOrNull()
        if (file != null) {
            return file
        }
    }
    error(
        "Qualcomm QAIRT release assets \u8bfb\u53d6\u5931\u8d25\uff1a$repo\u3002\u8be6\u60c5\uff1a" +
            failures.joinToString("\uff1b")
    )
}

fun resolveMultimodalBundleFiles(port: ModelDownloadPort, model: RecommendedModel): List<DownloadFile> {
    val bundle = model.visionModelBundle
        ?: error("${model.title} \u6ca1\u6709\u914d\u7f6e\u591a\u6a21\u6001\u6a21\u578b\u5305\u3002")
    // File listings are fetched once per hub, repository and revision.
    val filesBySource = LinkedHashMap<String, List<DownloadFile>>()
    // Components keep their bundle order. Each component may name its own provider, repo and
    // revision, so listings are cached per source.
    return bundle.components.map { component ->
        val hub = component.provider
        val revision = component.revision
        val repo = component.repoId
        val path = component.fileName
        // The key joins hub name, repo and revision with colons. Two components in the same repo
        // and revision share one `listModels` call.
        val key = "${hub.name}:$repo:$revision"
        val files = filesBySource.getOrPut(key) {
            @Suppress("UNCHECKED_CAST")
            (port.listModels(repo, revision, component.provider, ModelFileTypes.weightFormats) as List<DownloadFile>)
        }
        val file = files.firstOrNull { it.path.equals(path, ignoreCase = true) }
            ?: files.firstOrNull { it.fileName.equals(path.substringAfterLast('/'), ignoreCase = true) }
        if (file == null && component.required) {
            error("\u591a\u6a21\u6001\u6a21\u578b\u5305\u7f3a\u5c11\u7ec4\u4ef6\uff1a${component.role.label} / $path")
        }
        file?.copy(multimodalRole = component.role, targetName = component.relativePath)
    }.filterNotNull()
}

/**
 * Returns false when no session handle exists. Otherwise it asks the runner for the current
 * handle's runtime whether its worker is alive, on `dispatcher`.
 */
suspend fun RuntimeManager.probeWorker(): Boolean =
    withContext(dispatcher) { engineHandle?.let { requireRuntime(it.runtime).isWorkerAlive() } ?: false }

/**
 * Reloads the current model in the isolated text worker and checks that the runtime reports back
 * the parameters that were requested. Returns null on success, otherwise a message for the user.
 */
suspend fun RuntimeManager.recoverTextWorker(reason: RecoveryReason): String? {
    // With no session there is nothing to reload, so the reason's own no-session message is
    // returned.
    val current = engineHandle ?: return reason.noSessionMessage
    val runtime = current.runtime
    // Only these four backends take part in isolated worker recovery. Any other runtime gets a
    // message asking the user to reload by hand.
    if (runtime != BackendKind.LLAMA_CPP && runtime != BackendKind.MNN_CPU &&
        runtime != BackendKind.JALVIMEX_QAIRT && runtime != BackendKind.LITERT_LM
    ) {
        return "\u5f53\u524d\u8fd0\u884c\u65f6\u4e0d\u652f\u6301\u9694\u79bb\u6587\u672c worker \u4f1a\u8bdd\u6062\u590d\uff0c\u8bf7\u91cd\u65b0\u52a0\u8f7d\u6a21\u578b\u3002"
    }
    val runner = requireRuntime(runtime)
    // A dead worker cannot be reloaded, so its reported `lastError` text is returned as the
    // message.
    if (!runner.isWorkerAlive()) {
        return parseRuntimeStatus(runtime, runner.runtimeStatsJson).optString("lastError")
    }
    // The runner is stopped and the profile store cleared before anything is reloaded. The stats
    // published next show the model as not loaded, with the reason's progress message.
    withContext(dispatcher) { runner.requestStop() }
    profileStore.reset()
    val params = current.params
    stats.value = runtimeStats(
        loaded = false,
        modelPath = current.modelPath,
        runtimeId = runtime.id,
        threads = params.nThreads,
        contextSize = params.nCtx,
        requestedContextSize = params.nCtx,
        statusMessage = reason.progressMessage,
    )
    // The elapsed time is measured from here, so it covers only the load and readback, not the
    // stop.
    val startedAt = android.os.SystemClock.elapsedRealtime()
    val result = try {
        withContext(dispatcher) { runner.runPrompt(current.modelPath, current.nativeLoadParamsJson) }
    } catch (e: Throwable) {
        // Cleanup in `failRecovery` runs before a `CancellationException` is rethrown, so a
        // cancelled recovery still leaves the state unloaded. Any other exception becomes the
        // returned message.
        val message = failRecovery(reason, current, runner, e)
        if (e is CancellationException) {
            throw e
        }
        return message
    }
    // A non-zero result means the load failed. The message is the failure prefix plus the code,
    // then "；" and the runtime's `lastError` when that is not blank.
    if (result != 0) {
        val detail = withContext(dispatcher) { JSONObject(runner.runtimeStatsJson).optString("lastError") }
        val message = buildString {
            append(reason.failurePrefix)
            append(result)
            if (detail != null && !detail.isBlank()) {
                append("\uff1b")
                append(detail.trim())
            }
        }
        // This clears all three session flags, and the unload runs under `NonCancellable` so
        // cancellation cannot skip it.
        engineHandle = null
        reloadPending = false
        sessionLost = false
        withContext(NonCancellable + dispatcher) { runner.unloadModel() }
        stats.value = runtimeStats(
            loaded = false,
            modelPath = current.modelPath,
            runtimeId = runtime.id,
            threads = params.nThreads,
            contextSize = params.nCtx,
            requestedContextSize = params.nCtx,
            statusMessage = message,
        )
        return message
    }
    // The load succeeded, so the pending and lost flags are cleared before the parameters are
    // checked.
    reloadPending = false
    sessionLost = false
    val status = try {
        withContext(dispatcher) { runner.runtimeStatsJson }
    } catch (e: Throwable) {
        val message = failRecovery(reason, current, runner, e)
        if (e is CancellationException) {
            throw e
        }
        return message
    }
    // The runtime status is checked against the session's own execution profile with no
    // authorization. A mismatch throws, and it is caught here as `error`.
    val readback = runCatching { profileStore.verifyReadback(status, null, current.executionProfile) }
    val error = readback.exceptionOrNull()
    if (error == null) {
        stats.value = withContext(dispatcher) {
            val elapsed = android.os.SystemClock.elapsedRealtime() - startedAt
            // If the clock reading goes backwards, the negative elapsed time is clamped to 0.
            buildLoadedStats(current.modelPath, runtime, current.params, if (elapsed < 0L) 0L else elapsed)
        }
        return null
    }
    // A readback mismatch unloads the model and drops the handle, but the `reloadPending` and
    // `sessionLost` flags already cleared above are left as they are.
    engineHandle = null
    withContext(NonCancellable + dispatcher) { runner.unloadModel() }
    profileStore.reset()
    val message = reason.errorPrefix + error.message
    stats.value = runtimeStats(
        loaded = false,
        modelPath = current.modelPath,
        runtimeId = runtime.id,
        threads = params.nThreads,
        contextSize = params.nCtx,
        requestedContextSize = params.nCtx,
        statusMessage = message,
    )
    return message
}

/**
 * Shared failure cleanup for `recoverTextWorker`. It unloads the runner without cancellation,
 * clears the profile store, updates the session flags, publishes unloaded stats and returns the
 * message.
 */
suspend fun RuntimeManager.failRecovery(
    reason: RecoveryReason,
    failedSession: LoadedModelSession,
    runner: EngineRunner,
    error: Throwable,
): String {
    withContext(NonCancellable + dispatcher) { runner.unloadModel() }
    profileStore.reset()
    val lost = RecoveryReason.WORKER_SESSION_LOST
    // For `WORKER_SESSION_LOST` the handle is kept and `sessionLost` becomes true, so the lost
    // session can still be recognised. For every other reason the handle is dropped.
    if (reason != lost) {
        engineHandle = null
    }
    sessionLost = reason == lost
    reloadPending = false
    // When the exception message is null or blank, the class name is used instead. For example, a
    // bare `IllegalStateException` gives the failure prefix followed by "IllegalStateException".
    val detail = error.message?.takeUnless { it.isBlank() } ?: error.javaClass.simpleName
    val message = reason.failurePrefix + detail
    val params = failedSession.params
    stats.value = runtimeStats(
        loaded = false,
        modelPath = failedSession.modelPath,
        runtimeId = failedSession.runtime.id,
        threads = params.nThreads,
        contextSize = params.nCtx,
        requestedContextSize = params.nCtx,
        statusMessage = message,
    )
    return message
}

/**
 * Reloads the loaded model with a verified execution profile of the same model identity.
 * Returns null on success, otherwise a message for the user.
 */
suspend fun RuntimeManager.reloadWithVerifiedProfile(
    current: LoadedModelSession,
    profile: ExecutionProfile,
    authorization: LoadAuthorization?,
    persist: Boolean,
): String? {
    val params = current.params
    val runtime = current.runtime
    // A profile made for another model identity is refused before any state changes, so the
    // running model stays loaded.
    if (current.runtimeIdentity.identityFingerprint != profile.runtimeIdentity.identityFingerprint) {
        return "\u53d7\u63a7\u91cd\u8f7d\u76ee\u6807\u4e0e\u5f53\u524d\u6a21\u578b\u8eab\u4efd\u4e0d\u4e00\u81f4\uff0c\u8bf7\u901a\u8fc7\u6a21\u578b\u5207\u6362\u6d41\u7a0b\u91cd\u65b0\u52a0\u8f7d\u3002"
    }
    val runner = requireRuntime(runtime)
    val ledger = profileStore
    // Like `recoverTextWorker`, a dead worker returns its `lastError` text without touching state.
    if (!runner.isWorkerAlive()) {
        return parseRuntimeStatus(runtime, runner.runtimeStatsJson).optString("lastError")
    }
    // Without an authorization, the profile is staged in the ledger first. With an authorization,
    // the later `verifyReadback` receives it directly.
    if (authorization == null) {
        ledger.stage(profile)
    }
    // The launch config is built before stopping, so an exception here leaves the current session
    // untouched.
    val launchConfig = buildLaunchConfig(profile, params.deviceOptions, params.nativeArgs)
    // Stop and unload are wrapped in `runCatching`, so a failure in either one does not stop the
    // reload.
    runCatching { runner.requestStop() }
    runCatching { runner.unloadModel() }
    ledger.reset()
    stats.value = runtimeStats(
        loaded = false,
        modelPath = current.modelPath,
        runtimeId = runtime.id,
        threads = (profile.hotExecutionValues.getField("n_threads") as? Number)?.toInt() ?: params.nThreads,
        contextSize = (profile.resolvedLoadBoundValues.getField("n_ctx") as? Number)?.toInt() ?: params.nCtx,
        statusMessage = "Reloading verified model execution profile.",
    )
    val startedAt = android.os.SystemClock.elapsedRealtime()
    val result = try {
        withContext(dispatcher) { runner.runPrompt(current.modelPath, launchConfig) }
    } catch (e: Throwable) {
        // On an exception the runner is unloaded without cancellation, all session state is
        // cleared and `modelPath` is removed from the stats. After that, a `CancellationException`
        // is rethrown and any other exception becomes the returned message.
        withContext(NonCancellable + dispatcher) { runCatching { runner.unloadModel() } }
        profileStore.reset()
        engineHandle = null
        reloadPending = false
        sessionLost = false
        val detail = e.message?.takeUnless { it.isBlank() } ?: e.javaClass.simpleName
        val message = "\u53d7\u63a7\u6a21\u578b\u91cd\u8f7d\u5931\u8d25\uff1a" + detail
        stats.value = (stats.value as RuntimeStats).copy(modelPath = null, statusMessage = message)
        if (e is CancellationException) {
            throw e
        }
        return message
    }
    if (result != 0) {
        // `lastError` is read from `statsJson()` inside `runCatching`, so bad JSON only drops the
        // detail and the message still has the result code.
        val lastError = runCatching {
            JSONObject(statsJson()).optString("lastError").takeUnless { it.isBlank() }
        }.getOrNull()
        engineHandle = null
        val message = buildString {
            append("\u53d7\u63a7\u6a21\u578b\u91cd\u8f7d\u5931\u8d25\uff1a")
            append(result)
            if (lastError != null && !lastError.isBlank()) {
                append("\uff1b")
                append(lastError)
            }
        }
        stats.value = (stats.value as RuntimeStats).copy(modelPath = null, statusMessage = message)
        return message
    }
    // For this runtime, a zero result code is not enough to accept the reload.
    if (runtime == BackendKind.JALVIMEX_QAIRT) {
        val status = runCatching { JSONObject(statsJson()) }.getOrNull()
        // A QAIRT reload is only accepted when the runtime reports that it actually ran on the NPU.
        if (status == null || !hasNpuExecutionEvidence(status)) {
            runCatching { runner.requestStop() }
            runCatching { runner.unloadModel() }
            profileStore.reset()
            engineHandle = null
            val message =
                "QAIRT \u53d7\u63a7\u91cd\u8f7d\u672a\u53d6\u5f97 NPU \u6267\u884c\u8bc1\u636e\uff0c\u62d2\u7edd\u53d1\u5e03 execution profile\u3002"
            stats.value = (stats.value as RuntimeStats).copy(modelPath = null, statusMessage = message)
            return message
        }
    }
    // Readback and persisting share one `runCatching`, so a persist failure is handled the same
    // way as a readback mismatch and unloads the model.
    val readback = runCatching {
        profileStore.verifyReadback(statsJson(), authorization, profile)
        if (persist) {
            profileStore.persist(profile)
        }
    }
    val error = readback.exceptionOrNull()
    if (error == null) {
        val loadOptions = profile.resolvedLoadBoundValues
        // The new session params take each value from the profile, or the old value when it is
        // missing or of another type. For example, a profile with `n_ctx` 4096 and no `n_threads`
        // gives `nCtx` 4096 and keeps `params.nThreads`.
        val nCtx = (loadOptions.getField("n_ctx") as? Number)?.toInt() ?: params.nCtx
        val nThreads = (profile.hotExecutionValues.getField("n_threads") as? Number)?.toInt() ?: params.nThreads
        val mmap = loadOptions.getField("mmap") as? Boolean ?: params.mmap
        val mlock = loadOptions.getField("mlock") as? Boolean ?: params.mlock
        val reloadedParams = params.copy(nCtx = nCtx, nThreads = nThreads, mmap = mmap, mlock = mlock)
        // The new session records the profile and the launch config that was actually used, so
        // later recoveries reload with the same arguments.
        engineHandle = LoadedModelSession(current.modelPath, runtime, reloadedParams, profile.runtimeIdentity, profile, launchConfig)
        reloadPending = false
        val elapsed = android.os.SystemClock.elapsedRealtime() - startedAt
        stats.value = buildLoadedStats(current.modelPath, runtime, reloadedParams, if (elapsed < 0L) 0L else elapsed)
        return null
    }
    runCatching { runner.requestStop() }
    runCatching { runner.unloadModel() }
    profileStore.reset()
    engineHandle = null
    // The error's message, which may be null, is appended to the fixed prefix.
    val message = "\u53d7\u63a7\u91cd\u8f7d\u540e\u7684\u53c2\u6570\u56de\u8bfb\u4e0d\u4e00\u81f4\uff1a" + error.message
    stats.value = (stats.value as RuntimeStats).copy(modelPath = null, statusMessage = message)
    return message
}

fun og.w_2.replaceAnnotations(newAnnotations: ue.h_2): og.w_2 {
    // When both annotation sets are empty, the same instance is returned and nothing is rebuilt.
    if (annotations.isEmpty() && newAnnotations.isEmpty()) {
        return this
    }
    return H0().K0(og.c_2.s(D0(), newAnnotations))
}

/** Replaces the arguments of both flexible bounds, or of the simple type, with projections of the type parameters. */
fun og.w_2.replaceArgumentsWithTypeParameters(): og.x0_2 {
    val unwrapped = H0()
    val replaced: og.x0_2 = when (unwrapped) {
        is og.q_2 -> {
            // The lower bound `s` and the upper bound `X` are each rewritten only when their
            // `E0()` has a non-empty `a()` and a non-null `h()`. Otherwise a bound is kept as it
            // is.
            var lower = unwrapped.s
            if (lower.E0().a().isNotEmpty() && lower.E0().h() != null) {
                val parameters = lower.E0().a()
                lower = og.c_2.r(lower, parameters.map { og.f0_2(it) }, null, 2)
            }
            var upper = unwrapped.X
            if (upper.E0().a().isNotEmpty() && upper.E0().h() != null) {
                val parameters = upper.E0().a()
                upper = og.c_2.r(upper, parameters.map { og.f0_2(it) }, null, 2)
            }
            og.c_2.f(lower, upper)
        }
        is og.a0_2 -> {
            if (unwrapped.E0().a().isNotEmpty() && unwrapped.E0().h() != null) {
                val parameters = unwrapped.E0().a()
                og.c_2.r(unwrapped, parameters.map { og.f0_2(it) }, null, 2)
            } else {
                unwrapped
            }
        }
    }
    // The result is passed to `og.c_2.i` together with the original unwrapped value, for both the
    // flexible and the simple case.
    return og.c_2.i(replaced, unwrapped)
}

fun requireDownloadable(model: RecommendedModel) {
    // `require` throws `IllegalArgumentException` with the model's `downloadBlockReason`, or with
    // a fixed message when that reason is null.
    require(model.downloadable) {
        model.downloadBlockReason
            ?: "\u8be5\u63a8\u8350\u6a21\u578b\u6682\u672a\u63a5\u5165\u53ef\u9a8c\u8bc1\u7684\u4e00\u952e\u4e0b\u8f7d\u94fe\u8def\u3002"
    }
}

/** Matches image engine components against the hub listings and checks the declared size and SHA-256. */
fun resolveImageEngineComponents(port: ModelDownloadPort, components: List<ImageEngineComponent>): List<DownloadFile> {
    // Listings are cached per hub, repo and revision. Both weight and tokenizer formats are
    // requested so that one listing covers every component type.
    val filesBySource = LinkedHashMap<String, List<DownloadFile>>()
    return components.map { component ->
        val hub = component.provider
        val expectedSha = component.sha256
        val expectedSize = component.expectedSizeBytes
        val revision = component.revision
        val repo = component.repoId
        val path = component.fileName
        val key = "${hub.name}:$repo:$revision"
        val files = filesBySource.getOrPut(key) {
            @Suppress("UNCHECKED_CAST")
            (port.listModels(
                repo,
                revision,
                component.provider,
                ModelFileTypes.weightFormats + ModelFileTypes.tokenizerFormats,
            ) as List<DownloadFile>)
        }
        val file = files.firstOrNull { it.path.equals(path, ignoreCase = true) }
            ?: files.firstOrNull { !path.contains('/') && it.fileName.equals(path, ignoreCase = true) }
        if (file == null && component.required) {
            error("\u56fe\u50cf\u751f\u6210\u5f15\u64ce\u5305\u7f3a\u5c11\u7ec4\u4ef6\uff1a${component.role.label} / $path")
        }
        file?.let { found ->
            val actualSize = found.sizeBytes
            // Size and hash are compared only when both the declared and the listed value are
            // present. A mismatch throws `IllegalArgumentException` naming the path, the expected
            // value and the actual value.
            if (expectedSize != null && actualSize != null) {
                require(actualSize == expectedSize) {
                    "\u56fe\u50cf\u751f\u6210\u5f15\u64ce\u7ec4\u4ef6\u5927\u5c0f\u4e0d\u5339\u914d\uff1a$path\uff0c\u671f\u671b $expectedSize\uff0c\u5b9e\u9645 $actualSize"
                }
            }
            val actualSha = HashUtils.normalizeSha256(found.sha256)
            if (expectedSha != null && actualSha != null) {
                require(actualSha.equals(expectedSha, ignoreCase = true)) {
                    "\u56fe\u50cf\u751f\u6210\u5f15\u64ce\u7ec4\u4ef6 SHA-256 \u4e0d\u5339\u914d\uff1a$path\uff0c\u671f\u671b $expectedSha\uff0c\u5b9e\u9645 $actualSha"
                }
            }
            // Missing listed values are filled from the declared ones. For example, a listing with
            // no size for a component declaring 1000 bytes yields `sizeBytes` 1000.
            found.copy(
                sizeBytes = actualSize ?: expectedSize,
                sha256 = actualSha ?: expectedSha,
                imageRole = component.role,
                targetName = component.relativePath,
            )
        }
    }.filterNotNull()
}

/** Returns the current stats when an MNN model loaded with the same identity and policies can be reused. */
fun RuntimeManager.reusableMnnStats(modelPath: String, runtime: BackendKind, profile: ExecutionProfile): RuntimeStats? {
    val stats = stats
    val mnn = BackendKind.MNN_CPU
    // Reuse requires that both the requested and the active runtime are MNN CPU, no reload is
    // pending and the current stats say loaded.
    if (runtime == mnn && activeRuntime == mnn && !reloadPending && (stats.value as RuntimeStats).loaded) {
        val current = engineHandle
        if (current != null) {
            val currentProfile = current.executionProfile
            // The identity fingerprint, the hot execution values, the model behaviour values and
            // the path must all match. Load-bound values are not compared.
            if (current.runtime == mnn &&
                current.runtimeIdentity.identityFingerprint == profile.runtimeIdentity.identityFingerprint &&
                currentProfile.hotExecutionValues == profile.hotExecutionValues &&
                currentProfile.modelBehaviorValues == profile.modelBehaviorValues &&
                isSamePath(current.modelPath, modelPath)
            ) {
                return stats.value as RuntimeStats
            }
        }
    }
    return null
}

fun RuntimeManager.isSamePath(first: String, second: String): Boolean {
    // `canonicalPath` resolves "." and ".." and may throw an `IOException`. Any exception falls
    // back to plain string equality.
    val canonicalMatch = runCatching { File(first).canonicalPath == File(second).canonicalPath }
    return canonicalMatch.getOrElse { first == second }
}

@Throws(IOException::class)
fun writeIntBigEndian(value: Int, out: fj.l_2) {
    // The bytes are passed to `out.d` most significant first. For example, 0x01020304 gives 1, 2,
    // 3, 4. `ushr` keeps the sign bit out of the shifted value, and `toByte` keeps the low 8 bits.
    out.d((value ushr 24).toByte())
    out.d((value ushr 16).toByte())
    out.d((value ushr 8).toByte())
    out.d(value.toByte())
}

/** Checks that a backup envelope can be restored by this version. */
fun checkBackup(envelope: BackupEnvelope): BackupCheck {
    val settings = envelope.settings
    val tables = envelope.tables
    val version = envelope.version
    // The checks run in a fixed order and the first failure is returned. A single envelope
    // therefore reports only one incompatibility.
    if (version != 1) {
        return BackupIncompatible(
            BackupIssue.VERSION_UNSUPPORTED,
            "\u5907\u4efd\u7248\u672c $version\uff0c\u5f53\u524d\u53ea\u652f\u6301 1",
        )
    }
    if (envelope.createdAtMillis <= 0L) {
        return BackupIncompatible(BackupIssue.TIMESTAMP_INVALID, "\u5907\u4efd\u7f3a\u5c11\u521b\u5efa\u65f6\u95f4")
    }
    if (tables.isEmpty()) {
        return BackupIncompatible(
            BackupIssue.ENVELOPE_INCOMPATIBLE,
            "\u5907\u4efd\u6ca1\u6709\u58f0\u660e\u4efb\u4f55\u6570\u636e\u8868",
        )
    }
    // Tables are grouped by table and counted. For example, two entries for one table make that
    // table's name appear in the message.
    val duplicates = tables.groupingBy { it.table }.eachCount().filter { it.value > 1 }.keys
    if (duplicates.isNotEmpty()) {
        return BackupIncompatible(
            BackupIssue.TABLE_DUPLICATE,
            "\u91cd\u590d\u58f0\u660e\uff1a" + duplicates.joinToString(", ") { it.tableName },
        )
    }
    @Suppress("UNCHECKED_CAST")
    val missing = (FontFamily.ALL_TABLES as List<FontFamily>).filter { table -> tables.none { it.table == table } }
    if (missing.isNotEmpty()) {
        return BackupIncompatible(
            BackupIssue.TABLE_MISSING,
            "\u7f3a\u5c11\uff1a" + missing.joinToString(", ") { it.tableName },
        )
    }
    val negative = tables.firstOrNull { it.rows < 0 }
    if (negative != null) {
        return BackupIncompatible(
            BackupIssue.ROW_COUNT_INVALID,
            "\u8868 ${negative.table.tableName} \u7684\u884c\u6570\u4e3a\u8d1f",
        )
    }
    // Up to 64 settings pass. The 65th makes the envelope incompatible.
    if (settings.size > 64) {
        return BackupIncompatible(
            BackupIssue.SETTING_LIMIT_EXCEEDED,
            "\u8bbe\u7f6e\u9879 ${settings.size} \u6761\uff0c\u8d85\u8fc7 64 \u6761\u4e0a\u9650",
        )
    }
    val sensitive = settings.keys.firstOrNull { SensitiveSettingKeys.isSensitiveKey(it) }
    if (sensitive != null) {
        return BackupIncompatible(
            BackupIssue.SENSITIVE_SETTING,
            "\u5907\u4efd\u5305\u542b\u7591\u4f3c\u51ed\u636e\u7684\u8bbe\u7f6e\u9879\uff1a" + sensitive,
        )
    }
    // The compatible result carries the sum of all table row counts. None of these counts is
    // negative, since negative counts were rejected above.
    return BackupCompatible(envelope, tables.sumOf { it.rows })
}

/**
 * A null composition throws `IllegalStateException`, and a non-null one is returned unchanged.
 */
fun requireCompositionImpl(composition: androidx.compose.runtime.r_2?): androidx.compose.runtime.r_2 =
    composition ?: error("Inconsistent composition")

/**
 * The cast succeeds only for an `sh.k_2` decoder. Any other decoder throws `IllegalStateException`
 * naming its runtime class.
 */
fun ph.b_2.asJsonDecoder(): sh.k_2 =
    this as? sh.k_2 ?: throw IllegalStateException(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}"
    )

fun og.w_2.asTypeProjection(): og.f0_2 = og.f0_2(this)

/** Returns why the batch may not run, or null when every call is a read-only call with a provider call id. */
fun validateReadOnlyBatch(batch: AgentModelTurn, catalog: ToolCatalog): String? {
    @Suppress("UNCHECKED_CAST")
    val calls = batch.calls as List<AgentToolCall>
    // Up to 4 calls are allowed. The checks run in order: count, then provider call ids, then side
    // effects, and the first problem found is returned.
    if (calls.size > 4) {
        return "The batch exceeds 4 calls."
    }
    // Null, empty and blank ids all fail, so each call must carry an id before the batch can run.
    if (calls.any { it.providerCallId.isNullOrBlank() }) {
        return "Every batch call needs a provider call id."
    }
    val writingCall = calls.firstOrNull { call ->
        val handler = catalog.findTask(call.name)
        handler != null && handler.descriptor().sideEffect != ToolAccess.READ_ONLY
    }
    if (writingCall != null) {
        return "Only read-only calls may be batched."
    }
    // An empty batch passes every check and also returns null.
    return null
}

/** Accepts only absolute https URLs without credentials or fragment whose host is not a local address. */
fun checkHttpsUrl(raw: String): UrlCheckResult {
    // The length limit is 2048 characters. Control characters are checked next, before parsing, so
    // they cannot reach `URI`.
    if (raw.isBlank() || raw.length > 2048) {
        return UrlRejected("The URL is blank or too long.")
    }
    for (c in raw) {
        if (c.isWhitespace() || c.code < 32) {
            return UrlRejected("The URL contains whitespace or control characters.")
        }
    }
    val uri = try {
        // `URI` also accepts relative references. Those have a null scheme and are rejected by the
        // scheme check that follows.
        URI(raw)
    } catch (e: Exception) {
        return UrlRejected("The URL is not a valid absolute URI.")
    }
    if (uri.scheme?.lowercase(Locale.ROOT) != "https") {
        return UrlRejected("Only absolute https URLs are supported.")
    }
    if (uri.rawUserInfo != null) {
        return UrlRejected("The URL must not embed credentials.")
    }
    if (uri.rawFragment != null) {
        return UrlRejected("The URL must not contain a fragment.")
    }
    // `URI.host` is null when the authority cannot be parsed as host and port, so such URLs are
    // rejected here. The host is lowercased so the origin is the same whatever case was used.
    val host = uri.host?.lowercase(Locale.ROOT)
    if (host == null || host.isBlank()) {
        return UrlRejected("The URL must name a host.")
    }
    // A `port` of -1 means no port was given.
    if (uri.port != -1) {
        val port = uri.port
        if (port < 1 || port >= 65536) {
            return UrlRejected("The URL port is out of range.")
        }
    }
    val origin = if (uri.port != -1 && uri.port != 443) {
        "https://$host:${uri.port}"
    } else {
        "https://$host"
    }
    if (isPrivateNetworkOrigin(origin)) {
        return UrlRejected("The URL host is a loopback, link-local or private address.")
    }
    // The accepted result keeps the parsed URI text and the normalized origin.
    return UrlAccepted(uri.toString(), origin)
}

/** Compares two strings by their unsigned UTF-8 bytes. */
fun compareUtf8Bytes(left: String, right: String): Int {
    val leftBytes = left.toByteArray(Charsets.UTF_8)
    val rightBytes = right.toByteArray(Charsets.UTF_8)
    val min = minOf(leftBytes.size, rightBytes.size)
    for (i in 0 until min) {
        // Each byte is masked with 0xff so it is compared as unsigned. For example, "é" encodes as
        // 0xC3 0xA9, and 195 > 122 ('z') puts it after "z", where a signed compare would put it
        // first.
        val result = (leftBytes[i].toInt() and 0xff).compareTo(rightBytes[i].toInt() and 0xff)
        if (result != 0) {
            return result
        }
    }
    // When one string is a byte prefix of the other, the shorter one sorts first. Equal strings
    // return 0.
    return leftBytes.size.compareTo(rightBytes.size)
}

fun dependsOnTypeConstructor(type: og.w_2, typeConstructor: og.l0_2, visited: Set<te.r0_2>?): Boolean {
    // The walk succeeds as soon as the type's own `E0()` equals the target. Otherwise it walks
    // each argument in `B0()`.
    if (type.E0() == typeConstructor) {
        return true
    }
    val typeParameters = (type.E0().h() as? te.i_2)?.r()
    return type.B0().withIndex().any { (index, argument) ->
        val typeParameter = typeParameters?.getOrNull(index)
        // Because `&&` binds tighter than `||`, an argument is skipped when its matching type
        // parameter is in `visited` or when `argument.c()` is true. A null `visited`, or arguments
        // without a matching parameter, fall back to the `c()` test alone.
        val skip = typeParameter != null && visited != null && typeParameter in visited || argument.c()
        !skip && dependsOnTypeConstructor(argument.b(), typeConstructor, visited)
    }
}

/** Builds a single-task workflow from an agent recipe: trigger, agent run and result output. */
fun recipeToWorkflow(recipe: AgentWorkflowRecipe): WorkflowDefinition {
    // The workflow id is "recipe-" plus the recipe id, and the recipe version is used as the
    // created-at value.
    val id = "recipe-${recipe.id}"
    val createdAt = recipe.version
    val title = recipe.title
    // Every recipe input becomes a string port and keeps its required flag. The single output port
    // "result" is required.
    val inputs = recipe.inputs.map { WorkflowPort(it.id, PortType.STRING, it.required) }
    val outputs = listOf(WorkflowPort("result", PortType.STRING, true))
    val nodes = listOf(
        WorkflowNode("trigger", NodeKind.TRIGGER, "", "{}", 12),
        WorkflowNode("run", NodeKind.AGENT_TASK, "", JSONObject().put("goal", recipe.goalTemplate).toString(), 4),
        WorkflowNode("done", NodeKind.OUTPUT, "", JSONObject().put("port", "result").toString(), 4),
    )
    // The edges chain trigger to run to done with no conditions. The output node names the
    // "result" port, which ties it to the declared output.
    val edges = listOf(WorkflowEdge("trigger", "run", null), WorkflowEdge("run", "done", null))
    val budget = WorkflowBudget(1800000L, 32, 64, 200000)
    return WorkflowDefinition(id, createdAt, title, inputs, outputs, nodes, edges, budget, FailurePolicy.FAIL_FAST, "manual", "")
}

fun createProjection(type: og.w_2, projectionKind: og.y0_2, typeParameter: te.r0_2?): og.f0_2 =
    og.f0_2(type, if (typeParameter?.N() == projectionKind) og.y0_2.INVARIANT else projectionKind)

fun describeBackupCheck(result: BackupCheck): String = when (result) {
    is BackupCompatible -> buildString {
        append("\u53ef\u6062\u590d\uff1a")
        val envelope = result.envelope
        // The text counts declared tables and total rows. The exporting app version is added only
        // when `appVersionName` is not blank.
        append(envelope.tables.size)
        append(" \u5f20\u8868 / ")
        append(result.totalRows)
        append(" \u884c")
        val exportedFrom = envelope.appVersionName
        if (!exportedFrom.isBlank()) {
            append("\uff1b\u5bfc\u51fa\u81ea ")
            append(exportedFrom)
        }
    }
    is BackupIncompatible -> "${result.rejection.label}\uff1a${result.reason}"
}

fun RuntimeManager.workerFailureStats(runner: EngineRunner, message: String): RuntimeStats {
    // For a runner that is not an isolated worker, only the status message changes and the model
    // stays in the stats.
    if (!runner.isIsolatedWorker()) {
        return (stats.value as RuntimeStats).copy(statusMessage = message)
    }
    // An isolated worker failure marks the session lost only when a handle exists. It then clears
    // the profile store and removes `modelPath` from the stats.
    sessionLost = engineHandle != null
    profileStore.reset()
    return (stats.value as RuntimeStats).copy(modelPath = null, statusMessage = message)
}

fun collectTypeParameters(type: og.w_2, baseType: og.a0_2, to: LinkedHashSet<te.r0_2>, visited: Set<te.r0_2>?) {
    val descriptor = type.E0().h()
    // When the descriptor is an `te.r0_2` from another constructor than `baseType`, it is added
    // and the walk stops there. When it is the same constructor, its upper bounds are walked
    // instead.
    if (descriptor is te.r0_2) {
        if (type.E0() != baseType.E0()) {
            to.add(descriptor)
            return
        }
        for (upperBound in descriptor.upperBounds) {
            collectTypeParameters(upperBound, baseType, to, visited)
        }
    } else {
        val typeParameters = (type.E0().h() as? te.i_2)?.r()
        var index = 0
        for (argument in type.B0()) {
            val typeParameter = typeParameters?.getOrNull(index)
            // An argument is walked only when all of these hold: its parameter is not in
            // `visited`, `c()` is false, its descriptor is not already in `to`, and its `E0()`
            // differs from `baseType`'s. The `to` check stops repeated walks.
            if ((typeParameter == null || visited == null || typeParameter !in visited) &&
                !argument.c() &&
                argument.b().E0().h() !in to &&
                argument.b().E0() != baseType.E0()
            ) {
                collectTypeParameters(argument.b(), baseType, to, visited)
            }
            // The index advances for every argument, including skipped ones, so it stays aligned
            // with `typeParameters`.
            index++
        }
    }
}

@Throws(IOException::class)
fun protocolFromName(name: String): uh.q_2 = when (name) {
    "http/1.0" -> uh.q_2.HTTP_1_0
    "http/1.1" -> uh.q_2.HTTP_1_1
    "h2_prior_knowledge" -> uh.q_2.H2_PRIOR_KNOWLEDGE
    "h2" -> uh.q_2.HTTP_2
    "spdy/3.1" -> uh.q_2.SPDY_3
    "quic" -> uh.q_2.QUIC
    else -> throw IOException("Unexpected protocol: $name")
}

fun og.w_2.builtIns(): qe.i_2 = E0().g()

/** Drops the first dash of an algorithm name, except for SHA3 names. */
fun normalizeDigestName(name: String): String {
    var result = name
    var dash = result.indexOf('-')
    // Only the first dash is removed, and only when it is not at position 0. For example,
    // "SHA-256" becomes "SHA256", "A-B-C" becomes "AB-C", and "SHA3-256" or "-X" stay unchanged.
    if (dash > 0 && !result.startsWith("SHA3")) {
        val head = result.substring(0, dash)
        dash++
        result = head + result.substring(dash)
    }
    return result
}

fun pssSpec(digestId: Int, digestName: String): PSSParameterSpec {
    // The salt length comes from `nl.i_2.d(digestId)`. The same digest name is used for the
    // message hash and for MGF1, and trailer field 1 is the value `PSSParameterSpec` defines as
    // the standard trailer.
    val saltLength = nl.i_2.d(digestId)
    val mgfSpec = MGF1ParameterSpec(digestName)
    return PSSParameterSpec(digestName, "MGF1", mgfSpec, saltLength, 1)
}

/** Prefers the first upper bound that is a class other than an interface or annotation class. */
fun te.r0_2.representativeUpperBound(): og.w_2 {
    // `assert` runs only when JVM assertions are enabled. An empty bound list otherwise makes
    // `first()` throw `NoSuchElementException`.
    assert(upperBounds.isNotEmpty())
    // When no bound is a class other than an interface or annotation class, the first bound is
    // returned.
    return upperBounds.firstOrNull { bound ->
        val classDescriptor = bound.E0().h() as? te.e_2
        classDescriptor != null &&
            classDescriptor.b() != te.f_2.INTERFACE &&
            classDescriptor.b() != te.f_2.ANNOTATION_CLASS
    } ?: upperBounds.first()
}

fun hasRecursiveUpperBound(typeParameter: te.r0_2, selfConstructor: og.l0_2?, visited: Set<te.r0_2>?): Boolean =
    typeParameter.upperBounds.any { upperBound ->
        dependsOnTypeConstructor(upperBound, typeParameter.o<og.a0_2>().E0(), visited) &&
            (selfConstructor == null || upperBound.E0() == selfConstructor)
    }

@Throws(JSONException::class)
fun touchSamplesToJson(samples: List<TouchSample>): JSONArray {
    val array = JSONArray()
    // One object is written per sample, in list order. An empty list gives an empty array.
    for (sample in samples) {
        array.put(
            JSONObject().put("finger", sample.finger).put("x", sample.x).put("y", sample.y).put("fx", sample.fx)
                .put("fy", sample.fy).put("elapsedMs", sample.elapsedMs)
        )
    }
    return array
}

fun isIdentifierChar(c: Char): Boolean =
    c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '_'

fun isCjkIdeograph(codePoint: Int): Boolean =
    codePoint == 12295 || codePoint in 13312 until 19904 || codePoint in 19968 until 40960 ||
        codePoint in 131072 until 173792 || codePoint in 173824 until 177984 ||
        codePoint in 177984 until 178208 || codePoint in 178208 until 183984 ||
        codePoint in 183984 until 191472 || codePoint in 191472 until 192094 ||
        codePoint in 196608 until 201547 || codePoint in 201552 until 205744

fun isSafeNameChar(c: Char): Boolean =
    c.isLetterOrDigit() || c == '.' || c == '_' || c == '-' || c == ' '

fun isPlainTextCodePoint(codePoint: Int): Boolean =
    codePoint == 32 || codePoint == 10 || codePoint == 13 || codePoint in 65 until 91 ||
        codePoint in 97 until 123 || codePoint in 48 until 58 ||
        codePoint <= 65535 && "_,.;:!?\"'+-*/\\()[]{}<>|=@#%&".contains(codePoint.toChar())

suspend fun RuntimeManager.readStatusOnDispatcher(): String =
    withContext(dispatcher) { statsJson() }

/** Picks the download files for a recommended model according to its bundle or chat engine. */
fun resolveModelFiles(
    port: ModelDownloadPort,
    model: RecommendedModel,
    preferredAssets: List<String>,
): List<DownloadFile> {
    val hub = model.provider
    val revision = model.revision
    val repo = model.repoId
    // The download check runs before any bundle is chosen. Bundles take priority over the chat
    // engine in this order: MNN bundle, vision bundle, then image engine bundle.
    requireDownloadable(model)
    if (model.mnnModelBundle != null) {
        return resolveMnnBundleFiles(port, model)
    }
    if (model.visionModelBundle != null) {
        return resolveMultimodalBundleFiles(port, model)
    }
    if (model.imageEngineBundle != null) {
        return resolveImageEngineFiles(port, model, preferredAssets)
    }
    val engine = model.chatRuntime
    if (engine == Runtime.JALVIMEX_QAIRT) {
        return listOf(resolveQairtFile(port, model, preferredAssets))
    }
    if (engine == Runtime.LITERT_LM) {
        @Suppress("UNCHECKED_CAST")
        val files = port.listModels(repo, revision, hub, setOf("litertlm")) as List<DownloadFile>
        // `false` sorts before `true`, so the file whose name equals `recommendedFileName`,
        // ignoring case, comes first and the others keep their listed order.
        return files.sortedWith(
            compareBy<DownloadFile> { !it.fileName.equals(model.recommendedFileName, ignoreCase = true) }
        )
    }
    @Suppress("UNCHECKED_CAST")
    val files = port.client.listRepoModels(repo, revision, hub, setOf("gguf")) as List<DownloadFile>
    // The recommended file name comes first, then files whose name contains the model id, then the
    // rest by path. For example, with id "m1", "x/m1-q4.gguf" sorts before "a/other.gguf".
    return files.sortedWith(
        compareBy<DownloadFile> { !it.fileName.equals(model.recommendedFileName, ignoreCase = true) }
            .thenBy { !it.fileName.contains(model.id, ignoreCase = true) }
            .thenBy { it.path }
    )
}

/**
 * Starts the session on `dispatcher`. Failures come back inside the `Result` from `startSession`
 * rather than being handled here.
 */
suspend fun RuntimeManager.loadModelOnWorker(
    modelPath: String,
    runtime: BackendKind,
    params: LoadParams,
    launchConfig: String,
    trigger: LoadTrigger,
    identity: ModelRuntimeIdentity,
    profile: ExecutionProfile,
): Result<LoadedModelSession> =
    withContext(dispatcher) { startSession(modelPath, runtime, profile, identity, params, launchConfig, trigger) }
