/*
 * A DispatchMarker value for a run waiting on approval of one invocation, keyed by invocation id
 * and call hash, with the Approval itself optional; unlike WaitApprovalState it also records the
 * call hash. Fields are public and also exposed through getters.
 */
package agent.runtime;

import agent.Approval;
import agent.AgentRun;
import ee.l_2;

/** Waiting on an approval for an invocation and its call hash. */
public final class WaitingState implements DispatchMarker {
    public final AgentRun run;
    public final String invocationId;
    public final String callHash;
    public final Approval approval;

    public WaitingState(
        AgentRun run,
        String invocationId,
        String callHash,
        Approval approval
    ) {
        // run, invocationId and callHash go through l_2.i; approval does not, and both equals and
        // hashCode allow it to be null.
        l_2.i("run", run);
        l_2.i("invocationId", invocationId);
        l_2.i("callHash", callHash);
        this.run = run;
        this.invocationId = invocationId;
        this.callHash = callHash;
        this.approval = approval;
    }

    public Approval getApproval() {
        return approval;
    }

    public String getCallHash() {
        return callHash;
    }

    public String getInvocationId() {
        return invocationId;
    }

    public AgentRun getRun() {
        return run;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingState)) {
            return false;
        }
        WaitingState state = (WaitingState) other;
        if (!l_2.e(run, state.run)) {
            return false;
        }
        if (!l_2.e(invocationId, state.invocationId)) {
            return false;
        }
        // callHash is part of equality, so two waits on the same invocation with different call
        // hashes are unequal.
        if (!l_2.e(callHash, state.callHash)) {
            return false;
        }
        if (!l_2.e(approval, state.approval)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        // Hashes run, invocationId, callHash and approval in equals order, multiplying by 31 at
        // each step; a null approval hashes as 0.
        return ((run.hashCode() * 31 + invocationId.hashCode()) * 31 + callHash.hashCode()) * 31 +
        (approval == null ? 0 : approval.hashCode());
    }

    @Override

    public String toString() {
        // The text starts with Waiting and lists the fields in constructor order.
        return "Waiting(run=" + run + ", invocationId=" + invocationId + ", callHash=" + callHash +
        ", approval=" + approval + ")";
    }
}
