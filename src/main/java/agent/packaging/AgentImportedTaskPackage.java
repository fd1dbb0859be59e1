/*
 * Result of importing a task package. It holds the task and workspace ids, the display fields, the
 * timestamps and the imported artifacts. It also holds the staging directory, the archive's
 * SHA-256 and size, and optional extra manifest JSON. The constructor rejects more than 2000
 * artifacts. Lifecycle and schema version are not stored; hashCode and toString fold in the fixed
 * values TaskLifecycle.IMPORTED_ARCHIVED and 1 instead.
 */
package agent.packaging;

import runtime.Intrinsics;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import app.localapi.Utils;
import app.tasks.Formatter;
import java.io.File;
import java.util.List;
import util.HashUtils;
import support.BooleanLabelAppender;

public final class AgentImportedTaskPackage {

    public final String taskId;

    public final String workspaceId;

    public final String displayTitle;

    public final TaskDisplay displayStatus;

    public final long createdAtMillis;

    public final long updatedAtMillis;

    /**
     * Raw List with no declared element type; the constructor caps its size at 2000.
     */
    public final List artifacts;

    public final File stagingRoot;

    public final String archiveSha256;

    public final long archiveBytes;

    /**
     * May be null: hashCode maps null to 0, and equals uses a null-tolerant comparison.
     */
    public final String unknownManifestJson;

    public AgentImportedTaskPackage(String taskId, String workspaceId, String displayTitle,
                                    TaskDisplay displayStatus, long createdAtMillis, long updatedAtMillis,
                                    List artifacts, File stagingRoot, String archiveSha256, long archiveBytes,
                                    String unknownManifestJson) {
        TaskLifecycle lifecycle = TaskLifecycle.ACTIVE;
        Intrinsics.checkNotNullParameter("displayTitle", displayTitle);
        Intrinsics.checkNotNullParameter("displayStatus", displayStatus);
        Intrinsics.checkNotNullParameter("artifacts", artifacts);
        Intrinsics.checkNotNullParameter("archiveSha256", archiveSha256);
        this.taskId = taskId;
        this.workspaceId = workspaceId;
        this.displayTitle = displayTitle;
        this.displayStatus = displayStatus;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        this.artifacts = artifacts;
        this.stagingRoot = stagingRoot;
        this.archiveSha256 = archiveSha256;
        this.archiveBytes = archiveBytes;
        this.unknownManifestJson = unknownManifestJson;
        // The size is checked after every field is assigned. A list of 2001 artifacts throws
        // IllegalArgumentException, while exactly 2000 passes. The limit equals maxArtifacts in
        // AgentTaskPackageLimits.
        if (artifacts.size() > 2000) {
            throw new IllegalArgumentException("too many artifacts");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AgentImportedTaskPackage) {
            AgentImportedTaskPackage other = (AgentImportedTaskPackage) obj;
            // taskId, workspaceId and stagingRoot are compared with their own equals, so they must
            // be non-null on this instance. The other reference fields go through the
            // null-tolerant Intrinsics.areEqual.
            if (this.taskId.equals(other.taskId) && this.workspaceId.equals(other.workspaceId)) {
                TaskLifecycle lifecycle = TaskLifecycle.ACTIVE;
                if (Intrinsics.areEqual(this.displayTitle, other.displayTitle) && this.displayStatus == other.displayStatus && this.createdAtMillis == other.createdAtMillis && this.updatedAtMillis == other.updatedAtMillis && Intrinsics.areEqual(this.artifacts, other.artifacts) && this.stagingRoot.equals(other.stagingRoot) && Intrinsics.areEqual(this.archiveSha256, other.archiveSha256) && this.archiveBytes == other.archiveBytes && Intrinsics.areEqual(this.unknownManifestJson, other.unknownManifestJson)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = HashUtils.mixString(this.taskId.hashCode() * 31, 31, this.workspaceId);
        // The hash of TaskLifecycle.IMPORTED_ARCHIVED is added after workspaceId as a constant
        // term that every instance shares.
        int h = HashUtils.mixString((TaskLifecycle.IMPORTED_ARCHIVED.hashCode() + hashCode) * 31, 31, this.displayTitle);
        int i = (this.displayStatus.hashCode() + h) * 31;
        int i2 = HashUtils.mixLong(this.createdAtMillis, i, 31);
        int h2 = BooleanLabelAppender.hashList(HashUtils.mixLong(this.updatedAtMillis, i2, 31), 31, this.artifacts);
        int h3 = HashUtils.mixString(BooleanLabelAppender.mixObject(this.stagingRoot, h2, 31), 31, this.archiveSha256);
        int h4 = HashUtils.mixLong(this.archiveBytes, h3, 31);
        String str = this.unknownManifestJson;
        // A null unknownManifestJson contributes 0.
        int hashCode2 = str == null ? 0 : str.hashCode();
        int i3 = (h4 + hashCode2) * 31;
        // Integer.hashCode(1) is 1; it is added as the final term and matches the schemaVersion=1
        // that toString prints.
        return Integer.hashCode(1) + i3;
    }

    @Override
    public final String toString() {
        TaskLifecycle lifecycle = TaskLifecycle.IMPORTED_ARCHIVED;
        // Output follows constructor order, except that a lifecycle=IMPORTED_ARCHIVED entry is
        // inserted after workspaceId.
        StringBuilder b = HashUtils.startBuilder("AgentImportedTaskPackage(taskId=", this.taskId, ", workspaceId=", this.workspaceId, ", lifecycle=");
        b.append(lifecycle);
        b.append(", displayTitle=");
        b.append(this.displayTitle);
        b.append(", displayStatus=");
        b.append(this.displayStatus);
        b.append(", createdAtMillis=");
        b.append(this.createdAtMillis);
        // Writes the updatedAtMillis label and value, then the artifacts label, so the list itself
        // can be appended next.
        Formatter.appendLabeled(this.updatedAtMillis, ", updatedAtMillis=", ", artifacts=", b);
        b.append(this.artifacts);
        b.append(", stagingRoot=");
        b.append(this.stagingRoot);
        b.append(", archiveSha256=");
        Utils.appendLong(this.archiveBytes, this.archiveSha256, ", archiveBytes=", b);
        // Ends with the manifest JSON and a literal schemaVersion=1 suffix.
        return HashUtils.finishBuilder(b, ", unknownManifestJson=", this.unknownManifestJson, ", schemaVersion=1)");
    }
}
