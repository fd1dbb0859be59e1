/*
 * Pairs a list of planned targets with an optional failure; equality, hashing and the text form
 * cover both.
 */
package app.recovery;

import java.util.List;

public final class EntryPlan {
    /**
     * Stored as Object, although only a List can be passed in. equals and hashCode call its
     * methods directly, so it must not be null.
     */
    public final Object targets;
    public final MaintenanceFailure failure;

    public EntryPlan(List targets, MaintenanceFailure failure) {
        this.targets = targets;
        // May be null, which hashCode counts as 0.
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EntryPlan) {
                EntryPlan entryPlan = (EntryPlan) obj;
                if (this.targets.equals(entryPlan.targets) && ee.l_2.e(this.failure, entryPlan.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.targets.hashCode() * 31;
        MaintenanceFailure maintenanceFailure = this.failure;
        return hashCode + (maintenanceFailure == null ? 0 : maintenanceFailure.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EntryPlan(targets=");
        sb.append(this.targets);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
