/*
 * Value object naming one imported task by its task id, its workspace id and a list of artifact
 * ids. Equality, hashing and the text form are all built from these three fields.
 */
package agent.packaging;

import java.util.ArrayList;
import java.util.Objects;

import util.HashUtils;

/** Identifiers of a saved imported task and its artifacts. */
public final class SavedImportedTask {
    public final String taskId;
    public final String workspaceId;
    /**
     * Raw list stored as passed in, not copied. Equality uses List.equals, so the same ids in a
     * different order make two objects unequal.
     */
    public final ArrayList artifactIds;

    public SavedImportedTask(String taskId, String workspaceId, ArrayList artifactIds) {
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.artifactIds = artifactIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedImportedTask)) {
            return false;
        }
        SavedImportedTask that = (SavedImportedTask) other;
        if (!Objects.equals(this.taskId, that.taskId)) {
            return false;
        }
        if (!Objects.equals(this.workspaceId, that.workspaceId)) {
            return false;
        }
        return this.artifactIds.equals(that.artifactIds);
    }

    @Override
    public final int hashCode() {
        // The task id hash times 31 is folded with the workspace id by HashUtils.hashWith, and the
        // list hash is then added.
        int hash = HashUtils.hashWith(this.taskId.hashCode() * 31, 31, this.workspaceId);
        return this.artifactIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtils.buildString("SavedImportedTask(taskId=", this.taskId, ", workspaceId=", this.workspaceId, ", artifactIds=").append(this.artifactIds).append(')').toString();
    }
}
