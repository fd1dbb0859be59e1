/*
 * Holds a detail string, passed through Checks.checkParameter, with equality and hashCode on the
 * detail alone; unlike UnavailableChoice it declares no interface.
 */
package terminal;

import checks.Checks;
import app.runtime3.StringFormatter;

public final class UnavailableReason {
    public final String detail;

    public UnavailableReason(final String detail) {
        super();
        Checks.checkParameter("detail", (Object)detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnavailableReason)) {
            return false;
        }
        final UnavailableReason unavailableReason = (UnavailableReason)o;
        if (!Checks.areEqual((Object)this.detail, (Object)unavailableReason.detail)) {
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
        // Prints the same Unavailable(detail=...) text as UnavailableChoice, so the text alone
        // cannot tell the two types apart.
        return StringFormatter.concatThree("Unavailable(detail=", this.detail, ")");
    }
}
