/** Stands for Room's StringUtil under its short name: e = appendPlaceholders(count, builder) (hands on to androidx.room.util.StringUtil). */
package ci;

public final class l_2 {
    private l_2() {
    }

    /** Appends count "?" placeholders separated by commas. */
    public static void e(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
