package locking;

/** The lock is held by someone else (this process or another) past the wait. */
public final class LockBusy extends LockResult {
    public final String detail;

    public LockBusy(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "LockBusy(detail=" + this.detail + ")";
    }
}
