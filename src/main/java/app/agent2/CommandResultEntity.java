/*
 * Holds one stored command result as an immutable value: the command id, a content hash, the
 * revision it was applied at, an optional task revision and run id, a creation time and a schema
 * version. equals, hashCode and toString cover all seven fields.
 */
package app.agent2;

import ee.Intrinsics;
import l.HashUtils;

public final class CommandResultEntity {
    public final long appliedRevision;
    public final long createdAt;
    public final String commandId;
    public final String contentHash;
    public final String runId;
    public final int schemaVersion;
    public final Long taskRevision;

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration-independent order, starting with commandId. The
        // nullable taskRevision and runId are compared null-safely, so two nulls count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandResultEntity)) {
            return false;
        }
        CommandResultEntity entity = (CommandResultEntity) obj;
        if (!Intrinsics.e(this.commandId, entity.commandId)) {
            return false;
        }
        if (!Intrinsics.e(this.contentHash, entity.contentHash)) {
            return false;
        }
        if (this.appliedRevision != entity.appliedRevision) {
            return false;
        }
        if (!Intrinsics.e(this.taskRevision, entity.taskRevision)) {
            return false;
        }
        if (!Intrinsics.e(this.runId, entity.runId)) {
            return false;
        }
        if (this.createdAt != entity.createdAt) {
            return false;
        }
        return this.schemaVersion == entity.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. A null taskRevision or runId adds 0,
        // so a result with neither hashes the same as one whose values happen to hash to 0.
        int hash = HashUtils.f(this.appliedRevision, HashUtils.d(this.commandId.hashCode() * 31, 31, this.contentHash), 31);
        Long taskRevision = this.taskRevision;
        int withRevision = (hash + (taskRevision == null ? 0 : taskRevision.hashCode())) * 31;
        String runId = this.runId;
        return Integer.hashCode(this.schemaVersion) + HashUtils.f(this.createdAt, (withRevision + (runId != null ? runId.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label printed is AgentCommandResultEntity, not the class name, so log lines show
        // that name.
        StringBuilder builder = HashUtils.v("AgentCommandResultEntity(commandId=", this.commandId, ", contentHash=", this.contentHash, ", appliedRevision=");
        HashUtils.A(builder, this.appliedRevision, ", taskRevision=", this.taskRevision);
        HashUtils.B(builder, ", runId=", this.runId, ", createdAt=");
        HashUtils.z(builder, this.createdAt, ", schemaVersion=", this.schemaVersion);
        builder.append(")");
        return builder.toString();
    }

    /**
     * taskRevision and runId may be null. commandId and contentHash are checked first, before any
     * field is assigned.
     */
    public CommandResultEntity(String commandId, String contentHash, long appliedRevision, Long taskRevision, String runId, long createdAt, int schemaVersion) {
        Intrinsics.i("commandId", commandId);
        Intrinsics.i("contentHash", contentHash);
        this.commandId = commandId;
        this.contentHash = contentHash;
        this.appliedRevision = appliedRevision;
        this.taskRevision = taskRevision;
        this.runId = runId;
        this.createdAt = createdAt;
        this.schemaVersion = schemaVersion;
    }
}
