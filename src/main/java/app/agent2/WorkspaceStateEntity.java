package app.agent2;

/** A row of agent_workspaces under the name the workspace DAO's insert writes it by; WorkspaceEntity does the work. */
public final class WorkspaceStateEntity extends WorkspaceEntity {
    public WorkspaceStateEntity(int schemaVersion, long createdAt, long updatedAt, String workspaceId, String displayName, String storageRef) {
        super(schemaVersion, createdAt, updatedAt, workspaceId, displayName, storageRef);
    }
}
