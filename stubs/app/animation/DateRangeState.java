/** Stands for Material 3's DateRangePickerState under the name app.animation.DateRangeState (ActionStep kind 8 reads its selected end; DateRangeSelectionState is the class). */
package app.animation;

public interface DateRangeState {
    /** selectedEndDateMillis. */
    Long getSelectedEndMillis();
}
