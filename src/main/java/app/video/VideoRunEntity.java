/*
 * Immutable value holding one run's full record: identifiers, state version, workflow and
 * revision, backend, two fingerprints, snapshot JSON, state, resource state, stage, progress,
 * error details, output and remote identifiers, and timestamps. The constructor passes each
 * required String to Checks.checkParameter before any field is assigned. equals, hashCode and
 * toString then read every field. A field added or removed must therefore change the constructor
 * and all three methods together, and hashCode must never use a field that equals skips, or equal
 * values could hash differently.
 */
package app.video;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import runtime.Checks;
import util.HashUtils;

public final class VideoRunEntity {
    public final String runId;
    public final String attemptId;
    public final String requestId;
    public final int stateVersion;
    public final String workflowId;
    public final String revisionId;
    public final String backend;
    public final String modelFingerprint;
    public final String profileFingerprint;
    public final String snapshotJson;
    public final String state;
    public final String resourceState;
    public final String stage;
    /**
     * step, stepTotal and terminalAt are boxed so they can be null. Together with errorCode,
     * errorDetail, outputMediaId, remoteEndpointId and remotePromptId, they are the fields the
     * constructor never passes to checkParameter, and hashCode maps each of them to 0 when null.
     */
    public final Long step;
    public final Long stepTotal;
    public final String errorCode;
    public final String errorDetail;
    public final String outputMediaId;
    public final String remoteEndpointId;
    public final String remotePromptId;
    /**
     * createdAt and updatedAt are primitive longs and so always hold a value, unlike terminalAt.
     */
    public final long createdAt;
    public final long updatedAt;
    public final Long terminalAt;

    /**
     * Parameters follow the field declaration order, and many neighbouring parameters are Strings,
     * so two swapped arguments still compile. The twelve required Strings are checked before any
     * assignment.
     */
    public VideoRunEntity(String runId, String attemptId, String requestId, int stateVersion, String workflowId, String revisionId, String backend, String modelFingerprint, String profileFingerprint, String snapshotJson, String state, String resourceState, String stage, Long step, Long stepTotal, String errorCode, String errorDetail, String outputMediaId, String remoteEndpointId, String remotePromptId, long createdAt, long updatedAt, Long terminalAt) {
        Checks.checkParameter("runId", runId);
        Checks.checkParameter("attemptId", attemptId);
        Checks.checkParameter("requestId", requestId);
        Checks.checkParameter("workflowId", workflowId);
        Checks.checkParameter("revisionId", revisionId);
        Checks.checkParameter("backend", backend);
        Checks.checkParameter("modelFingerprint", modelFingerprint);
        Checks.checkParameter("profileFingerprint", profileFingerprint);
        Checks.checkParameter("snapshotJson", snapshotJson);
        Checks.checkParameter("state", state);
        Checks.checkParameter("resourceState", resourceState);
        Checks.checkParameter("stage", stage);
        this.runId = runId;
        this.attemptId = attemptId;
        this.requestId = requestId;
        this.stateVersion = stateVersion;
        this.workflowId = workflowId;
        this.revisionId = revisionId;
        this.backend = backend;
        this.modelFingerprint = modelFingerprint;
        this.profileFingerprint = profileFingerprint;
        this.snapshotJson = snapshotJson;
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

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips the full field walk when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, and because the class is final no subclass can
        // make the comparison asymmetric.
        if (!(obj instanceof VideoRunEntity)) {
            return false;
        }
        VideoRunEntity videoRunEntity = (VideoRunEntity) obj;
        // stateVersion, createdAt and updatedAt compare with ==, and every other field goes
        // through Checks.areEqual. The && chain stops at the first mismatch, so field order
        // changes only how soon a difference is found, not the result.
        return Checks.areEqual(this.runId, videoRunEntity.runId) && Checks.areEqual(this.attemptId, videoRunEntity.attemptId) && Checks.areEqual(this.requestId, videoRunEntity.requestId) && this.stateVersion == videoRunEntity.stateVersion && Checks.areEqual(this.workflowId, videoRunEntity.workflowId) && Checks.areEqual(this.revisionId, videoRunEntity.revisionId) && Checks.areEqual(this.backend, videoRunEntity.backend) && Checks.areEqual(this.modelFingerprint, videoRunEntity.modelFingerprint) && Checks.areEqual(this.profileFingerprint, videoRunEntity.profileFingerprint) && Checks.areEqual(this.snapshotJson, videoRunEntity.snapshotJson) && Checks.areEqual(this.state, videoRunEntity.state) && Checks.areEqual(this.resourceState, videoRunEntity.resourceState) && Checks.areEqual(this.stage, videoRunEntity.stage) && Checks.areEqual(this.step, videoRunEntity.step) && Checks.areEqual(this.stepTotal, videoRunEntity.stepTotal) && Checks.areEqual(this.errorCode, videoRunEntity.errorCode) && Checks.areEqual(this.errorDetail, videoRunEntity.errorDetail) && Checks.areEqual(this.outputMediaId, videoRunEntity.outputMediaId) && Checks.areEqual(this.remoteEndpointId, videoRunEntity.remoteEndpointId) && Checks.areEqual(this.remotePromptId, videoRunEntity.remotePromptId) && this.createdAt == videoRunEntity.createdAt && this.updatedAt == videoRunEntity.updatedAt && Checks.areEqual(this.terminalAt, videoRunEntity.terminalAt);
    }

    @Override
    public final int hashCode() {
        // runId.hashCode() is called with no null guard, since runId is among the constructor's
        // checked parameters. attemptId and requestId are then folded in through
        // HashUtils.hashAppend with multiplier 31.
        int hashCode = this.runId.hashCode() * 31;
        String attemptId = this.attemptId;
        String requestId = this.requestId;
        int hash = HashUtils.hashAppend(HashUtils.hashAppend(hashCode, 31, attemptId), 31, requestId);
        // stateVersion through stage are folded in the same order equals uses. stateVersion goes
        // through ComposeUtilsKt.hashAppendInt and the Strings through hashAppend.
        int hash2 = HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(HashUtils.hashAppend(ComposeUtilsKt.hashAppendInt(this.stateVersion, hash, 31), 31, this.workflowId), 31, this.revisionId), 31, this.backend), 31, this.modelFingerprint), 31, this.profileFingerprint), 31, this.snapshotJson), 31, this.state), 31, this.resourceState), 31, this.stage);
        Long step = this.step;
        // Nullable fields use the inline form (acc + (x == null ? 0 : x.hashCode())) * 31. With
        // step = 5L, Long.hashCode gives 5, so withStep is (hash2 + 5) * 31. With step null or 0L,
        // it is hash2 * 31.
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
        // The accumulator after remotePromptId goes through hashAppendLong with createdAt first,
        // and that result goes through hashAppendLong with updatedAt.
        int withTimes = HashUtils.hashAppendLong(this.updatedAt, HashUtils.hashAppendLong(this.createdAt, (withRemoteEndpointId + (remotePromptId == null ? 0 : remotePromptId.hashCode())) * 31, 31), 31);
        Long terminalAt = this.terminalAt;
        // terminalAt is added last without a trailing * 31, so a null terminalAt leaves withTimes
        // unchanged.
        return withTimes + (terminalAt != null ? terminalAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arguments alternate value and label in output order. Each call ends with the label that
        // the next call's first value completes, giving VideoRunEntity(runId=..., attemptId=...,
        // ..., terminalAt=...).
        StringBuilder builder = HashUtils.startBuilder("VideoRunEntity(runId=", this.runId, ", attemptId=", this.attemptId, ", requestId=");
        ComposeUtilsKt.appendIntField(builder, this.requestId, ", stateVersion=", this.stateVersion, ", workflowId=");
        StringBuilderUtils.appendFields(builder, this.workflowId, ", revisionId=", this.revisionId, ", backend=");
        StringBuilderUtils.appendFields(builder, this.backend, ", modelFingerprint=", this.modelFingerprint, ", profileFingerprint=");
        // snapshotJson is printed in full, so the result grows with the stored JSON.
        StringBuilderUtils.appendFields(builder, this.profileFingerprint, ", snapshotJson=", this.snapshotJson, ", state=");
        StringBuilderUtils.appendFields(builder, this.state, ", resourceState=", this.resourceState, ", stage=");
        // stage through errorCode are appended directly, and StringBuilder.append prints a null
        // Long or String as the text null.
        builder.append(this.stage);
        builder.append(", step=");
        builder.append(this.step);
        builder.append(", stepTotal=");
        builder.append(this.stepTotal);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        // The errorDetail label stays open here and is completed by the errorDetail value that
        // opens the next call.
        builder.append(", errorDetail=");
        StringBuilderUtils.appendFields(builder, this.errorDetail, ", outputMediaId=", this.outputMediaId, ", remoteEndpointId=");
        StringBuilderUtils.appendFields(builder, this.remoteEndpointId, ", remotePromptId=", this.remotePromptId, ", createdAt=");
        builder.append(this.createdAt);
        // updatedAt is passed with its own label and the terminalAt label, after which terminalAt
        // and the closing parenthesis are appended.
        Formatter.appendLongField(this.updatedAt, ", updatedAt=", ", terminalAt=", builder);
        builder.append(this.terminalAt);
        builder.append(")");
        return builder.toString();
    }
}
