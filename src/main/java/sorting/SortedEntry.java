package sorting;

import codec2.SortKey;

/**
 * An entry agent.memory.ChainedComparator modes 5 and 6 order (nothing builds those modes): by its
 * key (SortKey.COMPARATOR) and then by its rank.
 */
public final class SortedEntry {
    public final SortKey key;
    public final int rank;

    public SortedEntry(SortKey key, int rank) {
        this.key = key;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortedEntry)) {
            return false;
        }
        SortedEntry that = (SortedEntry) other;
        return this.rank == that.rank && java.util.Objects.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.key) * 31 + this.rank;
    }

    @Override
    public String toString() {
        return "SortedEntry(key=" + this.key + ", rank=" + this.rank + ")";
    }
}
