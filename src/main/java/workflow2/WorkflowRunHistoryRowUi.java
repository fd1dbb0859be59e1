/*
 * Immutable row model for one history item: run id, status, three required labels, and an optional
 * detail label and error code. The constructor stores the fields and then rejects runId,
 * statusLabel, triggerLabel and timeLabel, in that order, when J0 returns true. equals, hashCode
 * and toString cover all seven fields.
 */
package workflow2;

public final class WorkflowRunHistoryRowUi {
    public final String runId;
    public final RunStatus status;
    public final String statusLabel;
    public final String triggerLabel;
    public final String timeLabel;
    public final String detailLabel;
    public final String errorCode;

    public WorkflowRunHistoryRowUi(String runId, RunStatus status, String statusLabel, String triggerLabel, String timeLabel, String detailLabel, String errorCode) {
        this.runId = runId;
        this.status = status;
        this.statusLabel = statusLabel;
        this.triggerLabel = triggerLabel;
        this.timeLabel = timeLabel;
        this.detailLabel = detailLabel;
        this.errorCode = errorCode;
        // status, detailLabel and errorCode are not checked here, yet hashCode dereferences
        // status, so it must be non-null for hashing to work.
        if (ah.q_2.J0(runId)) {
            throw new IllegalArgumentException("history row runId must not be blank");
        }
        if (ah.q_2.J0(statusLabel)) {
            throw new IllegalArgumentException("history row statusLabel must not be blank");
        }
        if (ah.q_2.J0(triggerLabel)) {
            throw new IllegalArgumentException("history row triggerLabel must not be blank");
        }
        // The checks stop at the first failure, so a row with both a blank runId and a blank
        // timeLabel reports only the runId message.
        if (ah.q_2.J0(timeLabel)) {
            throw new IllegalArgumentException("history row timeLabel must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunHistoryRowUi)) {
            return false;
        }
        if (!ee.l_2.e(this.runId, ((WorkflowRunHistoryRowUi) obj).runId)) {
            return false;
        }
        // status is compared by identity and every other field through ee.l_2.e, stopping at the
        // first mismatch.
        if (this.status != ((WorkflowRunHistoryRowUi) obj).status) {
            return false;
        }
        if (!ee.l_2.e(this.statusLabel, ((WorkflowRunHistoryRowUi) obj).statusLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.triggerLabel, ((WorkflowRunHistoryRowUi) obj).triggerLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.timeLabel, ((WorkflowRunHistoryRowUi) obj).timeLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.detailLabel, ((WorkflowRunHistoryRowUi) obj).detailLabel)) {
            return false;
        }
        return ee.l_2.e(this.errorCode, ((WorkflowRunHistoryRowUi) obj).errorCode);
    }

    @Override
    public final int hashCode() {
        // runId is folded first, then status, then the labels in field order. detailLabel and
        // errorCode are the only fields given a null case here. The status enum hash is identity-based and varies
        // between processes.
        int result = (this.status.hashCode() + (this.runId.hashCode() * 31)) * 31;
        result = (result + this.statusLabel.hashCode()) * 31;
        result = (result + this.triggerLabel.hashCode()) * 31;
        result = (result + this.timeLabel.hashCode()) * 31;
        // If the running result is 0 before this step, a detailLabel hash of 1 gives (0 + 1) * 31
        // = 31, and an errorCode hash of 1 then adds 1 for a final 32.
        result = (result + (this.detailLabel == null ? 0 : this.detailLabel.hashCode())) * 31;
        String errorCode = this.errorCode;
        return result + (errorCode == null ? 0 : errorCode.hashCode());
    }

    @Override
    public final String toString() {
        // Appends all seven fields in declaration order, printing null for an absent detail label
        // or error code.
        StringBuilder sb = new StringBuilder("WorkflowRunHistoryRowUi(runId=");
        sb.append(this.runId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusLabel=");
        sb.append(this.statusLabel);
        sb.append(", triggerLabel=");
        sb.append(this.triggerLabel);
        sb.append(", timeLabel=");
        sb.append(this.timeLabel);
        sb.append(", detailLabel=");
        sb.append(this.detailLabel);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
