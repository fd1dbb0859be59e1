/*
 * reconcileImagesOnStartup's names (ImportPreviewSuspendLambda.kt): the file an image asset's uriString names, and
 * the reconciliation of the asset directory with the assets that stay indexed.
 */
package com.ralbetro.mca

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The file of an asset stored as a file: URI; null for any other URI, which cannot be checked here. */
internal fun imageFileOf(asset: ImageAssetRecord): File? {
    val uri = Uri.parse(asset.uriString)
    return if (uri.scheme == "file" && uri.path != null) File(uri.path!!) else null
}

/** How many asset files could not be brought in line with the index. */
internal class ImageFileReconciliation(val failedCount: Int)

/** Brings the asset directory in line with the indexed assets: deletes the files no asset names. */
internal fun reconcileImageFiles(directory: File, assets: List<ImageAssetRecord>): ImageFileReconciliation {
    val named = assets.mapNotNullTo(HashSet()) { imageFileOf(it)?.name }
    val failed = directory.listFiles()?.count { it.isFile && it.name !in named && !it.delete() } ?: 0
    return ImageFileReconciliation(failed)
}

/**
 * The image library startup reconciliation's job over the holder (the h0_2 getSubmitJob gives), created unstarted in
 * the holder's scope (its first part); a failure is logged and the library shows the startup cleanup notice
 * (ValueMapper kind 16).
 */
fun imageStartupReconciliationJob(holder: androidx.media3.common.util.h0_2): Job =
    (holder.args[0] as CoroutineScope).launch(start = CoroutineStart.LAZY) {
        val failure = reconcileImagesOnStartup(holder).invoke(this)
        if (failure != null) {
            android.util.Log.w("ImageLibrary", "image library startup reconciliation failed", failure)
            (holder.args[1] as EventBus).updateAndGet(ValueMapper(16))
        }
    }
