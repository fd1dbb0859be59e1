package com.ralbetro.mca;

/**
 * The application's activity counts: first is how many activities are started, second how many
 * are created. Both are read and changed only under this object's lock, which also guards the
 * application's background work count.
 */
public final class ActivityCounter {
    public int first;
    public int second;

    public ActivityCounter() {
    }
}
