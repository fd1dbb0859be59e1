/** Stands for Kotlin's Intrinsics (hands on through ee.Intrinsics to kotlin.jvm.internal.Intrinsics). */
package app.checks;

public class ParamChecks extends ee.Intrinsics {
    protected ParamChecks() {
    }
}
