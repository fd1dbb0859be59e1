/*
 * Immutable wrapper around one granted lease: equals compares the leases, hashCode returns the
 * lease's own hash, and toString prints Granted(lease=…).
 */
package app.recovery;

import app.browser.ContentProvider;
import ee.l_2;

/** A granted [lease]. */
public final class Granted {
    public final ContentProvider lease;

    public Granted(ContentProvider lease) {
        // The lease is stored as given; no check runs on it here.
        this.lease = lease;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Granted _o) || !l_2.e(lease, _o.lease)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return lease.hashCode();
    }

    @Override
    public String toString() {
        return "Granted(lease=" + lease + ")";
    }
}
