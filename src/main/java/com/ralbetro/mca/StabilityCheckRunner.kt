/*
 * Runs a stability self-check on the model the snapshot reports as loaded. It refuses with a
 * status message while generation is in progress or when no listed model matches the loaded id.
 * Otherwise it unloads the engine, checks compatibility, reconfigures the runtime, reloads twice
 * with timing, and runs stream, truncation and probe checks. It then dispatches a one-line summary
 * with models, runtime info, backends and exported diagnostics. Any failure other than
 * cancellation is dispatched as a failure action instead.
 */
package com.ralbetro.mca

import app.inference.GenerationParams
import app.inference.LoadParams
import app.inference.RuntimeManager
import app.models.BackendType
import app.models.ModelConfig
import app.models.ModelIndex
import app.npu.qnn.QnnRuntimeProbe
import app.agent2.ArtifactSqlFunction
import app.agent2.ResumableTask
import app.importer.DispatchLambda2
import org.json.JSONObject
import com.ralbetro.mca.StateUpdateFunction

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed wherever a coroutine
 * block is expected.
 */
internal class StabilityCheckRunner(
    private val host: ReducerStore,
    private val logger: StateUpdateFunction,
    private val memoryGuard: ServiceValueSupplier,
    private val engine: RuntimeManager,
    private val modelRepository: ModelIndex,
    private val modelConfig: ChatModelServices,
    private val timeSource: QnnRuntimeProbe,
    private val stepLoader: LockedExecutionCoroutine,
    private val checkRunner: ScopedWorkCoroutine,
    private val benchmarkRunner: ResumableTask,
    private val probeRunner: ScopedWorkCoroutine,
    private val statusReporter: CloudApiStore,
    private val resultSink: Notifier,
    private val textProvider: DiagnosticsExporter,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The shape ViewModelActionDispatcher case 25 launches it in: the completion is unused. */
    constructor(
        host: ReducerStore, logger: StateUpdateFunction, memoryGuard: ServiceValueSupplier, engine: RuntimeManager,
        modelRepository: ModelIndex, modelConfig: ChatModelServices, timeSource: QnnRuntimeProbe,
        stepLoader: LockedExecutionCoroutine, checkRunner: ScopedWorkCoroutine, benchmarkRunner: ResumableTask,
        probeRunner: ScopedWorkCoroutine, statusReporter: CloudApiStore, resultSink: Notifier,
        textProvider: DiagnosticsExporter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        host, logger, memoryGuard, engine, modelRepository, modelConfig, timeSource, stepLoader, checkRunner,
        benchmarkRunner, probeRunner, statusReporter, resultSink, textProvider,
    )

    /**
     * The scope is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Both early returns only set a status message and dispatch nothing; progress is shown only
     * once both guards pass.
     */
    suspend fun run() {
        val snapshot = host.delegate.getSnapshot()
        if (snapshot.isGenerating) {
            host.setStatusMessage("请先停止当前生成，再运行稳定性自检")
            return
        }
        // The target is the first listed model whose id equals loadedModelId; if none matches, the
        // check stops here.
        val target = (snapshot.models as List<ModelConfig>).firstOrNull { it.id == snapshot.loadedModelId }
        if (target == null) {
            host.setStatusMessage("请先加载一个本地推理模型，再运行稳定性自检")
            return
        }
        logger.showProgress("正在运行稳定性自检...")
        // Any exception from runChecks except cancellation, including a failed compatibility check,
        // becomes a dispatched failure. A null message falls back to a generic text.
        runCatching { runChecks(target, snapshot.generationParams) }.onFailure { throwable ->
            if (throwable is kotlinx.coroutines.CancellationException) throw throwable
            // The failure action carries code 3, the runtime info read at failure time, the
            // prefixed message and the exported diagnostics.
            host.dispatch(
                ArtifactSqlFunction(
                    3,
                    engine.runtimeInfoJson(),
                    "稳定性自检失败：" + (throwable.message ?: "未知错误"),
                    textProvider.export(),
                ),
            )
        }
    }

    private suspend fun runChecks(target: ModelConfig, params: GenerationParams) {
        // Memory reset and unload happen before the compatibility check, so a failed check still
        // leaves the model unloaded.
        memoryGuard.reset()
        engine.unloadModel()
        val compatibility = modelRepository.checkCompatibility(target.id)
        // This snapshot is taken before the compatibility result is acted on, so it is read even
        // when the check then throws.
        val loadSnapshot = ChatRuntimeHelpers.loadSnapshot(modelConfig)
        if (!compatibility.isCompatible) {
            throw IllegalStateException("加载前检查失败：" + compatibility.message())
        }
        // The entry from the fresh snapshot is preferred, with the original target as the fallback
        // when its id is absent.
        val loadedTarget = loadSnapshot.models.firstOrNull { it.id == target.id } ?: target
        ModelRuntimeSetup.configure(loadedTarget, timeSource.detect())
        val backendKind = BackendKindMapper.fromBackendType(loadedTarget.backend)
        // The sidecar path is resolved only for LLAMA_CPP models; every other backend passes null.
        val loadParams = LoadParams(
            params.contextSize,
            params.threadCount,
            172,
            if (loadedTarget.backend == BackendType.LLAMA_CPP) ImageSupport.resolveSidecarPath(
                loadedTarget.path,
                loadedTarget.mmprojFile,
            ) else null,
            params.cacheType,
        )

        // Two consecutive reloads; each call reports its duration in milliseconds.
        val reloadDuration = stepLoader.loadMeasured(loadedTarget, backendKind, loadParams)
        // Both reloads use identical arguments, so the two durations can be compared directly.
        val secondReloadDuration = stepLoader.loadMeasured(loadedTarget, backendKind, loadParams)
        val streamResult = checkRunner(params)
        val truncationResult = benchmarkRunner.run()
        probeRunner(params)
        val runtimePayload = engine.runtimeInfoJson()
        // optInt falls back to the configured contextSize when nCtx is missing or not numeric; a
        // payload that is not valid JSON throws and is reported by run as a failure.
        val contextTokens = JSONObject(runtimePayload).optInt("nCtx", params.contextSize)
        val streamLabel = "通过"

        // With reloads of 850 and 620, 42 characters, no failures and nCtx 4096, the text is
        // "Reload 850ms / 620ms · Stream 42 字 · API 防截断 通过 · HTTP 实流 通过 · n_ctx 4096".
        val source = buildString {
            append("Reload ")
            append(reloadDuration)
            append("ms / ")
            append(secondReloadDuration)
            append("ms")
            append(" · Stream ")
            append(streamResult.charCount)
            append(" 字")
            append(" · API 防截断 ")
            // Any non-zero failureCount selects the second label.
            append(if (truncationResult.failureCount == 0) "通过" else "需排查")
            append(" · HTTP 实流 ")
            append(streamLabel)
            append(" · n_ctx ")
            append(contextTokens)
        }

        // These updates run only after every check has returned without throwing.
        modelRepository.markLoaded(loadedTarget.id)
        statusReporter.setMode(ImageRequest.LOCAL)
        resultSink.notifyChanged()
        // The model list and backends are read after markLoaded has run.
        val models = modelRepository.listModels()
        val enabledBackends = RuntimeManager.availableBackends(engine)
        val source2 = textProvider.export()
        // The success action bundles the summary with the runtime payload captured before the
        // updates above.
        host.dispatch(
            DispatchLambda2(
                loadedTarget,
                source,
                models,
                runtimePayload,
                enabledBackends,
                source2,
            ),
        )
    }
}
