/*
 * Value type for a schedule that runs at a local time in a zone on each day of a non-empty set;
 * equality, hash and text use all three fields.
 */
package workflow3;

import ee.l_2;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Set;

public final class WeeklySchedule implements Schedule {
    public final Set days;
    public final LocalTime time;
    public final ZoneId zone;

    /**
     * The set is kept by reference and not copied, so later changes the caller makes to it alter
     * this schedule's equality and hash.
     */
    public WeeklySchedule(Set set, LocalTime localTime, ZoneId zoneId) {
        this.days = set;
        this.time = localTime;
        this.zone = zoneId;
        // The fields are assigned first, but an empty set still throws, so no schedule with an
        // empty set is returned.
        if (!set.isEmpty()) {
            return;
        }
        throw new IllegalArgumentException("a weekly schedule needs at least one day");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklySchedule)) {
            return false;
        }
        WeeklySchedule weeklyschedule = (WeeklySchedule) other;
        if (!l_2.e(this.days, weeklyschedule.days)) return false;
        if (!l_2.e(this.time, weeklyschedule.time)) return false;
        if (!l_2.e(this.zone, weeklyschedule.zone)) return false;
        return true;
    }

    public final int hashCode() {
        // The fields are folded as (days times 31 plus time) times 31 plus zone; a Set's hash is
        // the sum of its elements' hashes, so the same days give the same hash in any insertion
        // order.
        return this.zone.hashCode() + (this.time.hashCode() + this.days.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "Weekly(days=" + this.days + ", time=" + this.time + ", zone=" + this.zone + ")";
    }
}
