package app.browser

import kotlinx.coroutines.Deferred

// Awaits the deferred result; variant 6 drops the value and returns Unit.
class CaptureContinuation(
    private val source: Deferred<*>,
    private val variant: Int,
) {
    /**
     * Awaiting first means a failed or cancelled deferred throws here, even for variant 6.
     */
    internal suspend fun capture(): Any? {
        val value = source.await()
        return if (variant == 6) {
            Unit
        } else {
            value
        }
    }
}
