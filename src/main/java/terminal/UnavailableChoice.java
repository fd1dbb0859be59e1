/*
 * ChoiceOutcome carrying only a detail string, which goes through Checks.checkParameter; equality
 * and hashCode use the detail alone.
 */
package terminal;

import checks.Checks;
import app.runtime3.StringFormatter;

public final class UnavailableChoice implements ChoiceOutcome {
    public final String detail;

    public UnavailableChoice(final String detail) {
        super();
        Checks.checkParameter("detail", (Object)detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because of this instanceof test, an UnavailableReason with the same detail never equals
        // this, although both print as Unavailable(detail=...).
        if (!(o instanceof UnavailableChoice)) {
            return false;
        }
        final UnavailableChoice unavailableChoice = (UnavailableChoice)o;
        return Checks.areEqual((Object)this.detail, (Object)unavailableChoice.detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThree("Unavailable(detail=", this.detail, ")");
    }
}
