/*
 * Holds a launch mode that was stopped, as a CommitRejected reason plus a free-text detail, both
 * in final fields set once by the constructor. Equality, hashing and the text form all read those
 * same two fields.
 */
package app.process2;

import ee.l_2;

public final class Blocked implements LaunchMode {
    public final CommitRejected reason;
    public final String detail;

    public Blocked(CommitRejected commitRejected, String detail) {
        this.reason = commitRejected;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blocked)) {
            return false;
        }
        Blocked blocked = (Blocked) obj;
        // The reason is compared by reference, so two reasons that are equal but distinct objects
        // make the Blocked values unequal.
        if (this.reason != blocked.reason) {
            return false;
        }
        if (l_2.e(this.detail, blocked.detail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is reason.hashCode() * 31 + detail.hashCode(), the same two fields that equals
        // checks, with the reason weighted by 31.
        return this.detail.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Blocked(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
