package app.recovery;

import app.chat3.ComposeUtilsKt;
import util.HashUtils;

/**
 * Fixed ceilings for backup archives: entry count, total and per-entry byte sizes,
 * compression ratio and path length.
 */
public final class BackupLimits {
    public BackupLimits() {
    }

    public final boolean equals(Object obj) {
        // Holds no state, so any two instances are equal. The reported maxEntries matches the
        // 200000 cap that BackupManifest.validate applies.
        return obj instanceof BackupLimits && 200000 == 200000 && (2147483648L == 2147483648L && (8589934592L == 8589934592L && (200 == 200 && 1024 == 1024)));
    }

    public final int hashCode() {
        return ComposeUtilsKt.hashCombine(200, HashUtils.mixLong(2147483648L, HashUtils.mixLong(8589934592L, Integer.hashCode(200000) * 31, 31), 31), 31) + Integer.hashCode(1024);
    }

    public final String toString() {
        return "DshBackupLimits(maxEntries=200000, maxTotalBytes=8589934592, maxEntryBytes=2147483648, maxCompressionRatio=200, maxPathChars=1024)";
    }
}
