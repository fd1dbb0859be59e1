package app.imageengine

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches one model file of a DownloadRequest into a partial file and moves it onto its
 * destination once the body is complete (the video model downloader calls it per missing
 * component and verifies size and SHA-256 itself afterwards). A partial file left by an earlier
 * attempt is resumed with a Range request; a server that answers 200 instead restarts it from
 * zero. onProgress gets (bytes of this file so far, expected bytes of this file), the expected
 * size being the request's size, else the server's.
 */
class DownloadWorker(private val client: OkHttpClient = ModelDownloader.httpClient) {

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun download(request: DownloadRequest, part: File, destination: File, onProgress: (Long, Long) -> Unit) =
        withContext(Dispatchers.IO) {
            part.parentFile?.mkdirs()
            var resumeFrom = if (part.isFile) part.length() else 0L
            val expected = request.sizeHint?.takeIf { it > 0L }
            if (expected != null && resumeFrom > expected) {
                part.delete()
                resumeFrom = 0L
            }
            val builder = Request.Builder().url(request.url).get()
                .header("Accept", "application/octet-stream,*/*")
                // Range offsets count raw bytes, so the body must not be encoded.
                .header("Accept-Encoding", "identity")
            if (resumeFrom > 0L) {
                builder.header("Range", "bytes=$resumeFrom-")
            }
            val call = client.newCall(builder.build())
            val job = coroutineContext[kotlinx.coroutines.Job]
            // Cancelling the job cancels the blocking call at once (not when the job completes, which waits for the read).
            val handle = job?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { call.cancel() }
            try {
                call.execute().use { response ->
                    val code = response.code
                    if (code == 416 && expected != null && resumeFrom == expected) {
                        // The partial file already holds every byte.
                        onProgress(resumeFrom, expected)
                    } else {
                        if (code != 200 && code != 206) {
                            throw IOException("model download failed: HTTP $code")
                        }
                        val resumed = code == 206 && resumeFrom > 0L
                        if (!resumed) resumeFrom = 0L
                        val body = response.body ?: throw IOException("model download failed: empty body")
                        val total = expected ?: body.contentLength().takeIf { it >= 0L }?.plus(resumeFrom) ?: 0L
                        RandomAccessFile(part, "rw").use { output ->
                            output.setLength(resumeFrom)
                            output.seek(resumeFrom)
                            var written = resumeFrom
                            var reported = written
                            onProgress(written, total)
                            body.byteStream().use { input ->
                                val buffer = ByteArray(65536)
                                while (true) {
                                    coroutineContext.ensureActive()
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    written += read
                                    // Reported about every MiB and at the end.
                                    if (written - reported >= 1048576L) {
                                        onProgress(written, total)
                                        reported = written
                                    }
                                }
                            }
                            onProgress(written, total)
                            output.fd.sync()
                        }
                    }
                }
            } finally {
                handle?.dispose()
            }
            destination.parentFile?.mkdirs()
            try {
                Files.move(part.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
            } catch (e: AtomicMoveNotSupportedException) {
                Files.move(part.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            Unit
        }
}
