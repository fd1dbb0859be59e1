package com.ralbetro.mca;

/**
 * A running offline-model job as its release lambdas see it (androidx.compose.foundation.lazy.layout
 * .l1_2 kinds 14 and 15): whether it has closed, and the mark that it is closing, set before the
 * release waits for it to close. The service hub keeps the current one in an AtomicReference.
 */
public interface JobHandle {
    boolean isClosed();

    void markClosing(boolean closing);
}
