/*
 * Immutable value for one row of the dispatch outbox. It holds a tool call's key and invocation
 * id, the run, step and ordinal the call belongs to, the tool key and version, and the approval
 * time. It also holds the status, lease, attempt count, settlement, error and update columns as
 * they stood at one revision. Every field is final, so a new state needs a new object. equals,
 * hashCode and toString all walk the sixteen fields in constructor order. The three nullable
 * strings are the only fields for which hashCode does its own null check.
 */
package app.agent2;

import app.localapi.Utils;
import app.tasks.Formatter;
import ee.l_2;
import format.FieldFormat;
import hashing.HashUtils;
import text.TextAppender;

public final class AgentDispatchOutboxEntity {

    public final String idempotencyKey;

    public final String invocationId;

    public final String runId;

    public final String stepId;

    /**
     * Position of this call within its step; compared as a plain int in equals and mixed into
     * hashCode right after stepId.
     */
    public final int callOrdinal;

    public final String toolKey;

    public final String toolVersion;

    public final long approvedAtMillis;

    public final String status;

    /**
     * May be null: the constructor does not pass it to l_2.i, and hashCode uses 0 for it.
     */
    public final String leaseOwner;

    public final long leaseExpiresAtMillis;

    public final int dispatchAttempts;

    /**
     * May be null, like leaseOwner and errorCode; hashCode treats null as 0.
     */
    public final String settledInvocationStatus;

    /**
     * May be null; a null value contributes 0 to hashCode.
     */
    public final String errorCode;

    public final long updatedAtMillis;

    /**
     * Row version; equals compares it too, so snapshots of the same row that differ only in
     * revision are unequal.
     */
    public final long revision;

    public AgentDispatchOutboxEntity(
        String idempotencyKey,
        String invocationId,
        String runId,
        String stepId,
        int callOrdinal,
        String toolKey,
        String toolVersion,
        long approvedAtMillis,
        String status,
        String leaseOwner,
        long leaseExpiresAtMillis,
        int dispatchAttempts,
        String settledInvocationStatus,
        String errorCode,
        long updatedAtMillis,
        long revision
    ) {
        // Seven string fields go through l_2.i here; leaseOwner, settledInvocationStatus and
        // errorCode are left out, matching the fields hashCode treats as nullable.
        l_2.i("idempotencyKey", idempotencyKey);
        l_2.i("invocationId", invocationId);
        l_2.i("runId", runId);
        l_2.i("stepId", stepId);
        l_2.i("toolKey", toolKey);
        l_2.i("toolVersion", toolVersion);
        l_2.i("status", status);
        this.idempotencyKey = idempotencyKey;
        this.invocationId = invocationId;
        this.runId = runId;
        this.stepId = stepId;
        this.callOrdinal = callOrdinal;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.approvedAtMillis = approvedAtMillis;
        this.status = status;
        this.leaseOwner = leaseOwner;
        this.leaseExpiresAtMillis = leaseExpiresAtMillis;
        this.dispatchAttempts = dispatchAttempts;
        this.settledInvocationStatus = settledInvocationStatus;
        this.errorCode = errorCode;
        this.updatedAtMillis = updatedAtMillis;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentDispatchOutboxEntity)) {
            return false;
        }
        AgentDispatchOutboxEntity other = (AgentDispatchOutboxEntity) obj;
        // Fields are compared in declaration order and the first mismatch returns false; strings
        // go through l_2.e, the int and long fields through ==.
        if (!l_2.e(this.idempotencyKey, other.idempotencyKey)) {
            return false;
        }
        if (!l_2.e(this.invocationId, other.invocationId)) {
            return false;
        }
        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (!l_2.e(this.stepId, other.stepId)) {
            return false;
        }
        if (this.callOrdinal != other.callOrdinal) {
            return false;
        }
        if (!l_2.e(this.toolKey, other.toolKey)) {
            return false;
        }
        if (!l_2.e(this.toolVersion, other.toolVersion)) {
            return false;
        }
        if (this.approvedAtMillis != other.approvedAtMillis) {
            return false;
        }
        if (!l_2.e(this.status, other.status)) {
            return false;
        }
        if (!l_2.e(this.leaseOwner, other.leaseOwner)) {
            return false;
        }
        if (this.leaseExpiresAtMillis != other.leaseExpiresAtMillis) {
            return false;
        }
        if (this.dispatchAttempts != other.dispatchAttempts) {
            return false;
        }
        if (!l_2.e(this.settledInvocationStatus, other.settledInvocationStatus)) {
            return false;
        }
        if (!l_2.e(this.errorCode, other.errorCode)) {
            return false;
        }
        if (this.updatedAtMillis != other.updatedAtMillis) {
            return false;
        }
        return this.revision == other.revision;
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with idempotencyKey.hashCode() * 31, so hashCode throws if
        // idempotencyKey is null; later fields are folded in the same order equals checks them.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.idempotencyKey.hashCode() * 31, 31, this.invocationId), 31, this.runId), 31, this.stepId);
        int hash2 = HashUtils.mixString(HashUtils.mixString(FieldFormat.mixInt(this.callOrdinal, hash, 31), 31, this.toolKey), 31, this.toolVersion);
        int hash3 = HashUtils.mixString(HashUtils.mixLong(this.approvedAtMillis, hash2, 31), 31, this.status);
        String leaseOwner = this.leaseOwner;
        // A null leaseOwner adds 0 before the multiply by 31; for example, with hash3 = 2 and no
        // owner, hash4 is (2 + 0) * 31 = 62.
        int hash4 = (hash3 + (leaseOwner == null ? 0 : leaseOwner.hashCode())) * 31;
        int hash5 = HashUtils.mixLong(this.leaseExpiresAtMillis, hash4, 31);
        int hash6 = FieldFormat.mixInt(this.dispatchAttempts, hash5, 31);
        String settledInvocationStatus = this.settledInvocationStatus;
        int hash7 = (hash6 + (settledInvocationStatus == null ? 0 : settledInvocationStatus.hashCode())) * 31;
        String errorCode = this.errorCode;
        int hash8 = (hash7 + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
        int hash9 = HashUtils.mixLong(this.updatedAtMillis, hash8, 31);
        // revision is added last with no multiply after it, so it shifts the result by
        // Long.hashCode(revision), the XOR of its upper and lower 32 bits; revision 5 adds exactly
        // 5.
        return Long.hashCode(this.revision) + hash9;
    }

    @Override
    public final String toString() {
        // The label for each field is passed in the call before the one that appends its value (",
        // callOrdinal=" ends the appendAll call and callOrdinal starts the next), so moving or
        // dropping one helper call pairs labels with the wrong values.
        StringBuilder builder = HashUtils.startBuilder("AgentDispatchOutboxEntity(idempotencyKey=", this.idempotencyKey, ", invocationId=", this.invocationId,
                ", runId=");
        TextAppender.appendAll(builder, this.runId, ", stepId=", this.stepId, ", callOrdinal=");
        FieldFormat.appendIntString(builder, this.callOrdinal, ", toolKey=", this.toolKey, ", toolVersion=");
        Utils.appendLong(this.approvedAtMillis, this.toolVersion, ", approvedAtMillis=", builder);
        TextAppender.appendAll(builder, ", status=", this.status, ", leaseOwner=", this.leaseOwner);
        Formatter.appendLabeledLong(this.leaseExpiresAtMillis, ", leaseExpiresAtMillis=", ", dispatchAttempts=", builder);
        FieldFormat.appendIntString(builder, this.dispatchAttempts, ", settledInvocationStatus=", this.settledInvocationStatus, ", errorCode=");
        Utils.appendLong(this.updatedAtMillis, this.errorCode, ", updatedAtMillis=", builder);
        // The closing ")" is handed with revision to the last helper, whose return value is the
        // finished string.
        return FieldFormat.appendLastLong(this.revision, ", revision=", ")", builder);
    }
}
