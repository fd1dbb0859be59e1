/*
 * Stateless failure state whose instances are all equal. Its hash is the constant 1231 + 573045791
 * = 573047022, since Boolean.hashCode(true) is 1231.
 */
package app.download;

public final class FailureState implements ConsoleState {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(true) + 573045791;
    }

    @Override
    public String toString() {
        return "Failure(code=MAINTENANCE_SNAPSHOT_UNAVAILABLE, retryable=true)";
    }
}
