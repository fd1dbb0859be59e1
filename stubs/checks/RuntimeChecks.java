/** Stands for Kotlin's Intrinsics and its small check helpers under the name checks.RuntimeChecks (extends checks.NullChecks). */
package checks;

public class RuntimeChecks extends checks.NullChecks {
    protected RuntimeChecks() {
    }

    /** checkNotNull(value): throws NullPointerException for null. */
    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
