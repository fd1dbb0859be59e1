package com.ralbetro.mca

import app.inference.BackendKind
import app.inference.GenerationParams
import app.inference.RuntimeManager
import app.models.BackendType
import app.models.ModelConfig
import app.npu.qnn.DeviceProfile
import app.npu.qnn.QnnRuntimeProbe

/*
 * Names the stability self-check (StabilityCheckRunner, launched by ViewModelActionDispatcher over
 * the LocalAiRuntimeController) calls, worked out from that caller (which hands it the controller's
 * pieces: StateUpdateFunction kind 0 as the progress line, ServiceValueSupplier kind 0 as the
 * memory guard, the controller's DiagnosticsExporter, QnnRuntimeProbe and StatusReporter, which
 * is the cloud API store) and from RequestedModelAction, which builds its load the same way.
 */

/** Shows a progress line (StateUpdateFunction kind 0 hands non-null text to the controller's scheduler). */
internal fun StateUpdateFunction.showProgress(text: String) {
    c(text)
}

/** Releases what the controller holds before the check unloads the model (ServiceValueSupplier kind 0). */
internal fun ServiceValueSupplier.reset() {
    b()
}

/** The generation parameters the check loads with. */
internal val MainUiState.generationParams: GenerationParams get() = params

/** A store update with a reducer of any form the store takes (de.k_2, Kotlin function, UnaryFunction). */
internal fun ReducerStore.dispatch(reducer: Any) {
    update(reducer)
}

/** The active runtime's stats JSON (its nCtx and the rest), as the check reports it. */
internal fun RuntimeManager.runtimeInfoJson(): String = statsJson()

/** Unloads the active runtime's model. */
internal fun RuntimeManager.unloadModel() = unloadCurrent()

/** The diagnostics JSON the check's outcome carries. */
internal fun DiagnosticsExporter.export(): String = buildDiagnosticsJson()

/** The device profile the runtime setup reads. */
internal fun QnnRuntimeProbe.detect(): DeviceProfile = probeDevice()

/** The runtime a model's backend loads on, as RequestedModelAction picks it. */
internal object BackendKindMapper {
    fun fromBackendType(backend: BackendType): BackendKind =
        BackendKind.values().firstOrNull { it.id == backend.runtimeId }
            ?: throw IllegalStateException("本机模型后端无法加载：" + backend.displayName)
}

/** LoadParams' thread count and advanced JSON under the names the check reads them by. */
internal val GenerationParams.threadCount: Int get() = threads
internal val GenerationParams.cacheType: String? get() = advancedJson

/** The model's vision projector (mmproj) file. */
internal val ModelConfig.mmprojFile: String? get() = projectorPath

/** Makes the local chat the selected chat backend (the cloud API store's chat backend). */
internal fun CloudApiStore.setMode(mode: ImageRequest) {
    setChatBackend(ChatBackend.valueOf(mode.name))
}

/** Whether a model passes the pre-load check: its manifest entry re-verified (ModelManifestUtil.verifyEntry). */
internal class ModelCompatibility(val isCompatible: Boolean, private val detail: String) {
    fun message(): String = detail
}

/**
 * The model's manifest entry checked again as the manifest's own verification does it: COMPLETE
 * passes; a DAMAGED entry fails with its diagnostic; a model not in the manifest fails.
 */
@Suppress("UNCHECKED_CAST")
internal fun app.models.ModelIndex.checkCompatibility(modelId: String): ModelCompatibility {
    val entry = (listModels() as List<ModelConfig>).firstOrNull { it.id == modelId }
        ?: return ModelCompatibility(false, "模型不在模型清单中：$modelId")
    val checked = app.models.ModelManifestUtil.verifyEntry(this, entry)
    return ModelCompatibility(
        checked.status == app.models.BundleVariants.COMPLETE,
        checked.diagnostic ?: checked.status.name,
    )
}

/** Records the model as loaded now (its manifest entry's lastUsedAt), after the check's loads all passed. */
@Suppress("UNCHECKED_CAST")
internal fun app.models.ModelIndex.markLoaded(modelId: String) {
    val entries = listModels() as List<ModelConfig>
    if (entries.none { it.id == modelId }) return
    val now = System.currentTimeMillis()
    val updated = entries.map { entry ->
        if (entry.id != modelId) entry
        // Bit 19 (lastUsedAt) clear: every other field keeps the entry's own value.
        else ModelConfig.copy(
            entry, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, null, false, 0L, now,
            null, null, null, null, 0xFFFFFF and (1 shl 19).inv(),
        )
    }
    check(app.models.ModelManifestUtil.writeEntries(this, updated)) { "Model manifest could not be written." }
}

/*
 * The check's steps as it calls them (ViewModelActionDispatcher case 25 hands it ScopedWorkCoroutine
 * kind 0 as the stream check, ResumableTask kind 1 as the truncation check and ScopedWorkCoroutine
 * kind 1 as the HTTP probe). What the stream and truncation steps give is read only here: the
 * streamed reply's length and the number of truncated answers; nothing in this code makes either
 * result yet, so a step that gives something else fails the check when it is read.
 */

/** The stream check's result: the streamed reply's length in characters. */
internal interface StreamCheckOutcome {
    val charCount: Int
}

/** The truncation check's result: how many answers came back truncated. */
internal interface TruncationCheckOutcome {
    val failureCount: Int
}

/** What a ScopedWorkCoroutine step gave; the check reads the stream result's length from it. */
internal class CheckStepResult(val value: Any?) {
    val charCount: Int get() = (value as StreamCheckOutcome).charCount
}

internal suspend operator fun ScopedWorkCoroutine.invoke(params: GenerationParams): CheckStepResult =
    CheckStepResult(run(params))

/** The truncation check run to its end. */
internal suspend fun app.agent2.ResumableTask.run(): TruncationCheckOutcome = invoke() as TruncationCheckOutcome

/**
 * The runtime setup for a model on this device before its measured loads. The first commit holds no
 * setup step that takes a model and a device profile (no caller beyond the stability check), so
 * this says so; the check reports it as its failure.
 */
internal object ModelRuntimeSetup {
    fun configure(model: ModelConfig, device: DeviceProfile) {
        throw IllegalStateException(
            "ModelRuntimeSetup.configure: no runtime setup for model ${model.id} on device profile $device in this build",
        )
    }
}
