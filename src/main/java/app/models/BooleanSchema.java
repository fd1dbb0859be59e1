package app.models;

/**
 * The element of OrderComparator's sort order 0 (ascending by sortKey). Nothing in this code
 * builds that order or this type; only the key the comparator reads is kept.
 */
public final class BooleanSchema {
    public final Comparable sortKey;

    public BooleanSchema(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
