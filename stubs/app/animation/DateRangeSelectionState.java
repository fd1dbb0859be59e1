/**
 * Stands for Material 3's DateRangePickerState under the name app.animation.DateRangeSelectionState (stand-in): the
 * selected start and end dates (UTC millis, null when unset). d(start, end) is setSelection, which refuses an end
 * before the start or an end without a start (IllegalArgumentException), as the real one does.
 */
package app.animation;

public class DateRangeSelectionState implements DateRangeState {
    public Long selectedStartDateMillis;
    public Long selectedEndDateMillis;

    public DateRangeSelectionState() {
    }

    /** setSelection(startDateMillis, endDateMillis). */
    public void d(Long startDateMillis, Long endDateMillis) {
        if (startDateMillis == null && endDateMillis != null) {
            throw new IllegalArgumentException("An end date was provided without a start date.");
        }
        if (startDateMillis != null && endDateMillis != null && endDateMillis < startDateMillis) {
            throw new IllegalArgumentException("The provided end date is before the start date.");
        }
        this.selectedStartDateMillis = startDateMillis;
        this.selectedEndDateMillis = endDateMillis;
    }

    @Override
    public Long getSelectedEndMillis() {
        return selectedEndDateMillis;
    }
}
