package app.agent2;

import app.tasks.Formatter;
import ee.Intrinsics;
import app.localapi.Utils;
import l.HashUtils;
import vk.BooleanLabelAppender;

/**
 * The class is not final, but equals and hashCode are. The instanceof test lets an instance of a
 * subclass equal a plain one with the same fields.
 */
public class WorkspaceEntity {
    public final long createdAt;
    public final String displayName;
    public final int schemaVersion;
    public final String storageRef;
    public final long updatedAt;
    public final String workspaceId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceEntity)) {
            return false;
        }
        WorkspaceEntity agentWorkspaceEntity = (WorkspaceEntity) other;
        if (!Intrinsics.e(this.workspaceId, agentWorkspaceEntity.workspaceId)) {
            return false;
        }
        if (!Intrinsics.e(this.displayName, agentWorkspaceEntity.displayName)) {
            return false;
        }
        if (Intrinsics.e(this.storageRef, agentWorkspaceEntity.storageRef) && this.createdAt == agentWorkspaceEntity.createdAt && this.updatedAt == agentWorkspaceEntity.updatedAt) {
            return this.schemaVersion == agentWorkspaceEntity.schemaVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Strings and timestamps are folded in with multiplier 31, starting from workspaceId.
        // schemaVersion is added last, without a multiplier. Every string field is required, so
        // none is null-guarded.
        return Integer.hashCode(this.schemaVersion) + HashUtils.f(this.updatedAt, HashUtils.f(this.createdAt, HashUtils.d(HashUtils.d(this.workspaceId.hashCode() * 31, 31, this.displayName), 31, this.storageRef), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is AgentWorkspaceEntity. The helpers append storageRef, then
        // createdAt, updatedAt and schemaVersion, then the closing parenthesis.
        StringBuilder builder = HashUtils.v("AgentWorkspaceEntity(workspaceId=", this.workspaceId, ", displayName=", this.displayName, ", storageRef=");
        Utils.appendLong(this.createdAt, this.storageRef, ", createdAt=", builder);
        Formatter.u(this.updatedAt, ", updatedAt=", ", schemaVersion=", builder);
        return BooleanLabelAppender.g(this.schemaVersion, ")", builder);
    }

    /**
     * The constructor takes schemaVersion, createdAt and updatedAt first, then the three strings,
     * which is not the field order. All three strings are checked before assignment.
     */
    public WorkspaceEntity(int schemaVersion, long createdAt, long updatedAt, String workspaceId, String displayName, String storageRef) {
        Intrinsics.i("workspaceId", workspaceId);
        Intrinsics.i("displayName", displayName);
        Intrinsics.i("storageRef", storageRef);
        this.workspaceId = workspaceId;
        this.displayName = displayName;
        this.storageRef = storageRef;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.schemaVersion = schemaVersion;
    }
}
