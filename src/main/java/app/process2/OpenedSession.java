/*
 * SessionState variant for a session that has opened, holding a TerminalSnapshot and a motd
 * string; equality, hashing and the text form use both fields.
 */
package app.process2;

public final class OpenedSession implements SessionState {
    public final TerminalSnapshot snapshot;
    public final String motd;

    public OpenedSession(TerminalSnapshot snapshot, String motd) {
        ee.l_2.i("motd", motd);
        this.snapshot = snapshot;
        this.motd = motd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedSession)) {
            return false;
        }
        OpenedSession openedSession = (OpenedSession) obj;
        if (!ee.l_2.e(this.snapshot, openedSession.snapshot)) {
            return false;
        }
        if (!ee.l_2.e(this.motd, openedSession.motd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // snapshot and motd are dereferenced, so hashing needs both non-null; the value is motd's
        // hash plus snapshot's hash times 31.
        return this.motd.hashCode() + (this.snapshot.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Opened(snapshot=");
        sb.append(this.snapshot);
        sb.append(", motd=");
        sb.append(this.motd);
        sb.append(")");
        return sb.toString();
    }
}
