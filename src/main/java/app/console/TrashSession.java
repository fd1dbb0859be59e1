/*
 * Console action to move one session to trash by id; it has no confirmation flag, so it does not
 * implement Confirmable.
 */
package app.console;

import ee.Intrinsics;
import app.work.CursorUtil;

public final class TrashSession implements ConsoleAction {
    public final String sessionId;
    public final ConsoleActionKind action;
    public TrashSession(String sessionId) {
        this.sessionId = sessionId;
        // Assigned before the check, but a failing CursorUtil.isValidId still aborts construction,
        // so every instance holds an accepted id.
        if (!CursorUtil.isValidId(sessionId)) throw new IllegalArgumentException("Failed requirement.");
        this.action = ConsoleActionKind.TRASH_SESSION;
    }
    @Override
    public final ConsoleActionKind kind() {
        // Always TRASH_SESSION, set in the constructor and left out of equals and hashCode.
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrashSession)) return false;
        TrashSession that = (TrashSession) other;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "TrashSession(sessionId=" + sessionId + ")";
    }
}
