package com.ralbetro.mca

import app.callbacks.UnaryFunction
import app.inference.ModelRuntime
import app.inference.RuntimeManager
import app.inference.RuntimeStateView
import app.inference.RuntimeStats
import app.models.ImportFiles
import app.models.ModelConfig
import app.models.ModelIndex
import app.models.ModelManifestUtil
import java.io.File
import kotlin.jvm.internal.Ref

/*
 * The names the model delete (ModelUnloadJob, which ModelActionDispatcher kind 27 = the model
 * manager page's "deleteModel" launches) calls, worked out from it, its unload twin
 * UnloadModelCoroutine and ModelStatusReducer (stage 1 "正在删除 ..." is its start update).
 */

/** The runtime identity the session was admitted for, read before the unload. */
internal val GenerationSession.params: ModelRuntimeIdentity? get() = resolver

/** Stops the generation running on the model about to be deleted (ModelUnloadJob's `rules`). */
fun interface FileDeleter {
    fun stop()
}

/** The root UI state behind a slice store's hub (kind 6: primary is the parent store). */
internal fun McaServiceHub.snapshot(): MainUiState = (primary as ImageTranslationSource).snapshot

/** The manager's live stats flow under the name the delete reads. */
internal val RuntimeManager.status: RuntimeStateView get() = stateHolder

/** Destroys the active runtime's native side (ModelRuntime.shutdown); no runtime: nothing to do. */
internal fun RuntimeManager.shutdown() {
    (engines[activeRuntime] as? ModelRuntime)?.shutdown()
}

/** Whether the manager's active runtime holds no model any more (FileAccess.isReleased). */
internal fun isHandleReleased(engine: RuntimeManager): Boolean = FileAccess.isReleased(engine)

/** A new readiness generation, so readiness worked out before the delete counts as stale. */
internal fun Notifier.invalidate() {
    refresh()
}

/**
 * Deletes the model's files (ImportFiles.deleteModel: its location, then a projector outside it)
 * and writes the manifest without its entry. False when no entry has this id or the manifest
 * could not be written; a file that cannot be deleted throws.
 */
@Suppress("UNCHECKED_CAST")
internal fun ModelIndex.delete(modelId: String): Boolean {
    val entries = listModels() as List<ModelConfig>
    val entry = entries.firstOrNull { it.id == modelId } ?: return false
    val modelFile = File(entry.path)
    val projector = entry.projectorPath?.takeIf { it.isNotBlank() }?.let(::File)
    val location = modelLocation(modelFile)
    // As ImportFiles.deleteModel: a projector outside the location first, then the location; each
    // path must be gone afterwards.
    val deleteFile = de.Adapt.unary(DispatchFunction(23))
    val deleteDirectory = de.Adapt.unary(DispatchFunction(24))
    val projectorInside = projector != null && runCatching {
        val projectorPath = projector.absoluteFile.toPath().normalize()
        val locationPath = location.absoluteFile.toPath().normalize()
        projectorPath == locationPath || projectorPath.startsWith(locationPath)
    }.getOrDefault(false)
    if (projector != null && !projectorInside) {
        ImportFiles.deleteVerified(projector, false, "视觉投影器", deleteFile, deleteDirectory)
    }
    ImportFiles.deleteVerified(location, location.isDirectory, if (location.isDirectory) "模型目录" else "模型文件", deleteFile, deleteDirectory)
    ImportFiles.assertDeleted(modelFile, "模型路径")
    if (projector != null) {
        ImportFiles.assertDeleted(projector, "视觉投影器路径")
    }
    return ModelManifestUtil.writeEntries(this, entries.filter { it.id != modelId })
}

/** The model's top entry inside the bundles or managed directory (a bundle's folder), else the file itself. */
private fun ModelIndex.modelLocation(modelFile: File): File {
    val roots = listOf(bundlesDir().absoluteFile, managedRoot().absoluteFile)
    var current: File? = modelFile.absoluteFile
    while (current != null) {
        val parent = current.parentFile ?: break
        if (parent in roots) return current
        current = parent
    }
    return modelFile
}

/** The manifest's models, re-read after the delete. */
@Suppress("UNCHECKED_CAST")
internal fun ModelIndex.list(): List<ModelConfig> = listModels() as List<ModelConfig>

/** The models still installed (COMPLETE, file on disk), as KnowledgeSupport works them out. */
internal fun resolveAvailableModels(application: McaApplication, models: List<ModelConfig>): Set<String> =
    KnowledgeSupport.installedModelIds(application, models)

/**
 * Puts the engine's new lifecycle and status line on the runtime slice, with the manager's current
 * stats; an unloaded engine holds no model. busy says whether the operation goes on.
 */
@Suppress("UNUSED_PARAMETER")
internal fun publishEngineStatus(
    store: EventBus,
    session: GenerationSession,
    engine: RuntimeManager,
    lifecycle: EngineLifecycle,
    status: String,
    busy: Boolean,
) {
    val stats = engine.status.state.value as RuntimeStats
    store.dispatch(UnaryFunction.of {
        val fields = it as RuntimeProfileFields
        val unloaded = lifecycle == EngineLifecycle.UNLOADED
        fields.copyFields(
            loadedModelId = if (unloaded) null else fields.loadedModelId,
            loadedModelName = if (unloaded) null else fields.loadedModelName,
            busy = busy,
            stats = stats,
            engineLifecycle = app.agent3.EngineLifecycle.valueOf(lifecycle.name),
            statusMessage = status,
        )
    })
}

/**
 * Drops the session's admitted runtime identity once its model is gone, when it still is the one
 * read before the unload. The profile store keeps nothing under this identity (it carries no key),
 * so reason only names the release.
 */
@Suppress("UNUSED_PARAMETER")
internal fun clearPendingParams(
    store: RuntimeProfileStore,
    session: GenerationSession,
    reason: String,
    identity: ModelRuntimeIdentity?,
) {
    synchronized(session.lock) {
        if (identity != null && session.resolver === identity) {
            session.resolver = null
        }
    }
}

/** RuntimeProfileFields.copy with the fields the delete changes; every other field kept. */
internal fun RuntimeProfileFields.copyFields(
    models: List<*> = this.models,
    loadedModelId: String? = this.loadedModelId,
    loadedModelName: String? = this.loadedModelName,
    busy: Boolean = this.busy,
    stats: RuntimeStats = this.stats,
    engineLifecycle: app.agent3.EngineLifecycle = this.engineLifecycle,
    statusMessage: String? = this.statusMessage,
    qairtVerifiedLocalModelIds: Set<*> = this.qairtVerifiedLocalModelIds,
): RuntimeProfileFields = RuntimeProfileFields.copy(
    this, models, loadedModelId, loadedModelName, selectedChatBackend, chatSessions, busy, isGenerating,
    modelLoadStage, params, stats, autoTuningInProgress, rollbackParams, profileId, revision, profileRecordState,
    verification, engineLifecycle, tuningJobState, reloadRequired, pendingProfile, rollbackProfile,
    tuningEtaSeconds, tuningPhase, tuningCandidateProgress, nativeStatsJson, logs, statusMessage, deviceProfile,
    agentRecommendation, agentLogs, preference, benchmark, benchmarkHistory, lastAutoTuningSummary,
    localStabilitySmokeSummary, diagnosticReport, recommendedRemoteModels, qairtVerifiedLocalModelIds,
    qairtVerifiedRecommendationIds, tab,
    // Keeps the generation phase, progress and stats (bits 256..2048), which copy nulls otherwise.
    256 or 512 or 1024 or 2048, 0,
)

/**
 * After a successful delete: the re-read models, verified ids only of installed models, no loaded
 * model when the deleted one was loaded, not busy, and the status line (with any warning note).
 */
internal class DeleteSucceededUpdate(
    private val models: List<ModelConfig>,
    private val available: Set<String>,
    private val active: Boolean,
    private val model: ModelConfig,
    private val warning: Ref.ObjectRef<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (RuntimeProfileFields) -> RuntimeProfileFields {
    override fun invoke(fields: RuntimeProfileFields): RuntimeProfileFields {
        val note = warning.element
        return fields.copyFields(
            models = models,
            loadedModelId = if (active) null else fields.loadedModelId,
            loadedModelName = if (active) null else fields.loadedModelName,
            busy = false,
            engineLifecycle = if (active) app.agent3.EngineLifecycle.UNLOADED else fields.engineLifecycle,
            statusMessage = "已删除 " + model.name + (if (note != null) "；$note" else ""),
            qairtVerifiedLocalModelIds = fields.qairtVerifiedLocalModelIds.filterTo(LinkedHashSet()) { it in available },
        )
    }
}
