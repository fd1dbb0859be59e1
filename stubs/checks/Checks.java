/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package checks;

public class Checks extends ee.Intrinsics {
    protected Checks() {
    }

    /** Kotlin's check(value): IllegalStateException("Check failed.") when false. */
    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
