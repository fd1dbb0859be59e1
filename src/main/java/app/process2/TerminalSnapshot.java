/*
 * Immutable point-in-time view of one terminal session, as built by TerminalManager.snapshot. It
 * holds identity and owner, transport kind, the real-pty flag, an optional pid, status, exit, size
 * and creation time. firstRetainedOffset and nextOffset bound the output still held in the
 * session's log, and readOutput serves offsets inside that window without flagging them as out of
 * range. Equality compares every field, and hashing folds them all with multiplier 31 in
 * declaration order.
 */
package app.process2;

import shell.TransportKind;

import java.util.Objects;

public final class TerminalSnapshot {
    public final String sessionId;
    public final String ownerKey;
    public final String name;
    public final String type;
    public final TransportKind transport;
    public final boolean realPty;
    /**
     * Boxed so it can be null; snapshot sets it only when the port is a PtyPort.
     */
    public final Integer pid;
    public final SessionStatus status;
    /**
     * Null until an exit has been recorded from an exit event, EOF, the exit poll or close.
     */
    public final ProcessExit exit;
    public final TerminalSize size;
    public final long createdAtMillis;
    /**
     * Absolute offset of the oldest byte still retained, equal to nextOffset minus the retained
     * byte count. Example: with 1000 bytes written and 300 retained, this is 700.
     */
    public final long firstRetainedOffset;
    /**
     * Total bytes ever appended to the log, which is also the offset where the next output byte
     * will land. Bytes dropped for capacity still count.
     */
    public final long nextOffset;

    public TerminalSnapshot(String sessionId, String ownerKey, String name, String type, TransportKind transport, boolean realPty, Integer pid, SessionStatus status, ProcessExit processExit, TerminalSize terminalSize, long createdAtMillis, long firstRetainedOffset, long nextOffset) {
        this.sessionId = sessionId;
        this.ownerKey = ownerKey;
        this.name = name;
        this.type = type;
        this.transport = transport;
        this.realPty = realPty;
        this.pid = pid;
        this.status = status;
        this.exit = processExit;
        this.size = terminalSize;
        this.createdAtMillis = createdAtMillis;
        this.firstRetainedOffset = firstRetainedOffset;
        this.nextOffset = nextOffset;
    }

    /**
     * Enums are compared by identity, nullable references with Objects.equals, and primitives with
     * ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TerminalSnapshot)) {
            return false;
        }
        TerminalSnapshot terminalSnapshot = (TerminalSnapshot) other;
        if (!Objects.equals(this.sessionId, terminalSnapshot.sessionId)) {
            return false;
        }
        if (!Objects.equals(this.ownerKey, terminalSnapshot.ownerKey)) {
            return false;
        }
        if (!Objects.equals(this.name, terminalSnapshot.name)) {
            return false;
        }
        if (!Objects.equals(this.type, terminalSnapshot.type)) {
            return false;
        }
        if (this.transport != terminalSnapshot.transport) {
            return false;
        }
        if (this.realPty != terminalSnapshot.realPty) {
            return false;
        }
        if (!Objects.equals(this.pid, terminalSnapshot.pid)) {
            return false;
        }
        if (this.status != terminalSnapshot.status) {
            return false;
        }
        if (!Objects.equals(this.exit, terminalSnapshot.exit)) {
            return false;
        }
        if (!Objects.equals(this.size, terminalSnapshot.size)) {
            return false;
        }
        if (this.createdAtMillis != terminalSnapshot.createdAtMillis) {
            return false;
        }
        if (this.firstRetainedOffset != terminalSnapshot.firstRetainedOffset) {
            return false;
        }
        return this.nextOffset == terminalSnapshot.nextOffset;
    }

    @Override
    public final int hashCode() {
        // name, pid, exit and size add 0 when null. Every step multiplies the running value by 31
        // before the next field is added.
        int result = (this.sessionId.hashCode() * 31 + this.ownerKey.hashCode()) * 31;
        String str = this.name;
        result = ((result + (str == null ? 0 : str.hashCode())) * 31 + this.type.hashCode()) * 31;
        result = ((this.transport.hashCode() + result) * 31 + Boolean.hashCode(this.realPty)) * 31;
        Integer num = this.pid;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        ProcessExit processExit = this.exit;
        result = (result + (processExit == null ? 0 : processExit.hashCode())) * 31;
        TerminalSize terminalSize = this.size;
        result = (result + (terminalSize != null ? terminalSize.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.createdAtMillis)) * 31;
        result = (result + Long.hashCode(this.firstRetainedOffset)) * 31;
        return Long.hashCode(this.nextOffset) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshTerminalSnapshot(sessionId=");
        builder.append(this.sessionId);
        builder.append(", ownerKey=");
        builder.append(this.ownerKey);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", transport=");
        builder.append(this.transport);
        builder.append(", realPty=");
        builder.append(this.realPty);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", exit=");
        builder.append(this.exit);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", createdAtMillis=");
        builder.append(this.createdAtMillis);
        builder.append(", firstRetainedOffset=");
        builder.append(this.firstRetainedOffset);
        builder.append(", nextOffset=");
        builder.append(this.nextOffset);
        builder.append(')');
        return builder.toString();
    }
}
