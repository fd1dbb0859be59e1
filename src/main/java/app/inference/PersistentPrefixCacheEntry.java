/*
 * Describes one persisted prefix-cache entry: its cache key, the file holding the state, the
 * state's size and SHA-256 string, and creation and last-access times in epoch milliseconds.
 * Equality covers all six fields, so an entry whose last-access time changes no longer equals its
 * earlier form. hashCode folds the fields in declaration order with a multiplier of 31.
 */
package app.inference;

import app.tasks.Formatter;
import hashing.BooleanLabelAppender;
import helpers.HashUtils;
import kt.Intrinsics;
import app.chat3.ComposeUtilsKt;

import java.io.File;

public final class PersistentPrefixCacheEntry {
    public final long createdAtEpochMs;
    public final CacheKey key;
    public final long lastAccessEpochMs;
    public final File stateFile;
    public final long stateSizeBytes;
    public final String stateSha256;

    /**
     * Only stateSha256 is checked for null; key must also be non-null, since hashCode calls
     * key.hashCode() directly.
     */
    public PersistentPrefixCacheEntry(CacheKey cacheKey, File file, long j, String str, long j2, long j3) {
        Intrinsics.i("stateSha256", str);
        this.key = cacheKey;
        this.stateFile = file;
        this.stateSizeBytes = j;
        this.stateSha256 = str;
        this.createdAtEpochMs = j2;
        this.lastAccessEpochMs = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistentPrefixCacheEntry)) {
            return false;
        }
        PersistentPrefixCacheEntry persistentPrefixCacheEntry = (PersistentPrefixCacheEntry) obj;
        if (!Intrinsics.areEqual(this.key, persistentPrefixCacheEntry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateFile, persistentPrefixCacheEntry.stateFile)) {
            return false;
        }
        if (this.stateSizeBytes != persistentPrefixCacheEntry.stateSizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateSha256, persistentPrefixCacheEntry.stateSha256)) {
            return false;
        }
        if (this.createdAtEpochMs != persistentPrefixCacheEntry.createdAtEpochMs) {
            return false;
        }
        if (this.lastAccessEpochMs != persistentPrefixCacheEntry.lastAccessEpochMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, stateFile, stateSizeBytes, stateSha256 and createdAtEpochMs in order,
        // multiplying by 31 each step.
        int iF = HashUtils.hashLong(this.createdAtEpochMs, HashUtils.hashString(HashUtils.hashLong(this.stateSizeBytes, BooleanLabelAppender.hashObject(this.stateFile, this.key.hashCode() * 31, 31), 31), 31, this.stateSha256), 31);
        // lastAccessEpochMs is added last without a further multiplier.
        return Long.hashCode(this.lastAccessEpochMs) + iF;
    }

    @Override
    public final String toString() {
        StringBuilder sbX = new StringBuilder("PersistentPrefixCacheEntry(key=");
        sbX.append(this.key);
        sbX.append(", stateFile=");
        sbX.append(this.stateFile);
        sbX.append(", stateSizeBytes=");
        ComposeUtilsKt.appendLong(this.stateSizeBytes, ", stateSha256=", this.stateSha256, sbX);
        Formatter.appendLongLabel(this.createdAtEpochMs, ", createdAtEpochMs=", ", lastAccessEpochMs=", sbX);
        return HashUtils.appendLongAndClose(this.lastAccessEpochMs, ")", sbX);
    }
}
