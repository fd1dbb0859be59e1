/*
 * Immutable display form of a receipt: status, a status label, an optional run id, error code and
 * safe message, and a finished label. The constructor stores the fields and then rejects
 * statusLabel, then finishedLabel, when J0 returns true. hashCode adds a fixed
 * Boolean.hashCode(false) and toString ends with a fixed replay=false. Neither is backed by a
 * field, so equals has nothing to compare for them.
 */
package workflow2;

public final class WorkflowRunReceiptUi {
    public final ReceiptStatus status;
    public final String statusLabel;
    public final String runId;
    public final String errorCode;
    public final String safeMessage;
    public final String finishedLabel;

    public WorkflowRunReceiptUi(ReceiptStatus status, String statusLabel, String runId, String errorCode, String safeMessage, String finishedLabel) {
        this.status = status;
        this.statusLabel = statusLabel;
        this.runId = runId;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.finishedLabel = finishedLabel;
        if (ah.q_2.J0(statusLabel)) {
            throw new IllegalArgumentException("receipt statusLabel must not be blank");
        }
        if (ah.q_2.J0(finishedLabel)) {
            throw new IllegalArgumentException("receipt finishedLabel must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunReceiptUi)) {
            return false;
        }
        // status is compared by identity and statusLabel with String.equals, which needs this
        // object's statusLabel to be non-null; the other four go through ee.l_2.e.
        if (this.status != ((WorkflowRunReceiptUi) obj).status) {
            return false;
        }
        if (!this.statusLabel.equals(((WorkflowRunReceiptUi) obj).statusLabel)) {
            return false;
        }
        if (!ee.l_2.e(this.runId, ((WorkflowRunReceiptUi) obj).runId)) {
            return false;
        }
        if (!ee.l_2.e(this.errorCode, ((WorkflowRunReceiptUi) obj).errorCode)) {
            return false;
        }
        if (!ee.l_2.e(this.safeMessage, ((WorkflowRunReceiptUi) obj).safeMessage)) {
            return false;
        }
        return ee.l_2.e(this.finishedLabel, ((WorkflowRunReceiptUi) obj).finishedLabel);
    }

    @Override
    public final int hashCode() {
        // status, statusLabel and finishedLabel are dereferenced and must be non-null. The three
        // optional strings add 0 when null, and 1237 from Boolean.hashCode(false) is added after
        // the last multiply.
        int result = ((this.status.hashCode() * 31) + this.statusLabel.hashCode()) * 31;
        String runId = this.runId;
        result = (result + (runId == null ? 0 : runId.hashCode())) * 31;
        String errorCode = this.errorCode;
        result = (result + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String safeMessage = this.safeMessage;
        result = (((result + (safeMessage == null ? 0 : safeMessage.hashCode())) * 31) + this.finishedLabel.hashCode()) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        // Prints all six fields in declaration order before the fixed replay flag.
        return "WorkflowRunReceiptUi(status=" + this.status + ", statusLabel=" + this.statusLabel + ", runId=" + this.runId + ", errorCode=" + this.errorCode + ", safeMessage=" + this.safeMessage + ", finishedLabel=" + this.finishedLabel + ", replay=false)";
    }
}
