package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ImageWorkspaceFields.copy (mask 0: every value as passed). */
internal fun ImageWorkspaceFields.copy(
    input: String? = this.input,
    localImageModels: List<*>? = this.localImageModels,
    qnnImageVerificationCurrentByModelId: Map<*, *>? = this.qnnImageVerificationCurrentByModelId,
    selectedImageBackend: ImageBackend? = this.selectedImageBackend,
    selectedLocalImageModelId: String? = this.selectedLocalImageModelId,
    statusMessage: String? = this.statusMessage,
): ImageWorkspaceFields = ImageWorkspaceFields.copy(this, input, localImageModels, qnnImageVerificationCurrentByModelId?.let { it as? LinkedHashMap<*, *> ?: LinkedHashMap(it) }, selectedImageBackend, selectedLocalImageModelId, statusMessage, 0)
