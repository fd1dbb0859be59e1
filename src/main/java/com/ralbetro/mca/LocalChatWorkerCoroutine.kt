/*
 * Runs one of several unrelated jobs chosen by caseIndex, each reading its inputs back out of the
 * seven untyped fields by cast when b runs. Case 0 loads a model into the service's runner under
 * the service lock and records stats and state. Cases 1 and 2 commit textual inversion artifacts
 * and check that they were not changed. Cases 3 to 7 act on Compose state for image editing, model
 * deletion and recovery. Any other caseIndex runs one streaming LiteRT-LM turn, waits for it while
 * watching for cancellation, then settles the engine's conversation state and closes the chunk
 * queue.
 */
package com.ralbetro.mca

import actions.ImageGenerationTask
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.ai.edge.litertlm.Conversation
import app.console.Actionable
import app.console.ConsoleOutcome
import flows.WorkerFlowCoroutine
import app.inference.BackendKind
import app.inference.BindingState
import app.inference.toContents
import app.inference.ChunkQueue
import inference.EngineConversationTask
import app.inference.LiteRtGenerationConfiguration
import app.inference.LiteRtLmEngine
import app.inference.LiteRtMessageSpec
import app.inference.LiteRtSession
import app.inference.closeConversation
import app.inference.errorMessage
import app.inference.toRequestJson
import app.inference.Text
import maintenance.MaintenanceRunner as RecoveryFlowLambda
import maintenance.runMaintenanceTask
import org.json.JSONObject
import app.chat4.DeferredAction as LocalChatWorkerLambda
import app.chat4.RecoveryPlanner
import app.model.ModelRepository as StreamingMessageCallback
import app.chat3.GenerationMode
import app.chat3.ImageAssetUiItem
import app.chat3.ImageMaskEditingState
import app.chat3.ImageMaskMode
import app.chat3.ImageMaskStroke
import app.chat3.ImageSource
import app.chat3.NormalizedImagePoint
import app.chat3.ErrorMessages
import dsh.pnpm.PnpmRunner
import verification.AssetPathTable
import verification.VerificationBatch
import app.inference.LiteRtLoadConfig as ModelLoadOptions
import com.ralbetro.mca.InversionArtifact as PromptEntry
import com.ralbetro.mca.TextualInversionAssetDescriptor as AssetRef
import com.ralbetro.mca.TextualInversionExecutionAssetBinding as ExecutionAssets
import com.ralbetro.mca.TextualInversionStore as NativeRunnerHolder
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The primary constructor takes state, ref1, ref6, ref2, ref3, ref4, ref5 in that order, so its
 * third argument lands in ref6. Each case casts these back only when b runs, so a value of the
 * wrong type fails there with ClassCastException, not at construction.
 */
class LocalChatWorkerCoroutine(
    val state: Any?,
    val ref1: Any?,
    val ref6: Any?,
    val ref2: Any?,
    val ref3: Any?,
    val ref4: Any?,
    val ref5: Any?,
    val caseIndex: Int,
) : de.a_2<Any?> {

    // The load options are accepted but not kept.
    constructor(
        service: LocalChatWorkerService,
        epochRef: ee.x_2,
        runner: LiteRtSession,
        loadOptions: ModelLoadOptions,
        backend: BackendKind,
        taskArgument: String,
        modelKey: String,
        statsRef: ee.x_2,
    ) : this(service, epochRef, statsRef, runner, backend, taskArgument, modelKey, 0)

    /** Runs this case's work (b) under the name TextualInversionLease.releaseLease calls. */
    fun execute(): Any? = b()

    /**
     * Case 0 returns the load status Int and case 1 returns a CommitResult. Every other case
     * returns Unit. A caseIndex above 7, or a negative one, falls to the generation case.
     */
    override fun b(): Any? {
        return when (caseIndex) {
            0 -> {
                val service = state as LocalChatWorkerService
                val epochRef = ref1 as ee.x_2
                val runner = ref2 as LiteRtSession
                val backend = ref3 as BackendKind
                val taskArgument = ref4 as String
                val modelKey = ref5 as String
                val statsRef = ref6 as ee.x_2
                // Holding service.lock for the whole load keeps activeRunner, activeRuntime and
                // nativeLibDir consistent for other code that synchronizes on the same lock. The
                // block's value, loadResult, is what b returns.
                synchronized(service.lock) {
                    // load_start
                    service.retainedLoadFailureStatsJson = null
                    // The old runner is captured before the fields are cleared so it can still be
                    // unloaded below. The published state then reports nothing loaded while the
                    // swap is in progress.
                    val previousRunner = service.activeRunner
                    service.activeRuntime = null
                    service.activeRunner = null
                    EventDispatcher.publishState(
                        service,
                        "{\"loaded\":false,\"runnerReady\":true}",
                    )
                    // Copies the epoch current at load start into epochRef's field a for the
                    // caller.
                    epochRef.a = service.runtimeStateEpoch
                    // The identity check keeps a runner that is being reused from being unloaded
                    // just before it loads again. runCatching swallows unload failures, so the new
                    // load still goes ahead.
                    if (previousRunner != null && previousRunner !== runner) {
                        runCatching {
                            previousRunner.unloadModel()
                        }
                    }
                    // Staging happens only for the LiteRT-LM backend, and only when
                    // SettingsSerializer approves it for this task argument.
                    if (backend == BackendKind.LITERT_LM &&
                        SettingsSerializer.shouldStageQualcommRuntime(service, taskArgument)
                    ) {
                        // The !! throws NullPointerException if nativeLibraryDir is null. A blank
                        // directory leaves nativeLibDir as it was.
                        val nativeRuntimeDir = service.applicationContext
                            .applicationInfo
                            .nativeLibraryDir!!
                        if (nativeRuntimeDir.isNotBlank()) {
                            service.nativeLibDir = nativeRuntimeDir
                        }
                        val runtimeVariant = QualcommRuntimeStager.stage(
                            service.applicationContext,
                            null,
                            null,
                        )
                        // A staged variant replaces the platform directory. When staging returns
                        // null, nativeLibDir keeps the platform directory, or its earlier value,
                        // and a warning is logged instead.
                        if (runtimeVariant != null) {
                            service.nativeLibDir = runtimeVariant.directory.absolutePath
                            Log.i(
                                "McaLocalChatWorker",
                                "Using staged LiteRT Qualcomm runtime variant=" +
                                    "${runtimeVariant.variant} fingerprint=" +
                                    "${ah.q_2.j1(12, runtimeVariant.fingerprint)} reused=" +
                                    "${runtimeVariant.reused}",
                            )
                            runner.setConfig(service.nativeLibDir)
                        } else {
                            Log.w(
                                "McaLocalChatWorker",
                                "LiteRT Qualcomm runtime staging unavailable; " +
                                    "continuing with generic native library directory",
                            )
                        }
                    }
                    // This applies the directory on the non-staged paths too. A blank nativeLibDir
                    // leaves the runner's configuration untouched.
                    if (service.nativeLibDir.isNotBlank()) {
                        runner.setConfig(service.nativeLibDir)
                    }
                    // The runner is marked active before runPrompt, so it is already the active
                    // runner while the model loads. The failure branch clears these fields again.
                    service.activeRuntime = backend
                    service.activeRunner = runner
                    val loadResult = runner.runPrompt(modelKey, taskArgument)
                    // Any nonzero result is treated as a failure. Only 0 counts as success.
                    if (loadResult != 0) {
                        // load_failure
                        val nativeStatsJson = runCatching {
                            NativeInvoker.invokeNative(service, RuntimeStatsSupplier(runner, 0)) as String
                        }.getOrNull()
                        // The failure JSON combines the backend, the status code, the stats (which
                        // may be null) and modelKey. It is then published as the service state.
                        val rawFailureJson = RuntimeHealthEvaluator.buildLoadFailureJson(
                            backend,
                            loadResult,
                            nativeStatsJson,
                            modelKey,
                        )
                        runCatching {
                            runner.unloadModel()
                        }
                        service.activeRuntime = null
                        service.activeRunner = null
                        EventDispatcher.publishState(service, rawFailureJson)
                        // The last stats from an earlier successful load are kept aside after a
                        // failure. This is null if no load has succeeded yet.
                        service.retainedLoadFailureStatsJson = service.lastStableRuntimeStatsJson
                    } else {
                        // load_success
                        val runtimeStatsJson = runCatching {
                            NativeInvoker.invokeNative(service, RuntimeStatsSupplier(runner, 1)) as String
                        }.getOrNull()
                        if (runtimeStatsJson != null) {
                            // Only stats from a successful load replace
                            // lastStableRuntimeStatsJson, and they are tagged with the current
                            // runtimeStateEpoch.
                            service.lastStableRuntimeStatsJson = ChatProfileResolver.withLoadGeneration(
                                service.runtimeStateEpoch,
                                runtimeStatsJson,
                            )
                        }
                        // statsRef receives the parsed object. It is null when stats are missing
                        // or are not valid JSON.
                        statsRef.a = if (runtimeStatsJson != null) {
                            runCatching { JSONObject(runtimeStatsJson) }.getOrNull()
                        } else {
                            null
                        }
                    }
                    loadResult
                }
            }
            1 -> {
                // Passes the new and previous committed files, the cleanup logger's failure
                // method, and a PromptArtifactCommit built from the verification inputs to
                // CommittedFileSwapper.commit. The result is cast to CommitResult.
                val committedPath = state as File
                val previousCommittedPath = ref1 as File
                val cleanupErrorLogger =
                    ref6 as CommittedArtifactManager
                val committedPaths = ref2 as List<PromptEntry>
                val encodedEmbeddingVerifications =
                    ref3 as VerificationBatch
                val promptAssetVerifications =
                    ref4 as VerificationBatch
                val promptAssetPaths =
                    ref5 as AssetPathTable
                CommittedFileSwapper.commit(
                    committedPath,
                    previousCommittedPath,
                    cleanupErrorLogger::logCommittedCleanupFailure,
                    PromptArtifactCommit(
                        committedPaths,
                        encodedEmbeddingVerifications,
                        cleanupErrorLogger,
                        promptAssetVerifications,
                        promptAssetPaths,
                        previousCommittedPath,
                    ),
                ) as CommitResult
            }
            2 -> {
                val embeddingArtifacts = state as List<PromptEntry>
                val promptExecutionAssets = ref1 as ExecutionAssets?
                val acceptedEmbeddingPaths = ref6 as NativeRunnerHolder
                val embeddingPaths = ref2 as List<RandomAccessFile>
                val encodedVerifications = ref3 as List<ArtifactFileVerification>
                val promptAssetPaths = ref4 as List<RandomAccessFile>
                val promptAssetVerifications =
                    ref5 as List<AssetRef>
                // Each artifact is hashed twice: once through the pinned file at the same index
                // and once read again. The lists are matched by index, so a shorter embeddingPaths
                // or encodedVerifications list throws IndexOutOfBoundsException.
                embeddingArtifacts.forEachIndexed { index, artifact ->
                    val pinnedEncoded = ArtifactHasher.hashPinnedArtifact(
                        acceptedEmbeddingPaths,
                        artifact,
                        embeddingPaths[index],
                        ArtifactHashCallback(4),
                    )
                    val rehashedEncoded = ArtifactHasher.hashArtifact(
                        acceptedEmbeddingPaths,
                        artifact,
                        ArtifactHashCallback(4),
                        true,
                    )
                    // Both hashes must match the recorded verification. If the file changed after
                    // it was pinned, require throws IllegalArgumentException naming the artifact.
                    require(
                        pinnedEncoded.matches(encodedVerifications[index]) &&
                            rehashedEncoded.matches(encodedVerifications[index]),
                    ) {
                        "Textual inversion artifact ${artifact.name} changed during native execution."
                    }
                }
                // A null binding or null assets list means no asset checks are made. Any element
                // that is not an AssetRef fails its cast.
                promptExecutionAssets?.assets.orEmpty().forEachIndexed { index, asset ->
                    asset as AssetRef
                    val pinnedAsset = ArtifactHasher.hashPinnedAsset(
                        acceptedEmbeddingPaths,
                        asset,
                        promptAssetPaths[index],
                        ArtifactHashCallback(4),
                    )
                    val rehashedAsset = ArtifactHasher.hashAsset(
                        acceptedEmbeddingPaths,
                        asset,
                        ArtifactHashCallback(4),
                    )
                    // The same two-hash rule applies to each asset, checked against
                    // promptAssetVerifications at the same index.
                    require(
                        pinnedAsset.matches(promptAssetVerifications[index]) &&
                            rehashedAsset.matches(promptAssetVerifications[index]),
                    ) {
                        "Prompt execution asset ${asset.label} changed during native execution."
                    }
                }
                Unit
            }
            3 -> {
                val coroutineScope = state as dh.a0_2
                val isGenerating = ref1 as MutableState<Boolean>
                val generationError = ref6 as MutableState<String?>
                val select = ref2 as de.k_2<Any?, Any?>
                val sourceBitmap = ref3 as Bitmap
                val sketchColor = ref4 as ImageSource
                val navigateToStudio = ref5 as MutableState<Boolean>
                // The generating flag is set and any old error is cleared before the
                // ImageGenerationTask is handed on. The task receives both states, so it can
                // update them itself.
                isGenerating.value = true
                generationError.value = null
                dh.c0_2.l(
                    coroutineScope,
                    null,
                    null,
                    ImageGenerationTask(
                        select,
                        sourceBitmap,
                        sketchColor,
                        navigateToStudio,
                        generationError,
                        isGenerating,
                        null,
                    ),
                    3,
                )
                Unit
            }
            4 -> {
                val maskDraftState = state as MutableState<ImageMaskEditingState>
                val normalizedPoint = ref1 as State<*>
                val brushMode = ref6 as State<*>
                val brushSize = ref2 as State<*>
                val maskEditorError =
                    ref3 as MutableState<androidx.compose.ui.geometry.Offset?>
                val canvasSize = ref4 as MutableState<androidx.compose.ui.unit.IntSize>
                val maskError = ref5 as MutableState<String?>
                // Builds a stroke of one point from the current brush point, mode and size,
                // appends it, and commits the new editing state. Success clears maskError. Any
                // Exception, including a failed cast of the State values, sets maskError to a
                // fixed message instead.
                try {
                    val editingState = maskDraftState.value
                    val brushPoint = normalizedPoint.value as NormalizedImagePoint
                    val mode = brushMode.value as ImageMaskMode
                    // Any Number is accepted as the size; for example, an Int 12 becomes 12.0.
                    val sizePercent = (brushSize.value as Number).toDouble()
                    ErrorMessages.commitMaskState(
                        maskDraftState,
                        maskEditorError,
                        canvasSize,
                        editingState.addStroke(
                            ImageMaskStroke(
                                mode,
                                sizePercent,
                                listOf(brushPoint),
                            ),
                        ),
                    )
                    maskError.value = null
                } catch (_: Exception) {
                    maskError.value =
                        "蒙版笔画过多，请关闭后撤销或清空。"
                }
                Unit
            }
            5 -> {
                val useGeneratedImage = state as de.o_2<Any?, Any?, Any?, Any?>
                val generatedImage = ref1 as ImageAssetUiItem
                val switchMode = ref6 as de.k_2<Any?, Any?>
                val setInpaintSource = ref2 as de.k_2<Any?, Any?>
                val setEditPrompt = ref3 as de.k_2<Any?, Any?>
                val clearResult = ref4 as de.a_2<Any?>
                val scrollToTop = ref5 as de.a_2<Any?>
                // The order is: load the image's URI and size, switch to IMG2IMG, turn the inpaint
                // source off, copy a non-blank prompt, then clear the result and scroll up. A
                // blank prompt leaves the current edit prompt as it is.
                useGeneratedImage.f(
                    generatedImage.uriString,
                    generatedImage.width,
                    generatedImage.height,
                )
                switchMode.c(GenerationMode.IMG2IMG)
                setInpaintSource.c(false)
                generatedImage.prompt.takeUnless { it.isBlank() }?.let { setEditPrompt.c(it) }
                clearResult.b()
                scrollToTop.b()
                Unit
            }
            6 -> {
                val deleteModelBundle = state as PnpmRunner
                val isDeleting = ref1 as MutableState<Boolean>
                val deletionError = ref6 as MutableState<Boolean>
                // runMaintenanceTask receives the same isDeleting and deletionError states
                // directly and also through the WorkerFlowCoroutine built with them.
                runMaintenanceTask(
                    ref2 as dh.a0_2,
                    ref3 as MutableState<String?>,
                    ref4 as MutableState<String?>,
                    ref5 as de.a_2<Any?>,
                    isDeleting,
                    deletionError,
                    WorkerFlowCoroutine(deleteModelBundle, isDeleting, deletionError, null, 28),
                )
                Unit
            }
            7 -> {
                val outcome = state as ConsoleOutcome
                val settingsScope =
                    ref1 as dh.a0_2
                val showPermissionOverlay = ref6 as MutableState<Boolean>
                val launchSettings = ref2 as MutableState<Boolean>
                val onStatusChanged = ref3 as RecoveryPlanner
                val onNotify = ref4 as MutableState<Boolean>
                val recoveryState = ref5 as MutableState<Boolean>
                // The cast throws ClassCastException if outcome is not Actionable. When
                // confirmation is needed, only the overlay is shown. Otherwise launchSettings is
                // set and a RecoveryFlowLambda holding the states is passed on.
                if ((outcome as Actionable).needsConfirmation) {
                    showPermissionOverlay.value = true
                } else {
                    launchSettings.value = true
                    dh.c0_2.l(
                        settingsScope,
                        null,
                        null,
                        RecoveryFlowLambda(
                            onStatusChanged,
                            onNotify as androidx.compose.runtime.e1_2,
                            launchSettings as androidx.compose.runtime.e1_2,
                            recoveryState as androidx.compose.runtime.e1_2,
                            null,
                            0,
                        ),
                        3,
                    )
                }
                Unit
            }
            else -> {
                // Runs one generation turn and blocks the calling thread until the latch reaches
                // zero.
                val engine = state as LiteRtLmEngine
                val message = ref1 as LiteRtMessageSpec
                val conversation = ref6 as Conversation
                val priorHistory = ref2 as List<LiteRtMessageSpec>
                val bindingQueue = ref3 as ChunkQueue
                val bindingId = ref4 as String
                val config = ref5 as LiteRtGenerationConfiguration
                // Every failure goes into generationFailure: a cancel before start, a throw from
                // sending, and an error the callback stored in terminalError. Because of this, the
                // cleanup below always runs.
                var generationFailure: Throwable? = null
                val modelText = StringBuilder()
                val terminalError = ee.x_2(0)
                try {
                    if (engine.cancelRequested.get()) {
                        throw IllegalStateException("LiteRT-LM generation was cancelled before execution.")
                    }
                    // The latch starts at 1. The wait loop below ends only when it reaches zero,
                    // and the callback is the only other holder of it here.
                    val completion = CountDownLatch(1)
                    val callback = StreamingMessageCallback(engine, modelText, bindingQueue, completion, terminalError)
                    // The request parameters are serialized into engine.parameterApplication
                    // before the message is sent.
                    engine.parameterApplication = toRequestJson(
                        bindingId,
                        engine.loadConfig.backend,
                        config,
                    ).toString()
                    val contents = message.toContents()
                    conversation.sendMessageAsync(
                        contents,
                        callback,
                        emptyMap<String, Any?>(),
                        config.repetitionPenalty,
                        null,
                        null,
                        config.maxOutputTokens,
                        config.thinking,
                        null,
                    )
                    // Poll so a cancellation request can stop the native generation.
                    while (!completion.await(250L, TimeUnit.MILLISECONDS)) {
                        if (engine.cancelRequested.get()) {
                            engine.requestStop()
                        }
                    }
                    (terminalError.a as Throwable?)?.let { callbackError ->
                        throw callbackError
                    }
                } catch (failure: Throwable) {
                    generationFailure = failure
                }
                var invalidatedGpuCacheDir: File? = null
                // A failure while a cancel is requested is not reported as an error, so this block
                // is skipped.
                if (generationFailure != null && !engine.cancelRequested.get()) {
                    val compiledModelCacheDir = engine.loadConfig.cacheDir
                    // The GPU cache is marked invalid only when the backend is "gpu" (case
                    // ignored), a cacheDir is configured and the error is judged recoverable. In
                    // that case the conversation state is reset and the directory is remembered
                    // for the post below.
                    if (
                        engine.loadConfig.backend.equals("gpu", ignoreCase = true) &&
                        compiledModelCacheDir != null &&
                        LiteRtLmEngine.isRecoverableGpuCacheError(generationFailure)
                    ) {
                        invalidatedGpuCacheDir = File(compiledModelCacheDir)
                        engine.lastMessages = emptyList<Any?>()
                        engine.conversationOwnerId = null
                        engine.samplerParams = null
                        engine.samplerApplied = false
                        engine.lastStatusMessage =
                            "LiteRT-LM GPU compiled model cache was invalidated; " +
                                "reload required: ${engine.errorMessage(generationFailure)}"
                        JSONObject()
                            .put("backend", engine.loadConfig.backend)
                            .put("cacheDir", engine.loadConfig.cacheDir)
                            .put("error", engine.errorMessage(generationFailure))
                    } else {
                        engine.lastStatusMessage = engine.errorMessage(generationFailure)
                    }
                    engine.runtimeMetrics.flush()
                    // On failure the error is published and the queue closed at once. The final
                    // lines write both again.
                    bindingQueue.error = engine.lastStatusMessage
                    bindingQueue.closed = true
                }
                engine.runtimeMetrics.flush()
                val cancelled = engine.cancelRequested.get()
                // Example: a whitespace-only reply with no failure is not coherent, so the
                // conversation is reset and closed below.
                val coherentTurn = generationFailure == null &&
                    !cancelled &&
                    modelText.isNotBlank()
                if (coherentTurn) {
                    // Only a successful turn that carried image parts marks vision as verified and
                    // the binding as READY.
                    if (message.hasImageParts()) {
                        engine.visionVerified = true
                        engine.bindingState = BindingState.READY
                    }
                    engine.taskQueue.post(
                        EngineConversationTask(engine, conversation, 1),
                    )
                    // History is extended only if this conversation is still the engine's current
                    // one and no cancel has arrived. The user message and the model reply are
                    // appended to priorHistory.
                    if (engine.conversation === conversation && !engine.cancelRequested.get()) {
                        engine.lastMessages = priorHistory + message +
                            LiteRtMessageSpec("model", listOf(Text(modelText.toString())))
                        engine.samplerApplied = true
                    }
                }
                // cancelRequested is read again here, so a cancel that arrives after the coherence
                // check still resets and closes the conversation.
                if (!coherentTurn || engine.cancelRequested.get()) {
                    engine.lastMessages = emptyList<Any?>()
                    engine.conversationOwnerId = null
                    engine.samplerParams = null
                    engine.samplerApplied = false
                    val conversationClosed = engine.closeConversation(conversation)
                    // The cache directory is posted in a LocalChatWorkerLambda with 5 only when a
                    // GPU cache was invalidated and closeConversation returned true.
                    if (invalidatedGpuCacheDir != null && conversationClosed) {
                        engine.taskQueue.post(
                            LocalChatWorkerLambda(
                                5,
                                engine,
                                invalidatedGpuCacheDir,
                            ),
                        )
                    }
                }
                // These are the last writes: generating is cleared, an error is set only for a
                // failure that was not cancelled, and the queue is closed on every path.
                engine.generating = false
                bindingQueue.error = if (generationFailure != null && !engine.cancelRequested.get()) {
                    engine.lastStatusMessage
                } else {
                    null
                }
                bindingQueue.closed = true
                Unit
            }
        }
    }
}
