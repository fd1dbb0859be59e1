/*
 * Describes one stored cache entry: its key, a metadata file and its size, a state file with its
 * SHA-256 and size, and creation and last access times in epoch milliseconds. toSnapshot turns it
 * into a PersistentPrefixCacheEntry without the metadata file details. equals, hashCode and
 * toString cover all eight fields.
 */
package app.inference;

import ee.l_2;
import app.tasks.Formatter;
import format.BooleanLabelAppender;
import java.io.File;
import util.HashUtils;

public final class StoredEntry {
    public final CacheKey key;
    public final File metadataFile;
    public final long metadataFileSizeBytes;
    public final File stateFile;
    public final String stateSha256;
    public final long stateSizeBytes;
    public final long createdAtEpochMs;
    public final long lastAccessEpochMs;

    /**
     * Only stateSha256 goes through l_2.i; key and both files are stored as given, though hashCode
     * calls key.hashCode() directly.
     */
    public StoredEntry(CacheKey cacheKey, File file, long j, File file2, String str, long j2, long j3, long j4) {
        l_2.i("stateSha256", str);
        this.key = cacheKey;
        this.metadataFile = file;
        this.metadataFileSizeBytes = j;
        this.stateFile = file2;
        this.stateSha256 = str;
        this.stateSizeBytes = j2;
        this.createdAtEpochMs = j3;
        this.lastAccessEpochMs = j4;
    }

    public final PersistentPrefixCacheEntry toSnapshot() {
        // The size argument comes before the hash, unlike the field order. metadataFile and
        // metadataFileSizeBytes are dropped, so entries that differ only in metadata produce
        // snapshots built from the same arguments.
        return new PersistentPrefixCacheEntry(this.key, this.stateFile, this.stateSizeBytes, this.stateSha256, this.createdAtEpochMs, this.lastAccessEpochMs);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredEntry)) {
            return false;
        }
        StoredEntry storedEntry = (StoredEntry) obj;
        return l_2.e(this.key, storedEntry.key) && l_2.e(this.metadataFile, storedEntry.metadataFile) && this.metadataFileSizeBytes == storedEntry.metadataFileSizeBytes && l_2.e(this.stateFile, storedEntry.stateFile) && l_2.e(this.stateSha256, storedEntry.stateSha256) && this.stateSizeBytes == storedEntry.stateSizeBytes && this.createdAtEpochMs == storedEntry.createdAtEpochMs && this.lastAccessEpochMs == storedEntry.lastAccessEpochMs;
    }

    public final int hashCode() {
        // Mixes the fields in declaration order, from key to createdAtEpochMs, with 31 as the
        // multiplier, and adds the Long hash of lastAccessEpochMs last.
        return Long.hashCode(this.lastAccessEpochMs) + HashUtils.mixLong(this.createdAtEpochMs, HashUtils.mixLong(this.stateSizeBytes, HashUtils.mixString(BooleanLabelAppender.mixFile(this.stateFile, HashUtils.mixLong(this.metadataFileSizeBytes, BooleanLabelAppender.mixFile(this.metadataFile, this.key.hashCode() * 31, 31), 31), 31), 31, this.stateSha256), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredEntry(key=");
        sb.append(this.key);
        sb.append(", metadataFile=");
        sb.append(this.metadataFile);
        sb.append(", metadataFileSizeBytes=");
        sb.append(this.metadataFileSizeBytes);
        sb.append(", stateFile=");
        sb.append(this.stateFile);
        HashUtils.appendStringPart(sb, ", stateSha256=", this.stateSha256, ", stateSizeBytes=");
        sb.append(this.stateSizeBytes);
        Formatter.appendLongField(this.createdAtEpochMs, ", createdAtEpochMs=", ", lastAccessEpochMs=", sb);
        return HashUtils.appendLongThen(this.lastAccessEpochMs, ")", sb);
    }
}
