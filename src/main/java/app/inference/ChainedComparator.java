package app.inference;

import java.util.Comparator;

/**
 * An ordering with one more tie-break after delegate's, picked by kind. Kinds 6 and 7 continue
 * HarnessSupport.storeCacheEntry's eviction order of prefix cache entries (StoredEntry): after last
 * access, the older entry (createdAtEpochMs) first, then the cache id, so the order is total. Kinds
 * 2 and 3 are BackendAdapter's runtime candidate order: its candidate list is always empty there,
 * so they only hand the comparison to delegate.
 */
public final class ChainedComparator implements Comparator {
    /** The ordering this one continues: a Comparator (BackendAdapter hands its ArraySchema kind 4). */
    public final Object delegate;
    public final int kind;

    public ChainedComparator(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = ((Comparator) this.delegate).compare(first, second);
        if (result != 0) {
            return result;
        }
        switch (this.kind) {
            case 2:
            case 3:
                return 0;
            case 6:
                return Long.compare(((StoredEntry) first).createdAtEpochMs, ((StoredEntry) second).createdAtEpochMs);
            case 7:
                return ((StoredEntry) first).key.cacheId.compareTo(((StoredEntry) second).key.cacheId);
            default:
                throw new IllegalStateException("ChainedComparator kind " + this.kind + " is not used");
        }
    }
}
