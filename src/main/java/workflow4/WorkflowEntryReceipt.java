/*
 * A receipt for a workflow entry command: the command and definition, the version, the trigger, an
 * optional run id and slot time, a status, optional error details and outputs, the completion time
 * and an idempotent-replay flag. The main constructor checks each instance. withIdempotentReplay
 * builds its copy through that same constructor, so copies are checked too. equals and hashCode
 * cover all twelve fields.
 */
package workflow4;

import agent.AgentValidation;
import pointer.icon.StringBuilderUtils;
import app.tasks.Formatter;
import util.HashUtils;

public final class WorkflowEntryReceipt {
    public final String commandId;
    public final String definitionId;
    public final long version;
    public final RunConfig trigger;
    public final String runId;
    /**
     * Optional, like runId; hashCode counts a null as 0.
     */
    public final Long slotMillis;
    public final WorkflowEntryStatus status;
    public final String errorCode;
    public final String safeMessage;
    public final String outputsJson;
    public final long completedAtMillis;
    public final boolean idempotentReplay;

    /**
     * Convenience form. If bit 512 of i is set, outputsJson becomes null whatever was passed; no
     * other bit of i is read, and idempotentReplay always starts false. For example, i = 512 with
     * outputsJson "{}" stores null, while i = 0 keeps "{}".
     */
    public WorkflowEntryReceipt(String commandId, String definitionId, long version, RunConfig trigger, String runId, Long slotMillis, WorkflowEntryStatus status, String errorCode, String safeMessage, String outputsJson, long completedAtMillis, int i) {
        this(commandId, definitionId, version, trigger, runId, slotMillis, status, errorCode, safeMessage, (i & 512) != 0 ? null : outputsJson, completedAtMillis, false);
    }

    /**
     * Fields are assigned first and checked afterwards. Any failed check throws
     * IllegalArgumentException, so the caller never receives the partly built object. Only
     * commandId, definitionId and trigger go through ee.l_2.i here; status does not.
     */
    public WorkflowEntryReceipt(String str, String str2, long j, RunConfig runConfig, String str3, Long l, WorkflowEntryStatus runStatus, String str4, String str5, String str6, long j2, boolean z) {
        ee.l_2.i("commandId", str);
        ee.l_2.i("definitionId", str2);
        ee.l_2.i("trigger", runConfig);
        this.commandId = str;
        this.definitionId = str2;
        this.version = j;
        this.trigger = runConfig;
        this.runId = str3;
        this.slotMillis = l;
        this.status = runStatus;
        this.errorCode = str4;
        this.safeMessage = str5;
        this.outputsJson = str6;
        this.completedAtMillis = j2;
        this.idempotentReplay = z;
        AgentValidation.validateId(str, "entry receipt commandId");
        if (ah.q_2.J0(str2)) {
            throw new IllegalArgumentException("entry receipt definitionId must not be blank");
        }
        // Both version and completedAtMillis must be at least 1, so a zero version or a zero
        // timestamp is rejected.
        if (j < 1) {
            throw new IllegalArgumentException("entry receipt version must be positive");
        }
        if (j2 <= 0) {
            throw new IllegalArgumentException("entry receipt completion time must be positive");
        }
        // The 400 limit counts UTF-16 chars: a message of 400 chars passes and 401 fails. A null
        // message skips the check.
        if (str5 != null && str5.length() > 400) {
            throw new IllegalArgumentException("entry receipt safe message is too long");
        }
        // outputsJson is measured in bytes encoded with the charset ah.a_2.a, not in chars. A
        // character that encodes to several bytes counts several times toward the limit, and
        // exactly 65536 bytes is still accepted.
        if (str6 != null) {
            byte[] bytes = str6.getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", bytes);
            if (bytes.length > 65536) {
                throw new IllegalArgumentException("entry receipt outputs exceed 65536 bytes");
            }
        }
    }

    /**
     * Copies every field and replaces only idempotentReplay with z. Because the copy goes through
     * the main constructor, all its checks run again. Here status is also passed to ee.l_2.i,
     * which the constructor does not do.
     */
    public static WorkflowEntryReceipt withIdempotentReplay(WorkflowEntryReceipt workflowEntryReceipt, boolean z) {
        String str = workflowEntryReceipt.commandId;
        String str2 = workflowEntryReceipt.definitionId;
        long j = workflowEntryReceipt.version;
        RunConfig runConfig = workflowEntryReceipt.trigger;
        String str3 = workflowEntryReceipt.runId;
        Long l = workflowEntryReceipt.slotMillis;
        WorkflowEntryStatus runStatus = workflowEntryReceipt.status;
        String str4 = workflowEntryReceipt.errorCode;
        String str5 = workflowEntryReceipt.safeMessage;
        String str6 = workflowEntryReceipt.outputsJson;
        long j2 = workflowEntryReceipt.completedAtMillis;
        ee.l_2.i("commandId", str);
        ee.l_2.i("definitionId", str2);
        ee.l_2.i("trigger", runConfig);
        ee.l_2.i("status", runStatus);
        return new WorkflowEntryReceipt(str, str2, j, runConfig, str3, l, runStatus, str4, str5, str6, j2, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkflowEntryReceipt)) {
                return false;
            }
            WorkflowEntryReceipt workflowEntryReceipt = (WorkflowEntryReceipt) obj;
            // trigger and status are compared with != by identity, the long and boolean fields by
            // value, and the other object fields through ee.l_2.e.
            if (!ee.l_2.e(this.commandId, workflowEntryReceipt.commandId) || !ee.l_2.e(this.definitionId, workflowEntryReceipt.definitionId) || this.version != workflowEntryReceipt.version || this.trigger != workflowEntryReceipt.trigger || !ee.l_2.e(this.runId, workflowEntryReceipt.runId) || !ee.l_2.e(this.slotMillis, workflowEntryReceipt.slotMillis) || this.status != workflowEntryReceipt.status || !ee.l_2.e(this.errorCode, workflowEntryReceipt.errorCode) || !ee.l_2.e(this.safeMessage, workflowEntryReceipt.safeMessage) || !ee.l_2.e(this.outputsJson, workflowEntryReceipt.outputsJson) || this.completedAtMillis != workflowEntryReceipt.completedAtMillis || this.idempotentReplay != workflowEntryReceipt.idempotentReplay) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the twelve fields in declaration order, multiplying by 31 between steps. Null strings
     * and a null slotMillis count as 0, and the fields are the same ones equals checks.
     */
    public final int hashCode() {
        int d = HashUtils.mixStringHash(this.commandId.hashCode() * 31, 31, this.definitionId);
        int f = HashUtils.mixLongHash(this.version, d, 31);
        int hashCode = (this.trigger.hashCode() + f) * 31;
        String str = this.runId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.slotMillis;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        int hashCode4 = (hashCode3 + this.status.hashCode()) * 31;
        String str2 = this.errorCode;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.safeMessage;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.outputsJson;
        return Boolean.hashCode(this.idempotentReplay) + HashUtils.mixLongHash(this.completedAtMillis, (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31, 31);
    }

    /**
     * Prints all twelve fields in declaration order, including outputsJson in full, which can
     * reach 65536 bytes.
     */
    public final String toString() {
        StringBuilder v = HashUtils.newBuilder("WorkflowEntryReceipt(commandId=", this.commandId, ", definitionId=", this.definitionId, ", version=");
        v.append(this.version);
        v.append(", trigger=");
        v.append(this.trigger);
        v.append(", runId=");
        v.append(this.runId);
        v.append(", slotMillis=");
        v.append(this.slotMillis);
        v.append(", status=");
        v.append(this.status);
        v.append(", errorCode=");
        v.append(this.errorCode);
        StringBuilderUtils.appendTwoFields(v, ", safeMessage=", this.safeMessage, ", outputsJson=", this.outputsJson);
        Formatter.appendLongField(this.completedAtMillis, ", completedAtMillis=", ", idempotentReplay=", v);
        return Formatter.appendBooleanAndBuild(")", v, this.idempotentReplay);
    }
}
