/*
 * An ImportOutcome for an I/O failure that carries one detail string, and equality, hashing and
 * the "IoFailure(detail=...)" text all rest on that string alone.
 */
package app.mcp.config;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class IoFailure implements ImportOutcome {

    public final String detail;

    public IoFailure(String detail) {
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IoFailure)) {
            return false;
        }
        if (!l_2.e(this.detail, ((IoFailure) obj).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two failures with the same detail text are equal and hash the same.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThree("IoFailure(detail=", this.detail, ")");
    }
}
