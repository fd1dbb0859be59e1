/*
 * Immutable summary of startup maintenance results: the journal recoveries, optional safe-mode and
 * upgrade results, the RecoveryDecision, an optional MaintenanceFailure, the trial recovery
 * outcome and per-phase error strings. It only stores what it is given. It computes nothing and
 * checks no consistency between the parts, so a failure can be present alongside any decision.
 */
package app.recovery;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MaintenanceStartupReport {
    @NotNull public final java.util.List<JournalRecovery> journalRecoveries;
    /**
     * safeMode, upgrade and failure are the only fields that may be null; hashCode maps a null one
     * to 0, and equals treats two nulls as equal.
     */
    @Nullable public final SafeMode safeMode;
    @Nullable public final AdmissionResult upgrade;
    @NotNull public final RecoveryDecision decision;
    @Nullable public final MaintenanceFailure failure;
    @NotNull public final RecoveryOutcome trialRecovery;
    /**
     * Both lists are stored as passed, so later changes made through the caller's reference alter
     * this report's equality and hash.
     */
    @NotNull public final java.util.List<String> phaseErrors;

    public MaintenanceStartupReport(@NotNull java.util.List<JournalRecovery> journalRecoveries, @Nullable SafeMode safeMode, @Nullable AdmissionResult upgrade, @NotNull RecoveryDecision decision, @Nullable MaintenanceFailure failure, @NotNull RecoveryOutcome trialRecovery, @NotNull java.util.List<String> phaseErrors) {
        this.journalRecoveries = journalRecoveries;
        this.safeMode = safeMode;
        this.upgrade = upgrade;
        this.decision = decision;
        this.failure = failure;
        this.trialRecovery = trialRecovery;
        this.phaseErrors = phaseErrors;
    }

    @Override public boolean equals(@Nullable Object other) { if (this == other) return true; if (!(other instanceof MaintenanceStartupReport)) return false; MaintenanceStartupReport rhs = (MaintenanceStartupReport) other; return java.util.Objects.equals(this.journalRecoveries, rhs.journalRecoveries) && java.util.Objects.equals(this.safeMode, rhs.safeMode) && java.util.Objects.equals(this.upgrade, rhs.upgrade) && java.util.Objects.equals(this.decision, rhs.decision) && java.util.Objects.equals(this.failure, rhs.failure) && java.util.Objects.equals(this.trialRecovery, rhs.trialRecovery) && java.util.Objects.equals(this.phaseErrors, rhs.phaseErrors); }
    @Override public int hashCode() { int result = this.journalRecoveries.hashCode(); result = 31 * result + (this.safeMode == null ? 0 : this.safeMode.hashCode()); result = 31 * result + (this.upgrade == null ? 0 : this.upgrade.hashCode()); result = 31 * result + this.decision.hashCode(); result = 31 * result + (this.failure == null ? 0 : this.failure.hashCode()); result = 31 * result + this.trialRecovery.hashCode(); result = 31 * result + this.phaseErrors.hashCode(); return result; }
    @Override public String toString() { return "DshMaintenanceStartupReport(journalRecoveries=" + this.journalRecoveries + ", safeMode=" + this.safeMode + ", upgrade=" + this.upgrade + ", decision=" + this.decision + ", failure=" + this.failure + ", trialRecovery=" + this.trialRecovery + ", phaseErrors=" + this.phaseErrors + ")"; }
}
