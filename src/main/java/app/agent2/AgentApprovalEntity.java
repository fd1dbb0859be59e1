/*
 * Holds one approval for an agent tool invocation. It ties an approval id to its run, invocation
 * and principal, and records the hashes of the arguments and the tool schema, a resource
 * fingerprint, the policy version, the run epoch, the expiry, the status, the decision and the
 * timestamps. The constructor rejects null for every text field except decision and
 * pendingInvocationKey, and consumedAt may also be null. copy$default derives a record with a new
 * status and possibly a new consumedAt. equals, hashCode and toString all cover the same sixteen
 * fields in declaration order.
 */
package app.agent2;

import app.chat3.ComposeUtilsKt;
import lang.Intrinsics;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentApprovalEntity {
    public final String approvalId;
    public final String argumentsHash;
    /**
     * Boxed so it can be null. equals compares it with areEqual, and hashCode counts a null value
     * as 0.
     */
    public final Long consumedAt;
    public final long createdAt;
    /**
     * May be null because the constructor does not check it. hashCode counts a null decision as 0.
     */
    public final String decision;
    public final long expiresAt;
    public final String invocationId;
    /**
     * Nullable, and never carried over by copy$default, which passes null in its place.
     */
    public final String pendingInvocationKey;
    public final String principal;
    public final long policyVersion;
    public final String resourceFingerprint;
    public final long runEpoch;
    public final String runId;
    /**
     * Last field in equals, hashCode and toString. hashCode adds its Integer.hashCode with no
     * further multiply.
     */
    public final int schemaVersion;
    public final String status;
    public final String toolSchemaHash;

    /**
     * Checks the eight text fields that must not be null before assigning anything, so a failing
     * check never leaves a partly built object. decision, consumedAt and pendingInvocationKey are
     * stored without a check.
     */
    public AgentApprovalEntity(String approvalId, String runId, String invocationId, String principal, String argumentsHash, String toolSchemaHash, String resourceFingerprint, long policyVersion, long runEpoch, long expiresAt, String status, String decision, long createdAt, Long consumedAt, String pendingInvocationKey, int schemaVersion) {
        Intrinsics.checkParameterNotNull("approvalId", approvalId);
        Intrinsics.checkParameterNotNull("runId", runId);
        Intrinsics.checkParameterNotNull("invocationId", invocationId);
        Intrinsics.checkParameterNotNull("principal", principal);
        Intrinsics.checkParameterNotNull("argumentsHash", argumentsHash);
        Intrinsics.checkParameterNotNull("toolSchemaHash", toolSchemaHash);
        Intrinsics.checkParameterNotNull("resourceFingerprint", resourceFingerprint);
        Intrinsics.checkParameterNotNull("status", status);
        this.approvalId = approvalId;
        this.runId = runId;
        this.invocationId = invocationId;
        this.principal = principal;
        this.argumentsHash = argumentsHash;
        this.toolSchemaHash = toolSchemaHash;
        this.resourceFingerprint = resourceFingerprint;
        this.policyVersion = policyVersion;
        this.runEpoch = runEpoch;
        this.expiresAt = expiresAt;
        this.status = status;
        this.decision = decision;
        this.createdAt = createdAt;
        this.consumedAt = consumedAt;
        this.pendingInvocationKey = pendingInvocationKey;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Builds a copy that keeps every field except three. status always becomes newStatus,
     * consumedAt depends on mask, and pendingInvocationKey becomes null. Only bit 8192 of mask is
     * read: when it is set the old consumedAt is kept, otherwise newConsumedAt is used even when
     * it is null. For example, mask 8192 with newConsumedAt 500 keeps the original value, while
     * mask 0 with newConsumedAt null clears it.
     */
    public static AgentApprovalEntity copy$default(AgentApprovalEntity entity, String newStatus, Long newConsumedAt, int mask) {
        Long copiedConsumedAt;
        String copiedApprovalId = entity.approvalId;
        String copiedRunId = entity.runId;
        String copiedInvocationId = entity.invocationId;
        String copiedPrincipal = entity.principal;
        String copiedArgumentsHash = entity.argumentsHash;
        String copiedToolSchemaHash = entity.toolSchemaHash;
        String copiedResourceFingerprint = entity.resourceFingerprint;
        long copiedPolicyVersion = entity.policyVersion;
        long copiedRunEpoch = entity.runEpoch;
        long copiedExpiresAt = entity.expiresAt;
        String copiedDecision = entity.decision;
        long copiedCreatedAt = entity.createdAt;
        if ((mask & 8192) != 0) {
            copiedConsumedAt = entity.consumedAt;
        } else {
            copiedConsumedAt = newConsumedAt;
        }
        int copiedSchemaVersion = entity.schemaVersion;
        entity.getClass();
        // Repeats the non-null checks on the copied text fields. status is not checked here, but a
        // null newStatus still fails in the constructor's own check.
        Intrinsics.checkParameterNotNull("approvalId", copiedApprovalId);
        Intrinsics.checkParameterNotNull("runId", copiedRunId);
        Intrinsics.checkParameterNotNull("invocationId", copiedInvocationId);
        Intrinsics.checkParameterNotNull("principal", copiedPrincipal);
        Intrinsics.checkParameterNotNull("argumentsHash", copiedArgumentsHash);
        Intrinsics.checkParameterNotNull("toolSchemaHash", copiedToolSchemaHash);
        Intrinsics.checkParameterNotNull("resourceFingerprint", copiedResourceFingerprint);
        // The copy always clears pendingInvocationKey.
        return new AgentApprovalEntity(copiedApprovalId, copiedRunId, copiedInvocationId, copiedPrincipal, copiedArgumentsHash, copiedToolSchemaHash, copiedResourceFingerprint, copiedPolicyVersion, copiedRunEpoch, copiedExpiresAt, newStatus, copiedDecision, copiedCreatedAt, copiedConsumedAt, (String) null, copiedSchemaVersion);
    }

    /**
     * Compares all sixteen fields in declaration order and returns false at the first mismatch.
     * Nullable fields go through areEqual and primitives through ==. The instanceof test is enough
     * for symmetry because the class is final.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentApprovalEntity)) {
            return false;
        }
        AgentApprovalEntity agentApprovalEntity = (AgentApprovalEntity) obj;
        if (!Intrinsics.areEqual(this.approvalId, agentApprovalEntity.approvalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runId, agentApprovalEntity.runId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invocationId, agentApprovalEntity.invocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principal, agentApprovalEntity.principal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.argumentsHash, agentApprovalEntity.argumentsHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolSchemaHash, agentApprovalEntity.toolSchemaHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceFingerprint, agentApprovalEntity.resourceFingerprint)) {
            return false;
        }
        if (this.policyVersion != agentApprovalEntity.policyVersion) {
            return false;
        }
        if (this.runEpoch != agentApprovalEntity.runEpoch) {
            return false;
        }
        if (this.expiresAt != agentApprovalEntity.expiresAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, agentApprovalEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decision, agentApprovalEntity.decision)) {
            return false;
        }
        if (this.createdAt != agentApprovalEntity.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumedAt, agentApprovalEntity.consumedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingInvocationKey, agentApprovalEntity.pendingInvocationKey)) {
            return false;
        }
        return this.schemaVersion == agentApprovalEntity.schemaVersion;
    }

    /**
     * Folds the same fields as equals, in the same order, using 31 as the multiplier, so equal
     * records always share a hash. approvalId.hashCode() seeds the chain directly, which depends
     * on the constructor's non-null check.
     */
    @Override
    public final int hashCode() {
        int textHash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.approvalId.hashCode() * 31, 31, this.runId), 31, this.invocationId), 31, this.principal), 31, this.argumentsHash), 31, this.toolSchemaHash), 31, this.resourceFingerprint);
        int policyHash = HashUtils.combineLongHash(this.policyVersion, textHash, 31);
        int epochHash = HashUtils.combineLongHash(this.runEpoch, policyHash, 31);
        int statusHash = HashUtils.combineHash(HashUtils.combineLongHash(this.expiresAt, epochHash, 31), 31, this.status);
        String decisionValue = this.decision;
        // Adds the decision hash, 0 when null, to the running value and multiplies by 31 before
        // the createdAt step.
        int createdHash = HashUtils.combineLongHash(this.createdAt, (statusHash + (decisionValue == null ? 0 : decisionValue.hashCode())) * 31, 31);
        Long consumedValue = this.consumedAt;
        // A null consumedAt adds 0 before the multiply by 31.
        int consumedHash = (createdHash + (consumedValue == null ? 0 : consumedValue.hashCode())) * 31;
        String pendingKey = this.pendingInvocationKey;
        // pendingInvocationKey adds 0 when null. schemaVersion is added last with no further
        // multiply.
        return Integer.hashCode(this.schemaVersion) + ((consumedHash + (pendingKey != null ? pendingKey.hashCode() : 0)) * 31);
    }

    /**
     * Produces AgentApprovalEntity(approvalId=…, runId=…, …, schemaVersion=…) by passing one
     * builder through helpers that each append values and the next label. The calls must stay in
     * this order, because moving one would pair labels with the wrong values.
     */
    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentApprovalEntity(approvalId=", this.approvalId, ", runId=", this.runId, ", invocationId=");
        StringBuilderUtils.appendFields(builder, this.invocationId, ", principal=", this.principal, ", argumentsHash=");
        StringBuilderUtils.appendFields(builder, this.argumentsHash, ", toolSchemaHash=", this.toolSchemaHash, ", resourceFingerprint=");
        Utils.appendLong(this.policyVersion, this.resourceFingerprint, ", policyVersion=", builder);
        Formatter.appendLong(this.runEpoch, ", runEpoch=", ", expiresAt=", builder);
        ComposeUtilsKt.appendEntry(this.expiresAt, ", status=", this.status, builder);
        HashUtils.appendField(builder, ", decision=", this.decision, ", createdAt=");
        HashUtils.appendLongField(builder, this.createdAt, ", consumedAt=", this.consumedAt);
        StringFormatter.appendIntField(builder, this.schemaVersion, ", pendingInvocationKey=", this.pendingInvocationKey, ", schemaVersion=");
        return builder.append(")").toString();
    }
}
