/*
 * SafeModeMarker variant that carries only a detail text; equality, hash and text all use it.
 */
package app.recovery;

import app.runtime3.StringFormatter;
import ee.l_2;

/** An unverified result that carries the reason as its detail. */
public final class Unverified implements SafeModeMarker {
    public final String detail;

    public Unverified(String detail) {
        // detail goes through l_2.i first, and hashCode later calls detail.hashCode().
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unverified)) {
            return false;
        }
        Unverified unverified = (Unverified) other;
        if (!l_2.e(this.detail, unverified.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        // The output takes the form Unverified(detail=...), with the detail text inserted as is.
        return StringFormatter.concat("Unverified(detail=", this.detail, ")");
    }
}
