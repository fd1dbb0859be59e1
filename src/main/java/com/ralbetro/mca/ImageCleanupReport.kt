package com.ralbetro.mca

/**
 * The files an image journal cleanup deleted, kept (retained) and could not remove (failed), as
 * canonical paths (ImageBundleSupport's cleanupImageJournals merges one per journal).
 */
data class ImageCleanupReport(
    val deleted: List<String> = emptyList(),
    val retained: List<String> = emptyList(),
    val failed: List<String> = emptyList(),
) {
    /** Both reports' paths, category by category. */
    fun merge(other: ImageCleanupReport): ImageCleanupReport =
        ImageCleanupReport(deleted + other.deleted, retained + other.retained, failed + other.failed)
}
