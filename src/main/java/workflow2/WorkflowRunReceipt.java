/*
 * Immutable result of one run command: command and definition ids, a version, an optional run id,
 * a status, an optional error code and message, and a completion time. The constructor stores the
 * fields and then validates them, throwing IllegalArgumentException at the first failed rule.
 * equals compares the eight stored fields, while hashCode and toString also fold in fixed trigger,
 * slot and replay values that no field holds, so those values never make two receipts differ.
 */
package workflow2;

public final class WorkflowRunReceipt {
    public final String commandId;
    public final String definitionId;
    public final long version;
    public final String runId;
    public final ReceiptStatus status;
    public final String errorCode;
    public final String safeMessage;
    public final long completedAtMillis;

    public WorkflowRunReceipt(String commandId, String definitionId, long version, String runId, ReceiptStatus status, String errorCode, String safeMessage, long completedAtMillis) {
        this.commandId = commandId;
        this.definitionId = definitionId;
        this.version = version;
        this.runId = runId;
        this.status = status;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.completedAtMillis = completedAtMillis;
        // commandId and definitionId are rejected when J0 returns true; runId, errorCode and
        // status get no check.
        if (ah.q_2.J0(commandId)) {
            throw new IllegalArgumentException("receipt commandId must not be blank");
        }
        if (ah.q_2.J0(definitionId)) {
            throw new IllegalArgumentException("receipt definitionId must not be blank");
        }
        // version must be at least 1 and completedAtMillis above 0, so either value at 0 throws.
        if (version < 1) {
            throw new IllegalArgumentException("receipt version must be positive");
        }
        if (completedAtMillis <= 0) {
            throw new IllegalArgumentException("receipt completion time must be positive");
        }
        // A null message passes; a present one may have up to 400 UTF-16 units, so length 400
        // passes and 401 throws.
        if (safeMessage != null && safeMessage.length() > 400) {
            throw new IllegalArgumentException("receipt safe message is too long");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkflowRunReceipt) {
                WorkflowRunReceipt workflowRunReceipt = (WorkflowRunReceipt) obj;
                // This is one short-circuit conjunction: the longs compare by value, status by
                // identity, and the rest through ee.l_2.e.
                if (ee.l_2.e(this.commandId, workflowRunReceipt.commandId) && ee.l_2.e(this.definitionId, workflowRunReceipt.definitionId) && this.version == workflowRunReceipt.version && ee.l_2.e(this.runId, workflowRunReceipt.runId) && this.status == workflowRunReceipt.status && ee.l_2.e(this.errorCode, workflowRunReceipt.errorCode) && ee.l_2.e(this.safeMessage, workflowRunReceipt.safeMessage) && this.completedAtMillis == workflowRunReceipt.completedAtMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // commandId, definitionId and status are dereferenced, so they must be non-null; runId,
        // errorCode and safeMessage add 0 when null.
        int idsHash = ((this.commandId.hashCode() * 31) + this.definitionId.hashCode()) * 31;
        long version = this.version;
        // The trigger is always MANUAL, the slot always null and the replay flag always false.
        int hashCode = (RunTrigger.MANUAL.hashCode() + ((idsHash + ((int) (version ^ (version >>> 32)))) * 31)) * 31;
        String runId = this.runId;
        // The literal 0 is the slot's fixed contribution, multiplied in after runId.
        int hashCode2 = (this.status.hashCode() + ((((hashCode + (runId == null ? 0 : runId.hashCode())) * 31) + 0) * 31)) * 31;
        String errorCode = this.errorCode;
        int hashCode3 = (hashCode2 + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String safeMessage = this.safeMessage;
        int hashCode4 = safeMessage != null ? safeMessage.hashCode() : 0;
        long completedAtMillis = this.completedAtMillis;
        // Boolean.hashCode(false) is 1237 and is added last, after completedAtMillis has been
        // folded as (int)(v ^ (v >>> 32)).
        return Boolean.hashCode(false) + ((((hashCode3 + hashCode4) * 31) + ((int) (completedAtMillis ^ (completedAtMillis >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkflowRunReceipt(commandId=");
        sb.append(this.commandId);
        sb.append(", definitionId=");
        sb.append(this.definitionId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", trigger=");
        // trigger, slotMillis and idempotentReplay are written as constants, so every receipt's
        // text shows MANUAL, null and false.
        sb.append(RunTrigger.MANUAL);
        sb.append(", runId=");
        sb.append(this.runId);
        sb.append(", slotMillis=");
        sb.append((Object) null);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", safeMessage=");
        sb.append(this.safeMessage);
        sb.append(", completedAtMillis=");
        sb.append(this.completedAtMillis);
        sb.append(", idempotentReplay=false)");
        return sb.toString();
    }
}
