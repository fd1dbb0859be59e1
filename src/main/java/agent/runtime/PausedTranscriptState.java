/*
 * An AgentLoopOutcome value for a paused loop that keeps the run, its AgentLoopTranscript, the
 * PauseReason and an optional AgentError, with field-wise equality over all four.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import agent.PauseReason;
import ee.l_2;

public final class PausedTranscriptState implements AgentLoopOutcome {
    public final AgentRun run;
    public final AgentLoopTranscript transcript;
    public final PauseReason reason;
    public final AgentError error;

    public PausedTranscriptState(
        AgentRun run,
        AgentLoopTranscript transcript,
        PauseReason reason,
        AgentError error
    ) {
        // Only reason is passed to l_2.i here; run, transcript and error are stored as given.
        l_2.i("reason", reason);
        this.run = run;
        this.transcript = transcript;
        this.reason = reason;
        this.error = error;
    }

    @Override

    public AgentRun run() {
        return run;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedTranscriptState)) {
            return false;
        }
        PausedTranscriptState state = (PausedTranscriptState) other;
        if (!l_2.e(run, state.run)) {
            return false;
        }
        if (!l_2.e(transcript, state.transcript)) {
            return false;
        }
        // reason is compared by reference, not through l_2.e.
        if (reason != state.reason) {
            return false;
        }
        if (!l_2.e(error, state.error)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        // Folds run, transcript, reason and error with the multiplier 31 in the order equals uses;
        // only error is null-guarded and contributes 0 when absent.
        return ((run.hashCode() * 31 + transcript.hashCode()) * 31 + reason.hashCode()) * 31 +
        (error == null ? 0 : error.hashCode());
    }

    @Override

    public String toString() {
        return "Paused(run=" + run + ", transcript=" + transcript + ", reason=" + reason + ", error=" + error + ")";
    }
}
