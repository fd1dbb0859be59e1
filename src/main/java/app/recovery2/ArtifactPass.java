/*
 * Immutable result of an artifact pass: a revision, a review reason that may be null, and the set
 * of resolved artifact ids. Only the set is passed to l_2.i in the constructor. equals requires
 * the revision to match exactly and compares the other two fields with l_2.e.
 */
package app.recovery2;

import app.localapi.Utils;
import ee.l_2;
import java.util.Set;

public final class ArtifactPass {
    public final long revision;
    public final String needsReviewReason;
    public final Set resolvedArtifactIds;

    public final String toString() {
        return Utils.buildLong(this.revision, "ArtifactPass(revision=", ", needsReviewReason=", this.needsReviewReason) + ", resolvedArtifactIds=" + this.resolvedArtifactIds + ")";
    }

    public final int hashCode() {
        int hashCode;
        // For example, revision 0 with a null reason and an empty set gives 0*31 = 0, plus 0 for
        // the null reason, times 31 is 0, plus the empty set's hash 0, so the result is 0.
        int hashCode2 = Long.hashCode(this.revision) * 31;
        String str = this.needsReviewReason;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return ((hashCode2 + hashCode) * 31) + this.resolvedArtifactIds.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtifactPass)) {
            return false;
        }
        ArtifactPass artifactPass = (ArtifactPass) obj;
        if (this.revision != artifactPass.revision) {
            return false;
        }
        if (!l_2.e(this.needsReviewReason, artifactPass.needsReviewReason)) {
            return false;
        }
        if (!l_2.e(this.resolvedArtifactIds, artifactPass.resolvedArtifactIds)) {
            return false;
        }
        return true;
    }

    public ArtifactPass(long j, String str, Set set) {
        l_2.i("resolvedArtifactIds", set);
        this.revision = j;
        this.needsReviewReason = str;
        this.resolvedArtifactIds = set;
    }
}
