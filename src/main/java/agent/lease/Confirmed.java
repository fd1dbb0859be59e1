/*
 * Records a confirmed outcome: the evidence text and the number of milliseconds waited, with value
 * equality over both.
 */
package agent.lease;

import app.chat3.ComposeUtilsKt;
import app.util.Checks;

public final class Confirmed implements Outcome {
    public final String evidence;
    public final long waitedMillis;

    public Confirmed(String evidence, long waitedMillis) {
        Checks.requireNotNull("evidence", evidence);
        this.evidence = evidence;
        this.waitedMillis = waitedMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Confirmed)) {
            return false;
        }
        Confirmed confirmed = (Confirmed) obj;
        return this.evidence.equals(confirmed.evidence) && this.waitedMillis == confirmed.waitedMillis;
    }

    @Override
    public final int hashCode() {
        // The hash is evidence × 31 + the long hash of waitedMillis, using the same two fields as
        // equals.
        return Long.hashCode(this.waitedMillis) + (this.evidence.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The helper builds the text up to the waited time; only the closing parenthesis is added
        // here.
        StringBuilder sb = ComposeUtilsKt.newStringBuilderWith(this.waitedMillis, "Confirmed(evidence=", this.evidence, ", waitedMillis=");
        sb.append(")");
        return sb.toString();
    }
}
