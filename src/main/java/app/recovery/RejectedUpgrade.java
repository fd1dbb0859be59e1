/*
 * AdmissionResult case, printed as Rejected, that carries only a MaintenanceFailure; equality and
 * hashing delegate to that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RejectedUpgrade implements AdmissionResult {
    @NotNull public final MaintenanceFailure failure;

    public RejectedUpgrade(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof RejectedUpgrade)) return false; RejectedUpgrade rhs = (RejectedUpgrade) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    @Override public int hashCode() { return this.failure.hashCode(); }
    /**
     * Prints the same text as ArchiveRejected and RejectedSafeMode, so only the class tells this
     * upgrade result apart.
     */
    @Override public String toString() { return "Rejected(failure=" + this.failure + ")"; }
}
