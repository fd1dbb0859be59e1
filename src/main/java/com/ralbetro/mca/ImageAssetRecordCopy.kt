package com.ralbetro.mca

/** Kotlin callers' copy with named arguments; hands on to ImageAssetRecord.copy (mask 0: every value as passed). */
internal fun ImageAssetRecord.copy(
    favorite: Boolean = this.favorite,
): ImageAssetRecord = ImageAssetRecord.copy(this, favorite, 0)
