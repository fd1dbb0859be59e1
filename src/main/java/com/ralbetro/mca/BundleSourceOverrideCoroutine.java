package com.ralbetro.mca;

/**
 * A bundle source override with its position in the override order; SortKeyComparator keys 14 to 16 order them by sortOrder. Nothing else in the first commit names it.
 */
public final class BundleSourceOverrideCoroutine {
    public final int sortOrder;

    public BundleSourceOverrideCoroutine(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleSourceOverrideCoroutine)) {
            return false;
        }
        BundleSourceOverrideCoroutine other = (BundleSourceOverrideCoroutine) obj;
        return this.sortOrder == other.sortOrder;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sortOrder);
    }

    @Override
    public final String toString() {
        return "BundleSourceOverrideCoroutine(" + "sortOrder=" + this.sortOrder + ")";
    }
}
