package adb;

import approvals.PendingSlot;

/**
 * Coordinates approvals through the shared pending slot with two suppliers (TimeoutGate builds it
 * with pairing.ValueSupplier cases 11 and 12, which are not worked out). No caller reads a member.
 */
public final class ApprovalCoordinator {
    public final PendingSlot slot;
    public final de.a_2 first;
    public final de.a_2 second;

    public ApprovalCoordinator(PendingSlot slot, de.a_2 first, de.a_2 second) {
        this.slot = slot;
        this.first = first;
        this.second = second;
    }
}
