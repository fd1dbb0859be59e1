package com.ralbetro.mca;

/**
 * A match found at a text range; SortKeyComparator keys 0 to 3 order matches by where they start. Nothing else in the first commit names it.
 */
public final class RangeMatch {
    public final TextRange range;

    public RangeMatch(TextRange range) {
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeMatch)) {
            return false;
        }
        RangeMatch other = (RangeMatch) obj;
        return java.util.Objects.equals(this.range, other.range);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.range);
    }

    @Override
    public final String toString() {
        return "RangeMatch(" + "range=" + this.range + ")";
    }
}
