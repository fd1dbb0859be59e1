/*
 * Holds three tick counters from one CPU reading: total, idle and process ticks. The constructor
 * checks each count on its own and rejects any negative value with IllegalArgumentException;
 * equality and hashing use all three.
 */
package app.metrics;

public final class CpuCounterSample {
    public final long totalTicks;
    public final long idleTicks;
    public final long processTicks;

    public CpuCounterSample(long totalTicks, long idleTicks, long processTicks) {
        this.totalTicks = totalTicks;
        this.idleTicks = idleTicks;
        this.processTicks = processTicks;
        // Fields are assigned before the checks, but a failed check throws out of the constructor,
        // so no object is returned; zero passes every check.
        if (totalTicks < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (idleTicks < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (processTicks < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuCounterSample)) {
            return false;
        }
        CpuCounterSample cpuCounterSample = (CpuCounterSample) obj;
        return this.totalTicks == cpuCounterSample.totalTicks && this.idleTicks == cpuCounterSample.idleTicks && this.processTicks == cpuCounterSample.processTicks;
    }

    @Override
    public final int hashCode() {
        // Combines as (total*31 + idle)*31 + process using each Long.hashCode, so for small
        // non-negative values such as 10, 4 and 2 the hash is (310+4)*31+2 = 9736.
        return Long.hashCode(this.processTicks) + (Long.hashCode(this.totalTicks) * 31 + Long.hashCode(this.idleTicks)) * 31;
    }

    @Override
    public final String toString() {
        return "CpuCounterSample(totalTicks=" + this.totalTicks + ", idleTicks=" + this.idleTicks + ", processTicks=" + this.processTicks + ")";
    }
}
