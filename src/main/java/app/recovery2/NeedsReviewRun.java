/*
 * Run transition marking a run for review. It holds the run id, the state the run came from, a
 * reason reference and a list of commits. The constructor passes the first three to l_2.i and
 * stores commits as given. equals compares runId, reasonRef and commits with l_2.e and compares
 * fromState by reference.
 */
package app.recovery2;

import agent.AgentRunState;
import app.hash.HashUtils;
import ee.l_2;
import java.util.List;

public final class NeedsReviewRun implements RunTransition {
    public final List commits;
    public final AgentRunState fromState;
    public final String reasonRef;
    public final String runId;

    public NeedsReviewRun(String str, AgentRunState agentRunState, String str2, List list) {
        l_2.i("runId", str);
        l_2.i("fromState", agentRunState);
        l_2.i("reasonRef", str2);
        this.runId = str;
        this.fromState = agentRunState;
        this.reasonRef = str2;
        this.commits = list;
    }

    public final String toString() {
        return "NeedsReview(runId=" + this.runId + ", fromState=" + this.fromState + ", reasonRef=" + this.reasonRef + ", commits=" + this.commits + ")";
    }

    public final int hashCode() {
        // The hash starts from the runId hash times 31 plus the fromState hash and multiplies that
        // by 31. HashUtils.combineWithString then folds in reasonRef, and the hash of the commits
        // list is added last.
        int combined = HashUtils.combineWithString((this.fromState.hashCode() + (this.runId.hashCode() * 31)) * 31, 31, this.reasonRef);
        return this.commits.hashCode() + combined;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsReviewRun)) {
            return false;
        }
        NeedsReviewRun needsReviewRun = (NeedsReviewRun) obj;
        if (!l_2.e(this.runId, needsReviewRun.runId)) {
            return false;
        }
        if (this.fromState != needsReviewRun.fromState) {
            return false;
        }
        if (!l_2.e(this.reasonRef, needsReviewRun.reasonRef)) {
            return false;
        }
        if (!l_2.e(this.commits, needsReviewRun.commits)) {
            return false;
        }
        return true;
    }
}
