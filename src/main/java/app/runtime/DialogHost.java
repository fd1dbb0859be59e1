package app.runtime;

import dsh.error.RequestIdentity;

/**
 * The lease registry of a completion session manager under its other name: SessionManager does
 * the work (one lease at a time; null while another is open or once closed).
 */
public final class DialogHost implements AutoCloseable {
    public final SessionManager sessions = new SessionManager();

    /** A lease for identity, or null when none can be had. */
    public final LeaseHandle acquire(RequestIdentity identity) {
        return this.sessions.open(identity);
    }

    @Override
    public final void close() {
        this.sessions.close();
    }
}
