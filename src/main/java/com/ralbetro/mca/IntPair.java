package com.ralbetro.mca;

/**
 * Mutable pair of ints. Both start at 0 and have no bounds.
 */
public final class IntPair {
    public int first;
    public int second;
}
