/*
 * Logs one start attempt: when it happened, its outcome, the stage reached and a signature string.
 * Equality checks the time first, then the other fields, returning false at the first difference.
 */
package app.recovery;

public final class StartEvent {
    public final long atMillis;
    public final StartOutcome outcome;
    public final String stage;
    public final String signature;

    public StartEvent(long atMillis, StartOutcome outcome, String stage, String signature) {
        this.atMillis = atMillis;
        this.outcome = outcome;
        this.stage = stage;
        this.signature = signature;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartEvent)) {
            return false;
        }
        StartEvent startEvent = (StartEvent) obj;
        if (this.atMillis != startEvent.atMillis) {
            return false;
        }
        // outcome is compared by reference rather than with equals, so two events match only when
        // they hold the very same StartOutcome instance.
        if (this.outcome != startEvent.outcome) {
            return false;
        }
        if (!ee.l_2.e(this.stage, startEvent.stage)) {
            return false;
        }
        if (!ee.l_2.e(this.signature, startEvent.signature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // outcome, stage and signature are all dereferenced here and must be non-null to hash the
        // event.
        return this.signature.hashCode() + ((this.stage.hashCode() + ((this.outcome.hashCode() + (Long.hashCode(this.atMillis) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshStartEvent(atMillis=");
        sb.append(this.atMillis);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(")");
        return sb.toString();
    }
}
