/*
 * Wraps the ReadError reason of a rejected result. Equality uses == on the reason, so only the
 * identical reason object matches, and a null reason makes hashCode throw NullPointerException.
 */
package app.download;

import app.browser2.ReadError;

public final class Rejected {
    public final ReadError reason;

    public Rejected(ReadError reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rejected)) return false;
        return this.reason == ((Rejected) other).reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
