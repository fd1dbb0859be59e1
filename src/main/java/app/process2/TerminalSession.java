/*
 * Mutable state for one session, shared by TerminalManager's pump, read, write and close paths. It
 * holds the identity fields, the pty, a BoundedLog of output, and volatile status fields that one
 * thread writes and others read. A new session starts RUNNING with an 8192-byte read buffer.
 * fireCloseCallback runs onClose at most once.
 */
package app.process2;

import app.callbacks.ValueSupplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TerminalSession {
    public final String sessionId;
    public final String ownerKey;
    public final String name;
    public final String type;
    public final terminal.TerminalSession pty;
    public final BoundedLog outputBuffer;
    public final long createdAtMillis;
    public volatile SessionStatus status;
    public volatile ProcessExit exitStatus;
    public volatile TerminalSize terminalSize;
    public volatile String failureMessage;
    public final ValueSupplier onClose;
    /**
     * Turned true by the first call to fireCloseCallback; it stops onClose from running again.
     */
    public final AtomicBoolean closeRequested;
    /**
     * Set by close before the pty is closed. pump checks it so that exit, EOF and read failures do
     * not overwrite the CLOSED status.
     */
    public volatile boolean closing;
    public volatile String fallbackError;
    public volatile Thread pumpThread;
    public final byte[] readChunk;

    public TerminalSession(String id, String ownerKey, String name, String type, terminal.TerminalSession pty, long createdAtMillis, int bufferCapacity, ValueSupplier onClose) {
        this.sessionId = id;
        this.ownerKey = ownerKey;
        this.name = name;
        this.type = type;
        this.pty = pty;
        this.createdAtMillis = createdAtMillis;
        this.onClose = onClose;
        this.closeRequested = new AtomicBoolean(false);
        this.outputBuffer = new BoundedLog(bufferCapacity);
        this.readChunk = new byte[8192];
        this.status = SessionStatus.RUNNING;
    }

    public final void fireCloseCallback() {
        // compareAndSet lets only the first caller run onClose, even when calls race. A throw from
        // onClose is swallowed, so close still finishes.
        if (this.closeRequested.compareAndSet(false, true)) {
            try {
                this.onClose.invoke();
            } catch (Throwable th) {
                // failures of the close callback are ignored
            }
        }
    }
}
