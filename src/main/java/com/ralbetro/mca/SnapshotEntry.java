package com.ralbetro.mca;

import java.util.Objects;

/**
 * What one action on a slice store gives (worked out from ReducerStore and DispatchingCallback
 * variant 0): first is the changed slice the store writes back, second the action's result.
 * McaServiceHub.runAction (kind 6) returns the entry of the run that was stored.
 */
public final class SnapshotEntry {
    public final Object first;
    public final Object second;

    public SnapshotEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Runs action on (snapshot, slice); a kotlin Pair result is taken as (slice, result). */
    public static SnapshotEntry run(Object action, ChatSnapshot snapshot, Object slice) {
        Object result = ((kotlin.jvm.functions.Function2) action).invoke(snapshot, slice);
        if (result instanceof SnapshotEntry) {
            return (SnapshotEntry) result;
        }
        if (result instanceof kotlin.Pair) {
            kotlin.Pair pair = (kotlin.Pair) result;
            return new SnapshotEntry(pair.getFirst(), pair.getSecond());
        }
        return new SnapshotEntry(result, app.core.Completion.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotEntry)) {
            return false;
        }
        SnapshotEntry that = (SnapshotEntry) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "SnapshotEntry(first=" + first + ", second=" + second + ")";
    }
}
