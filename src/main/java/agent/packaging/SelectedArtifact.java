/*
 * Links an artifact manifest entry to the physical file it was selected from, with equality and
 * hashing over both.
 */
package agent.packaging;

import java.io.File;
import runtime.Intrinsics;

public final class SelectedArtifact {

    public final AgentPackageArtifactEntry entry;

    public final File physicalFile;

    /**
     * No null checks are made, and hashCode dereferences both fields.
     */
    public SelectedArtifact(AgentPackageArtifactEntry entry, File physicalFile) {
        this.entry = entry;
        this.physicalFile = physicalFile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedArtifact)) {
            return false;
        }
        SelectedArtifact other = (SelectedArtifact) obj;
        if (!Intrinsics.areEqual(this.entry, other.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.physicalFile, other.physicalFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The entry hash is multiplied by 31 and the file hash added; for example, entry hash 1
        // and file hash 10 give 41.
        int i = this.entry.hashCode() * 31;
        return this.physicalFile.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SelectedArtifact(entry=" + this.entry + ", physicalFile=" + this.physicalFile + ")";
    }
}
