/*
 * Immutable progress report for one phase of an SDXL image request, naming the request, phase,
 * worker process id, runtime profile, an optional progress event and a projection preview audit.
 * The constructor rejects null for all reference fields except progress, so equals and hashCode
 * need a null branch only for that field.
 */
package com.ralbetro.mca;

import runtime.Intrinsics;

public final /* data */ class SdxlImagePhaseProgress {
    public final String requestId;

    public final SdxlImagePhase phase;

    /**
     * A plain int, compared with == in equals and hashed with Integer.hashCode, which is the value
     * itself.
     */
    public final int workerPid;

    public final String runtimeProfile;

    public final ProgressEvent progress;

    public final SdxlProjectionPreviewAudit projectionPreviewAudit;

    public SdxlImagePhaseProgress(String requestId, SdxlImagePhase phase, int workerPid, String runtimeProfile, ProgressEvent progress, SdxlProjectionPreviewAudit projectionPreviewAudit) {
        super();
        Intrinsics.checkNotNullParameter("requestId", requestId);
        Intrinsics.checkNotNullParameter("phase", phase);
        Intrinsics.checkNotNullParameter("runtimeProfile", runtimeProfile);
        Intrinsics.checkNotNullParameter("projectionPreviewAudit", projectionPreviewAudit);
        this.requestId = requestId;
        this.phase = phase;
        this.workerPid = workerPid;
        this.runtimeProfile = runtimeProfile;
        this.progress = progress;
        this.projectionPreviewAudit = projectionPreviewAudit;
    }

    public final boolean equals(Object arg) {
        if (this == arg) {
            return true;
        }
        if (!(arg instanceof SdxlImagePhaseProgress)) {
            return false;
        }
        SdxlImagePhaseProgress other = (SdxlImagePhaseProgress) (arg);
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        // phase compares by reference, not through areEqual.
        if (this.phase != other.phase) {
            return false;
        }
        if (this.workerPid != other.workerPid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtimeProfile, other.runtimeProfile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, other.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectionPreviewAudit, other.projectionPreviewAudit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, and a null progress adds
        // 0. Example: with every other hash 0 and workerPid 7, the result is 7 × 31 × 31 × 31 =
        // 208537.
        return (((((this.requestId.hashCode()) * 31 + (this.phase.hashCode())) * 31 + (Integer.hashCode(this.workerPid))) * 31 + (this.runtimeProfile.hashCode())) * 31 + (this.progress == null ? 0 : this.progress.hashCode())) * 31 + (this.projectionPreviewAudit.hashCode());
    }

    public final String toString() {
        return "SdxlImagePhaseProgress(requestId=" + this.requestId + ", phase=" + this.phase + ", workerPid=" + this.workerPid + ", runtimeProfile=" + this.runtimeProfile + ", progress=" + this.progress + ", projectionPreviewAudit=" + this.projectionPreviewAudit + ")";
    }
}
