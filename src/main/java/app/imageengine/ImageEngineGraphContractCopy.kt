package app.imageengine

/**
 * Kotlin callers' copy of a graph contract with its graph names replaced (SharedUtils.
 * stableDiffusionProfile: copy(artifactIds = file name -> graph artifact id)); every other field is kept.
 */
internal fun ImageEngineGraphContract.copy(
    @Suppress("UNCHECKED_CAST") artifactIds: Map<String, String> = this.graphNames as Map<String, String>,
): ImageEngineGraphContract = ImageEngineGraphContract(textEncoder, unet, vae, vaeEncoder, controlNet, schedulerSidecar,
    tokenizerSidecar, configSidecars, qnnSdk, htpArch, workerStrategy, artifactIds)
