/*
 * Console action to bring back one trashed session by id; it has no confirmation flag and does not
 * implement Confirmable, unlike the purge action.
 */
package app.console;

import ee.Intrinsics;
import app.work.CursorUtil;

public final class RestoreTrashedSession implements ConsoleAction {
    public final String sessionId;
    public final ConsoleActionKind action;
    public RestoreTrashedSession(String sessionId) {
        this.sessionId = sessionId;
        // The field is assigned before the check, but the exception still stops construction, so
        // no instance with an invalid id is returned.
        if (!CursorUtil.isValidId(sessionId)) throw new IllegalArgumentException("Failed requirement.");
        this.action = ConsoleActionKind.RESTORE_TRASHED_SESSION;
    }
    @Override
    public final ConsoleActionKind kind() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestoreTrashedSession)) return false;
        RestoreTrashedSession that = (RestoreTrashedSession) other;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Identity rests on sessionId alone.
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "RestoreTrashedSession(sessionId=" + sessionId + ")";
    }
}
