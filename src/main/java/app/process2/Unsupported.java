/*
 * Records that a terminal size cannot be used with a given TransportKind, along with a detail
 * string saying why. It keeps the same size and transport pair as Coalesced plus that detail. All
 * three fields feed equality, hashing and toString.
 */
package app.process2;

import ee.l_2;
import shell.TransportKind;

public final class Unsupported {
    public final TerminalSize size;
    public final TransportKind transport;
    public final String detail;

    public Unsupported(TerminalSize terminalSize, TransportKind transportKind, String detail) {
        this.size = terminalSize;
        this.transport = transportKind;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unsupported)) {
            return false;
        }
        Unsupported unsupported = (Unsupported) obj;
        // The size and detail go through l_2.e, while the transport must be the same instance.
        if (l_2.e(this.size, unsupported.size) && this.transport == unsupported.transport && l_2.e(this.detail, unsupported.detail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to (size.hashCode() * 31 + transport.hashCode()) * 31 + detail.hashCode(). The
        // first two terms equal Coalesced's hash for the same size and transport.
        return this.detail.hashCode() + ((this.transport.hashCode() + (this.size.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Unsupported(size=");
        sb.append(this.size);
        sb.append(", transport=");
        sb.append(this.transport);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
