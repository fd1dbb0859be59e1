/** Stands for the equals of Compose's packed inline values (Color, Offset ...: equals-impl0) under the name units.OffsetUtils. */
package units;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** The two packed values are the same. */
    public static boolean areSame(long first, long second) {
        return first == second;
    }
}
