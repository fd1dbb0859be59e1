package com.ralbetro.mca;

/**
 * A candidate with a weight; SortKeyComparator key 27 orders them heaviest first. Nothing else in the first commit names it.
 */
public final class CandidateEntry {
    public final double weight;

    public CandidateEntry(double weight) {
        this.weight = weight;
    }
}
