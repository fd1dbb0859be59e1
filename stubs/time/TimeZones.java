/** Stands for the shared GMT TimeZone the Play services FIDO classes format dates in (java.util.TimeZone). */
package time;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
