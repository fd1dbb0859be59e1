/*
 * Immutable pairing of runtime statistics with a flag saying whether the worker session was lost.
 * Equality, hash and text form cover both fields.
 */
package app.inference;

import ee.Intrinsics;

public final class RuntimeHealthSnapshot {
    public final RuntimeStats runtimeStats;
    public final boolean workerSessionLost;

    public RuntimeHealthSnapshot(RuntimeStats runtimeStats, boolean workerSessionLost) {
        Intrinsics.i("runtimeStats", runtimeStats);
        this.runtimeStats = runtimeStats;
        this.workerSessionLost = workerSessionLost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeHealthSnapshot)) {
            return false;
        }
        RuntimeHealthSnapshot runtimeHealthSnapshot = (RuntimeHealthSnapshot) obj;
        if (Intrinsics.e(this.runtimeStats, runtimeHealthSnapshot.runtimeStats) && this.workerSessionLost == runtimeHealthSnapshot.workerSessionLost) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // runtimeStats is dereferenced here, so the fold of its hash times 31 plus the flag's hash
        // needs it to be non-null.
        return Boolean.hashCode(this.workerSessionLost) + (this.runtimeStats.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RuntimeHealthSnapshot(runtimeStats=" + this.runtimeStats + ", workerSessionLost=" + this.workerSessionLost + ")";
    }
}
