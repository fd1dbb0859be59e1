/*
 * Value object holding a kind, an import issue and an optional status. equals, hashCode and
 * toString all cover the three fields.
 */
package app.chat3;

public final class RejectedResult implements EditorMarker {
    public final DictionaryType kind;

    public final ImportError issue;

    public final ImagePromptTagStoreStatus status;

    public RejectedResult(DictionaryType kind, ImportError issue, ImagePromptTagStoreStatus status) {
        // kind and issue are checked against null here, and status is not.
        ee.l_2.i("kind", kind);
        ee.l_2.i("issue", issue);
        this.kind = kind;
        this.issue = issue;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedResult)) {
            return false;
        }
        RejectedResult other = (RejectedResult) obj;
        // kind and issue are compared by reference. status is compared through ee.l_2.e.
        if (this.kind != other.kind) {
            return false;
        }
        if (this.issue != other.issue) {
            return false;
        }
        return ee.l_2.e(this.status, other.status);
    }

    @Override
    public final int hashCode() {
        // status is not checked in the constructor and may be null, so a null status
        // contributes 0 to the hash.
        int iHashCode = (this.issue.hashCode() + (this.kind.hashCode() * 31)) * 31;
        return (this.status == null ? 0 : this.status.hashCode()) + iHashCode;
    }

    @Override
    public final String toString() {
        // Prints the type name as Rejected rather than RejectedResult.
        return "Rejected(kind=" + this.kind + ", issue=" + this.issue + ", status=" + this.status + ")";
    }
}
