/** Stands for Kotlin's Intrinsics under the name runtime.RuntimeChecks (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package runtime;

public class RuntimeChecks extends ee.Intrinsics {
    protected RuntimeChecks() {
    }

    /** checkNotNullExpressionValue(expression, value). */
    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }
}
