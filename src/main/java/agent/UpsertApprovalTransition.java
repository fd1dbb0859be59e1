/*
 * Transition that inserts or updates an Approval, tied to an expected revision. Unlike the run and
 * artifact transitions, it reports neither a task id nor a run id. equals, hashCode and toString
 * cover the command id, the approval and the revision.
 */
package agent;

public final class UpsertApprovalTransition implements AgentTransition {

    public final String commandId;

    public final Approval approval;

    public final long expectedRevision;

    public UpsertApprovalTransition(String commandId, Approval approval, long expectedRevision) {
        ee.l_2.i("commandId", commandId);
        ee.l_2.i("approval", approval);
        this.commandId = commandId;
        this.approval = approval;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final String getCommandId() {
        return this.commandId;
    }

    @Override
    public final String getRunId() {
        // Always null, because an approval transition carries no run id.
        return null;
    }

    @Override
    public final String getTaskId() {
        // Always null. Consumers that key on task id get nothing from this type.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertApprovalTransition)) {
            return false;
        }
        UpsertApprovalTransition upsertApprovalTransition = (UpsertApprovalTransition) obj;
        return ee.l_2.e(this.commandId, upsertApprovalTransition.commandId) && ee.l_2.e(this.approval, upsertApprovalTransition.approval) && this.expectedRevision == upsertApprovalTransition.expectedRevision;
    }

    @Override
    public final int hashCode() {
        // The fields are folded as (commandId * 31 + approval) * 31 + expectedRevision, using
        // their hash codes.
        return Long.hashCode(this.expectedRevision) + ((this.approval.hashCode() + (this.commandId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpsertApprovalTransition(commandId=");
        sb.append(this.commandId);
        sb.append(", approval=");
        sb.append(this.approval);
        sb.append(", expectedRevision=");
        sb.append(this.expectedRevision);
        sb.append(")");
        return sb.toString();
    }
}
