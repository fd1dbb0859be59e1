/*
 * Holds one page of output read from a terminal session: the decoded text, its byte count, the
 * next offset, a truncation flag, the session status and an optional exit status.
 * TerminalOwner.openTerminal reads the first page from offset 0 with a limit of 65536, while
 * readTerminal wraps each page in ReadOk.
 */
package app.process2;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import l.HashUtils;

public final class TerminalRead {
    public final String sessionId;
    public final String text;
    public final int byteCount;
    public final long nextOffset;
    /**
     * When this is set on the first page, openTerminal returns an empty string as the initial text
     * instead of this page's text.
     */
    public final boolean truncated;
    public final SessionStatus status;
    /**
     * This may be null; equals compares it null-safely and hashCode counts a null as 0.
     */
    public final ProcessExit exitStatus;

    public TerminalRead(String sessionId, String text, int byteCount, long nextOffset, boolean truncated, SessionStatus sessionStatus, ProcessExit processExit) {
        l_2.i("sessionId", sessionId);
        l_2.i("status", sessionStatus);
        this.sessionId = sessionId;
        this.text = text;
        this.byteCount = byteCount;
        this.nextOffset = nextOffset;
        this.truncated = truncated;
        this.status = sessionStatus;
        this.exitStatus = processExit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalRead)) {
            return false;
        }
        TerminalRead terminalRead = (TerminalRead) obj;
        return l_2.e(this.sessionId, terminalRead.sessionId) && l_2.e(this.text, terminalRead.text) && this.byteCount == terminalRead.byteCount && this.nextOffset == terminalRead.nextOffset && this.truncated == terminalRead.truncated && this.status == terminalRead.status && l_2.e(this.exitStatus, terminalRead.exitStatus);
    }

    @Override
    public final int hashCode() {
        // Fields are chained in declaration order with multiplier 31: sessionId, text and
        // byteCount first, then nextOffset and truncated.
        int hashCombine = ComposeUtilsKt.hashCombine(this.byteCount, HashUtils.d(this.sessionId.hashCode() * 31, 31, this.text), 31);
        int partial = HashUtils.e(HashUtils.f(this.nextOffset, hashCombine, 31), 31, this.truncated);
        // The status hash is added, the sum is multiplied by 31, and the exitStatus hash, or 0 if
        // it is absent, is added last.
        return (this.status.hashCode() + partial) * 31
                + (this.exitStatus == null ? 0 : this.exitStatus.hashCode());
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: byteCount prints as bytes, exitStatus as exit,
        // and the prefix is DshTerminalRead.
        StringBuilder builder = HashUtils.v("DshTerminalRead(sessionId=", this.sessionId, ", text=", this.text, ", bytes=");
        HashUtils.y(builder, this.byteCount, ", nextOffset=", this.nextOffset);
        builder.append(", truncated=");
        builder.append(this.truncated);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", exit=");
        builder.append(this.exitStatus);
        builder.append(")");
        return builder.toString();
    }
}
