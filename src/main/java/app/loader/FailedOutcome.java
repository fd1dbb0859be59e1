/*
 * Holds a failed commit result as a code and a detail string, with value equality over both; it is
 * one of the CommitOutcome subtypes, alongside ReadyOutcome.
 */
package app.loader;

import app.tasks.Formatter;
import runtime.Intrinsics;

public final class FailedOutcome extends CommitOutcome {

    public final String code;

    public final String detail;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before being stored, so a field
     * is set only after those checks return.
     */
    public FailedOutcome(String code, String detail) {
        Intrinsics.checkNotNullParameter("code", code);
        Intrinsics.checkNotNullParameter("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FailedOutcome)) {
                return false;
            }
            FailedOutcome o = (FailedOutcome) other;
            if (!Intrinsics.areEqual(this.code, o.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, o.detail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as the code hash times 31 plus the detail hash; with hashes 1
        // and 2 the result is 33.
        int i1 = this.code.hashCode() * 31;
        return this.detail.hashCode() + ((i1));
    }

    @Override
    public final String toString() {
        return Formatter.concat("Failed(code=", this.code, ", detail=", this.detail, ")");
    }

}
