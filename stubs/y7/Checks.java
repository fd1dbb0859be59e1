/** Stands for WorkManager's Preconditions beside Kotlin's Intrinsics (hands on through ee.Intrinsics); the message comes first. */
package y7;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }

    /** checkNotNull(reference, message): throws NullPointerException(message) for null. */
    public static void notNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
