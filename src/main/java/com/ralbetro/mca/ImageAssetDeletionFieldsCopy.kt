package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ImageAssetDeletionFields.copy (mask 0: every value as passed). */
internal fun ImageAssetDeletionFields.copy(
    images: List<*>? = this.images,
    imageJobs: List<*>? = this.imageJobs,
    statusMessage: String? = this.statusMessage,
): ImageAssetDeletionFields = ImageAssetDeletionFields.copy(this, images, imageJobs?.let { it as? ArrayList<*> ?: ArrayList(it) }, statusMessage, 0)
