/*
 * A CheckKind variant carrying an Approval and a consumption time in milliseconds. Two instances
 * are equal only when both values match, and it prints as Consumed(approval=...,
 * consumedAtMillis=...).
 */
package agent.approval;

import agent.Approval;

public final class ConsumedState implements CheckKind {

    public final Approval approval;
    public final long consumedAtMillis;

    public ConsumedState(final Approval approval, final long consumedAtMillis) {
        this.approval = approval;
        this.consumedAtMillis = consumedAtMillis;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConsumedState)) {
            return false;
        }
        final ConsumedState other = (ConsumedState) o;
        return runtime.Intrinsics.areEqual(this.approval, other.approval) && this.consumedAtMillis == other.consumedAtMillis;
    }

    @Override
    public int hashCode() {
        final int consumedAtMillis = this.approval.hashCode();
        // The approval hash times 31 plus the time hash. For example, approval hash 2 and
        // consumedAtMillis 5 give 62 + 5 = 67.
        return Long.hashCode(this.consumedAtMillis) + consumedAtMillis * 31;
    }

    @Override
    public String toString() {
        return "Consumed(approval=" + this.approval + ", consumedAtMillis=" + this.consumedAtMillis + ")";
    }
}
