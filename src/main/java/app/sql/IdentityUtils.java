package app.sql;

/**
 * Room's placeholder helper under the name VideoRunListTask calls it by: the "?" marks of an SQL
 * IN list.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    /** Appends count "?" marks separated by commas. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
}
