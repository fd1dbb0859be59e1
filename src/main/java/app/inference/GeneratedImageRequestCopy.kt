package app.inference

/** Kotlin callers' copy with named arguments; hands on to GeneratedImageRequest.copy (mask 0: every value as passed). */
internal fun GeneratedImageRequest.copy(
    status: GenerationStatus? = this.status,
    message: String? = this.message,
    imageAssetIds: List<*>? = this.imageAssetIds,
    currentJobId: String? = this.currentJobId,
    backendId: String? = this.backendId,
    modelId: String? = this.modelId,
    modelName: String? = this.modelName,
    modelFingerprint: String? = this.modelFingerprint,
    generationOptionsJson: String? = this.generationOptionsJson,
    toolOutputJson: String? = this.toolOutputJson,
    toolContinuationStatus: ContinuationStatus? = this.toolContinuationStatus,
    toolContinuationStarted: Boolean = this.toolContinuationStarted,
): GeneratedImageRequest = GeneratedImageRequest.copy(this, status, message, imageAssetIds, currentJobId, backendId, modelId, modelName, modelFingerprint, generationOptionsJson, toolOutputJson, toolContinuationStatus, toolContinuationStarted, 0)
