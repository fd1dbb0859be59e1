package com.ralbetro.mca;

/**
 * An entry with a sort key; SortKeyComparator key 20 orders them by key. Nothing else in the first commit names it.
 */
public final class SortableEntry {
    public final String key;

    public SortableEntry(String key) {
        this.key = key;
    }
}
