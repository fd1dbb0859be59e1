/*
 * Runs one video generation on the IO dispatcher while a progress poller runs beside it in the
 * same scope. It returns the generation's string once the poller has stopped.
 */
package app.video2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class PlaybackCoroutine(
    val callback: AttemptReporter,
    val session: VideoSpec,
    val player: VideoGenerationRunner,
    val config: Ref.ObjectRef<*>,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val launched = scope.launch(Dispatchers.IO, block = SampleProgressPoller(session, callback, player))
        // A cancel requested before generation starts is forwarded to the bridge. Errors from that
        // call are ignored, and generation is still started.
        if (callback.core.cancelled) {
            try { player.bridge.cancelVideo() } catch (e: Throwable) { }
        }
        val rect = VideoGenerationBlock(config, player, callback, null)
        val s1 = withContext(Dispatchers.IO, rect)
        // The poller only stops on cancellation, so it is cancelled and joined here before the
        // result is returned.
        launched.cancelAndJoin()
        return s1
    }
}
