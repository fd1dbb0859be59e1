package com.ralbetro.mca

import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * The upscaler models TwoArgFunctionReference 16 looks the selected one up in (UpscaleDeps.modelCatalog): the upscaler
 * store's installed index at the time of the call. The index keeps no native scale (the worker reports the one it ran
 * at), so it is 0 here, with no options.
 */
class InstalledUpscaleModels(private val store: UpscalerInstallManager) : UpscaleModelCatalog {
    override fun models(): List<UpscaleModel> =
        store.installedModels().map { UpscaleModel(it.id, it.name, it.path, 0, emptyMap<Any, Any>()) }
}

/**
 * The upscale run UpscaleTask launches for an admitted request (the owner's active one): the job is marked running,
 * the upscaler file is prepared for the local image worker (its digest and size), the worker upscales the source image
 * (LocalImageWorkerClient.upscale with the request's two numbers, its scale and threads), the PNG it publishes is
 * written to the asset folder and inserted into the library, and the job ends completed with the strings the first
 * commit's result commit shows (ImageActionHandler 21); a failure ends it failed with the worker's message, a cancel
 * cancelled. The completion handlers (UpscaleJobCompletion, ServiceStopHandler 26) then clear the owner and stop the
 * service.
 */
suspend fun runUpscale(owner: ImageUpscaler, request: UpscaleRequest, requestId: String): Any {
    val deps = owner.deps
    owner.markUpscale(requestId, TaskStatus.RUNNING, null, "\u6b63\u5728\u653e\u5927\u56fe\u7247", null)
    try {
        val source = request.image as ImageAssetRecord
        val modelFile = File(request.model.modelPath)
        val digest = app.hashing.sha256Of(modelFile)
        val upscaler = LocalImagePreparedUpscaler(request.model.id, request.model.label, modelFile.path, digest, modelFile.length())
        val result = (deps.workerClient as ImageWorkerClient).upscale(source.uriString, request.model.id, {}, upscaler, request.scale, request.threads)
        val file = ImageAssets.writeGeneratedImage(deps.assetDirectory, "upscaled-image-" + UUID.randomUUID() + ".png", result.bytes)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val image = ImageAssetRecord(UUID.randomUUID().toString(), "Upscaled " + source.name, Uri.fromFile(file).toString(), "upscaled:ESRGAN",
            source.prompt, file.length(), bounds.outWidth, bounds.outHeight, result.executionMetadataJson ?: "", source.chatSessionId, source.projectId, 0)
        deps.chatSessionStore.insertAssets(listOf(image))
        owner.markUpscale(requestId, TaskStatus.COMPLETED, image, "\u653e\u5927\u7ed3\u679c\u5df2\u4fdd\u5b58\u5230\u56fe\u7247\u5e93",
            "\u56fe\u7247\u653e\u5927\u5b8c\u6210\u5e76\u5df2\u4fdd\u5b58\u5230\u56fe\u7247\u5e93")
    } catch (e: CancellationException) {
        owner.markUpscale(requestId, TaskStatus.CANCELLED, null, "\u5df2\u53d6\u6d88\u653e\u5927", "\u5df2\u53d6\u6d88\u56fe\u7247\u653e\u5927")
        throw e
    } catch (e: Exception) {
        val message = e.message ?: e.javaClass.simpleName
        owner.markUpscale(requestId, TaskStatus.FAILED, null, message, "\u56fe\u7247\u653e\u5927\u5931\u8d25\uff1a" + message)
    }
    return Unit
}

/** Puts the request's job state into the upscale slice (with the result image first in the library, when there is one). */
private fun ImageUpscaler.markUpscale(requestId: String, status: TaskStatus, image: ImageAssetRecord?, message: String, statusLine: String?) {
    deps.store.update({ slice: Any? ->
        val fields = slice as ImageUpscaleFields
        val job = fields.imageUpscaleJob
        if (job == null || job.id != requestId) {
            fields
        } else {
            val images = if (image == null) fields.images else ImageSupport.sortImages(listOf(image) + fields.images.filterIsInstance<ImageAssetRecord>())
            // Mask 2 keeps the active upscaler, 32 / 64 the upscalers and the selected one; 128 the status line while the run
            // has none to give. The upscaler line (queued until now) takes the job's message, or the saved result's name
            // (as the first commit's result commit, ImageActionHandler 21, and failure, StatusMessageUpdater, set it).
            ImageUpscaleFields.copy(fields, null, ImageUpscaleJobRecord.copy(job, status, image?.id, message, 0), images,
                if (image == null) message else "\u653e\u5927\u7ed3\u679c\u5df2\u4fdd\u5b58\uff1a" + image.name, null, null,
                statusLine, 2 or 32 or 64 or (if (statusLine == null) 128 else 0))
        }
    })
}
