/*
 * Immutable record of one step of a run, holding ids, kind, status, timing and schema version,
 * with value equality over all ten fields. Three fields are nullable: modelAttemptId, invocationId
 * and endedAt. The constructor passes the other four strings, each with its name, to ee.l_2.i, and
 * the times and counters are primitives. StoreQuery builds instances from rows of agent_steps.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import util.HashUtils;

public final class AgentStepEntity {
    public final long startedAt;
    public final String modelAttemptId;
    public final String kind;
    public final int stepIndex;
    public final int schemaVersion;
    public final String stepId;
    public final String runId;
    public final Long endedAt;
    public final String status;
    public final String invocationId;

    /**
     * Parameters come ints first, then the two times, then the strings, which is not the field
     * order; callers such as StoreQuery's step lookup must pass them in exactly this order.
     */
    public AgentStepEntity(int stepIndex, int schemaVersion, long startedAt, Long endedAt, String stepId, String runId, String kind, String status, String modelAttemptId, String invocationId) {
        ee.l_2.i("stepId", stepId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("kind", kind);
        ee.l_2.i("status", status);
        this.stepId = stepId;
        this.runId = runId;
        this.stepIndex = stepIndex;
        this.kind = kind;
        this.status = status;
        this.modelAttemptId = modelAttemptId;
        this.invocationId = invocationId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise every field must match, with strings and
        // endedAt compared through ee.l_2.e and primitives with ==.
        if (this != other) {
            if (other instanceof AgentStepEntity) {
                AgentStepEntity step = (AgentStepEntity)other;
                if (ee.l_2.e(this.stepId, step.stepId) && ee.l_2.e(this.runId, step.runId) && this.stepIndex == step.stepIndex && ee.l_2.e(this.kind, step.kind) && ee.l_2.e(this.status, step.status) && ee.l_2.e(this.modelAttemptId, step.modelAttemptId) && ee.l_2.e(this.invocationId, step.invocationId) && this.startedAt == step.startedAt && ee.l_2.e(this.endedAt, step.endedAt) && this.schemaVersion == step.schemaVersion) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, in the same order, multiplying by 31 between
        // them; stepId is dereferenced directly, so a null stepId would throw here.
        int hash = HashUtils.addHash(this.stepId.hashCode() * 31, 31, this.runId);
        hash = HashUtils.addHash(HashUtils.addHash(ComposeUtilsKt.hashCombine(this.stepIndex, hash, 31), 31, this.kind), 31, this.status);
        String modelAttemptId = this.modelAttemptId;
        // A null modelAttemptId, invocationId or endedAt adds 0 but still takes its factor of 31,
        // so later fields keep their place in the hash.
        hash = (hash + (modelAttemptId == null ? 0 : modelAttemptId.hashCode())) * 31;
        String invocationId = this.invocationId;
        hash = (hash + (invocationId == null ? 0 : invocationId.hashCode())) * 31;
        hash = HashUtils.addLongHash(this.startedAt, hash, 31);
        Long endedAt = this.endedAt;
        hash = (hash + (endedAt != null ? endedAt.hashCode() : 0)) * 31;
        // schemaVersion is added last, with no trailing multiply.
        return Integer.hashCode(this.schemaVersion) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentStepEntity(stepId=", this.stepId, ", runId=", this.runId, ", stepIndex=");
        ComposeUtilsKt.appendInt(builder, this.stepIndex, ", kind=", this.kind, ", status=");
        StringBuilderUtils.appendString(builder, this.status, ", modelAttemptId=", this.modelAttemptId, ", invocationId=");
        Utils.appendLong(this.startedAt, this.invocationId, ", startedAt=", builder);
        builder.append(", endedAt=").append(this.endedAt).append(", schemaVersion=").append(this.schemaVersion).append(")");
        return builder.toString();
    }
}
