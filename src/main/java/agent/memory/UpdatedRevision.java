/*
 * ApprovalState carrying a revision number; equality and hashing use that revision alone, and it
 * prints as Updated(revision=N).
 */
package agent.memory;

import app.metadata.MetadataUtils;

public final class UpdatedRevision implements ApprovalState {
    public final long revision;

    public UpdatedRevision(long revision) {
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatedRevision)) return false;
        UpdatedRevision other = (UpdatedRevision) obj;
        if (this.revision != other.revision) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit value into an int, so distinct revisions can share a
        // hash; equals still tells them apart.
        return Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatWithLong(this.revision, "Updated(revision=", ")");
    }
}
