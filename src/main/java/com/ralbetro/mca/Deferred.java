/*
 * Immutable value pairing a DeferReason with an optional detail string, with equality, hashing and
 * printing built from both fields.
 */
package com.ralbetro.mca;

public final class Deferred implements ChatMarker, PresetValues {
    public final DeferReason reason;
    public final String detail;

    public Deferred(DeferReason reason, String detail) {
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Deferred)) return false;
        Deferred that = (Deferred) other;
        // Reason is compared by reference, while hashCode below calls reason.hashCode() directly
        // and hashes a null detail as 0.
        if (this.reason != that.reason) return false;
        if (!ee.l_2.e(this.detail, that.detail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = this.reason.hashCode();
        h = h * 31 + (this.detail == null ? 0 : this.detail.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "Deferred(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}
