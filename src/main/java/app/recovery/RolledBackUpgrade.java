/*
 * AdmissionResult case, printed as RolledBack, that carries only a MaintenanceFailure; equality
 * and hashing delegate to that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RolledBackUpgrade implements AdmissionResult {
    @NotNull public final MaintenanceFailure failure;

    public RolledBackUpgrade(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    /**
     * Has the same shape as RejectedUpgrade and TrialFailedUpgrade; the instanceof check keeps
     * equal failures in different cases unequal.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof RolledBackUpgrade)) return false; RolledBackUpgrade rhs = (RolledBackUpgrade) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    @Override public int hashCode() { return this.failure.hashCode(); }
    @Override public String toString() { return "RolledBack(failure=" + this.failure + ")"; }
}
