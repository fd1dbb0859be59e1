/** Stands for Kotlin's Intrinsics under the name nulls.NullChecks (extends runtime.NullChecks; check = checkNotNull). */
package nulls;

public class NullChecks extends runtime.NullChecks {
    protected NullChecks() {
    }

    /** checkNotNull(value): a NullPointerException for null. */
    public static void check(Object value) {
        checkNotNull(value);
    }
}
