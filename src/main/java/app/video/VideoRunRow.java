/*
 * Immutable value with the same run fields as VideoRunEntity except modelFingerprint and
 * profileFingerprint, with snapshotJson placed right after stateVersion in the constructor,
 * equals, hashCode and toString. The constructor checks ten required Strings before assigning, and
 * the remaining reference fields may be null and hash as 0. All three methods walk the full field
 * list, so a field added to one must be added to the others, with hashCode never using a field
 * equals skips.
 */
package app.video;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import runtime.Checks;
import util.HashUtils;

public final class VideoRunRow {
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut avoids the full field comparison for the same instance.
        if (this == obj) {
            return true;
        }
        // Rejects null and any other class, including VideoRunEntity with identical values.
        if (!(obj instanceof VideoRunRow)) {
            return false;
        }
        VideoRunRow videoRunRow = (VideoRunRow) obj;
        // stateVersion, createdAt and updatedAt compare with ==, and the rest go through
        // Checks.areEqual. The chain stops at the first differing field.
        return Checks.areEqual(this.runId, videoRunRow.runId) && Checks.areEqual(this.attemptId, videoRunRow.attemptId) && Checks.areEqual(this.requestId, videoRunRow.requestId) && this.stateVersion == videoRunRow.stateVersion && Checks.areEqual(this.snapshotJson, videoRunRow.snapshotJson) && Checks.areEqual(this.workflowId, videoRunRow.workflowId) && Checks.areEqual(this.revisionId, videoRunRow.revisionId) && Checks.areEqual(this.backend, videoRunRow.backend) && Checks.areEqual(this.state, videoRunRow.state) && Checks.areEqual(this.resourceState, videoRunRow.resourceState) && Checks.areEqual(this.stage, videoRunRow.stage) && Checks.areEqual(this.step, videoRunRow.step) && Checks.areEqual(this.stepTotal, videoRunRow.stepTotal) && Checks.areEqual(this.errorCode, videoRunRow.errorCode) && Checks.areEqual(this.errorDetail, videoRunRow.errorDetail) && Checks.areEqual(this.outputMediaId, videoRunRow.outputMediaId) && Checks.areEqual(this.remoteEndpointId, videoRunRow.remoteEndpointId) && Checks.areEqual(this.remotePromptId, videoRunRow.remotePromptId) && this.createdAt == videoRunRow.createdAt && this.updatedAt == videoRunRow.updatedAt && Checks.areEqual(this.terminalAt, videoRunRow.terminalAt);
    }

    @Override
    public final int hashCode() {
        String requestId = this.requestId;
        // runId.hashCode() has no null guard because runId is a checked constructor parameter.
        // attemptId and requestId follow through hashAppend.
        int hash = HashUtils.hashAppend(HashUtils.hashAppend(this.runId.hashCode() * 31, 31, this.attemptId), 31, requestId);
        // Folds stateVersion through stage in constructor order. With the fingerprints absent and
        // snapshotJson moved, a row's hash is not comparable with a VideoRunEntity's even for the
        // same values.
        int hash2 = HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(ComposeUtilsKt.hashAppendInt(this.stateVersion, hash, 31), 31, this.snapshotJson), 31, this.workflowId), 31, this.revisionId), 31, this.backend), 31, this.state), 31, this.resourceState), 31, this.stage);
        Long step = this.step;
        // Each nullable field adds its hashCode or 0 and then multiplies by 31. For example,
        // stepTotal = 12L makes withStepTotal equal to (withStep + 12) * 31.
        int withStep = (hash2 + (step == null ? 0 : step.hashCode())) * 31;
        Long stepTotal = this.stepTotal;
        int withStepTotal = (withStep + (stepTotal == null ? 0 : stepTotal.hashCode())) * 31;
        String errorCode = this.errorCode;
        int withErrorCode = (withStepTotal + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String errorDetail = this.errorDetail;
        int withErrorDetail = (withErrorCode + (errorDetail == null ? 0 : errorDetail.hashCode())) * 31;
        String outputMediaId = this.outputMediaId;
        int withOutputMediaId = (withErrorDetail + (outputMediaId == null ? 0 : outputMediaId.hashCode())) * 31;
        String remoteEndpointId = this.remoteEndpointId;
        int withRemoteEndpointId = (withOutputMediaId + (remoteEndpointId == null ? 0 : remoteEndpointId.hashCode())) * 31;
        String remotePromptId = this.remotePromptId;
        // createdAt is folded first and updatedAt second, each through HashUtils.hashAppendLong
        // with multiplier 31.
        int withTimes = HashUtils.hashAppendLong(this.updatedAt, HashUtils.hashAppendLong(this.createdAt, (withRemoteEndpointId + (remotePromptId == null ? 0 : remotePromptId.hashCode())) * 31, 31), 31);
        Long terminalAt = this.terminalAt;
        // terminalAt is added without a final multiply, so null leaves withTimes as the result.
        return withTimes + (terminalAt != null ? terminalAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each call takes value, label, value, label in output order, and its trailing label is
        // completed by the next call's first value.
        StringBuilder builder = HashUtils.startBuilder("VideoRunRow(runId=", this.runId, ", attemptId=", this.attemptId, ", requestId=");
        ComposeUtilsKt.appendIntField(builder, this.requestId, ", stateVersion=", this.stateVersion, ", snapshotJson=");
        StringBuilderUtils.appendFields(builder, this.snapshotJson, ", workflowId=", this.workflowId, ", revisionId=");
        StringBuilderUtils.appendFields(builder, this.revisionId, ", backend=", this.backend, ", state=");
        StringBuilderUtils.appendFields(builder, this.state, ", resourceState=", this.resourceState, ", stage=");
        // StringBuilder prints a null step, stepTotal or errorCode as the text null instead of
        // failing.
        builder.append(this.stage);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", stepTotal=");
        builder.append(this.stepTotal);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        // The open errorDetail label is completed by the first value of the next call.
        builder.append(", errorDetail=");
        StringBuilderUtils.appendFields(builder, this.errorDetail, ", outputMediaId=", this.outputMediaId, ", remoteEndpointId=");
        StringBuilderUtils.appendFields(builder, this.remoteEndpointId, ", remotePromptId=", this.remotePromptId, ", createdAt=");
        builder.append(this.createdAt);
        // updatedAt is appended with its label, then the terminalAt label, ready for the final two
        // appends.
        Formatter.appendLongField(this.updatedAt, ", updatedAt=", ", terminalAt=", builder);
        builder.append(this.terminalAt);
        builder.append(")");
        return builder.toString();
    }

    public final String attemptId;
    /**
     * createdAt and updatedAt are primitive longs, and terminalAt is the only timestamp that can
     * be null.
     */
    public final long createdAt;

    public final String errorCode;

    public final String errorDetail;

    public final String outputMediaId;

    public final String remoteEndpointId;

    public final String remotePromptId;

    public final String requestId;

    public final String resourceState;

    public final String revisionId;

    public final String runId;

    public final String snapshotJson;

    public final String stage;

    public final String state;

    /**
     * step and stepTotal are boxed and may be null, and a null hashes the same as 0L.
     */
    public final Long step;

    public final Long stepTotal;
    /**
     * Compared with == in equals and folded through hashAppendInt in hashCode.
     */
    public final int stateVersion;

    public final String workflowId;
    public final long updatedAt;

    public final Long terminalAt;

    /**
     * There are no fingerprint parameters. Many neighbouring parameters are Strings, so a swapped
     * pair still compiles, and only the ten checked Strings are required.
     */
    public VideoRunRow(String runId, String attemptId, String requestId, int stateVersion, String snapshotJson, String workflowId, String revisionId, String backend, String state, String resourceState, String stage, Long step, Long stepTotal, String errorCode, String errorDetail, String outputMediaId, String remoteEndpointId, String remotePromptId, long createdAt, long updatedAt, Long terminalAt) {
        Checks.checkParameter("runId", runId);
        Checks.checkParameter("attemptId", attemptId);
        Checks.checkParameter("requestId", requestId);
        Checks.checkParameter("snapshotJson", snapshotJson);
        Checks.checkParameter("workflowId", workflowId);
        Checks.checkParameter("revisionId", revisionId);
        Checks.checkParameter("backend", backend);
        Checks.checkParameter("state", state);
        Checks.checkParameter("resourceState", resourceState);
        Checks.checkParameter("stage", stage);
        this.runId = runId;
        this.attemptId = attemptId;
        this.requestId = requestId;
        this.stateVersion = stateVersion;
        this.snapshotJson = snapshotJson;
        this.workflowId = workflowId;
        this.revisionId = revisionId;
        this.backend = backend;
        this.state = state;
        this.resourceState = resourceState;
        this.stage = stage;
        this.step = step;
        this.stepTotal = stepTotal;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.outputMediaId = outputMediaId;
        this.remoteEndpointId = remoteEndpointId;
        this.remotePromptId = remotePromptId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.terminalAt = terminalAt;
    }

    /**
     * Declared after the constructor, but still a checked, required field and part of equals,
     * hashCode and toString.
     */
    public final String backend;
}
