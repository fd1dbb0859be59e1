/*
 * Carries a command that settles one approval of a run with a decision, guarded by the run
 * revision the caller expects. The constructor stores all five fields, then checks the command,
 * run and approval ids and rejects a negative revision. equals, hashCode and toString use the same
 * five fields in declaration order.
 */
package agent;

import lang.Checks;
import support.FieldFormat;
import util.HashUtils;

/** Command that resolves a pending approval of an agent run. */
public final class ResolveAgentApproval {
    public final String commandId;
    public final String runId;
    public final long expectedRunRevision;
    public final String approvalId;
    public final ApprovalDecision decision;

    /**
     * runId, approvalId and decision get explicit null checks; commandId is covered only by the id
     * rule below.
     */
    public ResolveAgentApproval(String commandId, String runId, long expectedRunRevision, String approvalId, ApprovalDecision decision) {
        Checks.requireNonNullParam("runId", runId);
        Checks.requireNonNullParam("approvalId", approvalId);
        Checks.requireNonNullParam("decision", decision);
        this.commandId = commandId;
        this.runId = runId;
        this.expectedRunRevision = expectedRunRevision;
        this.approvalId = approvalId;
        this.decision = decision;
        ArtifactCommitRow.requireValidId(commandId, "commandId");
        ArtifactCommitRow.requireValidId(runId, "runId");
        ArtifactCommitRow.requireValidId(approvalId, "approvalId");
        // Revision 0 is accepted; only values below 0 throw.
        if (expectedRunRevision < 0) {
            throw new IllegalArgumentException("expectedRunRevision must not be negative");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAgentApproval)) {
            return false;
        }
        ResolveAgentApproval resolveAgentApproval = (ResolveAgentApproval) obj;
        return Checks.equal(this.commandId, resolveAgentApproval.commandId) && Checks.equal(this.runId, resolveAgentApproval.runId) && this.expectedRunRevision == resolveAgentApproval.expectedRunRevision && Checks.equal(this.approvalId, resolveAgentApproval.approvalId) && this.decision == resolveAgentApproval.decision;
    }

    public final int hashCode() {
        // Folds commandId, runId, revision and approvalId with a multiply by 31 between each. The
        // decision's hash is then added without a further multiply.
        return this.decision.hashCode() + HashUtils.mixString(HashUtils.mixLong(this.expectedRunRevision, HashUtils.mixString(this.commandId.hashCode() * 31, 31, this.runId), 31), 31, this.approvalId);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("ResolveAgentApproval(commandId=", this.commandId, ", runId=", this.runId, ", expectedRunRevision=");
        // The helper appends the revision, the approvalId label and its value to the same builder
        // before the decision is written.
        FieldFormat.appendLongThenString(this.expectedRunRevision, ", approvalId=", this.approvalId, builder);
        builder.append(", decision=");
        builder.append(this.decision);
        builder.append(")");
        return builder.toString();
    }
}
