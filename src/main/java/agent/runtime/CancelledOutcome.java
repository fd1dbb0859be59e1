/*
 * An AgentLoopOutcome for a cancelled loop, holding the run, its transcript and an error in final
 * fields, with equality, hashing and a Cancelled(...) string over all three.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;

public final class CancelledOutcome implements AgentLoopOutcome {
    public final AgentRun run;

    public final AgentLoopTranscript transcript;

    public final AgentError error;

    public CancelledOutcome(AgentRun run, AgentLoopTranscript transcript, AgentError error) {
        this.run = run;
        this.transcript = transcript;
        this.error = error;
    }

    @Override
    public final AgentRun getRun() {
        return this.run;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check returns early. Otherwise the fields are compared in the order
        // run, transcript, error, stopping at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelledOutcome)) {
            return false;
        }
        CancelledOutcome cancelledOutcome = (CancelledOutcome) other;
        if (!ee.l_2.e(this.run, cancelledOutcome.run)) {
            return false;
        }
        if (!ee.l_2.e(this.transcript, cancelledOutcome.transcript)) {
            return false;
        }
        return ee.l_2.e(this.error, cancelledOutcome.error);
    }

    @Override
    public final int hashCode() {
        // hashCode calls run.hashCode() and transcript.hashCode() directly, so hashing needs both
        // to be non-null. The constructor stores them without any call on them, and only a null
        // error hashes as 0.
        int result = ((this.run.hashCode()) * 31) + this.transcript.hashCode();
        return (result * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "Cancelled(run=" + this.run + ", transcript=" + this.transcript + ", error=" + this.error + ")";
    }
}
