package com.ralbetro.mca;

/**
 * An item with a score; SortKeyComparator key 11 orders them highest score first. Nothing else in the first commit names it.
 */
public final class ScoredItem {
    public final double score;

    public ScoredItem(double score) {
        this.score = score;
    }
}
