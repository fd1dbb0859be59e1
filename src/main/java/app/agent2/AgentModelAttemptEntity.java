/*
 * Immutable record of one model call attempt inside a run step. It holds attempt, run and step
 * ids, the step index and attempt ordinal, backend request and identity references, and a binding
 * fingerprint. It also holds the terminal value, the usage text, the start, stop-request and
 * finish times, and a schema version. The constructor passes five required strings through l_2.i
 * and stores every argument unchanged. equals, hashCode and toString then cover all fourteen
 * fields in declaration order. Five fields may be null: three strings and the two boxed Long
 * times. hashCode maps each of them to 0.
 */
package app.agent2;

import ee.l_2;
import format.FieldFormat;
import hashing.HashUtils;
import text.TextAppender;

public final class AgentModelAttemptEntity {
    public final String attemptId;

    public final String runId;

    public final String stepId;

    public final int stepIndex;

    public final int ordinal;

    public final String backendRequestId;

    public final String backendIdentityRef;

    public final String bindingFingerprint;

    public final String terminal;

    public final String usageJson;

    /**
     * A boxed Long that may be null; equals compares it with l_2.e and hashCode uses 0 for null.
     */
    public final Long stopRequestedAt;

    public final long startedAt;

    /**
     * Boxed like stopRequestedAt, whereas startedAt is a primitive long and always holds a number.
     */
    public final Long finishedAt;

    /**
     * The last value folded into hashCode, added with no multiply after it.
     */
    public final int schemaVersion;

    public AgentModelAttemptEntity(
        String attemptId,
        String runId,
        String stepId,
        int stepIndex,
        int ordinal,
        String backendRequestId,
        String backendIdentityRef,
        String bindingFingerprint,
        String terminal,
        String usageJson,
        Long stopRequestedAt,
        long startedAt,
        Long finishedAt,
        int schemaVersion
    ) {
        // stepId, backendIdentityRef, usageJson and the two Long times are not passed to l_2.i,
        // matching the fields hashCode checks for null.
        l_2.i("attemptId", attemptId);
        l_2.i("runId", runId);
        l_2.i("backendRequestId", backendRequestId);
        l_2.i("bindingFingerprint", bindingFingerprint);
        l_2.i("terminal", terminal);
        this.attemptId = attemptId;
        this.runId = runId;
        this.stepId = stepId;
        this.stepIndex = stepIndex;
        this.ordinal = ordinal;
        this.backendRequestId = backendRequestId;
        this.backendIdentityRef = backendIdentityRef;
        this.bindingFingerprint = bindingFingerprint;
        this.terminal = terminal;
        this.usageJson = usageJson;
        this.stopRequestedAt = stopRequestedAt;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentModelAttemptEntity)) {
            return false;
        }
        AgentModelAttemptEntity other = (AgentModelAttemptEntity) obj;
        // Comparison runs in declaration order and stops at the first differing field; the boxed
        // Long fields go through l_2.e rather than ==, which on Long objects would compare
        // references.
        if (!l_2.e(this.attemptId, other.attemptId)) {
            return false;
        }
        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (!l_2.e(this.stepId, other.stepId)) {
            return false;
        }
        if (this.stepIndex != other.stepIndex) {
            return false;
        }
        if (this.ordinal != other.ordinal) {
            return false;
        }
        if (!l_2.e(this.backendRequestId, other.backendRequestId)) {
            return false;
        }
        if (!l_2.e(this.backendIdentityRef, other.backendIdentityRef)) {
            return false;
        }
        if (!l_2.e(this.bindingFingerprint, other.bindingFingerprint)) {
            return false;
        }
        if (!l_2.e(this.terminal, other.terminal)) {
            return false;
        }
        if (!l_2.e(this.usageJson, other.usageJson)) {
            return false;
        }
        if (!l_2.e(this.stopRequestedAt, other.stopRequestedAt)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        if (!l_2.e(this.finishedAt, other.finishedAt)) {
            return false;
        }
        return this.schemaVersion == other.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // attemptId seeds the chain as attemptId.hashCode() * 31, so a null attemptId throws here.
        int hash = HashUtils.mixString(this.attemptId.hashCode() * 31, 31, this.runId);
        String stepId = this.stepId;
        int hash2 = (hash + (stepId == null ? 0 : stepId.hashCode())) * 31;
        int hash3 = FieldFormat.mixInt(this.stepIndex, hash2, 31);
        int hash4 = HashUtils.mixString(FieldFormat.mixInt(this.ordinal, hash3, 31), 31, this.backendRequestId);
        String backendIdentityRef = this.backendIdentityRef;
        int hash5 = HashUtils.mixString(HashUtils.mixString((hash4 + (backendIdentityRef == null ? 0 : backendIdentityRef.hashCode())) * 31, 31, this.bindingFingerprint), 31, this.terminal);
        String usageJson = this.usageJson;
        int hash6 = (hash5 + (usageJson == null ? 0 : usageJson.hashCode())) * 31;
        Long stopRequestedAt = this.stopRequestedAt;
        // A null stopRequestedAt adds 0; otherwise Long.hashCode folds the 64-bit time into 32
        // bits, so a value of 1 adds 1 before the multiply by 31.
        int hash7 = (hash6 + (stopRequestedAt == null ? 0 : stopRequestedAt.hashCode())) * 31;
        int hash8 = HashUtils.mixLong(this.startedAt, hash7, 31);
        Long finishedAt = this.finishedAt;
        int hash9 = (hash8 + (finishedAt == null ? 0 : finishedAt.hashCode())) * 31;
        // Integer.hashCode returns the int itself, so schema version 3 adds exactly 3 to hash9.
        return Integer.hashCode(this.schemaVersion) + hash9;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentModelAttemptEntity(attemptId=", this.attemptId, ", runId=", this.runId, ", stepId=");
        FieldFormat.appendStringInt(builder, this.stepId, ", stepIndex=", this.stepIndex, ", ordinal=");
        FieldFormat.appendIntString(builder, this.ordinal, ", backendRequestId=", this.backendRequestId, ", backendIdentityRef=");
        TextAppender.appendAll(builder, this.backendIdentityRef, ", bindingFingerprint=", this.bindingFingerprint, ", terminal=");
        TextAppender.appendAll(builder, this.terminal, ", usageJson=", this.usageJson, ", stopRequestedAt=");
        // The tail appends directly; StringBuilder.append of a null Long writes "null", so unset
        // times print as stopRequestedAt=null and finishedAt=null.
        return builder.append(this.stopRequestedAt).append(", startedAt=").append(this.startedAt).append(", finishedAt=").append(this.finishedAt)
                .append(", schemaVersion=").append(this.schemaVersion).append(")").toString();
    }
}
