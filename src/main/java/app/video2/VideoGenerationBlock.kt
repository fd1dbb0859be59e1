package app.video2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * PlaybackCoroutine's main work: the native video generation on the attempt's execution JSON
 * (held in config), returning native's JSON report; frames are written by native under the run
 * directory. Cancellation is left to the caller (PlaybackCoroutine cancels the bridge).
 */
internal class VideoGenerationBlock(
    private val config: Ref.ObjectRef<*>,
    private val player: VideoGenerationRunner,
    private val callback: AttemptReporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        player.bridge.generateVideo(config.element as String? ?: callback.executionJson, null)
}
