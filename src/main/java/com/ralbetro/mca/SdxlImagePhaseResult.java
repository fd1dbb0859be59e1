/*
 * Records the outcome of one image phase: request id, phase, worker process id, runtime profile,
 * artifact and metadata paths, and native sequence and stage masks. It also holds the conditioning
 * hash, the raw native result JSON and a projection preview audit. It is a value object, and
 * equals compares all twelve fields. hashCode folds the same fields through helper calls. toString
 * writes each field with a label and renders nativeDetailStageMask through a helper before the
 * builder starts.
 */
package com.ralbetro.mca;

public final class SdxlImagePhaseResult {
    public final SdxlProjectionPreviewAudit projectionPreviewAudit;
    public final long nativeDetailStageMask;
    public final SdxlImagePhase phase;
    public final String metadataPath;
    public final long nativeGenerationSequence;
    public final String runtimeProfile;
    public final String artifactPath;
    public final String requestId;
    public final long nativeStageMask;
    public final String nativeResultJson;
    public final int workerPid;
    public final String conditioningArtifactSha256;

    /**
     * The three longs map in order: j goes to nativeGenerationSequence, j2 to nativeStageMask and
     * j3 to nativeDetailStageMask. Seven reference arguments go through ee.l_2.i. artifactPath
     * (str3) does not, and workerPid and the longs are primitives.
     */
    public SdxlImagePhaseResult(String str, SdxlImagePhase sdxlImagePhase, int i, String str2, String str3, String str4, long j, long j2, long j3, String str5, String str6, SdxlProjectionPreviewAudit sdxlProjectionPreviewAudit) {
        ee.l_2.i("requestId", str);
        ee.l_2.i("phase", sdxlImagePhase);
        ee.l_2.i("runtimeProfile", str2);
        ee.l_2.i("metadataPath", str4);
        ee.l_2.i("conditioningArtifactSha256", str5);
        ee.l_2.i("nativeResultJson", str6);
        ee.l_2.i("projectionPreviewAudit", sdxlProjectionPreviewAudit);
        this.requestId = str;
        this.phase = sdxlImagePhase;
        this.workerPid = i;
        this.runtimeProfile = str2;
        this.artifactPath = str3;
        this.metadataPath = str4;
        this.nativeGenerationSequence = j;
        this.conditioningArtifactSha256 = str5;
        this.nativeResultJson = str6;
        this.nativeStageMask = j2;
        this.nativeDetailStageMask = j3;
        this.projectionPreviewAudit = sdxlProjectionPreviewAudit;
    }

    public final long getNativeStageMask() {
        return this.nativeStageMask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SdxlImagePhaseResult) {
            SdxlImagePhaseResult sdxlImagePhaseResult = (SdxlImagePhaseResult) obj;
            if (!ee.l_2.e(this.requestId, sdxlImagePhaseResult.requestId)) {
                return false;
            }
            if (this.phase != sdxlImagePhaseResult.phase) {
                return false;
            }
            if (this.workerPid != sdxlImagePhaseResult.workerPid) {
                return false;
            }
            if (!ee.l_2.e(this.runtimeProfile, sdxlImagePhaseResult.runtimeProfile)) {
                return false;
            }
            if (!ee.l_2.e(this.artifactPath, sdxlImagePhaseResult.artifactPath)) {
                return false;
            }
            if (!ee.l_2.e(this.metadataPath, sdxlImagePhaseResult.metadataPath)) {
                return false;
            }
            if (this.nativeGenerationSequence != sdxlImagePhaseResult.nativeGenerationSequence) {
                return false;
            }
            if (this.nativeStageMask != sdxlImagePhaseResult.nativeStageMask) {
                return false;
            }
            if (this.nativeDetailStageMask != sdxlImagePhaseResult.nativeDetailStageMask) {
                return false;
            }
            if (!ee.l_2.e(this.conditioningArtifactSha256, sdxlImagePhaseResult.conditioningArtifactSha256)) {
                return false;
            }
            if (!ee.l_2.e(this.nativeResultJson, sdxlImagePhaseResult.nativeResultJson)) {
                return false;
            }
            if (!ee.l_2.e(this.projectionPreviewAudit, sdxlImagePhaseResult.projectionPreviewAudit)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from requestId times 31 plus phase, and then folds workerPid, the three strings,
        // the three longs, the hash and the JSON through helper calls, passing 31 at each step.
        // The projectionPreviewAudit hash is added last.
        return this.projectionPreviewAudit.hashCode() + l.e0_2.d(l.e0_2.d(l.e0_2.f(this.nativeDetailStageMask, l.e0_2.f(this.nativeStageMask, l.e0_2.f(this.nativeGenerationSequence, l.e0_2.d(l.e0_2.d(l.e0_2.d(nb.i_2.a(this.workerPid, (this.phase.hashCode() + (this.requestId.hashCode() * 31)) * 31, 31), 31, this.runtimeProfile), 31, this.artifactPath), 31, this.metadataPath), 31), 31), 31), 31, this.conditioningArtifactSha256), 31, this.nativeResultJson);
    }

    @Override
    public final String toString() {
        // The detail mask text is produced through k_2.M0 with 10 before the builder is created,
        // and that text is the value printed for nativeDetailStageMask.
        String unsignedString = androidx.media3.common.audio.k_2.M0(10, this.nativeDetailStageMask);
        StringBuilder sb = new StringBuilder("SdxlImagePhaseResult(requestId=");
        sb.append(this.requestId);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", workerPid=");
        // Each helper call here is passed pieces in output order, alternating values and labels,
        // so reordering the arguments would put labels beside the wrong values.
        nb.i_2.t(sb, this.workerPid, ", runtimeProfile=", this.runtimeProfile, ", artifactPath=");
        d2.y_2.t(sb, this.artifactPath, ", metadataPath=", this.metadataPath, ", nativeGenerationSequence=");
        sb.append(this.nativeGenerationSequence);
        // The label for nativeDetailStageMask is passed here, and its text is the first piece of
        // the next call. Keep these two calls in this order so that the label and its value stay
        // together.
        a7.e_2.u(this.nativeStageMask, ", nativeStageMask=", ", nativeDetailStageMask=", sb);
        d2.y_2.t(sb, unsignedString, ", conditioningArtifactSha256=", this.conditioningArtifactSha256, ", nativeResultJson=");
        sb.append(this.nativeResultJson);
        sb.append(", projectionPreviewAudit=");
        sb.append(this.projectionPreviewAudit);
        sb.append(")");
        return sb.toString();
    }
}
