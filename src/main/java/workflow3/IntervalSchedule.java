/*
 * Value type for a schedule that repeats every fixed number of minutes, from 15 up to 10080, which
 * is one week; equality and hash use only that count.
 */
package workflow3;

import app.tasks.Formatter;

public final class IntervalSchedule implements Schedule {
    public final int everyMinutes;

    public IntervalSchedule(int everyMinutes) {
        this.everyMinutes = everyMinutes;
        // The upper bound 10081 is exclusive, so 10080 (7 times 24 times 60) passes while 10081 or
        // 14 throws; the field is set before the check, but a constructor that throws returns no
        // object.
        if (15 <= everyMinutes && everyMinutes < 10081) {
            return;
        }
        throw new java.lang.IllegalArgumentException("interval minutes must be within 15..10080");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntervalSchedule)) {
            return false;
        }
        IntervalSchedule intervalschedule = (IntervalSchedule) other;
        if (this.everyMinutes != intervalschedule.everyMinutes) return false;
        return true;
    }

    public final int hashCode() {
        // Boxing to Integer makes the hash the minute count itself, so 60 hashes to 60.
        Integer obj = this.everyMinutes;
        return obj.hashCode();
    }

    public final String toString() {
        return Formatter.e(this.everyMinutes, "Interval(everyMinutes=", ")");
    }
}
