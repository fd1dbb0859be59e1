package com.ralbetro.mca;

/**
 * A match found at a text range; SortKeyComparator keys 0 to 3 order matches by where they start. Nothing else in the first commit names it.
 */
public final class RangeMatch {
    public final TextRange range;

    public RangeMatch(TextRange range) {
        this.range = range;
    }
}
