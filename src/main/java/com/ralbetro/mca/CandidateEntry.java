package com.ralbetro.mca;

/**
 * A candidate with a weight; SortKeyComparator key 27 orders them heaviest first. Nothing else in the first commit names it.
 */
public final class CandidateEntry {
    public final double weight;

    public CandidateEntry(double weight) {
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateEntry)) {
            return false;
        }
        CandidateEntry other = (CandidateEntry) obj;
        return this.weight == other.weight;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.weight);
    }

    @Override
    public final String toString() {
        return "CandidateEntry(" + "weight=" + this.weight + ")";
    }
}
