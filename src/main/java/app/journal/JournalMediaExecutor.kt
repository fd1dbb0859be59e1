package app.journal

import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import app.video.VideoMediaRecord
import media.ReplaySafeMediaOutcome
import media.VideoMediaExecutor
import video.model.CheckKind
import video.model.DownloadError
import video.model.VideoMediaProjection
import video.model.VideoResolvedParams
import video.model.VideoRunId
import java.io.File

/**
 * The media side of the video owner over the journal store (worked out from VideoTaskService, which calls
 * these on Dispatchers.IO, from app.chat3.ActionRunner, which hands the container's journal store there, and
 * from VideoRunStore / DeleteMediaCoroutine / JournalEntry / Probe): a finished attempt's runs/<run>/output.mp4
 * is probed, moved into media/ and journalled as staged for the owner's commit; deletes and run cleanup are
 * DeleteMediaCoroutine's two kinds.
 */
class JournalMediaExecutor(private val store: VideoRunStore) : VideoMediaExecutor {

    override fun exportVideo(id: VideoRunId): CheckKind =
        DeleteMediaCoroutine(store, id.value, null, 1).invokeSuspend(Unit) as CheckKind

    override fun publishImportedVideo(
        runId: String,
        resolved: VideoResolvedParams,
        runtimeFingerprint: () -> String?,
        attemptId: String,
        version: Int,
    ): ReplaySafeMediaOutcome {
        val output = store.outputFile(runId)
        if (!output.isFile || output.length() == 0L) {
            return ReplaySafeMediaOutcome.Failed(DownloadError.MEDIA_VERIFY_FAILED, "输出文件缺失：" + output.name)
        }
        val probe = probe(output)
            ?: return ReplaySafeMediaOutcome.Failed(DownloadError.MEDIA_VERIFY_FAILED, "输出文件没有可读的视频轨")
        val mediaId = store.idSource.b() as String
        val relative = "$mediaId.mp4"
        val staged = File(store.mediaDir, relative)
        store.mediaDir.mkdirs()
        val sha256 = VideoRunStore.computeSha256(output)
        val size = output.length()
        if (!VideoRunStore.moveAtomically(output, staged)) {
            return ReplaySafeMediaOutcome.Failed(DownloadError.PUBLISH_FAILED, "输出文件无法移入媒体目录")
        }
        val record = VideoMediaRecord(
            mediaId, runId, probe.mimeType, relative, size, sha256,
            probe.width.toLong(), probe.height.toLong(), probe.durationUs, resolved.fps.toLong(),
            probe.sampleCount.toLong(), probe.codecName, hasAudio(staged),
            (store.clock.b() as Number).toLong(), null,
        )
        VideoRunStore.writeJournal(store.runDirFor(runId), JournalEntry("staged", runId, attemptId, version, relative, record))
        return ReplaySafeMediaOutcome.Committed(record)
    }

    /** A JPEG of the first frame beside the media file (judgement: nothing in the tree names its place). */
    override fun createThumbnail(runId: String, asset: VideoMediaRecord) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(store.mediaDir, asset.relativePath).absolutePath)
            val frame = retriever.getFrameAtTime(0) ?: return
            File(store.mediaDir, asset.mediaId + ".jpg").outputStream().use {
                frame.compress(Bitmap.CompressFormat.JPEG, 85, it)
            }
        } catch (e: RuntimeException) {
            // A thumbnail is optional; the published media stands without one.
        } finally {
            retriever.release()
        }
    }

    override fun cancelExportAndCleanup(runId: String) {
        DeleteMediaCoroutine(store, runId, null, 0).invokeSuspend(Unit)
    }

    override fun toMediaAsset(record: VideoMediaRecord): VideoMediaProjection = store.toMediaAsset(record)

    private fun probe(file: File): Probe? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.absolutePath)
            for (track in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(track)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/")) continue
                extractor.selectTrack(track)
                var samples = 0
                while (extractor.sampleTime >= 0) {
                    samples++
                    if (!extractor.advance()) break
                }
                val duration = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
                return Probe(
                    format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT),
                    samples, duration, "video/mp4", mime.removePrefix("video/"),
                )
            }
            return null
        } catch (e: java.io.IOException) {
            return null
        } finally {
            extractor.release()
        }
    }

    private fun hasAudio(file: File): Boolean {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(file.absolutePath)
            (0 until extractor.trackCount).any { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
        } catch (e: java.io.IOException) {
            false
        } finally {
            extractor.release()
        }
    }
}
