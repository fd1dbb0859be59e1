/*
 * AgentLoopOutcome holding the run, an optional transcript, a question text and a list of options.
 * run() returns the stored run, and AgentLoopOutcome's default getRun() reaches the same value
 * through it.
 */
package agent.runtime;

import java.util.List;

import checks.Checks;
import agent.AgentRun;
import hashing.HashUtils;

public final class WaitingUser implements AgentLoopOutcome {
    public final AgentRun run;
    public final AgentLoopTranscript transcript;
    public final String questionText;
    public final List options;

    /**
     * run, questionText and options must be non-null, while transcript may be null. The list
     * reference is kept as passed, not copied, so later changes to that list change what equals
     * and hashCode see.
     */
    public WaitingUser(AgentRun run, AgentLoopTranscript transcript, String questionText, List options) {
        Checks.checkNotNullArgument("run", run);
        Checks.checkNotNullArgument("questionText", questionText);
        Checks.checkNotNullArgument("options", options);
        this.run = run;
        this.transcript = transcript;
        this.questionText = questionText;
        this.options = options;
    }

    @Override
    public final AgentRun run() {
        return this.run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingUser)) {
            return false;
        }
        WaitingUser waitingUser = (WaitingUser) other;
        if (!Checks.areEqual(this.run, waitingUser.run)) {
            return false;
        }
        if (!Checks.areEqual(this.transcript, waitingUser.transcript)) {
            return false;
        }
        if (!Checks.areEqual(this.questionText, waitingUser.questionText)) {
            return false;
        }
        return Checks.areEqual(this.options, waitingUser.options);
    }

    @Override
    public final int hashCode() {
            // Computes run's hash times 31 plus the transcript hash (0 when null), multiplies by
            // 31, folds in questionText, and adds the options list's hash.
            return this.options.hashCode() + HashUtils.combineString(((this.transcript == null ? 0 : this.transcript.hashCode()) + (this.run.hashCode() * 31)) * 31, 31, this.questionText);
    }

    @Override
    public final String toString() {
        return "WaitingUser(run=" + this.run + ", transcript=" + this.transcript + ", questionText=" + this.questionText + ", options=" + this.options + ")";
    }
}
