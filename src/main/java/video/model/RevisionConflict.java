/*
 * Reports that saving hit a conflict, naming the revision involved. Equality, hash and text form
 * depend only on the revision id, so two conflicts for the same revision count as one.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class RevisionConflict extends BundleState {
    public final String revisionId;

    public RevisionConflict(String str) {
        l_2.i("revisionId", str);
        this.revisionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevisionConflict)) {
            return false;
        }
        if (!l_2.e(this.revisionId, ((RevisionConflict) obj).revisionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls revisionId.hashCode() directly, so the report needs a non-null id.
        return this.revisionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Conflict(revisionId=", this.revisionId, ")");
    }
}
