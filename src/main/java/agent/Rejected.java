/*
 * Wraps the AgentError of a refused command as an AgentOutcome, the counterpart of Accepted;
 * equality and hash come from the error alone.
 */
package agent;

public final class Rejected implements AgentOutcome {

    public final AgentError error;

    public Rejected(AgentError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && ee.l_2.e(this.error, ((Rejected) obj).error);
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
