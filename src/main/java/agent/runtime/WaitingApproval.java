/*
 * AgentLoopOutcome holding the run, an optional AgentLoopTranscript, an invocation id, a call hash
 * and an optional Approval. It answers run() directly, and the interface's default getRun() calls
 * run(), so both return the stored run.
 */
package agent.runtime;

import checks.Checks;
import agent.AgentRun;
import agent.Approval;
import hashing.HashUtils;

public final class WaitingApproval implements AgentLoopOutcome {
    public final AgentRun run;
    public final AgentLoopTranscript transcript;
    public final String invocationId;
    public final String callHash;
    public final Approval approval;

    /**
     * run, invocationId and callHash must be non-null; transcript and approval are stored as given
     * and may be null.
     */
    public WaitingApproval(AgentRun run, AgentLoopTranscript transcript, String invocationId, String callHash, Approval approval) {
        Checks.checkNotNullArgument("run", run);
        Checks.checkNotNullArgument("invocationId", invocationId);
        Checks.checkNotNullArgument("callHash", callHash);
        this.run = run;
        this.transcript = transcript;
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.approval = approval;
    }

    /**
     * Overriding run() ends the run/getRun default chain in AgentLoopOutcome. Without this
     * override, each default would call the other with no end and overflow the stack.
     */
    @Override
    public final AgentRun run() {
        return this.run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingApproval)) {
            return false;
        }
        WaitingApproval waiting = (WaitingApproval) other;
        if (!Checks.areEqual(this.run, waiting.run)) {
            return false;
        }
        if (!Checks.areEqual(this.transcript, waiting.transcript)) {
            return false;
        }
        if (!Checks.areEqual(this.invocationId, waiting.invocationId)) {
            return false;
        }
        if (!Checks.areEqual(this.callHash, waiting.callHash)) {
            return false;
        }
        return Checks.areEqual(this.approval, waiting.approval);
    }

    @Override
    public final int hashCode() {
            int hashCodeHashCode3;
            // Starts from run's hash times 31 plus the transcript hash (0 when null), multiplies
            // by 31, then folds in invocationId and callHash.
            int hashCodeD = HashUtils.combineString(HashUtils.combineString(((this.transcript == null ? 0 : this.transcript.hashCode()) + (this.run.hashCode() * 31)) * 31, 31, this.invocationId), 31, this.callHash);
        Approval approval = this.approval;
        // A null approval contributes 0, just as a null transcript does above.
        if (approval == null) {
            hashCodeHashCode3 = 0;
        } else {
            hashCodeHashCode3 = approval.hashCode();
        }
        return hashCodeD + hashCodeHashCode3;
    }

    @Override
    public final String toString() {
        return "WaitingApproval(run=" + this.run + ", transcript=" + this.transcript + ", invocationId=" + this.invocationId + ", callHash=" + this.callHash + ", approval=" + this.approval + ")";
    }
}
