/*
 * Pairs an artifact manifest entry with the file on disk that supplies its bytes. Equality and
 * hashing use both parts.
 */
package agent.packaging;

import java.io.File;
import runtime.Intrinsics;

public final class AgentPackageZipSource {

    public final AgentPackageArtifactEntry entry;

    public final File file;

    /**
     * Neither argument is checked, and hashCode dereferences both, so both must be non-null to
     * hash.
     */
    public AgentPackageZipSource(AgentPackageArtifactEntry entry, File file) {
        this.entry = entry;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPackageZipSource)) {
            return false;
        }
        AgentPackageZipSource other = (AgentPackageZipSource) obj;
        if (!Intrinsics.areEqual(this.entry, other.entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The entry hash is multiplied by 31 and the file hash added; for example, 2 and 5 give
        // 67.
        int i = this.entry.hashCode() * 31;
        return this.file.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "AgentPackageZipSource(entry=" + this.entry + ", file=" + this.file + ")";
    }
}
