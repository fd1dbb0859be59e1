/*
 * Pairs a root File with the prefix its entries take inside the backup archive, and refuses
 * construction when the prefix fails validation; equality and hashing use both fields.
 */
package app.recovery;

import ah.q_2;
import ee.l_2;
import java.io.File;

/**
 * Names one root for the backup export plus the archive prefix it lands under. The
 * prefix must be a non-blank, safe relative path.
 */
public final class BackupSource {
    public final File root;
    public final String archivePrefix;

    public BackupSource(File root, String archivePrefix) {
        l_2.i("root", root);
        this.root = root;
        // The fields are set before the check, but a throw discards the half-built object, so no
        // caller ever holds an instance with a rejected prefix.
        this.archivePrefix = archivePrefix;
        // Either condition alone rejects the prefix: q_2.J0 holding for it, or
        // FileUtils.isSafeRelativePath returning false.
        if (q_2.J0(archivePrefix) || !FileUtils.isSafeRelativePath(archivePrefix)) {
            throw new IllegalArgumentException("dsh: backup source prefix must be a safe relative path");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSource)) {
            return false;
        }
        BackupSource backupSource = (BackupSource) other;
        if (!l_2.e(this.root, backupSource.root)) {
            return false;
        }
        if (!l_2.e(this.archivePrefix, backupSource.archivePrefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.root.hashCode();
        // The root hash times 31, plus the prefix hash.
        return this.archivePrefix.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        return "DshBackupSource(root=" + this.root + ", archivePrefix=" + this.archivePrefix + ")";
    }
}
