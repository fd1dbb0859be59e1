/*
 * Holds the description of a backup archive and checks it with validate. validate walks the
 * entries once and returns the first problem as a MaintenanceFailure, or null when none is found.
 * Equality, hashing and the text form cover all nine fields, and closureId is the only one
 * compared and hashed in a null-tolerant way.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import runtime.Intrinsics;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import util.HashUtils;
import pointer.icon.StringBuilderUtils;
import labels.BooleanLabelAppender;

/**
 * Manifest of a backup: schema version, creation time, source roots, entries,
 * skipped items, total size, closure id, encryption and a note.
 */
public final class BackupManifest {
    public final int schemaVersion;
    public final long createdAtMillis;
    public final ArrayList sourceRoots;
    public final List entries;
    public final ArrayList skipped;
    public final long totalBytes;
    public final String closureId;
    public final BackupEncryption encryption;
    public final String note;

    public BackupManifest(int schemaVersion, long createdAtMillis, ArrayList sourceRoots, List entries,
            ArrayList skipped, long totalBytes, String closureId, BackupEncryption backupEncryption, String note) {
        this.schemaVersion = schemaVersion;
        this.createdAtMillis = createdAtMillis;
        this.sourceRoots = sourceRoots;
        this.entries = entries;
        this.skipped = skipped;
        this.totalBytes = totalBytes;
        this.closureId = closureId;
        this.encryption = backupEncryption;
        this.note = note;
    }

    /** The first structural finding, or null when the manifest can be trusted. */
    public final MaintenanceFailure validate() {
        // Only schema major 1 is accepted. Any other value fails at once, before the entries are
        // looked at, and the message carries the rejected number.
        if (this.schemaVersion != 1) {
            return new MaintenanceFailure(MaintenanceErrorCode.VERSION_UNSUPPORTED,
                    Formatter.wrapInt(this.schemaVersion, "backup schema major ", " is not supported"), false,
                    "supported=1", 4);
        }
        // The 200000 ceiling matches maxEntries in BackupLimits, and checking the count first
        // keeps the per-entry loop bounded.
        if (this.entries.size() > 200000) {
            return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "too many manifest entries", false, null, 12);
        }
        // Collects the paths already seen so a repeat is found in one pass. Comparison is by exact
        // string, so paths that differ only in letter case count as distinct.
        HashSet hashSet = new HashSet();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            BackupEntry backupEntry = (BackupEntry) it.next();
            // The safety check comes before the repeat check, so an unsafe path that is also
            // repeated is reported as ARCHIVE_MALICIOUS rather than ARCHIVE_INVALID.
            if (!FileUtils.isSafeRelativePath(backupEntry.path)) {
                return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                        "manifest entry path is not a safe relative path", false, null, 12);
            }
            // HashSet.add returns false when the path is already present, so the second occurrence
            // of a path is the entry that fails.
            if (!hashSet.add(backupEntry.path)) {
                return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "manifest repeats an entry", false, null, 12);
            }
            // Zero-byte entries are allowed; only sizes below zero fail.
            if (backupEntry.bytes < 0) {
                return new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "negative entry size", false, null, 12);
            }
        }
        // An empty entry list with schema 1 reaches this point and passes.
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupManifest)) {
            return false;
        }
        BackupManifest backupManifest = (BackupManifest) obj;
        // closureId goes through a null-tolerant comparison, while the other object fields are
        // compared with their own equals.
        return this.schemaVersion == backupManifest.schemaVersion
                && this.createdAtMillis == backupManifest.createdAtMillis
                && this.sourceRoots.equals(backupManifest.sourceRoots)
                && this.entries.equals(backupManifest.entries)
                && this.skipped.equals(backupManifest.skipped)
                && this.totalBytes == backupManifest.totalBytes
                && Intrinsics.equal(this.closureId, backupManifest.closureId)
                && this.encryption.equals(backupManifest.encryption)
                && this.note.equals(backupManifest.note);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before mixing
        // in each next field. A null closureId contributes 0.
        int hashCode = Integer.hashCode(this.schemaVersion) * 31;
        int createdHash = HashUtils.mixLong(this.createdAtMillis, hashCode, 31);
        int sourcesHash = StringBuilderUtils.mixHashOf(this.sourceRoots, createdHash, 31);
        List list = this.entries;
        int skippedHash = StringBuilderUtils.mixHashOf(this.skipped, BooleanLabelAppender.mixListHash(sourcesHash, 31, list), 31);
        long total = this.totalBytes;
        int totalHash = HashUtils.mixLong(total, skippedHash, 31);
        String id = this.closureId;
        return this.note.hashCode() + ((this.encryption.hashCode() + ((totalHash + (id == null ? 0 : id.hashCode())) * 31))
                * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DshBackupManifest(schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", createdAtMillis=");
        builder.append(this.createdAtMillis);
        builder.append(", sourceRoots=");
        builder.append(this.sourceRoots);
        builder.append(", entries=");
        builder.append(this.entries);
        builder.append(", skipped=");
        builder.append(this.skipped);
        builder.append(", totalBytes=");
        // Hands totalBytes, the next label and closureId to the helper in one call, with
        // encryption and note appended after it.
        ComposeUtilsKt.appendLong(this.totalBytes, ", closureId=", this.closureId, builder);
        builder.append(", encryption=");
        builder.append(this.encryption);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(")");
        return builder.toString();
    }
}
