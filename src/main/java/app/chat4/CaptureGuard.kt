/*
 * Serializes screen-capture picker requests. requestCapture runs under the mutex, publishes the
 * request on the state flow that dispatcher exposes, then suspends on a deferred that the picker's
 * result completes. setActive gates this: while inactive, requests return InactiveCapture at once,
 * and deactivating can complete a waiting request with an empty result.
 */
package app.chat4

import app.capability.CaptureResult
import app.capability.NoSelection.INSTANCE as EmptyCapture
import app.capability.InactiveCapture
import app.capability.PickerRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mh.Mutex2
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal object CaptureGuard {
    @Volatile
    private var active = false

    /** The capture waiting for the picker's answer (RunStateMapper kind 0, the picker's result callback, completes it). */
    @Volatile
    @JvmField
    var pendingLink: CompletableDeferred<CaptureResult>? = null

    @Volatile
    private var deadlineMillis = 0L
    @JvmField val lock = Mutex2()
    private val scope = MutableStateFlow<PickerRequest?>(null)

    @Volatile
    private var clock = ElapsedRealtimeFunction.ELAPSED_REALTIME
    val dispatcher = scope.asStateFlow()
    private val idleState = DshGatewayLogger.WARN

    suspend fun requestCapture(request: PickerRequest): CaptureResult = lock.withLock {
        if (!active) return@withLock InactiveCapture
        val link = CompletableDeferred<CaptureResult>()
        pendingLink = link
        scope.value = request
        // The finally block clears pendingLink and the published request whether the wait
        // completes, times out or is cancelled, so the next caller to take the lock starts with
        // nothing pending.
        try {
            // Waits at most two minutes for the picker to answer.
            withTimeoutOrNull(120_000L) { link.await() } ?: EmptyCapture
        } finally {
            pendingLink = null
            scope.value = null
        }
    }

    fun setActive(value: Boolean) {
        active = value
        // The waiting capture is completed early only when clock() is at or past deadlineMillis.
        // Otherwise it keeps waiting until the picker answers or the timeout ends it.
        if (!value && clock() as Long >= deadlineMillis) {
            pendingLink?.complete(EmptyCapture)
        }
    }
}
