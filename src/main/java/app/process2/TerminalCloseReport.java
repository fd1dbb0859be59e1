/*
 * An immutable per-session result of closing a terminal: the session id, the status read after the
 * close, and the CloseResult the close returned. TerminalRuntime.stopAllSessions builds one of
 * these for each session during shutdown.
 */
package app.process2;

import shell.CloseResult;
import java.util.Objects;

public final class TerminalCloseReport {
    public final String sessionId;
    public final SessionStatus status;
    public final CloseResult outcome;
    public TerminalCloseReport(String sessionId, SessionStatus status, CloseResult outcome) {
        this.sessionId = sessionId;
        this.status = status;
        this.outcome = outcome;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TerminalCloseReport)) return false;
        TerminalCloseReport tr = (TerminalCloseReport) other;
        if (!Objects.equals(sessionId, tr.sessionId)) return false;
        if (status != tr.status) return false;
        return Objects.equals(outcome, tr.outcome);
    }
    @Override
    public final int hashCode() {
        // Equivalent to (sessionId*31 + status)*31 + outcome, the usual 31-step fold over the same
        // three fields that equals compares.
        return outcome.hashCode() + (status.hashCode() + (sessionId.hashCode() * 31)) * 31;
    }
    @Override
    public final String toString() {
        return "DshTerminalCloseReport(sessionId=" + sessionId + ", status=" + status + ", outcome=" + outcome + ")";
    }
}
