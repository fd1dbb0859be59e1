package ga;

/**
 * Whether a terminal can get a real PTY: PtyTransport (native PTY loaded), NativeLoadFailure
 * (the native load failed but a pipe fallback is there) or NoTransport (load failed, no fallback).
 * Worked out from workflow.PtySessionFactory.availability() and app.process2.TerminalOwner.
 */
public sealed interface TransportAvailability permits PtyTransport, NativeLoadFailure, NoTransport {
}
