/*
 * Outcome of exporting a task: the task id, the artifact count, the package's size and SHA-256,
 * and the export time. It is a plain value type, with all five fields in equality, hashing and the
 * string form.
 */
package agent.packaging;

import app.chat3.ComposeUtilsKt;
import runtime.Intrinsics;
import util.HashUtils;
import app.runtime3.StringFormatter;

public final class AgentTaskExportSummary {

    public final String taskId;

    public final int artifactCount;

    public final long packageBytes;

    public final String packageSha256;

    public final long exportedAtMillis;

    /**
     * Argument order differs from field order: the three numbers come first, then taskId and
     * packageSha256. Only the two strings are null-checked; counts and sizes are stored as given,
     * negatives included.
     */
    public AgentTaskExportSummary(int artifactCount, long packageBytes, long exportedAtMillis, String taskId, String packageSha256) {
        Intrinsics.checkNotNullParameter("taskId", taskId);
        Intrinsics.checkNotNullParameter("packageSha256", packageSha256);
        this.taskId = taskId;
        this.artifactCount = artifactCount;
        this.packageBytes = packageBytes;
        this.packageSha256 = packageSha256;
        this.exportedAtMillis = exportedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTaskExportSummary)) {
            return false;
        }
        AgentTaskExportSummary other = (AgentTaskExportSummary) obj;
        if (!Intrinsics.areEqual(this.taskId, other.taskId)) {
            return false;
        }
        if (this.artifactCount != other.artifactCount) {
            return false;
        }
        if (this.packageBytes != other.packageBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageSha256, other.packageSha256)) {
            return false;
        }
        if (this.exportedAtMillis != other.exportedAtMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: taskId, artifactCount, packageBytes and
        // packageSha256, with exportedAtMillis added last.
        int h = HashUtils.mixLong(this.packageBytes, ComposeUtilsKt.hashCombine(this.artifactCount, this.taskId.hashCode() * 31, 31), 31);
        return Long.hashCode(this.exportedAtMillis) + HashUtils.mixString(h, 31, this.packageSha256);
    }

    @Override
    public final String toString() {
        // formatHeader writes the taskId and artifactCount parts. The calls that follow append
        // size, digest and export time in field order.
        StringBuilder h = StringFormatter.formatHeader(this.artifactCount, "AgentTaskExportSummary(taskId=", this.taskId, ", artifactCount=", ", packageBytes=");
        ComposeUtilsKt.appendLong(this.packageBytes, ", packageSha256=", this.packageSha256, h);
        return ComposeUtilsKt.appendLongParts(this.exportedAtMillis, ", exportedAtMillis=", ")", h);
    }
}
