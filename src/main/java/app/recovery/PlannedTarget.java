/*
 * Binds one backup entry to the file it maps to, with value equality over both.
 */
package app.recovery;

import java.io.File;

public final class PlannedTarget {
    public final BackupEntry entry;
    public final File file;

    public PlannedTarget(BackupEntry entry, File file) {
        this.entry = entry;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlannedTarget)) {
            return false;
        }
        PlannedTarget plannedTarget = (PlannedTarget) obj;
        if (!ee.l_2.e(this.entry, plannedTarget.entry)) {
            return false;
        }
        if (!ee.l_2.e(this.file, plannedTarget.file)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // entry is weighted by 31 and file is added last. Both are dereferenced here, so neither
        // may be null when the target is hashed.
        return this.file.hashCode() + (this.entry.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlannedTarget(entry=");
        sb.append(this.entry);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }
}
