/*
 * The PTY opener's results and the native loader's state, worked out from workflow.PtySessionFactory
 * (openShell, fallbackOrFailure, availability) and the terminal.TerminalPort the sessions wrap.
 */
package terminal.pty

import terminal.PtyFailureKind
import terminal.TerminalPort

/** What opening a pseudo-terminal gave: a port, or the failure's kind and detail. */
sealed interface PtyOpenOutcome

/** An opened terminal port (the native PTY, or the pipe fallback's process). */
class PtyOpened(val handle: TerminalPort) : PtyOpenOutcome {
    override fun equals(other: Any?): Boolean = this === other || other is PtyOpened && handle == other.handle
    override fun hashCode(): Int = handle.hashCode()
    override fun toString(): String = "PtyOpened(handle=$handle)"
}

class PtyOpenFailed(val kind: PtyFailureKind, val detail: String) : PtyOpenOutcome {
    override fun equals(other: Any?): Boolean =
        this === other || other is PtyOpenFailed && kind == other.kind && detail == other.detail
    override fun hashCode(): Int = detail.hashCode() + kind.hashCode() * 31
    override fun toString(): String = "PtyOpenFailed(kind=$kind, detail=$detail)"
}

/** Whether the native PTY library is loaded (nativeload.NativePtyLoader.state()). */
sealed interface NativeLoadState

object NativeLoaded : NativeLoadState {
    override fun toString(): String = "NativeLoaded"
}

class NativeLoadFailed(val message: String) : NativeLoadState {
    override fun equals(other: Any?): Boolean = this === other || other is NativeLoadFailed && message == other.message
    override fun hashCode(): Int = message.hashCode()
    override fun toString(): String = "NativeLoadFailed(message=$message)"
}
