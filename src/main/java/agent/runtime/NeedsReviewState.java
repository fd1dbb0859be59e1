/*
 * An AgentLoopOutcome value that pairs a run with its transcript and the AgentError that put it
 * under review; equality and hashing cover all three fields.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import ee.l_2;

public final class NeedsReviewState implements AgentLoopOutcome {
    public final AgentRun run;
    public final AgentLoopTranscript transcript;
    public final AgentError error;

    public NeedsReviewState(
        AgentRun run,
        AgentLoopTranscript transcript,
        AgentError error
    ) {
        // run and error pass through l_2.i but transcript does not, which matches hashCode: it
        // calls run and error directly and maps a null transcript to 0.
        l_2.i("run", run);
        l_2.i("error", error);
        this.run = run;
        this.transcript = transcript;
        this.error = error;
    }

    @Override

    public AgentRun run() {
        return run;
    }

    @Override

    public boolean equals(Object other) {
        // Value equality over run, transcript and error; instanceof also rejects null and other
        // AgentLoopOutcome types.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsReviewState)) {
            return false;
        }
        NeedsReviewState state = (NeedsReviewState) other;
        if (!l_2.e(run, state.run)) {
            return false;
        }
        if (!l_2.e(transcript, state.transcript)) {
            return false;
        }
        if (!l_2.e(error, state.error)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        return (run.hashCode() * 31 + (transcript == null ? 0 : transcript.hashCode())) * 31 + error.hashCode();
    }

    @Override

    public String toString() {
        // The text begins with NeedsReview rather than with the class name.
        return "NeedsReview(run=" + run + ", transcript=" + transcript + ", error=" + error + ")";
    }
}
