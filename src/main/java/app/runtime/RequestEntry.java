/*
 * Per-request record kept by RequestRegistry: a ServiceAdapter tracking the request's state, a
 * flag set once a terminal state is reached, the session generation and runtime epoch copied from
 * the identity at registration, and the error from settlement.
 */
package app.runtime;

import app.bridge.ServiceAdapter;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestEntry {
    public final RequestIdentity identity;

    public final ServiceAdapter handle;

    public final AtomicBoolean terminated;

    public final long registeredAtGeneration;

    public final long registeredAtEpoch;

    /**
     * After construction it is written only under the entry's monitor together with terminated;
     * volatile lets readers see it without the lock.
     */
    public volatile ErrorEnvelope error;

    public RequestEntry(RequestIdentity identity) {
        ServiceAdapter adapter = new ServiceAdapter(identity);
        AtomicBoolean broadcast = new AtomicBoolean(false);
        long sessionGeneration = identity.sessionGeneration;
        long runtimeEpoch = identity.runtimeEpoch;
        System.currentTimeMillis();
        this.identity = identity;
        this.handle = adapter;
        this.terminated = broadcast;
        this.registeredAtGeneration = sessionGeneration;
        this.registeredAtEpoch = runtimeEpoch;
        this.error = null;
    }
}
