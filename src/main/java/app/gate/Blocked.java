/*
 * Immutable value holding one reason string. The constructor passes the reason to l_2.i before
 * storing it, equality looks at the reason alone, and toString renders it as Blocked(reason=...).
 */
package app.gate;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class Blocked {

    public final String reason;

    public Blocked(String reason) {
        l_2.i("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Blocked)) return false;
        Blocked other = (Blocked) o;
        if (!l_2.e(this.reason, other.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the reason, the same single field equals compares, so equal instances always
        // share a hash.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Blocked(reason=", this.reason, ")");
    }
}
