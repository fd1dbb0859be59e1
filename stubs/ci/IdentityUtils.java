/** Stands for Room's StringUtil.appendPlaceholders under the name ci.IdentityUtils (hands on to androidx.room.util.StringUtil, as ci.l_2 does). */
package ci;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    /** Appends count "?" placeholders separated by commas. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        l_2.e(count, builder);
    }
}
