/*
 * Static holder for the shared PendingSlot and its ApprovalCoordinator; decideTimeout resolves the
 * slot's pending approval while holding the slot lock.
 */
package adb;

import agent.ApprovalDecision;
import approvals.PendingSlot;
import hooks.GateHook;
import pairing.ValueSupplier;

/**
 * Holds the single pending approval. Resolving it completes the waiting request with the given
 * decision, or with {@link ApprovalDecision#DENY} once the request has expired.
 */
public abstract class TimeoutGate {
    public static volatile GateHook hook;
    public static final PendingSlot gate = new PendingSlot(3);
    public static volatile de.a_2 clock = new ValueSupplier(10);
    public static final ApprovalCoordinator coordinator =
        new ApprovalCoordinator(TimeoutGate.gate, new ValueSupplier(11), new ValueSupplier(12));

    public static void decideTimeout(long requestId, ApprovalDecision decision) {
        PendingSlot slot = gate;
        synchronized (slot.lock) {
            PendingApproval pending = (PendingApproval) slot.pending;
            if (pending != null) {
                // Only the pending entry for this request id, and only while it is still open.
                if (((ApprovalRequest) pending.request).id != requestId) {
                    return;
                }
                if (((dh.s_2) pending.deferred).n0()) {
                    return;
                }
                // Time comes from slot.clock, not from TimeoutGate.clock. With createdAt 1000 and
                // ttl 500, a now of 1501 gives DENY, while a now of 1500 gives the decision passed
                // in.
                long now = ((Number) ((de.a_2) slot.clock).b()).longValue();
                ApprovalRequest request = (ApprovalRequest) pending.request;
                ApprovalDecision outcome =
                    now > request.createdAtMillis + request.ttlMillis ? ApprovalDecision.DENY : decision;
                // The slot is cleared before the deferred is completed, both under the lock, so a
                // second call for the same id finds nothing and returns.
                slot.pending = null;
                ((dh.s_2) pending.deferred).U(outcome);
                return;
            }
        }
    }
}
