/*
 * Immutable value pairing a length and a modification time with the SessionStats recorded for
 * them; equals, hashCode and toString all derive from the same three fields.
 */
package app.chat4;

import ee.Intrinsics;
import app.recovery.SessionStats;
import l.HashUtils;

public final class StatsCacheEntry {
    public final long length;
    public final long modifiedAt;
    public final SessionStats stats;

    public StatsCacheEntry(long length, long modifiedAt, SessionStats stats) {
        this.length = length;
        this.modifiedAt = modifiedAt;
        this.stats = stats;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsCacheEntry)) {
            return false;
        }
        StatsCacheEntry statsCacheEntry = (StatsCacheEntry) obj;
        return this.length == statsCacheEntry.length && this.modifiedAt == statsCacheEntry.modifiedAt && Intrinsics.areEqual(this.stats, statsCacheEntry.stats);
    }

    public final int hashCode() {
        // Starts from the length's hash times 31, folds in modifiedAt through mixHash, then adds
        // the stats hash; stats must be non-null or this throws NullPointerException.
        return this.stats.hashCode() + HashUtils.mixHash(this.modifiedAt, Long.hashCode(this.length) * 31, 31);
    }

    public final String toString() {
        return "StatsCacheEntry(length=" + this.length + ", modifiedAt=" + this.modifiedAt + ", stats=" + this.stats + ")";
    }
}
