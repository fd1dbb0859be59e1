/*
 * Gives a flat view of one video run: ids, run state and pipeline stage, step counters, resource
 * state, error fields, output and remote references, and timestamps. The constructor stores its
 * arguments and derives errorMessage and progress, which equals, hashCode and toString leave out.
 * Equality and hashing cover the stored fields in constructor order, and hashing counts each null
 * field as 0.
 */
package video.model;

import ee.l_2;
import common.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class VideoRunProjection {
    public final long createdAtMs;
    public final DownloadError errorCode;
    public final String errorDetail;
    public final String errorMessage; // errorDetail, the run error ComposeLambda shows under the error code
    public final String outputMediaId;
    public final String remoteEndpointId;
    public final String remotePromptId;
    public final ResourceState resourceState;
    public final String revisionId;
    public final String runId;
    public final PipelineStage stage;
    public final RunState state;
    public final Long step;
    public final Long stepTotal;
    public final Long terminalAtMs;
    public final String attemptId;
    public final long updatedAtMs;
    /** How far the run's steps are, step / stepTotal (0..1), as the run card reads it (app.agent.ui2.ComposeLambda); null while either is unknown. */
    public final Float progress;
    public final String workflowId;

    /**
     * Arguments in order: run, attempt, workflow and revision ids; state; stage; step; stepTotal;
     * resourceState; errorCode; error detail; output media id; remote endpoint id; remote prompt
     * id; created, updated and terminal times in ms. Only the first seven non-Long arguments go
     * through l_2.i.
     */
    public VideoRunProjection(String str, String str2, String str3, String str4, RunState runState, PipelineStage pipelineStage, Long l, Long l2, ResourceState resourceState2, DownloadError downloadError, String str5, String str6, String str7, String str8, long j, long j2, Long l3) {
        l_2.i("runId", str);
        l_2.i("attemptId", str2);
        l_2.i("workflowId", str3);
        l_2.i("revisionId", str4);
        l_2.i("state", runState);
        l_2.i("stage", pipelineStage);
        l_2.i("resourceState", resourceState2);
        this.runId = str;
        this.attemptId = str2;
        this.workflowId = str3;
        this.revisionId = str4;
        this.state = runState;
        this.stage = pipelineStage;
        this.step = l;
        this.stepTotal = l2;
        this.resourceState = resourceState2;
        this.errorCode = downloadError;
        this.errorDetail = str5;
        // errorMessage holds the same String reference as errorDetail.
        this.errorMessage = str5;
        this.outputMediaId = str6;
        this.remoteEndpointId = str7;
        this.remotePromptId = str8;
        this.createdAtMs = j;
        this.updatedAtMs = j2;
        this.terminalAtMs = l3;
        // Needs both counters and a stepTotal above zero. Step 3 of 4 gives 0.75, and stepTotal 0
        // or a null counter gives null. The quotient is not capped, so step 5 of 4 gives 1.25.
        this.progress = (l != null && l2 != null && l2.longValue() > 0L) ? Float.valueOf((float) l.longValue() / (float) l2.longValue()) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reads this node's outputMediaId for the null-aware comparison below.
        String str = this.outputMediaId;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRunProjection)) {
            return false;
        }
        VideoRunProjection videoRunProjection = (VideoRunProjection) obj;
        if (!l_2.e(this.runId, videoRunProjection.runId)) {
            return false;
        }
        if (!l_2.e(this.attemptId, videoRunProjection.attemptId)) {
            return false;
        }
        if (!l_2.e(this.workflowId, videoRunProjection.workflowId)) {
            return false;
        }
        if (!l_2.e(this.revisionId, videoRunProjection.revisionId)) {
            return false;
        }
        // state, stage, and later resourceState and errorCode, are compared by reference.
        if (this.state != videoRunProjection.state) {
            return false;
        }
        if (this.stage != videoRunProjection.stage) {
            return false;
        }
        if (!l_2.e(this.step, videoRunProjection.step)) {
            return false;
        }
        if (!l_2.e(this.stepTotal, videoRunProjection.stepTotal)) {
            return false;
        }
        if (this.resourceState != videoRunProjection.resourceState) {
            return false;
        }
        if (this.errorCode != videoRunProjection.errorCode) {
            return false;
        }
        if (!l_2.e(this.errorDetail, videoRunProjection.errorDetail)) {
            return false;
        }
        String str2 = videoRunProjection.outputMediaId;
        // A null outputMediaId matches only null, and a non-null one never matches null.
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (str2 == null || !l_2.e(str, str2)) {
            return false;
        }
        if (!l_2.e(this.remoteEndpointId, videoRunProjection.remoteEndpointId)) {
            return false;
        }
        if (!l_2.e(this.remotePromptId, videoRunProjection.remotePromptId)) {
            return false;
        }
        // The two ms timestamps are compared as plain longs, while terminalAtMs is a nullable
        // Long.
        if (this.createdAtMs != videoRunProjection.createdAtMs) {
            return false;
        }
        if (this.updatedAtMs != videoRunProjection.updatedAtMs) {
            return false;
        }
        if (!l_2.e(this.terminalAtMs, videoRunProjection.terminalAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Starts the 31-multiplier chain with the four id strings, runId first; runId.hashCode()
        // is called directly.
        int d2 = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.runId.hashCode() * 31, 31, this.attemptId), 31, this.workflowId), 31, this.revisionId);
        // state, stage and later resourceState are hashed directly, so each must be non-null.
        int hashCode2 = (this.stage.hashCode() + ((this.state.hashCode() + d2) * 31)) * 31;
        Long l = this.step;
        int i = 0;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        int i2 = (hashCode2 + hashCode) * 31;
        Long l2 = this.stepTotal;
        int hashCode3 = (this.resourceState.hashCode() + ((i2 + (l2 == null ? 0 : l2.hashCode())) * 31)) * 31;
        DownloadError downloadError = this.errorCode;
        // Each nullable field below adds 0 when null, so a missing error, output or remote
        // reference still hashes.
        if (downloadError == null) {
            hashCode = 0;
        } else {
            hashCode = downloadError.hashCode();
        }
        int i3 = (hashCode3 + hashCode) * 31;
        String str = this.errorDetail;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i4 = (i3 + hashCode) * 31;
        String str2 = this.outputMediaId;
        if (str2 == null) {
            hashCode = 0;
        } else {
            hashCode = str2.hashCode();
        }
        int i5 = (i4 + hashCode) * 31;
        String str3 = this.remoteEndpointId;
        if (str3 == null) {
            hashCode = 0;
        } else {
            hashCode = str3.hashCode();
        }
        int i6 = (i5 + hashCode) * 31;
        String str4 = this.remotePromptId;
        if (str4 == null) {
            hashCode = 0;
        } else {
            hashCode = str4.hashCode();
        }
        // Mixes createdAtMs and then updatedAtMs, and adds terminalAtMs last, or 0 when it is
        // null.
        int f = HashUtils.mixLong(this.updatedAtMs, HashUtils.mixLong(this.createdAtMs, (i6 + hashCode) * 31, 31), 31);
        Long l3 = this.terminalAtMs;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return f + i;
    }

    @Override
    public final String toString() {
        // A missing output media id is printed as the text null.
        String str = this.outputMediaId;
        if (str == null) {
            str = "null";
        }
        // Lists every stored field in constructor order and leaves out errorMessage and progress.
        StringBuilder v = HashUtils.builderOf("VideoRunProjection(runId=", this.runId, ", attemptId=", this.attemptId, ", workflowId=");
        StringBuilderUtils.appendFour(v, this.workflowId, ", revisionId=", this.revisionId, ", state=");
        v.append(this.state);
        v.append(", stage=");
        v.append(this.stage);
        v.append(", step=");
        v.append(this.step);
        v.append(", stepTotal=");
        v.append(this.stepTotal);
        v.append(", resourceState=");
        v.append(this.resourceState);
        v.append(", errorCode=");
        v.append(this.errorCode);
        v.append(", errorDetail=");
        StringBuilderUtils.appendFour(v, this.errorDetail, ", outputMediaId=", str, ", remoteEndpointId=");
        StringBuilderUtils.appendFour(v, this.remoteEndpointId, ", remotePromptId=", this.remotePromptId, ", createdAtMs=");
        v.append(this.createdAtMs);
        v.append(", updatedAtMs=");
        v.append(this.updatedAtMs);
        v.append(", terminalAtMs=");
        v.append(this.terminalAtMs);
        v.append(")");
        return v.toString();
    }
}
