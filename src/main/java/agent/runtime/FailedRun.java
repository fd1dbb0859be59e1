/*
 * Terminal AgentLoopOutcome for a run that ended in error. It holds the run, an optional
 * transcript and the AgentError. run() exposes the run, and equals, hashCode and toString cover
 * all three fields.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;

public final class FailedRun implements AgentLoopOutcome {
    public final AgentRun run;
    public final AgentLoopTranscript transcript;
    public final AgentError error;

    /**
     * Only run and error are passed to ee.l_2.i, so transcript may be null.
     */
    public FailedRun(AgentRun run, AgentLoopTranscript agentLoopTranscript, AgentError agentError) {
        ee.l_2.i("run", run);
        ee.l_2.i("error", agentError);
        this.run = run;
        this.transcript = agentLoopTranscript;
        this.error = agentError;
    }

    @Override // AgentLoopOutcome
    public final AgentRun run() {
        return this.run;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedRun)) {
            return false;
        }
        // Fields are compared in the order run, transcript, error, and the method returns at the
        // first mismatch.
        FailedRun failed2 = (FailedRun) obj;
        if (!ee.l_2.e(this.run, failed2.run)) {
            return false;
        }
        if (!ee.l_2.e(this.transcript, failed2.transcript)) {
            return false;
        }
        return ee.l_2.e(this.error, failed2.error);
    }

    public int hashCode() {
        // A null transcript adds 0 to the hash.
        return (((this.run.hashCode() * 31) + (this.transcript == null ? 0 : this.transcript.hashCode())) * 31) + this.error.hashCode();
    }

    public String toString() {
        // Prints under the label Failed, not FailedRun.
        return "Failed(run=" + this.run + ", transcript=" + this.transcript + ", error=" + this.error + ")";
    }
}
