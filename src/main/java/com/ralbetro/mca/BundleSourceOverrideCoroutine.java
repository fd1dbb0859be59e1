package com.ralbetro.mca;

/**
 * A bundle source override with its position in the override order; SortKeyComparator keys 14 to 16 order them by sortOrder. Nothing else in the first commit names it.
 */
public final class BundleSourceOverrideCoroutine {
    public final int sortOrder;

    public BundleSourceOverrideCoroutine(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
