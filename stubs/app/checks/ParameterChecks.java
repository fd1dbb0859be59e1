/** Stands for Kotlin's Intrinsics under the checks name (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package app.checks;

public class ParameterChecks extends ee.Intrinsics {
    protected ParameterChecks() {
    }

    /** checkNotNullParameter(value, name), name first. */
    public static void ensureNotNullParameter(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }
}
