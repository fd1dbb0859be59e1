/*
 * A PageResult value naming a stale run, with an error code and a message; all three strings are
 * compared in equals and folded into hashCode.
 */
package agent.runtime;

import ee.l_2;

/** A stale run, with its error code and safe message. */
public final class StaleState implements PageResult {
    public final String runId;
    public final String errorCode;
    public final String safeMessage;

    public StaleState(String runId, String errorCode, String safeMessage) {
        // All three strings pass through l_2.i, and hashCode later calls hashCode on each of them
        // with no null check.
        l_2.i("runId", runId);
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        this.runId = runId;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaleState)) {
            return false;
        }
        StaleState state = (StaleState) other;
        if (!l_2.e(runId, state.runId)) {
            return false;
        }
        if (!l_2.e(errorCode, state.errorCode)) {
            return false;
        }
        if (!l_2.e(safeMessage, state.safeMessage)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        return (runId.hashCode() * 31 + errorCode.hashCode()) * 31 + safeMessage.hashCode();
    }

    @Override

    public String toString() {
        // The text starts with Stale and includes safeMessage unchanged.
        return "Stale(runId=" + runId + ", errorCode=" + errorCode + ", safeMessage=" + safeMessage + ")";
    }
}
