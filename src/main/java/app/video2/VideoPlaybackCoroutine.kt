package app.video2

import android.content.Context
import android.util.Log
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The native part of one local video attempt (VideoGenerationRunner): runs the bridge's video
 * generation on the execution JSON, frames going to frameSink when the runner encodes directly,
 * and returns native's JSON report. A watcher beside it asks native to stop as soon as the
 * attempt's controller is cancelled; run returns once both have finished.
 */
internal class VideoPlaybackCoroutine(
    private val context: Context,
    private val attemptId: String,
    private val executionJson: String,
    private val input: VideoSpec,
    private val bridge: NativeStableDiffusionBridge,
    private val controller: PlaybackController,
    private val frameSink: VideoFrameForwarder?,
) {
    suspend fun run(): String = coroutineScope {
        Log.i("McaVideoWorker", "attempt=$attemptId native start ${input.width}x${input.height} frames=${input.frames}")
        val watcher = launch(Dispatchers.IO) {
            while (isActive) {
                if (controller.cancelled) {
                    runCatching { bridge.cancelVideo() }
                    break
                }
                delay(400L)
            }
        }
        try {
            withContext(Dispatchers.IO) { bridge.generateVideo(executionJson, frameSink) }
        } finally {
            watcher.cancel()
        }
    }
}
