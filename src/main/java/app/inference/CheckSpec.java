package app.inference;

import java.util.Comparator;

/**
 * An ordering with one more tie-break after delegate's, picked by kind, for PrefixCacheStore's
 * summary of prefix cache entries (PersistentPrefixCacheEntry) after ArraySchema 5's last use: kind
 * 5 the newer entry (createdAtEpochMs) first, kind 4 then the cache id, so the order is total.
 */
public final class CheckSpec implements Comparator {
    public final Comparator delegate;
    public final int kind;

    public CheckSpec(Comparator delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        if (result != 0) {
            return result;
        }
        PersistentPrefixCacheEntry a = (PersistentPrefixCacheEntry) first;
        PersistentPrefixCacheEntry b = (PersistentPrefixCacheEntry) second;
        switch (this.kind) {
            case 5:
                return Long.compare(b.createdAtEpochMs, a.createdAtEpochMs);
            case 4:
                return a.key.cacheId.compareTo(b.key.cacheId);
            default:
                throw new IllegalStateException("CheckSpec kind " + this.kind + " is not used");
        }
    }
}
