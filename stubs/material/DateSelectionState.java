/** Stands for Material 3's DatePickerState under the name app.chat.ui.ComposeContentLambda kind 14 reads (stand-in: s0.z2_2 does the work; selectedMillis() is selectedDateMillis). */
package material;

public class DateSelectionState extends s0.z2_2 {
    public DateSelectionState(Long initialSelectedDateMillis, Long initialDisplayedMonthMillis, Long unused, Object yearRange,
            int initialDisplayMode, Object selectableDates, java.util.Locale locale) {
        super(initialSelectedDateMillis, initialDisplayedMonthMillis, unused, yearRange, initialDisplayMode, selectableDates, locale);
    }

    public Long selectedMillis() {
        return (Long) c();
    }
}
