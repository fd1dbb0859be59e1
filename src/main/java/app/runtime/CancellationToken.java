/*
 * Holds a request's identity and its cancel state, which starts as not requested with an empty
 * reason; requestCancel moves it to requested with compare-and-set, so concurrent callers need no
 * lock.
 */
package app.runtime;

import dsh.error.RequestIdentity;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellationToken {
    public final RequestIdentity identity;

    public final AtomicReference<CancelState> state;

    public CancellationToken(RequestIdentity identity, long registeredAtMonotonicMs) {
        this.identity = identity;
        this.state = new AtomicReference<>(new CancelState(false, "", registeredAtMonotonicMs));
    }

    /**
     * Only the first successful caller gets true and its reason sticks: requestCancel("timeout")
     * returns true, then requestCancel("user") returns false and the reason stays "timeout".
     */
    public final boolean requestCancel(String reason) {
        while (true) {
            AtomicReference<CancelState> atomicReference = this.state;
            CancelState current = atomicReference.get();
            if (current.requested) {
                return false;
            }
            CancelState next = new CancelState(true, reason, current.registeredAtMonotonicMs);
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    return true;
                }
            } while (atomicReference.get() == current);
        }
    }
}
