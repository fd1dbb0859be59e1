/*
 * Value object for an action that went through: it records which install mode ran, the lifecycle
 * status that resulted and a detail, with value equality. Action and detail are checked non-null
 * at construction, while status may be null, and equals, hashCode and toString all handle a null
 * status.
 */
package app.elrevo;

import app.lang.Checks;

public final class AppliedOutcome implements ActionOutcome {
    public final InstallMode action;
    public final ToolPackageLifecycleStatus status;
    public final ToolPackageLifecycleDetail detail;

    public AppliedOutcome(InstallMode installMode, ToolPackageLifecycleStatus toolPackageLifecycleStatus, ToolPackageLifecycleDetail toolPackageLifecycleDetail) {
        // Status gets no check here, so a null status is accepted; hashCode maps it to 0.
        Checks.checkParam("action", installMode);
        Checks.checkParam("detail", toolPackageLifecycleDetail);
        this.action = installMode;
        this.status = toolPackageLifecycleStatus;
        this.detail = toolPackageLifecycleDetail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedOutcome)) {
            return false;
        }
        AppliedOutcome appliedOutcome = (AppliedOutcome) obj;
        if (this.action != appliedOutcome.action) {
            return false;
        }
        if (!Checks.areEqual(this.status, appliedOutcome.status) || !Checks.areEqual(this.detail, appliedOutcome.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds action, status and detail in that order with multiplier 31, covering the same
        // fields that equals compares.
        int hashCode = this.action.hashCode() * 31;
        ToolPackageLifecycleStatus toolPackageLifecycleStatus = this.status;
        return this.detail.hashCode() + ((hashCode + (toolPackageLifecycleStatus == null ? 0 : toolPackageLifecycleStatus.hashCode())) * 31);
    }

    public final String toString() {
        return "Applied(action=" + this.action + ", status=" + this.status + ", detail=" + this.detail + ")";
    }
}
