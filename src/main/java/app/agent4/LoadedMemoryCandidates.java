/*
 * MemoryApprovalResult variant carrying a space id, its candidate list and an optional submission
 * time. Only spaceId is null-checked; candidates is held as Object and submittedAt may be null.
 */
package app.agent4;

import checks.Checks;
import hashing.HashUtils;
import java.util.List;

public final class LoadedMemoryCandidates implements MemoryApprovalResult {
    public final String spaceId;
    public final Object candidates;
    public final Long submittedAt;

    public LoadedMemoryCandidates(String spaceId, List candidates, Long submittedAt) {
        Checks.checkNotNullParameter("spaceId", spaceId);
        this.spaceId = spaceId;
        this.candidates = candidates;
        this.submittedAt = submittedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // candidates is compared with its own equals, so it must be non-null for equality to
            // work, while submittedAt goes through Checks.areEqual and may be null.
            return (other instanceof LoadedMemoryCandidates) && Checks.areEqual(this.spaceId, ((LoadedMemoryCandidates) other).spaceId) && this.candidates.equals(((LoadedMemoryCandidates) other).candidates) && Checks.areEqual(this.submittedAt, ((LoadedMemoryCandidates) other).submittedAt);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashObject(this.spaceId.hashCode() * 31, 31, this.candidates);
        // A null submittedAt contributes 0 to the hash.
        return hash + (this.submittedAt == null ? 0 : this.submittedAt.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        // The printed name is Loaded rather than the class name.
        return "Loaded(spaceId=" + this.spaceId + ", candidates=" + this.candidates + ", submittedAt=" + this.submittedAt + ")";
    }
}
