/*
 * Records why a choice was refused: a FailureCode and a detail string, the latter passed through
 * Checks.checkParameter. equals compares the code with == and the detail with Checks.areEqual.
 */
package terminal;

import checks.Checks;
import shell.FailureCode;

public final class RejectedChoice {
    public final FailureCode code;
    public final String detail;

    public RejectedChoice(final FailureCode code, final String detail) {
        super();
        Checks.checkParameter("detail", (Object)detail);
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedChoice)) {
            return false;
        }
        final RejectedChoice rejectedChoice = (RejectedChoice)o;
        return this.code == rejectedChoice.code && Checks.areEqual((Object)this.detail, (Object)rejectedChoice.detail);
    }

    @Override
    public final int hashCode() {
        // Detail hash plus 31 times the code hash, matching the two fields that equals compares;
        // toString prints Rejected(code=..., detail=...).
        return this.detail.hashCode() + this.code.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Rejected(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
