/** Stands for Kotlin's Intrinsics under the null-check name (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package app.checks;

public class NullChecks extends ee.Intrinsics {
    protected NullChecks() {
    }

    /** checkNotNullExpressionValue(value, expression), expression first. */
    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }
}
