/*
 * The local model readiness check MainViewModel.isModelReady runs over the selected local model
 * (app.models.ModelConfig): where its weights lie (weightsDir), which runtimes it supports
 * (backendSupport / resolveBackend), the inference config for its backend (configForBackend), the
 * load plan's memory and storage checks (planLocalLoad) and, for the MediaTek Neuron backend, the
 * runtime's status (neuronStatus). Worked out from isModelReady's lines alone: nothing else in the
 * code plans a local chat load.
 *
 * The checks read the device's real figures (MemAvailable of /proc/meminfo, the usable space of the
 * weights' file system) against what the model record says it needs (its file and vision projector
 * sizes). The code holds no other requirement (no context-cache or scratch-space figure, no margin),
 * so none is added: where a figure is missing the check passes and says which one is missing.
 */
package com.ralbetro.mca

import app.models.BackendType
import app.models.ModelConfig
import java.io.File

/** The local runtimes a chat model may run on, under the name isModelReady gives them. */
typealias LocalBackend = BackendType

/**
 * The directory the model's weights are in when its path names one (the MNN and QAIRT bundles are
 * directories, ModelManifestUtil); null for a single-file model, whose directory isModelReady takes
 * from the file's parent.
 */
val ModelConfig.weightsDir: String?
    get() = path.takeIf { File(it).isDirectory }

/** The runtimes the model record supports: the one it was installed for (a record names one). */
val ModelConfig.backendSupport: Set<BackendType>
    get() = setOf(backend)

/** backend when the model supports it, else null. */
fun resolveBackend(support: Collection<BackendType>, backend: BackendType): BackendType? =
    backend.takeIf { it in support }

/** config for a load on backend. */
fun configForBackend(config: InferenceConfig, backend: BackendType): InferenceConfig = config.copy(backend = backend)

/**
 * One resource check of a load plan: the bytes the load needs and the bytes the device has (null:
 * not known). It fits when the device has at least what is needed; when either figure is missing
 * it cannot refuse and passes, with missing naming the figure.
 */
data class ResourceCheck(
    val requiredBytes: Long?,
    val availableBytes: Long?,
    val missing: String?,
) {
    val fits: Boolean
        get() = requiredBytes == null || availableBytes == null || availableBytes >= requiredBytes
}

/** A local load plan: the model, the config it is loaded with, its weights directory and its checks. */
data class LocalLoadPlan(
    val model: ModelConfig,
    val config: InferenceConfig,
    val modelDir: File?,
    val memoryCheck: ResourceCheck,
    val storageCheck: ResourceCheck,
)

/** What planLocalLoad gives: the plan. */
data class LocalLoadPlanning(val plan: LocalLoadPlan)

/**
 * Plans loading model with config from modelDir. Memory: the load needs the model file and its vision
 * projector in memory (their recorded sizes; unknown when the record has none) against the device's
 * available memory. Storage: nothing in the model record or config says what a load writes, so the
 * requirement is missing; the usable space of the weights' directory is reported.
 */
fun planLocalLoad(model: ModelConfig, config: InferenceConfig, modelDir: File?): LocalLoadPlanning {
    val weightBytes = model.sizeBytes.coerceAtLeast(0L) + model.projectorSizeBytes.coerceAtLeast(0L)
    val required = weightBytes.takeIf { model.sizeBytes > 0L }
    val available = availableMemoryBytes()
    val memory = ResourceCheck(
        required,
        available,
        when {
            required == null -> "model size not recorded"
            available == null -> "device available memory unreadable"
            else -> null
        },
    )
    val storageRoot = modelDir ?: File(model.path).parentFile
    val storage = ResourceCheck(
        null,
        storageRoot?.usableSpace?.takeIf { it > 0L },
        "storage a load needs is not in the model's config",
    )
    return LocalLoadPlanning(LocalLoadPlan(model, config, modelDir, memory, storage))
}

/** MemAvailable of /proc/meminfo in bytes, or null when it cannot be read. */
private fun availableMemoryBytes(): Long? = runCatching {
    File("/proc/meminfo").useLines { lines ->
        lines.firstOrNull { it.startsWith("MemAvailable:") }
            ?.substringAfter(':')
            ?.trim()
            ?.split(Regex("\\s+"))
            ?.firstOrNull()
            ?.toLongOrNull()
            ?.times(1024L)
    }
}.getOrNull()

/** The MediaTek Neuron runtime's status for a model: whether it can run it, and why not. */
data class NeuronStatus(val available: Boolean, val reason: String?)

/**
 * The Neuron runtime's status for model. The code holds no MediaTek Neuron chat runtime (the
 * mediatek.contract classes run image graphs only), so it reports the runtime unavailable.
 */
fun neuronStatus(model: ModelConfig): NeuronStatus? =
    NeuronStatus(false, "no MediaTek Neuron chat runtime for ${model.id}")
