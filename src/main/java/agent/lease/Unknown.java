/*
 * Outcome that carries only a required reason text; its equality, hash and text form are all based
 * on that reason.
 */
package agent.lease;

import app.runtime3.StringFormatter;
import app.util.Checks;

public final class Unknown implements Outcome {
    public final String reason;

    public Unknown(String reason) {
        Checks.requireNotNull("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Unknown) && Checks.areEqual(this.reason, ((Unknown) obj).reason);
    }

    @Override
    public final int hashCode() {
        // The hash is the reason's hash, consistent with equals; for example, two Unknown("x")
        // instances are equal and hash alike.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concatThree("Unknown(reason=", this.reason, ")");
    }
}
