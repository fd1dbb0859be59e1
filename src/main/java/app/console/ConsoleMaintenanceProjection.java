/*
 * Wraps a maintenance admission snapshot for the console; equality and hashing depend only on that
 * snapshot, and toString always reports journalHeadline as null and journalEntries as 0.
 */
package app.console;

import access.capability.MaintenanceAdmissionSnapshot;

public final class ConsoleMaintenanceProjection {
    public final MaintenanceAdmissionSnapshot admission;
    public ConsoleMaintenanceProjection(MaintenanceAdmissionSnapshot admission) {
        this.admission = admission;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleMaintenanceProjection)) return false;
        ConsoleMaintenanceProjection that = (ConsoleMaintenanceProjection) other;
        // admission is dereferenced here and in hashCode, so it must be non-null even though the
        // constructor does not check it.
        if (!this.admission.equals(that.admission)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // journalHeadline (null) and journalEntries (0) contribute nothing
        int result = this.admission.hashCode();
        result = result * 31 + 0;
        result = result * 31 + 0;
        return result;
    }

    @Override
    public final String toString() {
        return "DshConsoleMaintenanceProjection(admission=" + this.admission + ", journalHeadline=null, journalEntries=0)";
    }
}
