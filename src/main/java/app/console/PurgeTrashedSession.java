/*
 * Console action asking to purge one trashed session, carrying its id and whether the user
 * confirmed; the id must pass CursorUtil.isValidId or construction throws before any field is set.
 */
package app.console;

import ee.Intrinsics;
import app.work.CursorUtil;

public final class PurgeTrashedSession implements ConsoleAction, Confirmable {
    public final String sessionId;
    public final boolean confirmed;
    public final ConsoleActionKind action;
    public PurgeTrashedSession(String sessionId, boolean confirmed) {
        if (!CursorUtil.isValidId(sessionId)) throw new IllegalArgumentException("Failed requirement.");
        this.sessionId = sessionId;
        this.confirmed = confirmed;
        // The kind is fixed per class, so equals and hashCode leave it out and compare only
        // sessionId and confirmed.
        this.action = ConsoleActionKind.PURGE_TRASHED_SESSION;
    }
    @Override
    public final boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public final ConsoleActionKind kind() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurgeTrashedSession)) return false;
        PurgeTrashedSession that = (PurgeTrashedSession) other;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        return this.confirmed == that.confirmed;
    }

    @Override
    public final int hashCode() {
        int result = sessionId.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a confirmed and an
        // unconfirmed purge of one id hash differently and are unequal.
        result = result * 31 + Boolean.hashCode(confirmed);
        return result;
    }

    @Override
    public final String toString() {
        return "PurgeTrashedSession(sessionId=" + sessionId + ", confirmed=" + confirmed + ")";
    }
}
