/*
 * Result of a stop callback: a StopOutcome and a detail reference that may be null. equals
 * compares outcome by reference and detailRef with l_2.e.
 */
package app.recovery2;

import ee.l_2;

public final class StopCallbackResult {
    public final StopOutcome outcome;
    public final String detailRef;

    public StopCallbackResult(StopOutcome outcome, String detailRef) {
        this.outcome = outcome;
        this.detailRef = detailRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopCallbackResult)) {
            return false;
        }
        StopCallbackResult stopCallbackResult = (StopCallbackResult) obj;
        if (this.outcome != stopCallbackResult.outcome) {
            return false;
        }
        if (!l_2.e(this.detailRef, stopCallbackResult.detailRef)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.outcome.hashCode() * 31;
        String str = this.detailRef;
        // A null detailRef adds 0, so the hash reduces to the outcome's hash times 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "AgentRunStopCallbackResult(outcome=" + this.outcome + ", detailRef=" + this.detailRef + ")";
    }
}
