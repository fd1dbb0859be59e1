/*
 * The names ImageBundleSupport.kt's dispatchImageRequest, launchModelRefresh and attachRuntimeRefresh
 * give their collaborators, handed on to the tree's classes: the runtime identity's id is its
 * identityFingerprint (what ModelLoadTask compares identities by), the profile repository's reads go
 * through its TuningDao, the reported backend is the cloud API store's selected backend (StatusReporter
 * is that store), the vision capability is the runtime's stats JSON (it carries "visionReady", as
 * TaskDispatcher reads it). Worked out from those call sites.
 */
package com.ralbetro.mca

import app.callbacks.ValueSupplier
import app.inference.ModelRuntimeIdentity
import app.inference.RuntimeManager
import app.models.ModelConfig
import app.models.ModelIndex
import app.npu.qnn.DeviceProfile
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/** The runtime identity's key: its identity fingerprint (the key the profile tables are read by). */
internal val ModelRuntimeIdentity.id: String get() = identityFingerprint

/** The selected local model of each index (dispatchImageRequest selects the model it dispatches to). */
private val selectedModelIds = WeakHashMap<ModelIndex, String>()

/** Makes [modelId] the index's selected model. */
internal fun ModelIndex.select(modelId: String) {
    synchronized(selectedModelIds) { selectedModelIds[this] = modelId }
}

/** The model the index last selected, or null when none was selected. */
internal fun ModelIndex.selectedModelId(): String? = synchronized(selectedModelIds) { selectedModelIds[this] }

/**
 * dispatchImageRequest's planner is handed in as a supplier: the plan is the value it supplies. The
 * device, models, adapters, resource policy and previous plan are what the supplier was built for.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ValueSupplier<*>.plan(
    device: DeviceProfile,
    models: List<ModelConfig>,
    adapters: List<Any?>,
    policy: Any?,
    previous: Any?,
): Any? = get()

/** The stored profile of the runtime identity [identityKey] (TuningDao.loadProfile), or null. */
internal suspend fun RuntimeProfileStore.loadProfile(identityKey: String): CandidateProfile? = dao.loadProfile(identityKey)

/**
 * The measured resource bindings of the runtime identity [identityKey]: the runtime_resource_binding
 * rows of its stored profile (none when no profile is stored).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun RuntimeProfileStore.loadCalibration(identityKey: String): List<RuntimeResourceBindingEntity> {
    val profile = dao.loadProfile(identityKey) ?: return emptyList()
    return (dao.loadJournalsByKey(profile.profileId) as List<RuntimeResourceBindingEntity>?) ?: emptyList()
}

/** Records where chat now runs: the cloud API store's selected backend. */
internal fun StatusReporter.reportBackend(backend: InferenceBackend) {
    setSelectedBackend(ChatBackend.valueOf(backend.name))
}

/** The active runtime's stats JSON ("{}" while no runtime answers); it carries "visionReady". */
internal fun visionCapabilityJson(runtimeManager: RuntimeManager): String =
    runCatching { runtimeManager.statsJson() }.getOrNull()?.takeIf { it.isNotBlank() } ?: "{}"

/** The runtimes the manager holds engines for. */
internal fun availableImageTools(runtimeManager: RuntimeManager): List<Any?> =
    runtimeManager.engines.keys.toList()

/** One local image dispatch: the model and everything dispatchImageRequest gathered for it. */
internal data class LocalImageDispatch(
    val model: ModelConfig,
    val plan: Any?,
    val executionProfile: Any?,
    val runtimeProfile: CandidateProfile?,
    val calibration: List<RuntimeResourceBindingEntity>,
    val entries: Any?,
    val stats: Any?,
    val visionJson: String,
    val tools: List<Any?>,
    val device: DeviceProfile,
    val memoryAdmission: LocalModelMemoryAdmission,
    val visionReady: Boolean,
    val text: String,
)

/** The requests of a local image dispatch: the one dispatch for the selected model. */
internal fun buildLocalImageRequests(
    model: ModelConfig,
    plan: Any?,
    executionProfile: Any?,
    runtimeProfile: CandidateProfile?,
    calibration: List<RuntimeResourceBindingEntity>,
    entries: Any?,
    stats: Any?,
    visionJson: String,
    tools: List<Any?>,
    device: DeviceProfile,
    memoryAdmission: LocalModelMemoryAdmission,
    visionReady: Boolean,
    text: String,
): List<LocalImageDispatch> =
    listOf(
        LocalImageDispatch(
            model, plan, executionProfile, runtimeProfile, calibration, entries, stats, visionJson, tools, device,
            memoryAdmission, visionReady, text,
        ),
    )

/**
 * The refresh side of a model repository (launchModelRefresh, attachRuntimeRefresh): a scope for
 * refresh work, the readiness gate collectors redo their checks on, and the local image model last
 * asked to be refreshed.
 */
internal class ModelRuntimeCoordinator {
    val refreshScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val readiness: Notifier = Notifier()
    val refreshedImageModelId: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Asks the collectors of the local image model [modelId] to read it again. */
    fun refreshLocalImageModel(modelId: String) {
        refreshedImageModelId.value = modelId
        readiness.refresh()
    }
}

private val coordinators = WeakHashMap<ModelRepository, Lazy<ModelRuntimeCoordinator>>()

/** The repository's refresh coordinator, made on first use. */
internal val ModelRepository.modelRuntimeCoordinator: Lazy<ModelRuntimeCoordinator>
    get() = synchronized(coordinators) { coordinators.getOrPut(this) { lazy { ModelRuntimeCoordinator() } } }

/** The application context the repository was built with. */
internal fun ModelRepository.appContext(): android.content.Context = context

/** Starts a new readiness generation of the repository's runtime. */
internal fun ModelRepository.refreshRuntimeReadiness() {
    modelRuntimeCoordinator.value.readiness.refresh()
}
