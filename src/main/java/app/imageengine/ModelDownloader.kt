/*
 * The model file downloader app.importer.downloadModel runs a resumable fetch with: its HTTP client,
 * clock and disk-space guard, the partial file's metadata (<part>.meta: source identity, validator,
 * total bytes) that lets a later attempt resume the same version, and the progress snapshots and
 * final move onto the target. Worked out from downloadModel (the only caller).
 */
package app.imageengine

import app.device2.sourceIdentity
import app.hashing.sha256Of
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Properties
import okhttp3.OkHttpClient
import okhttp3.Response

class ModelDownloader(
    val client: OkHttpClient = httpClient,
    val storageGuard: StorageGuard = StorageGuard(),
    val nanoClock: () -> Long = { System.nanoTime() },
    /** Retries after a failed attempt (ResumableDownloadJob: maxRetries + 1 attempts; its example is 3). */
    val maxRetries: Int = 3,
    /** The retry backoff step: attempt n waits n times this, at most 12 s (ResumableDownloadJob's example is 5000). */
    val retryDelayMs: Long = 5000L,
) {
    /** Refuses a write when the volume of the file would keep less than [reserveBytes] free after it. */
    class StorageGuard(private val reserveBytes: Long = 64L * 1024L * 1024L) {
        fun reserve(file: File, bytes: Long) {
            val dir = file.absoluteFile.parentFile ?: return
            if (bytes > 0L && dir.usableSpace - bytes < reserveBytes) {
                throw IOException("\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3")
            }
        }
    }

    /** Deletes the partial file and its metadata, so the next attempt starts from zero. */
    fun discardPartial(partFile: File) {
        partFile.delete()
        metaFileFor(partFile).delete()
    }

    /** A validator If-Range accepts: a strong ETag, else Last-Modified; null when the server gave neither. */
    fun validatorOf(response: Response): String? =
        response.header("ETag")?.trim()?.takeUnless { it.isEmpty() || it.startsWith("W/") }
            ?: response.header("Last-Modified")?.trim()?.takeUnless { it.isEmpty() }

    /** A progress snapshot; the remaining time is known once the speed and the total are. */
    fun progress(
        request: DownloadRequest,
        partFile: File,
        targetFile: File,
        totalBytes: Long,
        downloadedBytes: Long,
        state: DownloadState,
        bytesPerSecond: Long = 0L,
    ): DownloadTaskSnapshot {
        val remaining = if (bytesPerSecond > 0L && totalBytes > 0L) {
            (totalBytes - downloadedBytes).coerceAtLeast(0L) / bytesPerSecond
        } else {
            null
        }
        return DownloadTaskSnapshot(
            request.modelId, request.revision, request.fileName, request.url ?: "", totalBytes, downloadedBytes,
            bytesPerSecond, remaining, null, partFile, targetFile, state, 512,
        )
    }

    /** A progress snapshot that carries a status or error message (speed 0, remaining time unknown). */
    fun snapshot(
        request: DownloadRequest,
        partFile: File,
        targetFile: File,
        totalBytes: Long,
        downloadedBytes: Long,
        state: DownloadState,
        errorMessage: String? = null,
    ): DownloadTaskSnapshot = DownloadTaskSnapshot(
        request.modelId, request.revision, request.fileName, request.url ?: "", totalBytes, downloadedBytes,
        0L, null, errorMessage, partFile, targetFile, state, 128 or 256,
    )

    /** A byte count as the download screens show it (DownloadComposables.formatSize: B, KB, MB, GB). */
    fun formatSize(bytes: Long): String = app.ui2.DownloadComposables.formatSize(bytes)

    /** The failure for a status line: its message, else its class name (LlamaRuntimeRouter.describeError); empty without one. */
    fun describeError(error: Throwable?): String =
        if (error == null) "" else app.inference.LlamaRuntimeRouter.describeError(error)

    /**
     * Checks the finished partial file (the known total, and the request's SHA-256 when it names one),
     * moves it onto [targetFile], drops its metadata and reports DONE; answers the target. A file that
     * fails a check is discarded.
     */
    fun finalizeDownload(
        request: DownloadRequest,
        partFile: File,
        targetFile: File,
        totalBytes: Long,
        onProgress: (DownloadTaskSnapshot) -> Unit,
    ): File {
        val length = partFile.length()
        if (totalBytes > 0L && length != totalBytes) {
            discardPartial(partFile)
            throw IOException("\u6a21\u578b\u6587\u4ef6\u5927\u5c0f\u4e0d\u5339\u914d\uff1a$length / $totalBytes")
        }
        val expectedSha = request.sha256?.takeIf { SHA256.matches(it) }?.lowercase()
        if (expectedSha != null && sha256Of(partFile) != expectedSha) {
            discardPartial(partFile)
            throw IOException("\u6a21\u578b\u6587\u4ef6 SHA-256 \u6821\u9a8c\u5931\u8d25\u3002")
        }
        targetFile.absoluteFile.parentFile?.mkdirs()
        try {
            Files.move(partFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        } catch (unsupported: AtomicMoveNotSupportedException) {
            Files.move(partFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        metaFileFor(partFile).delete()
        onProgress(progress(request, partFile, targetFile, length, length, DownloadState.DONE))
        return targetFile
    }

    companion object {
        private val SHA256 = Regex("[0-9a-fA-F]{64}")

        /** The one HTTP client the model hub and the model file downloads share (ModelRepository's hub, this downloader's and DownloadWorker's default). */
        @JvmField
        var httpClient: OkHttpClient = OkHttpClient()

        /** "bytes <start>-<end>/<size>". */
        @JvmField
        val CONTENT_RANGE = Regex("^bytes (\\d+)-(\\d+)/(\\d+)$")

        @JvmStatic
        fun metaFileFor(partFile: File): File = File(partFile.absoluteFile.parentFile, partFile.name + ".meta")

        /** Records what the partial file holds, so a later attempt can resume only the same version. */
        @JvmStatic
        fun writeMeta(partFile: File, request: DownloadRequest, validator: String?, totalBytes: Long) {
            val props = Properties()
            props.setProperty("sourceIdentity", request.sourceIdentity())
            if (validator != null) props.setProperty("validator", validator)
            props.setProperty("totalBytes", totalBytes.toString())
            val metaFile = metaFileFor(partFile)
            metaFile.absoluteFile.parentFile?.mkdirs()
            val temp = File(metaFile.path + ".tmp")
            FileOutputStream(temp).use { props.store(it, null) }
            try {
                Files.move(temp.toPath(), metaFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
            } catch (unsupported: AtomicMoveNotSupportedException) {
                Files.move(temp.toPath(), metaFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        }
    }
}
