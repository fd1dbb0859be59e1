/*
 * The image library's files while the library is cleared (app.importer.DispatchLambda2 kind 2,
 * worked out from that caller, ImageAssetDeletionStaging / ImageAssetDeletionLease and
 * ImageAssetRecord.deleteOwnedFile): each image's own file (a file URI directly in the library
 * folder) is first set aside next to itself, so that a failed database clear can put it back
 * (lease.commitStagedFile); once the rows are gone the set-aside files are deleted. The
 * set-aside name (original name + ".deleting") is this class's choice.
 */
package com.ralbetro.mca

import android.net.Uri
import java.io.File

object GalleryFiles {
    private const val STAGED_SUFFIX = ".deleting"

    /**
     * Sets aside the files of the records in items that live directly in root, except a file that a
     * record in kept (the images that stay: none when the whole library is cleared, the others when
     * some are deleted, CaseInvokeHandler kind 0 through ProfileResolver.leaseForDeletion) still
     * owns. Leases hold each original and its set-aside file; when one cannot be set aside, the ones
     * already moved are put back and the staging has no leases (null), with the number that could
     * not be put back as rollbackFailures.
     */
    @JvmStatic
    fun resolveFiles(items: List<*>, kept: List<*>, root: File): ImageAssetDeletionStaging {
        val leases = ArrayList<ImageAssetDeletionLease>()
        val canonicalRoot = root.canonicalFile
        val keptFiles = kept.mapNotNull { ownedFile(it as ImageAssetRecord, canonicalRoot) }.toSet()
        for (item in items) {
            val record = item as ImageAssetRecord
            val original = ownedFile(record, canonicalRoot) ?: continue
            if (original in keptFiles) continue
            if (!original.exists()) continue
            val staged = File(original.parentFile, original.name + STAGED_SUFFIX)
            if (!original.renameTo(staged)) {
                val rollbackFailures = leases.count { !it.commitStagedFile() }
                return ImageAssetDeletionStaging(rollbackFailures, null)
            }
            leases.add(ImageAssetDeletionLease(original, staged))
        }
        return ImageAssetDeletionStaging(0, leases)
    }

    /** The set-aside files still waiting (to be removed, or put back at the next start). */
    @JvmStatic
    fun countFiles(leases: List<*>): Int = leases.count { (it as ImageAssetDeletionLease).staged?.exists() == true }

    /** Deletes the set-aside files; the number deleted. */
    @JvmStatic
    fun countRemoved(leases: List<*>): Int = leases.count { lease ->
        val staged = (lease as ImageAssetDeletionLease).staged
        staged != null && (staged.delete() || !staged.exists())
    }

    private fun ownedFile(record: ImageAssetRecord, canonicalRoot: File): File? {
        val uri = Uri.parse(record.uriString)
        if (!"file".equals(uri.scheme, ignoreCase = true)) return null
        val path = uri.path ?: return null
        val file = File(path).canonicalFile
        return if (file.parentFile == canonicalRoot) file else null
    }
}
