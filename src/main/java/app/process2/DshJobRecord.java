/*
 * Immutable value record describing one dsh background job. It holds the job's identity (task,
 * generation, host and job process ids, start time, command-line hash and command text),
 * first-seen and last-seen times in milliseconds, and its TaskState. equals, hashCode and toString
 * each cover every field, so two records are equal only when all ten fields match.
 * FirstSeenComparator sorts these records oldest-first by firstSeenMs.
 */
package app.process2;

import hashing.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;

/**
 * One dsh background job record.
 */
public final class DshJobRecord {
    /**
     * All ten fields take part in equality, so a record with the same task but a later lastSeenMs
     * or another status is a different value.
     */
    public final String taskId;
    public final long generation;
    public final int hostPid;
    public final int pid;
    public final long startTime;
    public final String cmdlineHash;
    public final String command;
    public final long firstSeenMs;
    public final long lastSeenMs;
    public final TaskState status;

    /**
     * Arguments are stored as given, with no checks; hashCode later dereferences taskId and status
     * directly, so both must be non-null for a record to be hashed.
     */
    public DshJobRecord(String taskId, long generation, int hostPid, int pid, long startTime, String cmdlineHash, String command, long firstSeenMs, long lastSeenMs, TaskState status) {
        {
            this.taskId = taskId;
            this.generation = generation;
            this.hostPid = hostPid;
            this.pid = pid;
            this.startTime = startTime;
            this.cmdlineHash = cmdlineHash;
            this.command = command;
            this.firstSeenMs = firstSeenMs;
            this.lastSeenMs = lastSeenMs;
            this.status = status;
        }
    }

    @Override
    public final boolean equals(Object other) {
        {
            // Strings are compared with a null-aware helper, primitives with != and status by
            // reference.
            if (this == other) return true;
            if (!(other instanceof DshJobRecord)) return false;
            DshJobRecord that = (DshJobRecord) other;
            if (!ee.l_2.e(this.taskId, that.taskId)) return false;
            if (this.generation != that.generation) return false;
            if (this.hostPid != that.hostPid) return false;
            if (this.pid != that.pid) return false;
            if (this.startTime != that.startTime) return false;
            if (!ee.l_2.e(this.cmdlineHash, that.cmdlineHash)) return false;
            if (!ee.l_2.e(this.command, that.command)) return false;
            if (this.firstSeenMs != that.firstSeenMs) return false;
            if (this.lastSeenMs != that.lastSeenMs) return false;
            if (this.status != that.status) return false;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        {
            // Folds the fields in declaration order with multiplier 31 through shared helpers;
            // command is the only field null-guarded here, so a null taskId or status throws
            // NullPointerException.
            int result = this.taskId.hashCode() * 31;
            result = HashUtils.hashLong(this.generation, result, 31);
            result = ComposeUtilsKt.hashInt(this.hostPid, result, 31);
            result = ComposeUtilsKt.hashInt(this.pid, result, 31);
            result = HashUtils.hashString(HashUtils.hashLong(this.startTime, result, 31), 31, this.cmdlineHash);
            result = (result + (this.command == null ? 0 : this.command.hashCode())) * 31;
            result = HashUtils.hashLong(this.firstSeenMs, result, 31);
            result = HashUtils.hashLong(this.lastSeenMs, result, 31);
            return this.status.hashCode() + result;
        }
    }

    @Override
    public final String toString() {
        {
            // Builds the text as DshJobRecord(taskId=..., generation=..., ..., status=...); the
            // labels handed to each helper follow the output's field order, so the calls must stay
            // in this sequence.
            StringBuilder sb = ComposeUtilsKt.newBuilder(this.generation, "DshJobRecord(taskId=", this.taskId, ", generation=");
            StringFormatter.appendIntPair(sb, ", hostPid=", this.hostPid, ", pid=", this.pid);
            Formatter.appendLabeledLong(this.startTime, ", startTime=", ", cmdlineHash=", sb);
            StringBuilderUtils.appendFields(sb, this.cmdlineHash, ", command=", this.command, ", firstSeenMs=");
            sb.append(this.firstSeenMs);
            Formatter.appendLabeledLong(this.lastSeenMs, ", lastSeenMs=", ", status=", sb);
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }
}
