/** Stands for Material 3's DatePickerState implementation under its short name s0.z2_2 (stand-in): the selected date, the displayed month and the display mode. */
package s0;

public class z2_2 {
    private final Long selectedDateMillis;
    private final Long displayedMonthMillis;
    private final int displayMode;
    public final Object yearRange;
    public final Object selectableDates;
    public final java.util.Locale locale;

    public z2_2(Long initialSelectedDateMillis, Long initialDisplayedMonthMillis, Long unused, Object yearRange, int initialDisplayMode,
            Object selectableDates, java.util.Locale locale) {
        this.selectedDateMillis = initialSelectedDateMillis;
        this.displayedMonthMillis = initialDisplayedMonthMillis != null ? initialDisplayedMonthMillis : initialSelectedDateMillis;
        this.displayMode = initialDisplayMode;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    /** displayMode. */
    public Object a() {
        return Integer.valueOf(this.displayMode);
    }

    /** displayedMonthMillis. */
    public Object b() {
        return this.displayedMonthMillis;
    }

    /** selectedDateMillis. */
    public Object c() {
        return this.selectedDateMillis;
    }
}
