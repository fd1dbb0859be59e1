/** Stands for Material 3's CalendarModel under its short name t0.v_2 (stand-in): the locale's calendar, by java.time. */
package t0;

public abstract class v_2 {
    public final java.util.Locale b;

    protected v_2(java.util.Locale locale) {
        this.b = locale;
    }
}
