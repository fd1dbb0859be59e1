package com.ralbetro.mca;

import java.util.HashMap;

/**
 * Tracks the stop of each LiteRT generation, keyed by its stop handle: a stop is requested, then
 * either the runtime confirms it, or it stays pending until the cancellation watchdog claims it.
 * Only one claim per stop succeeds, and only while the stop is still pending. Callers that pair a
 * claim with an action hold this object's monitor around both.
 */
public final class LiteRtCancellationState {
    private static final int REQUESTED = 1;
    private static final int CONFIRMED = 2;
    private static final int CLAIMED = 3;

    private final HashMap states = new HashMap();

    public final synchronized void markStopRequested(Object stop) {
        // A stop already confirmed or claimed keeps its later state.
        if (!this.states.containsKey(stop)) {
            this.states.put(stop, REQUESTED);
        }
    }

    public final synchronized void markStopConfirmed(Object stop) {
        this.states.put(stop, CONFIRMED);
    }

    /** True while a requested stop is neither confirmed nor claimed. */
    public final synchronized boolean isStopPending(Object stop) {
        Object state = this.states.get(stop);
        return state != null && ((Integer) state).intValue() == REQUESTED;
    }

    /** The runtime reports no stop pending: the stop counts as done. */
    public final synchronized void resetPending(Object stop) {
        if (isStopPending(stop)) {
            this.states.put(stop, CONFIRMED);
        }
    }

    /** Claims a still pending stop for the watchdog; true at most once per stop. */
    public final synchronized boolean claimCancellation(Object stop) {
        if (!isStopPending(stop)) {
            return false;
        }
        this.states.put(stop, CLAIMED);
        return true;
    }
}
