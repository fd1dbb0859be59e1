package agent;

import java.util.Objects;

/**
 * One approval of a tool invocation, bound to the invocation, the principal, the hashes of the
 * arguments and the tool schema, the resource fingerprint, the policy version and the run epoch.
 * It holds until expiresAt; consumedAt is null until the invocation uses it.
 */
public final class Approval {
    public final String id;
    public final String invocationId;
    public final String principal;
    public final String argumentsHash;
    public final String toolSchemaHash;
    public final String resourceFingerprint;
    public final long policyVersion;
    public final long runEpoch;
    public final long expiresAt;
    public final ApprovalState state;
    public final long createdAt;
    public final Long consumedAt;
    public final int schemaVersion;

    public Approval(String id, String invocationId, String principal, String argumentsHash, String toolSchemaHash,
                    String resourceFingerprint, long policyVersion, long runEpoch, long expiresAt, ApprovalState state,
                    long createdAt, Long consumedAt, int schemaVersion) {
        ee.l_2.i("id", id);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("principal", principal);
        ee.l_2.i("argumentsHash", argumentsHash);
        ee.l_2.i("toolSchemaHash", toolSchemaHash);
        ee.l_2.i("resourceFingerprint", resourceFingerprint);
        ee.l_2.i("state", state);
        this.id = id;
        this.invocationId = invocationId;
        this.principal = principal;
        this.argumentsHash = argumentsHash;
        this.toolSchemaHash = toolSchemaHash;
        this.resourceFingerprint = resourceFingerprint;
        this.policyVersion = policyVersion;
        this.runEpoch = runEpoch;
        this.expiresAt = expiresAt;
        this.state = state;
        this.createdAt = createdAt;
        this.consumedAt = consumedAt;
        this.schemaVersion = schemaVersion;
    }

    public String getApprovalId() {
        return id;
    }

    public String getInvocationId() {
        return invocationId;
    }

    /** The state under the name the workflow steps read it by. */
    public ApprovalState getStatus() {
        return state;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Approval)) return false;
        Approval that = (Approval) other;
        return id.equals(that.id) && invocationId.equals(that.invocationId) && principal.equals(that.principal)
                && argumentsHash.equals(that.argumentsHash) && toolSchemaHash.equals(that.toolSchemaHash)
                && resourceFingerprint.equals(that.resourceFingerprint) && policyVersion == that.policyVersion
                && runEpoch == that.runEpoch && expiresAt == that.expiresAt && state == that.state
                && createdAt == that.createdAt && Objects.equals(consumedAt, that.consumedAt)
                && schemaVersion == that.schemaVersion;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + invocationId.hashCode();
        result = result * 31 + principal.hashCode();
        result = result * 31 + argumentsHash.hashCode();
        result = result * 31 + toolSchemaHash.hashCode();
        result = result * 31 + resourceFingerprint.hashCode();
        result = result * 31 + Long.hashCode(policyVersion);
        result = result * 31 + Long.hashCode(runEpoch);
        result = result * 31 + Long.hashCode(expiresAt);
        result = result * 31 + state.hashCode();
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + (consumedAt == null ? 0 : consumedAt.hashCode());
        return result * 31 + Integer.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "Approval(id=" + id + ", invocationId=" + invocationId + ", principal=" + principal
                + ", argumentsHash=" + argumentsHash + ", toolSchemaHash=" + toolSchemaHash
                + ", resourceFingerprint=" + resourceFingerprint + ", policyVersion=" + policyVersion
                + ", runEpoch=" + runEpoch + ", expiresAt=" + expiresAt + ", state=" + state
                + ", createdAt=" + createdAt + ", consumedAt=" + consumedAt + ", schemaVersion=" + schemaVersion + ")";
    }
}
