/*
 * One history row for a run of a workflow definition version. It records what triggered the run,
 * an optional slot time, start and finish times, a status and an optional error code. The
 * constructor assigns all fields and then rejects invalid identifiers, versions and start times.
 * copyWith builds an updated row through the same constructor, so every copy is checked again.
 * slotMillis, finishedAtMillis and errorCode may be null.
 */
package workflow4;

import ah.q_2;
import ee.l_2;
import l.HashUtils;

public final class WorkflowRunHistoryEntry {

    public final String runId;

    public final String definitionId;

    public final long version;

    public final RunConfig trigger;

    public final Long slotMillis;

    public final long startedAtMillis;

    public final Long finishedAtMillis;

    public final HistoryRunStatus status;

    public final String errorCode;

    public WorkflowRunHistoryEntry(
        String runId,
        String definitionId,
        long version,
        RunConfig trigger,
        Long slotMillis,
        long startedAtMillis,
        Long finishedAtMillis,
        HistoryRunStatus status,
        String errorCode
    ) {
        // runId, definitionId, trigger and status go through l_2.i; the three nullable fields are
        // not passed to it.
        l_2.i("runId", runId);
        l_2.i("definitionId", definitionId);
        l_2.i("trigger", trigger);
        l_2.i("status", status);
        this.runId = runId;
        this.definitionId = definitionId;
        this.version = version;
        this.trigger = trigger;
        this.slotMillis = slotMillis;
        this.startedAtMillis = startedAtMillis;
        this.finishedAtMillis = finishedAtMillis;
        this.status = status;
        this.errorCode = errorCode;
        // runId and definitionId must not be blank, version must be at least 1, and
        // startedAtMillis must be greater than 0. For example, a version of 0 or a start time of 0
        // throws IllegalArgumentException.
        if (q_2.J0(runId)) {
            throw new IllegalArgumentException("history runId must not be blank");
        }
        if (q_2.J0(definitionId)) {
            throw new IllegalArgumentException("history definitionId must not be blank");
        }
        if (version < 1L) {
            throw new IllegalArgumentException("history version must be positive");
        }
        if (startedAtMillis <= 0L) {
            throw new IllegalArgumentException("history start time must be positive");
        }
    }

    /**
     * Copies the identifying fields and start data unchanged. finishedAtMillis, status and
     * errorCode come from the arguments, or from entry when the matching mask bit is set. For
     * example, mask 0x80 keeps entry.status but uses the given finishedAtMillis and newErrorCode,
     * while mask 0x1C0 returns a copy equal to entry.
     */
    public static WorkflowRunHistoryEntry copyWith(
        WorkflowRunHistoryEntry entry,
        Long finishedAtMillis,
        HistoryRunStatus newStatus,
        String newErrorCode,
        int mask
    ) {
        String runId = entry.runId;
        String definitionId = entry.definitionId;
        long version = entry.version;
        RunConfig trigger = entry.trigger;
        Long slotMillis = entry.slotMillis;
        long startedAtMillis = entry.startedAtMillis;

        // A set mask bit keeps the entry's current value instead of the argument.
        Long finished = (mask & 0x40) != 0 ? entry.finishedAtMillis : finishedAtMillis;
        HistoryRunStatus status = (mask & 0x80) != 0 ? entry.status : newStatus;
        String errorCode = (mask & 0x100) != 0 ? entry.errorCode : newErrorCode;

        entry.getClass();

        l_2.i("runId", runId);
        l_2.i("definitionId", definitionId);
        l_2.i("trigger", trigger);
        l_2.i("status", status);

        return new WorkflowRunHistoryEntry(
            runId, definitionId, version, trigger, slotMillis, startedAtMillis, finished, status, errorCode
        );
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkflowRunHistoryEntry)) {
            return false;
        }

        WorkflowRunHistoryEntry other = (WorkflowRunHistoryEntry) o;

        if (!l_2.e(runId, other.runId)) {
            return false;
        }
        if (!l_2.e(definitionId, other.definitionId)) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        // trigger and status are compared by reference with != rather than with equals.
        if (trigger != other.trigger) {
            return false;
        }
        if (!l_2.e(slotMillis, other.slotMillis)) {
            return false;
        }
        if (startedAtMillis != other.startedAtMillis) {
            return false;
        }
        if (!l_2.e(finishedAtMillis, other.finishedAtMillis)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        return l_2.e(errorCode, other.errorCode);
    }

    public final int hashCode() {
        // Fields are folded in declaration order, and each step multiplies by 31. A null
        // slotMillis, finishedAtMillis or errorCode contributes 0.
        int idHash = HashUtils.mixString(runId.hashCode() * 31, 31, definitionId);
        int versionHash = HashUtils.mixLong(version, idHash, 31);
        int triggerHash = (trigger.hashCode() + versionHash) * 31;

        Long slot = slotMillis;
        int slotHash = (triggerHash + (slot == null ? 0 : slot.hashCode())) * 31;
        int startedHash = HashUtils.mixLong(startedAtMillis, slotHash, 31);

        Long finished = finishedAtMillis;
        int finishedHash = (startedHash + (finished == null ? 0 : finished.hashCode())) * 31;
        int statusHash = (status.hashCode() + finishedHash) * 31;

        String errorCode = this.errorCode;
        return statusHash + (errorCode == null ? 0 : errorCode.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("WorkflowRunHistoryEntry(runId=", runId, ", definitionId=", definitionId, ", version=");
        builder.append(version);
        builder.append(", trigger=");
        builder.append(trigger);
        builder.append(", slotMillis=");
        builder.append(slotMillis);
        builder.append(", startedAtMillis=");
        // startedAtMillis, the finishedAtMillis label and the finishedAtMillis value are handed to
        // appendLongField together.
        HashUtils.appendLongField(builder, startedAtMillis, ", finishedAtMillis=", finishedAtMillis);
        builder.append(", status=").append(status).append(", errorCode=").append(errorCode).append(")");

        return builder.toString();
    }
}
