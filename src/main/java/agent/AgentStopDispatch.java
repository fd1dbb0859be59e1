/*
 * Reports whether a stop request was accepted, together with a detail string. Two results are
 * equal when both the flag and the detail match, and the hash combines the two with a factor of
 * 31.
 */
package agent;

public final class AgentStopDispatch {
    public final boolean accepted;
    public final String detail;

    public AgentStopDispatch(boolean accepted, String detail) {
        this.accepted = accepted;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentStopDispatch)) return false;
        AgentStopDispatch that = (AgentStopDispatch) other;
        return accepted == that.accepted && detail.equals(that.detail);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(accepted) * 31 + detail.hashCode();
    }

    @Override
    public String toString() {
        return "AgentStopDispatch(accepted=" + accepted + ", detail=" + detail + ")";
    }
}
