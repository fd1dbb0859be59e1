/*
 * Console-open result reporting a refusal with a non-null detail text; equality, the hash and the
 * Refused(detail=...) text all derive from that text alone.
 */
package app.console;

import app.runtime3.StringFormatter;
import checks.Intrinsics;

public final class RefusedResult implements ConsoleOpenResult {

    public final String detail;

    public RefusedResult(String detail) {
        // This check is what lets hashCode call detail.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, ((RefusedResult) other).detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Refused(detail=", this.detail, ")");
    }
}
