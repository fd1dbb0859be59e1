package localapi;

/**
 * Whether the local runtime can take a Local API request now, as LocalTuningController's status
 * supplier (com.ralbetro.mca.RuntimeStatusSupplier kind 1) reports it: a busy status carries the
 * retry delay, the error code ("generation_in_progress", "model_loading", "tuning_in_progress" ...),
 * the message to show and the reconciliation result computed with it; IDLE when nothing holds the
 * runtime. Worked out from RuntimeStatusSupplier.
 */
public final class BusyStatus {
    public static final BusyStatus IDLE = new BusyStatus(0L, null, null, null, false);

    public final long retryAfterMs;
    public final String code;
    public final String message;
    public final Object reconciliation;
    public final boolean busy;

    public BusyStatus(long retryAfterMs, String code, String message, Object reconciliation, boolean busy) {
        this.retryAfterMs = retryAfterMs;
        this.code = code;
        this.message = message;
        this.reconciliation = reconciliation;
        this.busy = busy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusyStatus)) {
            return false;
        }
        BusyStatus other = (BusyStatus) obj;
        return this.retryAfterMs == other.retryAfterMs && ee.l_2.e(this.code, other.code)
                && ee.l_2.e(this.message, other.message) && ee.l_2.e(this.reconciliation, other.reconciliation)
                && this.busy == other.busy;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.retryAfterMs) * 31;
        result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.reconciliation == null ? 0 : this.reconciliation.hashCode())) * 31;
        return result + Boolean.hashCode(this.busy);
    }

    @Override
    public String toString() {
        return "BusyStatus(retryAfterMs=" + this.retryAfterMs + ", code=" + this.code + ", message=" + this.message
                + ", reconciliation=" + this.reconciliation + ", busy=" + this.busy + ")";
    }
}
