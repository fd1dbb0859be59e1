package com.ralbetro.mca;

/**
 * An item with a score; SortKeyComparator key 11 orders them highest score first. Nothing else in the first commit names it.
 */
public final class ScoredItem {
    public final double score;

    public ScoredItem(double score) {
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoredItem)) {
            return false;
        }
        ScoredItem other = (ScoredItem) obj;
        return this.score == other.score;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score);
    }

    @Override
    public final String toString() {
        return "ScoredItem(" + "score=" + this.score + ")";
    }
}
