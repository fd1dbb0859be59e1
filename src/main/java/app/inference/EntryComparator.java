package app.inference;

import java.util.Comparator;

/**
 * The first key of an ordering, picked by kind. Kind 6 (HarnessSupport.storeCacheEntry's eviction
 * order) orders prefix cache entries (StoredEntry) by last access, least recently used first;
 * ChainedComparator adds the tie-breaks.
 */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 6:
                return Long.compare(((StoredEntry) first).lastAccessEpochMs, ((StoredEntry) second).lastAccessEpochMs);
            default:
                throw new IllegalStateException("EntryComparator kind " + this.kind + " is not used");
        }
    }
}
