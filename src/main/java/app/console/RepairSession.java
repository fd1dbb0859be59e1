/*
 * Console action to repair one session by id, with a confirmation flag; the id is checked with
 * CursorUtil.isValidId before any field is assigned, so a rejected id leaves no partial object.
 */
package app.console;

import ee.Intrinsics;
import app.work.CursorUtil;

public final class RepairSession implements ConsoleAction, Confirmable {
    public final String sessionId;
    public final boolean confirmed;
    public final ConsoleActionKind action;
    public RepairSession(String sessionId, boolean confirmed) {
        if (!CursorUtil.isValidId(sessionId)) throw new IllegalArgumentException("Failed requirement.");
        this.sessionId = sessionId;
        this.confirmed = confirmed;
        // Kind is constant for the class and stays out of equals and hashCode.
        this.action = ConsoleActionKind.REPAIR_SESSION;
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
        if (!(other instanceof RepairSession)) return false;
        RepairSession that = (RepairSession) other;
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        // Both the id and the flag must match.
        return this.confirmed == that.confirmed;
    }

    @Override
    public final int hashCode() {
        int result = sessionId.hashCode();
        // Example: for a confirmed request the hash is sessionId.hashCode() * 31 + 1231; an
        // unconfirmed one adds 1237 instead.
        result = result * 31 + Boolean.hashCode(confirmed);
        return result;
    }

    @Override
    public final String toString() {
        return "RepairSession(sessionId=" + sessionId + ", confirmed=" + confirmed + ")";
    }
}
