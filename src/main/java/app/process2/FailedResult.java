/*
 * Holds a failure detail string as an immutable value. Equality and hash rest on that string
 * alone, and toString renders it as Failed(detail=...).
 */
package app.process2;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class FailedResult {
    public final String detail;

    public FailedResult(String detail) {
        l_2.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FailedResult)) {
            return false;
        }

        FailedResult o = (FailedResult) other;
        return l_2.e(this.detail, o.detail);
    }

    @Override
    public final int hashCode() {
        // This hashes detail alone, which matches equals comparing only detail, so equal results
        // always share a hash.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.j(
                "Failed(detail=",
                this.detail,
                ")"
        );
    }
}
