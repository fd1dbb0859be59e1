/*
 * Carries one grant row: its task and optional run, scope type and JSON scope, policy version,
 * optional model fingerprint, grant time, optional expiry and revocation data, and schema version.
 * The full constructor hands grantId, taskId, scopeType and scopeJson by name to l_2.i before
 * storing anything, and the short constructor fills the remaining fields with defaults. equals,
 * hashCode and toString all cover the same twelve fields.
 */
package app.agent2;

import pointer.icon.StringBuilderUtils;
import ee.l_2;
import app.runtime3.StringFormatter;
import helpers.HashUtils;
import app.localapi.Utils;

public final class AgentGrantEntity {
    public final String grantId;
    public final String taskId;
    public final String runId;
    public final String scopeType;
    public final String scopeJson;
    public final long policyVersion;
    public final String modelFingerprint;
    public final long grantedAt;
    public final Long expiresAt;
    public final Long revokedAt;
    public final String revokedReason;
    public final int schemaVersion;

    public AgentGrantEntity(String grantId, String taskId, String runId, String scopeType, String scopeJson, long policyVersion, String modelFingerprint, long grantedAt, Long expiresAt, Long revokedAt, String revokedReason, int schemaVersion) {
        l_2.i("grantId", grantId);
        l_2.i("taskId", taskId);
        l_2.i("scopeType", scopeType);
        l_2.i("scopeJson", scopeJson);
        this.grantId = grantId;
        this.taskId = taskId;
        this.runId = runId;
        this.scopeType = scopeType;
        this.scopeJson = scopeJson;
        this.policyVersion = policyVersion;
        this.modelFingerprint = modelFingerprint;
        this.grantedAt = grantedAt;
        this.expiresAt = expiresAt;
        this.revokedAt = revokedAt;
        this.revokedReason = revokedReason;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Leaves modelFingerprint, revokedAt and revokedReason null and sets schemaVersion to 1, so a
     * grant made here has no revocation time; with scopeType EGRESS_PROVIDER and an unexpired
     * expiresAt it passes the active-grant filter in GrantsByTaskQuery.
     */
    public AgentGrantEntity(String grantId, String taskId, String runId, String scopeType, String scopeJson, long policyVersion, long grantedAt, Long expiresAt) {
        this(grantId, taskId, runId, scopeType, scopeJson, policyVersion, null, grantedAt, expiresAt, null, null, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentGrantEntity)) {
            return false;
        }
        AgentGrantEntity agentGrantEntity = (AgentGrantEntity) obj;
        if (!l_2.e(this.grantId, agentGrantEntity.grantId)) {
            return false;
        }
        if (!l_2.e(this.taskId, agentGrantEntity.taskId)) {
            return false;
        }
        if (!l_2.e(this.runId, agentGrantEntity.runId)) {
            return false;
        }
        if (!l_2.e(this.scopeType, agentGrantEntity.scopeType)) {
            return false;
        }
        if (!l_2.e(this.scopeJson, agentGrantEntity.scopeJson)) {
            return false;
        }
        if (this.policyVersion != agentGrantEntity.policyVersion) {
            return false;
        }
        if (!l_2.e(this.modelFingerprint, agentGrantEntity.modelFingerprint)) {
            return false;
        }
        if (this.grantedAt != agentGrantEntity.grantedAt) {
            return false;
        }
        if (!l_2.e(this.expiresAt, agentGrantEntity.expiresAt)) {
            return false;
        }
        if (!l_2.e(this.revokedAt, agentGrantEntity.revokedAt)) {
            return false;
        }
        if (!l_2.e(this.revokedReason, agentGrantEntity.revokedReason)) {
            return false;
        }
        if (this.schemaVersion == agentGrantEntity.schemaVersion) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int runIdHash;
        int taskHash = HashUtils.hashString(this.grantId.hashCode() * 31, 31, this.taskId);
        int revokedReasonHash = 0;
        String runId = this.runId;
        if (runId == null) {
            runIdHash = 0;
        } else {
            runIdHash = runId.hashCode();
        }
        int policyHash = HashUtils.hashLong(this.policyVersion, HashUtils.hashString(HashUtils.hashString((taskHash + runIdHash) * 31, 31, this.scopeType), 31, this.scopeJson), 31);
        String modelFingerprint = this.modelFingerprint;
        int fingerprintHash = (policyHash + (modelFingerprint == null ? 0 : modelFingerprint.hashCode())) * 31;
        int grantedAtHash = HashUtils.hashLong(this.grantedAt, fingerprintHash, 31);
        Long expiresAt = this.expiresAt;
        int expiresAtHash = (grantedAtHash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Long revokedAt = this.revokedAt;
        int revokedAtHash = (expiresAtHash + (revokedAt == null ? 0 : revokedAt.hashCode())) * 31;
        String revokedReason = this.revokedReason;
        if (revokedReason != null) {
            revokedReasonHash = revokedReason.hashCode();
        }
        // For an unrevoked grant with expiresAtHash 1: revokedAtHash is (1 + 0) * 31 = 31, then
        // (31 + 0) * 31 = 961, plus schemaVersion 1 gives 962.
        return Integer.hashCode(this.schemaVersion) + ((revokedAtHash + revokedReasonHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentGrantEntity(grantId=", this.grantId, ", taskId=", this.taskId, ", runId=");
        StringBuilderUtils.appendStrings(builder, this.runId, ", scopeType=", this.scopeType, ", scopeJson=");
        Utils.appendLong(this.policyVersion, this.scopeJson, ", policyVersion=", builder);
        HashUtils.appendStrings(builder, ", modelFingerprint=", this.modelFingerprint, ", grantedAt=");
        HashUtils.appendLongAndValue(builder, this.grantedAt, ", expiresAt=", this.expiresAt);
        builder.append(", revokedAt=");
        builder.append(this.revokedAt);
        builder.append(", revokedReason=");
        builder.append(this.revokedReason);
        return StringFormatter.appendIntAndBuild(builder, ", schemaVersion=", this.schemaVersion, ")");
    }
}
