package com.ralbetro.mca

import app.payload.CacheState
import app.payload.Fsyncer
import java.io.File
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/*
 * Small file and record helpers ChatWorkerUtils names: the directory sync of its durable moves
 * (durableMove, durableStagedMove), the local chat worker's stage diagnostics file
 * (workerStageDiagnostics, parseWorkerParams) and an SDXL phase's native stage record
 * (parseSdxlStageResult).
 */

/** Forces directory entries to disk after a rename, so a published file survives a crash. */
object DurableFiles {
    /** Syncs the directory (Fsyncer.directoryFsync); a directory that cannot be synced fails the move. */
    @Throws(IOException::class)
    fun syncDirectory(directory: File) {
        val result = Fsyncer.directoryFsync.syncDirectory(directory)
        if (result !== CacheState.INSTANCE) {
            throw IOException("Directory sync failed: " + directory.path + " (" + result + ")")
        }
    }
}

/**
 * The local chat worker's stage diagnostics file (files/local_chat_worker_diagnostics, one per
 * worker process tag). PARAM_KEYS are the load parameters (the native launch config's boolean and
 * numeric fields) a stage record keeps.
 */
class WorkerStageDiagnostics(val file: File) {
    companion object {
        @JvmField
        val PARAM_KEYS: List<String> =
            listOf(
                "n_ctx",
                "n_threads",
                "n_threads_batch",
                "n_batch",
                "n_ubatch",
                "n_parallel",
                "n_predict",
                "n_gpu_layers",
                "n_cpu_moe",
                "flash_attn",
                "use_mmap",
            )
    }
}

/** What one SDXL native phase reports: its generation sequence, the stages it ran and how long it took (null when not reported). */
data class SdxlNativeStage(
    val sequence: Long,
    val stageMask: Long,
    val elapsedMillis: Long?,
)

/** A whole-number field of a native result; a missing or non-integral value fails. */
@Throws(JSONException::class)
fun readLongField(
    result: JSONObject,
    key: String,
): Long {
    val value = result.get(key)
    if (value !is Number || value.toDouble() != value.toLong().toDouble()) {
        throw IllegalArgumentException("Native result field $key must be a whole number.")
    }
    return value.toLong()
}

/** The native elapsed time in milliseconds (nativeElapsedMs), or null when the phase did not report one; negative fails. */
@Throws(JSONException::class)
fun readNativeElapsedMillis(result: JSONObject): Long? {
    if (!result.has("nativeElapsedMs") || result.isNull("nativeElapsedMs")) {
        return null
    }
    val elapsed = readLongField(result, "nativeElapsedMs")
    if (elapsed < 0L) {
        throw IllegalArgumentException("Native result field nativeElapsedMs must not be negative.")
    }
    return elapsed
}

/** Width and height as shown after the EXIF orientation (ImageGenerationSupportKt.orientationSize: 5 to 8 turn by 90 degrees). */
fun orientedSize(
    width: Int,
    height: Int,
    exifOrientation: Int,
): Pair<Int, Int> {
    @Suppress("UNCHECKED_CAST")
    return ImageGenerationSupportKt.orientationSize(width, height, exifOrientation) as Pair<Int, Int>
}

/**
 * The assets a prompt passes through on its way to the text encoder (tokenizer files, encoder
 * weights ...; ImageTextEncoderLanguageEvidence lists them as promptToEncoderAssets), whose
 * fingerprint ChatWorkerUtils.promptToEncoderFingerprint computes.
 */
class EncoderAssetClosure(val assets: List<ImagePromptToEncoderAsset>)
