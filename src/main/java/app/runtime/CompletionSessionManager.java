/*
 * Keeps at most one live CompletionSession. Opening a new one closes the previous one, gets a
 * lease from a DialogHost under a fresh request id, starts the native completion and publishes the
 * session. close ends the current session, stops later opens from publishing and then closes the
 * registry. The single lock guards both current and closed.
 */
package app.runtime;

import com.ralbetro.core.nativebridge.NativeMnnBridge;

import app.inference.BackendConfig;
import dsh.error.RequestIdentity;

public final class CompletionSessionManager implements CacheRequest {
    public final NativeEngine engine;

    public final BackendConfig bridge;

    public final DialogHost registry;

    public final Object lock;

    public volatile CompletionSession current;

    /** Set under lock once close() has run. */
    private boolean closed;

    public CompletionSessionManager(NativeEngine engine, BackendConfig bridge) {
        ee.l_2.i("leaf", bridge);
        this.engine = engine;
        this.bridge = bridge;
        this.registry = new DialogHost();
        this.lock = new Object();
    }

    /**
     * Returns null when the registry gives no lease or the manager has been closed. beginCompletion runs outside the lock, so
     * close() and other openSession calls are not blocked while it runs.
     */
    public final CompletionSession openSession(String input, String paramsJson) {
        ee.l_2.i("paramsJson", paramsJson);
        LeaseHandle lease;
        synchronized (this.lock) {
            CompletionSession active = this.current;
            if (active != null) {
                active.close();
            }
            this.current = null;
            DialogHost registry = this.registry;
            NativeEngine engine = this.engine;
            // Each open takes a new generation from the engine's counter: with engineId "e1" and
            // the counter at 4, the id becomes "e1:mnn-chat-default:5".
            long generation = engine.nextId.incrementAndGet();
            lease = registry.acquire(new RequestIdentity(engine.engineId + ":mnn-chat-default:" + generation, generation, 1L));
            if (lease == null) {
                return null;
            }
        }
        BackendConfig bridge = this.bridge;
        int dataOffset = ((NativeMnnBridge) bridge.nativeBridge).beginCompletion(input, paramsJson);
        CompletionSession session = new CompletionSession((RequestIdentity) lease.target, dataOffset, lease, this.bridge);
        synchronized (this.lock) {
            // Another openSession may have published a session while beginCompletion ran; it is
            // closed so only this newest session stays current.
            CompletionSession previous = this.current;
            if (previous != null) {
                previous.close();
            }
            // close() ran while beginCompletion was working, so the new session is released rather
            // than published.
            if (this.closed) {
                session.close();
                this.current = null;
                return null;
            }
            this.current = session;
        }
        return session;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            CompletionSession current = this.current;
            if (current != null) {
                current.close();
            }
            this.current = null;
            this.closed = true;
        }
        // Runs after the lock is released; closed is already set, so any open still in progress
        // discards its session.
        registry.close();
    }
}
