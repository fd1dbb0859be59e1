/*
 * Downloads an update APK of known size by splitting it into byte ranges that are fetched at the
 * same time into separate part files. It then joins the parts in index order and moves the result
 * onto the target file. Part files left from an earlier call are kept, so their lengths count as
 * bytes already done. A failed range fetch makes coroutineScope cancel the other fetches. Only a
 * StaleRangesException deletes the part files; any other failure or cancellation keeps them for
 * the next call.
 */
package com.ralbetro.mca

import app.imageengine.DownloadState
import app.imageengine.DownloadTaskSnapshot
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ApkUpdateDownloader(
    private val size: Long,
    private val url: String,
    private val stagingFile: File,
    private val downloader: SegmentedDownloader,
    private val targetFile: File,
    private val onProgress: (DownloadTaskSnapshot) -> Unit,
) {
    suspend operator fun invoke(): File {
        if (size <= 0L) throw IllegalArgumentException("更新 APK 缺少文件大小。")
        if (!isTrustedUpdateUrl(url)) throw IllegalArgumentException("更新 APK 地址不是受信任的 GitHub 地址。")

        val parent = stagingFile.parentFile ?: throw IllegalArgumentException("更新临时目录无效。")
        parent.mkdirs()
        val segments = downloader.rangeCount
        // This is ceiling division. For size 10 and 4 ranges, blockSize is 3, which gives ranges
        // 0-2, 3-5, 6-8 and 9-9.
        val blockSize = (size + segments - 1L) / segments
        // Each range is stored in its own hidden part file next to the staging file.
        val segmentFiles = (0 until segments).map { index ->
            val start = index.toLong() * blockSize
            // The last range is clipped to size - 1. Ranges past the end are dropped by the
            // filter: for size 2 and 4 ranges, indexes 2 and 3 start at 2 and 3 but end at 1.
            val end = minOf(start + blockSize - 1L, size - 1L)
            DownloadRange(
                index,
                start,
                end,
                File(parent, ".${stagingFile.name}.range.$index"),
            )
        }.filter { it.start <= it.end }

        // Part files larger than their range are discarded and fetched again.
        val initialBytes = segmentFiles.sumOf { segment ->
            val existing = segment.file.length()
            if (existing > segment.length) {
                segment.file.delete()
                0L
            } else {
                existing
            }
        }
        // The reporter starts from the kept part-file bytes, so a resumed download does not report
        // progress from zero.
        val reporter = OutboxDispatcher(size, initialBytes, stagingFile, targetFile, onProgress)

        try {
            // This first report goes out before any fetch starts and shows the resumed byte count.
            reporter.reportProgress(true, DownloadState.RUNNING)

            coroutineScope {
                segmentFiles.forEach { segment ->
                    launch { downloader.fetchRange(url, size, segment, reporter) }
                }
            }

            val mergedFile = File(parent, stagingFile.name)
            mergedFile.delete()
            mergedFile.outputStream().buffered(1024 * 1024).use { output ->
                segmentFiles.forEach { segment ->
                    segment.file.inputStream().buffered(1024 * 1024).use { input ->
                        input.copyTo(output, bufferSize = 1024 * 1024)
                    }
                }
            }

            // A range that came back short shows up here, because the joined length then differs
            // from the expected size.
            if (mergedFile.length() != size) {
                throw IllegalArgumentException("更新 APK 大小不匹配：${mergedFile.length()} / $size")
            }

            // ATOMIC_MOVE can throw AtomicMoveNotSupportedException when the staging directory and
            // the target are on different file systems.
            Files.move(
                mergedFile.toPath(),
                targetFile.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
            // The parts are deleted only after the move succeeds, so a failure before this point
            // keeps them for a retry.
            segmentFiles.forEach { it.file.delete() }
            reporter.reportProgress(true, DownloadState.DONE)
        } catch (error: CancellationException) {
            // Cancellation is rethrown first so that it never reaches the cleanup branch below.
            throw error
        } catch (error: Throwable) {
            if (error is StaleRangesException) {
                segmentFiles.forEach { it.file.delete() }
            }
            throw error
        }
        return targetFile
    }

}
