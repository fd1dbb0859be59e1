package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ImageGenerationFields.copy (mask 0: every value as passed). */
internal fun ImageGenerationFields.copy(
    imageJobs: List<*>? = this.imageJobs,
    activeLocalImageLoraIds: Set<*>? = this.activeLocalImageLoraIds,
    activeLocalImageTextualInversionIds: Set<*>? = this.activeLocalImageTextualInversionIds,
    deferGenerationImageGrantRelease: Boolean = this.deferGenerationImageGrantRelease,
    localImageLoras: List<*>? = this.localImageLoras,
    localImageTextualInversionMessage: String? = this.localImageTextualInversionMessage,
    statusMessage: String? = this.statusMessage,
): ImageGenerationFields = ImageGenerationFields.copy(this, imageJobs, activeLocalImageLoraIds, activeLocalImageTextualInversionIds, deferGenerationImageGrantRelease, localImageLoras, localImageTextualInversionMessage, statusMessage, 0)
