package adb

import app.agent2.OutboxStore
import app.agent2.lock
import app.agent2.pending
import app.callbacks.ValueSupplier
import app.capability.ChatCapability
import com.ralbetro.mca.dsh.overlay.DshOverlayService
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Ask the user, on-device, to approve one command. One request at a time; a new
 * one denies the old one. If the overlay can't be shown the answer is DENY, and a
 * timeout is a refusal too.
 */
class ApprovalRequester(
    private val state: OutboxStore,
    private val capabilityProvider: ValueSupplier<ChatCapability?>,
    private val enable: ValueSupplier<Boolean>,
) {
    private val timeoutMs: () -> Long = BundleReport

    /**
     * The counter lives in the companion, so ids are unique across all instances and start at 1.
     */
    private val nextId: () -> Long = counter::incrementAndGet

    /**
     * Ask for approval of [commandMasked] with [reason]. Returns the decision;
     * [ApprovalDecision.DENY] when disabled, without a capability, when the
     * overlay can't be shown, and on timeout.
     */
    suspend fun requestApproval(
        kind: ApprovalKind,
        commandMasked: String,
        reason: String,
    ): ApprovalDecision {
        if (!enable.get()) return ApprovalDecision.DENY
        // Only the capability's presence matters; its value is discarded.
        capabilityProvider.get() ?: return ApprovalDecision.DENY
        val id = nextId()
        val request =
            CommandApprovalRequest(
                id,
                kind,
                commandMasked,
                reason,
                timeoutMs(),
                state.leaseTimeout,
            )
        val waiter = CompletableDeferred<ApprovalDecision>()
        // Completing the old waiter under the lock makes its caller's await return DENY.
        synchronized(state.lock) {
            // Replace any older pending request (it never gets approval).
            state.pending?.continuation?.complete(ApprovalDecision.DENY)
            state.pending = GcmCipher(request, waiter)
        }
        // A missing overlay service or a throw from showApproval both count as not shown.
        val shown =
            runCatching { DshOverlayService.instance?.showApproval(request) ?: false }
                .getOrDefault(false)
        if (!shown) {
            // Without the overlay the safe answer is DENY.
            state.deny(request.id)
            return ApprovalDecision.DENY
        }
        try {
            // The wait uses state.leaseTimeout, not the timeoutMs sent in the request.
            val decision = withTimeoutOrNull(state.leaseTimeout) { waiter.await() }
            return decision ?: ApprovalDecision.DENY
        } finally {
            // This also runs on timeout and cancellation. It denies only if nobody answered, and
            // errors from dismissing are ignored.
            if (!waiter.isCompleted) state.deny(request.id)
            runCatching { DshOverlayService.instance?.dismissApproval(request.id) }
        }
    }

    private companion object {
        private val counter = AtomicLong()
    }
}
