package model;

/**
 * A model in a ranked list. Worked out from ChainedComparator (kind 20), which orders entries by
 * descending rank after its base comparator; nothing else in the tree reads one.
 */
public final class ModelEntry {
    public final int rank;

    public ModelEntry(int rank) {
        this.rank = rank;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ModelEntry && this.rank == ((ModelEntry) obj).rank);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.rank);
    }

    @Override
    public String toString() {
        return "ModelEntry(rank=" + this.rank + ")";
    }
}
