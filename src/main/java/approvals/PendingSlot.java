package approvals;

/**
 * The slot that holds at most one pending approval: the monitor its users lock, the pending entry
 * (null when none) and the clock expiry is judged by. Worked out from adb.TimeoutGate, which builds
 * the shared slot with kind 3, reads the pending entry and the clock under the lock and clears it.
 */
public final class PendingSlot {
    public final int kind;
    public final Object lock = new Object();
    public Object pending;
    /** Wall-clock milliseconds (a de.a_2 giving a Long), the adb package's clock supplier. */
    public Object clock = new pairing.ValueSupplier(10);

    public PendingSlot(int kind) {
        this.kind = kind;
    }
}
