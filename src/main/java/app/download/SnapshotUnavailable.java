/*
 * A stateless CheckRunner marker: all instances are equal, share one constant hash, and print as a
 * retryable SNAPSHOT_UNAVAILABLE failure.
 */
package app.download;

public final class SnapshotUnavailable implements CheckRunner {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnapshotUnavailable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) - 42386325;
    }

    @Override
    public final String toString() {
        return "Failure(code=SNAPSHOT_UNAVAILABLE, retryable=true)";
    }
}
