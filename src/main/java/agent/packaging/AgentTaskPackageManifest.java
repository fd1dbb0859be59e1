/*
 * Package manifest content: export time, the task's display summary, the artifact entries and
 * optional extra JSON text. Schema version is fixed at 1 and appears only in hashCode and
 * toString.
 */
package agent.packaging;

import java.util.List;
import runtime.Intrinsics;
import support.BooleanLabelAppender;

public final class AgentTaskPackageManifest {

    public final long exportedAtMillis;

    public final AgentTaskDisplaySummary task;

    public final List artifacts;

    public final String unknownFieldsJson;

    /**
     * No null checks are made. equals and hashCode dereference task and artifacts, so both must be
     * non-null.
     */
    public AgentTaskPackageManifest(long exportedAtMillis, AgentTaskDisplaySummary task, List artifacts, String unknownFieldsJson, int mask) {
        // When mask has the bit of value 8 set, the given JSON is dropped and null is stored. For
        // example, mask 8 yields null, while mask 0 keeps the argument.
        String unknownFieldsJson2 = (mask & 8) != 0 ? null : unknownFieldsJson;
        this.exportedAtMillis = exportedAtMillis;
        this.task = task;
        this.artifacts = artifacts;
        this.unknownFieldsJson = unknownFieldsJson2;
    }

    public final String getUnknownFieldsJson() {
        return this.unknownFieldsJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AgentTaskPackageManifest) {
            AgentTaskPackageManifest other = (AgentTaskPackageManifest) obj;
            if (this.exportedAtMillis == other.exportedAtMillis && this.task.equals(other.task) && this.artifacts.equals(other.artifacts) && Intrinsics.areEqual(this.unknownFieldsJson, other.unknownFieldsJson)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.exportedAtMillis) * 31;
        int i2 = BooleanLabelAppender.hashList((this.task.hashCode() + i) * 31, 31, this.artifacts);
        String json = this.unknownFieldsJson;
        int i3 = (i2 + (json == null ? 0 : json.hashCode())) * 31;
        // Integer.hashCode(1) adds 1 for the fixed schema version.
        return Integer.hashCode(1) + i3;
    }

    @Override
    public final String toString() {
        return "AgentTaskPackageManifest(exportedAtMillis=" + this.exportedAtMillis + ", task=" + this.task + ", artifacts=" + this.artifacts + ", unknownFieldsJson=" + this.unknownFieldsJson + ", schemaVersion=1)";
    }
}
