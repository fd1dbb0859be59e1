package tasks

import app.chat4.SliceWriter
import app.chat4.RunStateMapper
import app.inference.RuntimeStats
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.ModelNotifier
import com.ralbetro.mca.PrefixCacheObservation
import com.ralbetro.mca.PrefixCacheTelemetryState
import com.ralbetro.mca.PrefixCacheTelemetryStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's launched block, its kind fixed at construction. Only kind 19 has a caller:
 * MainViewModelFunctionRef id 12 (recordPrefixCacheTelemetry) launches it with a load or
 * generation's RuntimeStats. It adds the stats' persistent prefix-cache outcome to the counters the
 * view model's PrefixCacheTelemetryStore keeps (lazyPort, StateSupplier kind 25) — a hit adds its
 * reused tokens, a miss counts under its reason — and puts the new counters on the
 * CacheSettingsFields slice (RunStateMapper 15 / SliceWriter 3, reducer ModelNotifier 9).
 * Stats whose reason says no prefix cache was tried (PrefixCacheObservation.unavailableReasons)
 * record nothing.
 */
class ViewModelCoroutineBlock(
    private val viewModel: MainViewModel,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 19) { "ViewModelCoroutineBlock kind $kind has no body" }
        val stats = argument as RuntimeStats
        val hit = stats.persistentPrefixCacheHit
        val reason = stats.persistentPrefixCacheReason ?: "unknown"
        if (!hit && reason in PrefixCacheObservation.unavailableReasons) return
        val store = viewModel.lazyPort.value as PrefixCacheTelemetryStore
        val updated = synchronized(store.lock) {
            val current = store.load()
            val now = System.currentTimeMillis()
            val next = if (hit) {
                PrefixCacheTelemetryState(
                    current.hits + 1, current.misses,
                    current.reusedTokens + stats.persistentPrefixCacheTokens.coerceAtLeast(0),
                    current.missReasons, now,
                )
            } else {
                val reasons = LinkedHashMap<Any?, Any?>(current.missReasons)
                reasons[reason] = ((reasons[reason] as Number?)?.toInt() ?: 0) + 1
                PrefixCacheTelemetryState(current.hits, current.misses + 1, current.reusedTokens, reasons, now)
            }
            store.save(next)
            next
        }
        viewModel.store.select(RunStateMapper(15), SliceWriter(3)).update(ModelNotifier(updated, 9))
    }
}
