package com.ralbetro.mca;

/**
 * A token issued once per probe worker process (increasing values).
 */
public final class ProcessToken {
    public final long value;

    public ProcessToken(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessToken)) {
            return false;
        }
        ProcessToken that = (ProcessToken) other;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ProcessToken(value=" + this.value + ")";
    }
}
