/*
 * Records a terminal size together with the shell TransportKind it belongs to, as one value in two
 * final fields. The equality and hash rules use only those two fields.
 */
package app.process2;

import ee.l_2;
import shell.TransportKind;

public final class Coalesced {
    public final TerminalSize size;
    public final TransportKind transport;

    public Coalesced(TerminalSize terminalSize, TransportKind transportKind) {
        this.size = terminalSize;
        this.transport = transportKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coalesced)) {
            return false;
        }
        Coalesced coalesced = (Coalesced) obj;
        // The size goes through l_2.e, but the transport is compared by reference, so a transport
        // is only matched when it is the same instance.
        if (l_2.e(this.size, coalesced.size) && this.transport == coalesced.transport) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as size.hashCode() * 31 + transport.hashCode(). Swapping the fields' roles
        // would change every hash.
        return this.transport.hashCode() + (this.size.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Coalesced(size=" + this.size + ", transport=" + this.transport + ")";
    }
}
