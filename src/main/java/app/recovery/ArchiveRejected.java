/*
 * ArchiveOutcome case that carries only a MaintenanceFailure; equality and hashing delegate to
 * that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArchiveRejected implements ArchiveOutcome {
    @NotNull public final MaintenanceFailure failure;

    public ArchiveRejected(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof ArchiveRejected)) return false; ArchiveRejected rhs = (ArchiveRejected) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    @Override public int hashCode() { return this.failure.hashCode(); }
    /**
     * Prints the same Rejected(failure=...) text as RejectedSafeMode and RejectedUpgrade, so logs
     * need the class to tell them apart.
     */
    @Override public String toString() { return "Rejected(failure=" + this.failure + ")"; }
}
