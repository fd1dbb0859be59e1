package com.ralbetro.mca;

/**
 * The registration lifecycle of one local image request (LocalWorkerSession.graph): new until the
 * client registers it with the worker, registering while that call runs, registered once the
 * worker took it, closed when the request ends. A cancel asks for the current mode and is
 * remembered, so a cancel that came while registering is sent once the worker took the request. Worked out
 * from ImageWorkerClient.close/cancelRequest (currentMode under the client lock, CancelMode's four
 * ways) and LocalImageTask's generate (canRegister before the remote register call,
 * registrationFinished with its answer, cancelMode on cancellation, close in finally).
 */
public final class RequestLifecycle {
    private static final int NEW = 0;
    private static final int REGISTERING = 1;
    private static final int REGISTERED = 2;
    private static final int CLOSED = 3;

    private int state = NEW;
    private boolean cancelRequested;

    /** Moves a new, uncancelled request to registering; false once cancelled, closed or already registered. */
    public synchronized boolean canRegister() {
        if (state != NEW || cancelRequested) {
            return false;
        }
        state = REGISTERING;
        return true;
    }

    /**
     * Records the worker's answer to the registration. Returns whether a cancel came while the
     * request registered and the worker took the request, so the buffered cancel must be sent to
     * it now (LocalImageTask sends it; otherwise the request runs under the worker timeout).
     */
    public synchronized boolean registrationFinished(boolean accepted) {
        if (state == REGISTERING) {
            state = accepted ? REGISTERED : CLOSED;
        }
        return accepted && cancelRequested && state == REGISTERED;
    }

    /**
     * A cancel of this request: remembers it and says how it can be carried out now. Before
     * registration it fails locally, while registering it stays pending until the answer, once
     * registered the worker is asked, and a closed request cannot be cancelled.
     */
    public synchronized CancelMode currentMode() {
        if (state == CLOSED) {
            return CancelMode.NOT_CANCELLABLE;
        }
        cancelRequested = true;
        switch (state) {
            case NEW:
                return CancelMode.CANCEL_LOCAL;
            case REGISTERING:
                return CancelMode.CANCEL_PENDING;
            default:
                return CancelMode.CANCEL_REMOTE;
        }
    }

    /** LocalImageTask's name for the same cancel. */
    public CancelMode cancelMode() {
        return currentMode();
    }

    /** The request has ended; nothing more can be registered or cancelled. */
    public synchronized void close() {
        state = CLOSED;
    }
}
