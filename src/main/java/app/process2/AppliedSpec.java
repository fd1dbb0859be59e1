/*
 * Immutable value pairing an optional terminal size with a transport kind, compared, hashed and
 * printed by both fields. The transport is checked to be non-null on construction, while size may
 * be null.
 */
package app.process2;

import runtime.Intrinsics;
import shell.TransportKind;

public final class AppliedSpec {
    public final TerminalSize size;
    public final TransportKind transport;

    public AppliedSpec(TerminalSize size, TransportKind transport) {
        Intrinsics.checkNotNullParameter("transport", transport);
        this.size = size;
        this.transport = transport;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppliedSpec)) {
            return false;
        }

        AppliedSpec appliedSpec = (AppliedSpec) other;
        if (!Intrinsics.areEqual(this.size, appliedSpec.size)) {
            return false;
        }

        if (this.transport != appliedSpec.transport) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int i;
        // A null size contributes 0, so two specs with no size and the same transport hash and
        // compare equal.
        i = (this.size == null ? 0 : this.size.hashCode()) * 31;
        return this.transport.hashCode() + i;
    }

    public final String toString() {
        return "Applied(size=" + this.size + ", transport=" + this.transport + ")";
    }
}
