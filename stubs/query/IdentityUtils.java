/** Stands for Room's StringUtil.appendPlaceholders under the name query.IdentityUtils (stand-in, as room's). */
package query;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    /** Appends count "?" placeholders separated by commas. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
}
