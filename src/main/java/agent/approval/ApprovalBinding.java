/*
 * Ties an approval to one exact invocation: invocation id, argument hash, tool schema hash,
 * resource fingerprint, run epoch and policy version. The constructor rejects blank strings and
 * non-positive numbers, so every instance holds usable values. matches accepts an Approval only
 * when all six values agree.
 */
package agent.approval;

import agent.Approval;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;

public final class ApprovalBinding {
    public final String invocationId;
    public final String argumentsHash;
    public final String toolSchemaHash;
    public final String resourceFingerprint;
    public final long runEpoch;
    public final long policyVersion;

    /**
     * The two longs come first in the parameter list, unlike the field order, so check argument
     * order at call sites.
     */
    public ApprovalBinding(final long runEpoch, final long policyVersion, final String invocationId, final String argumentsHash, final String toolSchemaHash, final String resourceFingerprint) {
        runtime.Intrinsics.i("invocationId", invocationId);
        runtime.Intrinsics.i("argumentsHash", argumentsHash);
        runtime.Intrinsics.i("toolSchemaHash", toolSchemaHash);
        runtime.Intrinsics.i("resourceFingerprint", resourceFingerprint);
        this.invocationId = invocationId;
        this.argumentsHash = argumentsHash;
        this.toolSchemaHash = toolSchemaHash;
        this.resourceFingerprint = resourceFingerprint;
        this.runEpoch = runEpoch;
        this.policyVersion = policyVersion;
        // Checks run in a fixed order (invocationId, argumentsHash, toolSchemaHash,
        // resourceFingerprint, then runEpoch and policyVersion), and only the first failure is
        // reported. For example, valid strings with runEpoch 0 throw "runEpoch must be positive".
        // The fields are assigned before the checks, but a failed check throws, so the half-built
        // object is never returned.
        if (!text.StringUtils.isBlank(invocationId)) {
            if (!text.StringUtils.isBlank(argumentsHash)) {
                if (!text.StringUtils.isBlank(toolSchemaHash)) {
                    if (text.StringUtils.isBlank(resourceFingerprint)) {
                        throw new IllegalArgumentException("resourceFingerprint must not be blank");
                    }
                    if (runEpoch <= 0L) {
                        throw new IllegalArgumentException("runEpoch must be positive");
                    }
                    if (policyVersion <= 0L) {
                        throw new IllegalArgumentException("policyVersion must be positive");
                    }
                } else {
                    throw new IllegalArgumentException("toolSchemaHash must not be blank");
                }
            } else {
                throw new IllegalArgumentException("argumentsHash must not be blank");
            }
        } else {
            throw new IllegalArgumentException("invocationId must not be blank");
        }
    }

    /**
     * All six values must agree. An approval identical except for policyVersion 4 against a
     * binding with policyVersion 3 does not match, so changing any bound value is enough to make
     * an earlier approval fail.
     */
    public final boolean matches(final Approval approval) {
        return runtime.Intrinsics.areEqual(approval.invocationId, this.invocationId) && runtime.Intrinsics.areEqual(approval.argumentsHash, this.argumentsHash) && runtime.Intrinsics.areEqual(approval.toolSchemaHash, this.toolSchemaHash) && runtime.Intrinsics.areEqual(approval.resourceFingerprint, this.resourceFingerprint) && approval.runEpoch == this.runEpoch && approval.policyVersion == this.policyVersion;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApprovalBinding)) {
            return false;
        }
        final ApprovalBinding authorityImpl = (ApprovalBinding) o;
        return runtime.Intrinsics.areEqual(this.invocationId, authorityImpl.invocationId) && runtime.Intrinsics.areEqual(this.argumentsHash, authorityImpl.argumentsHash) && runtime.Intrinsics.areEqual(this.toolSchemaHash, authorityImpl.toolSchemaHash) && runtime.Intrinsics.areEqual(this.resourceFingerprint, authorityImpl.resourceFingerprint) && this.runEpoch == authorityImpl.runEpoch && this.policyVersion == authorityImpl.policyVersion;
    }

    @Override
    public int hashCode() {
        // Folds the four strings in declaration order, then runEpoch, and adds policyVersion last.
        // It uses the same six fields as equals, so equal bindings hash alike.
        return util.HashUtils.mixLong(this.runEpoch, util.HashUtils.mixString(util.HashUtils.mixString(util.HashUtils.mixString(this.invocationId.hashCode() * 31, 31, this.argumentsHash), 31, this.toolSchemaHash), 31, this.resourceFingerprint), 31) + Long.hashCode(this.policyVersion);
    }

    @Override
    public String toString() {
        // The printed label is AgentApprovalBinding, not the class name.
        final StringBuilder toolSchemaHashBuilder = util.HashUtils.buildTagged("AgentApprovalBinding(invocationId=", this.invocationId, ", argumentsHash=", this.argumentsHash, ", toolSchemaHash=");
        StringBuilderUtils.appendFields(toolSchemaHashBuilder, this.toolSchemaHash, ", resourceFingerprint=", this.resourceFingerprint, ", runEpoch=");
        final StringBuilder longParts = toolSchemaHashBuilder.append(this.runEpoch);
        return ComposeUtilsKt.appendLongParts(this.policyVersion, ", policyVersion=", ")", longParts);
    }
}
