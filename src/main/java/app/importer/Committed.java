/*
 * Immutable Dispatcher outcome carrying a KnowledgeLibraryChange together with an
 * invalidateContext flag. Two instances are equal only when both the change, compared with
 * areEqual, and the flag match, and hashCode folds in both fields so equal instances hash alike.
 */
package app.importer;

import app.internal.Intrinsics;

public final class Committed implements Dispatcher {
    public final boolean invalidateContext;
    public final KnowledgeLibraryChange change;

    public Committed(KnowledgeLibraryChange knowledgeLibraryChange, boolean z) {
        this.change = knowledgeLibraryChange;
        this.invalidateContext = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Committed)) {
            return false;
        }
        Committed committed = (Committed) other;
        return Intrinsics.areEqual(this.change, committed.change) && this.invalidateContext == committed.invalidateContext;
    }

    public final int hashCode() {
        // Computed as change.hashCode() * 31 plus the flag's hash; for example a change hashing to
        // 2 with invalidateContext false gives 62 + 1237 = 1299.
        return Boolean.hashCode(this.invalidateContext) + (this.change.hashCode() * 31);
    }

    public final String toString() {
        return "Committed(change=" + this.change + ", invalidateContext=" + this.invalidateContext + ")";
    }
}
