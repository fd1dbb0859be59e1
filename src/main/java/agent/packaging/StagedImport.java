package agent.packaging;

import java.io.File;
import java.util.List;

/**
 * A task package unpacked into the import staging area, waiting to be checked and saved: the task
 * and workspace ids, its title, its timestamps, the artifacts it brings and where they were staged.
 */
public final class StagedImport {
    public final String taskId;
    public final String workspaceId;
    public final String displayTitle;
    public final long createdAt;
    public final long updatedAt;
    public final List artifacts;
    public final File stagingDirectory;

    public StagedImport(String taskId, String workspaceId, String displayTitle, long createdAt, long updatedAt, List artifacts, File stagingDirectory) {
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.displayTitle = displayTitle;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.artifacts = artifacts;
        this.stagingDirectory = stagingDirectory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StagedImport)) {
            return false;
        }
        StagedImport o = (StagedImport) other;
        return this.taskId.equals(o.taskId) && this.workspaceId.equals(o.workspaceId) && this.displayTitle.equals(o.displayTitle)
                && this.createdAt == o.createdAt && this.updatedAt == o.updatedAt && this.artifacts.equals(o.artifacts)
                && this.stagingDirectory.equals(o.stagingDirectory);
    }

    @Override
    public final int hashCode() {
        int result = this.taskId.hashCode();
        result = result * 31 + this.workspaceId.hashCode();
        result = result * 31 + this.displayTitle.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + this.artifacts.hashCode();
        return result * 31 + this.stagingDirectory.hashCode();
    }

    @Override
    public final String toString() {
        return "StagedImport(taskId=" + this.taskId + ", workspaceId=" + this.workspaceId + ", displayTitle=" + this.displayTitle
                + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", artifacts=" + this.artifacts
                + ", stagingDirectory=" + this.stagingDirectory + ")";
    }
}
