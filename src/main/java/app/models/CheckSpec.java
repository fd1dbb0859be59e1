package app.models;

/**
 * The element of OrderComparator's sort order 1 (ascending by sortKey). Nothing in this code
 * builds that order or this type; only the key the comparator reads is kept.
 */
public final class CheckSpec {
    public final Comparable sortKey;

    public CheckSpec(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
