/** Stands for Compose's precondition helpers (throwIllegalArgumentException / throwIllegalStateException) beside Kotlin's Intrinsics, under the app's changed names (stand-in). */
package checks;

public class Preconditions extends ee.Intrinsics {
    protected Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }

    public static void require(String message) {
        throwIllegalArgument(message);
    }

    public static void checkArgument(String message) {
        throwIllegalArgument(message);
    }

    public static void a(String message) {
        throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        illegalState(message);
    }
}
