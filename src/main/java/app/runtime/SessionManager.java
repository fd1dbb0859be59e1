/*
 * Hands out at most one lease at a time on a runtime slot. open, under the lock, stamps the
 * request identity with a new generation, wraps it in an adapter and tries to place that adapter
 * in the empty slot; the returned LeaseHandle empties the slot on close. Closing the manager stops
 * further opens and clears the adapter map.
 */
package app.runtime;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.ServiceAdapter;
import dsh.error.RequestIdentity;

public final class SessionManager implements RuntimeHandle {
    public volatile boolean closed;
    /**
     * Starts at 1, so the first lease gets generation 1; a token is used up even when open then
     * fails.
     */
    public final AtomicLong nextToken = new AtomicLong(1);
    public final AtomicReference current = new AtomicReference<>(null);
    public final ConcurrentHashMap adapters = new ConcurrentHashMap<>();
    public final Object lock = new Object();

    // Returns null when closed or when another lease already holds the slot.
    public final LeaseHandle open(RequestIdentity requestIdentity) {
        ServiceAdapter serviceAdapter;
        synchronized (this.lock) {
            if (this.closed) {
                return null;
            }
            // The lease identity carries the current nextToken value as its generation, then the counter advances.
            serviceAdapter = new ServiceAdapter(requestIdentity.withGeneration(this.nextToken.getAndIncrement()), 18);
            AtomicReference slot = this.current;
            // Retries only while the slot still reads null; once another adapter is seen the
            // method returns null.
            do {
                if (slot.compareAndSet(null, serviceAdapter)) {
                    return new LeaseHandle(this, serviceAdapter);
                }
            } while (slot.get() == null);
            return null;
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // Cleared outside the lock; the closed flag already makes later calls return early.
        this.adapters.clear();
    }
}
