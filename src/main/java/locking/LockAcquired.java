package locking;

/** The lock is held; the caller releases it by closing lock. */
public final class LockAcquired extends LockResult {
    public final HeldLock lock;

    public LockAcquired(HeldLock lock) {
        this.lock = lock;
    }

    @Override
    public String toString() {
        return "LockAcquired(lock=" + this.lock + ")";
    }
}
