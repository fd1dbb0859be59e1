/*
 * Immutable record of one workflow run: run and definition ids, a version, the trigger, an
 * optional slot, a start time, an optional finish time, a status and an optional error code. The
 * constructor stores the fields and then validates them in order, throwing
 * IllegalArgumentException at the first rule that fails. equals, hashCode and toString cover all
 * nine fields, comparing enums by identity and longs by value.
 */
package workflow2;

public final class WorkflowRunHistoryEntry {
    public final String runId;
    public final String definitionId;
    public final long version;
    public final RunTrigger trigger;
    public final Long slotMillis;
    public final long startedAtMillis;
    public final Long finishedAtMillis;
    public final RunStatus status;
    public final String errorCode;

    public WorkflowRunHistoryEntry(String runId, String definitionId, long version, RunTrigger trigger, Long slotMillis, long startedAtMillis, Long finishedAtMillis, RunStatus status, String errorCode) {
        this.runId = runId;
        this.definitionId = definitionId;
        this.version = version;
        this.trigger = trigger;
        this.slotMillis = slotMillis;
        this.startedAtMillis = startedAtMillis;
        this.finishedAtMillis = finishedAtMillis;
        this.status = status;
        this.errorCode = errorCode;
        // runId and definitionId are rejected when J0 returns true; trigger, status, slotMillis
        // and errorCode get no check.
        if (ah.q_2.J0(runId)) {
            throw new IllegalArgumentException("history runId must not be blank");
        }
        if (ah.q_2.J0(definitionId)) {
            throw new IllegalArgumentException("history definitionId must not be blank");
        }
        // Version 0 or any negative value throws; 1 is the smallest accepted.
        if (version < 1) {
            throw new IllegalArgumentException("history version must be positive");
        }
        // startedAtMillis must be above 0, so 0 throws and 1 passes.
        if (startedAtMillis <= 0) {
            throw new IllegalArgumentException("history start time must be positive");
        }
        // A null finish time skips this test. When present it may equal the start: started 1000
        // with finished 1000 passes, while finished 999 throws.
        if (finishedAtMillis != null && finishedAtMillis.longValue() < startedAtMillis) {
            throw new IllegalArgumentException("history finish time must not precede its start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunHistoryEntry)) {
            return false;
        }
        if (!ee.l_2.e(this.runId, ((WorkflowRunHistoryEntry) obj).runId)) {
            return false;
        }
        if (!ee.l_2.e(this.definitionId, ((WorkflowRunHistoryEntry) obj).definitionId)) {
            return false;
        }
        // The primitive longs and the two enums are compared with !=, the remaining fields through
        // ee.l_2.e, and the first mismatch returns false.
        if (this.version != ((WorkflowRunHistoryEntry) obj).version) {
            return false;
        }
        if (this.trigger != ((WorkflowRunHistoryEntry) obj).trigger) {
            return false;
        }
        if (!ee.l_2.e(this.slotMillis, ((WorkflowRunHistoryEntry) obj).slotMillis)) {
            return false;
        }
        if (this.startedAtMillis != ((WorkflowRunHistoryEntry) obj).startedAtMillis) {
            return false;
        }
        if (!ee.l_2.e(this.finishedAtMillis, ((WorkflowRunHistoryEntry) obj).finishedAtMillis)) {
            return false;
        }
        if (this.status != ((WorkflowRunHistoryEntry) obj).status) {
            return false;
        }
        return ee.l_2.e(this.errorCode, ((WorkflowRunHistoryEntry) obj).errorCode);
    }

    @Override
    public final int hashCode() {
        // runId, definitionId, trigger and status are dereferenced, so they must be non-null; the
        // three nullable fields add 0 when null.
        int idsHash = ((this.runId.hashCode() * 31) + this.definitionId.hashCode()) * 31;
        long version = this.version;
        // Long values fold as (int)(v ^ (v >>> 32)), so version 1 and version 4294967296 both
        // contribute 1.
        int hashCode = (this.trigger.hashCode() + ((idsHash + ((int) (version ^ (version >>> 32)))) * 31)) * 31;
        Long slotMillis = this.slotMillis;
        int hashCode2 = (hashCode + (slotMillis == null ? 0 : slotMillis.hashCode())) * 31;
        long startedAtMillis = this.startedAtMillis;
        int startedHash = (hashCode2 + ((int) (startedAtMillis ^ (startedAtMillis >>> 32)))) * 31;
        Long finishedAtMillis = this.finishedAtMillis;
        int hashCode3 = (this.status.hashCode() + ((startedHash + (finishedAtMillis == null ? 0 : finishedAtMillis.hashCode())) * 31)) * 31;
        String errorCode = this.errorCode;
        return hashCode3 + (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends all nine fields in declaration order, printing null for an absent slot, finish
        // time or error code.
        StringBuilder sb = new StringBuilder("WorkflowRunHistoryEntry(runId=");
        sb.append(this.runId);
        sb.append(", definitionId=");
        sb.append(this.definitionId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", slotMillis=");
        sb.append(this.slotMillis);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", finishedAtMillis=");
        sb.append(this.finishedAtMillis);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
