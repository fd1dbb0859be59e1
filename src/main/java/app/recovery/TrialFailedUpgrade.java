/*
 * AdmissionResult case, printed as TrialFailed, that carries only a MaintenanceFailure; equality
 * and hashing delegate to that failure.
 */
package app.recovery;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrialFailedUpgrade implements AdmissionResult {
    @NotNull public final MaintenanceFailure failure;

    public TrialFailedUpgrade(@NotNull MaintenanceFailure failure) {
        this.failure = failure;
    }

    /**
     * Has the same shape as the other upgrade cases; the instanceof check keeps a
     * TrialFailedUpgrade unequal to a RolledBackUpgrade holding an equal failure.
     */
    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof TrialFailedUpgrade)) return false; TrialFailedUpgrade rhs = (TrialFailedUpgrade) other; return java.util.Objects.equals(this.failure, rhs.failure); }
    @Override public int hashCode() { return this.failure.hashCode(); }
    @Override public String toString() { return "TrialFailed(failure=" + this.failure + ")"; }
}
