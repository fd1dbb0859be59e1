/*
 * Value that pairs a path left out of a backup with the AgentRunOutcome given as the reason;
 * equality and hashing cover both fields.
 */
package app.recovery;

import ee.l_2;

public final class BackupSkipped {
    public final String path;
    public final AgentRunOutcome reason;

    public BackupSkipped(String path, AgentRunOutcome reason) {
        l_2.i("path", path);
        this.path = path;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSkipped)) {
            return false;
        }
        BackupSkipped backupSkipped = (BackupSkipped) other;
        if (!l_2.e(this.path, backupSkipped.path)) {
            return false;
        }
        // reason is compared by reference with !=. hashCode calls reason.hashCode(), so reason
        // must be non-null even though only path goes through l_2.i.
        if (this.reason != backupSkipped.reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DshBackupSkipped(path=" + this.path + ", reason=" + this.reason + ")";
    }
}
