/*
 * Wraps one LockHandle as a CacheRequest outcome, next to BusyResult and UnavailableResult, which
 * also implement CacheRequest; equality, hashing and text all come from that single handle.
 */
package app.payload;

import ee.Intrinsics;

public final class AcquiredResult implements CacheRequest {
    public final LockHandle lock;

    public AcquiredResult(LockHandle lockHandle) {
        this.lock = lockHandle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiredResult)) {
            return false;
        }
        AcquiredResult acquiredResult = (AcquiredResult) obj;
        // Two results are equal only when their handles are equal, so a result compares exactly as
        // the lock it carries.
        if (!Intrinsics.areEqual(this.lock, acquiredResult.lock)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.lock.hashCode();
    }

    public final String toString() {
        return "Acquired(lock=" + this.lock + ")";
    }
}
