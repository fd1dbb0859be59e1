package com.ralbetro.mca;

/** The pick target that g0_2 holds as pickTarget. Its Java callers only hold and pass it on. */
public final class PickTarget {
}
