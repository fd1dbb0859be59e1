package ga;

/**
 * Whether a terminal can get a real PTY: PtyTransport (native PTY loaded), NativeLoadFailure
 * (the native load failed but a pipe fallback is there) or NoTransport (load failed, no fallback).
 * Worked out from workflow.PtySessionFactory.availability() and app.process2.TerminalOwner.
 */
public sealed interface TransportAvailability permits PtyTransport, NativeLoadFailure, NoTransport {
    /** How a terminal opened now reaches its process: a real PTY, the pipe fallback, or null when none opens. */
    default shell.TransportKind transportKind() {
        if (this instanceof PtyTransport) return shell.TransportKind.REAL_PTY;
        if (this instanceof NativeLoadFailure) return shell.TransportKind.PIPE;
        return null;
    }
}
