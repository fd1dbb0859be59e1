/*
 * The result of an agent loop that finished, carrying the run, an optional transcript, the final
 * text and a list of artifact ids. Equality and hashing cover all four fields.
 */
package agent.runtime;

import agent.AgentRun;
import java.util.List;

public final class CompletedOutcome implements AgentLoopOutcome {
    public final AgentRun run;

    public final AgentLoopTranscript transcript;

    public final String finalText;

    public final List<String> artifactIds;

    /**
     * run, finalText and artifactIds go through ee.l_2.i with their names. transcript is not
     * passed to it, and hashCode maps a null transcript to 0, so it is the one field hashCode lets
     * be null.
     */
    public CompletedOutcome(AgentRun run, AgentLoopTranscript transcript, String finalText, List<String> artifactIds) {
        ee.l_2.i("run", run);
        ee.l_2.i("finalText", finalText);
        ee.l_2.i("artifactIds", artifactIds);
        this.run = run;
        this.transcript = transcript;
        this.finalText = finalText;
        // The list reference is stored as given, so if the caller later changes that list,
        // artifactIds, equals and hashCode see the change.
        this.artifactIds = artifactIds;
    }

    @Override
    public final AgentRun getRun() {
        return this.run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedOutcome)) {
            return false;
        }
        CompletedOutcome completedOutcome = (CompletedOutcome) other;
        if (!ee.l_2.e(this.run, completedOutcome.run)) {
            return false;
        }
        if (!ee.l_2.e(this.transcript, completedOutcome.transcript)) {
            return false;
        }
        if (!ee.l_2.e(this.finalText, completedOutcome.finalText)) {
            return false;
        }
        return ee.l_2.e(this.artifactIds, completedOutcome.artifactIds);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as h*31 + next in field order. For example, with transcript null the
        // first step gives run.hashCode()*31, then finalText and artifactIds are folded in the
        // same way.
        int result = ((this.run.hashCode()) * 31) + (this.transcript == null ? 0 : this.transcript.hashCode());
        int withText = (result * 31) + this.finalText.hashCode();
        return (withText * 31) + this.artifactIds.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(run=" + this.run + ", transcript=" + this.transcript + ", finalText=" + this.finalText + ", artifactIds=" + this.artifactIds + ")";
    }
}
