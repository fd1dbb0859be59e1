package records;

/**
 * An entry ordered by time: its explicit time when it has one, else its default time. Worked out
 * from app.bridge2.SortKeyComparator's kind 8, which sorts entries latest first on that key.
 */
public final class TimedEntry {
    public final Long explicitTime;
    public final long defaultTime;

    public TimedEntry(Long explicitTime, long defaultTime) {
        this.explicitTime = explicitTime;
        this.defaultTime = defaultTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedEntry)) {
            return false;
        }
        TimedEntry entry = (TimedEntry) other;
        return java.util.Objects.equals(this.explicitTime, entry.explicitTime) && this.defaultTime == entry.defaultTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.defaultTime) + (this.explicitTime == null ? 0 : this.explicitTime.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "TimedEntry(explicitTime=" + this.explicitTime + ", defaultTime=" + this.defaultTime + ")";
    }
}
