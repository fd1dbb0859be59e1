package actions

import app.inference.BackendKind
import app.inference.GenerationParams
import app.inference.LoadParams
import app.models.BackendType
import app.models.ModelConfig
import app.inference.RuntimeStats
import com.ralbetro.mca.ConfigStore
import com.ralbetro.mca.DiagnosticMapper
import com.ralbetro.mca.LoadStateReducer
import com.ralbetro.mca.ModelDescriptor
import com.ralbetro.mca.ModelLoadTransition
import com.ralbetro.mca.SupportUtils
import com.ralbetro.mca.resolveActiveProfile
import com.ralbetro.mca.resolvePendingProfile
import com.ralbetro.mca.uiState
import com.ralbetro.mca.updateWith
import com.ralbetro.mca.visionCapabilityJson
import app.util.MathUtils
import memory.MemorySnapshot
import org.json.JSONObject
import com.ralbetro.mca.LockedExecutionCoroutine
import com.ralbetro.mca.ModelManager
import com.ralbetro.mca.ModelStatusReducer
import com.ralbetro.mca.RuntimeProfileFields
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import java.io.File

/**
 * ModelManager.runRequestedModelOperation's operation: loads the requested model (the view model's
 * ModelLoadController.loadModel, and ChatActionHandler3 for the model that is reloaded after its
 * params were saved). The load runs through a ConfigStore handing out the manager (LockedExecutionCoroutine's
 * model-load kind, as StabilityCheckRunner's measured loads do), with load parameters from the
 * state's generation params built as StabilityCheckRunner builds them (the projector only for
 * llama.cpp); the loaded stats and model id then go on the RuntimeProfileFields slice
 * (LoadStateReducer mode 0). A failure throws, and ModelOperationTask shows it as the status.
 * Each step shows its stage on that slice (modelLoadStage, which the chat's state overlay and the
 * model page's busy line show): ModelStatusReducer stage 0 starts the load on the model file's
 * check (busy, LOADING, "正在加载 …"), then DiagnosticMapper 10 the runtime's preparation, 11 the
 * release of another loaded model, 12 the engine's load, 13 its stats settling the lifecycle and
 * 14 the end. The load's end, loaded or not, settles the lifecycle from the
 * engine's stats and clears the stage (a set stage is what DSH's model switch reads as loading);
 * a model that loaded then becomes the session's runtime and goes through ModelLoadTransition (loaded).
 */
internal class RequestedModelAction(
    private val manager: ModelManager,
    private val model: ModelConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = manager.primaryHost
        val previous = host.snapshot.loadedModelId
        host.update(ModelStatusReducer(model, 0))
        val (backend, stats) = try {
            val file = File(model.path)
            if (!file.exists() || !file.canRead()) {
                throw IllegalStateException("模型文件不存在或不可读：" + model.path)
            }
            host.update(DiagnosticMapper(10))
            val (backend, loadParams) = loadRequest(model, manager.secondaryHost.snapshot.params)
            if (previous != null && previous != model.id) {
                host.update(DiagnosticMapper(11))
                manager.engine.unloadCurrent()
            }
            host.update(DiagnosticMapper(12))
            // Over a ConfigStore handing out this manager, as LocalAiRuntimeController's load task (ServiceWiring, agentRef).
            val stats = LockedExecutionCoroutine(ConfigStore { manager }, null, 2)
                .invoke(model, backend, loadParams) as RuntimeStats
            host.update(DiagnosticMapper(13))
            host.update(LoadStateReducer(stats, model.id, 0))
            host.update(DiagnosticMapper(14))
            host.update(LoadEnded(true))
            backend to stats
        } catch (e: Throwable) {
            // The engine's stats say what it holds now: the earlier model when the load stopped before the engine.
            val stats = manager.engine.stateHolder.flow.value as RuntimeStats
            host.update(LoadStateReducer(stats, if (stats.loaded) previous else model.id, 0))
            host.update(LoadEnded(false))
            throw e
        }
        loaded(model, backend, stats)
    }

    /**
     * The loaded runtime as the agent screen and the local API act on it: the generation session's
     * identity and model (what LocalAiRuntimeController.notifier / logSink give and the model's unload
     * clears), then ModelLoadTransition with the identity's activation and staged candidate (the
     * active-profile and pending lookups; none when the store holds none) and the runtime's stats
     * JSON, memory admission and vision readiness; its chat sessions are saved as the cloud model's
     * activation saves them (resultSink).
     */
    private suspend fun loaded(model: ModelConfig, backend: BackendKind, stats: RuntimeStats) {
        val profile = manager.engine.currentProfile() ?: return
        val identity = profile.runtimeIdentity
        val session = manager.admission
        synchronized(session.lock) {
            session.resolver = identity
            session.sampler = model
        }
        val key = identity.identityFingerprint
        val activation = runCatching { resolveActiveProfile(key, manager.runtimeProfileStore) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val pending = runCatching { resolvePendingProfile(key, manager.runtimeProfileStore) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val statsJson = visionCapabilityJson(manager.engine)
        val visionReady = runCatching { JSONObject(statsJson).optBoolean("visionReady", false) }.getOrDefault(false)
        val memory = MathUtils.readMemorySnapshot(manager.application)
        val admission = SupportUtils.assessMemory(ModelDescriptor(model.name, backend, File(model.path).length()),
            MemorySnapshot(memory.availableBytes, memory.lowMemory, memory.totalBytes, 0L))
        val host = manager.primaryHost
        val fields = host.uiState.value
        val transition = ModelLoadTransition(model, null, profile, activation, pending, fields.models, stats, statsJson,
            fields.logs, fields.deviceProfile, admission, visionReady, null)
        manager.resultSink.invoke(host.updateWith { transition.invoke(it) })
    }
}

/**
 * The model's backend and its load parameters from the generation params (the projector only for llama.cpp), as
 * the model's load and its reload with a profile (reloadWithProfile) build them.
 */
internal fun loadRequest(model: ModelConfig, params: GenerationParams): Pair<BackendKind, LoadParams> {
    val backend = BackendKind.values().firstOrNull { it.id == model.backend.runtimeId }
        ?: throw IllegalStateException("本机模型 " + model.displayName + " 的后端无法加载：" + model.backend.displayName)
    val projector = if (model.backend == BackendType.LLAMA_CPP) model.projectorPath?.takeIf { it.isNotBlank() } else null
    val advancedJson = params.advancedJson
    return backend to LoadParams(params.contextLength, params.threads,
        (if (projector == null) 16 else 0) or (if (advancedJson == null) 64 else 0), projector, advancedJson)
}

/** The load's end: no stage, and after the engine's answer no longer the load's own "正在加载 …" status (a failure's comes after). */
private class LoadEnded(private val loaded: Boolean) : (RuntimeProfileFields) -> RuntimeProfileFields {
    override fun invoke(fields: RuntimeProfileFields): RuntimeProfileFields = RuntimeProfileFields.copy(
        fields, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null,
        null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, if (loaded) Int.MAX_VALUE and 4096.inv() else 4096.inv(), 8191,
    )
}
