/*
 * A WaitState value that ties an invocation id and its optional Approval to the run that waits on
 * it, with field-wise equality over all three.
 */
package agent.runtime;

import agent.Approval;
import agent.AgentRun;
import ee.l_2;

/** Waiting for an approval of an invocation. */
public final class WaitApprovalState implements WaitState {
    public final String invocationId;
    public final Approval approval;
    public final AgentRun run;

    public WaitApprovalState(String invocationId, Approval approval, AgentRun run) {
        // invocationId and run go through l_2.i; approval is stored as given and may be null,
        // which equals tolerates and hashCode maps to 0.
        l_2.i("invocationId", invocationId);
        l_2.i("run", run);
        this.invocationId = invocationId;
        this.approval = approval;
        this.run = run;
    }

    public Approval getApproval() {
        return approval;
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
        if (!(other instanceof WaitApprovalState)) {
            return false;
        }
        WaitApprovalState state = (WaitApprovalState) other;
        if (!l_2.e(invocationId, state.invocationId)) {
            return false;
        }
        if (!l_2.e(approval, state.approval)) {
            return false;
        }
        if (!l_2.e(run, state.run)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        // Folds invocationId, approval and run with the multiplier 31 in the order equals compares
        // them, so equal instances hash alike.
        return (invocationId.hashCode() * 31 + (approval == null ? 0 : approval.hashCode())) * 31 + run.hashCode();
    }

    @Override

    public String toString() {
        // The text starts with WaitApproval and lists the fields in constructor order.
        return "WaitApproval(invocationId=" + invocationId + ", approval=" + approval + ", run=" + run + ")";
    }
}
