package app.sync

import app.ui.compose.CoroutineAwaiter

/**
 * Emits collect actions for the current subscriber count: start while anyone is subscribed,
 * otherwise stop after the configured delay.
 */
class FlowCollectorJob(private val config: SyncConfig) {
    suspend fun run(
        collector: EventEmitter,
        subscriberCount: Int
    ) {
        if (subscriberCount > 0) {
            collector.emit(CollectAction.START)
            return
        }
        val delayMillis: Long = config.delayMillis
        kotlinx.coroutines.delay(delayMillis)
        collector.emit(CollectAction.STOP)
        // The final emit runs only after this Long.MAX_VALUE delay has fully elapsed, following
        // STOP.
        kotlinx.coroutines.delay(Long.MAX_VALUE)
        collector.emit(CollectAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
