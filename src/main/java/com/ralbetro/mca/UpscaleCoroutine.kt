/*
 * Runs one ESRGAN upscale through the native stable-diffusion.cpp bridge and returns the final PNG
 * bytes with a JSON metadata string. invoke switches the host runtime, reserves two uniquely named
 * files in the app cache, and always runs cleanup after upscale. upscale checks the request, runs
 * the blocking native call while a heartbeat coroutine forwards progress, and then checks the
 * native JSON report field by field against the request. It then checks the PNG on disk, resizes
 * it when the native scale differs from the target, and verifies the published file. Cancellation
 * is checked both through the coroutine scope and through the shared cancelRequested flag, which
 * cleanup resets.
 */
package com.ralbetro.mca

import android.content.Context
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import progress.ProgressSink
import com.ralbetro.mca.LocalImagePreparedInput as UpscaleInputImage
import com.ralbetro.mca.LocalImagePreparedUpscaler

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> LocalImageResult block is expected. bridgeHolder is Lazy, so the bridge is
 * built on the first access to value.
 */
internal class UpscaleCoroutine(
    private val host: MediaTekBundleRunner,
    private val appContext: Context,
    private val targetScale: Int,
    private val inputImage: UpscaleInputImage,
    private val tileSize: Int,
    private val threadCount: Int,
    private val cancelRequested: AtomicBoolean,
    private val upscalerModel: LocalImagePreparedUpscaler,
    private val progressSink: ProgressSink,
    private val bridgeHolder: Lazy<NativeStableDiffusionBridge>,
) : suspend (CoroutineScope) -> LocalImageResult {
    override suspend fun invoke(coroutineScope: CoroutineScope): LocalImageResult {
        // The runtime is switched only when it differs, so a repeated run on stable-diffusion.cpp
        // skips the switch.
        if (host.host.currentRuntime != EngineType.STABLE_DIFFUSION_CPP) {
            host.useStableDiffusionCpp()
        }
        // A random UUID keeps concurrent runs from sharing file names. canonicalFile resolves the
        // path, so the parent check below compares real directories.
        val nativeOutput = java.io.File(
            appContext.cacheDir,
            "local-image-upscale-native-${java.util.UUID.randomUUID()}.png",
        ).canonicalFile
        val output = java.io.File(
            appContext.cacheDir,
            "local-image-upscale-final-${java.util.UUID.randomUUID()}.png",
        ).canonicalFile
        // Both canonical parents must equal the canonical cache directory itself; a file nested
        // deeper, or placed elsewhere, is rejected before any work starts.
        if (
            nativeOutput.parentFile != appContext.cacheDir.canonicalFile ||
            output.parentFile != appContext.cacheDir.canonicalFile
        ) {
            throw IllegalArgumentException("Upscale output escaped the app cache directory.")
        }
        // The finally block runs on success, on failure and on cancellation, so temporary files
        // are always removed and the bridge is shut down.
        return try {
            upscale(coroutineScope, nativeOutput, output)
        } finally {
            cleanup(nativeOutput, output)
        }
    }

    private suspend fun upscale(
        coroutineScope: CoroutineScope,
        nativeOutput: java.io.File,
        output: java.io.File,
    ): LocalImageResult {
        coroutineScope.ensureActive()
        if (!NativeStableDiffusionBridge.isAvailable()) {
            // The load error text is appended as ": message" only when it is non-blank; otherwise
            // the message ends at "failed to load".
            throw IllegalArgumentException(
                "stable-diffusion.cpp upscaler failed to load" +
                    NativeStableDiffusionBridge.getLoadError()?.message.orEmpty()
                        .takeIf(String::isNotBlank)?.let { ": $it" }.orEmpty()
            )
        }
        if (targetScale !in setOf(2, 3, 4)) {
            throw IllegalArgumentException("Upscale target scale must be 2, 3, or 4.")
        }
        // The return value is ignored here. The same helper is called again later with the source
        // dimensions reported by the native side.
        computeUpscaleTarget(inputImage.width, inputImage.height, targetScale)
        // For example, 40 passes, while 36 (not a multiple of 8) and 1032 (above 1024) fail.
        if (tileSize !in 32..1024 || tileSize % 8 != 0) {
            throw IllegalArgumentException("Upscale tile size must be a multiple of 8 in 32-1024.")
        }
        if (threadCount !in 1..64) {
            throw IllegalArgumentException("Upscale thread count must be in 1-64.")
        }
        if (cancelRequested.get()) throw LocalImageCancelledException()
        // The model's parent directory is passed to the bridge as its root. The elvis branch is
        // reached only when the canonical path has no parent.
        val upscalerRoot = java.io.File(upscalerModel.upscalerPath)
            .canonicalFile.parentFile
            ?: throw IllegalStateException("Upscaler model has no app-private root.")
        // These request fields come back echoed in nativeExecution and are compared after the
        // call.
        val request = org.json.JSONObject()
            .put("upscalerId", upscalerModel.upscalerId)
            .put("upscalerSha256", upscalerModel.sha256)
            .put("upscalerSizeBytes", upscalerModel.sizeBytes)
            .put("inputImageSha256", inputImage.sha256)
            .put("targetScale", targetScale)
            .put("tileSize", tileSize)
            .put("threads", threadCount)
        // Forwards native progress while the blocking upscale call runs.
        val heartbeat = coroutineScope.launch {
            // isActive belongs to the launched child, so the loop ends when cancelAndJoin cancels
            // it.
            while (isActive) {
                reconcileProgress()
                delay(250L)
            }
        }
        val outputJson = try {
            // This call blocks the calling thread until native work ends, and it returns the
            // result report as a JSON string.
            bridgeHolder.value
                .upscale(
                    upscalerModel.upscalerPath,
                    upscalerRoot.canonicalPath,
                    inputImage.path,
                    request.toString(),
                    nativeOutput.path,
                )
        } finally {
            // The heartbeat is joined first, so the final reconcileProgress never runs
            // concurrently with it. That last call publishes progress that arrived after the last
            // 250 ms tick.
            heartbeat.cancelAndJoin()
            reconcileProgress()
        }
        coroutineScope.ensureActive()
        if (cancelRequested.get()) throw LocalImageCancelledException()
        val resultJson = org.json.JSONObject(outputJson)
        // A report with ok missing or false fails. A cancelled flag maps to cancellation; any
        // other failure goes to checkUpscaleResult and then to throwNativeFailure with a default
        // message.
        if (resultJson.optBoolean("ok", false).not()) {
            if (resultJson.optBoolean("cancelled", false)) {
                throw LocalImageCancelledException()
            }
            MediaTekBundleRunner.checkUpscaleResult(resultJson)
            throwNativeFailure(resultJson, "stable-diffusion.cpp ESRGAN upscale failed.")
        }
        val nativeExecution =
            resultJson.optJSONObject("nativeEffective")
                ?: throw IllegalStateException(
                    "ESRGAN upscale did not report nativeEffective execution evidence.",
                )
        // The defaults are chosen so that an absent key fails: fallback defaults to true and the
        // other flags default to false.
        if (
            !resultJson.optBoolean("nativeExecution", false) ||
            nativeExecution.optBoolean("fallback", true) ||
            nativeExecution.optString("operation") != "ESRGAN_UPSCALE" ||
            nativeExecution.optString("runtime") != "STABLE_DIFFUSION_CPP" ||
            nativeExecution.optString("backendMode") != "cpu"
        ) {
            throw IllegalArgumentException(
                "ESRGAN upscale did not prove direct stable-diffusion.cpp execution.",
            )
        }
        // Native digests are lowercased before comparison, but the local sha256 values are used as
        // given, so they must already be lowercase to match.
        if (
            nativeExecution.optString("upscalerId") != upscalerModel.upscalerId ||
            nativeExecution.optString("upscalerFileName") != java.io.File(upscalerModel.upscalerPath).name ||
            nativeExecution.optString("upscalerSha256").lowercase() != upscalerModel.sha256 ||
            nativeExecution.optLong("upscalerSizeBytes", -1L) != upscalerModel.sizeBytes ||
            !nativeExecution.optBoolean("modelHashVerified", false) ||
            !nativeExecution.optBoolean("modelFileIdentityStable", false) ||
            nativeExecution.optString("inputImageSha256").lowercase() != inputImage.sha256
        ) {
            throw IllegalArgumentException(
                "ESRGAN upscale identity or input digest evidence does not match the request.",
            )
        }
        val nativeSourceWidth = nativeExecution.optInt("sourceWidth", -1)
        val nativeSourceHeight = nativeExecution.optInt("sourceHeight", -1)
        val nativeScale = nativeExecution.optInt("nativeScale", -1)
        val nativeWidth = nativeExecution.optInt("width", -1)
        val nativeHeight = nativeExecution.optInt("height", -1)
        // The products are computed as Long values. Any failure yields -1, which then fails the
        // range checks below.
        val nativePixelBudget = runCatching {
            Math.multiplyExact(nativeWidth.toLong(), nativeHeight.toLong())
        }.getOrDefault(-1L)
        val sourcePixelBudget = runCatching {
            Math.multiplyExact(nativeSourceWidth.toLong(), nativeSourceHeight.toLong())
        }.getOrDefault(-1L)
        // For example, a 512x512 source at native scale 4 must report 2048x2048, about 4.2 million
        // pixels, which is within 64 million. A 2048x2048 source (4,194,304 pixels) fails the
        // 4,000,000 source budget.
        if (
            nativeSourceWidth !in 1..2048 ||
            nativeSourceHeight !in 1..2048 ||
            sourcePixelBudget !in 1L..4_000_000L ||
            nativeScale !in 2..8 ||
            nativeScale < targetScale ||
            nativeWidth.toLong() != nativeSourceWidth.toLong() * nativeScale ||
            nativeHeight.toLong() != nativeSourceHeight.toLong() * nativeScale ||
            nativeWidth > 8192 ||
            nativeHeight > 8192 ||
            nativePixelBudget !in 1L..64_000_000L
        ) {
            throw IllegalArgumentException("ESRGAN upscale dimensions or controls do not match the request.")
        }
        if (
            nativeExecution.optInt("requestedTargetScale", -1) != targetScale ||
            nativeExecution.optInt("tileSize", -1) != tileSize ||
            nativeExecution.optInt("threads", -1) != threadCount
        ) {
            throw IllegalArgumentException("ESRGAN upscale dimensions or controls do not match the request.")
        }
        val physicalComputeCount =
            nativeExecution.optLong("physicalComputeCount", -1L)
        val physicalComputeSuccessCount =
            nativeExecution.optLong("physicalComputeSuccessCount", -1L)
        val physicalTileComputeCount =
            nativeExecution.optLong("physicalTileComputeCount", -1L)
        val physicalTileComputeSuccessCount =
            nativeExecution.optLong("physicalTileComputeSuccessCount", -1L)
        // Tiling is expected when either side exceeds the tile size. For example, 600x400 with
        // tile size 512 is tiled, while 512x512 is not.
        val tiledExecution = nativeSourceWidth > tileSize ||
            nativeSourceHeight > tileSize
        if (
            !nativeExecution.optBoolean("executionCompleted", false) ||
            physicalComputeCount <= 0L ||
            physicalComputeSuccessCount != physicalComputeCount ||
            nativeExecution.optBoolean("tiledExecution", false) != tiledExecution ||
            if (tiledExecution) {
                physicalTileComputeCount != physicalComputeCount ||
                    physicalTileComputeSuccessCount != physicalComputeSuccessCount
            } else {
                physicalComputeCount != 1L ||
                    physicalTileComputeCount != 0L ||
                    physicalTileComputeSuccessCount != 0L
            }
        ) {
            throw IllegalArgumentException(
                "ESRGAN upscale did not prove its physical model compute invocations.",
            )
        }
        if (
            !resultJson.optBoolean("contextReleased", false) ||
            resultJson.optLong("nativeGenerationSequence", 0L) <= 0L
        ) {
            throw IllegalArgumentException(
                "ESRGAN upscale did not release its native context or publish a sequence.",
            )
        }
        for (
            key in listOf(
                "nativeStageMask",
                "nativeDetailStageMask",
            )
        ) {
            val stageMask = resultJson.optLong(key, -1L)
            // All of the low 8 bits must be set. For example, 0x1ff passes, 0x7f fails, and the
            // default -1 fails the sign check. The infix and binds tighter than !=.
            if (stageMask < 0L || stageMask and 0xffL != 0xffL) {
                throw IllegalArgumentException(
                    "ESRGAN upscale $key is missing required execution stages.",
                )
            }
        }
        // A missing path, or a path that is not a regular file, fails here; otherwise the size
        // must be between 1 byte and 256 MiB.
        val nativeLength = nativeOutput.takeIf(java.io.File::isFile)?.length()
            ?: throw IllegalArgumentException(
                "ESRGAN upscale did not publish a bounded non-empty PNG.",
            )
        if (nativeLength !in 1..(256L * 1024L * 1024L)) {
            throw IllegalArgumentException(
                "ESRGAN upscale did not publish a bounded non-empty PNG.",
            )
        }
        // inJustDecodeBounds reads only the header. An undecodable file leaves the out dimensions
        // unset, so the size comparison below rejects it.
        val nativeDimensions = android.graphics.BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
            .also { android.graphics.BitmapFactory.decodeFile(nativeOutput.path, it) }
        if (nativeDimensions.outWidth != nativeWidth || nativeDimensions.outHeight != nativeHeight) {
            throw IllegalArgumentException(
                "ESRGAN native PNG dimensions differ from native execution evidence.",
            )
        }
        val targetDimensions = computeUpscaleTarget(
            nativeSourceWidth,
            nativeSourceHeight,
            targetScale,
        )
        val targetWidth = targetDimensions.width
        val targetHeight = targetDimensions.height
        var postResizeApplied = false
        val postResizeMethod: String
        val decodeSampleSize: Int
        val publicationFile: java.io.File
        // When the scales are equal, the native PNG is published as is and no resize happens.
        if (targetScale == nativeScale) {
            postResizeMethod = "none"
            decodeSampleSize = 1
            publicationFile = nativeOutput
        } else {
            coroutineScope.ensureActive()
            // Decoder subsampling is only used for exact power-of-two ratios.
            val exactRatio = nativeScale / targetScale
            val exactIntegerRatio = nativeScale % targetScale == 0 &&
                exactRatio >= 2 &&
                exactRatio and (exactRatio - 1) == 0
            // The sampled decode only reduces memory use; createScaledBitmap below still produces
            // the exact target size.
            decodeSampleSize = if (exactIntegerRatio) exactRatio else 1
            val decodeOptions = android.graphics.BitmapFactory.Options().apply {
                inSampleSize = decodeSampleSize
            }
            val sourceBitmap = android.graphics.BitmapFactory.decodeFile(
                nativeOutput.path,
                decodeOptions,
            ) ?: throw IllegalStateException(
                "ESRGAN native PNG could not be decoded for target-scale resize.",
            )
            try {
                // A sampled decode must be no larger than the native dimensions.
                if (
                    sourceBitmap.width <= 0 ||
                    sourceBitmap.height <= 0 ||
                    sourceBitmap.width > nativeWidth ||
                    sourceBitmap.height > nativeHeight
                ) {
                    throw IllegalArgumentException(
                        "ESRGAN native PNG downsample could not be decoded safely.",
                    )
                }
                coroutineScope.ensureActive()
                if (cancelRequested.get()) {
                    throw LocalImageCancelledException()
                }
                // createScaledBitmap can return the source bitmap itself when the sizes already
                // match, which is why the finally block compares references before recycling.
                val scaledBitmap = android.graphics.Bitmap.createScaledBitmap(
                    sourceBitmap,
                    targetWidth,
                    targetHeight,
                    true,
                )
                try {
                    coroutineScope.ensureActive()
                    java.io.FileOutputStream(output).use { stream ->
                        if (!scaledBitmap.compress(
                                android.graphics.Bitmap.CompressFormat.PNG,
                                100,
                                stream,
                            )
                        ) {
                            throw IllegalStateException(
                                "Unable to encode target-scale upscale output.",
                            )
                        }
                        // The sync forces the encoded bytes to storage before the file is measured
                        // and read back below.
                        stream.fd.sync()
                    }
                } finally {
                    if (scaledBitmap !== sourceBitmap) scaledBitmap.recycle()
                }
                postResizeApplied = true
                postResizeMethod = "android_bitmap_filtered"
                publicationFile = output
            } finally {
                // The source bitmap is recycled on every path, including encode failures and
                // cancellation.
                sourceBitmap.recycle()
            }
        }

        coroutineScope.ensureActive()
        if (cancelRequested.get()) throw LocalImageCancelledException()
        // The published limit is 64 MiB, tighter than the 256 MiB allowed for the native file.
        val publishedLength = publicationFile.takeIf(java.io.File::isFile)?.length()
            ?: throw IllegalArgumentException(
                "Final upscale PNG exceeds the bounded worker publication limit.",
            )
        if (
            publishedLength !in 1..(64L * 1024L * 1024L)
        ) {
            throw IllegalArgumentException(
                "Final upscale PNG exceeds the bounded worker publication limit.",
            )
        }
        val publishedDimensions = android.graphics.BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
            .also { android.graphics.BitmapFactory.decodeFile(publicationFile.path, it) }
        // This check covers both the native file and the resized file, so either must match the
        // target exactly.
        if (
            publishedDimensions.outWidth != targetWidth ||
            publishedDimensions.outHeight != targetHeight
        ) {
            throw IllegalArgumentException(
                "Final upscale output dimensions do not match the requested scale.",
            )
        }
        coroutineScope.ensureActive()
        val bytes = publicationFile.readBytes()
        // put modifies resultJson in place, so the metadata is the full native report plus a
        // productOutput section.
        val metadata = resultJson.put(
            "productOutput",
            org.json.JSONObject()
                .put("targetScale", targetScale)
                .put("nativeFixedScale", nativeScale)
                .put("postResizeApplied", postResizeApplied)
                .put("postResizeMethod", postResizeMethod)
                .put("sourceWidth", nativeSourceWidth)
                .put("sourceHeight", nativeSourceHeight)
                .put("nativeWidth", nativeWidth)
                .put("nativeHeight", nativeHeight)
                .put("decodeSampleSize", decodeSampleSize)
                .put("width", targetWidth)
                .put("height", targetHeight)
                .put("mimeType", "image/png"),
        ).toString()
        return LocalImageResult(
            bytes,
            "image/png",
            metadata,
            null,
        )
    }

    /**
     * When latestProgress returns null, nothing is published.
     */
    private fun reconcileProgress() {
        bridgeHolder.value
            .latestProgress()?.let(progressSink::publish)
    }

    /**
     * Each step is wrapped separately, so a failed delete or shutdown does not skip the steps
     * after it.
     */
    private fun cleanup(nativeOutput: java.io.File, output: java.io.File) {
        runCatching { nativeOutput.delete() }
        runCatching { output.delete() }
        runCatching {
            bridgeHolder.value
                .shutdown()
        }
        // The runtime and the cancel flag are reset only while the host is still on
        // stable-diffusion.cpp.
        if (host.host.currentRuntime == EngineType.STABLE_DIFFUSION_CPP) {
            host.host.currentRuntime = null
            cancelRequested.set(false)
        }
    }
}
