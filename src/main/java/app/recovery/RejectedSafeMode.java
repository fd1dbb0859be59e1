/*
 * SafeMode case, printed as Rejected, that carries only a MaintenanceFailure; equality and hashing
 * delegate to that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RejectedSafeMode implements SafeMode {
    @NotNull public final MaintenanceFailure failure;

    public RejectedSafeMode(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof RejectedSafeMode)) return false; RejectedSafeMode rhs = (RejectedSafeMode) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    @Override public int hashCode() { return this.failure.hashCode(); }
    /**
     * Prints the same text as ArchiveRejected and RejectedUpgrade, although equals still tells
     * them apart because it checks the class.
     */
    @Override public String toString() { return "Rejected(failure=" + this.failure + ")"; }
}
