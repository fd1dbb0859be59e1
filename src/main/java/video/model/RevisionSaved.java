/*
 * Reports a saved revision by its id. Equality, hash and text form depend only on that id, so two
 * results for one revision count as equal.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class RevisionSaved extends BundleState {
    public final String revisionId;

    public RevisionSaved(String str) {
        // The id is stored as given, with no l_2.i step as in the sibling results.
        this.revisionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevisionSaved)) {
            return false;
        }
        if (!l_2.e(this.revisionId, ((RevisionSaved) obj).revisionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // revisionId.hashCode() is called directly, so the result needs a non-null id to be
        // hashed.
        return this.revisionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Saved(revisionId=", this.revisionId, ")");
    }
}
