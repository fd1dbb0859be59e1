package locking;

/** The lock file could not be opened or locked, or the wait was interrupted. */
public final class LockFailed extends LockResult {
    public final String detail;

    public LockFailed(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "LockFailed(detail=" + this.detail + ")";
    }
}
