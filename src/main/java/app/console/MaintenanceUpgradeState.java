/*
 * Immutable upgrade status: a RunState phase and an optional candidate version, the latter checked
 * by ConsoleLimits.isBoundedText with bound 64.
 */
package app.console;

import checks.Intrinsics;

public final class MaintenanceUpgradeState {

    public final RunState phase;
    public final String candidateVersion;
    /** phase under the name HostStatusWorker reads. */
    public final RunState activeLayer;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public MaintenanceUpgradeState(RunState phase, String candidateVersion, int defaultsMask) {
        // Bit 1 forces RunState.IDLE and bit 2 forces a null version; the snapshot's default
        // passes 7, so it gets IDLE with no candidate.
        if ((defaultsMask & 1) != 0) {
            phase = RunState.IDLE;
        }
        if ((defaultsMask & 2) != 0) {
            candidateVersion = null;
        }
        this.phase = phase;
        // activeLayer is assigned after defaulting, so it always equals the final phase.
        this.activeLayer = phase;
        this.candidateVersion = candidateVersion;
        if (this.candidateVersion != null && !ConsoleLimits.isBoundedText(64, this.candidateVersion)) {
            throw new IllegalArgumentException("upgrade candidate version must be a short prompt-free token");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MaintenanceUpgradeState) && this.phase == ((MaintenanceUpgradeState) other).phase && Intrinsics.areEqual(this.candidateVersion, ((MaintenanceUpgradeState) other).candidateVersion);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phase is dereferenced here, so a null phase passed with bit 1 clear breaks hashing. With
        // phase P and no version the result is (P.hashCode() × 31 + 0) × 31.
        return ((this.phase.hashCode() * 31) + (this.candidateVersion == null ? 0 : this.candidateVersion.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "DshMaintenanceUpgradeState(phase=" + this.phase + ", candidateVersion=" + this.candidateVersion + ", progressPercent=null)";
    }
}
