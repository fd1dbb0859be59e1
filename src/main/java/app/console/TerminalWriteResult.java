/*
 * Result of a terminal write: an ok flag plus an optional detail string, compared on both fields.
 */
package app.console;

import ee.Intrinsics;

public final class TerminalWriteResult {
    public final boolean ok;
    public final String detail;
    public TerminalWriteResult(boolean ok, String detail) {
        this.ok = ok;
        this.detail = detail;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TerminalWriteResult)) return false;
        TerminalWriteResult that = (TerminalWriteResult) other;
        if (this.ok != that.ok) return false;
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null detail hashes as 0; example: ok true with a null detail gives 1231 * 31 = 38161.
        return Boolean.hashCode(ok) * 31 + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        // Labelled DshTerminalWrite in output rather than by the class name.
        return "DshTerminalWrite(ok=" + ok + ", detail=" + detail + ")";
    }
}
