package agent;

import java.util.List;
import java.util.Objects;

/**
 * One tool call frozen before it runs: which invocation of which run and step, the tool key,
 * version and schema hash it was checked against, the canonical arguments and their hash, the
 * resource fingerprint (the hash of the canonical resource preconditions), the run epoch and
 * policy version it is bound to, when it expires, and the network hosts it may reach.
 */
public final class ToolCommand {
    public final String invocationId;
    public final String runId;
    public final String stepId;
    public final int callOrdinal;
    public final String toolKey;
    public final String toolVersion;
    public final String schemaHash;
    public final String argumentsJson;
    public final String argumentsHash;
    public final String resourceFingerprint;
    public final long runEpoch;
    public final long policyVersion;
    public final long expiresAtMillis;
    public final List<String> networkDestinations;
    public final String resourcePreconditionsJson;
    public final String providerCallId;
    public final int schemaVersion;

    // The same values under the names the tool handlers read them by.
    public final List<String> networkHosts;
    public final String preconditionJson;
    public final String preconditionHash;

    public ToolCommand(String invocationId, String runId, String stepId, int callOrdinal, String toolKey,
                       String toolVersion, String schemaHash, String argumentsJson, String argumentsHash,
                       String resourceFingerprint, long runEpoch, long policyVersion, long expiresAtMillis,
                       List<String> networkDestinations, String resourcePreconditionsJson, String providerCallId,
                       int schemaVersion) {
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("stepId", stepId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("schemaHash", schemaHash);
        ee.l_2.i("argumentsJson", argumentsJson);
        ee.l_2.i("argumentsHash", argumentsHash);
        ee.l_2.i("resourceFingerprint", resourceFingerprint);
        ee.l_2.i("networkDestinations", networkDestinations);
        ee.l_2.i("resourcePreconditionsJson", resourcePreconditionsJson);
        if (callOrdinal < 0) {
            throw new IllegalArgumentException("call ordinal must not be negative: " + callOrdinal);
        }
        this.invocationId = invocationId;
        this.runId = runId;
        this.stepId = stepId;
        this.callOrdinal = callOrdinal;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.schemaHash = schemaHash;
        this.argumentsJson = argumentsJson;
        this.argumentsHash = argumentsHash;
        this.resourceFingerprint = resourceFingerprint;
        this.runEpoch = runEpoch;
        this.policyVersion = policyVersion;
        this.expiresAtMillis = expiresAtMillis;
        this.networkDestinations = networkDestinations;
        this.resourcePreconditionsJson = resourcePreconditionsJson;
        this.providerCallId = providerCallId;
        this.schemaVersion = schemaVersion;
        this.networkHosts = networkDestinations;
        this.preconditionJson = resourcePreconditionsJson;
        this.preconditionHash = resourceFingerprint;
    }

    /** The tool key under the name Kotlin callers read (command.toolName). */
    public String getToolName() {
        return toolKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToolCommand)) return false;
        ToolCommand that = (ToolCommand) other;
        return invocationId.equals(that.invocationId) && runId.equals(that.runId) && stepId.equals(that.stepId)
                && callOrdinal == that.callOrdinal && toolKey.equals(that.toolKey)
                && toolVersion.equals(that.toolVersion) && schemaHash.equals(that.schemaHash)
                && argumentsJson.equals(that.argumentsJson) && argumentsHash.equals(that.argumentsHash)
                && resourceFingerprint.equals(that.resourceFingerprint) && runEpoch == that.runEpoch
                && policyVersion == that.policyVersion && expiresAtMillis == that.expiresAtMillis
                && networkDestinations.equals(that.networkDestinations)
                && resourcePreconditionsJson.equals(that.resourcePreconditionsJson)
                && Objects.equals(providerCallId, that.providerCallId) && schemaVersion == that.schemaVersion;
    }

    @Override
    public int hashCode() {
        int result = invocationId.hashCode();
        result = result * 31 + runId.hashCode();
        result = result * 31 + stepId.hashCode();
        result = result * 31 + Integer.hashCode(callOrdinal);
        result = result * 31 + toolKey.hashCode();
        result = result * 31 + toolVersion.hashCode();
        result = result * 31 + schemaHash.hashCode();
        result = result * 31 + argumentsJson.hashCode();
        result = result * 31 + argumentsHash.hashCode();
        result = result * 31 + resourceFingerprint.hashCode();
        result = result * 31 + Long.hashCode(runEpoch);
        result = result * 31 + Long.hashCode(policyVersion);
        result = result * 31 + Long.hashCode(expiresAtMillis);
        result = result * 31 + networkDestinations.hashCode();
        result = result * 31 + resourcePreconditionsJson.hashCode();
        result = result * 31 + (providerCallId == null ? 0 : providerCallId.hashCode());
        return result * 31 + Integer.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "ToolCommand(invocationId=" + invocationId + ", runId=" + runId + ", stepId=" + stepId
                + ", callOrdinal=" + callOrdinal + ", toolKey=" + toolKey + ", toolVersion=" + toolVersion
                + ", schemaHash=" + schemaHash + ", argumentsJson=" + argumentsJson + ", argumentsHash=" + argumentsHash
                + ", resourceFingerprint=" + resourceFingerprint + ", runEpoch=" + runEpoch
                + ", policyVersion=" + policyVersion + ", expiresAtMillis=" + expiresAtMillis
                + ", networkDestinations=" + networkDestinations + ", resourcePreconditionsJson="
                + resourcePreconditionsJson + ", providerCallId=" + providerCallId + ", schemaVersion=" + schemaVersion + ")";
    }
}
