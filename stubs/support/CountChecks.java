/** Stands for Kotlin's CollectionsKt.throwCountOverflow beside Intrinsics under the name support.CountChecks (extends ee.Intrinsics). */
package support;

public class CountChecks extends ee.Intrinsics {
    protected CountChecks() {
    }

    /** throwCountOverflow(): a count passed Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
