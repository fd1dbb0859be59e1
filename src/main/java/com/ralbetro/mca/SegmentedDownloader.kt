package com.ralbetro.mca

import app.imageengine.DownloadState
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * The app update's segmented download. Worked out from ApkUpdateDownloader (rangeCount ranges of
 * the APK, each fetched by fetchRange into its own part file while a progress reporter counts the
 * bytes; StaleRangesException makes it drop the part files), RequestContinuation (launchSuspend
 * per part), LaunchSuspendBlock and ResumableCall (the static download over url, part, size and
 * reporter), RedirectGuardInterceptor (a part's redirect must stay on a trusted address, else
 * "更新 APK 分片重定向到了不受信任的地址。").
 */

/** A range part of the update under the name ApkUpdateDownloader gives it. */
typealias DownloadRange = RangePart

/** The download-progress reporter (OutboxDispatcher's progress form) under the name LaunchSuspendBlock gives it. */
typealias PhaseJob = OutboxDispatcher

/** True when an update may be downloaded from url (see TrustedUrls). */
fun isTrustedUpdateUrl(url: String): Boolean = TrustedUrls.isTrusted(url)

/**
 * The server no longer serves the bytes the kept part files hold (it ignored the range, or the
 * file's size changed), so the parts must be fetched again from the start.
 */
class StaleRangesException(message: String) : IOException(message)

class SegmentedDownloader @JvmOverloads constructor(
    /** How many ranges an update is split into; they are fetched at the same time. */
    val rangeCount: Int = 4,
    client: OkHttpClient = OkHttpClient(),
) {
    private val client: OkHttpClient = client.newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        // A network interceptor sees every hop of a redirect, so none may leave the trusted hosts.
        .addNetworkInterceptor(Interceptor { chain ->
            val request = chain.request()
            if (!TrustedUrls.isTrusted(request.url.toString())) {
                throw IllegalArgumentException("更新 APK 分片重定向到了不受信任的地址。")
            }
            chain.proceed(request)
        })
        .build()

    init {
        require(rangeCount >= 1) { "rangeCount must be at least 1" }
    }

    /**
     * Fetches what part's file still lacks of bytes start..end (inclusive) of the file at url,
     * whose whole size is size, appending to the part file; every chunk written is added to the
     * reporter's byte count and reported (throttled). A part file already as long as its range
     * is left as it is.
     */
    suspend fun fetchRange(url: String, size: Long, part: DownloadRange, reporter: OutboxDispatcher) {
        withContext(Dispatchers.IO) {
            val have = if (part.file.exists()) part.file.length() else 0L
            if (have >= part.length) return@withContext
            val from = part.start + have
            val request = Request.Builder()
                .url(url)
                .header("Range", "bytes=$from-${part.end}")
                .header("Accept-Encoding", "identity")
                .build()
            client.newCall(request).execute().use { response ->
                if (response.code != 206) {
                    if (response.code == 200 || response.code == 416) {
                        throw StaleRangesException("更新 APK 服务器未按分片返回（HTTP ${response.code}）。")
                    }
                    throw IOException("更新 APK 分片下载失败：HTTP ${response.code}")
                }
                val contentRange = response.header("Content-Range").orEmpty()
                val match = CONTENT_RANGE.matchEntire(contentRange.trim())
                    ?: throw StaleRangesException("更新 APK 分片的 Content-Range 无效：$contentRange")
                val (first, last, total) = match.destructured
                if (first.toLong() != from || last.toLong() != part.end || (total != "*" && total.toLong() != size)) {
                    throw StaleRangesException("更新 APK 分片与请求的范围不符：$contentRange")
                }
                val body = response.body ?: throw IOException("更新 APK 分片没有内容。")
                val downloaded = reporter.dispatcherId as AtomicLong
                var remaining = part.end - from + 1L
                FileOutputStream(part.file, true).use { output ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (remaining > 0L) {
                            currentCoroutineContext().ensureActive()
                            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            remaining -= read
                            downloaded.addAndGet(read.toLong())
                            reporter.reportProgress(false, DownloadState.RUNNING)
                        }
                    }
                }
                if (remaining > 0L) {
                    throw IOException("更新 APK 分片下载中断。")
                }
            }
        }
    }

    /** fetchRange in the argument order RequestContinuation uses. */
    suspend fun launchSuspend(url: String, part: DownloadRange, size: Long, reporter: OutboxDispatcher) =
        fetchRange(url, size, part, reporter)

    companion object {
        private val CONTENT_RANGE = Regex("^bytes (\\d+)-(\\d+)/(\\d+|\\*)$")

        /** fetchRange under the static form LaunchSuspendBlock and ResumableCall call. */
        @JvmStatic
        suspend fun download(
            downloader: SegmentedDownloader,
            url: String,
            part: DownloadRange,
            size: Long,
            reporter: PhaseJob,
        ) = downloader.fetchRange(url, size, part, reporter)
    }
}
