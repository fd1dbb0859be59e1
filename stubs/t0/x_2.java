/** Stands for Material 3's CalendarModelImpl under its short name t0.x_2 (stand-in): e is UTC, the zone date-picker millis are in. */
package t0;

public class x_2 extends v_2 {
    /** utcTimeZoneId. */
    public static final java.time.ZoneId e = java.time.ZoneId.of("UTC");

    public x_2(java.util.Locale locale) {
        super(locale);
    }
}
