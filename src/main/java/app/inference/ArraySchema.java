package app.inference;

import java.util.Comparator;

/**
 * The first key of an ordering, picked by kind: 0 sorts BackendAdapter's quarantined overrides by
 * field name; 5 puts prefix cache entries (PersistentPrefixCacheEntry, PrefixCacheStore.summarize)
 * most recently used first; 4 is BackendAdapter's runtime candidate order, over a list that is
 * always empty there, so it finds every pair equal. CheckSpec adds the tie-breaks.
 */
public final class ArraySchema implements Comparator {
    public final int kind;

    public ArraySchema(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ((QuarantinedOverride) first).field.compareTo(((QuarantinedOverride) second).field);
            case 4:
                return 0;
            case 5:
                return Long.compare(((PersistentPrefixCacheEntry) second).lastAccessEpochMs,
                        ((PersistentPrefixCacheEntry) first).lastAccessEpochMs);
            default:
                throw new IllegalStateException("ArraySchema kind " + this.kind + " is not used");
        }
    }
}
