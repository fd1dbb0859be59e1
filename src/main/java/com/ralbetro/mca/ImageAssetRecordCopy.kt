package com.ralbetro.mca

/**
 * Kotlin callers' copy with named arguments; hands on to ImageAssetRecord.copy. The record stays bound to
 * its chat session (mask bit 2048) unless bound = false, which detaches it (ImageBundleSupport's
 * applyPendingImageResults keeps an orphaned result that way).
 */
internal fun ImageAssetRecord.copy(
    favorite: Boolean = this.favorite,
    bound: Boolean = true,
): ImageAssetRecord = ImageAssetRecord.copy(this, favorite, if (bound) 2048 else 0)
