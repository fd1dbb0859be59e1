package com.ralbetro.mca;

/**
 * Mutable pair of ints. Both start at 0 and have no bounds.
 */
public final class IntPair {
    public int first;
    public int second;
    /**
     * The count of active holders MainViewModelActionAdapter kind 22 reads under the pair's monitor (active while
     * above 0); kind 22 is built nowhere and nothing here counts, so it stays 0.
     */
    public int activeCount;
}
