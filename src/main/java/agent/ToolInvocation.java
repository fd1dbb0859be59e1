/*
 * Immutable record of one tool call: run and step ids, call ordinal, tool key and version, schema
 * and argument hashes, resource fingerprint, status, idempotency key, optional result reference,
 * timestamps and schema version. The constructor stores all sixteen fields, then validates the
 * three ids, the ordinal and two keys. copyAsNotExecuted builds a new record through the same
 * constructor, so those checks run again on every copy. equals, hashCode and toString cover all
 * sixteen fields.
 */
package agent;

import ee.l_2;

public final class ToolInvocation {

    public final String invocationId;

    public final String runId;

    public final String stepId;

    /**
     * Must be zero or more: 0 passes, -1 throws.
     */
    public final int callOrdinal;

    public final String toolKey;

    public final String toolVersion;

    public final String schemaHash;

    /**
     * May be null; hashCode guards it with a 0 fallback.
     */
    public final String frozenArgumentsRef;

    public final String argumentsHash;

    public final String resourceFingerprint;

    public final InvocationStatus status;

    public final String idempotencyKey;

    /**
     * May be null; copyAsNotExecuted sets it to null, and hashCode then adds 0 for it.
     */
    public final String resultRef;

    /**
     * Not validated, and the constructor does not compare it with updatedAtMillis.
     */
    public final long createdAtMillis;

    public final long updatedAtMillis;

    public final int schemaVersion;

    public ToolInvocation(
        String invocationId,
        String runId,
        String stepId,
        int callOrdinal,
        String toolKey,
        String toolVersion,
        String schemaHash,
        String frozenArgumentsRef,
        String argumentsHash,
        String resourceFingerprint,
        InvocationStatus status,
        String idempotencyKey,
        String resultRef,
        final long createdAtMillis,
        final long updatedAtMillis,
        final int schemaVersion
    ) {
        this.invocationId = invocationId;
        this.runId = runId;
        this.stepId = stepId;
        this.callOrdinal = callOrdinal;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.schemaHash = schemaHash;
        this.frozenArgumentsRef = frozenArgumentsRef;
        this.argumentsHash = argumentsHash;
        this.resourceFingerprint = resourceFingerprint;
        this.status = status;
        this.idempotencyKey = idempotencyKey;
        this.resultRef = resultRef;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.schemaVersion = schemaVersion;
        // Only five fields are checked; toolVersion, schemaHash, the argument and resource fields,
        // status, the timestamps and schemaVersion are stored as given.
        Validation.requireStableId(invocationId, "invocationId");
        Validation.requireStableId(runId, "runId");
        Validation.requireStableId(stepId, "stepId");
        if (callOrdinal < 0) {
            throw new IllegalArgumentException("callOrdinal must not be negative");
        }
        Validation.requireText(toolKey, "toolKey");
        Validation.requireText(idempotencyKey, "idempotencyKey");
    }

    /**
     * Returns a new instance that keeps every field of the given one except three: status becomes
     * NOT_EXECUTED, resultRef becomes null and updatedAtMillis takes the argument. The source
     * keeps its values, since all fields are final. For example, a record created at 100 with a
     * resultRef, copied at 250, yields createdAtMillis 100, updatedAtMillis 250, NOT_EXECUTED and
     * no resultRef. Because equals compares all sixteen fields, the copy is unequal to its source
     * unless those three already matched.
     */
    public static ToolInvocation copyAsNotExecuted(
        ToolInvocation toolInvocation,
        long updatedAtMillis
    ) {
        return new ToolInvocation(
            toolInvocation.invocationId,
            toolInvocation.runId,
            toolInvocation.stepId,
            toolInvocation.callOrdinal,
            toolInvocation.toolKey,
            toolInvocation.toolVersion,
            toolInvocation.schemaHash,
            toolInvocation.frozenArgumentsRef,
            toolInvocation.argumentsHash,
            toolInvocation.resourceFingerprint,
            InvocationStatus.NOT_EXECUTED,
            toolInvocation.idempotencyKey,
            null,
            toolInvocation.createdAtMillis,
            updatedAtMillis,
            toolInvocation.schemaVersion
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToolInvocation)) return false;
        ToolInvocation other = (ToolInvocation)o;
        if (!l_2.e(invocationId, other.invocationId)) return false;
        if (!l_2.e(runId, other.runId)) return false;
        if (!l_2.e(stepId, other.stepId)) return false;
        if (callOrdinal != other.callOrdinal) return false;
        if (!l_2.e(toolKey, other.toolKey)) return false;
        if (!l_2.e(toolVersion, other.toolVersion)) return false;
        if (!l_2.e(schemaHash, other.schemaHash)) return false;
        if (!l_2.e(frozenArgumentsRef, other.frozenArgumentsRef)) return false;
        if (!l_2.e(argumentsHash, other.argumentsHash)) return false;
        if (!l_2.e(resourceFingerprint, other.resourceFingerprint)) return false;
        if (status != other.status) return false;
        if (!l_2.e(idempotencyKey, other.idempotencyKey)) return false;
        if (!l_2.e(resultRef, other.resultRef)) return false;
        if (createdAtMillis != other.createdAtMillis) return false;
        if (updatedAtMillis != other.updatedAtMillis) return false;
        if (schemaVersion != other.schemaVersion) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = invocationId.hashCode();
        result = (31 * result) + runId.hashCode();
        result = (31 * result) + stepId.hashCode();
        result = (31 * result) + Integer.hashCode(callOrdinal);
        result = (31 * result) + toolKey.hashCode();
        result = (31 * result) + toolVersion.hashCode();
        result = (31 * result) + schemaHash.hashCode();
        // frozenArgumentsRef and resultRef are the two fields hashed with a null guard; the other
        // fourteen contribute directly.
        result = (31 * result) + (frozenArgumentsRef != null ? frozenArgumentsRef.hashCode() : 0);
        result = (31 * result) + argumentsHash.hashCode();
        result = (31 * result) + resourceFingerprint.hashCode();
        result = (31 * result) + status.hashCode();
        result = (31 * result) + idempotencyKey.hashCode();
        result = (31 * result) + (resultRef != null ? resultRef.hashCode() : 0);
        result = (31 * result) + Long.hashCode(createdAtMillis);
        result = (31 * result) + Long.hashCode(updatedAtMillis);
        result = (31 * result) + Integer.hashCode(schemaVersion);
        return result;
    }

    @Override
    public String toString() {
        // Output lists all sixteen fields in declaration order; a null resultRef prints as
        // "resultRef=null".
        StringBuilder builder = new StringBuilder();
        builder.append("ToolInvocation(");
        builder.append("invocationId=").append(invocationId).append(", ");
        builder.append("runId=").append(runId).append(", ");
        builder.append("stepId=").append(stepId).append(", ");
        builder.append("callOrdinal=").append(callOrdinal).append(", ");
        builder.append("toolKey=").append(toolKey).append(", ");
        builder.append("toolVersion=").append(toolVersion).append(", ");
        builder.append("schemaHash=").append(schemaHash).append(", ");
        builder.append("frozenArgumentsRef=").append(frozenArgumentsRef).append(", ");
        builder.append("argumentsHash=").append(argumentsHash).append(", ");
        builder.append("resourceFingerprint=").append(resourceFingerprint).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("idempotencyKey=").append(idempotencyKey).append(", ");
        builder.append("resultRef=").append(resultRef).append(", ");
        builder.append("createdAtMillis=").append(createdAtMillis).append(", ");
        builder.append("updatedAtMillis=").append(updatedAtMillis).append(", ");
        builder.append("schemaVersion=").append(schemaVersion);
        builder.append(')');
        return builder.toString();
    }
}
