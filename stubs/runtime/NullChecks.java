/** Stands for Kotlin's Intrinsics under the name runtime.NullChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package runtime;

public class NullChecks extends ee.Intrinsics {
    protected NullChecks() {
    }

    /** checkNotNullExpressionValue(expression, value). */
    public static void checkResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }
}
