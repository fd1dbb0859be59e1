/** Stands for Material 3's IconButtonDefaults and DatePickerDefaults under the short name s0.o2_2 (stand-in; R8 merged them): a is the instance. */
package s0;

public class o2_2 {
    public static final o2_2 a = new o2_2();

    public o2_2() {
    }

    /** IconButtonDefaults.filledIconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static a4_2 e(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            androidx.compose.runtime.m_2 composer, int changed) {
        return new a4_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /** DatePickerDefaults.DatePickerHeadline(selectedDateMillis, displayMode, dateFormatter, modifier ...): the selected date as text. */
    public void b(Object selectedDateMillis, Object displayedMonthMillis, Object displayMode, Object formatter, k1.q_2 modifier,
            Object colors, androidx.compose.runtime.m_2 composer, int changed) {
        String text = selectedDateMillis == null ? "" : java.text.DateFormat.getDateInstance().format(new java.util.Date(
                selectedDateMillis instanceof Number ? ((Number) selectedDateMillis).longValue() : 0L));
        androidx.compose.foundation.TextPolicy.emit(composer, text, modifier, 16L, 0L, null, 0, Integer.MAX_VALUE, null);
    }
}
