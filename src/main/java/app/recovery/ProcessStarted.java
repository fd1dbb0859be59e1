/*
 * Recovery event recording that a process started, with its pid, a generation number and free-form
 * detail text.
 */
package app.recovery;

import pointer.icon.StringBuilderUtils;
import ee.l_2;
import hashing.HashUtils;

public final class ProcessStarted implements RecoveryEvent {
    public final long generation;
    public final long pid;

    /**
     * Detail comes first, then pid, then generation; the two longs are adjacent, so swapping them
     * compiles silently.
     */
    public ProcessStarted(String str, long j, long j2) {
        this.pid = j;
        this.generation = j2;
        this.detail = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessStarted)) {
            return false;
        }
        ProcessStarted processStarted = (ProcessStarted) obj;
        return this.pid == processStarted.pid && this.generation == processStarted.generation && l_2.e(this.detail, processStarted.detail);
    }

    /**
     * detail.hashCode() runs unguarded, so detail must be non-null; pid goes through Long.hashCode
     * times 31 and generation is folded in by combineLong.
     */
    public final int hashCode() {
        return this.detail.hashCode() + HashUtils.combineLong(this.generation, Long.hashCode(this.pid) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderUtils.startBuilder(this.pid, "Started(pid=", ", generation=");
        sb.append(this.generation);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }

    public final String detail;
}
