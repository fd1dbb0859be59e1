/*
 * RepairSignal case, printed as Invalid, that carries only a MaintenanceFailure; equality and
 * hashing delegate to that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvalidRecovery implements RepairSignal {
    @NotNull public final MaintenanceFailure failure;

    public InvalidRecovery(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof InvalidRecovery)) return false; InvalidRecovery rhs = (InvalidRecovery) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    /**
     * Calls failure.hashCode() directly, so the failure must be non-null.
     */
    @Override public int hashCode() { return this.failure.hashCode(); }
    @Override public String toString() { return "Invalid(failure=" + this.failure + ")"; }
}
