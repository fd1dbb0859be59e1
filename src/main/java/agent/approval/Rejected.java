/*
 * A check result carrying one AgentSecurityError, with equals, hashCode and toString all taken
 * from that error alone.
 */
package agent.approval;

public final class Rejected implements CheckKind {
    public final AgentSecurityError error;

    public Rejected(AgentSecurityError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rejected)) return false;
        Rejected rejected = (Rejected) other;
        if (!ee.l_2.e(this.error, rejected.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
