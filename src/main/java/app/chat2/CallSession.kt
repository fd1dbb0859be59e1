/*
 * Lets only the first cancel reason take effect for one call: the reason is recorded once and
 * published through the deferred signal, then the attached job is cancelled and the handler is
 * invoked with the call id.
 */
package app.chat2

import com.ralbetro.mca.CoroutineTask
import app.chat2.CallEndReason
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

internal class CallSession(
    val callId: String,
    private val handler: CoroutineTask,
) {
    @Volatile
    var job: Job? = null

    val cancelReason = AtomicReference<CallEndReason?>(null)
    val cancelSignal = CompletableDeferred<CallEndReason>()

    suspend fun cancel(reason: CallEndReason): Boolean {
        while (true) {
            val current = cancelReason.get()
            // Returns false when a reason is already set, so repeated or racing cancels do nothing
            // and report that they lost.
            if (current != null) return false
            if (cancelReason.compareAndSet(null, reason)) break
        }

        cancelSignal.complete(reason)
        job?.cancel(CancellationException("DshGateway call cancelled: ${reason.name}."))
        try {
            handler.invoke(callId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // A handler failure must not interrupt the normal cancellation flow.
        }
        return true
    }
}
