/*
 * Wraps the list of conflicts an operation found and takes its whole identity from that list.
 */
package app.recovery;

import hashing.HashUtils;
import java.util.ArrayList;

public final class ConflictResult {
    public final ArrayList conflicts;

    public ConflictResult(ArrayList arrayList) {
        this.conflicts = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality and hash defer to ArrayList, so two results match only when they hold equal
        // conflicts in the same order.
        if (this != obj) {
            return (obj instanceof ConflictResult) && this.conflicts.equals(((ConflictResult) obj).conflicts);
        }
        return true;
    }

    public final int hashCode() {
        return this.conflicts.hashCode();
    }

    public final String toString() {
        return HashUtils.surround("Conflict(conflicts=", ")", this.conflicts);
    }
}
