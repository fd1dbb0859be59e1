/*
 * Holds the result of choosing what to back up: the chosen entries, the skipped ones, their total
 * byte count, the source roots, a map of physical files and an optional failure. The constructor
 * stores each collection as passed, without copying it, so only the references are fixed. equals,
 * hashCode and toString all cover the six fields. Two selections therefore match only when every
 * collection matches as well.
 */
package app.recovery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class BackupSelection {
    public final List entries;
    public final ArrayList skipped;
    public final long totalBytes;
    public final ArrayList sourceRoots;
    /**
     * A LinkedHashMap keeps insertion order for iteration and for toString, but map equality
     * ignores order. Two selections holding the same files in a different order still compare
     * equal.
     */
    public final LinkedHashMap physicalFiles;
    /**
     * May be null; hashCode counts a null failure as 0.
     */
    public final MaintenanceFailure failure;

    public BackupSelection(List entries, ArrayList skipped, long totalBytes, ArrayList sourceRoots, LinkedHashMap physicalFiles, MaintenanceFailure failure) {
        this.entries = entries;
        this.skipped = skipped;
        this.totalBytes = totalBytes;
        this.sourceRoots = sourceRoots;
        this.physicalFiles = physicalFiles;
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupSelection) {
                BackupSelection backupSelection = (BackupSelection) obj;
                if (this.entries.equals(backupSelection.entries) && this.skipped.equals(backupSelection.skipped) && this.totalBytes == backupSelection.totalBytes && this.sourceRoots.equals(backupSelection.sourceRoots) && this.physicalFiles.equals(backupSelection.physicalFiles) && ee.l_2.e(this.failure, backupSelection.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = (this.skipped.hashCode() + (this.entries.hashCode() * 31)) * 31;
        int hash2 = (Long.hashCode(this.totalBytes) + hash) * 31;
        int hash3 = (this.sourceRoots.hashCode() + hash2) * 31;
        int hashCode = (this.physicalFiles.hashCode() + hash3) * 31;
        MaintenanceFailure maintenanceFailure = this.failure;
        return hashCode + (maintenanceFailure == null ? 0 : maintenanceFailure.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshBackupSelection(entries=");
        sb.append(this.entries);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", sourceRoots=");
        sb.append(this.sourceRoots);
        sb.append(", physicalFiles=");
        sb.append(this.physicalFiles);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
