/*
 * Immutable record of one approved tool call in the outbox, with a constructor that rejects any
 * mix of status, lease, settlement and error code that breaks its rules. A change means building a
 * new entry. settle moves a non-terminal entry to a terminal status through copy$default, which
 * reruns every constructor check and raises revision by one. isLeaseActiveAt tells whether a
 * lease-holding entry is still inside its lease. Equality, hashing and text cover all sixteen
 * fields.
 */
package agent.dispatch;

import agent.AgentValidation;
import agent.InvocationStatus;
import app.localapi.Utils;
import app.tasks.Formatter;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/**
 * An outbox entry for one approved tool call: its lease, settlement and revision.
 */
public final class OutboxEntry {
    public final String idempotencyKey;
    public final String invocationId;
    public final String runId;
    public final String stepId;
    public final int callOrdinal;
    public final String toolKey;
    public final String toolVersion;
    public final long approvedAtMillis;
    public final DispatchPolicy status;
    /**
     * Non-null exactly when status is CLAIMED or DISPATCHING; the constructor rejects an owner on
     * any other status.
     */
    public final String leaseOwner;
    /**
     * Positive for CLAIMED or DISPATCHING and exactly 0 for every other status.
     */
    public final long leaseExpiresAtMillis;
    public final int dispatchAttempts;
    /**
     * Set only on SETTLED entries, and then it must be a terminal InvocationStatus.
     */
    public final InvocationStatus settledInvocationStatus;
    /**
     * Required for EXPIRED, FAILED, NEEDS_REVIEW and BYPASSED, and must be null for every other
     * status.
     */
    public final String errorCode;
    public final long updatedAtMillis;
    /**
     * Never negative; settle returns a copy with this value plus one.
     */
    public final long revision;

    /**
     * Fields are assigned before the checks run, but a failed check throws, so an entry that
     * breaks a rule is never returned. callOrdinal, approvedAtMillis, dispatchAttempts and
     * revision must be zero or more. updatedAtMillis is not range-checked, and
     * leaseExpiresAtMillis is checked only by the lease rule.
     */
    public OutboxEntry(String idempotencyKey, String invocationId, String runId, String stepId, int callOrdinal, String toolKey, String toolVersion, long approvedAtMillis, DispatchPolicy status, String leaseOwner, long leaseExpiresAtMillis, int dispatchAttempts, InvocationStatus settledInvocationStatus, String errorCode, long updatedAtMillis, long revision) {
        ee.l_2.i("idempotencyKey", idempotencyKey);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("stepId", stepId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("status", status);
        this.idempotencyKey = idempotencyKey;
        this.invocationId = invocationId;
        this.runId = runId;
        this.stepId = stepId;
        this.callOrdinal = callOrdinal;
        this.toolKey = toolKey;
        this.toolVersion = toolVersion;
        this.approvedAtMillis = approvedAtMillis;
        this.status = status;
        this.leaseOwner = leaseOwner;
        this.leaseExpiresAtMillis = leaseExpiresAtMillis;
        this.dispatchAttempts = dispatchAttempts;
        this.settledInvocationStatus = settledInvocationStatus;
        this.errorCode = errorCode;
        this.updatedAtMillis = updatedAtMillis;
        this.revision = revision;
        AgentValidation.validateField(idempotencyKey, "idempotencyKey");
        AgentValidation.validateId(invocationId, "invocationId");
        AgentValidation.validateId(runId, "runId");
        AgentValidation.validateId(stepId, "stepId");
        if (callOrdinal < 0) {
            throw new IllegalArgumentException("callOrdinal must not be negative".toString());
        }
        AgentValidation.validateField(toolKey, "toolKey");
        AgentValidation.validateField(toolVersion, "toolVersion");
        if (approvedAtMillis < 0) {
            throw new IllegalArgumentException("approvedAtMillis must not be negative".toString());
        }
        if (dispatchAttempts < 0) {
            throw new IllegalArgumentException("dispatchAttempts must not be negative".toString());
        }
        if (revision < 0) {
            throw new IllegalArgumentException("revision must not be negative".toString());
        }
        // Lease rule: a CLAIMED or DISPATCHING entry needs an owner that passes validateField and
        // an expiry above zero, so an expiry of 0 or -5 is rejected. Every other status must have
        // no owner and an expiry of exactly 0.
        if (status == DispatchPolicy.CLAIMED || status == DispatchPolicy.DISPATCHING) {
            if (leaseOwner == null) {
                throw new IllegalArgumentException("a lease-holding entry must name its owner".toString());
            }
            AgentValidation.validateField(leaseOwner, "leaseOwner");
            if (leaseExpiresAtMillis <= 0) {
                throw new IllegalArgumentException("a lease-holding entry must carry an expiry".toString());
            }
        } else {
            if (leaseOwner != null) {
                throw new IllegalArgumentException("a non-lease entry must not name a lease owner".toString());
            }
            if (leaseExpiresAtMillis != 0) {
                throw new IllegalArgumentException("a non-lease entry must not carry a lease expiry".toString());
            }
        }
        // Settlement rule: SETTLED needs a non-null terminal InvocationStatus, and no other status
        // may carry one, so a FAILED entry with a settled status is rejected.
        if (status == DispatchPolicy.SETTLED) {
            if (settledInvocationStatus == null || !settledInvocationStatus.isTerminal()) {
                throw new IllegalArgumentException("SETTLED must record the terminal invocation status".toString());
            }
        } else if (settledInvocationStatus != null) {
            throw new IllegalArgumentException("only a SETTLED entry may record a terminal invocation status".toString());
        }
        // Error-code rule: these four statuses must carry a code that passes validateField.
        // Returning here skips the check below, which forbids a code on every other status,
        // SETTLED and CLAIMED included.
        if (status == DispatchPolicy.EXPIRED || status == DispatchPolicy.FAILED || status == DispatchPolicy.NEEDS_REVIEW || status == DispatchPolicy.BYPASSED) {
            if (errorCode == null) {
                throw new IllegalArgumentException((status + " must carry a reason code").toString());
            }
            AgentValidation.validateField(errorCode, "errorCode");
            return;
        }
        if (errorCode != null) {
            throw new IllegalArgumentException((status + " must not carry a failure code").toString());
        }
    }

    /**
     * Builds a new entry from this one. Identity and approval fields are always copied, and
     * status, updatedAtMillis and revision always come from the arguments. For the five fields
     * from leaseOwner to errorCode, a set mask bit keeps the current value and a clear bit takes
     * the argument. The result goes through the full constructor, so a copy that breaks a rule
     * throws.
     */
    public static OutboxEntry copy$default(OutboxEntry outboxEntry, DispatchPolicy status, String leaseOwner, long leaseExpiresAtMillis, int dispatchAttempts, InvocationStatus settledInvocationStatus, String errorCode, long updatedAtMillis, long revision, int mask) {
        String idempotencyKey = outboxEntry.idempotencyKey;
        String invocationId = outboxEntry.invocationId;
        String runId = outboxEntry.runId;
        String stepId = outboxEntry.stepId;
        int callOrdinal = outboxEntry.callOrdinal;
        String toolKey = outboxEntry.toolKey;
        String toolVersion = outboxEntry.toolVersion;
        long approvedAtMillis = outboxEntry.approvedAtMillis;
        // Mask bits: 512 is leaseOwner, 1024 leaseExpiresAtMillis, 2048 dispatchAttempts, 4096
        // settledInvocationStatus and 8192 errorCode; no other bit is read here.
        String leaseOwner2 = (mask & 512) != 0 ? outboxEntry.leaseOwner : leaseOwner;
        long leaseExpiresAtMillis2 = (mask & 1024) != 0 ? outboxEntry.leaseExpiresAtMillis : leaseExpiresAtMillis;
        int dispatchAttempts2 = (mask & 2048) != 0 ? outboxEntry.dispatchAttempts : dispatchAttempts;
        InvocationStatus settledInvocationStatus2 = (mask & 4096) != 0 ? outboxEntry.settledInvocationStatus : settledInvocationStatus;
        String errorCode2 = (mask & 8192) != 0 ? outboxEntry.errorCode : errorCode;
        ee.l_2.i("idempotencyKey", idempotencyKey);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("runId", runId);
        ee.l_2.i("stepId", stepId);
        ee.l_2.i("toolKey", toolKey);
        ee.l_2.i("toolVersion", toolVersion);
        ee.l_2.i("status", status);
        return new OutboxEntry(idempotencyKey, invocationId, runId, stepId, callOrdinal, toolKey, toolVersion, approvedAtMillis, status, leaseOwner2, leaseExpiresAtMillis2, dispatchAttempts2, settledInvocationStatus2, errorCode2, updatedAtMillis, revision);
    }

    /**
     * True only for CLAIMED or DISPATCHING with an expiry strictly after now. With expiry 1000,
     * now 999 gives true and now 1000 gives false; any other status gives false whatever the
     * expiry.
     */
    public final boolean isLeaseActiveAt(long now) {
        this.status.getClass();
        return (this.status == DispatchPolicy.CLAIMED || this.status == DispatchPolicy.DISPATCHING) && this.leaseExpiresAtMillis > now;
    }

    /**
     * Returns a new entry at the given terminal status with updatedAtMillis set to j. This entry
     * is left unchanged. It throws if the target status is not terminal, or if this entry already
     * is, so calling settle on a settled result throws.
     */
    public final OutboxEntry settle(DispatchPolicy dispatchPolicy, InvocationStatus invocationStatus, String str, long j) {
        ee.l_2.i("status", dispatchPolicy);
        if (!dispatchPolicy.isTerminal()) {
            throw new IllegalArgumentException("settledAs requires a terminal status".toString());
        }
        if (!this.status.isTerminal()) {
            // Mask 2303 is 2048 plus 255, so of the bits copy$default reads only 2048 is set.
            // dispatchAttempts is kept and the 0 passed for it is ignored. leaseOwner becomes
            // null, the expiry becomes 0, and the invocation status and code take the caller's
            // values. The constructor then requires a terminal invocation status and no code for
            // SETTLED, and a code for EXPIRED, FAILED, NEEDS_REVIEW or BYPASSED.
            return copy$default(this, dispatchPolicy, null, 0, 0, invocationStatus, str, j, this.revision + 1, 2303);
        }
        throw new IllegalArgumentException("an outbox entry can only settle once".toString());
    }

    /**
     * Compares all sixteen fields: strings through ee.l_2.e, enums by identity and numbers by
     * value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutboxEntry)) {
            return false;
        }
        OutboxEntry agentDispatchOutboxEntry = (OutboxEntry) obj;
        if (!ee.l_2.e(this.idempotencyKey, agentDispatchOutboxEntry.idempotencyKey) || !ee.l_2.e(this.invocationId, agentDispatchOutboxEntry.invocationId) || !ee.l_2.e(this.runId, agentDispatchOutboxEntry.runId) || !ee.l_2.e(this.stepId, agentDispatchOutboxEntry.stepId) || this.callOrdinal != agentDispatchOutboxEntry.callOrdinal || !ee.l_2.e(this.toolKey, agentDispatchOutboxEntry.toolKey) || !ee.l_2.e(this.toolVersion, agentDispatchOutboxEntry.toolVersion) || this.approvedAtMillis != agentDispatchOutboxEntry.approvedAtMillis || this.status != agentDispatchOutboxEntry.status || !ee.l_2.e(this.leaseOwner, agentDispatchOutboxEntry.leaseOwner) || this.leaseExpiresAtMillis != agentDispatchOutboxEntry.leaseExpiresAtMillis || this.dispatchAttempts != agentDispatchOutboxEntry.dispatchAttempts || this.settledInvocationStatus != agentDispatchOutboxEntry.settledInvocationStatus || !ee.l_2.e(this.errorCode, agentDispatchOutboxEntry.errorCode) || this.updatedAtMillis != agentDispatchOutboxEntry.updatedAtMillis || this.revision != agentDispatchOutboxEntry.revision) {
            return false;
        }
        return true;
    }

    /**
     * Combines all sixteen fields in declaration order with multiplier 31; the nullable
     * leaseOwner, settledInvocationStatus and errorCode count as 0 when null.
     */
    public final int hashCode() {
        int d = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.idempotencyKey.hashCode() * 31, 31, this.invocationId), 31, this.runId), 31, this.stepId);
        int d2 = HashUtils.hashString(HashUtils.hashString(ComposeUtilsKt.hashCombine(this.callOrdinal, d, 31), 31, this.toolKey), 31, this.toolVersion);
        int f = HashUtils.hashLong(this.approvedAtMillis, d2, 31);
        int hashCode = (this.status.hashCode() + f) * 31;
        String str = this.leaseOwner;
        int f2 = HashUtils.hashLong(this.leaseExpiresAtMillis, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        InvocationStatus invocationStatus = this.settledInvocationStatus;
        int hashCombine = ComposeUtilsKt.hashCombine(this.dispatchAttempts, f2, 31);
        int hashCode2 = (hashCombine + (invocationStatus == null ? 0 : invocationStatus.hashCode())) * 31;
        String str2 = this.errorCode;
        return Long.hashCode(this.revision) + HashUtils.hashLong(this.updatedAtMillis, (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    /**
     * Prints every field under the label AgentDispatchOutboxEntry; leaseOwner is appended
     * directly, so a missing owner prints as null.
     */
    public final String toString() {
        StringBuilder v = HashUtils.newBuilder("AgentDispatchOutboxEntry(idempotencyKey=", this.idempotencyKey, ", invocationId=", this.invocationId, ", runId=");
        StringBuilderUtils.appendStrings(v, this.runId, ", stepId=", this.stepId, ", callOrdinal=");
        ComposeUtilsKt.appendInt(v, this.callOrdinal, ", toolKey=", this.toolKey, ", toolVersion=");
        Utils.appendLong(this.approvedAtMillis, this.toolVersion, ", approvedAtMillis=", v);
        v.append(", status=");
        v.append(this.status);
        v.append(", leaseOwner=");
        v.append(this.leaseOwner);
        Formatter.appendLongBetween(this.leaseExpiresAtMillis, ", leaseExpiresAtMillis=", ", dispatchAttempts=", v);
        v.append(this.dispatchAttempts);
        v.append(", settledInvocationStatus=");
        v.append(this.settledInvocationStatus);
        v.append(", errorCode=");
        Utils.appendLong(this.updatedAtMillis, this.errorCode, ", updatedAtMillis=", v);
        return ComposeUtilsKt.appendLongParts(this.revision, ", revision=", ")", v);
    }
}
