package com.ralbetro.mca;

/**
 * An entry with a sort key; SortKeyComparator key 20 orders them by key. Nothing else in the first commit names it.
 */
public final class SortableEntry {
    public final String key;

    public SortableEntry(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortableEntry)) {
            return false;
        }
        SortableEntry other = (SortableEntry) obj;
        return java.util.Objects.equals(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.key);
    }

    @Override
    public final String toString() {
        return "SortableEntry(" + "key=" + this.key + ")";
    }
}
