package locking;

/** The outcome of taking a file lock: LockAcquired, LockBusy or LockFailed. */
public abstract class LockResult {
    protected LockResult() {
    }
}
