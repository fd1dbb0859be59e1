/*
 * An EntryResult carrying an AgentError. The error alone decides equals, hashCode and the printed
 * form.
 */
package workflow4;

import agent.AgentError;

public final class Rejected implements EntryResult {
    public final AgentError error;

    public Rejected(AgentError agentError) {
        // Unlike AnchorMissing and Created, this constructor makes no ee.l_2.i call on its
        // argument.
        this.error = agentError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        if (!ee.l_2.e(this.error, rejected.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
