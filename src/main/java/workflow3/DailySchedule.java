/*
 * Value type for a schedule that runs once a day at a local time in a given zone; equality, hash
 * and text form all come from those two fields.
 */
package workflow3;

import ee.l_2;
import java.time.LocalTime;
import java.time.ZoneId;

public final class DailySchedule implements Schedule {
    public final LocalTime time;
    public final ZoneId zone;

    public DailySchedule(LocalTime localTime, ZoneId zoneId) {
        this.time = localTime;
        this.zone = zoneId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailySchedule)) {
            return false;
        }
        DailySchedule dailyschedule = (DailySchedule) other;
        // The fields are compared with l_2.e, time first and then zone.
        if (!l_2.e(this.time, dailyschedule.time)) return false;
        if (!l_2.e(this.zone, dailyschedule.zone)) return false;
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so time and zone must be non-null; the time hash is
        // multiplied by 31 before the zone hash is added.
        return this.zone.hashCode() + this.time.hashCode() * 31;
    }

    public final String toString() {
        // For 09:30 in UTC this prints Daily(time=09:30, zone=UTC).
        return "Daily(time=" + this.time + ", zone=" + this.zone + ")";
    }
}
